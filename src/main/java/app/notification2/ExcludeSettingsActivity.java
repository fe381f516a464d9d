/*
 * Activity that binds the exclude-settings layout and registers a ChipsState and a FadingFragment
 * on it, after BaseActivity's locale, theme and subscription setup.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.mirotra.np.R;

import notification.ChipsState;
import notification.FadingFragment;

@SuppressLint("Registered")
public class ExcludeSettingsActivity extends BaseActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindingRegistry.bindLayout(R.layout.activity_exclude_settings);
        bindingRegistry.addComponents(new ChipsState(this), new FadingFragment(this), null);
    }
}
