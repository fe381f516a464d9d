/*
 * Binds a notification action's title TextView: its text, text colour, visibility and click
 * handling. Bits 1 to 64 come from setters, registered observables and invalidateAll. During
 * executeBindings the code adds internal bits to its local copy: 1024 or 512 for action present or
 * absent, and 256 or 128 for icon not loaded or loaded. Later steps use these bits to pick their
 * branch. The title shows only when an action exists, IconLoader returns null for its icon, and
 * the action title is not empty. Clicks go through a ClickDispatcher to onItemClick, which starts
 * the action's intent.
 */
package app.ui.binding2;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import animation.AnimationHelper;
import app.convert.StringObservable;
import app.drawable.IconLoader;
import app.notification3.MediaNotificationViewModel;
import app.ml.spam.ServiceCountdownPage;
import app.ui.callback.ClickDispatcher;
import app.binding2.ViewBindings;
import com.mirotra.np.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.state.AppUtils;

public final class NotificationActionBinding3 extends ActionBinding implements ClickDispatcher.ClickCallback {

    public final TextView titleView;
    /**
     * Created in the constructor before invalidateAll, so it exists when the first pass attaches
     * it under bit 64.
     */
    public final ClickDispatcher clickHandler;
    public long dirtyFlags = -1L;

    public NotificationActionBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private NotificationActionBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsVal;
        synchronized (this) {
            // Snapshot and clear under the lock, so flags raised during this pass trigger another
            // rebind.
            dirtyFlagsVal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceCountdownPage entry = this.ruleEntry;
        CharSequence actionTitle = null;
        Notification.Action actionEntry = this.action;
        boolean hasIcon = false;
        int textColor = 0;
        MediaNotificationViewModel viewModel = null;
        boolean hasAction = false;
        boolean hasTitle = false;
        boolean ifShow = false;
        // 99 is bits 1, 2, 32 and 64. A new entry, a change of the entry's media model or model
        // field 368 re-reads the tint; with no entry or no model the colour stays 0.
        if ((99 & dirtyFlagsVal) != 0) {


            if (entry != null) {
                viewModel = entry.mediaModel;
            }
            // Registers the media model as local field 0, so its fields 0 and 368 reach
            // onFieldChange case 0.
            updateRegistration(0, viewModel);

            if (viewModel != null) {
                textColor = viewModel.tint;
            }
        }
        // 90 is bits 2, 8, 16 and 64. Within it, 80 (bits 16 and 64) also re-reads the title text.
        if ((90 & dirtyFlagsVal) != 0) {
            if ((80 & dirtyFlagsVal) != 0&&actionEntry != null) {
                actionTitle = actionEntry.title;
            }
            hasAction = (actionEntry != null) ? true : false;
            if ((90 & dirtyFlagsVal) != 0) {
                if (hasAction) {
                    // Bits 1024 and 512 exist only in this local copy and decide whether the icon
                    // is examined below.
                    dirtyFlagsVal |= 1024;
                } else {
                    dirtyFlagsVal |= 512;
                }
            }
        }
        if ((1024 & dirtyFlagsVal) != 0) {
            Icon icon = null;
            ObservableField possibleTitle = null;
            String title = null;
            if (actionEntry != null) {
                icon = actionEntry.getIcon();
            }
            if (entry != null) {
                possibleTitle = entry.iconSource;
            }
            // Registers iconSource as local field 3, so a change to it marks bit 8 and reruns this
            // lookup.
            updateRegistration(3, possibleTitle);

            if (possibleTitle != null) {
                title = (String) possibleTitle.b;
            }
            // true when no icon could be loaded for the action
            hasIcon = IconLoader.loadIcon(getRoot().getContext(), icon, title) == null;
        }
        if ((90 & dirtyFlagsVal) != 0) {
            // Without an action the title stays hidden whatever the icon state.
            if (!hasAction) {
                hasIcon = false;
            }
            if ((90 & dirtyFlagsVal) != 0) {
                if (hasIcon) {
                    // 256 means no icon was loaded, which is the only case where the title text is
                    // checked.
                    dirtyFlagsVal |= 256;
                } else {
                    dirtyFlagsVal |= 128;
                }
            }
        }

        if ((256 & dirtyFlagsVal) != 0) {
            CharSequence text = actionTitle;
            // Bit 256 requires an action, so actionEntry is non-null here and text always ends as
            // the action's own title.
            if(actionEntry != null) {
                text = actionEntry.title;
            }
            hasTitle = TextUtils.isEmpty(text)?false:true;
        }
        if ((dirtyFlagsVal & 90) != 0) {
            // Example: an action with a non-empty title whose icon IconLoader cannot load gives
            // hasIcon and hasTitle both true, so the view shows. If the icon loads, hasIcon is
            // false and the view is gone.
            if (hasIcon) {
                ifShow = hasTitle;
            } else {
                ifShow = false;
            }
        }
        if ((dirtyFlagsVal & 90) != 0) {
            ViewBindings.setVisibleOrGone(this.titleView, ifShow);
        }
        if ((dirtyFlagsVal & 80) != 0) {
            TextViewBindingAdapter.setText(this.titleView, actionTitle);
        }
        if ((dirtyFlagsVal & 99) != 0) {
            // A colour of 0 is fully transparent, which is what the text gets when no media model
            // is available.
            this.titleView.setTextColor(textColor);
        }
        if ((dirtyFlagsVal & 64) != 0) {
            // Only bit 64 attaches the click handler, so it is set once per full refresh.
            this.titleView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MediaNotificationViewModel viewModel = (MediaNotificationViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 368) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 1:
                ServiceCountdownPage entry = (ServiceCountdownPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 184) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 2:
                AnimationHelper viewModel2 = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                StringObservable title = (StringObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        if (307 == id) {
            setRuleEntry((ServiceCountdownPage) value);
        } else if (4 == id) {
            setAction((Notification.Action) value);
        } else if (396 == id) {
            // The value is cast but not stored, so id 396 is accepted with no effect beyond the
            // cast check.
            AnimationHelper viewModel = (AnimationHelper) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setRuleEntry(ServiceCountdownPage entry) {
        updateRegistration(1, entry);
        this.ruleEntry = entry;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(307);
        requestRebind();
    }

    @Override
    public final void setAction(Notification.Action action) {
        // Notification.Action is not observable, so it is stored without registration and only bit
        // 16 is marked.
        this.action = action;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(AnimationHelper viewModel) {}

    @Override
    public final void onItemClick(int position, View v) {
        ServiceCountdownPage entry = this.ruleEntry;
        Notification.Action act = this.action;
        boolean entryInit;
        boolean entryMediaInti;
        // Starts the activity only when the entry, its media model and the action are all present;
        // if any is missing, the click does nothing.
        entryInit = (entry != null) ? true : false;
        if (entryInit) {
            MediaNotificationViewModel mediaModel = entry.mediaModel;
            entryMediaInti = (mediaModel != null) ? true : false;
            if (entryMediaInti && act != null) {
                AppUtils.startActivityWithAnimation(v, act.actionIntent, mediaModel.notificationInfo);
            }
        }
    }

}
