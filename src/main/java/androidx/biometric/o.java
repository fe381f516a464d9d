package androidx.biometric;

import android.view.Choreographer;

import app.settings.AppListPage;

import frames.FrameTicker;

import motion.ProgressDriver;

public final class o implements Runnable {
  public final int a;
  public final Object b;

  @Override
  public final void run() {
      switch(this.a) {
        default: {
           com.google.android.material.textfield.l_2 delegate = (com.google.android.material.textfield.l_2) this.b;
           // Copies the popup's showing state into the delegate, through t and through field m.
           boolean isPopupShowing = delegate.h.isPopupShowing();
           delegate.t(isPopupShowing);
           delegate.m = isPopupShowing;
          break;
        }
        case 0:
          p_2 fragment = (p_2) this.b;
          u_2 model = fragment.h0;
          // Creates model.e lazily on first use, then calls b on it.
          if(model.e == null) {
              model.e = new t_2();
          }

          model.e.b();
          break;
        case 1:
          FrameTicker ticker = (FrameTicker) this.b;
          ticker.getClass();
          // Choreographer.getInstance returns the calling thread's instance, so this must run on
          // the looper thread that the ticker uses.
          ticker.choreographer = Choreographer.getInstance();
          break;
        case 2:
          AppListPage appListPage = (AppListPage) this.b;
          appListPage.scrollFlag.set(appListPage.adapter.itemCount.value);
          break;
        case 3:
          ((ProgressDriver) this.b).setPosition(0.0F);
          break;
      }
  }

    public o(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
