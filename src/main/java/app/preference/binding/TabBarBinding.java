/*
 * Abstract base for tab bindings: it keeps the root FrameLayout given at construction plus public
 * fields for the current CardItem, TabStyle and AnimationHelper, which TabItemBinding's setters
 * assign.
 */
package app.preference.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import align.TabStyle;
import item.CardItem;

public abstract class TabBarBinding extends ViewDataBinding {
    public final FrameLayout root;

    public CardItem tabItem;
    public TabStyle tabStyle;
    public AnimationHelper tabState;

    public TabBarBinding(Object object, View view, FrameLayout frameLayout) {
        super(3, view, object);
        root = frameLayout;
    }

    public abstract void setTabStyle(TabStyle tab_item_style);

    public abstract void setTabItem(CardItem tabItem);

    public abstract void setTabState(AnimationHelper tabState);
}
