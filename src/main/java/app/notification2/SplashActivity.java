/*
 * Splash screen that binds its layout and registers six view models, one for the intro, the step
 * pages, background running and the splash state. All behaviour lives in those components; this
 * activity only assembles them.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.mirotra.np.R;

import app.splash.BackgroundRunViewModel;
import app.splash.NikeStepViewModel;
import app.splash.SplashIntroViewModel;
import app.splash.SplashStateViewModel;
import app.splash.StepOneViewModel;
import app.splash.StepTwoViewModel;

@SuppressLint("Registered")
public class SplashActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingRegistry.bindLayout(R.layout.activity_splash);
        bindingRegistry.addComponents(
                new SplashIntroViewModel(this),
                new NikeStepViewModel(this),
                new StepTwoViewModel(this),
                new BackgroundRunViewModel(this),
                new SplashStateViewModel(this),
                new StepOneViewModel(this),
                null
        );
    }
}
