package app.binding.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import animation.AnimationHelper;
import notification.FadingFragment;
import notification.NotificationItem;

/**
 * Abstract base of the row of a removed notification: the app name, the split label beside it, the
 * restore button and the divider are fixed at construction; the notification (observed), the
 * fading fragment and the animation helper are the variables the subclass sets in setVariable.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView appNameView;

    public final TextView appSplit;

    public final ImageButton restoreButton;

    public final View divider;

    protected NotificationItem notification;

    protected FadingFragment fadingFragment;

    protected AnimationHelper animationHelper;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView appNameView,
            TextView appSplit, ImageButton restoreButton, View divider) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = appNameView;
        this.appSplit = appSplit;
        this.restoreButton = restoreButton;
        this.divider = divider;
    }

    /*
     * The row of three options and a summary (the check-box rows): the four text views go to the
     * option1, option2, option3 and row slots, and the removed-notification views stay null.
     */

    public Object option1;

    public Object option2;

    public Object option3;

    public Object row;

    /** The page the option row is bound to (the subclass casts it to its page type). */
    protected Object viewModel;

    /** The filter page whose rule count the option row shows. */
    protected Object filterFragment;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView option1,
            TextView option2, TextView option3, TextView row) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.row = row;
    }

    /*
     * The throttle rule row: its switch (the enable state) and the title, description, options and
     * header views go to their own slots; the removed-notification views stay null.
     */

    public Object switchView;

    public TextView titleView;

    public TextView descriptionView;

    public FlexboxLayout optionsView;

    public TextView actionHeaderView;

    /** The rule page the row is bound to (the subclass casts it to its page type). */
    protected Object mViewModel;

    /** The animation helper that drives the row's alpha and margins. */
    protected AnimationHelper mRuleState;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView actionHeaderView,
            SwitchCompat switchView, TextView descriptionView, FlexboxLayout optionsView, TextView titleView) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.switchView = switchView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.optionsView = optionsView;
        this.actionHeaderView = actionHeaderView;
    }
    /*
     * The detail header: two pictures (first, second) and two texts (third, fourth) go to their
     * own slots; the removed-notification views stay null.
     */

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    /** The countdown page the header shows (the webhook detail keeps its options page here). */
    protected Object item;

    /** The animation helper that drives the header's colours and corners. */
    protected AnimationHelper screen;

    /** The expandable detail whose colours the header takes (the subclass casts it). */
    protected Object model;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.imageview.ShapeableImageView first,
            com.google.android.material.imageview.ShapeableImageView second, TextView third, TextView fourth) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /*
     * The webhook effect detail: the action name (first), the url field (second) and the name field
     * (third); six observed slots. The removed-notification views stay null.
     */
    public ItemBindingBase(Object bindingComponent, View root, TextView first, TextView second, TextView third) {
        super(6, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /*
     * The app picker screen: its floating button, filter panel, list, search field and search bar
     * go to their own slots; the removed-notification views stay null.
     */

    public Object fab;

    public Object filterPanel;

    public Object recyclerView;

    public Object searchInput;

    public Object searchBar;

    /** The app picker the screen is bound to (the subclass casts it). */
    protected Object activity;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton fab,
            android.widget.LinearLayout filterPanel, androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.EditText searchInput, androidx.constraintlayout.widget.ConstraintLayout searchBar) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.fab = fab;
        this.filterPanel = filterPanel;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
    }

    /*
     * The search filter rule row: its root, label, check box and value views go to their own slots;
     * the removed-notification views stay null.
     */

    public View rootView;

    public TextView labelView;

    public androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public TextView valueView;

    /** The animation helper that fades the row with the rule's enabled state. */
    protected AnimationHelper itemModel;

    /** The rule item the row shows (the subclass casts it). */
    protected Object ruleFilterItem;

    /** The search filter page whose selection the row toggles (the subclass casts it). */
    protected Object searchFilterPage;

    public ItemBindingBase(Object bindingComponent, View root,
            androidx.constraintlayout.widget.ConstraintLayout rootView, TextView labelView,
            androidx.appcompat.widget.AppCompatCheckBox checkBox, TextView valueView) {
        super(6, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = null;
        this.rootView = rootView;
        this.labelView = labelView;
        this.checkBox = checkBox;
        this.valueView = valueView;
    }

    /*
     * The SMS captcha settings row: its switch, title, description and divider go to their own
     * slots, with the preferences button; the removed-notification views stay null. The page it
     * is bound to is kept in model.
     */

    public TextView prefButton;

    /** The animation helper that fades the row's buttons with the switch state. */
    protected AnimationHelper screenModel;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchView,
            TextView descriptionView, TextView divider, TextView prefButton, TextView titleView) {
        super(localFieldCount, root, bindingComponent);
        this.appNameView = null;
        this.appSplit = null;
        this.restoreButton = null;
        this.divider = divider;
        this.switchView = switchView;
        this.descriptionView = descriptionView;
        this.prefButton = prefButton;
        this.titleView = titleView;
    }
}
