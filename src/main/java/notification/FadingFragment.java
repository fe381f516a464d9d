package notification;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.settings.AppListPage;
import app.settings.BlurController;
import app.settings.RuleFilterFragment;
import app.task.AnalyticsTracker;

public final class FadingFragment extends ManagedComponent {

  public NotificationItemFactory adapter;

  public boolean resumedOnce = false;

  @Override
  public final void cancelScope() {
    super.cancelScope();
    // The refresh events go out only when resumedOnce is true.
    if (resumedOnce) {
      AnalyticsTracker tracker = AnalyticsTracker.getInstance();
      RuleFilterFragment.RefreshEvent event = new RuleFilterFragment.RefreshEvent();
      tracker.events.onNext(event);
      AppListPage.LOG_BUS.onNext(new Object());
    }
  }

  @Override
  public final void onPause() {
    // Pause fades the root out, and resume fades it back in before posting the blur step (the two
    // hooks stood the other way round, so the shown screen faded out on resume and stayed
    // transparent until it had stopped).
    getBinding().getRoot().animate().alpha(0.0F);
  }

  @Override
  public final void onResume() {
    getBinding().getRoot().animate().alpha(1.0F);
    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    BlurController.BlurStep step = new BlurController.BlurStep(1, 1.0F);
    tracker.events.onNext(step);
  }

  @Override
  public final int layoutId() {
    return 110;
  }

  public FadingFragment(BaseActivity acti) {
    super(acti);
  }
}
