package app.notification3;

import android.view.View;

import com.mirotra.np.R;

import app.holder.BaseActivity;
import app.widget.BlurAlertDialogBuilder;

import app.notification.history.NotificationItem;

/**
 * Kinds 0 and 2 show nothing. Any other kind opens a dialog explaining ongoing notifications.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int kind;

   public ClickHandler(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         break;
      case 2:
         String tag = NotificationItem.TAG;
         break;
      default:
         // Explains why ongoing notifications are not dismissed.
         BaseActivity activity = BaseActivity.from(view.getContext());
         // The dialog is built from the view's context as a BaseActivity.
         androidx.appcompat.app.g.a_2 builder = new BlurAlertDialogBuilder(activity);
         builder.g(R.string.tooltips_ongoing_dismiss);
         builder.c(R.string.description_include_ongoing);
         builder.f(17039370, null);
         builder.i();
      }
   }
}
