/*
 * Handles clicks according to a kind fixed at construction. Kinds 0 and 2 have no visible effect,
 * and any other kind opens a blurred alert dialog about ongoing notifications, built on the
 * BaseActivity behind the clicked view.
 */
package app.notification3;

import android.view.View;

import com.mirotra.np.R;

import app.holder.BaseActivity;
import app.widget.BlurAlertDialogBuilder;

import app.notification.history.NotificationItem;
import androidx.appcompat.app.AlertDialog;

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
         BaseActivity activity = BaseActivity.get(view.getContext());
         AlertDialog.Builder builder = new BlurAlertDialogBuilder(activity);
         builder.setTitle(R.string.tooltips_ongoing_dismiss);
         builder.setMessage(R.string.description_include_ongoing);
         // With a null listener, the positive button only dismisses the dialog.
         builder.setPositiveButton(17039370, null);
         builder.show();
      }
   }
}
