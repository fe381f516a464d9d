/*
 * Keeps a MediaNotificationViewModel in step with its media session. Metadata changes update the
 * duration through updateMetadata without the one-time work of the first call. Playback state
 * changes refresh state, position, position text and progress, then notify binding property 73.
 */
package app.notification3;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import app.ml.spam.ServiceCountdownPage;

import storage.DurationFormatter;

public final class MediaCallback extends MediaController.Callback {
   public final MediaNotificationViewModel owner;

   public MediaCallback(MediaNotificationViewModel owner, ServiceCountdownPage page) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onMetadataChanged(MediaMetadata metadata) {
      this.owner.updateMetadata(metadata, false);
   }

   @Override
   public final void onPlaybackStateChanged(PlaybackState state) {
      MediaNotificationViewModel model = this.owner;
      // A null state leaves the model unchanged.
      if(state != null) {
         model.playbackState = state.getState();
         model.position = (long)state.getPosition();
         model.positionText = DurationFormatter.format(model.position);
         model.progress.s0((float)model.position / (float)model.duration);
         model.notifyPropertyChanged(73);
      }

   }
}
