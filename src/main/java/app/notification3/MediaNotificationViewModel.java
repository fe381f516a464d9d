/*
 * Builds the bound view state for one media notification: title, subtitle, actions, and an icon
 * with a matching palette, tint and accent. When the notification carries a media session token,
 * it also builds a MediaController whose current metadata and playback state seed duration,
 * position, progress and seekability. After that, MediaCallback keeps those values current from
 * session events, and SeekBarCallback turns progress changes into seeks through the controller.
 * The page's first view-destroy event hands the callback to an ActionConsumer. All fields are
 * filled in the constructor, which ends with notifyChange so bindings read them together.
 */
package app.notification3;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.databinding.ObservableFloat;

import com.mirotra.np.R;

import app.ml.spam.ServiceCountdownPage;

import app.lifecycle.BindingBase;
import app.lifecycle.ComponentHost;

import app.filter.AppInfoCache;
import app.filter.MultiTask;
import app.filter.ThemeLoader;

import app.task.EventSource;
import app.task.TaskScheduler;

import app.model.PackageUser;

import app.util.NotificationUtilsKt;

import app.color.support.ColorUtils;

import app.observe.ActionConsumer;
import app.observe.ErrorConsumer;

import app.util.BundleUtils;

import androidx.core.content.ContextCompat;

import app.theme.ColorPair;


import storage.DurationFormatter;

import autodispose2.MaybeSubscribeProxy;

public final class MediaNotificationViewModel extends BindingBase {
   public Notification.Action[] actions;
   public int accentColor;
   public Drawable icon;
   public CharSequence title;
   public CharSequence subtitle;
   public int tint;
   public String durationText;
   public ColorPair palette;
   public boolean hasEmbeddedIcon;
   public long duration;
   public String positionText;
   public ComponentHost host;
   public final PackageUser notificationInfo;
   public boolean isSeekable;
   public int playbackState;
   public MediaController controller;
   public final ObservableFloat progress;
   public long position;
   /**
    * Long-click handler of type 0 targeting this model, so a long click previews the icon.
    */
   public LongClickHandler seekHandler;

   public MediaNotificationViewModel(ServiceCountdownPage page, StatusBarNotification notification) {
      super();
      this.isSeekable = false;
      this.progress = new ObservableFloat();
      this.duration = 0L;
      this.position = 0L;
      this.seekHandler = new LongClickHandler(0, this);
      this.playbackState = 0;
      this.host = page;
      this.notificationInfo = new PackageUser(notification);
      this.title = NotificationUtilsKt.getTitle(notification);
      this.subtitle = (CharSequence)BundleUtils.firstNonNull(NotificationUtilsKt.getResolvedText(notification), NotificationUtilsKt.getSubText(notification));
      this.actions = notification.getNotification().actions;
      // Album art takes priority over the large icon, and both are read with the page's host
      // context.
      Bitmap albumArt = NotificationUtilsKt.getAlbumArt(page.host, notification);
      if(albumArt != null) {
         this.icon = new BitmapDrawable(page.host.getResources(), albumArt);
      } else {
         this.icon = NotificationUtilsKt.getLargeIcon(page.host, notification);
      }

      Drawable drawable = this.icon;
      if(drawable == null) {
         // Without an icon of its own, the notification falls back to the app icon with plain colors.
         this.icon = AppInfoCache.getCachedIcon(page.host, new PackageUser(notification.getPackageName(), notification.getUser()));
         ColorPair theme = ThemeLoader.themeFromDrawable(page.host, this.icon);
         this.palette = new ColorPair(theme.dominantColor,
               ContextCompat.getColor(page.host, theme.isDark ? R.color.white : R.color.black),
               ContextCompat.getColor(page.host, theme.isDark ? R.color.white_primary_text : R.color.black_primary_text),
               ContextCompat.getColor(page.host, theme.isDark ? R.color.white_secondary_text : R.color.black_secondary_text));
         this.tint = ContextCompat.getColor(page.host, theme.isDark ? R.color.white : R.color.black);
         this.hasEmbeddedIcon = false;
      } else {
         ColorPair theme = ThemeLoader.themeFromDrawable(page.host, drawable);
         this.palette = theme;
         this.tint = ColorUtils.pickColor(page.host, theme.dominantColor, theme.primaryTextColor, theme.secondaryTextColor);
         this.hasEmbeddedIcon = true;
      }

      // accentColor is derived from the final tint, so it follows whichever branch above set the
      // tint.
      this.accentColor = ColorUtils.withAlpha(0.64F, this.tint);
      MediaSession.Token token = NotificationUtilsKt.getMediaSessionToken(notification);
      if(token != null) {
         this.controller = new MediaController(page.host, token);
         MediaMetadata metadata = this.controller.getMetadata();
         PlaybackState state = this.controller.getPlaybackState();
         // Session sync and seeking are set up only when both metadata and playback state are
         // present. Otherwise the controller stays set, no callback is registered and isSeekable
         // stays false.
         if(metadata != null && state != null) {
            // updateMetadata runs first so the duration is known before the position becomes
            // progress. Because initial is true here, it also schedules its one-time MultiTask.
            this.updateMetadata(metadata, true);
            this.playbackState = state.getState();
            this.position = (long)state.getPosition();
            this.positionText = DurationFormatter.format(this.position);
            this.progress.s0((float)this.position / (float)this.duration);
            this.notifyPropertyChanged(73);
            MediaCallback callback = new MediaCallback(this, page);
            // SeekBarCallback is handed to progress only after the starting progress value above.
            this.progress.f(new SeekBarCallback(this));
            // The main-looper Handler makes session callbacks arrive on the main thread.
            this.controller.registerCallback(callback, new Handler(Looper.getMainLooper()));
            ((MaybeSubscribeProxy)(page.destroyViewObservable().firstElement()).to(EventSource.converter())).subscribe(new ActionConsumer(this, callback, 1), new ErrorConsumer(13));
            boolean seekable;
            // Seekable needs a positive duration still ahead of the position. Metadata without a
            // duration yields 0, which gives false. Example: duration 180000 and position 60000
            // give true.
            if(this.duration > 0L && this.duration > this.position) {
               seekable = true;
            } else {
               seekable = false;
            }

            this.isSeekable = seekable;
            this.notifyPropertyChanged(333);
         }
      }

      this.notifyChange();
   }

   /**
    * Takes the duration from metadata, recomputes its text and the progress from the current
    * position, and notifies property 106. Only the constructor passes initial as true, which
    * schedules a MultiTask with this model and the metadata. Null metadata changes nothing.
    */
   public final void updateMetadata(MediaMetadata metadata, boolean initial) {
      if(metadata != null) {
         this.duration = metadata.getLong("android.media.metadata.DURATION");
         this.durationText = DurationFormatter.format(this.duration);
         this.progress.s0((float)this.position / (float)this.duration);
         this.notifyPropertyChanged(106);
         if(initial) {
            TaskScheduler.run(new MultiTask(4, this, metadata));
         }
      }

   }

}
