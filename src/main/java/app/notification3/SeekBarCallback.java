package app.notification3;

import androidx.databinding.k_2;

public final class SeekBarCallback extends k_2.a_2 {
   public final MediaNotificationViewModel owner;

   public SeekBarCallback(MediaNotificationViewModel owner) {
      super();
      this.owner = owner;
   }

   // Seeks only when the chosen position differs noticeably from the playback position.
   @Override
   public final void c(int propertyId, k_2 sender) {
      MediaNotificationViewModel model = this.owner;
      // progress holds a fraction, so 0.5 of a 200000 ms duration targets 100000 ms.
      long target = (long)(model.progress.b * model.duration);
      // Progress written from playback maps back to nearly the same position, so this 1200 ms
      // margin keeps those writes from seeking.
      if(Math.abs(target - model.position) >= 1200L) {
         this.owner.controller.getTransportControls().seekTo(target);
      }

   }
}
