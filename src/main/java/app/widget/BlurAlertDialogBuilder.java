package app.widget;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.a0_2;
import androidx.appcompat.app.AlertDialog;

import com.mirotra.base.util.SdkVersion;

import kotlin.jvm.internal.Intrinsics;

/**
 * AlertDialog builder whose dialogs blur what lies behind them on API 31 and later, leaving older
 * versions unchanged.
 */
public final class BlurAlertDialogBuilder extends AlertDialog.Builder {
    public BlurAlertDialogBuilder(Context context) {
        // Theme 0 lets the builder resolve the default alert dialog theme from the context.
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        // Blur the content behind the dialog on Android 12 and later
        if(SdkVersion.isAtLeast(31)) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Flag 4 is FLAG_BLUR_BEHIND, which must be set for the blur radius below to take
                // effect.
                window.addFlags(4);
            }

            Window attributesWindow = dialog.getWindow();
            // The window is fetched again with a null check, so a dialog without a window is
            // returned with no blur.
            WindowManager.LayoutParams attributes = attributesWindow == null ? null : attributesWindow.getAttributes();
            if(attributes != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The radius comes from a0_2.q applied to the context and 4.
                attributes.setBlurBehindRadius(a0_2.q(context, 4));
            }
        }

        return dialog;
    }
}
