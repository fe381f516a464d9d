/*
 * Single-argument Kotlin function that handles a Boolean connect result for a BottomSheetPage. It
 * always dismisses the page's bottom sheet first. On true it calls ConnectActions.onConnected with
 * the host, otherwise it shows the connect-failure message.
 */
package app.settings;

import app.connect.ConnectActions;

import com.mirotra.np.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 处理联网结果
 */
public final class ConnectResultHandler extends Lambda implements Function1 {

    public final BottomSheetPage owner;

    public ConnectResultHandler(BottomSheetPage localNetworkPage) {
        super(1);
        this.owner = localNetworkPage;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        androidx.appcompat.app.AppCompatDialog dialog = owner.bottomSheet;
        // If the owner's bottom sheet was never assigned, this throws before any other step runs.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        dialog.dismiss();

        // A null argument throws here, after the dialog has already been dismissed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            ConnectActions.onConnected(owner.host);

        } else {
            com.mirotra.base.util.MessageHelper.showMessage(owner.host, R.string.toast_failure_connect);
        }
        return Unit.INSTANCE;
    }
}
