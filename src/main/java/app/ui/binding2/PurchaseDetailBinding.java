/*
 * Binds a PurchaseFragment, a ProStatusFragment and an AnimationHelper onto a layout with a title,
 * a status subtitle, up to three link rows, a footer of five included payment-button bindings, a
 * purchased button, a status panel and an input form. Setters and observed property changes only
 * set bits in mDirtyFlags. executeBindings later snapshots those bits, derives visibility and text
 * from the three variables, and writes only the views whose guard mask overlaps the snapshot. Bit
 * 0x80000 is set by invalidateAll and appears in every view-writing guard, so a full invalidation
 * rewrites every view. Edits typed into the input field flow back into the category's token.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;

import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.MenuClickHandler;
import app.prefs.items.ClickHandler;
import app.prefs.items.ClickDispatcher;
import app.binding2.ViewBindings;
import app.binding2.DispatchTouchListener;
import app.filter.TextFormatter;
import app.billing.LinkHandler;
import ba.RuleGroup;
import payment.PaymentOptions.PaymentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.model.indicator.LazyBindingCache;
import animation2.Animation;
import animation2.Interpolation;

import java.util.List;

/**
 * inputField, actionButton, titleText, cancelButton, subtitleText, rootLayout, mCategory,
 * mIconHolder and mItem are inherited from BaseItemBinding and are used here alongside the fields
 * declared in this class.
 */
public final class PurchaseDetailBinding extends BaseItemBinding {

    /**
     * Filled once in the static block and shared by every instance; it tells mapBindings where the
     * five nested include_purchase_btn layouts sit.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the space view's id to slot 19 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView firstActionView;
    @NonNull
    public final TextView secondActionView;
    @NonNull
    public final TextView thirdActionView;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * These are five copies of the same included layout, taken from slots 14 to 18. They are all
     * given the same item and category, and each is enabled or disabled by its position against
     * category.ruleItems.
     */
    @NonNull
    public final PaymentItemBinding firstPurchaseButton;
    @NonNull
    public final PaymentItemBinding secondPurchaseButton;
    @NonNull
    public final PaymentItemBinding thirdPurchaseButton;
    @NonNull
    public final PaymentItemBinding fourthPurchaseButton;
    @NonNull
    public final PaymentItemBinding fifthPurchaseButton;
    @NonNull
    public final Button purchasedButton;
    @NonNull
    public final ConstraintLayout rootLayout2;
    // OnTextChanged
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every text change of inputField once setTextWatcher has attached this
            // listener during a full refresh. The text is copied into category.token, and it is
            // dropped when no category is set.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            PurchaseFragment category = mCategory;
            // category != null
            boolean categoryJavaLangObjectNull = category != (null);

