package androidx.biometric;

import android.view.Choreographer;

import app.settings.AppListPage;

import animation2.FrameAnimation;

import app.model.indicator.ScaleAnimator;

public final class o implements Runnable {
  public final int a;
  public final Object b;

  @Override
  public final void run() {
      switch(this.a) {
        default: {
           // DropdownMenuEndIconDelegate syncs its own popup state: only the library creates this branch.
          break;
        }
        case 0:
          // BiometricFragment's own runnable: only the library creates this branch.
          break;
        case 1:
          FrameAnimation ticker = (FrameAnimation) this.b;
          ticker.getClass();
          // Choreographer.getInstance returns the calling thread's instance, so this must run on
          // the looper thread that the ticker uses.
          ticker.choreographer = Choreographer.getInstance();
          break;
        case 2:
          AppListPage appListPage = (AppListPage) this.b;
          appListPage.scrollFlag.set(appListPage.adapter.observableState.get());
          break;
        case 3:
          ((ScaleAnimator) this.b).setPosition(0.0F);
          break;
      }
  }

    public o(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
