/*
 * Binds a notice card whose one message states that popup permission is required; tapping it asks
 * the OverlayPermissionViewModel to request that permission. The message is shown only while the
 * view model does not report overlayGranted. It is highlighted when the RuleEditPage's lastOption
 * equals con_notify_popup_permission. Of the many values J0 accepts, only these two inputs set
 * dirty bits and request a rebind. r0 takes and clears the bits under the object lock, and the
 * click listener and message text are set only in the full-rebind pass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding.error.ViewUtils;
import app.binding2.ViewBindings;
import app.filter.TextFormatter;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.OpenNotificationEffectDetail;
import app.ui.callback.ClickDispatcher;
import com.mirotra.np.R;

public final class NotifyPopupBinding extends CardBaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * Bits: 0x1 overlay view model, 0x4 rule edit page, 0x2 and 0x8 to 0x100 for field 0 on slots
     * 1 and 3 to 8, 0x200 field 129 on slot 0, 0x400 field 108 on slot 2, 0x800 full rebind. Only
     * 0x1, 0x4, 0x200, 0x400 and 0x800 match a mask in r0.
     */
    public long mDirtyFlags = -1L;
    public final TextView messageView;
    /**
     * Forwards clicks to onItemClick with callback id 1. It is created in the constructor before
     * D0 so the first pass can attach it.
     */
    public final ClickDispatcher mCallback2;

    public NotifyPopupBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 2, null, null));
    }

    // Receives the mapped views so they can be used after the super call.
    private NotifyPopupBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(9, view, dataBindingComponent);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        messageView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new ClickDispatcher(this, 1);
        this.D0();
    }

    @Override
    public final void onItemClick(int callbackId, View clickedView) {
        OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) mListener;
        boolean hasListener = overlayPermissionViewModel != null;
        if (!hasListener) return;
        overlayPermissionViewModel.requestOverlayPermission();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        this.I0();
    }

    @Override
    public final boolean G0(int index, int fieldId, Object object) {
        boolean changed = true;
        switch (index) {
            case 0: {
                if (fieldId == 0) {
                    NotifyPopupBinding notifyPopupBinding = this;
                    synchronized (notifyPopupBinding) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return changed;
                }
                changed = false;
                if (fieldId != 129) return changed;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x2L;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    NotifyPopupBinding notifyPopupBinding = this;
                    synchronized (notifyPopupBinding) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return changed;
                }
                changed = false;
                if (fieldId != 108) return changed;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 3: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x8L;
                }
                return changed;
            }
            case 4: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x10L;
                }
                return changed;
            }
            case 5: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x20L;
                }
                return changed;
            }
            case 6: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x40L;
                }
                return changed;
            }
            case 7: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x80L;
                }
                return changed;
            }
            case 8: {
                if (fieldId != 0) return false;
                NotifyPopupBinding notifyPopupBinding = this;
                synchronized (notifyPopupBinding) {
                    this.mDirtyFlags |= 0x100L;
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final boolean J0(int fieldId, Object object) {
        boolean handled = true;
        if (115 == fieldId) {
            OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) object;
            this.K0(0, overlayPermissionViewModel);
            this.mListener = overlayPermissionViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.q0(115);
            this.I0();
        } else if (396 == fieldId) {
            this.mViewModel = (AnimationHelper) object;
        } else if (311 == fieldId) {
            RuleEditPage ruleEditPage = (RuleEditPage) object;
            this.K0(2, ruleEditPage);
            this.mFirstView = ruleEditPage;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.q0(311);
            this.I0();
        } else if (27 == fieldId) {
            this.mThirdView = (AppPickerViewModel) object;
        } else if (377 == fieldId) {
            this.mFourthView = (TimeRangePage) object;
        } else if (364 == fieldId) {
            this.mFifthView = (RuleActionsPage) object;
        } else if (176 == fieldId) {
            this.mSixthView = (RuleOptionsPage) object;
        } else if (316 == fieldId) {
            this.mItemData = (OpenNotificationEffectDetail) object;
        } else {
            if (370 != fieldId) return false;
            this.mSecondView = (TextConditionPage) object;
        }
        return handled;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) mListener;
        RuleEditPage ruleEditPage = (RuleEditPage) mFirstView;
        boolean showPermissionNotice = false;
        // 0xa01 is full rebind, overlay view model or its field 129. With a null view model,
        // overlayGranted is taken as false, so the message is shown.
        long visibilityFlags = 0xa01L & dirtyFlags;
        boolean visible = visibilityFlags != 0L ? !(overlayPermissionViewModel != null ? overlayPermissionViewModel.overlayGranted : false) : false;
        // 0xc04 is full rebind, rule edit page or its field 108. A null page compares lastOption 0
        // against the resource id.
        long ruleTypeFlags = 0xc04L & dirtyFlags;
        if (ruleTypeFlags != 0L) {
            showPermissionNotice = (ruleEditPage != null ? ruleEditPage.lastOption : 0) == R.id.con_notify_popup_permission;
        }
        if (ruleTypeFlags != 0L) {
            ViewUtils.setHighlighted(messageView, showPermissionNotice);
        }
        if (visibilityFlags != 0L) {
            ViewBindings.setVisibleOrGone(messageView, visible);
        }
        // Everything below runs only in the full-rebind pass, so the listener and message text are
        // set once.
        if ((dirtyFlags & 0x800L) == 0L) return;
        this.messageView.setOnClickListener(mCallback2);
        TextView textView = messageView;
        e.getContext();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, TextFormatter.format(messageView.getResources().getString(R.string.notice_popup_permission_required)));
    }
}
