/*
 * Theme-switch screen that binds its layout and registers the auto-switch settings page and the
 * theme switch page, which hold all the behaviour.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.mirotra.np.R;

import ui.nightmode.AutoSwitchSettingsPage;
import ui.nightmode.ThemeSwitchPage;

@SuppressLint("Registered")
public class ThemeSwitchActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    @Override
    public final boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingRegistry.bindLayout(R.layout.activity_theme_switch);
        bindingRegistry.addComponents(
                new AutoSwitchSettingsPage(this),
                new ThemeSwitchPage(this)
        );
    }
}
