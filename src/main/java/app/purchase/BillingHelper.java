package app.purchase;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.billing.ConnectionManager;
import app.holder.BaseActivity;
import com.mirotra.base.util.shuttle.ShuttleAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/** Play Billing queries made on the app's one client. */
public final class BillingHelper {

    /**
     * The purchases the store reports for productType ("inapp" or "subs"): one list, or the
     * BillingException of the response code when billing cannot answer.
     */
    public static Observable queryPurchases(Context context, String productType) {
        return ConnectionManager.INSTANCE.client(context).flatMapSingle(client -> Single.create(new ShuttleAction(5, client, productType)));
    }

    /**
     * A dialog with title and message; true when its positive button (labelled extra, or OK when
     * there is none) is pressed, false when it is cancelled or closed otherwise.
     */
    public static Single<Boolean> createPrompt(BaseActivity activity, String title, String message, String extra) {
        return Single.create(emitter -> {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(extra != null ? extra : activity.getString(android.R.string.ok),
                            (d, which) -> emitter.onSuccess(true))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener(d -> emitter.onSuccess(false))
                    .show();
            emitter.setCancellable(dialog::dismiss);
        });
    }
}
