/*
 * Fills a card layout from three bound sources. NotificationDetailActivity (extraText) supplies
 * the app name, text, title, icon and large icon. ClockActivity (lastText) supplies four
 * observable text fields for three CountDownTimeTextSwitcher views and one TextView.
 * NotificationStatusActivity (viewModelBase) supplies the container's click handler, its expanded
 * state and a ColorPair used for text and tint colors. Each source and each observed property has
 * its own dirty bit, bit 65536 stands for invalidateAll, and executeBindings updates only the
 * views whose mask overlaps the pending bits. Two ClickDispatcher listeners call onItemClick with
 * ids 2 and 1, and both branches start PriorityNotifyService and finish the host task.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.error.ViewUtils;
import app.ui.callback.ClickDispatcher;
import app.init.NotificationClickHandler;
import animation.AnimationHelper;
import app.notification4.PriorityNotifyService;
import app.prefs.items.ClickHandler;
import app.screens.ClockActivity;
import app.screens.NotificationDetailActivity;
import app.screens.NotificationStatusActivity;
import app.theme.ColorPair;
import com.mirotra.np.R;
import com.mirotra.np.component.view.CountDownTimeTextSwitcher;

public final class ReminderBinding extends BaseContentBinding implements ClickDispatcher.ClickCallback {

    /**
     * Maps the space_btn view to binding slot 13 so mapBindings can find it by id rather than by
     * tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.space_btn, 13);
    }

    public final CountDownTimeTextSwitcher timerPrimary;
    public final CountDownTimeTextSwitcher timerSecondary;
    public final CountDownTimeTextSwitcher timerTertiary;
    public final ClickDispatcher clickListener1;
    public final ImageView imageView;
    public final TextView primaryText;
    public final ClickDispatcher clickListener2;
    public final ConstraintLayout container;
    public final TextView primaryActionsView;
    public final LinearLayout linearLayout0;

    public long dirtyFlags;

    public ReminderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots, indices 0 to 13, which is every index read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 13 go to the base class; slot 13 is the space_btn view resolved through
        // viewsWithIds.
        super(bindingComponent, root, (TextView) bindings[12], (TextView) bindings[11], (ImageView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[9], (Space) bindings[13]);
        // Index 9 is the notification text; the base keeps it as lastText only until the clock is set.
        this.tertiaryText = bindings[9];
        // Overwritten by invalidateAll at the end of the constructor with bit 65536 only.
        this.dirtyFlags = -1L;
        this.linearLayout0 = (LinearLayout) bindings[0];
        this.linearLayout0.setTag(null);
        this.timerPrimary = (CountDownTimeTextSwitcher) bindings[1];
        this.timerPrimary.setTag(null);
        this.timerSecondary = (CountDownTimeTextSwitcher) bindings[2];
        this.timerSecondary.setTag(null);
        this.timerTertiary = (CountDownTimeTextSwitcher) bindings[3];
        this.timerTertiary.setTag(null);
        this.primaryText = (TextView) bindings[4];
        this.primaryText.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.primaryActionsView = (TextView) bindings[6];
        this.primaryActionsView.setTag(null);
        this.container = (ConstraintLayout) bindings[7];
        this.container.setTag(null);
        ((TextView) this.rootView).setTag(null);
        ((TextView) this.secondaryText).setTag(null);
        ((ImageView) this.spacer).setTag(null);
        ((TextView) this.primaryAction).setTag(null);
        ((TextView) this.tertiaryText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given to the two dispatchers match the two branches of onItemClick.
        this.clickListener1 = new ClickDispatcher(this, 2);
        this.clickListener2 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 65536 is included in every mask in executeBindings, and it is the only bit that
            // attaches the two click listeners, so a full invalidate both redraws every view and
            // rewires the clicks.
            dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags are checked, since it holds no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local ids 0, 1 and 5 are the three bound sources, 2, 4, 6 and 7 are the four clock text
        // fields, and 3 is the AnimationHelper.
        switch (localFieldId) {
            case 0:
                return onChangeExtraText((NotificationDetailActivity) object, fieldId);
            case 1:
                return onChangeLastText((ClockActivity) object, fieldId);
            case 2:
                return onChangeLastText1((ObservableField<?>) object, fieldId);
            case 3:
                return onChangeViewModel((AnimationHelper) object, fieldId);
            case 4:
                return onChangeLastText2((ObservableField<?>) object, fieldId);
            case 5:
                return onChangeViewModelBase((NotificationStatusActivity) object, fieldId);
            case 6:
                return onChangeLastText3((ObservableField<?>) object, fieldId);
            case 7:
                return onChangeLastText4((ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeExtraText(NotificationDetailActivity notificationDetailActivity, int i) {
        // Field id 0 means the whole object changed (bit 1, which rereads all five values); ids
        // 29, 33, 132, 384 and 186 set bits 256 to 4096, each of which rereads one value.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i == 29) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (i == 33) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (i == 132) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (i == 384) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (i != 186) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
    }

    private boolean onChangeLastText(ClockActivity clockActivity, int i) {
        // Bit 2 is part of all four clock-text masks, so replacing the ClockActivity rereads and
        // re-registers all four fields.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastText1(ObservableField<?> field, int i) {
        // Bit 4 is the minutes field, which is shown in primaryText.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AnimationHelper itemModel, int i) {
        // Bit 8 is not part of any mask in executeBindings, so this change is recorded but does
        // not update any view.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastText2(ObservableField<?> field, int i) {
        // Bit 16 is the seconds field, which is shown in timerSecondary.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBase(NotificationStatusActivity notificationStatusActivity, int i) {
        // Bit 32 rereads the handler, colors and expanded state; properties 260, 65 and 330 set
        // bits 8192, 16384 and 32768, which refresh those three one at a time.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (i == 260) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (i == 65) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else if (i != 330) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
    }

    private boolean onChangeLastText3(ObservableField<?> field, int i) {
        // Bit 64 is the hours field, which is shown in timerPrimary.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastText4(ObservableField<?> field, int i) {
        // Bit 128 is the date field, which is shown in timerTertiary.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variables 163, 383 and 373 each register their object at local ids 0, 1 and 5 so
        // property changes arrive through G0; 396 is only stored.
        if (163 == i) {
            NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) obj;
            updateRegistration(0, notificationDetailActivity);
            this.extraText = notificationDetailActivity;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(163);
            requestRebind();
            return true;
        } else if (383 == i) {
            ClockActivity clockActivity = (ClockActivity) obj;
            updateRegistration(1, clockActivity);
            this.lastText = clockActivity;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(383);
            requestRebind();
            return true;
        } else if (396 == i) {
            // Stored without registering it or raising a flag, so it has no effect until some
            // other change triggers a rebind.
            this.viewModel = (AnimationHelper) obj;
            return true;
        } else if (373 != i) {
            return false;
        } else {
            NotificationStatusActivity notificationStatusActivity = (NotificationStatusActivity) obj;
            updateRegistration(5, notificationStatusActivity);
            this.viewModelBase = notificationStatusActivity;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(373);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and zeroed under the lock; bits set after this point are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationDetailActivity extraText = (NotificationDetailActivity) this.extraText;
        ClockActivity lastText = (ClockActivity) this.lastText;
        NotificationStatusActivity viewModelBase = (NotificationStatusActivity) this.viewModelBase;
        String appName;
        Drawable largeIcon;
        CharSequence title;
        CharSequence text;
        Drawable icon;
        // Example: a change to extraText property 29 gives flags 256; 256 & 0x11f01 is non-zero
        // but only the 0x10101 test passes, so only largeIcon is read and only imageView is
        // updated.
        if ((0x11f01L & dirtyFlags) != 0L) {
            // Each value needs bit 1 (whole object), bit 65536 (invalidate) or its own property
            // bit, and it stays null when extraText is null.
            appName = (dirtyFlags & 0x10201L) != 0L && extraText != null ? extraText.appName : null;
            if ((dirtyFlags & 0x10801L) != 0L && extraText != null) {
                text = extraText.text;
            } else {
                text = null;
            }
            largeIcon = (dirtyFlags & 0x10101L) != 0L && extraText != null ? extraText.largeIcon : null;
            icon = (dirtyFlags & 0x10401L) != 0L && extraText != null ? extraText.icon : null;
            if ((dirtyFlags & 0x11001L) != 0L && extraText != null) {
                title = extraText.title;
            } else {
                title = null;
            }
        } else {
            title = null;
            appName = null;
            text = null;
            icon = null;
            largeIcon = null;
        }
        CharSequence minutes;
        CharSequence seconds;
        CharSequence hours;
        CharSequence date;
        // Mask 0x100d6 joins the ClockActivity bit, the four field bits and the invalidate bit;
        // each inner test pairs bit 2 and bit 65536 with a single field's bit.
        if ((dirtyFlags & 0x100d6L) != 0L) {
            if ((dirtyFlags & 0x10006L) != 0L) {
                ObservableField<?> minutesText;
                if (lastText != null) {
                    minutesText = lastText.minutesText;
                } else {
                    minutesText = null;
                }
                // Re-registers local id 2 against the field that the current ClockActivity holds,
                // or against null when there is none, so the next change to that field sets bit 4.
                updateRegistration(2, minutesText);
                if (minutesText != null) {
                    minutes = (CharSequence) minutesText.b;
                } else {
                    minutes = null;
                }
            } else {
                minutes = null;
            }
            if ((dirtyFlags & 0x10012L) != 0L) {
                ObservableField<?> secondsText;
                if (lastText != null) {
                    secondsText = lastText.secondsText;
                } else {
                    secondsText = null;
                }
                // Same pattern as above for the seconds field at local id 4.
                updateRegistration(4, secondsText);
                if (secondsText != null) {
                    seconds = (CharSequence) secondsText.b;
                } else {
                    seconds = null;
                }
            } else {
                seconds = null;
            }
            if ((dirtyFlags & 0x10042L) != 0L) {
                ObservableField<?> hoursText;
                if (lastText != null) {
                    hoursText = lastText.hoursText;
                } else {
                    hoursText = null;
                }
                // Same pattern as above for the hours field at local id 6.
                updateRegistration(6, hoursText);
                if (hoursText != null) {
                    hours = (CharSequence) hoursText.b;
                } else {
                    hours = null;
                }
            } else {
                hours = null;
            }
            if ((dirtyFlags & 0x10082L) != 0L) {
                ObservableField<?> dateText;
                if (lastText != null) {
                    dateText = lastText.dateText;
                } else {
                    dateText = null;
                }
                // Same pattern as above for the date field at local id 7.
                updateRegistration(7, dateText);
                if (dateText != null) {
                    date = (CharSequence) dateText.b;
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
        } else {
            date = null;
            minutes = null;
            seconds = null;
            hours = null;
        }
        // backgroundColor starts at 0 and keeps that value whenever colorPair is not read or is
        // null.
        int backgroundColor = 0;
        ClickHandler onClick;
        int accentColor;
        boolean active;
        int textColor;
        int titleColor;
        int buttonTextColor;
        // The labelled block lets a non-null ColorPair break out early with its colors; every
        // other path falls through to zero colors.
        colors: {
            if ((0x1e020L & dirtyFlags) != 0L) {
                // The handler is read for bits 32, 8192 and 65536, and expanded for bits 32, 32768
                // and 65536.
                onClick = (dirtyFlags & 0x12020L) != 0L && viewModelBase != null ? viewModelBase.handler : null;
                if ((dirtyFlags & 0x18020L) != 0L && viewModelBase != null) {
                    active = viewModelBase.expanded;
                } else {
                    active = false;
                }
                if ((dirtyFlags & 0x14020L) != 0L) {
                    ColorPair colorPair;
                    if (viewModelBase != null) {
                        colorPair = viewModelBase.notificationModel;
                    } else {
                        colorPair = null;
                    }
                    if (colorPair != null) {
                        // The background takes clampedColor or dominantColor depending on a check
                        // made with the container's context.
                        backgroundColor = androidx.activity.z_2.M(container.getContext()) ? colorPair.clampedColor : colorPair.dominantColor;
                        buttonTextColor = colorPair.clampedColor;
                        textColor = colorPair.secondaryTextColor;
                        titleColor = colorPair.primaryTextColor;
                        accentColor = colorPair.accentColor;
                        break colors;
                    }
                }
                // These zeros are applied only when bit 32, 16384 or 65536 is set, for example
                // when viewModelBase or its ColorPair is null; a handler-only change also reaches
                // here, but the views are not recolored.
                buttonTextColor = 0;
                accentColor = 0;
                titleColor = 0;
                textColor = 0;
            } else {
                active = false;
                buttonTextColor = 0;
                accentColor = 0;
                titleColor = 0;
                textColor = 0;
                onClick = null;
            }
        }
        // Each view update below is guarded by the same mask used to compute its value, so values
        // that were not read and stay null never overwrite a view.
        if ((dirtyFlags & 0x12020L) != 0L) {
            linearLayout0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x10042L) != 0L) {
            timerPrimary.setText(hours);
        }
        if ((dirtyFlags & 0x10012L) != 0L) {
            timerSecondary.setText(seconds);
        }
        if ((dirtyFlags & 0x10082L) != 0L) {
            timerTertiary.setText(date);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            // accentColor is used for the third timer's text and for the two button tints, and
            // buttonTextColor (clampedColor) is used for the two button texts.
            timerTertiary.setTextColor(accentColor);
            ((TextView) this.rootView).setTextColor(buttonTextColor);
            ((TextView) this.secondaryText).setTextColor(buttonTextColor);
            ((TextView) this.primaryAction).setTextColor(titleColor);
            ((TextView) this.tertiaryText).setTextColor(textColor);
            // Background tints need API 21
            if (ViewDataBinding.l >= 21) {
                // The container's tint is the background color chosen above, so with no ColorPair
                // it receives a tint of color value 0.
                container.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                ((TextView) this.rootView).setBackgroundTintList(ColorStateList.valueOf(accentColor));
                ((TextView) this.secondaryText).setBackgroundTintList(ColorStateList.valueOf(accentColor));
            }
        }
        if ((dirtyFlags & 0x10006L) != 0L) {
            TextViewBindingAdapter.setText(primaryText, minutes);
        }
        if ((0x10101L & dirtyFlags) != 0L) {
            imageView.setImageDrawable(largeIcon);
        }
        if ((0x10201L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(primaryActionsView, appName);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // Sets the container's active state from viewModelBase.expanded, which is false when
            // viewModelBase is null.
            ViewUtils.setActive(container, active);
        }
        if ((0x10000L & dirtyFlags) != 0L) {
            ((TextView) this.rootView).setOnClickListener(clickListener1);
            ((TextView) this.secondaryText).setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            ((ImageView) this.spacer).setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.primaryAction, title);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.tertiaryText, text);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                NotificationDetailActivity extraText = (NotificationDetailActivity) this.extraText;
                if (extraText != null) {
                    // Start the service, then close the task
                    Context activity = extraText.host;
                    // The service intent is built with the host context and two null arguments
                    // before the task is closed.
                    activity.startService(PriorityNotifyService.IntentFactory.create(activity, null, null));
                    // Finishes the host and removes its task right after starting the service.
                    extraText.host.finishAndRemoveTask();
                }
            }
        } else {
            NotificationDetailActivity extraText = (NotificationDetailActivity) this.extraText;
            if (extraText != null) {
                // Passes the tapped view and the notification held by extraText, with null as the
                // third argument, before starting the service.
                NotificationClickHandler.handleNotificationClick(view, extraText.notification, null);
                Context activity = extraText.host;
                activity.startService(PriorityNotifyService.IntentFactory.create(activity, null, null));
                extraText.host.finishAndRemoveTask();
            }
        }
    }
}
