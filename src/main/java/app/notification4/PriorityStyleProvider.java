/*
 * Builds the app's default ColorPair from colorPrimary, colorAccent and colorPrimaryDark, resolved
 * against the application singleton; NotificationBuilders.priorityStyle wraps INSTANCE in a
 * MemoizedCall0.
 */
package app.notification4;

import androidx.core.content.ContextCompat;

import app.holder.App;
import app.main.MainApplication;
import app.theme.ColorPair;

import com.mirotra.np.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriorityStyleProvider extends Lambda<Object> implements Function0<Object> {

    public static final PriorityStyleProvider INSTANCE = new PriorityStyleProvider();

    public PriorityStyleProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final int primary = ContextCompat.getColor((MainApplication) App.instance, R.color.colorPrimary);
        final int accent = ContextCompat.getColor((MainApplication) App.instance, R.color.colorAccent);
        final int primaryDark = ContextCompat.getColor((MainApplication) App.instance, R.color.colorPrimaryDark);

        // ColorPair's parameter order decides which of these becomes dominantColor, lightColor and
        // darkColor; reordering the arguments changes the notification and button colors.
        return new ColorPair(
                primary,
                primary,
                accent,
                primaryDark,
                0,
                0,
                0,
                0,
                0,
                0

        );
    }

}
