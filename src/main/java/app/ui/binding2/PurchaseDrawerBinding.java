/*
 * Binds a purchase drawer layout to four variables: a PurchaseFragment model, a ProgressPage, a
 * ProStatusFragment and an AnimationHelper. It pushes their fields, and the progress of the drawer
 * animations, into the views and five included purchase-button rows. The setters and G0 only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits, computes only the values whose bits are set, and writes them to the views. The insets
 * object and the two maps reached through the AnimationHelper are registered during
 * executeBindings, so changes inside them also mark bits and trigger another pass.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;

import java.util.List;

import adapters.BindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.billing.LinkHandler;
import app.binding2.DispatchTouchListener;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.callback.Callbacks;
import app.convert.RxBindingSource;
import app.filter.TextFormatter;
import app.lifecycle.ManagedComponent;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.rules.ui.ActionClickListener;
import app.settings.MenuClickHandler;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import ba.RuleGroup.NotifyItem;
import payment.PaymentOptions.PaymentItem;

/**
 * Each model read and each view write is gated by a bit in mDirtyFlags. Bits below 0x8000000L come
 * from the setters and G0. The 0x8000000L bit itself means rebind everything. Higher bits are
 * derived inside executeBindings and record which branch of a conditional value is needed, so that
 * later steps read only the fields that branch uses.
 */
public final class PurchaseDrawerBinding extends SheetBinding {

    /**
     * Declares that binding slot 12 (mDrawerHeader) holds five include_purchase_btn layouts.
     * mapBindings puts their bindings into slots 20 to 24 of the array the constructor receives.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the space view, which has an id but no expressions, slot 25 so that mapBindings
     * returns it in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited input text back into the bound detail model.
    public InverseBindingListener mInputTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change of editText. It pulls the current text as a String, so the
            // model always holds exactly what is on screen.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PurchaseDrawerBinding.this.editText);
            // buyButton is the field that setDetail fills with the PurchaseFragment.
            PurchaseFragment detail = PurchaseDrawerBinding.this.buyButton;
            // With no model bound, whether setDetail was never called or was called with null, the
            // edited text is not stored anywhere.
            if (detail != null) {
                detail.token = text;
            }
        }
    };
    /**
     * Row bindings for the five included purchase buttons. executeBindings enables row N only when
     * the model's ruleItems list has at least N entries.
     */
    public final BaseRowBinding mPurchaseButtonFive;
    public final BaseRowBinding mPurchaseButtonFour;
    public final Button mPurchaseButton;
    public final LinearLayout mDrawerContent;
    /**
     * Single ViewAction for the progress page. It is created on the first rebind that sees a
     * non-null ProgressPage, and on later passes it is only retargeted through setValue.
     */
    public ClickListenerBinder mPurchaseButtonListener;
    public final BaseRowBinding mPurchaseButtonThree;
    public final BaseRowBinding mPurchaseButtonTwo;
    public final BaseRowBinding mPurchaseButtonOne;
    /**
     * Second and third notify-link rows. mFooterView shows the first link.
     */
    public final TextView mSecondLinkView;
    public final TextView mThirdLinkView;
    /**
     * Pending-change bits. The field starts as all ones, so any query before the constructor
     * finishes reports pending work. invalidateAll then replaces it with only the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shown only when the price line is hidden and the license state is not 3. The description
     * view follows the same flag.
     */
    public final ConstraintLayout mBottomBar;
    /**
     * Visible exactly when the model's notifyEnabled is true. Its click handler comes from the
     * model's stateListener2.
     */
    public final TextView mPriceView;
    public final TextView mDescriptionView;
    public final TextView mFooterView;
    /**
     * Holds the five included rows declared in sIncludes.
     */
    public final LinearLayout mDrawerHeader;

