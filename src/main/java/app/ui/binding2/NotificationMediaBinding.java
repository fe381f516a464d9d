/*
 * Binds a media notification card to a page object whose mediaModel supplies text, colours, an
 * icon, a seek position and up to five actions. The actions are shown by ten included child
 * bindings. Setters and observed changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads only the model fields whose bits are dirty, writes the matching views
 * and finally flushes the children. The seek bar is two-way: user moves go back into the model's
 * progress through seekBarListener. Play-button clicks come back through a ClickDispatcher to
 * onItemClick, which runs the model's seekHandler.
 */
package app.ui.binding2;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import app.binding2.SeekBarListener;
import app.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.ui.callback.ClickDispatcher;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.notification3.LongClickHandler;
import app.notification3.MediaNotificationViewModel;
import app.theme.ColorPair;
import animation.AnimationHelper;

/**
 * Implements ClickDispatcher.ClickCallback so the play button's dispatcher can call back into
 * onItemClick.
 */
public final class NotificationMediaBinding extends SeekBarPanelBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;
    public final NotificationActionBinding mediaAction0;
    public final NotificationActionBinding mediaAction1;
    public final NotificationActionBinding mediaAction2;
    public final NotificationActionBinding mediaAction3;
    public final NotificationActionBinding mediaAction4;
    public final ActionBinding mediaTextAction0;
    public final ActionBinding mediaTextAction1;
    public final ActionBinding mediaTextAction2;
    public final ActionBinding mediaTextAction3;
    public final ActionBinding mediaTextAction4;
    /**
     * Dirty bits: 1 is the media model or the page's field 184, 2 is the page, 4 is the progress
     * observable, 8 is the detail presenter and 0x10 is the seek presenter. 0x20 is the observed
     * root size, 0x40 is the animation helper, 0x80 to 0x20000 are single model fields, 0x40000 is
     * presenter field 33 and 0x80000 is a full pass. 0x100000 and 0x200000 are only set inside
     * executeBindings, to record the embedded-icon flag.
     */
    public long mDirtyFlags = -1L;
    public final ImageButton playButton;
    /**
     * Created once in the constructor and attached to the play button on full passes.
     */
    public final ClickDispatcher playClickListener;
    // Writes the seek bar position back into the model's progress.
    public InverseBindingListener seekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Converts the bar's integer position back to a 0 to 1 fraction; for example, position
            // 25 of max 100 gives 0.25. Each link from the page to progress is null-checked, so
            // the write is dropped when any link is missing.
            float value = ((float) NotificationMediaBinding.this.mSeekBar.getProgress()) / ((float) NotificationMediaBinding.this.mSeekBar.getMax());
            ServiceCountdownPage vm = NotificationMediaBinding.this.mStepListener;
            if (vm != null) {
                MediaNotificationViewModel mediaNotificationViewModel = vm.mediaModel;
                if (mediaNotificationViewModel != null) {
                    ObservableFloat observableFloat = mediaNotificationViewModel.progress;
                    if (observableFloat != null) {
                        observableFloat.set(value);
                    }
                }
            }
        }
    };

    static {
        // There are twenty binding slots. The ten includes sit under view slot 5 and fill slots 9
        // to 18: the first five use the media action layout and the last five use the media text
        // action layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(5, new String[]{"include_rv_notification_version_style_media_action", "include_rv_notification_version_style_media_action", "include_rv_notification_version_style_media_action", "include_rv_notification_version_style_media_action", "include_rv_notification_version_style_media_action", "include_rv_notification_version_style_media_text_action", "include_rv_notification_version_style_media_text_action", "include_rv_notification_version_style_media_text_action", "include_rv_notification_version_style_media_text_action", "include_rv_notification_version_style_media_text_action"}, new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.include_rv_notification_version_style_media_action, R.layout.include_rv_notification_version_style_media_action, R.layout.include_rv_notification_version_style_media_action, R.layout.include_rv_notification_version_style_media_action, R.layout.include_rv_notification_version_style_media_action, R.layout.include_rv_notification_version_style_media_text_action, R.layout.include_rv_notification_version_style_media_text_action, R.layout.include_rv_notification_version_style_media_text_action, R.layout.include_rv_notification_version_style_media_text_action, R.layout.include_rv_notification_version_style_media_text_action});
        VIEW_INDEXES = new SparseIntArray();
        // img_space has no binding tag, so it is found by id and placed in slot 19.
        VIEW_INDEXES.put(R.id.img_space, 19);
    }

    public NotificationMediaBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 20 slots from the layout using the include and id tables built
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_INDEXES));
    }

    private NotificationMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 8 are the tagged views; slot 5 is the LinearLayout that hosts the includes.
        super(bindingComponent, root, (LinearLayout) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[1], (SeekBar) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        // The spacer is not bound, but it must still be a Space.
        Space imgSpace = (Space) bindings[19];
        // Clears the tags that mapBindings used to locate the views.
        this.mContainer.setTag(null);
        this.mTitleView.setTag(null);
        this.mRootLayout.setTag(null);
        this.mValueView.setTag(null);
        this.mIconView.setTag(null);
        // Each child binding that was inflated has this binding assigned to its k field; the null
        // checks skip children that are absent.
        this.mediaAction0 = (NotificationActionBinding) bindings[9];
        if (this.mediaAction0 != null) {
            this.mediaAction0.k = this;
        }
        this.mediaAction1 = (NotificationActionBinding) bindings[10];
        if (this.mediaAction1 != null) {
            this.mediaAction1.k = this;
        }
        this.mediaAction2 = (NotificationActionBinding) bindings[11];
        if (this.mediaAction2 != null) {
            this.mediaAction2.k = this;
        }
        this.mediaAction3 = (NotificationActionBinding) bindings[12];
        if (this.mediaAction3 != null) {
            this.mediaAction3.k = this;
        }
        this.mediaAction4 = (NotificationActionBinding) bindings[13];
        if (this.mediaAction4 != null) {
            this.mediaAction4.k = this;
        }
        this.mediaTextAction0 = (ActionBinding) bindings[14];
        if (this.mediaTextAction0 != null) {
            this.mediaTextAction0.k = this;
        }
        this.mediaTextAction1 = (ActionBinding) bindings[15];
        if (this.mediaTextAction1 != null) {
            this.mediaTextAction1.k = this;
        }
        this.mediaTextAction2 = (ActionBinding) bindings[16];
        if (this.mediaTextAction2 != null) {
            this.mediaTextAction2.k = this;
        }
        this.mediaTextAction3 = (ActionBinding) bindings[17];
        if (this.mediaTextAction3 != null) {
            this.mediaTextAction3.k = this;
        }
        this.mediaTextAction4 = (ActionBinding) bindings[18];
        if (this.mediaTextAction4 != null) {
            this.mediaTextAction4.k = this;
        }
        this.playButton = (ImageButton) bindings[8];
        this.playButton.setTag(null);
        this.mSeekBar.setTag(null);
        this.mHintView.setTag(null);
        this.mSubtitleView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding as the dispatcher's ClickCallback with id 1.
        this.playClickListener = new ClickDispatcher(this, 1);
        // Sets the full-pass bit and invalidates every child, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id names one observed object, as the casts show: 0 media model, 1 page,
        // 2 progress, 3 detail presenter, 4 seek presenter, 5 root size, 6 animation helper. Field
        // id 0 means the whole object changed, and each other known id maps to one dirty bit.
        // Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                MediaNotificationViewModel mediaNotificationViewModel = (MediaNotificationViewModel) object;
                if (fieldId != 0) {
                    if (fieldId == 65) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                        }
                        break;
                    }
                    if (fieldId == 140) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                        }
                        break;
                    }
                    if (fieldId == 139) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200L;
                        }
                        break;
                    }
                    if (fieldId == 369) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400L;
                        }
                        break;
                    }
                    if (fieldId == 384) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x800L;
                        }
                        break;
                    }
                    if (fieldId == 368) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x1000L;
                        }
                        break;
                    }
                    if (fieldId == 366) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2000L;
                        }
                        break;
                    }
                    if (fieldId == 8) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4000L;
                        }
                        break;
                    }
                    if (fieldId == 333) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x8000L;
                        }
                        break;
                    }
                    if (fieldId == 73) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10000L;
                        }
                        break;
                    }
                    if (fieldId == 106) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20000L;
                        }
                        break;
                    }
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 1:
                ServiceCountdownPage serviceCountdownPage = (ServiceCountdownPage) object;
                if (fieldId != 0) {
                    // A change to the page's field 184 is treated as the media model changing and
                    // sets bit 1, not the page bit 2.
                    if (fieldId == 184) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                        break;
                    }
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 2:
                ObservableFloat observableFloat = (ObservableFloat) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 3:
                ExpandableDetailPresenter expandableDetailPresenter = (ExpandableDetailPresenter) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            case 4:
                NotificationDetailPresenter presenter = (NotificationDetailPresenter) object;
                if (fieldId != 0) {
                    // Presenter field 33 sets 0x40000, which the source-text mask 0xc0010
                    // includes.
                    if (fieldId == 33) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40000L;
                        }
                        break;
                    }
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                break;
            case 5:
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                break;
            case 6:
                AnimationHelper animationHelper = (AnimationHelper) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock so changes arriving mid-pass are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceCountdownPage cardViewModel = this.mStepListener;
        NotificationDetailPresenter cardItemViewModel = this.mSeekListener;
        AnimationHelper viewModel = this.mViewModel;
        float spacing = 0.0F;
        CharSequence viewModelTitle;
        CharSequence viewModelSubtitle;
        String timeText;
        Drawable viewModelIcon;
        boolean isSeekable;
        float progress;
        int cardViewModelAccentColor;
        boolean hasEmbeddedIcon;
        MediaNotificationViewModel mediaNotificationViewModel;
        boolean viewModelNotNull;
        int viewModelRealColor;
        Notification.Action action0;
        Notification.Action action1;
        Notification.Action action2;
        Notification.Action action3;
        Notification.Action action4;
        int viewModelTint;
        // 0xbff87 is the union of every bit that needs the media model: 1, 2, 4, 0x80 to 0x20000,
        // and the full-pass bit. When none of them is set, the else branch gives every model value
        // its default.
        if ((dirtyFlags & 0xbff87L) != 0L) {
            if (cardViewModel != null) {
                mediaNotificationViewModel = cardViewModel.mediaModel;
            } else {
                mediaNotificationViewModel = null;
            }
            // Re-registers slot 0 on the current media model, replacing any earlier model, so its
            // field changes reach onFieldChange.
            updateRegistration(0, mediaNotificationViewModel);
            // Each value below is read only when its own field bit, the model bit 1, the page bit
            // 2 or the full-pass bit is set. For example, the palette accent uses 0x80, 1, 2 and
            // 0x80000, giving mask 0x80083.
            if ((dirtyFlags & 0x80083L) != 0L) {
                ColorPair palette;
                if (mediaNotificationViewModel != null) {
                    palette = mediaNotificationViewModel.palette;
                } else {
                    palette = null;
                }
                if (palette != null) {
                    cardViewModelAccentColor = palette.accentColor;
                } else {
                    cardViewModelAccentColor = 0;
                }
            } else {
                cardViewModelAccentColor = 0;
            }
            // True only on a relevant pass that has a non-null model; it later shows or hides the
            // whole root layout.
            viewModelNotNull = (dirtyFlags & 0x80003L) != 0L && mediaNotificationViewModel != null;
            if ((dirtyFlags & 0xb0003L) != 0L) {
                String durationText;
                String positionText;
                if (mediaNotificationViewModel != null) {
                    durationText = mediaNotificationViewModel.durationText;
                    positionText = mediaNotificationViewModel.positionText;
                } else {
                    durationText = null;
                    positionText = null;
                }
                // Formats position and duration into the remote_media_time string. Both arguments
                // are null when there is no model.
                timeText = this.mValueView.getResources().getString(R.string.remote_media_time, positionText, durationText);
            } else {
                timeText = null;
            }
            // The embedded-icon flag picks one of two internal bits: 0x200000 when true, 0x100000
            // when false. Only 0x200000 is tested later, to decide whether to read the model's
            // seekHandler.
            long iconFlags = dirtyFlags & 0x80103L;
            if (iconFlags != 0L) {
                if (mediaNotificationViewModel != null) {
                    hasEmbeddedIcon = mediaNotificationViewModel.hasEmbeddedIcon;
                } else {
                    hasEmbeddedIcon = false;
                }
                if (iconFlags != 0L) {
                    if (hasEmbeddedIcon) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasEmbeddedIcon = false;
            }
            if ((dirtyFlags & 0x88003L) != 0L && mediaNotificationViewModel != null) {
                isSeekable = mediaNotificationViewModel.isSeekable;
            } else {
                isSeekable = false;
            }
            // Mask 0x80007 includes bit 4, so a change to the progress observable alone refreshes
            // this value. Re-registering slot 2 keeps observing the model's current observable.
            if ((dirtyFlags & 0x80007L) != 0L) {
                ObservableFloat observableProgress;
                if (mediaNotificationViewModel != null) {
                    observableProgress = mediaNotificationViewModel.progress;
                } else {
                    observableProgress = null;
                }
                updateRegistration(2, observableProgress);
                if (observableProgress != null) {
                    progress = observableProgress.get();
                } else {
                    progress = 0.0F;
                }
            } else {
                progress = 0.0F;
            }
            if ((dirtyFlags & 0x82003L) != 0L && mediaNotificationViewModel != null) {
                viewModelSubtitle = mediaNotificationViewModel.subtitle;
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x80803L) != 0L && mediaNotificationViewModel != null) {
                viewModelTitle = mediaNotificationViewModel.title;
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x81003L) != 0L && mediaNotificationViewModel != null) {
                viewModelTint = mediaNotificationViewModel.tint;
            } else {
                viewModelTint = 0;
            }
            if ((dirtyFlags & 0x80203L) != 0L && mediaNotificationViewModel != null) {
                viewModelIcon = mediaNotificationViewModel.icon;
            } else {
                viewModelIcon = null;
            }
            if ((dirtyFlags & 0x80403L) != 0L && mediaNotificationViewModel != null) {
                viewModelRealColor = mediaNotificationViewModel.accentColor;
            } else {
                viewModelRealColor = 0;
            }
            // Actions 0 to 4 are taken by index through getFromArray. A null array, or no model,
            // leaves all five null.
            Notification.Action[] actionArray = null;
            if ((dirtyFlags & 0x84003L) != 0L) {
                if (mediaNotificationViewModel != null) {
                    actionArray = mediaNotificationViewModel.actions;
                }
            }
            if (actionArray != null) {
                action2 = getFromArray(actionArray, 2);
                action3 = getFromArray(actionArray, 3);
                action0 = getFromArray(actionArray, 0);
                action4 = getFromArray(actionArray, 4);
                action1 = getFromArray(actionArray, 1);
            } else {
                action4 = null;
                action3 = null;
                action2 = null;
                action0 = null;
                action1 = null;
            }
        } else {
            action1 = null;
            action0 = null;
            viewModelNotNull = false;
            hasEmbeddedIcon = false;
            viewModelRealColor = 0;
            timeText = null;
            isSeekable = false;
            mediaNotificationViewModel = null;
            cardViewModelAccentColor = 0;
            viewModelIcon = null;
            viewModelTint = 0;
            action4 = null;
            progress = 0.0F;
            action3 = null;
            action2 = null;
            viewModelTitle = null;
            viewModelSubtitle = null;
        }
        // The source text comes from the seek presenter. It refreshes on the presenter bit 0x10,
        // its field-33 bit 0x40000, or a full pass.
        long sourceFlags = dirtyFlags & 0xc0010L;
        String sourceApp = sourceFlags != 0L && cardItemViewModel != null ? cardItemViewModel.source : null;
        // Size work runs when the root size observable (0x20) or the animation helper (0x40)
        // changes, or on a full pass.
        long sizeFlags = dirtyFlags & 0x80060L;
        float horizontalPadding;
        if (sizeFlags != 0L) {
            if ((dirtyFlags & 0x80040L) != 0L) {
                if (viewModel != null) {
                    spacing = viewModel.dpToPx(4.0F);
                }
                // Padding is activity_horizontal_margin minus dpToPx(4). With a 16 px margin and
                // dpToPx(4) returning 8, it is 8 px. With no helper nothing is subtracted and the
                // padding is the full margin.
                spacing = this.mContainer.getResources().getDimension(R.dimen.activity_horizontal_margin) - spacing;
            }
            ObservableInt rootSize;
            if (viewModel != null) {
                // With a helper present, the root's observable from heightObserver is registered
                // in slot 5, so its changes set bit 0x20 and resize the icon. Without a helper the
                // registration is dropped.
                rootSize = AnimationHelper.heightObserver(this.mRootLayout);
            } else {
                rootSize = null;
            }
            updateRegistration(5, rootSize);
            int size = rootSize != null ? rootSize.get() : 0;
            // spacing is reused from here on to hold the observed root size, which is 0 when there
            // is no observable.
            horizontalPadding = spacing;
            spacing = size;
        } else {
            horizontalPadding = 0.0F;
        }
        // The handler is kept only when the model reports an embedded icon on this pass. Otherwise
        // the icon's long-click listener is cleared to null.
        LongClickHandler seekHandler = (dirtyFlags & 0x200000L) != 0L && mediaNotificationViewModel != null ? mediaNotificationViewModel.seekHandler : null;
        long longClickFlags = dirtyFlags & 0x80103L;
        if (longClickFlags == 0L || !hasEmbeddedIcon) {
            seekHandler = null;
        }
        if ((dirtyFlags & 0x80040L) != 0L) {
            // Padding and the helper are pushed only on the helper bit or a full pass, because the
            // padding is derived from the helper.
            ViewBindingAdapters.setPaddingStart(this.mContainer, horizontalPadding);
            ViewBindingAdapters.setPaddingEnd(this.mContainer, horizontalPadding);
            this.mediaAction0.setItem(viewModel);
            this.mediaAction1.setItem(viewModel);
            this.mediaAction2.setItem(viewModel);
            this.mediaAction3.setItem(viewModel);
            this.mediaAction4.setItem(viewModel);
            this.mediaTextAction0.setViewModel(viewModel);
            this.mediaTextAction1.setViewModel(viewModel);
            this.mediaTextAction2.setViewModel(viewModel);
            this.mediaTextAction3.setViewModel(viewModel);
            this.mediaTextAction4.setViewModel(viewModel);
        }
        if (sourceFlags != 0L) {
            TextViewBindingAdapter.setText(this.mTitleView, sourceApp);
        }
        if ((dirtyFlags & 0x80403L) != 0L) {
            this.mTitleView.setTextColor(viewModelRealColor);
            this.mValueView.setTextColor(viewModelRealColor);
            this.mHintView.setTextColor(viewModelRealColor);
        }
        if ((dirtyFlags & 0x80003L) != 0L) {
            // The whole card is gone whenever the page has no media model.
            ViewBindings.setVisibleOrGone(this.mRootLayout, viewModelNotNull);
        }
        if ((dirtyFlags & 0x80083L) != 0L) {
            // The card background and, from API 23, the icon's foreground tint both use the
            // palette's accent colour. Without a palette that colour is 0.
            this.mRootLayout.setBackground(new ColorDrawable(cardViewModelAccentColor));
            View iconView = this.mIconView;
            if (SdkVersion.isAtLeast(23)) {
                iconView.setForegroundTintList(ColorStateList.valueOf(cardViewModelAccentColor));
            }
        }
        if ((dirtyFlags & 0x88003L) != 0L) {
            // The time text and the seek bar appear only for a seekable model.
            ViewBindings.setVisibleOrGone(this.mValueView, isSeekable);
            ViewBindings.setVisibleOrGone(this.mSeekBar, isSeekable);
        }
        if ((dirtyFlags & 0xb0003L) != 0L) {
            TextViewBindingAdapter.setText(this.mValueView, timeText);
        }
        if (longClickFlags != 0L) {
            // The icon's long press and the play button both lead to the model's seekHandler. The
            // button is visible only with an embedded icon, the same condition under which the
            // handler is set.
            this.mIconView.setOnLongClickListener(seekHandler);
            ViewBindings.setVisibleOrGone(this.playButton, hasEmbeddedIcon);
        }
        if ((dirtyFlags & 0x80203L) != 0L) {
            this.mIconView.setImageDrawable(viewModelIcon);
        }
        if (sizeFlags != 0L) {
            // The icon is sized from the root's observed size, which is 0 without a helper.
            ViewBindings.setMarginsAndSize(this.mIconView, null, null, null, null, null, spacing);
        }
        if ((0x80002L & dirtyFlags) != 0L) {
            // Every child receives the page whenever the page or a full pass is dirty.
            this.mediaAction0.setHeader(cardViewModel);
            this.mediaAction1.setHeader(cardViewModel);
            this.mediaAction2.setHeader(cardViewModel);
            this.mediaAction3.setHeader(cardViewModel);
            this.mediaAction4.setHeader(cardViewModel);
            this.mediaTextAction0.setRuleEntry(cardViewModel);
            this.mediaTextAction1.setRuleEntry(cardViewModel);
            this.mediaTextAction2.setRuleEntry(cardViewModel);
            this.mediaTextAction3.setRuleEntry(cardViewModel);
            this.mediaTextAction4.setRuleEntry(cardViewModel);
        }
        if ((dirtyFlags & 0x84003L) != 0L) {
            // Icon child i and text child i receive the same action i, so both rows stay in step.
            this.mediaAction0.setAction(action0);
            this.mediaAction1.setAction(action1);
            this.mediaAction2.setAction(action2);
            this.mediaAction3.setAction(action3);
            this.mediaAction4.setAction(action4);
            this.mediaTextAction0.setAction(action0);
            this.mediaTextAction1.setAction(action1);
            this.mediaTextAction2.setAction(action2);
            this.mediaTextAction3.setAction(action3);
            this.mediaTextAction4.setAction(action4);
        }
        if ((dirtyFlags & 0x81003L) != 0L) {
            // The model tint colours the play button (API 21+), the seek bar's track and thumb
            // through SRC_ATOP, and the subtitle view's text.
            if (Build.VERSION.SDK_INT >= 21) {
                this.playButton.setImageTintList(ColorStateList.valueOf(viewModelTint));
            }
            SeekBar seekBar = this.mSeekBar;
            seekBar.getProgressDrawable().setColorFilter(viewModelTint, PorterDuff.Mode.SRC_ATOP);
            seekBar.getThumb().setColorFilter(viewModelTint, PorterDuff.Mode.SRC_ATOP);
            this.mSubtitleView.setTextColor(viewModelTint);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            // Listeners are attached only on full passes; the seek bar's listener wraps
            // seekBarListener so user moves reach the model.
            this.playButton.setOnClickListener(this.playClickListener);
            this.mSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this.seekBarListener));
        }
        if ((0x80007L & dirtyFlags) != 0L) {
            ProgressBar seekBar = this.mSeekBar;
            // Setting the bar is skipped when it already shows this fraction, so a value just
            // written back by seekBarListener does not move the bar again. For example, a progress
            // of 0.25 with max 100 sets position 25.
            if (progress != (float) seekBar.getProgress() / seekBar.getMax()) {
                seekBar.setProgress((int) (seekBar.getMax() * progress));
            }
        }
        if ((0x82003L & dirtyFlags) != 0L) {
            // The hint view shows the model's subtitle, and below it the subtitle view shows the
            // model's title.
            TextViewBindingAdapter.setText(this.mHintView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x80803L) != 0L) {
            TextViewBindingAdapter.setText(this.mSubtitleView, viewModelTitle);
        }
        // Children rebind last, so they see the values set above in the same pass.
        this.mediaAction0.executePendingBindings();
        this.mediaAction1.executePendingBindings();
        this.mediaAction2.executePendingBindings();
        this.mediaAction3.executePendingBindings();
        this.mediaAction4.executePendingBindings();
        this.mediaTextAction0.executePendingBindings();
        this.mediaTextAction1.executePendingBindings();
        this.mediaTextAction2.executePendingBindings();
        this.mediaTextAction3.executePendingBindings();
        this.mediaTextAction4.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any of the ten children counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mediaAction0.hasPendingBindings()) {
            return true;
        }
        if (this.mediaAction1.hasPendingBindings()) {
            return true;
        }
        if (this.mediaAction2.hasPendingBindings()) {
            return true;
        }
        if (!this.mediaAction3.hasPendingBindings() && !this.mediaAction4.hasPendingBindings() && !this.mediaTextAction0.hasPendingBindings() && !this.mediaTextAction1.hasPendingBindings() && !this.mediaTextAction2.hasPendingBindings() && !this.mediaTextAction3.hasPendingBindings()) {
            if (!this.mediaTextAction4.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-pass bit is set; the mask guarding each group of view writes in
            // executeBindings includes 0x80000.
            this.mDirtyFlags = 0x80000L;
        }
        this.mediaAction0.invalidateAll();
        this.mediaAction1.invalidateAll();
        this.mediaAction2.invalidateAll();
        this.mediaAction3.invalidateAll();
        this.mediaAction4.invalidateAll();
        this.mediaTextAction0.invalidateAll();
        this.mediaTextAction1.invalidateAll();
        this.mediaTextAction2.invalidateAll();
        this.mediaTextAction3.invalidateAll();
        this.mediaTextAction4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids are 307 for the page, 176 for the detail presenter, 146 for the seek presenter and
        // 396 for the animation helper. Any other id returns false.
        if (307 == variableId) {
            setStepListener((ServiceCountdownPage) variable);
        } else {
            if (176 == variableId) {
                setDetailPresenter((ExpandableDetailPresenter) variable);
            } else {
                if (146 == variableId) {
                    setSeekListener((NotificationDetailPresenter) variable);
                } else if (396 == variableId) {
                    setViewModel((AnimationHelper) variable);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void setStepListener(ServiceCountdownPage display) {
        // Registering slot 1 makes later changes on the page reach onFieldChange case 1.
        updateRegistration(1, display);
        this.mStepListener = display;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(307);
        requestRebind();
    }

    @Override
    public final void setDetailPresenter(ExpandableDetailPresenter stepState) {
    }

    @Override
    public final void setSeekListener(NotificationDetailPresenter seekState) {
        // Registering slot 4 makes changes on the presenter, including field 33, set dirty bits.
        updateRegistration(4, seekState);
        this.mSeekListener = seekState;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public final void setViewModel(AnimationHelper viewModel) {
        // Registering slot 6 makes a whole-object change on the helper set bit 0x40, which re-pads
        // the container and re-feeds the children.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemPosition, View v) {
        // Runs the same seekHandler used for the icon's long press, passing the clicked view. Each
        // link is null-checked, so a click with no model or handler does nothing.
        ServiceCountdownPage vm = this.mStepListener;
        if (vm != null) {
            MediaNotificationViewModel mediaNotificationViewModel = vm.mediaModel;
            if (mediaNotificationViewModel != null) {
                LongClickHandler longClickHandler = mediaNotificationViewModel.seekHandler;
                if (longClickHandler != null) {
                    longClickHandler.onLongClick(v);
                }
            }
        }
    }
}