            if (categoryJavaLangObjectNull) {

                // This is a plain field write with no change notification, so it sets no dirty bit
                // by itself.
                category.token = callbackArg_0;
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // There are twenty binding slots in all. Slot 6, the footer LinearLayout, hosts the five
        // includes, which land in slots 14 to 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        String[] includeLayoutIds0 = {"include_purchase_btn", "include_purchase_btn", "include_purchase_btn", "include_purchase_btn", "include_purchase_btn"};
        int[] includeLayoutRes0 = {R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn, R.layout.include_purchase_btn};
        INCLUDES.setIncludes(6, includeLayoutIds0, new int[]{14, 15, 16, 17, 18}, includeLayoutRes0);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.space, 19);
    }

    /**
     * mapBindings fills a 20-slot array from root using INCLUDES and VIEW_IDS. The private
     * constructor then casts each slot to its view type.
     */
    public PurchaseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private PurchaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 9 to 13 are handed to BaseItemBinding, whose view fields are the ones
        // written throughout executeBindings.
        super(bindingComponent, root, ((LinearLayout) bindings[0]), ((EditText) bindings[13]), ((Button) bindings[12]), ((TextView) bindings[11]), ((Button) bindings[10]), ((TextView) bindings[9]));
        Space space = ((Space) bindings[19]);
        // Clears the tag on every bound view. mapBindings has already used those tags to place the
        // views in their slots.
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView = ((TextView) bindings[2]);
        this.subtitleView.setTag(null);
        this.firstActionView = ((TextView) bindings[3]);
        this.firstActionView.setTag(null);
        this.secondActionView = ((TextView) bindings[4]);
        this.secondActionView.setTag(null);
        this.thirdActionView = ((TextView) bindings[5]);
        this.thirdActionView.setTag(null);
        this.footerLayout = ((LinearLayout) bindings[6]);
        this.footerLayout.setTag(null);
        this.firstPurchaseButton = ((PaymentItemBinding) bindings[14]);
        // Each include found in its slot gets its k set to this binding.
        if (this.firstPurchaseButton != null) {
            this.firstPurchaseButton.k = this;
        }
        this.secondPurchaseButton = ((PaymentItemBinding) bindings[15]);
        if (this.secondPurchaseButton != null) {
            this.secondPurchaseButton.k = this;
        }
        this.thirdPurchaseButton = ((PaymentItemBinding) bindings[16]);
        if (this.thirdPurchaseButton != null) {
            this.thirdPurchaseButton.k = this;
        }
        this.fourthPurchaseButton = ((PaymentItemBinding) bindings[17]);
        if (this.fourthPurchaseButton != null) {
            this.fourthPurchaseButton.k = this;
        }
        this.fifthPurchaseButton = ((PaymentItemBinding) bindings[18]);
        if (this.fifthPurchaseButton != null) {
            this.fifthPurchaseButton.k = this;
        }
        this.purchasedButton = ((Button) bindings[7]);
        this.purchasedButton.setTag(null);
        this.rootLayout2 = ((ConstraintLayout) bindings[8]);
        this.rootLayout2.setTag(null);
        this.inputField.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.subtitleText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones value of mDirtyFlags with the full-refresh bit 0x80000 and
        // invalidates the five includes, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Routes a property-change callback by the slot the observable was registered under: 0 is the
     * category, 1 the animation cache, 2 the icon holder, 3 the item. It returns true only when a
     * dirty bit was set; unknown slots and unknown field ids return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeCategory((PurchaseFragment) object, fieldId);
            }
            case 1: {
                return onChangeItemAnimatorMap((LazyBindingCache) object, fieldId);
            }
            case 2: {
                return onChangeIconHolder((ProStatusFragment) object, fieldId);
            }
            case 3: {
                return onChangeItem((AnimationHelper) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 (the whole object) sets 0x1, and each other listed id sets a single bit from 0x10
     * up to 0x10000. What each bit refreshes follows from the masks in executeBindings: 0x10
     * titleView visibility, 0x20 its click listener, 0x80 the link rows, 0x100 the payment
     * buttons, 0x400 the purchased-button click, 0x1000 the cancel click, 0x4000 the titleText
     * touch, 0x8000 the actionButton click and 0x10000 the input text. Bits are ORed under the
     * lock so that concurrent updates are kept.
     */
    private boolean onChangeCategory(final PurchaseFragment object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 246) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 334) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 339) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 264) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;

    }

    /**
     * Any change to the cache registered at slot 1 sets 0x2. Only the translation block tests that
     * bit.
     */
    private boolean onChangeItemAnimatorMap(final LazyBindingCache object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 marks the whole icon holder (0x4). Id 72 sets 0x20000, which the status-message masks
     * test. Id 353 sets 0x40000, which the status-panel and purchased-button masks (0xc0215,
     * 0xc0015) test, but the message masks do not.
     */
    private boolean onChangeIconHolder(final ProStatusFragment object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;

    }

    /**
     * Id 0 sets 0x8, which also re-pushes item to the five includes. Id 21 reuses bit 0x2, the
     * animation-cache bit, so it reruns only the footer and button translation.
     */
    private boolean onChangeItem(final AnimationHelper object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Works in two stages. First it reads source values for the dirty bits and records boolean
     * outcomes, such as an empty URL or a hidden title, as derived bits 20 to 35. Later blocks
     * test those derived bits to decide what to compute and which views to touch.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock. Bits set by another thread during this
        // pass stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // even if a setter replaces one of them meanwhile.
        final PurchaseFragment category = mCategory;
        final ProStatusFragment iconHolder = mIconHolder;
        final AnimationHelper item = mItem;
        boolean titleHidden;
        boolean firstUrlEmpty;
        RuleGroup.NotifyItem thirdLink;
        boolean secondUrlEmpty;
        boolean formShown;
        boolean fourthOptionShown;
        PaymentItem fourthOption;
        boolean fifthOptionShown;
        ClickHandler actionClickListener;
        PaymentItem fifthOption;
        PaymentItem secondOption;
        PaymentItem thirdOption;
        boolean firstOptionShown;
        boolean secondOptionShown;
        boolean thirdOptionShown;
        RuleGroup.NotifyItem secondLink;
        PaymentItem firstOption;
        ClickAction cancelClickAction;
        app.rules.ui.ClickHandler purchasedClickListener;
        RuleGroup.NotifyItem firstLink;
        boolean thirdLinkShown;
        boolean secondLinkShown;
        ClickHandler thirdLinkListener;
        ClickDispatcher titleTouchHandler;
        MenuClickHandler titleClickListener;
        String token;
        boolean titleShown;
        boolean thirdUrlEmpty;
        ClickHandler secondLinkListener;
        ClickHandler firstLinkListener;
        boolean firstLinkShown;
        PurchaseFragment.MessageProvider statusFormatter;
        // 0xffff5 covers every category and icon-holder bit plus full refresh, leaving out only
        // 0x2 and 0x8. An item-only change therefore skips this block, and all these values
        // default to null or false.
        if ((dirtyFlags & 0xffff5L) != 0L) {
            // Each listener is read only when its own bit, 0x1 or the full-refresh bit is set. The
            // same mask guards the matching setOnClickListener call below, so the null default is
            // never written.
            if ((dirtyFlags & 0x81001L) != 0L && category != null) {
                cancelClickAction = category.purchaseAction;
            } else {
                cancelClickAction = null;
            }
            if ((dirtyFlags & 0x80401L) != 0L && category != null) {
                purchasedClickListener = category.rulesPurchaseAction;
            } else {
                purchasedClickListener = null;
            }
            actionClickListener = (dirtyFlags & 0x88001L) != 0L && category != null ? category.settingsPurchaseAction : null;
            // Up to five payment options are taken from ruleItems. The enable flags come from the
            // list size, not from the fetched elements. Example: three ruleItems make the first
            // three flags true and the fourth and fifth false.
            if ((dirtyFlags & 0x80101L) != 0L) {
                List<PaymentItem> options;
                if (category != null) {
                    options = category.ruleItems;
                } else {
                    options = null;
                }
                int size;
                if (options != null) {
                    fifthOption = (PaymentItem) ViewDataBinding.z0(4, options);
                    secondOption = (PaymentItem) ViewDataBinding.z0(1, options);
                    thirdOption = (PaymentItem) ViewDataBinding.z0(2, options);
                    size = options.size();
                    firstOption = (PaymentItem) ViewDataBinding.z0(0, options);
                    fourthOption = (PaymentItem) ViewDataBinding.z0(3, options);
                } else {
                    firstOption = null;
                    fourthOption = null;
                    fifthOption = null;
                    secondOption = null;
                    thirdOption = null;
                    size = 0;
                }
                firstOptionShown = size > 0;
                fourthOptionShown = size > 3;
                fifthOptionShown = size > 4;
                secondOptionShown = size > 1;
                if (size > 2) {
                    thirdOptionShown = true;
                } else {
                    thirdOptionShown = false;
                }
            } else {
                firstOption = null;
                fourthOption = null;
                fifthOption = null;
                secondOption = null;
                thirdOption = null;
                thirdOptionShown = false;
                fourthOptionShown = false;
                fifthOptionShown = false;
                firstOptionShown = false;
                secondOptionShown = false;
            }
            // titleHidden is the inverse of notifyEnabled, and a null category counts as
            // notifications off, so it is then true. It is recorded twice as derived bits:
            // 0x20000000 or 0x10000000 for the subtitle, and 0x80000000 or 0x40000000 for the
            // status panel, each only when that consumer's mask is dirty.
            if ((dirtyFlags & 0xe0255L) != 0L) {
                if (category != null) {
                    titleShown = category.notifyEnabled;
                } else {
                    titleShown = false;
                }
                titleHidden = !titleShown;
                if ((dirtyFlags & 0xa0055L) != 0L) {
                    if (titleHidden) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc0215L) != 0L) {
                    if (titleHidden) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                titleShown = false;
                titleHidden = false;
            }
            // Link rows use up to three notifyItems. Each row is shown when the list is long
            // enough and gets a click handler built from its URL. Whether each URL is empty is
            // recorded as a bit pair (first 0x800000/0x400000, second 0x8000000/0x4000000, third
            // 0x200000/0x100000), so that only rows with a non-empty URL have their text formatted
            // later.
            long linkFlags = dirtyFlags & 0x80081L;
            if (linkFlags != 0L) {
                List<RuleGroup.NotifyItem> links;
                if (category != null) {
                    links = category.notifyItems;
                } else {
                    links = null;
                }
                int size;
                if (links != null) {
                    firstLink = (RuleGroup.NotifyItem) ViewDataBinding.z0(0, links);
                    size = links.size();
                    thirdLink = (RuleGroup.NotifyItem) ViewDataBinding.z0(2, links);
                    secondLink = (RuleGroup.NotifyItem) ViewDataBinding.z0(1, links);
                } else {
                    firstLink = null;
                    thirdLink = null;
                    secondLink = null;
                    size = 0;
                }
                String firstUrl;
                if (firstLink != null) {
                    firstUrl = firstLink.url;
                } else {
                    firstUrl = null;
                }
                firstLinkShown = size > 0;
                thirdLinkShown = size > 2;
                secondLinkShown = size > 1;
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
                firstLinkListener = LinkHandler.clickHandlerFor(firstUrl);
                firstUrlEmpty = TextUtils.isEmpty(firstUrl);
                thirdLinkListener = LinkHandler.clickHandlerFor(thirdUrl);
                thirdUrlEmpty = TextUtils.isEmpty(thirdUrl);
                secondUrlEmpty = TextUtils.isEmpty(secondUrl);
                secondLinkListener = LinkHandler.clickHandlerFor(secondUrl);
                if (linkFlags != 0L) {
                    if (firstUrlEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x80081L) != 0L) {
                    dirtyFlags |= thirdUrlEmpty ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x80081L) != 0L) {
                    dirtyFlags |= secondUrlEmpty ? 134217728L : 67108864L;
                }
            } else {
                secondLinkListener = null;
                thirdLink = null;
                secondLink = null;
                firstLink = null;
                firstLinkListener = null;
                thirdLinkListener = null;
                secondUrlEmpty = false;
                thirdUrlEmpty = false;
                firstUrlEmpty = false;
                firstLinkShown = false;
                thirdLinkShown = false;
                secondLinkShown = false;
            }
            if ((dirtyFlags & 0x84001L) != 0L && category != null) {
                titleTouchHandler = category.analyticsPurchaseAction;
            } else {
                titleTouchHandler = null;
            }
            if ((dirtyFlags & 0x80021L) != 0L && category != null) {
                titleClickListener = category.stateListener2;
            } else {
                titleClickListener = null;
            }
            // category.dismissed, held in formShown, gates both the cancel row and the input form.
            // Its value is recorded as 0x2000000/0x1000000 for the cancel row and
            // 0x800000000/0x400000000 for the input form. Only the bits for a true value lead to
            // autoRenew and visible being read later.
            if ((dirtyFlags & 0x82a01L) != 0L) {
                if (category != null) {
                    formShown = category.dismissed;
                } else {
                    formShown = false;
                }
                if ((dirtyFlags & 0x80a01L) != 0L) {
                    if (formShown) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x82201L) != 0L) {
                    if (formShown) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                formShown = false;
            }
            if ((dirtyFlags & 0x90001L) != 0L && category != null) {
                token = category.token;
            } else {
                token = null;
            }
            // The status message needs the category's messageProvider and the icon holder's
            // statusLabel, so 0xa0045 mixes category bits (0x1, 0x40) with icon-holder bits (0x4,
            // 0x20000).
            if ((dirtyFlags & 0xa0045L) != 0L && category != null) {
                statusFormatter = category.messageProvider;
            } else {
                statusFormatter = null;
            }
        } else {
            statusFormatter = null;
            titleClickListener = null;
            firstLinkListener = null;
            secondLink = null;
            firstLink = null;
            thirdLink = null;
            titleTouchHandler = null;
            token = null;
            firstOption = null;
            secondLinkListener = null;
            cancelClickAction = null;
            purchasedClickListener = null;
            fourthOption = null;
            actionClickListener = null;
            fifthOption = null;
            secondOption = null;
            thirdOption = null;
            thirdLinkListener = null;
            firstLinkShown = false;
            thirdUrlEmpty = false;
            firstUrlEmpty = false;
            titleShown = false;
            thirdOptionShown = false;
            thirdLinkShown = false;
            titleHidden = false;
            secondLinkShown = false;
            secondUrlEmpty = false;
            formShown = false;
            fourthOptionShown = false;
            fifthOptionShown = false;
            firstOptionShown = false;
            secondOptionShown = false;
        }
        String statusText;
        String status;
        // status is null when either the icon holder or the message provider is missing. Otherwise
        // getMessage receives the label, which may itself be null.
        if ((dirtyFlags & 0xa0045L) != 0L) {
            if (iconHolder != null) {
                statusText = iconHolder.statusLabel;
            } else {
                statusText = null;
            }
            if (statusFormatter != null) {
                status = statusFormatter.getMessage(statusText);
            } else {
                status = null;
            }
        } else {
            statusText = null;
            status = null;
        }
        float buttonTranslation;
        float footerTranslation;
        // The translations depend only on the item and its animation cache. Example: if
        // item.dpToPx(8) returns 24, the footer blends between 0 and 24 and the purchased button
        // between -24 and 0. With no item, no cache or no drawer animation, both stay 0.
        if ((dirtyFlags & 0x8000aL) != 0L) {
            float itemDp8;
            LazyBindingCache animations;
            if (item != null) {
                animations = item.childSource;
                itemDp8 = item.dpToPx(8.0F);
            } else {
                animations = null;
                itemDp8 = 0.0F;
            }
            M0(1, animations);
            // read item.a_drawerBackDropOpen
            Animation itemA_drawerBackDropOpen;
            if (animations != null) {
                itemA_drawerBackDropOpen = (Animation) animations.get(R.id.a_drawer_back_drop_open);
            } else {
                itemA_drawerBackDropOpen = null;
            }
            float negativeDp8 = -itemDp8;
            if (itemA_drawerBackDropOpen != null) {
                footerTranslation = itemA_drawerBackDropOpen.blendIntFloat(0, itemDp8);
                buttonTranslation = itemA_drawerBackDropOpen.blendFloatInt(negativeDp8, 0);
            } else {
                footerTranslation = 0.0F;
                buttonTranslation = 0.0F;
            }
        } else {
            footerTranslation = 0.0F;
            buttonTranslation = 0.0F;
        }
        CharSequence firstLinkText;
        CharSequence firstLinkFormatted;
        // 0xc00000 is set only after the first URL's emptiness has been recorded. TextFormatter
        // output is built only for a non-empty URL; for an empty URL the raw text is kept.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            if (firstLink != null) {
                firstLinkText = firstLink.text;
            } else {
                firstLinkText = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                e.getContext();
                firstLinkFormatted = TextFormatter.format(firstLinkText);
            } else {
                firstLinkFormatted = null;
            }
        } else {
            firstLinkText = null;
            firstLinkFormatted = null;
        }
        boolean statusPanelShown;
        // Panel visibility is computed only when titleHidden was recorded true for the panel
        // (0x80000000). The panel shows unless an icon holder reports licenseState 3. Example:
        // with notifications off, licenseState 1 shows it, licenseState 3 hides it, and no icon
        // holder shows it.
        if ((dirtyFlags & 0xa0000000L) != 0L) {
            // Re-reads statusLabel for the subtitle path, because the earlier read happens only
            // when 0xa0045 was dirty.
            if ((dirtyFlags & 0x20000000L) != 0L && iconHolder != null) {
                statusText = iconHolder.statusLabel;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                int state = iconHolder != null ? iconHolder.licenseState : 0;
                statusPanelShown = !(iconHolder != null && state == 3);
            } else {
                statusPanelShown = false;
            }
        } else {
            statusPanelShown = false;
        }
        String secondLinkText;
        CharSequence secondLinkFormatted;
        if ((dirtyFlags & 0xc000000L) != 0L) {
            if (secondLink != null) {
                secondLinkText = secondLink.text;
            } else {
                secondLinkText = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                e.getContext();
                secondLinkFormatted = TextFormatter.format(secondLinkText);
            } else {
                secondLinkFormatted = null;
            }
        } else {
            secondLinkFormatted = null;
            secondLinkText = null;
        }
        String thirdLinkText;
        CharSequence thirdLinkFormatted;
        if ((dirtyFlags & 0x300000L) != 0L) {
            if (thirdLink != null) {
                thirdLinkText = thirdLink.text;
            } else {
                thirdLinkText = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                e.getContext();
                thirdLinkFormatted = TextFormatter.format(thirdLinkText);
            } else {
                thirdLinkFormatted = null;
            }
        } else {
            thirdLinkFormatted = null;
            thirdLinkText = null;
        }
        boolean statusShown;
        // With notifications off, the message is recomputed from the label, and the subtitle
        // counts as shown only when that message is non-empty.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (category != null) {
                statusFormatter = category.messageProvider;
            }
            if (statusFormatter != null) {
                status = statusFormatter.getMessage(statusText);
            }
            statusShown = !TextUtils.isEmpty(status);
        } else {
            statusShown = false;
        }
        CharSequence secondLinkDisplay;
        CharSequence thirdLinkDisplay;
        // Each link row shows its raw text when its URL is empty and the TextFormatter output
        // otherwise. firstLinkText is reused to hold the first row's final text.
        if ((dirtyFlags & 0x80081L) != 0L) {
            thirdLinkDisplay = thirdUrlEmpty ? thirdLinkText : thirdLinkFormatted;
            if (!firstUrlEmpty) {
                firstLinkText = firstLinkFormatted;
            }
            secondLinkDisplay = secondUrlEmpty ? secondLinkText : secondLinkFormatted;
        } else {
            secondLinkDisplay = null;
            thirdLinkDisplay = null;
            firstLinkText = null;
        }
        // Forces the subtitle hidden when its inputs were not dirty or when notifications are on,
        // so it can show only while titleHidden is true.
        if ((dirtyFlags & 0xa0055L) == 0L || !titleHidden) {
            statusShown = false;
        }
        // The panel is forced hidden while notifications are on. Its final state is then recorded
        // as 0x200000000 (shown) or 0x100000000 (hidden), and only the shown bit lets the
        // purchased-button block run.
        long statusPanelFlags = dirtyFlags & 0xc0215L;
        if (statusPanelFlags != 0L) {
            if (!titleHidden) {
                statusPanelShown = false;
            }
            if (statusPanelFlags != 0L) {
                dirtyFlags |= statusPanelShown ? 8589934592L : 4294967296L;
            }
        } else {
            statusPanelShown = false;
        }
        boolean purchasedButtonShown;
        // dismissed is re-read here because the earlier read is skipped when 0x82a01 is clean, yet
        // this block can still run through 0x10 or 0x40000.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (category != null) {
                formShown = category.dismissed;
            }
            if ((dirtyFlags & 0x80a01L) != 0L) {
                if (formShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x82201L) != 0L) {
                if (formShown) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            purchasedButtonShown = !formShown;
        } else {
            purchasedButtonShown = false;
        }
        long purchasedButtonFlags = dirtyFlags & 0xc0215L;
        // Net rule: the purchased button shows only when the status panel shows and the category
        // is not dismissed.
        if (purchasedButtonFlags == 0L || !statusPanelShown) {
            purchasedButtonShown = false;
        }
        boolean cancelShown;
        // autoRenew is read only when dismissed was recorded true for the cancel group, and
        // visible only when it was recorded true for the input group. Otherwise both stay false.
        if ((dirtyFlags & 0x2000000L) != 0L && category != null) {
            cancelShown = category.autoRenew;
        } else {
            cancelShown = false;
        }
        boolean inputShown;
        if ((dirtyFlags & 0x800000000L) != 0L && category != null) {
            inputShown = category.visible;
        } else {
            inputShown = false;
        }
        // The cancel row is visible when dismissed and autoRenew are both true; the input form
        // when dismissed and visible are both true. Example: dismissed true, autoRenew false and
        // visible true hide cancelButton and subtitleText but show inputField, actionButton and
        // titleText.
        long cancelFlags = dirtyFlags & 0x80a01L;
        boolean cancelVisible;
        if (cancelFlags != 0L) {
            cancelVisible = !formShown ? false : cancelShown;
        } else {
            cancelVisible = false;
        }
        long inputFlags = dirtyFlags & 0x82201L;
        boolean inputVisible;
        if (inputFlags != 0L) {
            inputVisible = !formShown ? false : inputShown;
        } else {
            inputVisible = false;
        }
        // From here on, views are written, each guarded by a mask of the bits its value depends
        // on, so views whose inputs are clean are left untouched.
        if ((dirtyFlags & 0x80011L) != 0L) {
            ViewBindings.setVisible(this.titleView, titleShown);
        }
        if ((dirtyFlags & 0x80021L) != 0L) {
            this.titleView.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0xa0055L) != 0L) {
            ViewBindings.setVisible(this.subtitleView, statusShown);
        }
        if ((dirtyFlags & 0xa0045L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, status);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            ViewBindings.setVisible(this.firstActionView, firstLinkShown);
            TextViewBindingAdapter.setText(this.firstActionView, firstLinkText);
            this.firstActionView.setOnClickListener(firstLinkListener);
            ViewBindings.setVisible(this.secondActionView, secondLinkShown);
            TextViewBindingAdapter.setText(this.secondActionView, secondLinkDisplay);
            this.secondActionView.setOnClickListener(secondLinkListener);
            ViewBindings.setVisible(this.thirdActionView, thirdLinkShown);
            TextViewBindingAdapter.setText(this.thirdActionView, thirdLinkDisplay);
            this.thirdActionView.setOnClickListener(thirdLinkListener);
        }
        // api target 11
        if ((dirtyFlags & 0x8000aL) != 0L && ViewDataBinding.SDK_INT >= 11) {
            // setTranslationY needs API 11, hence the SDK_INT guard.
            this.footerLayout.setTranslationY(footerTranslation);
            this.purchasedButton.setTranslationY(buttonTranslation);
        }
        // The five includes receive the same item and the same category. Only their enabled state
        // and accent option differ by position.
        if ((dirtyFlags & 0x80008L) != 0L) {
            this.firstPurchaseButton.setSettings(item);
            this.secondPurchaseButton.setSettings(item);
            this.thirdPurchaseButton.setSettings(item);
            this.fourthPurchaseButton.setSettings(item);
            this.fifthPurchaseButton.setSettings(item);
        }
        if ((dirtyFlags & 0x80001L) != 0L) {
            this.firstPurchaseButton.setItemState(category);
            this.secondPurchaseButton.setItemState(category);
            this.thirdPurchaseButton.setItemState(category);
            this.fourthPurchaseButton.setItemState(category);
            this.fifthPurchaseButton.setItemState(category);
        }
        if ((dirtyFlags & 0x80101L) != 0L) {
            this.firstPurchaseButton.setEnabled(firstOptionShown);
            this.firstPurchaseButton.setAccent(firstOption);
            this.secondPurchaseButton.setEnabled(secondOptionShown);
            this.secondPurchaseButton.setAccent(secondOption);
            this.thirdPurchaseButton.setEnabled(thirdOptionShown);
            this.thirdPurchaseButton.setAccent(thirdOption);
            this.fourthPurchaseButton.setEnabled(fourthOptionShown);
            this.fourthPurchaseButton.setAccent(fourthOption);
            this.fifthPurchaseButton.setEnabled(fifthOptionShown);
            this.fifthPurchaseButton.setAccent(fifthOption);
        }
        // Runs only on full refresh. It sets the purchased-button label from
        // R.string.btn_purchased through TextFormatter and attaches textCallback to the input
        // field, once per invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x80000L) != 0L) {
            Button purchasedButton = this.purchasedButton;
            e.getContext();
            TextViewBindingAdapter.setText(purchasedButton, TextFormatter.format(this.purchasedButton.getResources().getString(R.string.btn_purchased)));
            TextViewBindingAdapter.setTextWatcher(this.inputField, textCallback);
        }
        if (purchasedButtonFlags != 0L) {
            ViewBindings.setVisible(this.purchasedButton, purchasedButtonShown);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            this.purchasedButton.setOnClickListener(purchasedClickListener);
        }
        // 0xc0015 is 0xc0215 without 0x200, because dismissed affects the purchased button but not
        // the panel itself.
        if ((dirtyFlags & 0xc0015L) != 0L) {
            ViewBindings.setVisible(this.rootLayout2, statusPanelShown);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, token);
        }
        if (inputFlags != 0L) {
            ViewBindings.setVisible(this.inputField, inputVisible);
            ViewBindings.setVisible(this.actionButton, inputVisible);
            ViewBindings.setVisible(this.titleText, inputVisible);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            // A new DispatchTouchListener wrapping the current handler, which may be null, is
            // created each time 0x84001 is dirty.
            this.titleText.setOnTouchListener(new DispatchTouchListener(titleTouchHandler));
        }
        if (cancelFlags != 0L) {
            ViewBindings.setVisible(this.cancelButton, cancelVisible);
            ViewBindings.setVisible(this.subtitleText, cancelVisible);
        }
        if ((dirtyFlags & 0x81001L) != 0L) {
            this.cancelButton.setOnClickListener(cancelClickAction);
        }
        // Every pass ends by calling s0 on all five includes, even when none of this binding's
        // bits were dirty.
        this.firstPurchaseButton.s0();
        this.secondPurchaseButton.s0();
        this.thirdPurchaseButton.s0();
        this.fourthPurchaseButton.s0();
        this.fifthPurchaseButton.s0();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the five includes does.
     * Checking stops at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstPurchaseButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondPurchaseButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdPurchaseButton.hasPendingBindings()) {
            return true;
        }
        if (this.fourthPurchaseButton.hasPendingBindings()) {
            return true;
        }
        if (this.fifthPurchaseButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x80000 is assigned rather than ORed, which replaces any earlier bits. Since 0x80000 is in
     * every view-writing guard, the next pass recomputes everything anyway. The includes are
     * invalidated before I0 is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        this.firstPurchaseButton.invalidateAll();
        this.secondPurchaseButton.invalidateAll();
        this.thirdPurchaseButton.invalidateAll();
        this.fourthPurchaseButton.invalidateAll();
        this.fifthPurchaseButton.invalidateAll();
        I0();
    }

    /**
     * Accepts variable ids 305 (category), 304 (icon holder) and 396 (item); any other id returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (305 == variableId) {
            setCategory(((PurchaseFragment) (variable)));
        } else if (304 == variableId) {
            setIconHolder(((ProStatusFragment) (variable)));
        } else if (396 == variableId) {
            setItem(((AnimationHelper) (variable)));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Marks 0x4, which is part of every mask that reads the icon holder (status text, subtitle and
     * status panel). q0 receives id 304, the same id that setVariable uses for this variable.
     */
    @Override
    public final void setIconHolder(@Nullable final ProStatusFragment IconHolder) {
        K0(2, IconHolder);
        this.mIconHolder = IconHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q0(304);
        I0();
    }

    /**
     * Marks 0x1, which appears in every category mask, so replacing the category refreshes all
     * category-driven views. A null category yields null listeners, hidden links and title, and
     * all five payment buttons disabled.
     */
    @Override
    public final void setCategory(@Nullable final PurchaseFragment Category) {
        K0(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q0(305);
        I0();
    }

    /**
     * Marks 0x8, which reruns the translation block and re-pushes the item to the five includes.
     */
    @Override
    public final void setItem(@Nullable final AnimationHelper Item) {
        K0(3, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        q0(396);
        I0();
    }
}
