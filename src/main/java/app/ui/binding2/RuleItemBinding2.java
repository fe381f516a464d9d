/*
 * Drives a scroll-bar style overlay from four bound variables. A ScrollBarFragment supplies the
 * title, selection keys, listeners and several observables; an AnimationHelper supplies pixel
 * sizes and animation caches; an AppListPage supplies an app count; a SearchViewModel supplies an
 * editing flag. Setters and G0 OR bits into dirtyFlags under the object lock and call
 * requestRebind. executeBindings takes and clears those bits, computes values stage by stage, and
 * ORs extra high bits (0x100000 and above) into its local copy for later stages to test, so the
 * stages depend on their written order. Every observable read there is registered with
 * updateRegistration under a local field id that G0 maps back to a dirty bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.binding2.ViewFadeAnimator;
import app.settings.AppListPage;
import app.settings.MuteStatusPanel;
import app.settings.RecyclerViewBinder;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.settings.SettingsMenuHandler;
import animation.AnimationHelper;
import animation2.Animation;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;

import com.mirotra.np.R;

/**
 * Binds a title, an anchor view, a recycler view and an image view from a ScrollBarFragment, an
 * AnimationHelper, an AppListPage and a SearchViewModel. Each bit of dirtyFlags marks one input,
 * and executeBindings recomputes only the views whose masks include a set bit.
 */
public final class RuleItemBinding2 extends MainContentBinding {
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags = -1L;
    /**
     * Taken from bindings[0]; its alpha and translationX follow the open-track animation computed
     * in executeBindings.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Taken from bindings[4]; receives the title text, both translations and a faded visibility.
     */
    public final TextView titleText;

