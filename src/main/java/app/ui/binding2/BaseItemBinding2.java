/*
 * Abstract data-binding base that keeps two public bound variables, an AnimationHelper and an
 * ItemListViewModel, and leaves their setters to subclasses, which decide how a new value triggers
 * a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding.ItemListViewModel;

public abstract class BaseItemBinding2
        extends ViewDataBinding {
    
    public AnimationHelper itemData;
    
    public ItemListViewModel summaryData;
    
    public BaseItemBinding2(Object object,
            View view) {
        super(3, view, object);
    }
    
    public abstract void setSummaryData(ItemListViewModel summaryData);
    
    public abstract void setItemData(AnimationHelper itemData);
}
