package app.task;

import android.app.Application;
import android.content.Context;

import app.cancel.CancelAction;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.np.R;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import androidx.core.content.ContextCompat;

/**
 * The single int serves two roles: as an ObservableOnSubscribe source it is compared to activity hash codes, and as
 * a Supplier it is a color.
 */
public final class ColorSupplier implements ObservableOnSubscribe, CacheFunctionUtil.Supplier {
    public final int color;
    public final Context context;

    public ColorSupplier(Context context, int color) {
        this.color = color;
        this.context = context;
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        TopActivityCallbacks topActivityCallbacks = new TopActivityCallbacks(emitter, this.color);
        // context must be the Application itself, or this cast throws ClassCastException.
        Application application = (Application) this.context;
        application.registerActivityLifecycleCallbacks(topActivityCallbacks);
        // Unregisters the lifecycle callbacks when the emitter is disposed, so they do not outlive
        // the subscriber.
        emitter.setCancellable(new CancelAction(1, application, topActivityCallbacks));
    }

    @Override // com.mirotra.base.util.CacheFunctionUtil.Supplier
    public final Object get() {
        // Light text on dark colors, dark text on light colors
        return ContextCompat.getColor(this.context, androidx.core.graphics.ColorUtils.calculateLuminance(this.color) < 0.51f ? R.color.white_primary_text : R.color.black_primary_text);
    }
}
