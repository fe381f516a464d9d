/*
 * Binds one row for a NotificationItem. It copies the item's texts, icon, badge count and colours
 * into the row's views, together with a search query, loading and preference flags, and several
 * plain int and Boolean variables. Each setter and each observed change sets bits in a 64-bit
 * dirty mask. executeBindings takes and clears that mask under the lock. It computes only the
 * values whose input bits are set and writes only the views whose masks match. Some branches add
 * high bits to the local copy of the mask so that later steps know which side of a condition was
 * taken.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Interpolation;
import app.binding2.ViewBindings;
import app.color.support.ColorUtils;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.model.indicator.LazyBindingCache;
import app.notification.history.NotificationClickListener;
import app.notification.history.NotificationItem;
import app.notification.history.NotificationLongClickListener;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;
import app.theme.ColorPair;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AiHintItemBinding extends AbstractRuleDetailBinding {

    /**
     * Maps the barrier's resource id to slot 10 of the eleven-slot view array that mapBindings
     * fills; the constructor reads the other slots by fixed index.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Shows the reason string from the setting's record and is hidden when that string is null.
     */
    public final TextView labelView;
    /**
     * Shows the AI hint or one of two status strings, with an alpha that depends on whether aiHint
     * exists.
     */
    public final TextView hintView;
    /**
     * Pending work. Bits 0–12 mark observable slots, bits 13–18 the level, mode, index, color,
     * rule and enabled variables, bits 19–33 single property changes, and bit 34 a full refresh.
     * Higher bits appear only in the local copy inside executeBindings.
     */
    public long mDrDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_btn_start, 10);
    }

    /**
     * mapBindings walks the inflated tree and fills an 11-entry array that the private constructor
     * unpacks.
     */
    public AiHintItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private AiHintItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (TextView) views[9], (ImageView) views[8], (LinearLayout) views[5], (TextView) views[4], (TextView) views[3], (TextView) views[2]);
        // Starting at -1 sets every bit, but invalidateAll at the end of the constructor replaces
        // the mask with bit 34 alone.
        this.mDrDirtyFlags = -1L;
        Barrier barrier = (Barrier) views[10];
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.mDrRoot.setTag(null);
        this.mDrBtnStart.setTag(null);
        this.mDrBtnEnd.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.labelView = (TextView) views[6];
        this.labelView.setTag(null);
        this.hintView = (TextView) views[7];
        this.hintView.setTag(null);
        this.mDrMoreFl.setTag(null);
        this.mDrProfileTime.setTag(null);
        this.mDrVpnProfilesError.setTag(null);
        this.mDrWarningContext.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be fetched
        // back from the view.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first full pass; executeBindings then sees bit 34, which every view update
        // below includes.
        invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and fieldId names the property that
     * changed. fieldId 0 means the whole object changed and sets the slot's base bit; listed ids
     * set a narrower bit. It returns true when a bit was recorded and false for ids this binding
     * ignores, so unrelated property changes cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ScrollBarFragment scrollBarFragment = (ScrollBarFragment) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 159) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean loading = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                NotificationItem notificationItem = (NotificationItem) obj;
                // Each recognised property id of the setting maps to one bit from 20 to 33. For
                // example, id 393 sets bit 31, which drives only the badge, and id 11 sets bit 26,
                // which drives the hint. Any other id falls through to the final else and returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 4L;
                    }
                } else if (fieldId == 33) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x100000L;
                    }
                } else if (fieldId == 384) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x200000L;
                    }
                } else if (fieldId == 300) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x400000L;
                    }
                } else if (fieldId == 95) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x800000L;
                    }
                } else if (fieldId == 186) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x1000000L;
                    }
                } else if (fieldId == 12) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x2000000L;
                    }
                } else if (fieldId == 11) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x4000000L;
                    }
                } else if (fieldId == 171) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x8000000L;
                    }
                } else if (fieldId == 242) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x10000000L;
                    }
                } else if (fieldId == 243) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x20000000L;
                    }
                } else if (fieldId == 170) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x40000000L;
                    }
                } else if (fieldId == 393) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x80000000L;
                    }
                } else if (fieldId == 252) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x100000000L;
                    }
                } else if (fieldId == 65) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x200000000L;
                    }
                } else {
                    return false;
                }
                // Reached by every matched id in the chain above, after its bit is set.
                return true;
            }
            case 3: {
                LazyBindingCache lazyBindingCache = (LazyBindingCache) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ElroTroFragment elroTroFragment = (ElroTroFragment) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                StringObservable stringObservable = (StringObservable) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                AppListPage appListPage = (AppListPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                SearchViewModel searchEntryPanel = (SearchViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                NavigationScreen navigationScreen = (NavigationScreen) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x200L;
                    }
                    return true;
                } else if (fieldId == 21) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                // Slot 10 is registered inside executeBindings to the actionSet's modelPrefs flag,
                // not through a setter, so a toggle of that flag lands here.
                ObservableBoolean modelPrefs = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MachineLearningTaskViewModel machineLearningTaskViewModel = (MachineLearningTaskViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDrDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            // Slots with no case here report no change.
            default:
                return false;
        }
    }

    /**
     * Copying and zeroing the mask inside the lock means a change that arrives mid-pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDrDirtyFlags;
            this.mDrDirtyFlags = 0L;
        }
        // Variables are copied into locals once, so the whole pass works from one snapshot.
        ScrollBarFragment conditionItem = this.conditionItem;
        NotificationItem setting = this.setting;
        ElroTroFragment actionSet = this.actionSet;
        SearchViewModel effectItem = this.effectItem;
        int level = this.level;
        int mode = this.mode;
        int index = this.index;
        AnimationHelper viewModel = this.viewModel;
        int color = this.color;
        int rule = this.rule;
        Boolean enabled = this.enabled;
        MachineLearningTaskViewModel filterSpec = this.filterSpec;

        // Bits 0, 2, 19, 22, 23 and 34: trigger replaced or its property 159 changed, setting
        // replaced or its properties 300 or 95 changed, or a full refresh.
        long titleDirty = dirtyFlags & 0x400c80005L;
        boolean scrollBarOpen;
        if (titleDirty != 0L) {
            if (conditionItem != null) {
                scrollBarOpen = conditionItem.scrollBarOpen;
            } else {
                scrollBarOpen = false;
            }
            // Open sets bit 40 and closed sets bit 39. The title block further down reads these
            // bits to choose which of two setting texts to fetch.
            if (titleDirty != 0L) {
                if (scrollBarOpen) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            scrollBarOpen = false;
        }

        boolean equals;
        boolean notEquals;
        boolean badgeCapped;
        int badgeCount;
        boolean hasLabel;
        String label;
        NotificationLongClickListener longClickListener;
        float hintAlpha;
        boolean hasIcon;
        Drawable icon;
        NotificationClickListener clickListener;
        String iconDescription;
        boolean hasContent;
        int badgeBackground;
        String summary;
        CharSequence content;
        boolean showBadge;
        String prefix;
        int badgeForeground;
        ClickAction clickAction;
        String hint;
        // This mask is the union of every setting-derived mask tested inside it (bits 2, 5, 7, 13,
        // 14, 20, 21 and 24–34), so when it is clear none of the inner branches could run.
        if ((dirtyFlags & 0x7ff3060a4L) != 0L) {
            // Bits 2, 25 and 34. The label is the reason string from the setting's record.
            if ((dirtyFlags & 0x402000004L) != 0L) {
                if (setting != null) {
                    label = setting.record.machineLearning.reason;
                } else {
                    label = null;
                }
                hasLabel = label != null;
            } else {
                label = null;
                hasLabel = false;
            }
            // Bit 29 (property 243) or a new setting refreshes the long-click listener; a null
            // setting leaves it null, which clears the listener on the icon button.
            if ((dirtyFlags & 0x420000004L) != 0L && setting != null) {
                longClickListener = setting.longClickListener;
            } else {
                longClickListener = null;
            }
            if ((dirtyFlags & 0x500000004L) != 0L && setting != null) {
                clickAction = setting.clickAction;
            } else {
                clickAction = null;
            }
            // Bits 2, 26 and 34: setting replaced, aiHint property changed, or a full refresh.
            long hintDirty = dirtyFlags & 0x404000004L;
            if (hintDirty != 0L) {
                if (setting != null) {
                    hint = setting.aiHint;
                } else {
                    hint = null;
                }
                boolean noHint = hint == null;
                if (hintDirty != 0L) {
                    dirtyFlags |= noHint ? 17592186044416L : 8796093022208L;
                }
                // Alpha depends only on whether aiHint is null. It is 0.5 when absent, while the
                // hint view then shows a status string, and 0.7 when present.
                hintAlpha = noHint ? 0.5F : 0.7F;
            } else {
                hint = null;
                hintAlpha = 0.0F;
            }
            // Bits 13 and 14 are included here because the equality result chooses between level
            // and mode for the prefix colour.
            if ((dirtyFlags & 0x4003060a4L) != 0L) {
                if (setting != null) {
                    summary = setting.titleLine;
                    prefix = setting.appTitle;
                } else {
                    prefix = null;
                    summary = null;
                }
                long equalsDirty = dirtyFlags & 0x400306004L;
                if (equalsDirty != 0L) {
                    // TextUtils.equals treats two nulls as equal, so a setting with neither
                    // appTitle nor titleLine gets equals true and its summary is hidden.
                    equals = TextUtils.equals(prefix, summary);
                    if (equalsDirty != 0L) {
                        dirtyFlags |= equals ? 68719476736L : 34359738368L;
                    }
                    long styleDirty = dirtyFlags & 0x400300004L;
                    if (styleDirty != 0L) {
                        notEquals = !equals;
                        if (styleDirty != 0L) {
                            // notEquals true sets bit 46; that bit is the only path by which
                            // hasSummary is computed further down.
                            dirtyFlags |= notEquals ? 70368744177664L : 35184372088832L;
                        }
                    } else {
                        notEquals = false;
                    }
                } else {
                    equals = false;
                    notEquals = false;
                }
            } else {
                prefix = null;
                summary = null;
                equals = false;
                notEquals = false;
            }
            if ((dirtyFlags & 0x600000004L) != 0L) {
                ColorPair badgeColors;
                if (setting != null) {
                    badgeColors = setting.iconInfo;
                } else {
                    badgeColors = null;
                }
                // A null iconInfo gives 0 for both badge colours, which is a fully transparent
                // tint and text colour.
                if (badgeColors != null) {
                    badgeBackground = badgeColors.surfaceColor;
                    badgeForeground = badgeColors.primaryTextColor;
                } else {
                    badgeForeground = 0;
                    badgeBackground = 0;
                }
            } else {
                badgeForeground = 0;
                badgeBackground = 0;
            }
            if ((dirtyFlags & 0x408000004L) != 0L) {
                if (setting != null) {
                    icon = setting.icon;
                } else {
                    icon = null;
                }
                hasIcon = icon != null;
            } else {
                icon = null;
                hasIcon = false;
            }
            if ((dirtyFlags & 0x410000004L) != 0L && setting != null) {
                clickListener = setting.clickListener;
            } else {
                clickListener = null;
            }
            // Bits 2, 31 and 34: setting replaced, property 393 changed, or a full refresh.
            long badgeDirty = dirtyFlags & 0x480000004L;
            if (badgeDirty != 0L) {
                if (setting != null) {
                    badgeCount = setting.record.updateTimes;
                } else {
                    badgeCount = 0;
                }
                // For example, updateTimes 12 gives badgeCapped and showBadge true and later the
                // text "9". updateTimes 1 or 0 gives showBadge false, so the badge is gone.
                badgeCapped = badgeCount >= 9;
                showBadge = badgeCount > 1;
                if (badgeDirty != 0L) {
                    dirtyFlags |= badgeCapped ? 281474976710656L : 140737488355328L;
                }
            } else {
                badgeCount = 0;
                showBadge = false;
                badgeCapped = false;
            }
            if ((dirtyFlags & 0x440000004L) != 0L && setting != null) {
                iconDescription = setting.iconText;
            } else {
                iconDescription = null;
            }
            if ((dirtyFlags & 0x4010000a4L) != 0L) {
                if (setting != null) {
                    content = setting.title;
                } else {
                    content = null;
                }
                // hasContent is evaluated only under bits 2, 24 or 34. When just the query changed
                // it stays false, but the visibility write uses the same narrower mask, so it is
                // not applied in that case.
                hasContent = (dirtyFlags & 0x401000004L) != 0L ? !TextUtils.isEmpty(content) : false;
            } else {
                hasContent = false;
                content = null;
            }
        } else {
            // Defaults for a pass where no setting-derived input changed; the views that use these
            // values are not written in that pass.
            clickAction = null;
            summary = null;
            prefix = null;
            content = null;
            icon = null;
            hint = null;
            clickListener = null;
            longClickListener = null;
            iconDescription = null;
            label = null;
            showBadge = false;
            badgeForeground = 0;
            badgeBackground = 0;
            equals = false;
            notEquals = false;
            badgeCapped = false;
            badgeCount = 0;
            hasLabel = false;
            hintAlpha = 0.0F;
            hasIcon = false;
            hasContent = false;
        }

        // Bits 4, 9, 10 and 34: actionSet replaced, view model replaced, modelPrefs toggled, or a
        // full refresh.
        long moreDirty = dirtyFlags & 0x400000610L;
        boolean modelPrefsSet;
        if (moreDirty != 0L) {
            ObservableBoolean modelPrefs;
            if (actionSet != null) {
                modelPrefs = actionSet.modelPrefs;
            } else {
                modelPrefs = null;
            }
            // Registering here points slot 10 at the current actionSet's flag, so later toggles
            // reach onFieldChange as bit 10. A null value drops the previous registration.
            updateRegistration(10, modelPrefs);
            if (modelPrefs != null) {
                modelPrefsSet = modelPrefs.get();
            } else {
                modelPrefsSet = false;
            }
            if (moreDirty != 0L) {
                // A set flag adds bit 54, which enables the pressed-offset computation below; an
                // unset flag adds bit 53.
                dirtyFlags |= modelPrefsSet ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            modelPrefsSet = false;
        }

        CharSequence prefixText;
        CharSequence summaryText;
        CharSequence contentText;
        // Bits 2, 5, 7, 20, 21, 24 and 34: any change to the three setting texts or to the search
        // query highlights them again.
        if ((dirtyFlags & 0x4013000a4L) != 0L) {
            ObservableField<String> query;
            if (effectItem != null) {
                query = effectItem.textSource;
            } else {
                query = null;
            }
            // Observing the query lets typing raise slot 5 and re-highlight the texts without a
            // new effectItem.
            updateRegistration(5, query);
            String queryText;
            if (query != null) {
                queryText = query.get();
            } else {
                queryText = null;
            }
            if ((dirtyFlags & 0x4002000a4L) != 0L) {
                // The query text is applied to the title line, the app title and the title, each
                // under its own mask, so only texts whose source or the query changed are rebuilt.
                summaryText = TextFormatter.highlight(getRoot().getContext(), summary, queryText);
            } else {
                summaryText = null;
            }
            if ((dirtyFlags & 0x4001000a4L) != 0L) {
                prefixText = TextFormatter.highlight(getRoot().getContext(), prefix, queryText);
            } else {
                prefixText = null;
            }
            if ((dirtyFlags & 0x4010000a4L) != 0L) {
                contentText = TextFormatter.highlight(getRoot().getContext(), content, queryText);
            } else {
                contentText = null;
            }
        } else {
            contentText = null;
            summaryText = null;
            prefixText = null;
        }

        int modeTint;
        if ((dirtyFlags & 0x400004000L) != 0L) {
            // The mode colour at 0.7 alpha is used as the background tint for labelView and
            // hintView, while mode itself colours their text.
            modeTint = ColorUtils.withAlpha(0.7F, mode);
        } else {
            modeTint = 0;
        }

        long enabledDirty = dirtyFlags & 0x400040208L;
        boolean isEnabled;
        if (enabledDirty != 0L) {
            // A null Boolean counts as disabled.
            if (enabled == null) {
                isEnabled = false;
            } else {
                isEnabled = enabled;
            }
            if (enabledDirty != 0L) {
                // Enabled adds bit 52, which gates the slide computation in the translation block.
                dirtyFlags |= isEnabled ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            isEnabled = false;
        }

        boolean retraining;
        // Bits 1, 2, 11, 26 and 34: loading flag toggled, setting or filterSpec replaced, aiHint
        // changed, or a full refresh.
        if ((dirtyFlags & 0x404000806L) != 0L) {
            ObservableBoolean loading;
            if (filterSpec != null) {
                loading = filterSpec.getLoading();
            } else {
                loading = null;
            }
            // Observing the loading flag makes each toggle arrive as bit 1 and re-run only the
            // hint logic.
            updateRegistration(1, loading);
            if (loading != null) {
                retraining = loading.get();
            } else {
                retraining = false;
            }
            if ((dirtyFlags & 0x2000404000806L) != 0L) {
                // Not retraining adds bit 37, which makes the next block read aiHint again. This
                // matters when only the loading flag changed, because the setting block above then
                // left hint null.
                dirtyFlags |= retraining ? 274877906944L : 137438953472L;
            }
        } else {
            retraining = false;
        }

        CharSequence expandedText;
        CharSequence collapsedText;
        // Bits 37, 39 and 40, all set earlier in this pass by the not-retraining and scroll-state
        // branches.
        if ((dirtyFlags & 0x1a000000000L) != 0L) {
            if ((dirtyFlags & 0x2000000000L) != 0L && setting != null) {
                hint = setting.aiHint;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L && setting != null) {
                // dismissText is fetched while the scroll bar is closed and timeText while it is
                // open; only the one for the current state is read.
                collapsedText = setting.dismissText;
            } else {
                collapsedText = null;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L && setting != null) {
                expandedText = setting.timeText;
            } else {
                expandedText = null;
            }
        } else {
            expandedText = null;
            collapsedText = null;
        }

        String badgeText;
        // Uses the same mask as the counting block, so badgeCount and badgeCapped are fresh
        // whenever the text is built.
        if ((dirtyFlags & 0x480000004L) != 0L) {
            // counts of nine and above are shown as 9
            badgeText = String.valueOf(badgeCapped ? 9 : badgeCount);
        } else {
            badgeText = null;
        }

        // showLoading starts true and is cleared as soon as any hint text exists.
        boolean showLoading = true;
        boolean hasSummary;
        // Bit 46 means the app title and title line differ; only then can the title line count as
        // a visible summary.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            hasSummary = !TextUtils.isEmpty(summary);
        } else {
            hasSummary = false;
        }

        float translationX;
        float pressedOffset;
        // Bit 52 (enabled) and bit 54 (modelPrefs set) each select only the sub-branch their
        // result needs.
        if ((dirtyFlags & 0x50000000000000L) != 0L) {
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                float maxOffset;
                LazyBindingCache childSource;
                if (viewModel != null) {
                    childSource = viewModel.childSource;
                    // The slide distance is 28sp converted to pixels and blended from 0 by the
                    // interpolation that the cache holds under R.id.a_tl_scroll_open. A missing
                    // view model, cache or interpolation gives 0.
                    maxOffset = viewModel.spToPx(28.0F);
                } else {
                    childSource = null;
                    maxOffset = 0.0F;
                }
                M0(3, childSource);
                Interpolation interpolation;
                if (childSource != null) {
                    interpolation = (Interpolation) childSource.get(R.id.a_tl_scroll_open);
                } else {
                    interpolation = null;
                }
                if (interpolation != null) {
                    translationX = interpolation.blendIntFloat(0, maxOffset);
                } else {
                    translationX = 0.0F;
                }
            } else {
                translationX = 0.0F;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                // The pressed offset is 4dp converted to pixels and negated, so the buttons move
                // up; without a view model it is 0.
                pressedOffset = -(viewModel != null ? viewModel.dpToPx(4.0F) : 0.0F);
            } else {
                pressedOffset = 0.0F;
            }
        } else {
            translationX = 0.0F;
            pressedOffset = 0.0F;
        }

        // The prefix colour is mode when the app title equals the title line and level otherwise.
        // For example, "Mail" and "Mail" give mode, while "Mail" and "Inbox" give level.
        int prefixColor = (dirtyFlags & 0x400306004L) != 0L ? equals ? mode : level : 0;

        long hintTextDirty = dirtyFlags & 0x404000806L;
        // The hint text is chosen in this order: the retraining string, then aiHint, then the
        // loading string. For example, loading true shows the retraining text even when aiHint is
        // set, and loading false with a null aiHint shows the loading text.
        if (hintTextDirty != 0L) {
            if (retraining) {
                hint = this.hintView.getResources().getString(R.string.hint_nh_ai_retraining);
            }
            if (hint != null) {
                showLoading = false;
            }
            if (hintTextDirty != 0L) {
                dirtyFlags |= showLoading ? 1125899906842624L : 562949953421312L;
            }
        } else {
            hint = null;
            showLoading = false;
        }

        CharSequence titleText;
        if ((dirtyFlags & 0x400c80005L) != 0L) {
            // A closed scroll bar shows collapsedText (dismissText) and an open one shows
            // expandedText (timeText).
            titleText = !scrollBarOpen ? collapsedText : expandedText;
        } else {
            titleText = null;
        }

        long styleDirty = dirtyFlags & 0x400300004L;
        int summaryStyle;
        if (styleDirty != 0L) {
            // Equal titles force hasSummary false, so the summary view is gone and the prefix
            // takes the body2 style.
            if (!notEquals) {
                hasSummary = false;
            }
            if (styleDirty != 0L) {
                dirtyFlags |= hasSummary ? 4398046511104L : 2199023255552L;
            }
            summaryStyle = hasSummary ? R.style.font_body_secondary : R.style.font_body2_secondary;
        } else {
            summaryStyle = 0;
            hasSummary = false;
        }

        long translationXDirty = dirtyFlags & 0x400040208L;
        // A disabled row, or a pass where the slide inputs were untouched, uses 0; the write below
        // happens only when the mask is dirty.
        if (translationXDirty == 0L || !isEnabled) {
            translationX = 0.0F;
        }

        long translationYDirty = dirtyFlags & 0x400000610L;
        float translationY;
        if (translationYDirty != 0L) {
            // Both buttons shift by the same vertical offset, and by 0 when modelPrefs is unset.
            translationY = modelPrefsSet ? pressedOffset : 0.0F;
        } else {
            translationY = 0.0F;
        }

        long hintViewDirty = dirtyFlags & 0x404000806L;
        if (hintViewDirty != 0L) {
            // Reached only when not retraining and aiHint is null, as shown by showLoading still
            // being true.
            if (showLoading) {
                hint = this.hintView.getResources().getString(R.string.hint_nh_ai_loading);
            }
        } else {
            hint = null;
        }

        // Bits 2, 20, 21 and 34 restyle the prefix view and toggle the summary view together, so
        // both follow the same equality result.
        if ((dirtyFlags & 0x400300004L) != 0L) {
            TextView prefixView = this.mDrRoot;
            prefixView.setTextAppearance(prefixView.getContext(), summaryStyle);
            ViewBindings.setVisibleOrGone(this.mDrVpnProfilesError, hasSummary);
        }
        // setTranslationX and setTranslationY need API 11, setContentDescription needs API 4 and
        // the tint-list setters need API 21; older devices skip those writes.
        if (translationXDirty != 0L && getBuildSdkInt() >= 11) {
            this.mDrRoot.setTranslationX(translationX);
        }
        if ((dirtyFlags & 0x4001000a4L) != 0L) {
            TextViewBindingAdapter.setText(this.mDrRoot, prefixText);
        }
        if ((dirtyFlags & 0x400306004L) != 0L) {
            this.mDrRoot.setTextColor(prefixColor);
        }
        if ((dirtyFlags & 0x480000004L) != 0L) {
            // The badge is visible only for counts above 1, though its text is set in every case.
            ViewBindings.setVisibleOrGone(this.mDrBtnStart, showBadge);
            TextViewBindingAdapter.setText(this.mDrBtnStart, badgeText);
        }
        if ((dirtyFlags & 0x500000004L) != 0L) {
            this.mDrBtnStart.setOnClickListener(clickAction);
        }
        if ((dirtyFlags & 0x600000004L) != 0L) {
            this.mDrBtnStart.setTextColor(badgeForeground);
            // Below API 21 the badge keeps its layout background and only the text colour follows
            // iconInfo.
            if (getBuildSdkInt() >= 21) {
                this.mDrBtnStart.setBackgroundTintList(ColorStateList.valueOf(badgeBackground));
            }
        }
        if (translationYDirty != 0L && getBuildSdkInt() >= 11) {
            this.mDrBtnStart.setTranslationY(translationY);
            this.mDrBtnEnd.setTranslationY(translationY);
        }
        if ((dirtyFlags & 0x408000004L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mDrBtnEnd, hasIcon);
            this.mDrBtnEnd.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x410000004L) != 0L) {
            this.mDrBtnEnd.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x420000004L) != 0L) {
            this.mDrBtnEnd.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x440000004L) != 0L && getBuildSdkInt() >= 4) {
            this.mDrBtnEnd.setContentDescription(iconDescription);
        }
        // Level colours the icon tint and the text of the title and scroll-dependent text views.
        if ((0x400002000L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.mDrBtnEnd.setImageTintList(ColorStateList.valueOf(level));
            }
            this.mDrProfileTime.setTextColor(level);
            this.mDrWarningContext.setTextColor(level);
        }
        if ((dirtyFlags & 0x402000004L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, label);
            ViewBindings.setVisibleOrGone(this.labelView, hasLabel);
        }
        if ((0x400008000L & dirtyFlags) != 0L) {
            // The label's text colour comes from the index variable alone (bit 15).
            this.labelView.setTextColor(index);
        }
        if ((dirtyFlags & 0x400004000L) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.labelView.setBackgroundTintList(ColorStateList.valueOf(modeTint));
                this.hintView.setBackgroundTintList(ColorStateList.valueOf(modeTint));
            }
            this.hintView.setTextColor(mode);
            this.mDrVpnProfilesError.setTextColor(mode);
        }
        if (hintViewDirty != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if ((dirtyFlags & 0x404000004L) != 0L && getBuildSdkInt() >= 11) {
            this.hintView.setAlpha(hintAlpha);
        }
        if ((0x400000410L & dirtyFlags) != 0L) {
            // The more container is visible exactly when modelPrefs is set. Bit 9 is left out of
            // this mask because a new view model changes only the offset, not this visibility.
            ViewBindings.setVisibleOrGone(this.mDrMoreFl, modelPrefsSet);
        }
        if ((0x400020000L & dirtyFlags) != 0L) {
            this.mDrProfileTime.setMaxLines(rule);
        }
        if ((dirtyFlags & 0x4010000a4L) != 0L) {
            TextViewBindingAdapter.setText(this.mDrProfileTime, contentText);
        }
        if ((dirtyFlags & 0x401000004L) != 0L) {
            // Invisible rather than gone keeps the title's space in the layout when the title is
            // empty.
            ViewBindings.setVisibleOrInvisible(this.mDrProfileTime, hasContent);
        }
        if ((0x400010000L & dirtyFlags) != 0L) {
            // The summary's line limit comes from the color variable (bit 16), and the title's
            // limit above comes from rule (bit 17).
            this.mDrVpnProfilesError.setMaxLines(color);
        }
        if ((dirtyFlags & 0x4002000a4L) != 0L) {
            TextViewBindingAdapter.setText(this.mDrVpnProfilesError, summaryText);
        }
        if ((dirtyFlags & 0x400c80005L) != 0L) {
            // The text depends on both the scroll state and the setting, so it is written under
            // the same mask that computed scrollBarOpen.
            TextViewBindingAdapter.setText(this.mDrWarningContext, titleText);
        }
    }

    /**
     * True while any setter or observed change has marked a bit that executeBindings has not yet
     * consumed.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDrDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * The mask is replaced instead of OR-ed because bit 34 alone already selects every computation
     * and view write in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDrDirtyFlags = 17179869184L;
        }
        requestRebind();
    }

    /**
     * Dispatches a variable id to its setter. Integer values are unboxed for the int setters, so
     * null for one of those ids throws NullPointerException. Returns false only for ids not
     * listed.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (319 == i) {
            setTrigger((ScrollBarFragment) obj);
        } else if (395 == i) {
            setSetting((NotificationItem) obj);
        } else if (191 == i) {
            setGroup((ElroTroFragment) obj);
        } else if (387 == i) {
            AppListPage appListPage = (AppListPage) obj;
        } else if (322 == i) {
            setEffect((SearchViewModel) obj);
        } else if (372 == i) {
            setLevel((Integer) obj);
        } else if (290 == i) {
            NavigationScreen navigationScreen = (NavigationScreen) obj;
        } else if (371 == i) {
            setMode((Integer) obj);
        } else if (52 == i) {
            setIndex((Integer) obj);
        } else if (396 == i) {
            setViewModel((AnimationHelper) obj);
        } else if (385 == i) {
            setColor((Integer) obj);
        } else if (187 == i) {
            setRule((Integer) obj);
        } else if (335 == i) {
            setEnabled((Boolean) obj);
        } else if (192 == i) {
            setFilterSpec((MachineLearningTaskViewModel) obj);
        } else if (382 != i) {
            return false;
        } else {
            MuteStatusPanel muteStatusPanel = (MuteStatusPanel) obj;
        }
        return true;
    }

    /**
     * Plain int and Boolean setters register nothing, since such values cannot notify; they only
     * mark their bit and request a rebind.
     */
    @Override
    public final void setIndex(int value) {
        this.index = value;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setRule(int value) {
        this.rule = value;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    /**
     * Registers slot 4 so that a whole-object change of the group raises bit 4. Its modelPrefs
     * flag is registered separately, in slot 10, during executeBindings.
     */
    @Override
    public final void setGroup(ElroTroFragment actionSet) {
        updateRegistration(4, actionSet);
        this.actionSet = actionSet;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    /**
     * Slot 11 reports replacement-level changes of filterSpec as bit 11; its loading flag is
     * registered in slot 1 during executeBindings.
     */
    @Override
    public final void setFilterSpec(MachineLearningTaskViewModel filterSpec) {
        updateRegistration(11, filterSpec);
        this.filterSpec = filterSpec;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }

    @Override
    public final void setActionSpec(NavigationScreen navigationScreen) {
    }

    /**
     * Bit 0 re-reads scrollBarOpen and re-chooses the title text.
     */
    @Override
    public final void setTrigger(ScrollBarFragment conditionItem) {
        updateRegistration(0, conditionItem);
        this.conditionItem = conditionItem;
        synchronized (this) {
            this.mDrDirtyFlags |= 1L;
        }
        notifyPropertyChanged(319);
        requestRebind();
    }

    /**
     * Bit 7 re-fetches the query source, registers it in slot 5 and re-highlights the three texts.
     */
    @Override
    public final void setEffect(SearchViewModel effectItem) {
        updateRegistration(7, effectItem);
        this.effectItem = effectItem;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(322);
        requestRebind();
    }

    /**
     * Bit 18 re-evaluates isEnabled and the horizontal slide of the prefix view.
     */
    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(335);
        requestRebind();
    }

    /**
     * Bit 14 refreshes the translucent tint, the hint and summary text colours and, for equal
     * titles, the prefix colour.
     */
    @Override
    public final void setMode(int mode) {
        this.mode = mode;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    /**
     * Bit 13 refreshes the icon tint, two text colours and, for differing titles, the prefix
     * colour.
     */
    @Override
    public final void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(372);
        requestRebind();
    }

    @Override
    public final void setWebhook(MuteStatusPanel mDrWebhook) {
    }

    @Override
    public final void setColor(int color) {
        this.color = color;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(385);
        requestRebind();
    }

    @Override
    public final void setCondition(AppListPage mDrCondition) {
    }

    /**
     * Registration comes first so that property changes of the new item reach onFieldChange. Bit 2
     * appears in every setting-derived mask, so a new item re-runs all of them.
     */
    @Override
    public final void setSetting(NotificationItem setting) {
        updateRegistration(2, setting);
        this.setting = setting;
        synchronized (this) {
            this.mDrDirtyFlags |= 4L;
        }
        notifyPropertyChanged(395);
        requestRebind();
    }

    /**
     * Bit 9 re-runs both the slide and the pressed-offset computations, since each reads a unit
     * conversion from the view model.
     */
    @Override
    public final void setViewModel(AnimationHelper viewModel) {
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDrDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }
}
