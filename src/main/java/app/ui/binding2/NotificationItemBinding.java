/*
 * Binds one notification row, where a NotificationItem supplies the app name, relative time,
 * content text and a click listener for the restore button. Each property has its own change bit,
 * which G0 raises when that property's field id changes. All of them share bit 0x2 with changes to
 * the whole item and with setting it through J0. r0 copies and clears the bits under the lock and
 * updates only the views whose mask matches. D0 seeds 0x80, so the first pass also sets the
 * restore button's tooltip and margin.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.base.ItemBindingBase;
import app.binding2.ViewBindings;
import notification.FadingFragment;
import notification.NotificationItem;

import com.mirotra.np.R;

public final class NotificationItemBinding extends ItemBindingBase {
    /**
     * Supplies slots 5 and 6 for the divider and app_split views, which the constructor hands to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView mSubtitleView;
    public final TextView mTitleView;

    /**
     * Bits: 0x1 item, 0x2 notification as a whole, 0x4 fading fragment, 0x8 click listener, 0x10
     * app name, 0x20 relative time, 0x40 content, 0x80 first pass.
     */
    public long mDirtyFlags;

    public NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 matches the three local field ids that G0 dispatches. Slots 2, 6, 1 and 5 go to
        // the base class.
        super(bindingComponent, view, 3, (TextView) objArr[2], (TextView) objArr[6], (ImageButton) objArr[1], (View) objArr[5]);
        // D0 at the end of the constructor overwrites this, leaving only 0x80.
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((TextView) appNameView).setTag(null);
        ((ImageButton) restoreButton).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        mTitleView = (TextView) objArr[3];
        mTitleView.setTag(null);
        mSubtitleView = (TextView) objArr[4];
        mSubtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Local field 0 is the animation helper, 1 the notification and 2 the fading fragment; other
     * ids return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            return onChangeItem((AnimationHelper) object, fieldId);
        case 1:
            return onChangeNotification((NotificationItem) object, fieldId);
        case 2:
            return onChangeFadingFragment((FadingFragment) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeItem(AnimationHelper animationHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole item changed. Ids 268, 33, 384 and 186 each raise one property
     * bit, so r0 refreshes only the matching view. Unknown ids return false without marking
     * anything.
     */
    private boolean onChangeNotification(NotificationItem notificationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 268) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 384) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFadingFragment(FadingFragment fadingFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only 395 raises a bit and calls I0; 396 and 110 just store the value. The slot 1 given to K0
     * is the local field id that G0 routes to onChangeNotification.
     */
    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean result = true;
        if (396 == variableId) {
            this.animationHelper = (AnimationHelper) obj;
        } else if (395 == variableId) {
            NotificationItem notificationItem = (NotificationItem) obj;
            K0(1, notificationItem);
            this.notification = notificationItem;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            q0(395);
            I0();
        } else if (110 == variableId) {
            this.fadingFragment = (FadingFragment) obj;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Each mask is one property bit plus 0x2 and 0x80: 138 click listener, 146 app name, 162
     * relative time, 194 content. Example: a change with field id 33 leaves j at 0x10, so only the
     * 146 test passes and only the app name text is rewritten. Replacing the item sets 0x2, so
     * every property view updates.
     */
    @Override
    public final void r0() {
        CharSequence date;
        String textString;
        String appName;
        View.OnClickListener clickListener;
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItem notification = (NotificationItem) this.notification;
        // 250 is the union of the four property masks. When none of them is set, the values stay
        // null, but no view is written either, since each write below has its own mask.
        if ((250 & j) != 0) {
            // A null item yields null for every value, which clears the texts and the listener.
            date = (j & 162) != 0 && notification != null ? notification.relativeTime : null;
            textString = (j & 194) != 0 && notification != null ? notification.content : null;
            if ((j & 138) != 0 && notification != null) {
                clickListener = notification.clickListener;
            } else {
                clickListener = null;
            }
            if ((j & 146) != 0 && notification != null) {
                appName = notification.appName;
            } else {
                appName = null;
            }
        } else {
            clickListener = null;
            date = null;
            textString = null;
            appName = null;
        }
        if ((j & 146) != 0) {
            TextViewBindingAdapter.setText((TextView) appNameView, appName);
        }
        if ((j & 138) != 0) {
            ((ImageButton) restoreButton).setOnClickListener(clickListener);
        }
        // Runs only on the D0 pass. It sets the tooltip and passes one and a half times
        // activity_horizontal_margin as the fourth of six arguments to setMarginsAndSize, with the
        // other five null.
        if ((j & 128) != 0) {
            View tooltipButton = (ImageButton) restoreButton;
            TooltipCompat.setTooltipText(tooltipButton, tooltipButton.getResources().getString(R.string.btn_restore_notification_item));
            View marginButton = (ImageButton) restoreButton;
            ViewBindings.setMarginsAndSize(marginButton, null, null, null, marginButton.getResources().getDimension(R.dimen.activity_horizontal_margin) * 1.5F, null, null);
        }
        if ((j & 162) != 0) {
            TextViewBindingAdapter.setText(mTitleView, date);
        }
        if ((j & 194) != 0) {
            TextViewBindingAdapter.setText(mSubtitleView, textString);
        }
    }

    /**
     * True while any bit is pending.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 0x80 and calls I0.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        I0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.app_split, 6);
    }

}
