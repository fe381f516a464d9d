package app.init;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mirotra.np.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes the read-aloud notice (id R.id.n_tts) that NotificationActionHandler shows while a
 * notification is spoken, once its timer fires.
 */
public final class TtsNotificationDismisser implements Function1<Object, Unit> {
    public final Context context;

    public TtsNotificationDismisser(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(Object tick) {
        NotificationManager manager = ContextCompat.getSystemService(this.context, NotificationManager.class);
        if (manager != null) {
            manager.cancel(R.id.n_tts);
        }
        return Unit.INSTANCE;
    }
}
