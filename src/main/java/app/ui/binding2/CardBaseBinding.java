/*
 * Abstract binding base shared by several card layouts. Each constructor stores that layout's
 * views into the generic slots mFirstView through mSixthView, so subclasses read views by slot
 * rather than by a typed field. The constructors differ in which views they take and in how many
 * observable local fields they pass to ViewDataBinding: 3, 6, or a count the caller chooses.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.lifecycle.ManagedComponent;

public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * Slots are typed Object, so readers must cast to the concrete view type the chosen
     * constructor stored; a slot that constructor does not set stays null.
     */
    public Object mFirstView;
    public Object mSecondView;
    public Object mThirdView;
    public Object mFourthView;
    public Object mFifthView;
    public Object mSixthView;
    public Object mItemData;
    public AnimationHelper mViewModel;
    public ManagedComponent mListener;

    public CardBaseBinding(Object bindingComponent, View root
            , TextView title
            , ImageView actionButton
            , ImageView actionList
            , ImageView actionDeleteList
            , Barrier titleBarrier
            , TextView subText
            ) {
        super(3, root, bindingComponent);
        mFirstView = title;
        mSecondView = actionButton;
        mThirdView = actionList;
        mFourthView = actionDeleteList;
        mFifthView = titleBarrier;
        mSixthView = subText;
    }

    public CardBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * Fills only the first four slots, so mFifthView and mSixthView stay null for this layout.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View aboutSwipedTriggerBottom
            , ViewGroup aboutSwipedBackground
            , EditText aboutSwipedEditor
            , ViewGroup aboutSwipedTriggerRight
            ) {
        super(localFieldCount, root, bindingComponent);
        mFirstView = aboutSwipedTriggerBottom;
        mSecondView = aboutSwipedBackground;
        mThirdView = aboutSwipedEditor;
        mFourthView = aboutSwipedTriggerRight;
    }

    /**
     * Slot order does not follow parameter order here: the ConstraintLayout goes to mFourthView
     * while the two buttons take the first two slots.
     */
    public CardBaseBinding(Object bindingComponent, View root
            , ConstraintLayout aboutBasicViewGroup
            , TextView positiveButton
            , TextView negativeButton
            , View bottomGap
            , SwitchCompat aboutBasicSwitch
            , TextView counter
            ) {
        super(6, root, bindingComponent);
        mFourthView = aboutBasicViewGroup;
        mFirstView = positiveButton;
        mSecondView = negativeButton;
        mThirdView = bottomGap;
        mFifthView = aboutBasicSwitch;
        mSixthView = counter;
    }
}
