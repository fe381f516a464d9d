/*
 * Binds the action bar shown behind a notification row. It has four buttons (open, restore,
 * settings, more) whose listeners, visibility, colors and icons come from the bound
 * NotificationItem. A circular reveal shows the bar only for the row whose record key matches the
 * key held by the MuteStatusPanel. The row's drag offset drives both the reveal and the icons,
 * which appear only past a threshold taken from settings. Observer callbacks and the variables set
 * in J0 mark bits in mDirtyFlags. r0 reads those bits once and recomputes only the values whose
 * mask meets them.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;
import animation.AnimationHelper;
import app.binding2.CircularRevealBinding;
import app.binding2.TextViewDrawables;
import app.binding2.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.convert.StringObservable;
import app.model.indicator.LazyBindingCache;
import app.notification.history.NotificationClickListener;
import app.notification.history.NotificationItem;
import app.theme.ColorPair;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.rule2.NotificationRecord;
import app.rules.ui.SwitchClickListener;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import animation2.Animation;
import animation2.Animation;
import app.ui.binding.ActionClickListener;

public final class ItemActionsBinding extends LinearLayoutBinding  {

    /**
     * Pending-update bits: 0x1 info, 0x2 navigation item, 0x4 selected key, 0x8 color selectors
     * and settings field 21, 0x10 settings, 0x20 viewModel, 0x40 notificationAlpha, 0x80
     * notificationTranslationX. Bits 0x100 to 0x8000 are info fields 231, 65, 257, 341, 269, 337,
     * 259 and 209 in that order, and 0x10000 marks the initial pass.
     */
    public long mDirtyFlags = -1L;

    public final Button openButton;

    public final Button restoreButton;

    public final Button settingsButton;

    public final Button moreButton;

    /** The notification (395) and the panel that holds the key of the open row (382). */
    public NotificationItem info;

    public MuteStatusPanel viewModel;

    /** The row's action bar, the base class's container. */
    public final LinearLayout actionsBar;

    /** Bound under 54 and 53: the row's reveal size and its horizontal offset while it is dragged. */
    public float notificationAlpha;

    /**
     * The raw float is used for the icon threshold and the transform; the reveal call gets it
     * truncated to int.
     */
    public float notificationTranslationX;

    public ItemActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 5, null, null));
    }

    private ItemActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root bar, which the base class keeps as containerView and which is
        // aliased here as actionsBar. Slots 1 to 4 are the open, restore, settings and more
        // buttons.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.actionsBar = this.containerView;
        this.actionsBar.setTag(null);
        this.openButton = (Button) bindings[1];
        this.openButton.setTag(null);
        this.restoreButton = (Button) bindings[2];
        this.restoreButton.setTag(null);
        this.settingsButton = (Button) bindings[3];
        this.settingsButton.setTag(null);
        this.moreButton = (Button) bindings[4];
        this.moreButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    // field and variable ids are the generated BR values
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 5 route to the six handlers below. Ids 2 and 3 are the selected-key and
        // color-selector objects that r0 takes from viewModel and settings.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((NotificationItem) object, fieldId);
            case 1 :
                return onNavigationItemChanged((NavigationScreen) object, fieldId);
            case 2 :
                return onSelectedKeyChanged((StringObservable) object, fieldId);
            case 3 :
                return onColorSelectorsChanged((LazyBindingCache) object, fieldId);
            case 4 :
                return onSettingsChanged((AnimationHelper) object, fieldId);
            case 5 :
                return onViewModelChanged((MuteStatusPanel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, which refreshes nearly every value. Each other field sets a single bit.
     * For example, 341 (0x800) re-evaluates only the restore button's visibility, and 65 (0x200)
     * re-reads the color pair.
     */
    private boolean onInfoChanged(NotificationItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationItemChanged(NavigationScreen object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedKeyChanged(StringObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorSelectorsChanged(LazyBindingCache object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsChanged(AnimationHelper object, int fieldId) {
        // Field 21 uses bit 0x8 rather than 0x10. Both bits sit in the same masks, so it redoes
        // the same threshold, color and icon work as a full settings change.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(MuteStatusPanel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (395 == variableId) {
            NotificationItem info = (NotificationItem) variable;
            K0(0, info);
            this.info = info;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            q0(395);
            I0();
        }
        else if (290 == variableId) {
            // the navigation item is accepted but not bound in this layout
            NavigationScreen navigationItem = (NavigationScreen) variable;
        }
        else if (54 == variableId) {
            this.notificationAlpha = (Float) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            q0(54);
            I0();
        }
        else if (53 == variableId) {
            this.notificationTranslationX = (Float) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            q0(53);
            I0();
        }
        else if (396 == variableId) {
            AnimationHelper settings = (AnimationHelper) variable;
            K0(4, settings);
            this.settings = settings;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            q0(396);
            I0();
        }
        else if (382 == variableId) {
            MuteStatusPanel viewModel = (MuteStatusPanel) variable;
            K0(5, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            q0(382);
            I0();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationItem info = this.info;
        final float notificationAlpha = this.notificationAlpha;
        final float translationX = this.notificationTranslationX;
        final AnimationHelper settings = this.settings;
        final MuteStatusPanel viewModel = this.viewModel;
        Drawable openIcon = null;
        int backgroundTint = 0;
        SwitchClickListener settingsClick;
        ClickHandler moreClick;
        boolean settingsVisible;
        int backgroundAlt;
        int background;
        String key;
        ClickDispatcher backgroundClick;
        int text;
        int textAlt;
        NotificationClickListener restoreClick;
        boolean restoreVisible;
        ActionClickListener openClick;
        // Mask 0x1fffd is every bit except 0x2, so a change to the navigation item alone reads
        // nothing from info.
        if ((dirtyFlags & 0x1fffdL) != 0L) {
            backgroundClick = (dirtyFlags & 0x10101L) != 0L && info != null ? info.dispatcher : null;
            // Each click or visibility value re-reads its info field only when the info bit, its
            // own field bit or the initial bit is present; otherwise it stays null or false. The
            // view that uses it is skipped under the same mask.
            settingsVisible = (dirtyFlags & 0x12001L) != 0L && info != null ? info.intentAvailable : false;
            restoreVisible = (dirtyFlags & 0x10801L) != 0L && info != null ? info.restorable : false;
            if ((dirtyFlags & 0x10299L) != 0L) {
                ColorPair colors;
                if (info != null) {
                    colors = info.iconInfo;
                } else {
                    colors = null;
                }
                if (colors != null) {
                    text = colors.primaryTextColor;
                    textAlt = colors.secondaryTextColor;
                } else {
                    text = 0;
                    textAlt = 0;
                }
                // Background colors use a narrower mask than text colors: 0x10219 leaves out the
                // drag bit 0x80. A drag therefore refreshes the icons but neither the background
                // tint nor the setTextColor calls.
                if ((dirtyFlags & 0x10219L) != 0L && colors != null) {
                    backgroundAlt = colors.fadedColor;
                    background = colors.surfaceColor;
                } else {
                    backgroundAlt = 0;
                    background = 0;
                }
            } else {
                backgroundAlt = 0;
                background = 0;
                text = 0;
                textAlt = 0;
            }
            // The record key is used only by the selection check, so it shares the reveal mask
            // 0x100e5.
            if ((dirtyFlags & 0x100e5L) != 0L) {
                NotificationRecord record;
                if (info != null) {
                    record = info.record;
                } else {
                    record = null;
                }
                if (record != null) {
                    key = record.key;
                } else {
                    key = null;
                }
            } else {
                key = null;
            }
            settingsClick = (dirtyFlags & 0x14001L) != 0L && info != null ? info.switchClick : null;
            openClick = (dirtyFlags & 0x10401L) != 0L && info != null ? info.actionClick : null;
            moreClick = (dirtyFlags & 0x18001L) != 0L && info != null ? info.prefsHandler : null;
            restoreClick = (dirtyFlags & 0x11001L) != 0L && info != null ? info.detailClick : null;
        } else {
            restoreClick = null;
            openClick = null;
            key = null;
            backgroundClick = null;
            moreClick = null;
            settingsClick = null;
            text = 0;
            backgroundAlt = 0;
            background = 0;
            textAlt = 0;
            restoreVisible = false;
            settingsVisible = false;
        }
        long revealFlags = dirtyFlags & 0x100e5L;
        int alpha;
        boolean isSelected;
        if (revealFlags != 0L) {
            alpha = (int) notificationAlpha;
            androidx.databinding.ObservableField selectedKey;
            if (viewModel != null) {
                selectedKey = viewModel.observer;
            } else {
                selectedKey = null;
            }
            K0(2, selectedKey);
            String selected = selectedKey != null ? (String) selectedKey.b : null;
            // A row counts as selected when the string read from the panel's observer equals the
            // record key, and two nulls also count as a match. Example: null and null gives true,
            // while null and "k" gives false.
            isSelected = selected != null ? selected.equals(key) : key == null;
        } else {
            isSelected = false;
            alpha = 0;
        }
        // Because 0x100e5 lies inside 0x102fd, the offset is the drag value truncated to int
        // whenever revealFlags is non-zero (80.7 becomes 80), and 0 otherwise.
        int translation = (dirtyFlags & 0x102fdL) != 0L && revealFlags != 0L ? (int) translationX : 0;
        long colorFlags = dirtyFlags & 0x10299L;
        int textColor;
        Drawable settingsIcon;
        Drawable moreIcon;
        Drawable restoreIcon;
        if (colorFlags != 0L) {
            float threshold;
            LazyBindingCache colorSelectors;
            if (settings != null) {
                // With no settings bound the threshold is 0, so any positive offset shows the
                // icons.
                threshold = settings.dpToPx(72.0F);
                colorSelectors = settings.childSource;
            } else {
                threshold = 0.0F;
                colorSelectors = null;
            }
            // Local id 3 matches the G0 case that routes to onColorSelectorsChanged.
            M0(3, colorSelectors);
            // icons are shown once the item is moved further than 72dp
            boolean showIcons = translationX > threshold;
            if (colorFlags != 0L) {
                if (showIcons) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                }
            }
            Animation selector;
            if (colorSelectors != null) {
                // The cache's a_mute entry feeds blendArgb twice: once with the primary and
                // secondary text colors, once with the surface and faded colors for the tint. With
                // no selector, both results stay 0, which is a fully transparent color.
                selector = (Animation) colorSelectors.get(R.id.a_mute);
            } else {
                selector = null;
            }
            if (showIcons) {
                moreIcon = AppCompatResources.getDrawable(this.moreButton.getContext(), R.drawable.ic_more_horiz_24);
            } else {
                moreIcon = null;
            }
            if (showIcons) {
                restoreIcon = AppCompatResources.getDrawable(this.restoreButton.getContext(), R.drawable.ic_restore_24);
            } else {
                restoreIcon = null;
            }
            if (showIcons) {
                settingsIcon = AppCompatResources.getDrawable(this.settingsButton.getContext(), R.drawable.ic_settings_24);
            } else {
                settingsIcon = null;
            }
            if (showIcons) {
                openIcon = AppCompatResources.getDrawable(this.openButton.getContext(), R.drawable.ic_open_in_new_24);
            }
            if (selector != null) {
                textColor = selector.blendArgb(text, textAlt);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x10219L) != 0L && selector != null) {
                backgroundTint = selector.blendArgb(background, backgroundAlt);
            }
        } else {
            openIcon = null;
            restoreIcon = null;
            settingsIcon = null;
            moreIcon = null;
            textColor = 0;
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            this.actionsBar.setOnClickListener(backgroundClick);
        }
        if ((dirtyFlags & 0x10219L) != 0L) {
            if (ViewDataBinding.l >= 21) {
                this.actionsBar.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
            this.openButton.setTextColor(textColor);
            this.restoreButton.setTextColor(textColor);
            this.settingsButton.setTextColor(textColor);
            this.moreButton.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x100e5L) != 0L) {
            // Shows or hides the bar according to the selection check, passing the truncated
            // notificationAlpha and the truncated drag offset as the other two inputs.
            CircularRevealBinding.setCircularRevealVisible(this.actionsBar, isSelected, alpha, translation);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            // Runs only for a drag change or the initial pass, and passes the raw float offset
            // rather than the truncated one.
            ViewBindings.applyTransform(this.actionsBar, null, null, null, null, null, translationX);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            this.openButton.setOnClickListener(openClick);
        }
        if ((dirtyFlags & 0x10299L) != 0L) {
            // Below the threshold every icon is null, so the buttons stay text-only until the row
            // is dragged far enough. The same text color is passed along with each icon.
            TextViewDrawables.applyCompoundDrawables(this.openButton, null, null, textColor, null, null, openIcon);
            TextViewDrawables.applyCompoundDrawables(this.restoreButton, null, null, textColor, null, null, restoreIcon);
            TextViewDrawables.applyCompoundDrawables(this.settingsButton, null, null, textColor, null, null, settingsIcon);
            TextViewDrawables.applyCompoundDrawables(this.moreButton, null, null, textColor, null, null, moreIcon);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            // Restore and settings visibility follow info fields 341 and 337. The more button is
            // made visible only on the initial pass.
            ViewBindings.setVisible(this.restoreButton, restoreVisible);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            this.restoreButton.setOnClickListener(restoreClick);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            ViewBindings.setVisible(this.settingsButton, settingsVisible);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            this.settingsButton.setOnClickListener(settingsClick);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            ViewBindings.setVisible(this.moreButton, true);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.moreButton.setOnClickListener(moreClick);
        }
    }
    @Override
    public final boolean B0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized(this) {
                this.mDirtyFlags = 0x10000L;
        }
        I0();
    }
}
