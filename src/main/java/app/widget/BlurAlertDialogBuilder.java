package app.widget;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.a0_2;
import androidx.appcompat.app.g;

import com.mirotra.base.util.SdkVersion;

import vg.i_2;

public final class BlurAlertDialogBuilder extends g.a_2 {
    public BlurAlertDialogBuilder(Context context) {
        super(context, 0);
        i_2.g("context", context);
    }

    @Override
    public final g a() {
        g dialog = super.a();
        // Blur the content behind the dialog on Android 12 and later
        if(SdkVersion.isAtLeast(31)) {
            Window window = dialog.getWindow();
            if(window != null) {
                // 4 is WindowManager.LayoutParams.FLAG_BLUR_BEHIND. The radius set below blurs
                // only while this flag is on.
                window.addFlags(4);
            }

            // The window is read again and null-checked, so each step is skipped on its own when
            // no window exists.
            Window attributesWindow = dialog.getWindow();
            WindowManager.LayoutParams attributes = attributesWindow == null ? null : attributesWindow.getAttributes();
            if(attributes != null) {
                Context context = this.a.a;
                i_2.f("context", context);
                attributes.setBlurBehindRadius(a0_2.q(context, 4));
            }
        }

        return dialog;
    }
}
