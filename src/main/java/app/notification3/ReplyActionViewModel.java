/*
 * Holds binding state for one reply action: the label from the RemoteInput, the title and icon
 * from the Action, an observable reply text that starts with no value, and a ClickHandler of kind
 * 0, whose click does nothing.
 */
package app.notification3;

import android.app.Notification;
import android.app.RemoteInput;
import android.graphics.drawable.Icon;

import androidx.databinding.ObservableField;

import app.lifecycle.BindingBase;

public final class ReplyActionViewModel extends BindingBase {
   public Icon actionIcon;
   public CharSequence replyLabel;
   public CharSequence actionTitle;
   public final ObservableField<String> replyText = new ObservableField<>();
   public ClickHandler clickHandler;

   public ReplyActionViewModel(RemoteInput input, Notification.Action action) {
      super();
      this.replyLabel = input.getLabel();
      this.actionTitle = action.title;
      this.actionIcon = action.getIcon();
      this.clickHandler = new ClickHandler(0);
      this.notifyChange();
   }
}
