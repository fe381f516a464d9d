/*
 * Watches a media model's progress and asks its controller to seek when the progress moves far
 * enough from the playback position.
 */
package app.notification3;

import androidx.databinding.Observable;

public final class SeekBarCallback extends Observable.OnPropertyChangedCallback {
   public final MediaNotificationViewModel owner;

   public SeekBarCallback(MediaNotificationViewModel owner) {
      super();
      this.owner = owner;
   }

   // Seeks only when the chosen position differs noticeably from the playback position.
   @Override
   public final void onPropertyChanged(Observable sender, int propertyId) {
      MediaNotificationViewModel model = this.owner;
      // Progress value b times the duration gives the target. With duration 200000 and b 0.5 the
      // target is 100000, so a position of 99500 differs by 500 and no seek happens. This keeps
      // progress set from playback from causing seeks.
      long target = (long)(model.progress.b * model.duration);
      if(Math.abs(target - model.position) >= 1200L) {
         this.owner.controller.getTransportControls().seekTo(target);
      }

   }
}
