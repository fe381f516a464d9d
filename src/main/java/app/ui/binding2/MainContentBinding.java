/*
 * Declares an abstract binding that holds three layout views (an anchor view, a RecyclerView and
 * an ImageView) and four public variable slots. Concrete subclasses implement all five setters.
 * setOrderInfo takes a MuteStatusPanel, but no field of that type is declared here, so any storage
 * for it belongs to the subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;
import app.settings.AppListPage;
import app.settings.MuteStatusPanel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;

public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final View anchorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    public ScrollBarFragment firstItem;
    public AppListPage secondItem;
    public SearchViewModel thirdItem;
    public AnimationHelper pendingState;

    /**
     * The container argument is kept as anchorView. All three view references are final and set
     * only here, so pointing at different views means building a new binding.
     */
    public MainContentBinding(final Object bindingComponent, final View root, final View container, final RecyclerView recyclerView, final ImageView imageView) {
        super(13, root, bindingComponent);
        this.anchorView = container;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public abstract void setFirstItem(@Nullable ScrollBarFragment firstItem);

    public abstract void setThirdItemState(@Nullable SearchViewModel thirdItemState);

    public abstract void setOrderInfo(@Nullable MuteStatusPanel orderInfo);

    public abstract void setSecondItem(@Nullable AppListPage secondItem);

    public abstract void setPurchaseStateItem(@Nullable AnimationHelper a_drawerDetailOpen);
}