    public RuleItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 5 views from the layout, and the private constructor relies on
        // their array positions.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private RuleItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 3 is the anchor view, 1 the recycler view and 2 the image view. They go to the
        // superclass, and the lines below reach them through its anchorView, recyclerView and
        // imageView fields.
        super(dataBindingComponent, view, (View) bindings[3], (RecyclerView) bindings[1], (ImageView) bindings[2]);
        // Each mapped view has its tag cleared once a field holds it.
        anchorView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        recyclerView.setTag(null);
        imageView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the view leads back to
        // it.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x20000, a bit that every mask in executeBindings includes,
        // and requests the first full bind.
        invalidateAll();
    }

    // Marks the bindings that depend on a changed observable as dirty.
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Stays true only if fieldId matches a listed case for the source; a false result means no
        // bit was set.
        boolean handled = true;
        // localFieldId is the id the source was registered under. The setters use 0, 7, 8 and 10,
        // and updateRegistration in executeBindings uses 1 to 6, 9 and 11. For example, a change
        // in the scrollOffset ObservableInt arrives as 9 and sets 0x200.
        switch (localFieldId) {
            case 0:
                {
                    ScrollBarFragment scrollBarFragment = (ScrollBarFragment) object;
                    // fieldId 0 reports a change to the whole ScrollBarFragment and sets bit 1,
                    // which every firstItem mask contains. The ids below set narrower bits: for
                    // example, 315 sets 0x2000, which past the outer gate 0x3ef65 only the
                    // recycler listener mask 0x22001 tests.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else if (fieldId == 315) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                        }
                    } else if (fieldId == 314) {
                        // 0x4000 reaches only the image view listener mask 0x24001.
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                        }
                    } else if (fieldId == 325) {
                        // 0x8000 reaches the title text mask 0x28001 and the anchor visibility
                        // mask 0x38a41.
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                        }
                    } else if (fieldId == 174) {
                        // 0x10000 falls only in the anchor visibility mask 0x38a41.
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                        }
                    } else if (fieldId == 162) {
                        // Shares bit 0x800 with local field 11, the userScrolling observable, so
                        // both recompute the expanded state and every step after it.
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else if (fieldId == 150) {
                        // Shares bit 0x40 with local field 6, the autoHide observable.
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.databinding.ObservableInt height = (androidx.databinding.ObservableInt) object;
                    // Local field 1 is the height observable from AnimationHelper.heightObserver;
                    // bit 2 belongs to the translationY and padding mask 0x20082.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    androidx.databinding.ObservableInt appCount = (androidx.databinding.ObservableInt) object;
                    // Local field 2 is secondItem.scrollFlag; bit 4 falls in the title visibility
                    // mask 0x20d65.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    LazyBindingCache trackAnimations = (LazyBindingCache) object;
                    // Local field 3 is the helper's childSource cache; bit 8 reruns the root
                    // layout alpha and translationX stage (mask 0x20088).
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    LazyBindingCache valueAnimations = (LazyBindingCache) object;
                    // Local field 4 is the helper's pageMapper cache; bit 0x10 reruns the title
                    // translationX stage (mask 0x20090).
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    androidx.databinding.ObservableBoolean active = (androidx.databinding.ObservableBoolean) object;
                    // Local field 5 is thirdItem.editing; bit 0x20 feeds the idle and title
                    // visibility steps.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    androidx.databinding.ObservableBoolean showTitle = (androidx.databinding.ObservableBoolean) object;
                    // Local field 6 is firstItem.autoHide.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    AnimationHelper helper = (AnimationHelper) object;
                    // Bit 0x80, for the helper itself, lies in all three helper masks. Ids 21 and
                    // 351 set only the bits of the two cache stages, 8 and 0x10.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else if (fieldId == 21) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else if (fieldId == 351) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    AppListPage appListPage = (AppListPage) object;
                    // Id 164 sets bit 4, the same bit that a change in the app count observable
                    // sets.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else if (fieldId == 164) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    androidx.databinding.ObservableInt itemCount = (androidx.databinding.ObservableInt) object;
                    // Local field 9 is firstItem.scrollOffset; besides the outer gate, bit 0x200
                    // reaches only the anchor visibility mask 0x38a41.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    SearchViewModel searchEntryPanel = (SearchViewModel) object;
                    // Bit 0x400 from the SearchViewModel lies in the title visibility mask
                    // 0x20d65.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    androidx.databinding.ObservableBoolean expanded = (androidx.databinding.ObservableBoolean) object;
                    // Local field 11 is firstItem.userScrolling.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    MuteStatusPanel muteStatusPanel = (MuteStatusPanel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are copied and cleared in one locked step, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each variable is read once, so every stage works on the same references.
        ScrollBarFragment firstItem = this.firstItem;
        AnimationHelper animationHelper = this.pendingState;
        AppListPage secondItem = this.secondItem;
        SearchViewModel thirdItemState = this.thirdItem;
        int hasItems;
        boolean expanded;
        long selectedId;
        SettingsMenuHandler menuHandler;
        CharSequence title;
        androidx.databinding.ObservableBoolean expandedObservable;
        RecyclerViewBinder recyclerBinder;
        // 0x3ef65 joins every mask that needs firstItem; if no such bit is set, the else branch
        // leaves all derived values at null, false or 0.
        if ((0x3ef65L & dirty) != 0L) {
            // The menu listener is recomputed on bit 1, field 314 (0x4000) or invalidateAll
            // (0x20000); a null firstItem yields null.
            if ((dirty & 0x24001L) != 0L && firstItem != null) {
                menuHandler = firstItem.dismissListener;
            } else {
                menuHandler = null;
            }
            // Title and key are needed when bit 1, field 325 (0x8000) or 0x20000 is set; the title
            // is the entry of itemAdapter.titles for lastSeenKey.
            if ((dirty & 0x28001L) != 0L) {
                if (firstItem != null) {
                    selectedId = firstItem.lastSeenKey;
                } else {
                    selectedId = 0L;
                }
                if (firstItem != null) {
                    title = firstItem.itemAdapter.titles.get(selectedId);
                } else {
                    title = null;
                }
            } else {
                selectedId = 0L;
                title = null;
            }
            long countDirty = dirty & 0x38a41L;
            if (countDirty != 0L) {
                androidx.databinding.ObservableInt itemCount;
                if (firstItem != null) {
                    itemCount = firstItem.scrollOffset;
                } else {
                    itemCount = null;
                }
                // Registering on every pass keeps local field 9 bound to whichever ObservableInt
                // firstItem holds now; a null unregisters it.
                updateRegistration(9, itemCount);
                // A null observable counts as 0. For example, a value of 3 gives hasItems 1 and
                // marks 0x2000000, while 0 or a negative value marks 0x1000000.
                if ((itemCount != null ? itemCount.b : 0) > 0) {
                    hasItems = 1;
                } else {
                    hasItems = 0;
                }
                if (countDirty != 0L) {
                    if (hasItems != 0) {
                        // Bits from 0x100000 upward are set only inside executeBindings; 0x2000000
                        // lets the selection comparison below run.
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
            } else {
                hasItems = 0;
            }
            // The recycler listener follows bit 1, field 315 (0x2000) or 0x20000.
            if ((dirty & 0x22001L) != 0L && firstItem != null) {
                recyclerBinder = firstItem.stateListener;
            } else {
                recyclerBinder = null;
            }
            if ((dirty & 0x20d65L) != 0L) {
                if (firstItem != null) {
                    expandedObservable = firstItem.userScrolling;
                } else {
                    expandedObservable = null;
                }
                // Registered under local field 11; a null observable means not expanded.
                updateRegistration(11, expandedObservable);
                if (expandedObservable != null) {
                    expanded = expandedObservable.b;
                } else {
                    expanded = false;
                }
                // 0x8000000 records expanded and 0x4000000 not expanded; only the latter makes the
                // autoHide observable get read below.
                if ((dirty & 0x420d65L) != 0L) {
                    if (expanded) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
            } else {
                expandedObservable = null;
                expanded = false;
            }
        } else {
            menuHandler = null;
            title = null;
            recyclerBinder = null;
            expandedObservable = null;
            expanded = false;
            selectedId = 0L;
            hasItems = 0;
        }
        float layoutAlpha;
        float titleTranslationX;
        float translationY;
        float topOffset;
        float layoutTranslationX;
        float bottomOffset;
        // 0x2009a is the union of the three AnimationHelper stages, each gated by its own mask
        // below.
        if ((dirty & 0x2009aL) != 0L) {
            if ((dirty & 0x20082L) != 0L) {
                float baseOffset;
                androidx.databinding.ObservableInt height;
                float baseTranslation;
                if (animationHelper != null) {
                    // With a null helper, height, offsets and translation are all 0. Example: a
                    // height of 300 with baseOffset -4 and baseTranslation 3 gives third 100,
                    // topOffset 96, bottomOffset 196 and translationY 103.
                    baseTranslation = animationHelper.dpToPx(1.5F);
                    // The height observable is derived from the recycler view and registered as
                    // local field 1, so a height change sets bit 2 and reruns this step.
                    height = AnimationHelper.heightObserver(this.recyclerView);
                    baseOffset = animationHelper.dpToPx(-2.0F);
                } else {
                    height = null;
                    baseOffset = 0.0F;
                    baseTranslation = 0.0F;
                }
                updateRegistration(1, height);
                float third = (height != null ? height.b : 0) / 3.0F;
                float oneThird = third * 1.0F;
                bottomOffset = 2.0F * third + baseOffset;
                translationY = baseTranslation + oneThird;
                topOffset = baseOffset + oneThird;
            } else {
                topOffset = 0.0F;
                bottomOffset = 0.0F;
                translationY = 0.0F;
            }
            if ((dirty & 0x20088L) != 0L) {
                LazyBindingCache trackAnimations;
                float startX;
                if (animationHelper != null) {
                    trackAnimations = animationHelper.childSource;
                    startX = animationHelper.dpToPx(40.0F);
                } else {
                    trackAnimations = null;
                    startX = 0.0F;
                }
                // Registered as local field 3, so a change in the cache sets bit 8.
                updateRegistration(3, trackAnimations);
                Animation openTrack;
                if (trackAnimations != null) {
                    openTrack = (Animation) trackAnimations.get(R.id.a_tl_scroll_open);
                } else {
                    openTrack = null;
                }
                // translationX comes from blendFloatInt between 40dp and 0, and alpha from
                // blendInts between 0 and 1. If the cache or its R.id.a_tl_scroll_open entry is
                // missing, both are 0, which leaves the root layout fully transparent.
                if (openTrack != null) {
                    layoutTranslationX = openTrack.blendFloatInt(startX, 0);
                    layoutAlpha = openTrack.blendInts(0, 1);
                } else {
                    layoutAlpha = 0.0F;
                    layoutTranslationX = 0.0F;
                }
            } else {
                layoutAlpha = 0.0F;
                layoutTranslationX = 0.0F;
            }
            if ((dirty & 0x20090L) != 0L) {
                LazyBindingCache valueAnimations;
                float distance;
                if (animationHelper != null) {
                    valueAnimations = animationHelper.pageMapper;
                    distance = animationHelper.dpToPx(16.0F);
                } else {
                    valueAnimations = null;
                    distance = 0.0F;
                }
                updateRegistration(4, valueAnimations);
                ScaleAnimator errorAnimation;
                if (valueAnimations != null) {
                    errorAnimation = (ScaleAnimator) valueAnimations.get(R.id.s_tl_scroll_bar_error);
                } else {
                    errorAnimation = null;
                }
                // The title moves by lerp between 0 and minus 16dp; without the
                // R.id.s_tl_scroll_bar_error entry it stays at 0.
                float endX = -distance;
                if (errorAnimation != null) {
                    titleTranslationX = errorAnimation.lerp(0, endX);
                } else {
                    titleTranslationX = 0.0F;
                }
            } else {
                titleTranslationX = 0.0F;
            }
        } else {
            titleTranslationX = 0.0F;
            layoutAlpha = 0.0F;
            translationY = 0.0F;
            topOffset = 0.0F;
            bottomOffset = 0.0F;
            layoutTranslationX = 0.0F;
        }
        // Runs only when the item count is positive (0x2000000). A lastSeenKey that differs from
        // lastEventTime marks 0x800000, and equal keys mark 0x400000.
        long hasItemsDirty = dirty & 0x2000000L;
        int selectionChanged;
        if (hasItemsDirty != 0L) {
            long defaultId;
            if (firstItem != null) {
                defaultId = firstItem.lastEventTime;
                // Read again because selectedId is 0 when the title mask was clean.
                selectedId = firstItem.lastSeenKey;
            } else {
                defaultId = 0L;
            }
            if (selectedId != defaultId) {
                selectionChanged = 1;
            } else {
                selectionChanged = 0;
            }
            if (hasItemsDirty != 0L) {
                if (selectionChanged != 0) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        } else {
            selectionChanged = 0;
        }
        // With equal keys, the expanded state is read again, since the earlier read is skipped
        // when 0x20d65 had no bit set. 0x400000 then sets 0x8000000 or 0x4000000.
        if ((dirty & 0x400000L) != 0L) {
            if (firstItem != null) {
                expandedObservable = firstItem.userScrolling;
            }
            updateRegistration(11, expandedObservable);
            if (expandedObservable != null) {
                expanded = expandedObservable.b;
            }
            if ((dirty & 0x420d65L) != 0L) {
                if (expanded) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
        }
        boolean showTitle;
        // autoHide is registered as local field 6 and consulted only when not expanded.
        if ((dirty & 0x4000000L) != 0L) {
            androidx.databinding.ObservableBoolean showTitleObservable;
            if (firstItem != null) {
                showTitleObservable = firstItem.autoHide;
            } else {
                showTitleObservable = null;
            }
            updateRegistration(6, showTitleObservable);
            if (showTitleObservable != null) {
                showTitle = showTitleObservable.b;
            } else {
                showTitle = false;
            }
        } else {
            showTitle = false;
        }
        // Being expanded forces showTitle true; the result is marked as 0x80000 (shown) or 0x40000
        // (hidden).
        if ((dirty & 0x420d65L) != 0L) {
            if (expanded) {
                showTitle = true;
            }
            if ((dirty & 0x20d65L) != 0L) {
                if (showTitle) {
                    dirty |= 0x80000L;
                } else {
                    dirty |= 0x40000L;
                }
            }
        } else {
            showTitle = false;
        }
        // The anchor shows only with a positive count and then either a changed selection or
        // showTitle. Example: count 5, both keys 7, not expanded and autoHide true gives visible;
        // autoHide false gives hidden.
        boolean anchorVisible = (dirty & 0x2000000L) != 0L ? selectionChanged != 0 ? true : showTitle : false;
        if ((dirty & 0x38a41L) == 0L || hasItems == 0) {
            anchorVisible = false;
        }
        boolean idle;
        // Editing is checked only when showTitle was marked true; a null SearchViewModel or
        // observable counts as not editing, so idle is true.
        if ((dirty & 0x80000L) != 0L) {
            androidx.databinding.ObservableBoolean active;
            if (thirdItemState != null) {
                active = thirdItemState.editing;
            } else {
                active = null;
            }
            updateRegistration(5, active);
            idle = !(active != null ? active.b : false);
        } else {
            idle = false;
        }
        // idle requires showTitle; its outcome is marked 0x200000 (idle) or 0x100000.
        long idleDirty = dirty & 0x20d65L;
        if (idleDirty != 0L) {
            if (!showTitle) {
                idle = false;
            }
            if (idleDirty != 0L) {
                if (idle) {
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
        } else {
            idle = false;
        }
        boolean manyApps;
        // The app count is read only when idle; for example, 4 gives manyApps true, while 3 or a
        // null page gives false.
        if ((dirty & 0x200000L) != 0L) {
            androidx.databinding.ObservableInt appCount;
            if (secondItem != null) {
                appCount = secondItem.scrollFlag;
            } else {
                appCount = null;
            }
            updateRegistration(2, appCount);
            if ((appCount != null ? appCount.b : 0) > 3) {
                manyApps = true;
            } else {
                manyApps = false;
            }
        } else {
            manyApps = false;
        }
        long titleDirty = dirty & 0x20d65L;
        // The title fades in only when it is idle and shown and the app count exceeds 3.
        boolean titleVisible = titleDirty != 0L && idle ? manyApps : false;
        if ((dirty & 0x20082L) != 0L) {
            // Translations are applied only when ViewDataBinding.l is at least 11; the padding
            // below is applied in either case.
            if (ViewDataBinding.l >= 11) {
                this.anchorView.setTranslationY(translationY);
                titleText.setTranslationY(translationY);
            }
            ViewBindingAdapters.setPaddingTop(this.recyclerView, topOffset);
            ViewBindingAdapters.setPaddingBottom(this.recyclerView, bottomOffset);
        }
        if ((dirty & 0x38a41L) != 0L) {
            ViewFadeAnimator.fadeVisibility(this.anchorView, anchorVisible, 0L);
        }
        if ((dirty & 0x20088L) != 0L && ViewDataBinding.l >= 11) {
            this.rootLayout.setAlpha(layoutAlpha);
            this.rootLayout.setTranslationX(layoutTranslationX);
        }
        if ((dirty & 0x28001L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirty & 0x20090L) != 0L && ViewDataBinding.l >= 11) {
            titleText.setTranslationX(titleTranslationX);
        }
        if (titleDirty != 0L) {
            ViewFadeAnimator.fadeVisibility(titleText, titleVisible, 600L);
        }
        // Both listeners are passed even when null, which happens when firstItem is null.
        if ((dirty & 0x22001L) != 0L) {
            BindingAdapters.applyAction(this.recyclerView, recyclerBinder);
        }
        if ((dirty & 0x24001L) != 0L) {
            BindingAdapters.applyAction(this.imageView, menuHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass, since invalidateAll leaves 0x20000 set.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 131072 is 0x20000, present in every mask of executeBindings, so the next pass
            // recomputes every view.
            dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 319, 396, 387 and 322 go through the setters so the source is registered and a
        // rebind requested; an unknown id returns false.
        if (319 == variableId) {
            setFirstItem((ScrollBarFragment) variable);
        } else if (396 == variableId) {
            setPurchaseStateItem((AnimationHelper) variable);
        } else if (387 == variableId) {
            setSecondItem((AppListPage) variable);
        } else if (322 == variableId) {
            setThirdItemState((SearchViewModel) variable);
        } else {
            if (382 != variableId) {
                return false;
            }
            MuteStatusPanel muteStatusPanel = (MuteStatusPanel) variable;
        }
        return true;
    }

    @Override
    public final void setFirstItem(ScrollBarFragment firstItem) {
        // Registers the new source under local field 0 before storing it, sets bit 1 for all
        // firstItem stages, then reports id 319 and requests a rebind.
        updateRegistration(0, firstItem);
        this.firstItem = firstItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(319);
        requestRebind();
    }

    @Override
    public final void setThirdItemState(SearchViewModel thirdItemState) {
        // Local field 10 and bit 0x400; the new SearchViewModel's editing flag is read on the next
        // pass.
        updateRegistration(10, thirdItemState);
        this.thirdItem = thirdItemState;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(322);
        requestRebind();
    }

    @Override
    public final void setOrderInfo(MuteStatusPanel orderInfo) {}

    @Override
    public final void setSecondItem(AppListPage secondItem) {
        // Local field 8 and bit 0x100, which lies in the title visibility mask.
        updateRegistration(8, secondItem);
        this.secondItem = secondItem;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(387);
        requestRebind();
    }

    @Override
    public final void setPurchaseStateItem(AnimationHelper animationHelper) {
        // The helper is stored in pendingState under local field 7; bit 0x80 reruns all three
        // helper stages.
        updateRegistration(7, animationHelper);
        this.pendingState = animationHelper;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }
}
