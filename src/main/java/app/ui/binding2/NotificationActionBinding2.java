/*
 * Binds one notification action to an ImageButton. The icon, its visibility, tint and content
 * description come from the bound Notification.Action and the ServiceCountdownPage header, and a
 * click starts the action's intent. Setters and observable changes only set bits in dirtyFlags;
 * executeBindings takes and clears them and rewrites only the matching button properties. The
 * header's media view model and icon source are observed through registrations made inside
 * executeBindings, so their changes rerun the pass. Clicks go through a ClickDispatcher built with
 * this binding as its callback.
 */
package app.ui.binding2;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.convert.StringObservable;
import app.drawable.IconLoader;
import app.ml.spam.ServiceCountdownPage;
import app.notification3.MediaNotificationViewModel;
import app.state.AppUtils;
import app.ui.callback.ClickDispatcher;

import com.mirotra.np.R;

public final class NotificationActionBinding2 extends NotificationActionBinding
        implements ClickDispatcher.ClickCallback {
    /**
     * Bits: 0x1 media view model or header field 184, 0x2 header, 0x4 item, 0x8 icon source, 0x10
     * action, 0x20 media model field 368, 0x40 full invalidation. 0x80 and 0x100 are set only on
     * the local copy in executeBindings and record whether an action is present.
     */
    public long dirtyFlags = -1L;
    public final ImageButton actionButton;
    /**
     * Attached to the button only on passes that include 0x40. That is enough, because onItemClick
     * reads the header and the action when the click happens, not when the listener is set.
     */
    public final ClickDispatcher clickHandler;

    public NotificationActionBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // The mapped views have to be known before the super constructor runs.
    private NotificationActionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(root, component);
        actionButton = (ImageButton) bindings[0];
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new ClickDispatcher(this, 1);
        // Sets 0x40 and requests the first pass, so the click listener and every property are
        // bound at least once.
        invalidateAll();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 media view model, 1 header, 3 icon
     * source. Unknown slots return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                return onChangeMediaViewModel((MediaNotificationViewModel) object, fieldId);
            }
            case 1 : {
                return onChangeHeader((ServiceCountdownPage) object, fieldId);
            }
            case 2 : {
                return onChangeItem((AnimationHelper) object, fieldId);
            }
            case 3 : {
                return onChangeIconSource((StringObservable) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMediaViewModel(MediaNotificationViewModel mediaViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 368) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 184 sets the media-model bit 0x1, so the tint is read again and the model
     * re-registered, without reloading the icon.
     */
    private boolean onChangeHeader(ServiceCountdownPage header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(AnimationHelper item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconSource(StringObservable iconSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable 307 goes through setHeader and variable 4 through setAction. Id 396 is cast and
     * reported as handled, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (307 == variableId) {
            setHeader((ServiceCountdownPage) variable);
        } else if (4 == variableId) {
            setAction((Notification.Action) variable);
        } else {
            if (396 != variableId) {
                return false;
            }
            AnimationHelper item = (AnimationHelper) variable;
        }
        return true;
    }

    /**
     * The action is not an observable, so nothing is registered for it; only this setter sets its
     * bit 0x10.
     */
    @Override
    public final void setAction(Notification.Action Action) {
        this.action = Action;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * updateRegistration swaps the observed header in slot 1, so a previously bound header no
     * longer marks this binding dirty.
     */
    @Override
    public final void setHeader(ServiceCountdownPage Header) {
        updateRegistration(1, Header);
        this.header = Header;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public final void setItem(AnimationHelper Item) {}

    /**
     * Does nothing unless the header, its media model and the action are all present. In that case
     * the action's PendingIntent, the model's notificationInfo and the clicked view go to
     * AppUtils.startActivityWithAnimation.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ServiceCountdownPage serviceCountdown = header;
        Notification.Action mediaAction = action;
        if (serviceCountdown != null) {
            MediaNotificationViewModel mediaViewModel = serviceCountdown.mediaModel;
            if (mediaViewModel != null) {
                if (mediaAction != null) {
                    AppUtils.startActivityWithAnimation(view, mediaAction.actionIntent, mediaViewModel.notificationInfo);
                }
            }
        }
    }

    /**
     * The snapshot is taken and cleared under the lock, so changes that arrive mid-pass are kept
     * for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceCountdownPage header = this.header;
        Notification.Action action = this.action;
        Drawable actionImage = null;
        boolean visible = false;
        int tint;
        String iconSource;
        // 0x7b gathers every input bit except the item bit 0x4. When none is set, tint and icon
        // source stay at 0 and null.
        if ((0x7bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x63L) != 0L) {
                MediaNotificationViewModel mediaViewModel;
                if (header != null) {
                    mediaViewModel = header.mediaModel;
                } else {
                    mediaViewModel = null;
                }
                // The media model is registered again each time the tint is recomputed, so its own
                // changes (0x1, 0x20) keep arriving.
                updateRegistration(0, mediaViewModel);
                if (mediaViewModel != null) {
                    tint = mediaViewModel.tint;
                } else {
                    tint = 0;
                }
            } else {
                tint = 0;
            }
            if ((dirtyFlags & 0x5aL) != 0L) {
                ObservableField<?> iconSourceField;
                if (header != null) {
                    iconSourceField = header.iconSource;
                } else {
                    iconSourceField = null;
                }
                // Registering the icon source field in slot 3 makes a new value set 0x8, which
                // falls in mask 0x5a and reloads the drawable.
                updateRegistration(3, iconSourceField);
                if (iconSourceField != null) {
                    iconSource = (String) iconSourceField.get();
                } else {
                    iconSource = null;
                }
            } else {
                iconSource = null;
            }
        } else {
            iconSource = null;
            tint = 0;
        }
        boolean hasImage = true;
        long imageFlags = dirtyFlags & 0x5aL;
        CharSequence title;
        boolean hasAction;
        if (imageFlags != 0L) {
            // The title is read only when 0x50 matches, and it is written only under that same
            // mask.
            title = (dirtyFlags & 0x50L) != 0L && action != null ? action.title : null;
            hasAction = action != null;
            if (imageFlags != 0L) {
                if (hasAction) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            Icon actionIcon = action != null ? action.getIcon() : null;
            // The drawable is rebuilt whenever mask 0x5a matches, from the action's platform Icon
            // and the icon source string.
            actionImage = IconLoader.loadIcon(getRoot().getContext(), actionIcon, iconSource);
        } else {
            title = null;
            hasAction = false;
        }
        // hasImage stays true only when an action is present (0x100 set in this pass) and a
        // drawable was loaded. Example: if an action's icon loads as null, visible stays false.
        if ((dirtyFlags & 0x100L) == 0L || actionImage == null) {
            hasImage = false;
        }
        long visibilityFlags = 0x5aL & dirtyFlags;
        if (visibilityFlags != 0L && hasAction) {
            visible = hasImage;
        }
        if (visibilityFlags != 0L) {
            ViewBindings.setVisibleOrGone(actionButton, visible);
            actionButton.setImageDrawable(actionImage);
        }
        // setImageTintList needs API 21, so older builds skip the tint. A missing media model
        // gives tint 0.
        if ((dirtyFlags & 0x63L) != 0L && getBuildSdkInt() >= 21) {
            actionButton.setImageTintList(ColorStateList.valueOf(tint));
        }
        if ((0x40L & dirtyFlags) != 0L) {
            actionButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x50L) != 0L && getBuildSdkInt() >= 4) {
            actionButton.setContentDescription(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every mask in executeBindings includes 0x40, and only this bit attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        super.requestRebind();
    }
}
