/*
 * Binds one notification-history card. Changes to bound objects and their properties are recorded
 * as bits in dirtyFlags, and the next r0 pass recomputes only the values whose masks those bits
 * touch. It then pushes them to the card's layouts, its two included bindings and the
 * expanded-card stub. G0 turns change reports into bits, J0 stores new variables and marks their
 * bit, and D0 marks 0x2000000, which each mask guarding a view update in r0 contains. Colors,
 * listeners, the drawable and the swipe offset come from summaryRecord; elevation, translation,
 * size and visibility are derived through sessionModel.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import com.google.android.material.imageview.ShapeableImageView;

import animation.AnimationHelper;
import app.theme.ColorPair;
import app.convert.StringObservable;
import app.notification.history.MediaNotificationItem;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.model.PackageUser;
import animation2.Animation;
import animation2.Interpolation;
import app.prefs.items.ClickHandler;
import app.rule2.NotificationRecord;
import app.rule.LongClickHandler;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;
import app.binding2.ViewBindings;

public final class NotificationHistoryCardBinding extends AbstractPageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers 5 and 6 given for rv_include_notification_history_icon and
        // include_rv_notification_history_card_content are the indices the private constructor
        // casts to SwipeItemBinding and AiHintItemBinding, so keep both sides in step when adding
        // or moving an include.
        sIncludes = new IncludedLayouts(7);
        sIncludes.a(1, 
            new String[] {"rv_include_notification_history_icon"},
            new int[] {5},
            new int[] {R.layout.rv_include_notification_history_icon});
        sIncludes.a(2, 
            new String[] {"include_rv_notification_history_card_content"},
            new int[] {6},
            new int[] {R.layout.include_rv_notification_history_card_content});
        // Maps the expanded_card_vs view id to slot 4, the entry the private constructor wraps in
        // a ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_card_vs, 4);
    }
    @NonNull
    public final ShapeableImageView cardImage;

    @Nullable
    public final SwipeItemBinding includeIcon;
    @Nullable
    public final AiHintItemBinding includeCardContent;

    // pending rebind bits
    public long dirtyFlags = -1L;

    /**
     * The 7 passed to F0 matches the seven slots, 0 through 6, that the private constructor reads
     * from the returned array.
     */
    public NotificationHistoryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, F0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout of the bindings array: 0 a RelativeLayout, 1 a FrameLayout, 2 a
     * ConstraintLayout, 3 cardImage, 4 a ViewStub, and 5 and 6 the two include bindings. A
     * different view type in any slot makes its cast throw ClassCastException.
     */
    private NotificationHistoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[4])
                , (FrameLayout) bindings[1], (RelativeLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        this.stubLayout.e = this;
        this.contentFrame.setTag(null);
        this.includeIcon = (SwipeItemBinding) bindings[5];
        // The include slots are null-checked here before their k fields are set, but r0, B0 and D0
        // call both includes without a check, so the layout must supply them.
        if (includeIcon != null) {
            includeIcon.k = this;
        }
        this.includeCardContent = (AiHintItemBinding) bindings[6];
        if (includeCardContent != null) {
            includeCardContent.k = this;
        }
        this.cardImage = (ShapeableImageView) bindings[3];
        this.cardImage.setTag(null);
        this.overlayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // D0 runs last because it calls D0 on includeIcon and includeCardContent, which must
        // already be assigned. It leaves only bit 0x2000000 pending, so the first r0 pass applies
        // every view.
        D0();
    }

    /**
     * Turns a change report into dirty bits. localFieldId picks the object slot (the same numbers
     * J0 and r0 pass to K0 and M0), and bindingBaseId picks the property; id 0 sets the slot's own
     * bit. The result is true only when a bit was set. Each update happens under the instance lock
     * because r0 reads and clears the flags under the same lock.
     */
    @Override
    public final boolean G0(int localFieldId, int bindingBaseId, Object object) {
        boolean changed = true;
        switch(localFieldId) {
            case 0 : {
                ScrollBarFragment detailModel = (ScrollBarFragment) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Property id 0 sets 0x2, which every summaryRecord mask in r0 contains, so all
            // summary-derived values are recomputed. Each other id sets a single bit tested by one
            // narrower mask. For example, id 209 sets 0x10000, which of the value masks only
            // 0x2010002 includes, so just the click-listener step runs.
            case 1 : {
                MediaNotificationItem summaryRecord = (MediaNotificationItem) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else if (bindingBaseId == 209) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                } else if (bindingBaseId == 210) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                } else if (bindingBaseId == 65) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                } else if (bindingBaseId == 360) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                } else if (bindingBaseId == 173) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                } else if (bindingBaseId == 37) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x200000L;
                    }
                } else if (bindingBaseId == 371) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x400000L;
                    }
                } else if (bindingBaseId == 372) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2 : {
                NavigationScreen sessionRecord = (NavigationScreen) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Property 389 sets 0x1000000, which only the visibility mask 0x3001208 and its
            // enclosing 0x3089b7a contain, so it recomputes contentVisible without touching
            // translation or elevation.
            case 3 : {
                InsetsSnapshot insets = (InsetsSnapshot) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (bindingBaseId == 389) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4 : {
                StringObservable expandedKey = (StringObservable) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5 : {
                LazyBindingCache itemAnimations = (LazyBindingCache) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6 : {
                LazyBindingCache touchAnimations = (LazyBindingCache) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7 : {
                ElroTroFragment pageRecord = (ElroTroFragment) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8 : {
                androidx.databinding.ObservableInt heightObservable = (androidx.databinding.ObservableInt) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Properties 149, 21 and 351 reuse the bits of slots 3, 5 and 6 (0x8, 0x20, 0x40). A
            // change reported through sessionModel therefore reruns the same steps as a change of
            // the insets object, itemAnimations or touchAnimations themselves.
            case 9 : {
                AnimationHelper sessionModel = (AnimationHelper) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else if (bindingBaseId == 149) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (bindingBaseId == 21) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else if (bindingBaseId == 351) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10 : {
                AppListPage pageModel = (AppListPage) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11 : {
                androidx.databinding.ObservableInt widthObservable = (androidx.databinding.ObservableInt) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12 : {
                androidx.databinding.ObservableFloat visibleSize = (androidx.databinding.ObservableFloat) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13 : {
                SearchViewModel stateRecord = (SearchViewModel) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14 : {
                MachineLearningTaskViewModel detailRecord = (MachineLearningTaskViewModel) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15 : {
                MuteStatusPanel pageStateModel = (MuteStatusPanel) object;
                if (bindingBaseId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slots above 15 are not tracked.
            default :
                return false;
        }
    }

    /**
     * Sets a layout variable by id. Each accepted id stores the object in its field, passes it to
     * K0 with a fixed slot, sets that slot's bit, and then calls q0 with the same id and I0. The
     * slots match G0's cases: 319 to 0, 395 to 1, 290 to 2, 191 to 7, 396 to 9, 387 to 10, 322 to
     * 13, 192 to 14, 382 to 15. Unknown ids change nothing and return false. Slots 3, 4, 5, 6, 8,
     * 11 and 12 have no variable id; r0 fills them while sessionModel or pageStateModel is set.
     */
    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean variableSet = true;
        if (319 == variableId) {
            ScrollBarFragment detailModel = (ScrollBarFragment) obj;
            K0(0, detailModel);
            this.detailModel = detailModel;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            q0(319);
            I0();
        }
        else if (395 == variableId) {
            MediaNotificationItem summaryRecord = (MediaNotificationItem) obj;
            K0(1, summaryRecord);
            this.summaryRecord = summaryRecord;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            q0(395);
            I0();
        }
        else if (290 == variableId) {
            NavigationScreen sessionRecord = (NavigationScreen) obj;
            K0(2, sessionRecord);
            this.sessionRecord = sessionRecord;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            q0(290);
            I0();
        }
        else if (191 == variableId) {
            ElroTroFragment pageRecord = (ElroTroFragment) obj;
            K0(7, pageRecord);
            this.pageRecord = pageRecord;
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            q0(191);
            I0();
        }
        else if (396 == variableId) {
            AnimationHelper sessionModel = (AnimationHelper) obj;
            K0(9, sessionModel);
            this.sessionModel = sessionModel;
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            q0(396);
            I0();
        }
        else if (387 == variableId) {
            AppListPage pageModel = (AppListPage) obj;
            K0(10, pageModel);
            this.pageModel = pageModel;
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            q0(387);
            I0();
        }
        else if (322 == variableId) {
            SearchViewModel stateRecord = (SearchViewModel) obj;
            K0(13, stateRecord);
            this.stateRecord = stateRecord;
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            q0(322);
            I0();
        }
        else if (192 == variableId) {
            MachineLearningTaskViewModel detailRecord = (MachineLearningTaskViewModel) obj;
            K0(14, detailRecord);
            this.detailRecord = detailRecord;
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            q0(192);
            I0();
        }
        else if (382 == variableId) {
            MuteStatusPanel pageStateModel = (MuteStatusPanel) obj;
            K0(15, pageStateModel);
            this.pageStateModel = pageStateModel;
            synchronized(this) {
                this.dirtyFlags |= 0x8000L;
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
        // Because the flags are read and zeroed under the lock, a bit set by G0 or J0 while the
        // pass runs lands in the field again and is handled by a later pass instead of being
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScrollBarFragment detailModel = this.detailModel;
        MediaNotificationItem summaryRecord = this.summaryRecord;
        NavigationScreen sessionRecord = this.sessionRecord;
        ElroTroFragment pageRecord = this.pageRecord;
        AnimationHelper sessionModel = this.sessionModel;
        AppListPage pageModel = this.pageModel;
        SearchViewModel stateRecord = this.stateRecord;
        MachineLearningTaskViewModel detailRecord = this.detailRecord;
        MuteStatusPanel pageStateModel = this.pageStateModel;
        // noKey and noLift are the fallbacks used when expandedKey is missing or the card is not
        // swiping.
        String noKey = null;
        float noLift = 0.0F;
        PackageUser packageUser;
        int tintColor;
        int titleColor;
        Drawable cardDrawable;
        View.OnLongClickListener longClickHandler;
        int textColor;
        int accentColor;
        String key;
        int itemId;
        float baseTranslationX;
        int secondaryColor;
        View.OnClickListener clickHandler;
        // Outer guard for all summaryRecord reads. 0x2ff8272 is the union of the summary masks
        // below, so when none of their bits is set, every summary-derived local takes its zero or
        // null default at once.
        if ((0x2ff8272L & dirtyFlags) != 0L) {
            // packageUser and swipeOffset feed only translationX, so they share its mask 0x2080242
            // (summary, touchAnimations, sessionModel and property 360).
            if ((dirtyFlags & 0x2080242L) != 0L && summaryRecord != null) {
                packageUser = summaryRecord.getIconSource();
                baseTranslationX = summaryRecord.swipeOffset;
            } else {
                packageUser = null;
                baseTranslationX = 0.0F;
            }
            titleColor = (dirtyFlags & 0x2400002L) != 0L && summaryRecord != null ? summaryRecord.contrastColor : 0;
            if ((dirtyFlags & 0x2100002L) != 0L && summaryRecord != null) {
                cardDrawable = summaryRecord.albumArt;
            } else {
                cardDrawable = null;
            }
            // A null summaryRecord or null iconInfo gives tint 0 and secondary color 0, and
            // ColorStateList.valueOf(0) then applies a fully transparent tint.
            if ((dirtyFlags & 0x2040002L) != 0L) {
                ColorPair colors;
                if (summaryRecord != null) {
                    colors = summaryRecord.iconInfo;
                } else {
                    colors = null;
                }
                if (colors != null) {
                    tintColor = colors.dominantColor;
                    secondaryColor = colors.surfaceColor;
                } else {
                    tintColor = 0;
                    secondaryColor = 0;
                }
            } else {
                tintColor = 0;
                secondaryColor = 0;
            }
            if ((dirtyFlags & 0x2020002L) != 0L && summaryRecord != null) {
                longClickHandler = summaryRecord.longClickListener;
            } else {
                longClickHandler = null;
            }
            // key and itemId use the expand and swipe mask 0x2008232 because expanded compares key
            // and swiping looks up the animation by itemId. With no summaryRecord, itemId is 0 and
            // key is null.
            if ((dirtyFlags & 0x2008232L) != 0L) {
                NotificationRecord record;
                if (summaryRecord != null) {
                    record = summaryRecord.record;
                    itemId = summaryRecord.getItemId();
                } else {
                    record = null;
                    itemId = 0;
                }
                if (record != null) {
                    key = record.key;
                } else {
                    key = null;
                }
            } else {
                key = null;
                itemId = 0;
            }
            if ((dirtyFlags & 0x2800002L) != 0L && summaryRecord != null) {
                textColor = summaryRecord.contrastColor;
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x2010002L) != 0L && summaryRecord != null) {
                clickHandler = summaryRecord.clickListener;
            } else {
                clickHandler = null;
            }
            if ((dirtyFlags & 0x2200002L) != 0L && summaryRecord != null) {
                accentColor = summaryRecord.mainColor;
            } else {
                accentColor = 0;
            }
        } else {
            key = null;
            clickHandler = null;
            longClickHandler = null;
            packageUser = null;
            cardDrawable = null;
            secondaryColor = 0;
            textColor = 0;
            tintColor = 0;
            accentColor = 0;
            baseTranslationX = 0.0F;
            itemId = 0;
            titleColor = 0;
        }
        int swiping;
        float waveHeight;
        float waveWidth;
        float muteElevation;
        float translationX;
        boolean contentVisible;
        if ((dirtyFlags & 0x3089b7aL) != 0L) {
            // contentVisible is recomputed when insets, visibleSize, sessionModel or insets
            // property 389 change. The insets object and the visibleSize observable are handed to
            // K0 on slots 3 and 12 even when null.
            if ((dirtyFlags & 0x3001208L) != 0L) {
                androidx.databinding.ObservableFloat visibleSize;
                InsetsSnapshot insets;
                if (sessionModel != null) {
                    insets = sessionModel.insets;
                    visibleSize = AnimationHelper.drawObserver(this.overlayLayout);
                } else {
                    insets = null;
                    visibleSize = null;
                }
                K0(3, insets);
                K0(12, visibleSize);
                // Worked case: visibleSize 120 and insets.top 48 give 120 >= 48, so the content is
                // visible, while visibleSize 0 and top 48 hide it. With no sessionModel both
                // default to 0, and 0 >= 0 makes the content visible.
                float threshold = insets != null ? insets.top : 0.0F;
                if ((visibleSize != null ? visibleSize.b : 0.0F) >= threshold) {
                    contentVisible = true;
                } else {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            // The a_rv_item_swipe animation is looked up per itemId, and a non-zero fraction means
            // the card is mid-swipe. itemAnimations goes to M0 on slot 5 rather than K0.
            long swipeDirty = dirtyFlags & 0x2008232L;
            if (swipeDirty != 0L) {
                LazyBindingCache itemAnimations;
                if (sessionModel != null) {
                    itemAnimations = sessionModel.childSource;
                } else {
                    itemAnimations = null;
                }
                M0(5, itemAnimations);
                Animation swipeAnimation;
                Interpolation muteInterpolation;
                if (itemAnimations != null) {
                    muteInterpolation = (Animation) itemAnimations.get(R.id.a_mute);
                    swipeAnimation = (Animation) itemAnimations.get(R.id.a_rv_item_swipe);
                } else {
                    muteInterpolation = null;
                    swipeAnimation = null;
                }
                if (muteInterpolation != null) {
                    // The mute interpolation contributes the blendIntFloat result of 0 and the
                    // negated card_elevation_normal dimension; without it the contribution is 0.
                    muteElevation = muteInterpolation.blendIntFloat(0, -this.rootLayout.getResources().getDimension(R.dimen.card_elevation_normal));
                } else {
                    muteElevation = 0.0F;
                }
                Animation itemSwipe;
                if (swipeAnimation != null) {
                    itemSwipe = swipeAnimation.withId(itemId);
                } else {
                    itemSwipe = null;
                }
                if ((itemSwipe != null ? itemSwipe.getFraction() : 0.0F) != 0.0F) {
                    swiping = 1;
                } else {
                    swiping = 0;
                }
                if (swipeDirty != 0L) {
                    // The outcome is recorded as a local-only bit, 0x20000000 when swiping and
                    // 0x10000000 when not, so the lift test below can check whether a state
                    // needing a lift is present.
                    dirtyFlags |= swiping != 0 ? 536870912L : 268435456L;
                }
            } else {
                muteElevation = 0.0F;
                swiping = 0;
            }
            // translationX is the record's swipeOffset plus the icon-touch animator's lerp(0,
            // touchOffset) for this packageUser, where touchOffset is dpToPx(4). Example:
            // swipeOffset 30 and a lerp result of 6 give 36; with no animator the result is just
            // 30.
            if ((dirtyFlags & 0x2080242L) != 0L) {
                LazyBindingCache touchAnimations;
                float touchOffset;
                if (sessionModel != null) {
                    touchAnimations = sessionModel.pageMapper;
                    touchOffset = sessionModel.dpToPx(4.0F);
                } else {
                    touchAnimations = null;
                    touchOffset = 0.0F;
                }
                M0(6, touchAnimations);
                ScaleAnimator iconTouch;
                if (touchAnimations != null) {
                    iconTouch = (ScaleAnimator) touchAnimations.get(R.id.s_icon_touch);
                } else {
                    iconTouch = null;
                }
                ScaleAnimator sourceTouch;
                if (iconTouch != null) {
                    sourceTouch = iconTouch.bindingFor(packageUser);
                } else {
                    sourceTouch = null;
                }
                translationX = baseTranslationX + (sourceTouch != null ? sourceTouch.lerp(0, touchOffset) : 0.0F);
            } else {
                translationX = 0.0F;
            }
            // Height and width come from observables obtained for rootLayout and go to the stub
            // binding as ids 53 and 54. Each observable is handed to K0 on slot 8 or 11, and G0
            // maps changes on those slots to 0x100 and 0x800.
            if ((dirtyFlags & 0x2000300L) != 0L) {
                androidx.databinding.ObservableInt heightObservable;
                if (sessionModel != null) {
                    heightObservable = AnimationHelper.heightObserver(this.rootLayout);
                } else {
                    heightObservable = null;
                }
                K0(8, heightObservable);
                waveHeight = heightObservable != null ? heightObservable.b : 0;
            } else {
                waveHeight = 0.0F;
            }
            if ((dirtyFlags & 0x2000a00L) != 0L) {
                androidx.databinding.ObservableInt widthObservable;
                if (sessionModel != null) {
                    widthObservable = AnimationHelper.widthObserver(this.rootLayout);
                } else {
                    widthObservable = null;
                }
                K0(11, widthObservable);
                waveWidth = widthObservable != null ? widthObservable.b : 0;
            } else {
                waveWidth = 0.0F;
            }
        } else {
            contentVisible = false;
            muteElevation = 0.0F;
            translationX = 0.0F;
            waveHeight = 0.0F;
            waveWidth = 0.0F;
            swiping = 0;
        }
        // expanded is true when the string held by pageStateModel.observer equals this record's
        // key. It shares the 0x2008232 mask with key, and the observer is handed to K0 on slot 4,
        // which G0 maps to 0x10.
        long expandDirty = dirtyFlags & 0x2008232L;
        int expanded;
        if (expandDirty != 0L) {
            androidx.databinding.ObservableField expandedKey;
            if (pageStateModel != null) {
                expandedKey = pageStateModel.observer;
            } else {
                expandedKey = null;
            }
            K0(4, expandedKey);
            // TextUtils.equals treats two nulls as equal. With no pageStateModel, or an observer
            // holding null, a record whose key is null counts as expanded; observer value "a"
            // against key "b" does not.
            if (TextUtils.equals(expandedKey != null ? (String) expandedKey.b : noKey, key)) {
                expanded = 1;
            } else {
                expanded = 0;
            }
            if (expandDirty != 0L) {
                // Like the swipe bit, 0x8000000 for expanded and 0x4000000 for collapsed exist
                // only in this pass's local copy.
                dirtyFlags |= expanded != 0 ? 134217728L : 67108864L;
            }
        } else {
            expanded = 0;
        }
        float lift;
        // 0x28000000 is the union of the swiping and expanded bits, so dpToPx(2) is computed only
        // when at least one of them needs the lift.
        if ((dirtyFlags & 0x28000000L) != 0L && sessionModel != null) {
            lift = sessionModel.dpToPx(2.0F);
        } else {
            lift = 0.0F;
        }
        // Example: muteElevation 0, swiping and expanded both true, and a lift of 5 px give
        // translationZ 10, while swiping alone gives 5. When none of the 0x2008232 bits is set,
        // the value is 0 and setTranslationZ is skipped.
        long elevationDirty = dirtyFlags & 0x2008232L;
        // raised while swiping and again while expanded
        float translationZ = elevationDirty != 0L ? muteElevation + (swiping != 0 ? lift : noLift) + (expanded != 0 ? lift : 0.0F) : 0.0F;
        if ((dirtyFlags & 0x2010002L) != 0L) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2020002L) != 0L) {
            this.rootLayout.setOnLongClickListener(longClickHandler);
        }
        // The background tint, the layout color helper and cardImage's foreground tint share the
        // colors mask 0x2040002. The foreground tint is set only when SdkVersion.isAtLeast(23)
        // holds, and the background tint only when ViewDataBinding.l is at least 21.
        if ((dirtyFlags & 0x2040002L) != 0L) {
            if (ViewDataBinding.l >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
            ViewBindings.applyLayoutCompat(secondaryColor, this.rootLayout);
            View view = cardImage;
            if (SdkVersion.isAtLeast(23)) {
                view.setForegroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
        if (elevationDirty != 0L && ViewDataBinding.l >= 21) {
            this.rootLayout.setTranslationZ(translationZ);
        }
        if ((dirtyFlags & 0x2080242L) != 0L && ViewDataBinding.l >= 11) {
            this.rootLayout.setTranslationX(translationX);
        }
        // Stub variables (54 width, 53 height, then 396, 382, 290 and 395) are pushed only while
        // stubLayout.a() returns true. The include bindings are updated within the same masks
        // without that condition.
        if ((dirtyFlags & 0x2000a00L) != 0L && stubLayout.a()) {
            stubLayout.b.J0(54, waveWidth);
        }
        if ((dirtyFlags & 0x2000300L) != 0L && stubLayout.a()) {
            stubLayout.b.J0(53, waveHeight);
        }
        // The stub receives each model under the same variable id J0 accepts for it, so the stub's
        // layout and this one agree on ids.
        if ((dirtyFlags & 0x2000200L) != 0L) {
            if (stubLayout.a()) {
                stubLayout.b.J0(396, sessionModel);
            }
            this.includeIcon.setViewModel(sessionModel);
            this.includeCardContent.setViewModel(sessionModel);
        }
        if ((dirtyFlags & 0x2008000L) != 0L) {
            if (stubLayout.a()) {
                stubLayout.b.J0(382, pageStateModel);
            }
            this.includeCardContent.setWebhook(pageStateModel);
        }
        if ((dirtyFlags & 0x2000004L) != 0L) {
            if (stubLayout.a()) {
                stubLayout.b.J0(290, sessionRecord);
            }
            this.includeCardContent.setActionSpec(sessionRecord);
        }
        // Only bit 0x2 or the full-rebind bit refresh the icon include's item and the content
        // include's setting; the narrower summary property bits do not reach this step.
        if ((dirtyFlags & 0x2000002L) != 0L) {
            if (stubLayout.a()) {
                stubLayout.b.J0(395, summaryRecord);
            }
            this.includeIcon.setItem(summaryRecord);
            this.includeCardContent.setSetting(summaryRecord);
        }
        // contentFrame's visibility is written under the same mask contentVisible was computed
        // with, so it is never set from the false default.
        if ((dirtyFlags & 0x3001208L) != 0L) {
            ViewBindings.setVisibleOrInvisible(this.contentFrame, contentVisible);
        }
        if ((dirtyFlags & 0x2000400L) != 0L) {
            this.includeCardContent.setCondition(pageModel);
        }
        if ((dirtyFlags & 0x2000001L) != 0L) {
            this.includeCardContent.setTrigger(detailModel);
        }
        if ((dirtyFlags & 0x2002000L) != 0L) {
            this.includeCardContent.setEffect(stateRecord);
        }
        if ((dirtyFlags & 0x2000080L) != 0L) {
            this.includeCardContent.setGroup(pageRecord);
        }
        if ((dirtyFlags & 0x2004000L) != 0L) {
            this.includeCardContent.setFilterSpec(detailRecord);
        }
        // These constants are sent only when the full-rebind bit 0x2000000 is set, which D0 does.
        // Later passes triggered by narrower bits leave them as they are.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            this.includeCardContent.setEnabled(Boolean.FALSE);
            this.includeCardContent.setColor(2);
            this.includeCardContent.setRule(3);
        }
        if ((dirtyFlags & 0x2200002L) != 0L) {
            this.includeCardContent.setMode(accentColor);
        }
        if ((dirtyFlags & 0x2400002L) != 0L) {
            this.includeCardContent.setLevel(titleColor);
        }
        if ((dirtyFlags & 0x2800002L) != 0L) {
            this.includeCardContent.setIndex(textColor);
        }
        if ((dirtyFlags & 0x2100002L) != 0L) {
            cardImage.setImageDrawable(cardDrawable);
        }
        // Both include bindings get s0 on every pass, whatever bits were set; the stub's binding
        // gets it only when stubLayout.b is non-null.
        this.includeIcon.s0();
        this.includeCardContent.s0();
        ViewDataBinding stubBinding = stubLayout.b;
        if (stubBinding != null) {
            stubBinding.s0();
        }
    }

    /**
     * Reports pending work: true when this binding has bits set or when B0 of either include does.
     * Only the flag read is locked; the includes are asked after the lock is released.
     */
    @Override
    public final boolean B0() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeIcon.B0()) {
            return true;
        }
        if (includeCardContent.B0()) {
            return true;
        }
        return false;
    }

    /**
     * Requests a full rebind. It replaces dirtyFlags, including the initial -1, with only
     * 0x2000000, propagates D0 to both includes, and then calls the superclass I0.
     */
    @Override
    public final void D0() {
        synchronized(this) {
                this.dirtyFlags = 0x2000000L;
        }
        includeIcon.D0();
        includeCardContent.D0();
        super.I0();
    }
}
