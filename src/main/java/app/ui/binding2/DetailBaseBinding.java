/*
 * Abstract binding base that holds a screen model and a panel model, exposes abstract setters for
 * subclasses to implement, and passes 8 with the root and the component to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding.ItemState;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public AnimationHelper screenModel;
    public ItemState panelModel;

    public DetailBaseBinding(final View root, final Object bindingComponent) {
        super(8, root, bindingComponent);
    }

    public abstract void setScreenModel(AnimationHelper ScreenModel);
    public abstract void setPanelModel(ItemState PanelModel);

}
