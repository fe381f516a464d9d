package androidx.activity;

import app.lifecycle.PauseActionConsumer;
import app.model.webhook.RuleActionsPage;
import app.settings.AppListPage;
import app.settings.BiometricScreen;
import app.settings.BlurController;

/**
 * Runnables chosen by kind (an R8-merged lambda group of the app): a step posted before the
 * biometric prompt, and the copies of a list adapter's loading state into its page (property 182)
 * that RxBindingSource.bind runs on every change.
 */
public final class k_2 implements Runnable {
  public final int a;
  public final Object b;

  public k_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
  }

  @Override
  public final void run() {
      switch (this.a) {
        case 3: {
          // BiometricScreen: the screen is blurred while the prompt is up; a granted prompt
          // clears the blur again (ActionConsumer kind 4).
          BiometricScreen screen = (BiometricScreen) this.b;
          screen.findComponent(BlurController.class).ifPresent(new PauseActionConsumer(2));
          return;
        }
        case 4: {
          AppListPage page = (AppListPage) this.b;
          page.loading = page.adapter.loadingState.get();
          page.notifyPropertyChanged(182);
          return;
        }
        case 5: {
          RuleActionsPage page = (RuleActionsPage) this.b;
          page.loading = page.adapter.loadingState.get();
          page.notifyPropertyChanged(182);
          return;
        }
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }
}
