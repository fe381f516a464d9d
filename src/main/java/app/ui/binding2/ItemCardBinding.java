/*
 * Binds a card View and a label TextView to a ScrollBarFragment, an AnimationHelper, a TimeData
 * and a SearchViewModel, plus two ObservableBooleans and a LazyBindingCache reached through them.
 * Observed changes reach G0 as slot and field pairs and set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, then recomputes only values whose masks overlap them. The card's
 * alpha and horizontal offset come from Animations fetched by keys the helper returns for the two
 * booleans. The label's text, click handler, boldness and alpha come from the TimeData, with bold
 * marking the entry whose hour matches the fragment's lastSeenKey.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.model.indicator.LazyBindingCache;
import app.rule2.HourBucket;
import app.rules.ui.ClickHandler;
import app.timeline.TimeData;
import app.settings.MuteStatusPanel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCardBinding extends BaseRuleBinding {
    /**
     * Bits as set by G0, the setters and invalidateAll: 1 ruleItem, 2 ruleRow, 4 ruleModeItem, 8
     * ruleEffectItem, 16 helper field 21 or child cache, 32 fragment field 162 or userScrolling,
     * 64 hidden, 128 slot 7, 256 fragment field 325, 512/1024/2048/4096 TimeData fields
     * 71/215/193/381, 8192 full rebind. 16384 and 32768 are added only to executeBindings' local
     * copy.
     */
    public long mDirtyFlags;
    public final View cardView;
    public final TextView labelView;
    public ScrollBarFragment ruleItem;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has three tagged views: index 0 a FrameLayout, index 1 the card, index 2 the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // -1 marks every bit dirty until invalidateAll narrows it to bit 8192.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (View) bindings[1];
        this.cardView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            ScrollBarFragment scrollBarFragment = (ScrollBarFragment) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            } else if (fieldId == 162) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            } else if (fieldId == 325) {
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            AnimationHelper animationHelper = (AnimationHelper) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (fieldId == 21) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            TimeData timeData = (TimeData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            } else if (fieldId == 71) {
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            } else if (fieldId == 215) {
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            } else if (fieldId == 193) {
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            } else if (fieldId == 381) {
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            }
        } else if (localFieldId == 3) {
            SearchViewModel searchEntryPanel = (SearchViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        } else if (localFieldId == 4) {
            LazyBindingCache lazyBindingCache = (LazyBindingCache) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
        } else if (localFieldId == 5) {
            androidx.databinding.ObservableBoolean userScrolling = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
        } else if (localFieldId == 6) {
            androidx.databinding.ObservableBoolean hidden = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            }
        } else if (localFieldId == 7) {
            MuteStatusPanel muteStatusPanel = (MuteStatusPanel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set
        // even if a setter runs concurrently.
        ScrollBarFragment ruleItem = this.ruleItem;
        AnimationHelper rule = this.ruleRow;
        TimeData ruleSet = this.ruleModeItem;
        SearchViewModel ruleEffectItem = this.ruleEffectItem;
        androidx.databinding.ObservableBoolean userScrolling;
        long lastSeenKey;
        // 0x2937 collects bits 1, 2, 4, 16, 32, 256, 2048 and 8192, the changes that need
        // userScrolling or lastSeenKey.
        if ((dirtyFlags & 0x2937L) != 0L) {
            if ((dirtyFlags & 0x2033L) != 0L) {
                if (ruleItem != null) {
                    userScrolling = ruleItem.userScrolling;
                } else {
                    userScrolling = null;
                }
                // Registering the boolean in slot 5 makes its flips arrive as bit 32 and rerun the
                // alpha path.
                updateRegistration(5, userScrolling);
            } else {
                userScrolling = null;
            }
            // lastSeenKey is read only under 0x2905, bits 1, 4, 256, 2048 and 8192, and is 0 with
            // no fragment.
            lastSeenKey = (dirtyFlags & 0x2905L) != 0L && ruleItem != null ? ruleItem.lastSeenKey : 0L;
        } else {
            lastSeenKey = 0L;
            userScrolling = null;
        }
        LazyBindingCache childSource;
        float cardAlpha;
        float maxTranslation;
        if ((dirtyFlags & 0x227fL) != 0L) {
            long alphaDirty = dirtyFlags & 0x2033L;
            // The helper turns the boolean into a key for its child cache. With no helper or no
            // alpha change the key is 0.
            int scrollingKey = alphaDirty != 0L && rule != null ? rule.observe(userScrolling) : 0;
            if (rule != null) {
                childSource = rule.childSource;
            } else {
                childSource = null;
            }
            // Slot 4 makes cache changes arrive as bit 16, which falls inside both the alpha and
            // the translation masks.
            updateRegistration(4, childSource);
            if (alphaDirty != 0L) {
                Animation scrollAnimation;
                if (childSource != null) {
                    scrollAnimation = (Animation) childSource.get(scrollingKey);
                } else {
                    scrollAnimation = null;
                }
                // 0.2 is added to the blended value. With no Animation found the card alpha is
                // exactly 0.2.
                cardAlpha = (scrollAnimation != null ? scrollAnimation.blendIntFloat(0, 0.2f) : 0.0f) + 0.2f;
            } else {
                cardAlpha = 0.0f;
            }
            // The 40 dp scale for translationX is needed only under the translation mask 0x225e.
            if ((dirtyFlags & 0x225eL) != 0L && rule != null) {
                maxTranslation = rule.dpToPx(40.0f);
            } else {
                maxTranslation = 0.0f;
            }
        } else {
            cardAlpha = 0.0f;
            childSource = null;
            maxTranslation = 0.0f;
        }
        boolean current;
        float labelAlpha;
        float ratio;
        String text;
        ClickHandler clickHandler;
        if ((dirtyFlags & 0x3f5fL) != 0L) {
            long currentDirty = dirtyFlags & 0x2905L;
            if (currentDirty != 0L) {
                HourBucket hourBucket;
                if (ruleSet != null) {
                    hourBucket = ruleSet.bucket;
                } else {
                    hourBucket = null;
                }
                // A missing bucket counts as hour 0. With no fragment and no TimeData both sides
                // are 0, so the label is treated as current, bold at full alpha.
                current = lastSeenKey == (hourBucket != null ? hourBucket.absHour2 : 0L);
                if (currentDirty != 0L) {
                    dirtyFlags |= current ? 32768L : 16384L;
                }
                // Entries other than the current one are dimmed to 0.6.
                labelAlpha = current ? 1.0f : 0.6f;
            } else {
                current = false;
                labelAlpha = 0.0f;
            }
            // Each value is read only when its own mask overlaps, to match the write below that
            // uses it: ratio for translation, text under 0x3004, handler under 0x2404.
            ratio = (dirtyFlags & 0x225eL) != 0L && ruleSet != null ? ruleSet.ratio : 0.0f;
            text = (dirtyFlags & 0x3004L) != 0L && ruleSet != null ? ruleSet.text : null;
            clickHandler = (dirtyFlags & 0x2404L) != 0L && ruleSet != null ? ruleSet.clickHandler : null;
        } else {
            clickHandler = null;
            current = false;
            labelAlpha = 0.0f;
            ratio = 0.0f;
            text = null;
        }
        // 0x225e covers bits 2, 4, 8, 16, 64, 512 and 8192, meaning helper, TimeData,
        // SearchViewModel, child cache, hidden, TimeData field 71 or full rebind.
        long translationDirty = dirtyFlags & 0x225eL;
        float translationX;
        if (translationDirty != 0L) {
            androidx.databinding.ObservableBoolean hidden;
            if (ruleEffectItem != null) {
                hidden = ruleEffectItem.hidden;
            } else {
                hidden = null;
            }
            // Registering hidden in slot 6 makes its changes arrive as bit 64 and rerun only this
            // translation path.
            updateRegistration(6, hidden);
            int hiddenKey = rule != null ? rule.observe(hidden) : 0;
            Animation hiddenAnimation;
            if (childSource != null) {
                hiddenAnimation = (Animation) childSource.get(hiddenKey);
            } else {
                hiddenAnimation = null;
            }
            // The blend between ratio and 1.0 is scaled by 40 dp. For example, a blend result of
            // 0.5 with 40 dp equal to 120 px moves the card 60 px. With no Animation the card sits
            // at 0.
            translationX = (hiddenAnimation != null ? hiddenAnimation.blendFloats(ratio, 1.0f) : 0.0f) * maxTranslation;
        } else {
            translationX = 0.0f;
        }
        // The API 11 checks guard setTranslationX and setAlpha, which View gained at that level.
        if (translationDirty != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.cardView.setTranslationX(translationX);
        }
        if ((dirtyFlags & 0x2033L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.cardView.setAlpha(cardAlpha);
        }
        // The handler is set only when TimeData, its field 215 or a full rebind changed, and null
        // clears it.
        if ((dirtyFlags & 0x2404L) != 0L) {
            this.labelView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2905L) != 0L) {
            TextView label = this.labelView;
            // The binding_adapter_tv_bold tag remembers the applied bold state. Paint is changed
            // and the label redrawn only when current differs from it, so repeated passes with the
            // same value do no redraw.
            if (current != (label.getTag(R.id.binding_adapter_tv_bold) != null)) {
                label.setTag(R.id.binding_adapter_tv_bold, current ? Boolean.TRUE : null);
                label.getPaint().setFakeBoldText(current);
                label.invalidate();
            }
            if (ViewDataBinding.SDK_INT >= 11) {
                this.labelView.setAlpha(labelAlpha);
            }
        }
        // The text is set when TimeData, its field 381 or a full rebind changed, and null when no
        // TimeData is bound.
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8192 is part of every mask in executeBindings, so the next pass applies all card
            // and label properties.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 319, 396, 395, 322 and 382 are accepted and return true. Any other id returns false.
        if (319 == variableId) {
            setRuleItem((ScrollBarFragment) variable);
        } else if (396 == variableId) {
            setRuleRow((AnimationHelper) variable);
        } else if (395 == variableId) {
            setRuleModeItem((TimeData) variable);
        } else if (322 == variableId) {
            setRuleEffectItem((SearchViewModel) variable);
        } else if (382 != variableId) {
            return false;
        } else {
            setRuleEventItem((MuteStatusPanel) variable);
        }
        return true;
    }

    @Override
    public final void setRuleItem(ScrollBarFragment ruleItem) {
        // Re-registering slot 0 before storing means later changes on the new fragment reach G0 as
        // bits 1, 32 or 256. Bit 1 then reruns userScrolling, lastSeenKey and the label state.
        updateRegistration(0, ruleItem);
        this.ruleItem = ruleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(319);
        requestRebind();
    }

    @Override
    public final void setRuleEffectItem(SearchViewModel ruleEffectItem) {
        // Bit 8 only touches the translation path, since hidden is read from this model.
        updateRegistration(3, ruleEffectItem);
        this.ruleEffectItem = ruleEffectItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(322);
        requestRebind();
    }

    @Override
    public final void setRuleEventItem(MuteStatusPanel ruleFilter) {
    }

    @Override
    public final void setRuleModeItem(TimeData ruleSet) {
        // Slot 2 lets the TimeData's fields 71, 215, 193 and 381 each refresh only their own
        // views.
        updateRegistration(2, ruleSet);
        this.ruleModeItem = ruleSet;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(395);
        requestRebind();
    }

    @Override
    public final void setRuleRow(AnimationHelper rule) {
        // A new helper changes both Animation keys and the 40 dp scale, so bit 2 is in the alpha
        // and translation masks.
        updateRegistration(1, rule);
        this.ruleRow = rule;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }
}
