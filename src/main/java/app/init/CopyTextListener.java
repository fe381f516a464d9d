package app.init;

import android.content.DialogInterface;

import app.holder.BaseActivity;
import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

public final class CopyTextListener implements DialogInterface.OnClickListener {

  public final BaseActivity activity;
  public final String text;

  public CopyTextListener(BaseActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ClipboardUtil.copyText(this.activity, this.text);
    // From API 33 the system shows its own clipboard confirmation, so the toast appears only on
    // older versions.
    if (SdkVersion.isBelow(33)) {
      MessageHelper.showMessage(this.activity, R.string.toast_copied);
    }
  }
}
