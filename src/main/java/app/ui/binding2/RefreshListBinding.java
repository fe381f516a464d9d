/*
 * Abstract binding for a list screen that holds a RecyclerView, its FrameLayout container, an
 * empty-state image and a SwipeRefreshLayout, plus seven variables set through abstract setters.
 * Subclasses implement the setters, and with them whether the public variable fields get filled.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import animation.AnimationHelper;
import app.settings.AppListPage;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    public AnimationHelper animationHelper;

    public SearchViewModel searchEntryPanel;

    public MuteStatusPanel muteStatusPanel;

    public AppListPage appListPage;

    public ScrollBarFragment scrollBarFragment;

    public final RecyclerView recyclerView;
    public final FrameLayout pinContainer;
    public abstract void setAnimationHelper(AnimationHelper viewModel);
    public abstract void setSearchEntryPanel(SearchViewModel content);
    public abstract void setMuteStatusPanel(MuteStatusPanel vm);
    public abstract void setAppListPage(AppListPage vm);
    public abstract void setScrollBarFragment(ScrollBarFragment vm);
    public final ImageView emptyImage;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Keeps the four views it is given in final fields, so they stay fixed for the binding's
     * lifetime; the superclass gets 16 along with the root and the binding component.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, FrameLayout container, ImageView emptyImage, SwipeRefreshLayout refreshLayout) {
        super(16, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.pinContainer = container;
        this.emptyImage = emptyImage;
        this.swipeRefresh = refreshLayout;
    }

    /**
     * setNavigationScreen and setNotificationFilterViewModel have no matching field in this class, so storing these values is left
     * entirely to the subclass.
     */
    public abstract void setNavigationScreen(NavigationScreen vm);
    public abstract void setNotificationFilterViewModel(NotificationFilterViewModel loading);

}
