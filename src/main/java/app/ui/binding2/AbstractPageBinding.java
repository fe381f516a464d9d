/*
 * Holds the views and model references of one page layout for the data-binding base class: four
 * final view fields set by the constructor, and nine public model fields that start null and are
 * left for other code to assign. The constructor hands the root view and binding component to the
 * base before it stores the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import animation.AnimationHelper;

import app.notification.history.MediaNotificationItem;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;

public abstract class AbstractPageBinding
        extends ViewDataBinding {
    public ElroTroFragment pageRecord;

    public MachineLearningTaskViewModel detailRecord;

    public SearchViewModel stateRecord;

    public MediaNotificationItem summaryRecord;

    public NavigationScreen sessionRecord;

    public ScrollBarFragment detailModel;

    public AppListPage pageModel;

    public AnimationHelper sessionModel;

    public MuteStatusPanel pageStateModel;

    public final ConstraintLayout rootLayout;
    public final RelativeLayout overlayLayout;
    public final ViewStubProxy stubLayout;
    public final FrameLayout contentFrame;

    public AbstractPageBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ViewStubProxy stubLayout,
            FrameLayout contentFrame,
            RelativeLayout overlayLayout) {
        // The base constructor runs before the four assignments below, so anything it triggers
        // still sees these final view fields as null.
        super(16, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.stubLayout = stubLayout;
        this.contentFrame = contentFrame;
        this.overlayLayout = overlayLayout;
    }
}
