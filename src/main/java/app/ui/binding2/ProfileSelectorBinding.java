/*
 * Abstract data-binding base that holds a selected day model and an item count, leaving the
 * storing and applying of both to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.webhook.DayViewModel;

public abstract class ProfileSelectorBinding extends ViewDataBinding {

    public DayViewModel selectedItem;
    public int itemCount;

    public ProfileSelectorBinding(View view, Object bindingComponent) {
        super(1, view, bindingComponent);
    }

    public abstract void setSelectedItem(DayViewModel day);

    public abstract void setItemCount(int count);

}
