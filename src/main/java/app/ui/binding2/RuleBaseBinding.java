/*
 * Abstract data-binding base that holds four views handed in by a subclass constructor and exposes
 * public slots for bound variables. The final view fields are set once in the constructor. The
 * other public fields start null and are not assigned anywhere in this class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.notification.history.NotificationItem;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;

public abstract class RuleBaseBinding extends ViewDataBinding {
	public final FrameLayout conditionContainer;
	public final androidx.databinding.ViewStubProxy titleView;
	public final FrameLayout lowerContainer;
	public final RelativeLayout rootLayout;
	public AnimationHelper tabChip;
	public NavigationScreen ruleItem;
	public SearchViewModel dayCondition;
	public MuteStatusPanel scopeBatteryView;
	public MachineLearningTaskViewModel ruleScope;
	public AppListPage endChip;
	public ElroTroFragment weekState;
	public ScrollBarFragment conditionLabel;
	public NotificationItem timeRange;

	/**
	 * Subclasses resolve the views and pass them in. The superclass receives the number 16, the
	 * root view and the binding component.
	 */
	public RuleBaseBinding(Object bindingComponent, View root, FrameLayout conditionContainer, androidx.databinding.ViewStubProxy titleView, FrameLayout lowerContainer, RelativeLayout rootLayout) {
		super(16, root, bindingComponent);
		this.conditionContainer = conditionContainer;
		this.titleView = titleView;
		this.lowerContainer = lowerContainer;
		this.rootLayout = rootLayout;
	}
}