    static {
        // The 26 slots are split as follows: 0 to 19 are the tagged views cast in the constructor,
        // 20 to 24 are the included rows, and 25 is the space.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three arrays line up by position: the include name, the slot it fills and the layout
        // resource for each of the five rows.
        sIncludes.setIncludes(
                12, new String[]{"include_purchase_btn", "include_purchase_btn", "include_purchase_btn", "include_purchase_btn", "include_purchase_btn"}, new int[]{20, 21, 22, 23, 24}, new int[]{R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 25);
    }

    /**
     * mapBindings walks root once and returns an array indexed by slot. The private constructor
     * casts each entry into a typed field.
     */
    public PurchaseDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The slot-to-type mapping must match the layout. A wrong index throws ClassCastException on
     * inflation or attaches a value to the wrong view.
     */
    private PurchaseDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] hostObjs) {
        // The order of the arguments must follow the parameter order of SheetBinding's
        // constructor. These views become the inherited fields detail, footer, header, imageButton
        // and the rest.
        super(
                bindingComponent, root, (LinearLayout) hostObjs[6], (ConstraintLayout) hostObjs[1],
                (TextView) hostObjs[5], (ImageButton) hostObjs[3], (EditText) hostObjs[19],
                (Button) hostObjs[18], (TextView) hostObjs[17], (Button) hostObjs[16],
                (ImageButton) hostObjs[2], (TextView) hostObjs[15], (TextView) hostObjs[4]
        );
        Space hostObj = (Space) hostObjs[25];
        // The inherited view fields are already assigned by the superclass here. Their layout tags
        // are cleared so no view keeps the marker that mapBindings used to find it.
        detail.setTag(null);
        footer.setTag(null);
        header.setTag(null);
        mDrawerContent = (LinearLayout) hostObjs[0];
        mDrawerContent.setTag(null);
        mSecondLinkView = (TextView) hostObjs[10];
        mSecondLinkView.setTag(null);
        mThirdLinkView = (TextView) hostObjs[11];
        mThirdLinkView.setTag(null);
        mDrawerHeader = (LinearLayout) hostObjs[12];
        mDrawerHeader.setTag(null);
        // Only this assignment guards against null. executeBindings, hasPendingBindings and
        // invalidateAll call all five rows without checks, so every row must be present in the
        // layout.
        mPurchaseButtonOne = (BaseRowBinding) hostObjs[20];
        if (mPurchaseButtonOne != null) {
            mPurchaseButtonOne.k = this;
        }
        mPurchaseButtonTwo = (BaseRowBinding) hostObjs[21];
        if (mPurchaseButtonTwo != null) {
            mPurchaseButtonTwo.k = this;
        }
        mPurchaseButtonThree = (BaseRowBinding) hostObjs[22];
        if (mPurchaseButtonThree != null) {
            mPurchaseButtonThree.k = this;
        }
        mPurchaseButtonFour = (BaseRowBinding) hostObjs[23];
        if (mPurchaseButtonFour != null) {
            mPurchaseButtonFour.k = this;
        }
        mPurchaseButtonFive = (BaseRowBinding) hostObjs[24];
        if (mPurchaseButtonFive != null) {
            mPurchaseButtonFive.k = this;
        }
        mPurchaseButton = (Button) hostObjs[13];
        mPurchaseButton.setTag(null);
        mBottomBar = (ConstraintLayout) hostObjs[14];
        mBottomBar.setTag(null);
        mPriceView = (TextView) hostObjs[7];
        mPriceView.setTag(null);
        mDescriptionView = (TextView) hostObjs[8];
        mDescriptionView.setTag(null);
        mFooterView = (TextView) hostObjs[9];
        mFooterView.setTag(null);
        imageButton.setTag(null);
        editText.setTag(null);
        button.setTag(null);
        textView.setTag(null);
        button2.setTag(null);
        imageButton2.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // root view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind and schedules it. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean G0(int fieldId, int id, Object obj) {
        switch (fieldId) {
            case 0: {
                PurchaseFragment obj_cast = (PurchaseFragment) obj;
                // Id 0 marks the whole model. Each other listed id maps one PurchaseFragment
                // property to its own bit. For example, 156 sets 0x80L, which the price-visibility
                // and bottom-bar masks test.
                if (id == 0) {
                    // Bits are ORed under the same lock that executeBindings uses to read and
                    // clear them, so a change cannot fall between the snapshot and the reset.
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (id == 156) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (id == 246) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (id == 189) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                } else if (id == 284) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                } else if (id == 334) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                } else if (id == 233) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                } else if (id == 339) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                } else if (id == 264) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                } else if (id == 332) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                } else if (id == 234) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                } else if (id == 235) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                } else if (id == 283) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                InsetsSnapshot obj_cast = (InsetsSnapshot) obj;
                // Ids 389, 352 and 105 set 0x80000L, 0x100000L and 0x200000L. Each drives exactly
                // one padding edge of the footer view: top, start and end.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (id == 389) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                } else if (id == 352) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                } else if (id == 105) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LazyBindingCache obj_cast = (LazyBindingCache) obj;
                // The animation map has only the whole-object id. Any change sets 0x4L, which is
                // in every mask for values blended from the drawer animations.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ProgressPage obj_cast = (ProgressPage) obj;
                // Id 250 sets 0x400000L, which reruns the close click handler. Id 169 sets
                // 0x800000L, which reruns the accent color used for the status tint.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (id == 250) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                } else if (id == 169) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ProStatusFragment obj_cast = (ProStatusFragment) obj;
                // Id 207 sets 0x1000000L and reaches only the back button's click handler. Id 353
                // sets 0x2000000L, which feeds the highlight, background, elevation and bottom-bar
                // checks. Id 72 sets 0x4000000L and reaches only the status label text.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (id == 207) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                } else if (id == 353) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                } else if (id == 72) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LazyBindingCache obj_cast = (LazyBindingCache) obj;
                // A change in the scale map sets 0x20L. Only the back button's rotation depends on
                // that bit.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                AnimationHelper obj_cast = (AnimationHelper) obj;
                // Ids 21, 149 and 351 set the same bits as changes inside the animation map, the
                // insets and the scale map. When the helper changes one of those, executeBindings
                // rereads the nested object from the helper and re-registers it in its slot.
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (id == 21) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (id == 149) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (id == 351) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock. A change that arrives while the pass runs
        // sets fresh bits in the field for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These locals shadow the inherited view fields. Here detail is the PurchaseFragment
        // model, while this.detail further down is a view.
        PurchaseFragment detail = this.buyButton;
        ProgressPage progressPage = this.handler;
        ProStatusFragment proStatus = this.buyText;
        AnimationHelper animationHelper = this.animationHelper;
        boolean secondUrlEmpty;
        ClickHandler confirmClick;
        boolean priceShown;
        boolean hasFourthItem;
        PaymentItem thirdItem;
        boolean hasFifthItem;
        boolean hasSecondItem;
        PaymentItem fifthItem;
        ClickAction cancelClick;
        app.rules.ui.ClickHandler purchaseClick;
        MenuClickHandler priceClick;
        boolean expanded;
        NotifyItem thirdLink;
        PaymentItem secondItem;
        PaymentItem firstItem;
        boolean priceHidden;
        PaymentItem fourthItem;
        boolean hasThirdItem;
        NotifyItem secondLink;
        ClickDispatcher subtitleTouch;
        NotifyItem firstLink;
        boolean firstUrlEmpty;
        boolean hasFirstItem;
        String inputText;
        ClickHandler firstLinkClick;
        boolean hasFirstLink;
        boolean hasThirdLink;
        ClickHandler thirdLinkClick;
        ClickHandler secondLinkClick;
        boolean hasSecondLink;
        boolean thirdUrlEmpty;
        // Model-derived values. The mask also includes the status bits 0x10L and 0x2000000L,
        // because the bottom-bar decision below needs priceHidden even when only the status object
        // changed.
        if ((0xa07ff91L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8004001L) != 0L && detail != null) {
                // This handler ends up on button2, the cancel-row button.
                cancelClick = detail.purchaseAction;
            } else {
                cancelClick = null;
            }
            if ((dirtyFlags & 0x8001001L) != 0L && detail != null) {
                // This handler ends up on mPurchaseButton.
                purchaseClick = detail.rulesPurchaseAction;
            } else {
                purchaseClick = null;
            }
            // This handler ends up on button, the confirm button of the input row.
            confirmClick = (dirtyFlags & 0x8020001L) != 0L && detail != null ? detail.settingsPurchaseAction : null;
            // ruleItems drives the five rows, and each has flag compares the size. For three
            // entries, rows one to three are enabled and rows four and five are disabled. A null
            // list gives size 0 and null items, so all five rows are disabled.
            if ((dirtyFlags & 0x8000401L) != 0L) {
                List<PaymentItem> ruleItems;
                if (detail != null) {
                    ruleItems = detail.ruleItems;
                } else {
                    ruleItems = null;
                }
                int size;
                if (ruleItems != null) {
                    fifthItem = (PaymentItem) ViewDataBinding.z0(4, ruleItems);
                    secondItem = (PaymentItem) ViewDataBinding.z0(1, ruleItems);
                    thirdItem = (PaymentItem) ViewDataBinding.z0(2, ruleItems);
                    size = ruleItems.size();
                    firstItem = (PaymentItem) ViewDataBinding.z0(0, ruleItems);
                    fourthItem = (PaymentItem) ViewDataBinding.z0(3, ruleItems);
                } else {
                    fourthItem = null;
                    fifthItem = null;
                    size = 0;
                    secondItem = null;
                    thirdItem = null;
                    firstItem = null;
                }
                hasFirstItem = size > 0;
                hasFourthItem = size > 3;
                hasFifthItem = size > 4;
                hasSecondItem = size > 1;
                if (size > 2) {
                    hasThirdItem = true;
                } else {
                    hasThirdItem = false;
                }
            } else {
                fourthItem = null;
                fifthItem = null;
                hasThirdItem = false;
                hasFourthItem = false;
                secondItem = null;
                thirdItem = null;
                firstItem = null;
                hasFirstItem = false;
                hasFifthItem = false;
                hasSecondItem = false;
            }
            // notifyEnabled decides whether the price line is shown. Its negation selects one of
            // two derived bits. The first constant is the 0x2000000000000L bit, which later
            // requests the license check that decides the bottom bar.
            long priceFlags = dirtyFlags & 0xa000891L;
            if (priceFlags != 0L) {
                if (detail != null) {
                    priceShown = detail.notifyEnabled;
                } else {
                    priceShown = false;
                }
                priceHidden = !priceShown;
                if (priceFlags != 0L) {
                    dirtyFlags |= priceHidden ? 562949953421312L : 281474976710656L;
                }
            } else {
                priceShown = false;
                priceHidden = false;
            }
            // Handles up to three notify links, and the list size alone decides which link rows
            // are visible. For each link, whether its URL is empty selects a derived bit. For the
            // first link, 2147483648L is 0x80000000L (raw text only) and 1073741824L is
            // 0x40000000L (formatted label). Both fall inside the 0xc0000000L mask tested further
            // down.
            long linkFlags = dirtyFlags & 0x8000201L;
            if (linkFlags != 0L) {
                List<NotifyItem> linkItems;
                if (detail != null) {
                    linkItems = detail.notifyItems;
                } else {
                    linkItems = null;
                }
                int size;
                if (linkItems != null) {
                    firstLink = (NotifyItem) ViewDataBinding.z0(0, linkItems);
                    size = linkItems.size();
                    thirdLink = (NotifyItem) ViewDataBinding.z0(2, linkItems);
                    secondLink = (NotifyItem) ViewDataBinding.z0(1, linkItems);
                } else {
                    secondLink = null;
                    size = 0;
                    firstLink = null;
                    thirdLink = null;
                }
                String firstUrl;
                if (firstLink != null) {
                    firstUrl = firstLink.url;
                } else {
                    firstUrl = null;
                }
                hasFirstLink = size > 0;
                hasThirdLink = size > 2;
                hasSecondLink = size > 1;
                String thirdUrl;
                if (thirdLink != null) {
                    thirdUrl = thirdLink.url;
                } else {
                    thirdUrl = null;
                }
                String secondUrl;
                if (secondLink != null) {
                    secondUrl = secondLink.url;
                } else {
                    secondUrl = null;
                }
                // A click handler is built for every link, including links with a null or empty
                // URL. Hiding a row depends only on the size checks.
                firstLinkClick = LinkHandler.clickHandlerFor(firstUrl);
                firstUrlEmpty = TextUtils.isEmpty(firstUrl);
                thirdLinkClick = LinkHandler.clickHandlerFor(thirdUrl);
                thirdUrlEmpty = TextUtils.isEmpty(thirdUrl);
                secondUrlEmpty = TextUtils.isEmpty(secondUrl);
                secondLinkClick = LinkHandler.clickHandlerFor(secondUrl);
                if (linkFlags != 0L) {
                    dirtyFlags |= firstUrlEmpty ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x8000201L) != 0L) {
                    // For the third link, 536870912L is 0x20000000L (raw) and 268435456L is
                    // 0x10000000L (formatted).
                    dirtyFlags |= thirdUrlEmpty ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x8000201L) != 0L) {
                    // For the second link, 35184372088832L is 0x200000000000L (raw) and
                    // 17592186044416L is 0x100000000000L (formatted).
                    dirtyFlags |= secondUrlEmpty ? 35184372088832L : 17592186044416L;
                }
            } else {
                secondLink = null;
                secondLinkClick = null;
                firstLink = null;
                thirdLink = null;
                thirdUrlEmpty = false;
                firstUrlEmpty = false;
                hasFirstLink = false;
                hasThirdLink = false;
                hasSecondLink = false;
                firstLinkClick = null;
                thirdLinkClick = null;
                secondUrlEmpty = false;
            }
            if ((dirtyFlags & 0x8010001L) != 0L && detail != null) {
                // The model's analyticsPurchaseAction is wrapped later in a DispatchTouchListener
                // on textView, so it receives touches rather than clicks.
                subtitleTouch = detail.analyticsPurchaseAction;
            } else {
                subtitleTouch = null;
            }
            if ((dirtyFlags & 0x8000101L) != 0L && detail != null) {
                priceClick = detail.stateListener2;
            } else {
                priceClick = null;
            }
            // dismissed, held in expanded, selects derived bits. 0x20000000000L asks for autoRenew
            // (the cancel row) and 0x20000000000000L asks for visible (the input row). When
            // dismissed is false, neither field is read and both rows are hidden.
            if ((dirtyFlags & 0x800a801L) != 0L) {
                if (detail != null) {
                    expanded = detail.dismissed;
                } else {
                    expanded = false;
                }
                if ((dirtyFlags & 0x8002801L) != 0L) {
                    if (expanded) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x8008801L) != 0L) {
                    if (expanded) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x8040001L) != 0L && detail != null) {
                // token is the same field that mInputTextListener writes, which makes the edit
                // field two-way.
                inputText = detail.token;
            } else {
                inputText = null;
            }
        } else {
            thirdLink = null;
            secondLink = null;
            thirdLinkClick = null;
            firstLink = null;
            hasFirstLink = false;
            hasThirdLink = false;
            secondLinkClick = null;
            hasSecondLink = false;
            thirdUrlEmpty = false;
            firstUrlEmpty = false;
            expanded = false;
            subtitleTouch = null;
            inputText = null;
            priceClick = null;
            fifthItem = null;
            fourthItem = null;
            hasThirdItem = false;
            secondItem = null;
            firstItem = null;
            priceHidden = false;
            hasFirstItem = false;
            firstLinkClick = null;
            secondUrlEmpty = false;
            cancelClick = null;
            purchaseClick = null;
            confirmClick = null;
            priceShown = false;
            hasFourthItem = false;
            thirdItem = null;
            hasFifthItem = false;
            hasSecondItem = false;
        }
        // Starts at 0 because it is assigned only when the 0xa000050L mask matches, and it is
        // written only under that same mask.
        float statusElevation = 0.0F;
        float drawerSize;
        ClickListenerBinder actionBinder;
        int accentColor;
        ClickHandler closeClick;
        boolean hasProgressPage;
        if ((dirtyFlags & 0x8c0004cL) != 0L) {
            // A non-null progress page makes the drawer content size -1, and no page makes it -2.
            // These equal the platform's MATCH_PARENT and WRAP_CONTENT layout constants.
            long progressFlags = dirtyFlags & 0x8000008L;
            if (progressFlags != 0L) {
                if (progressPage != null) {
                    hasProgressPage = true;
                } else {
                    hasProgressPage = false;
                }
                if (progressFlags != 0L) {
                    dirtyFlags |= hasProgressPage ? 549755813888L : 274877906944L;
                }
                // The listener object lives in mPurchaseButtonListener and is only retargeted.
                // Every pass with a page hands the same ViewAction instance to applyAction.
                if (progressPage != null) {
                    actionBinder = this.mPurchaseButtonListener;
                    if (actionBinder == null) {
                        actionBinder = new ClickListenerBinder();
                        this.mPurchaseButtonListener = actionBinder;
                    }
                    actionBinder.setValue(progressPage);
                } else {
                    actionBinder = null;
                }
                drawerSize = hasProgressPage ? -1.0F : -2.0F;
            } else {
                actionBinder = null;
                drawerSize = 0.0F;
                hasProgressPage = false;
            }
            if ((dirtyFlags & 0x8400008L) != 0L && progressPage != null) {
                // The page's clickListener goes on imageButton. While the drawer is fully closed
                // it also goes on the footer view.
                closeClick = progressPage.clickListener;
            } else {
                closeClick = null;
            }
            if ((dirtyFlags & 0x880004cL) != 0L && progressPage != null) {
                // lastIndex is used as an ARGB color: it is the start color of the status tint
                // blend. Its mask includes the animation bits because that tint is recomputed
                // whenever the back-drop fraction moves.
                accentColor = progressPage.lastIndex;
            } else {
                accentColor = 0;
            }
        } else {
            accentColor = 0;
            hasProgressPage = false;
            actionBinder = null;
            closeClick = null;
            drawerSize = 0.0F;
        }
        boolean highlighted;
        ActionClickListener backClick;
        int status;
        Drawable statusBackground;
        CharSequence statusLabel;
        // Status-derived values come from the ProStatusFragment. Without one, the status is 0, the
        // label is null and the highlight is false.
        if ((dirtyFlags & 0xf80005cL) != 0L) {
            String statusText;
            if ((dirtyFlags & 0xe000010L) != 0L && proStatus != null) {
                statusText = proStatus.statusLabel;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0xe80005cL) != 0L) {
                if (proStatus != null) {
                    status = proStatus.licenseState;
                } else {
                    status = 0;
                }
                // isPaidState on the license state sets highlighted. 34359738368L is 0x800000000L
                // and asks for a 2dp elevation. 17179869184L is 0x400000000L and asks for 3dp.
                if ((dirtyFlags & 0xa80005cL) != 0L) {
                    if (proStatus != null) {
                        highlighted = ProStatusFragment.isPaidState(status);
                    } else {
                        highlighted = false;
                    }
                    if ((dirtyFlags & 0xa000050L) != 0L) {
                        dirtyFlags |= highlighted ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0xa000010L) != 0L) {
                        dirtyFlags |= highlighted ? 8796093022208L : 4398046511104L;
                    }
                    if ((dirtyFlags & 0xa80005cL) != 0L) {
                        // 0x800000000000L asks for the accent-based tint as the header text color.
                        // 0x400000000000L asks for the blend from white to the inverse text color.
                        if (highlighted) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xa000010L) != 0L) {
                        // A paid state gets the outlined card background, and any other state gets
                        // the plain card.
                        statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(header.getContext(),
                                highlighted ? R.drawable.bg_card_4dp_outline_1dp : R.drawable.bg_card_4dp);
                    } else {
                        statusBackground = null;
                    }
                } else {
                    statusBackground = null;
                    highlighted = false;
                }
                if ((dirtyFlags & 0xe000010L) != 0L && proStatus != null) {
                    // The label is built by getStatusLabel from both the numeric state and the raw
                    // statusLabel text.
                    statusLabel = proStatus.getStatusLabel(status, statusText);
                } else {
                    statusLabel = null;
                }
            } else {
                statusLabel = null;
                status = 0;
                statusBackground = null;
                highlighted = false;
            }
            if ((dirtyFlags & 0x9000010L) != 0L && proStatus != null) {
                // statusListener is attached to imageButton2, the back button.
                backClick = proStatus.statusListener;
            } else {
                backClick = null;
            }
        } else {
            statusBackground = null;
            statusLabel = null;
            status = 0;
            highlighted = false;
            backClick = null;
        }
        int backDropColor;
        int closeIconTint;
        int backIconTint;
        int drawerClosed;
        Interpolation savedBackDrop;
        float containerTranslationY;
        float rootTranslationY;
        float insetTop;
        float insetSide;
        float insetBottom;
        float drawerAlpha;
        int hintColor;
        float rootAlpha;
        Drawable closeIcon;
        float backRotation;
        boolean drawerVisible;
        float headerTranslationY;
        float purchaseTranslationY;
        float closeRotation;
        LazyBindingCache animations;
        int statusTint;
        String closeDescription;
        if ((dirtyFlags & 0x8f8006eL) != 0L) {
            // The insets come from the helper and are registered on slot 1 on each pass, so a
            // replaced insets object is observed. Without a helper, all three paddings become 0.
            if ((dirtyFlags & 0x8380042L) != 0L) {
                InsetsSnapshot insets;
                if (animationHelper != null) {
                    insets = animationHelper.insets;
                } else {
                    insets = null;
                }
                updateRegistration(1, insets);
                if ((dirtyFlags & 0x8200042L) != 0L && insets != null) {
                    // mirroredRight feeds the end padding and mirroredLeft the start padding of
                    // the footer view.
                    insetBottom = insets.mirroredRight;
                } else {
                    insetBottom = 0.0F;
                }
                if ((dirtyFlags & 0x8100042L) != 0L && insets != null) {
                    insetSide = insets.mirroredLeft;
                } else {
                    insetSide = 0.0F;
                }
                if ((dirtyFlags & 0x8080042L) != 0L && insets != null) {
                    insetTop = insets.top;
                } else {
                    insetTop = 0.0F;
                }
            } else {
                insetTop = 0.0F;
                insetSide = 0.0F;
                insetBottom = 0.0F;
            }
            Animation backDrop;
            Interpolation drawerOpenState;
            if ((dirtyFlags & 0x8c0004cL) != 0L) {
                if (animationHelper != null) {
                    animations = animationHelper.childSource;
                } else {
                    animations = null;
                }
                // The map is registered on slot 2, so changes inside it reach G0 case 2.
                updateRegistration(2, animations);
                long drawerFlags = dirtyFlags & 0x8000044L;
                Animation drawerOpen;
                // A drawer-open fraction of exactly 0 hides the content container. Any non-zero
                // fraction shows it, with alpha blended from 0 to 1 through the accelerate
                // interpolator. Without the animation in the map, the container stays hidden at
                // alpha 0.
                if (drawerFlags != 0L) {
                    if (animations != null) {
                        drawerOpen = (Animation) animations.get(R.id.a_drawer_open);
                    } else {
                        drawerOpen = null;
                    }
                    float progress;
                    Interpolation accelerated;
                    if (drawerOpen != null) {
                        progress = drawerOpen.getFraction();
                        accelerated = drawerOpen.withInterpolator(InterpolatorType.Accelerate);
                    } else {
                        accelerated = null;
                        progress = 0.0F;
                    }
                    drawerVisible = progress != 0.0F;
                    if (accelerated != null) {
                        drawerAlpha = accelerated.blendInts(0, 1);
                    } else {
                        drawerAlpha = 0.0F;
                    }
                } else {
                    drawerOpen = null;
                    drawerAlpha = 0.0F;
                    drawerVisible = false;
                }
                if (animations != null) {
                    backDrop = (Animation) animations.get(R.id.a_drawer_back_drop_open);
                } else {
                    backDrop = null;
                }
                // Colors, root alpha and close rotation need the back-drop animation. Without it
                // they stay 0 but are still written whenever 0x8000044L matches, so the view held
                // in this.detail then gets alpha 0.
                if (drawerFlags != 0L && backDrop != null) {
                    drawerOpenState = drawerOpen;
                    // Each color is resolved against a view in the layout and blended by the
                    // back-drop fraction. The drawer background goes from the back-drop color to
                    // its open variant.
                    backDropColor = backDrop.blendArgb(ViewDataBinding.w0(R.color.backgroundDrawerBackDrop, mDrawerContent),
                            ViewDataBinding.w0(R.color.backgroundDrawerBackDropOpen, mDrawerContent));
                    hintColor = backDrop.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text, textView3),
                            ViewDataBinding.w0(R.color.typo_primary_text, textView3));
                    closeIconTint = backDrop.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text, this.imageButton),
                            ViewDataBinding.w0(R.color.typo_primary_text, this.imageButton));
                    backIconTint = backDrop.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text, imageButton2),
                            ViewDataBinding.w0(R.color.typo_primary_text, imageButton2));
                    rootAlpha = backDrop.blendInts(0, 1);
                    closeRotation = backDrop.blendInts(0, 180);
                } else {
                    drawerOpenState = drawerOpen;
                    backIconTint = 0;
                    closeRotation = 0.0F;
                    backDropColor = 0;
                    hintColor = 0;
                    closeIconTint = 0;
                    rootAlpha = 0.0F;
                }
                if ((dirtyFlags & 0x880004cL) != 0L && backDrop != null) {
                    // The status tint blends from the page's accent color to the primary text
                    // color as the back drop opens.
                    statusTint = backDrop.blendArgb(accentColor, ViewDataBinding.w0(R.color.typo_primary_text, header));
                } else {
                    statusTint = 0;
                }
                if ((dirtyFlags & 0x840004cL) != 0L) {
                    float progress;
                    if (backDrop != null) {
                        progress = backDrop.getFraction();
                    } else {
                        progress = 0.0F;
                    }
                    if (drawerFlags != 0L) {
                        int opened;
                        // Above half the back-drop fraction, the top button becomes a close
                        // button. For example, 0.6 selects ic_close_24 and btn_close, while 0.5
                        // (not above half) selects ic_more_vert_24 and btn_more.
                        if (progress > 0.5) {
                            opened = 1;
                        } else {
                            opened = 0;
                        }
                        if (drawerFlags != 0L) {
                            long iconFlags;
                            long descriptionFlags;
                            if (opened != 0) {
                                iconFlags = dirtyFlags | 0x2000000000L;
                                descriptionFlags = 36028797018963968L;
                            } else {
                                iconFlags = dirtyFlags | 0x1000000000L;
                                descriptionFlags = 18014398509481984L;
                            }
                            dirtyFlags = iconFlags | descriptionFlags;
                        }
                        closeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageButton.getContext(),
                                opened != 0 ? R.drawable.ic_close_24 : R.drawable.ic_more_vert_24);
                        Resources resources;
                        int descriptionId;
                        if (opened != 0) {
                            resources = this.imageButton.getResources();
                            descriptionId = R.string.btn_close;
                        } else {
                            resources = this.imageButton.getResources();
                            descriptionId = R.string.btn_more;
                        }
                        closeDescription = resources.getString(descriptionId);
                    } else {
                        closeDescription = null;
                        closeIcon = null;
                    }
                    // The drawer counts as closed only when the fraction is exactly 0, so 0.001
                    // already counts as open. When closed, 8589934592L (0x200000000L) is ORed in,
                    // which makes the fallback step reread closeClick for the footer click.
                    if (progress == 0.0F) {
                        drawerClosed = 1;
                    } else {
                        drawerClosed = 0;
                    }
                    if ((dirtyFlags & 0x840004cL) != 0L) {
                        dirtyFlags |= drawerClosed != 0 ? 8589934592L : 4294967296L;
                    }
                } else {
                    closeDescription = null;
                    drawerClosed = 0;
                    closeIcon = null;
                }
            } else {
                backDrop = null;
                drawerOpenState = null;
                closeDescription = null;
                drawerClosed = 0;
                closeIcon = null;
                drawerVisible = false;
                drawerAlpha = 0.0F;
                animations = null;
                backDropColor = 0;
                hintColor = 0;
                closeIconTint = 0;
                rootAlpha = 0.0F;
                backIconTint = 0;
                closeRotation = 0.0F;
                statusTint = 0;
            }
            // Offsets are given in dp and converted by the helper: 8dp for the header and purchase
            // button, 56dp for the container and -8dp for the root view. Without a helper they are
            // all 0.
            if ((dirtyFlags & 0x8000044L) != 0L) {
                float negativeOffset;
                float offset;
                float headerHeight;
                if (animationHelper != null) {
                    offset = animationHelper.dpToPx(8.0F);
                    headerHeight = animationHelper.dpToPx(56.0F);
                    negativeOffset = animationHelper.dpToPx(-8.0F);
                } else {
                    offset = 0.0F;
                    negativeOffset = 0.0F;
                    headerHeight = 0.0F;
                }
                float negatedOffset = -offset;
                if (backDrop != null) {
                    headerTranslationY = backDrop.blendIntFloat(0, offset);
                    rootTranslationY = backDrop.blendFloatInt(negativeOffset, 0);
                } else {
                    headerTranslationY = 0.0F;
                    rootTranslationY = 0.0F;
                }
                // The container slides by the 56dp header height under the drawer-open
                // interpolation, not the back drop.
                containerTranslationY = drawerOpenState != null ? drawerOpenState.blendFloatInt(headerHeight, 0) : 0.0F;
                if (backDrop != null) {
                    purchaseTranslationY = backDrop.blendFloatInt(negatedOffset, 0);
                } else {
                    purchaseTranslationY = 0.0F;
                }
            } else {
                headerTranslationY = 0.0F;
                containerTranslationY = 0.0F;
                rootTranslationY = 0.0F;
                purchaseTranslationY = 0.0F;
            }
            // The back button rotates between 0 and 90 degrees following the drawer-drag scale
            // from the scale map, which is registered on slot 5.
            if ((0x8000060L & dirtyFlags) != 0L) {
                LazyBindingCache scales;
                if (animationHelper != null) {
                    scales = animationHelper.pageMapper;
                } else {
                    scales = null;
                }
                updateRegistration(5, scales);
                ScaleAnimator dragTouch;
                if (scales != null) {
                    dragTouch = (ScaleAnimator) scales.get(R.id.s_drawer_drag_touch);
                } else {
                    dragTouch = null;
                }
                if (dragTouch != null) {
                    // savedBackDrop keeps the back-drop animation for the status color step. That
                    // step uses it when it cannot reread the map.
                    savedBackDrop = backDrop;
                    backRotation = dragTouch.lerp(0, 90);
                } else {
                    savedBackDrop = backDrop;
                    backRotation = 0.0F;
                }
            } else {
                savedBackDrop = backDrop;
                backRotation = 0.0F;
            }
        } else {
            rootAlpha = 0.0F;
            purchaseTranslationY = 0.0F;
            drawerAlpha = 0.0F;
            closeRotation = 0.0F;
            headerTranslationY = 0.0F;
            containerTranslationY = 0.0F;
            rootTranslationY = 0.0F;
            backRotation = 0.0F;
            hintColor = 0;
            closeIcon = null;
            closeDescription = null;
            drawerVisible = false;
            animations = null;
            backDropColor = 0;
            closeIconTint = 0;
            backIconTint = 0;
            statusTint = 0;
            drawerClosed = 0;
            savedBackDrop = null;
            insetTop = 0.0F;
            insetSide = 0.0F;
            insetBottom = 0.0F;
        }
        // Fallback reads driven by derived bits. If only the animation map changed and the
        // fraction reached 0, the progress-page block above did not match, so closeClick is read
        // here for the footer. If only the status changed and it is a paid state, accentColor is
        // read here for the tint.
        if ((dirtyFlags & 0x800200000000L) != 0L) {
            if ((dirtyFlags & 0x200000000L) != 0L && progressPage != null) {
                closeClick = progressPage.clickListener;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L && progressPage != null) {
                accentColor = progressPage.lastIndex;
            }
        }
        String firstLinkText;
        CharSequence firstLinkLabel;
        // A link with a URL gets its text run through TextFormatter. A link without one keeps the
        // raw text, which is swapped in at the label step below.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            if (firstLink != null) {
                firstLinkText = firstLink.text;
            } else {
                firstLinkText = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                getRoot().getContext();
                firstLinkLabel = TextFormatter.format(firstLinkText);
            } else {
                firstLinkLabel = null;
            }
        } else {
            firstLinkText = null;
            firstLinkLabel = null;
        }
        boolean bottomBarVisible;
        // Reached only when the price line is hidden. License state 3 hides the bottom bar, and a
        // missing status object leaves it visible.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            int statusValue = proStatus != null ? proStatus.licenseState : status;
            bottomBarVisible = !(proStatus != null && statusValue == 3);
        } else {
            bottomBarVisible = false;
        }
        String secondLinkText;
        CharSequence secondLinkLabel;
        if ((dirtyFlags & 0x300000000000L) != 0L) {
            if (secondLink != null) {
                secondLinkText = secondLink.text;
            } else {
                secondLinkText = null;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                getRoot().getContext();
                secondLinkLabel = TextFormatter.format(secondLinkText);
            } else {
                secondLinkLabel = null;
            }
        } else {
            secondLinkText = null;
            secondLinkLabel = null;
        }
        String thirdLinkText;
        CharSequence thirdLinkLabel;
        if ((dirtyFlags & 0x30000000L) != 0L) {
            if (thirdLink != null) {
                thirdLinkText = thirdLink.text;
            } else {
                thirdLinkText = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                getRoot().getContext();
                thirdLinkLabel = TextFormatter.format(thirdLinkText);
            } else {
                thirdLinkLabel = null;
            }
        } else {
            thirdLinkText = null;
            thirdLinkLabel = null;
        }
        float normalElevation;
        int normalStatusColor;
        float highlightedElevation;
        // Resolves the header color and elevation chosen by the highlight bits.
        if ((dirtyFlags & 0xc00c00000000L) != 0L) {
            if ((dirtyFlags & 0xc00000000000L) != 0L) {
                if (animationHelper != null) {
                    animations = animationHelper.childSource;
                }
                // The map is reread and registered on slot 2 again, so the colors blend with the
                // current back-drop fraction even on passes that did not run the animation block.
                updateRegistration(2, animations);
                Interpolation backDropState = animations != null
                        ? (Animation) animations.get(Integer.valueOf(R.id.a_drawer_back_drop_open)) : savedBackDrop;
                if ((dirtyFlags & 0x400000000000L) != 0L && backDropState != null) {
                    // A non-highlighted header text color blends from white to the inverse primary
                    // text color.
                    normalStatusColor = backDropState.blendArgb(ViewDataBinding.w0(R.color.white, header),
                            ViewDataBinding.w0(R.color.typo_primary_text_inverse, header));
                } else {
                    normalStatusColor = 0;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L && backDropState != null) {
                    statusTint = backDropState.blendArgb(accentColor, ViewDataBinding.w0(R.color.typo_primary_text, header));
                }
            } else {
                normalStatusColor = 0;
            }
            if ((0x400000000L & dirtyFlags) != 0L && animationHelper != null) {
                normalElevation = animationHelper.dpToPx(3.0F);
            } else {
                normalElevation = 0.0F;
            }
            if ((0x800000000L & dirtyFlags) != 0L && animationHelper != null) {
                highlightedElevation = animationHelper.dpToPx(2.0F);
            } else {
                highlightedElevation = 0.0F;
            }
        } else {
            normalElevation = 0.0F;
            normalStatusColor = 0;
            highlightedElevation = 0.0F;
        }
        // Swaps in raw text for links whose URL is empty. For example, a first link with a null
        // URL and text Terms shows Terms unformatted on mFooterView.
        CharSequence secondLinkDisplay;
        if ((dirtyFlags & 0x8000201L) != 0L) {
            if (thirdUrlEmpty) {
                thirdLinkLabel = thirdLinkText;
            }
            if (firstUrlEmpty) {
                firstLinkLabel = firstLinkText;
            }
            secondLinkDisplay = secondUrlEmpty ? secondLinkText : secondLinkLabel;
        } else {
            thirdLinkLabel = null;
            secondLinkDisplay = null;
            firstLinkLabel = null;
        }
        ClickHandler containerClick;
        // The footer view is clickable only while the drawer is fully closed. Any opening, however
        // small, clears its listener to null.
        if ((dirtyFlags & 0x840004cL) != 0L) {
            containerClick = drawerClosed != 0 ? closeClick : null;
        } else {
            containerClick = null;
        }
        if ((dirtyFlags & 0xa000050L) != 0L) {
            // A paid state gets the 2dp elevation, and any other state gets 3dp.
            statusElevation = highlighted ? highlightedElevation : normalElevation;
        }
        int statusColor;
        if ((dirtyFlags & 0xa80005cL) != 0L) {
            // A highlighted header uses the accent-based tint, and any other header uses the
            // white-based blend.
            statusColor = highlighted ? statusTint : normalStatusColor;
        } else {
            statusColor = 0;
        }
        // Showing the price forces the bottom bar off. For example, notifyEnabled false with
        // license state 1 shows the bar and description, while notifyEnabled true hides them
        // whatever the state. When the bar is shown, 2251799813685248L (0x8000000000000L) asks for
        // the dismissed check that decides the purchase button.
        long bottomFlags = dirtyFlags & 0xa000891L;
        if (bottomFlags != 0L) {
            if (!priceHidden) {
                bottomBarVisible = false;
            }
            if (bottomFlags != 0L) {
                dirtyFlags |= bottomBarVisible ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            bottomBarVisible = false;
        }
        boolean purchaseVisible;
        // Rereads dismissed for the purchase button and sets the same derived bits for the cancel
        // and input rows that the model block sets.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (detail != null) {
                expanded = detail.dismissed;
            }
            if ((dirtyFlags & 0x8002801L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x8008801L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            purchaseVisible = !expanded;
        } else {
            purchaseVisible = false;
        }
        long purchaseFlags = dirtyFlags & 0xa000891L;
        // The purchase button shows only when the bottom bar is visible and dismissed is false. A
        // pass that does not touch the bottom-bar bits leaves this false, but it also skips
        // writing it.
        if (purchaseFlags == 0L || !bottomBarVisible) {
            purchaseVisible = false;
        }
        boolean cancelAllowed;
        if ((dirtyFlags & 0x20000000000L) != 0L && detail != null) {
            cancelAllowed = detail.autoRenew;
        } else {
            cancelAllowed = false;
        }
        boolean inputAllowed;
        if ((dirtyFlags & 0x20000000000000L) != 0L && detail != null) {
            inputAllowed = detail.visible;
        } else {
            inputAllowed = false;
        }
        // The cancel row shows only when dismissed and autoRenew are both true. For example,
        // dismissed true with autoRenew false hides button2 and textView2.
        long cancelFlags = dirtyFlags & 0x8002801L;
        boolean cancelVisible;
        if (cancelFlags != 0L) {
            cancelVisible = !expanded ? false : cancelAllowed;
        } else {
            cancelVisible = false;
        }
        // The input row, made of editText, button and textView, shows only when dismissed and the
        // model's visible are both true.
        long inputFlags = dirtyFlags & 0x8008801L;
        boolean inputVisible;
        if (inputFlags != 0L) {
            inputVisible = !expanded ? false : inputAllowed;
        } else {
            inputVisible = false;
        }
        if ((dirtyFlags & 0x8000008L) != 0L) {
            // this.detail here is the inherited view. It receives the page's ViewAction, or null
            // when there is no page.
            BindingAdapters.applyAction(this.detail, actionBinder);
            ViewBindings.setVisible(header, hasProgressPage);
            // Only the last size argument is set. The five nulls leave the margins and the other
            // dimension untouched by this call.
            ViewBindings.setMarginsAndSize(mDrawerContent, null, null, null, null, null, drawerSize);
            ViewBindings.setVisible(this.imageButton, hasProgressPage);
        }
        if ((dirtyFlags & 0x8000044L) != 0L) {
            // Alpha, translation and rotation setters are used only on API 11 and above.
            // Visibility, background, icon and text color are applied on any level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.detail.setAlpha(rootAlpha);
                this.detail.setTranslationY(rootTranslationY);
                this.footer.setTranslationY(containerTranslationY);
                mDrawerContent.setAlpha(drawerAlpha);
                mDrawerHeader.setTranslationY(headerTranslationY);
                this.mPurchaseButton.setTranslationY(purchaseTranslationY);
                this.imageButton.setRotation(closeRotation);
            }
            ViewBindings.setVisible(mDrawerContent, drawerVisible);
            // A new ColorDrawable is built on each matching pass from the blended back-drop color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mDrawerContent, new android.graphics.drawable.ColorDrawable(backDropColor));
            ViewBindings.setButtonDescription(this.imageButton, closeDescription);
            this.imageButton.setImageDrawable(closeIcon);
            textView3.setTextColor(hintColor);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageButton.setContentDescription(closeDescription);
            }
            // Image tint lists are set only on API 21 and above. Below that, both buttons keep
            // their drawable colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageButton.setImageTintList(android.content.res.ColorStateList.valueOf(closeIconTint));
                imageButton2.setImageTintList(android.content.res.ColorStateList.valueOf(backIconTint));
            }
        }
        if ((dirtyFlags & 0x840004cL) != 0L) {
            this.footer.setOnClickListener(containerClick);
        }
        if ((0x8080042L & dirtyFlags) != 0L) {
            // The three insets become the footer view's top, start and end padding. Each edge has
            // its own mask, so one inset changing rewrites only its edge.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.footer, insetTop);
        }
        if ((0x8100042L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.footer, insetSide);
        }
        if ((dirtyFlags & 0x8200042L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.footer, insetBottom);
        }
        if ((dirtyFlags & 0xe000010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(header, statusLabel);
        }
        if ((dirtyFlags & 0xa80005cL) != 0L) {
            header.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0xa000010L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(header, statusBackground);
        }
        if ((dirtyFlags & 0x880004cL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // The background tint list, which colors the card drawable set above, needs API 21 or
            // above.
            header.setBackgroundTintList(android.content.res.ColorStateList.valueOf(statusTint));
        }
        if ((dirtyFlags & 0xa000050L) != 0L) {
            androidx.core.view.ViewCompat.setElevation(header, statusElevation);
        }
        // The second and third rows and mFooterView each take their visibility from the size
        // checks, and their text and click handler from the link at their position.
        if ((0x8000201L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(mSecondLinkView, hasSecondLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mSecondLinkView, secondLinkDisplay);
            mSecondLinkView.setOnClickListener(secondLinkClick);
            ViewBindings.setVisible(mThirdLinkView, hasThirdLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mThirdLinkView, thirdLinkLabel);
            mThirdLinkView.setOnClickListener(thirdLinkClick);
            ViewBindings.setVisible(mFooterView, hasFirstLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mFooterView, firstLinkLabel);
            mFooterView.setOnClickListener(firstLinkClick);
        }
        if ((0x8000040L & dirtyFlags) != 0L) {
            // Every row gets the same helper and the same model, and differs only in the enabled
            // flag and accent item passed next.
            mPurchaseButtonOne.setSettings(animationHelper);
            mPurchaseButtonTwo.setSettings(animationHelper);
            mPurchaseButtonThree.setSettings(animationHelper);
            mPurchaseButtonFour.setSettings(animationHelper);
            mPurchaseButtonFive.setSettings(animationHelper);
        }
        if ((0x8000001L & dirtyFlags) != 0L) {
            mPurchaseButtonOne.setItemState(detail);
            mPurchaseButtonTwo.setItemState(detail);
            mPurchaseButtonThree.setItemState(detail);
            mPurchaseButtonFour.setItemState(detail);
            mPurchaseButtonFive.setItemState(detail);
        }
        if ((dirtyFlags & 0x8000401L) != 0L) {
            mPurchaseButtonOne.setEnabled(hasFirstItem);
            mPurchaseButtonOne.setAccent(firstItem);
            mPurchaseButtonTwo.setEnabled(hasSecondItem);
            mPurchaseButtonTwo.setAccent(secondItem);
            mPurchaseButtonThree.setEnabled(hasThirdItem);
            mPurchaseButtonThree.setAccent(thirdItem);
            mPurchaseButtonFour.setEnabled(hasFourthItem);
            mPurchaseButtonFour.setAccent(fourthItem);
            mPurchaseButtonFive.setEnabled(hasFifthItem);
            mPurchaseButtonFive.setAccent(fifthItem);
        }
        // Runs only after invalidateAll, because these setups depend on no variable. They set the
        // purchase button text, attach the two-way text watcher to editText, and set the back
        // button's description.
        if ((0x8000000L & dirtyFlags) != 0L) {
            Button purchaseButton = this.mPurchaseButton;
            getRoot().getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(purchaseButton, TextFormatter.format(this.mPurchaseButton.getResources().getString(R.string.btn_purchased)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, mInputTextListener);
            ImageButton backButton = imageButton2;
            ViewBindings.setButtonDescription(backButton, backButton.getResources().getString(R.string.btn_back));
        }
        if (purchaseFlags != 0L) {
            ViewBindings.setVisible(this.mPurchaseButton, purchaseVisible);
        }
        if ((dirtyFlags & 0x8001001L) != 0L) {
            this.mPurchaseButton.setOnClickListener(purchaseClick);
        }
        if ((0xa000091L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(mBottomBar, bottomBarVisible);
            ViewBindings.setVisible(mDescriptionView, bottomBarVisible);
        }
        if ((0x8000081L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(mPriceView, priceShown);
        }
        if ((0x8000101L & dirtyFlags) != 0L) {
            mPriceView.setOnClickListener(priceClick);
        }
        if ((dirtyFlags & 0x8400008L) != 0L) {
            this.imageButton.setOnClickListener(closeClick);
        }
        if ((0x8040001L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, inputText);
        }
        if (inputFlags != 0L) {
            ViewBindings.setVisible(editText, inputVisible);
            ViewBindings.setVisible(button, inputVisible);
            ViewBindings.setVisible(textView, inputVisible);
        }
        if ((dirtyFlags & 0x8020001L) != 0L) {
            button.setOnClickListener(confirmClick);
        }
        if ((0x8010001L & dirtyFlags) != 0L) {
            // A new DispatchTouchListener is created on each matching pass. A null action from the
            // model is still wrapped.
            textView.setOnTouchListener(new DispatchTouchListener(subtitleTouch));
        }
        if (cancelFlags != 0L) {
            ViewBindings.setVisible(this.button2, cancelVisible);
            ViewBindings.setVisible(textView2, cancelVisible);
        }
        if ((dirtyFlags & 0x8004001L) != 0L) {
            this.button2.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x9000010L) != 0L) {
            imageButton2.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x8000060L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            imageButton2.setRotation(backRotation);
        }
        // The rows run their own pending bindings after this pass has pushed the model and helper
        // into them, so they see the values set in this pass.
        ViewDataBinding.executeBindingsOn(mPurchaseButtonOne);
        ViewDataBinding.executeBindingsOn(mPurchaseButtonTwo);
        ViewDataBinding.executeBindingsOn(mPurchaseButtonThree);
        ViewDataBinding.executeBindingsOn(mPurchaseButtonFour);
        ViewDataBinding.executeBindingsOn(mPurchaseButtonFive);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mPurchaseButtonOne.hasPendingBindings()) {
            return true;
        }
        if (mPurchaseButtonTwo.hasPendingBindings()) {
            return true;
        }
        if (mPurchaseButtonThree.hasPendingBindings()) {
            return true;
        }
        if (mPurchaseButtonFour.hasPendingBindings()) {
            return true;
        }
        if (mPurchaseButtonFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 134217728L;
        }
        mPurchaseButtonOne.invalidateAll();
        mPurchaseButtonTwo.invalidateAll();
        mPurchaseButtonThree.invalidateAll();
        mPurchaseButtonFour.invalidateAll();
        mPurchaseButtonFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (305 == variableId) {
            setDetail((PurchaseFragment) variable);
        } else if (102 == variableId) {
            setHeader((ProgressPage) variable);
        } else if (304 == variableId) {
            setFooter((ProStatusFragment) variable);
        } else {
            if (396 != variableId) {
                return false;
            }
            setAnimationHelper((AnimationHelper) variable);
        }
        return true;
    }

    @Override
    public final void setHeader(ProgressPage progressPage) {
        // Registers on slot 3 first, so later changes on the page reach G0 case 3. It then stores
        // the page in the handler field that executeBindings reads, marks 0x8L and schedules a
        // pass.
        updateRegistration(3, progressPage);
        this.handler = progressPage;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setFooter(ProStatusFragment proStatus) {
        // Same sequence on slot 4. The status object is stored in buyText, and bit 0x10L drives
        // the header, back button and bottom-bar values.
        updateRegistration(4, proStatus);
        this.buyText = proStatus;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(304);
        requestRebind();
    }

    @Override
    public final void setDetail(PurchaseFragment detail) {
        // Same sequence on slot 0. The model is stored in buyButton, and bit 0x1L reruns every
        // model-derived value and the rows' item state.
        updateRegistration(0, detail);
        this.buyButton = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    @Override
    public final void setAnimationHelper(AnimationHelper animationHelper) {
        // Same sequence on slot 6. Bit 0x40L reruns the insets, animation and scale values and
        // pushes the new helper into the five rows.
        updateRegistration(6, animationHelper);
        this.animationHelper = animationHelper;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    /**
     * The ViewAction handed to applyAction for the progress page. value must be set before onApply
     * runs, because onApply dereferences it without a check.
     */
    public static final class ClickListenerBinder implements ViewAction {
        public ProgressPage value;

        @Override
        public final void onApply(View view) {
            // The page is used through its ManagedComponent type. Its host's lifecycleHelper is
            // dereferenced, so a null helper throws NullPointerException before anything is bound.
            ManagedComponent component = value;
            component.host.lifecycleHelper.getClass();
            androidx.databinding.ObservableInt binding = AnimationHelper.heightObserver(view);
            // Binds the observable obtained for this view to the page component, with Callbacks
            // holding both the component and that observable.
            RxBindingSource.bind(binding, null, component, 69, new Callbacks(1, component, binding));
        }

        /**
         * Returns this for chaining. executeBindings calls it on each pass that has a page, so the
         * reused binder always points at the current page.
         */
        public final ClickListenerBinder setValue(ProgressPage value) {
            this.value = value;
            return this;
        }
    }
}
