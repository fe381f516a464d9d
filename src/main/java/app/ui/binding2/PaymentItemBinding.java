/*
 * Binds one payment option row. The PaymentItem set as accent supplies the description, price,
 * title and a type code that selects a label and an icon; the enabled flag shows or hides the
 * whole row; and the AnimationHelper settings converts sp sizes to pixels. Each setter ORs in its
 * dirty bit (itemState 0x1, settings 0x2, enabled 0x4, accent 0x8) and requests a rebind.
 * executeBindings takes and clears the flags, derives bits 0x20–0x100 from whether the description
 * is empty, then updates only the views whose masks match. A tap on the root goes through
 * ClickDispatcher to onItemClick, which acts on the PurchaseFragment itemState.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.billing.LinkHandler;
import app.binding2.ViewBindings;
import app.lifecycle.LifecycleStep;
import app.recycler.ErrorLoggingConsumer;
import app.settings.PurchaseFragment;
import app.settings.ScreenEventConsumer;
import app.ui.callback.ClickDispatcher;
import com.mirotra.np.R;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import payment.PaymentOptions.PaymentItem;


import autodispose2.MaybeSubscribeProxy;

import java.util.concurrent.TimeUnit;

public final class PaymentItemBinding extends BaseRowBinding implements ClickDispatcher.ClickCallback
{
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    /**
     * Created once in the constructor with this as the callback and source id 1; executeBindings
     * attaches it to the root only on a full invalidation.
     */
    public final ClickDispatcher callback;
    
    public PaymentItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }
    
    private PaymentItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], bindingComponent);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.summary.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }
    
    /**
     * Local field 0 is the registered itemState and local field 1 the registered settings; a
     * whole-object change (fieldId 0) on either sets its bit and returns true, and anything else
     * returns false.
     */
    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final AnimationHelper settings = (AnimationHelper) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final PurchaseFragment itemState = (PurchaseFragment) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // itemState and accent are read at click time, so the latest bound values are used; a null
        // itemState makes the click do nothing, while accent must be non-null whenever itemState
        // is set because its id and url are dereferenced.
        final PurchaseFragment itemState = this.itemState;
        final PaymentItem accent = this.accent;
        if (itemState != null) {
            // Dismisses the sheet and stores the chosen item's id as the token before notifying
            // property 283, so observers of itemState see the new selection.
            itemState.messageProvider.sheet.dismiss();
            itemState.token = accent.id;
            itemState.notifyPropertyChanged(283);
            androidx.appcompat.widget.t_2.a().setPurchaseState(0);
            androidx.appcompat.widget.t_2.a().setAccountId(accent.id);
            // Hands the item's url to LinkHandler together with the fragment's host.
            LinkHandler.handleLink(itemState.host, accent.url);
            // After a one-second timer, the mapped action is delivered on the main thread; the
            // subscription is tied to itemState and disposed at LifecycleStep.Destroy, and errors
            // go to ErrorLoggingConsumer.
            final Maybe timer = Maybe.timer(1L, TimeUnit.SECONDS);
            final androidx.biometric.k_2 delayedAction = new androidx.biometric.k_2(10, itemState);
            ((MaybeSubscribeProxy) timer.map(delayedAction).observeOn(AndroidSchedulers.mainThread()).to(itemState.bindUntil(LifecycleStep.Destroy))).subscribe(new ScreenEventConsumer(itemState, 0), new ErrorLoggingConsumer(13));
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AnimationHelper settings = this.settings;
        final boolean enabled = this.enabled;
        final PaymentItem accent = this.accent;
        // 0x1a covers settings, accent and full invalidation; bit 0x1 (itemState) is in no mask in
        // this method, so setting itemState alone changes no view.
        final long layoutBits = dirty & 0x1aL;
        String description;
        boolean empty;
        String priceText;
        String titleText;
        boolean iconVisible;
        CharSequence paymentName;
        Drawable paymentIcon;
        boolean descriptionVisible;
        // The labeled block has three outcomes. With the accent or invalidation bit, everything is
        // computed and the break skips the resets below. With only the settings bit, description
        // and empty keep their values, but the label, icon and texts fall through to null. With
        // none of 0x1a set, everything is cleared.
        accentBound: {
            if (layoutBits != 0L) {
                if (accent != null) {
                    description = accent.description;
                } else {
                    description = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a missing accent counts
                // as having no description.
                empty = TextUtils.isEmpty(description);
                if (layoutBits != 0L) {
                    // pick the size variant flags depending on whether a description is shown
                    if (empty) {
                        // These derived bits later pick either the 52sp margin and 14sp text size
                        // (0x40, 0x100) or the 56sp margin and 13sp text size (0x20, 0x80).
                        dirty = dirty | 0x40L | 0x100L;
                    } else {
                        dirty = dirty | 0x20L | 0x80L;
                    }
                }
                final long accentBits = dirty & 0x18L;
                if (accentBits != 0L) {
                    descriptionVisible = !empty;
                } else {
                    descriptionVisible = false;
                }
                if (accentBits != 0L) {
                    if (accent != null) {
                        priceText = accent.priceText;
                        titleText = accent.title;
                    } else {
                        titleText = null;
                        priceText = null;
                    }
                    final Context context = mRoot.getContext();
                    final int defaultMode = LinkHandler.MODE_DEFAULT;
                    // The icon starts visible and is hidden below only when no drawable was
                    // resolved, as with an unknown type code or a null accent.
                    iconVisible = true;
                    // payment type: 0 general, 1 Alipay, 2 Google Play, 3 WeChat
                    if (accent != null) {
                        final int type = accent.type;
                        int resId;
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        // A type code outside 0–3 leaves the label null, which
                                        // clears both the tooltip and the content description.
                                        paymentName = null;
                                    } else {
                                        resId = R.string.payment_name_wechat;
                                        paymentName = context.getText(resId);
                                    }
                                } else {
                                    resId = R.string.payment_name_gplay;
                                    paymentName = context.getText(resId);
                                }
                            } else {
                                resId = R.string.payment_name_alipay;
                                paymentName = context.getText(resId);
                            }
                        } else {
                            resId = R.string.payment_name_general;
                            paymentName = context.getText(resId);
                        }
                    } else {
                        paymentName = null;
                    }
                    // The same type code picks the drawable; this chain must stay in step with the
                    // label chain above so each icon gets a matching tooltip.
                    final Context iconContext = mRoot.getContext();
                    if (accent != null) {
                        final int type = accent.type;
                        int resId;
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        paymentIcon = null;
                                    } else {
                                        resId = R.drawable.ic_wechatpay_24;
                                        paymentIcon = ContextCompat.getDrawable(iconContext, resId);
                                    }
                                } else {
                                    resId = R.drawable.ic_google_play_24;
                                    paymentIcon = ContextCompat.getDrawable(iconContext, resId);
                                }
                            } else {
                                resId = R.drawable.ic_alipay_24;
                                paymentIcon = ContextCompat.getDrawable(iconContext, resId);
                            }
                        } else {
                            resId = R.drawable.ic_browser_24;
                            paymentIcon = ContextCompat.getDrawable(iconContext, resId);
                        }
                    } else {
                        paymentIcon = null;
                    }
                    if (paymentIcon == null) {
                        iconVisible = false;
                    }
                    break accentBound;
                }
            } else {
                description = null;
                empty = false;
                descriptionVisible = false;
            }
            paymentName = null;
            paymentIcon = null;
            titleText = null;
            priceText = null;
            iconVisible = false;
        }
        float marginWithoutDescription;
        float textSize;
        float textSizeWithoutDescription;
        float margin;
        // 0x1e0 covers the four derived bits; each size is computed only when its bit is set and
        // settings is non-null, otherwise it stays 0.
        if ((0x1e0L & dirty) != 0L) {
            marginWithoutDescription = (dirty & 0x40L) != 0L && settings != null ? settings.spToPx(52.0F) : 0.0F;
            textSize = (0x80L & dirty) != 0L && settings != null ? settings.spToPx(13.0F) : 0.0F;
            if ((dirty & 0x20L) != 0L && settings != null) {
                margin = settings.spToPx(56.0F);
            } else {
                margin = 0.0F;
            }
            if ((dirty & 0x100L) != 0L && settings != null) {
                textSizeWithoutDescription = settings.spToPx(14.0F);
            } else {
                textSizeWithoutDescription = 0.0F;
            }
        } else {
            textSizeWithoutDescription = 0.0F;
            margin = 0.0F;
            marginWithoutDescription = 0.0F;
            textSize = 0.0F;
        }
        final long sizeBits = dirty & 0x1aL;
        // Worked case: an empty description set 0x40 and 0x100, so margin becomes spToPx(52) and
        // textSize becomes spToPx(14); a non-empty one set 0x20 and 0x80 and keeps spToPx(56) and
        // spToPx(13).
        if (sizeBits != 0L) {
            if (empty) {
                margin = marginWithoutDescription;
            }
            if (empty) {
                textSize = textSizeWithoutDescription;
            }
        } else {
            margin = 0.0F;
            textSize = 0.0F;
        }
        if ((dirty & 0x18L) != 0L) {
            // title shows the description and is gone when it is empty; subtitle gets the price
            // text and summary gets the item title.
            ViewBindings.setVisibleOrGone(this.title, descriptionVisible);
            TextViewBindingAdapter.setText(this.title, description);
            ViewBindings.setVisibleOrGone(this.icon, iconVisible);
            androidx.appcompat.widget.TooltipCompat.setTooltipText(this.icon, paymentName);
            this.icon.setImageDrawable(paymentIcon);
            TextViewBindingAdapter.setText(this.subtitle, priceText);
            TextViewBindingAdapter.setText(this.summary, titleText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.icon.setContentDescription(paymentName);
            }
        }
        if ((0x14L & dirty) != 0L) {
            // Mask 0x14 makes the row's visibility follow enabled on every enabled change and on a
            // full invalidation.
            ViewBindings.setVisibleOrGone(this.root, enabled);
        }
        if ((dirty & 0x10L) != 0L) {
            this.root.setOnClickListener(this.callback);
        }
        if (sizeBits != 0L) {
            // Only the last argument, the computed margin, is supplied; setTextSize uses unit 0
            // (TypedValue.COMPLEX_UNIT_PX), so textSize is taken as raw pixels.
            ViewBindings.setMarginsAndSize(this.root, null, null, null, null, null, margin);
            this.summary.setTextSize(0, textSize);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every view-updating mask in executeBindings includes, so the next
            // pass rebinds all views and attaches the click listener.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setAccent(final PaymentItem accent) {
        // accent and enabled are plain values with no observer registration; only a later setter
        // call marks them dirty.
        this.accent = accent;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(282);
        this.requestRebind();
    }
    
    @Override
    public final void setItemState(final PurchaseFragment itemState) {
        // updateRegistration(0, …) routes the itemState's own change notifications to G0 as local
        // field 0.
        this.updateRegistration(0, itemState);
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(305);
        this.requestRebind();
    }
    
    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(394);
        this.requestRebind();
    }
    
    @Override
    public final void setSettings(final AnimationHelper settings) {
        // Registered as local field 1, so whole-object changes on settings set 0x2 and recompute
        // the sizes.
        this.updateRegistration(1, settings);
        this.settings = settings;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(396);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Dispatches by variable id to the typed setters; an unknown id returns false so the
        // caller knows the variable is not handled here.
        if (305 == variableId) {
            this.setItemState((PurchaseFragment) value);
        }
        else if (396 == variableId) {
            this.setSettings((AnimationHelper) value);
        }
        else if (394 == variableId) {
            this.setEnabled((Boolean) value);
        }
        else {
            if (282 != variableId) {
                return false;
            }
            this.setAccent((PaymentItem) value);
        }
        return true;
    }
}
