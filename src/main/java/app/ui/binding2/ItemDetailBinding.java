/*
 * Abstract binding base for a detail layout with five text views, which a subclass locates and
 * passes in once, and three model fields that subclasses fill through the abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.MlSpamViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public AnimationHelper mScreenModel;
    public ExpandableDetailPresenter mHeaderModel;
    public MlSpamViewModel mFooterModel;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The five views are final and assigned only here, so a subclass must have all of them before
     * this call; 10 is passed to ViewDataBinding with the root and the component.
     */
    public ItemDetailBinding(final Object bindingComponent, final View root, final TextView firstText,
            final TextView secondText, final TextView thirdText, final TextView fourthText, final TextView fifthText) {
        super(10, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setScreenModel(AnimationHelper ScreenModel);
    public abstract void setHeaderModel(ExpandableDetailPresenter HeaderModel);
    public abstract void setFooterModel(MlSpamViewModel FooterModel);

}
