package androidx.activity;

import app.task.TaskScheduler;

import com.mirotra.base.behavior.vpbs.ViewPagerBottomSheetBehavior;

/**
 * Runnables posted to a view's queue, chosen by kind (an R8-merged lambda group of the app).
 */
public final class l_2 implements Runnable {
  public final int a;
  public final Object b;

  public l_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
  }

  @Override
  public final void run() {
      switch (this.a) {
        case 6:
          // PrinoRioLinker.PageSheetListener: after a page change the sheet looks up the new
          // page's scrolling child.
          ((ViewPagerBottomSheetBehavior) this.b).invalidateScrollingChild();
          return;
        case 7:
          // ManagedComponent.postDelayedAction: the delayed task runs on the main thread; a
          // checked failure is rethrown unchecked, as a Runnable cannot declare it.
          try {
              ((TaskScheduler.ThrowingRunnable) this.b).run();
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
          return;
        case 8:
          // NavigationScreen.onStop: once the view gets to it, the drawer's drag-touch spring goes
          // back to rest as well (onSheetStateChanged resets it with the bottom-bar hide).
          ((app.model.indicator.ScaleAnimator) ((app.settings.NavigationScreen) this.b).host.lifecycleHelper.pageMapper
                  .get(com.mirotra.np.R.id.s_drawer_drag_touch)).setPosition(0.0F);
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }
}
