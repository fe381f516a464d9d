/*
 * Binds a notification history card: a root layout with a clickable, tinted container, a thumbnail
 * image, a secondary container, an expanded card held in a ViewStub, and two included child
 * bindings for the icon and the card content. Each bound variable, and each observable derived
 * from one, owns a bit of dirtyFlags. setVariable and G0 only set bits and request a rebind.
 * executeBindings later takes the bits and recomputes only the view properties whose masks they
 * touch. PictureItem and AnimationHelper values drive the container's listeners, tint, elevation
 * and translation. The page and panel variables go straight into the card content binding and the
 * inflated stub binding.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.binding2.ShapeRadiusBinder;
import app.binding2.ViewBindings;
import app.theme.ColorPair;
import app.convert.StringObservable;
import app.model.PackageUser;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.notification.history.PictureItem;
import app.prefs.items.ClickHandler;
import app.rule.LongClickHandler;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;

import com.mirotra.np.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NotificationCardBinding extends CardItemBinding {

    /**
     * Describes the two included layouts for mapBindings: the icon layout inside view slot 1 lands
     * in slot 6, and the card content layout inside slot 2 lands in slot 7 of the eight-entry
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids that carry no binding expression to their slot; only the expanded card
     * ViewStub is listed, at slot 5.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending work as a bit set. Bits 0 to 16 follow the registration slots, so a whole-object
     * change on slot n sets 1 << n. Bits 17 to 22 mark single property changes. Bit 23 (0x800000)
     * is set only by invalidateAll and appears in every mask applied to these stored bits. Bits 24
     * to 27 exist only in the local copy during a pass.
     */
    public long dirtyFlags = -1L;

    static {
        NotificationCardBinding.includes.setIncludes(1, new String[] {"rv_include_notification_history_icon"}, new int[] {6}, new int[] {R.layout.rv_include_notification_history_icon});
        NotificationCardBinding.includes.setIncludes(2, new String[] {"include_rv_notification_history_card_content"}, new int[] {7}, new int[] {R.layout.include_rv_notification_history_card_content});
        viewsWithIds = new SparseIntArray();
        NotificationCardBinding.viewsWithIds.put(R.id.expanded_card_vs, 5);
    }

    /**
     * Included child bindings from slots 7 and 6; executeBindings hands them their variables and
     * then runs their pending bindings after its own work.
     */
    public final AbstractRuleDetailBinding cardContentBinding;
    /**
     * Plain view from slot 4; its alpha follows the mute animation and its size follows the
     * thumbnail height.
     */
    public final View expandedCard;
    public final ImageToggleBinding iconBinding;

    /**
     * mapBindings walks the inflated view once and fills an eight-entry array according to
     * includes and viewsWithIds, which the private constructor then unpacks by slot.
     */
    public NotificationCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, NotificationCardBinding.includes, NotificationCardBinding.viewsWithIds));
    }

    // Views and included bindings are looked up once and handed over as one array
    private NotificationCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slots 1 and 2 the two FrameLayouts, slot 3 the
        // ShapeableImageView and slot 5 the ViewStub, which is wrapped in a ViewStubProxy.
        super(dataBindingComponent, view, (FrameLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[5]), (FrameLayout) bindings[1], (ShapeableImageView) bindings[3], (RelativeLayout) bindings[0]);
        // Clearing the tags removes the lookup tags that mapBindings read to find these views.
        this.container.setTag(null);
        this.stub.e = this;
        this.secondaryContainer.setTag(null);
        iconBinding = (ImageToggleBinding) bindings[6];
        // The included slot can be null in the array, so the assignment is guarded.
        if (iconBinding != null) {
            iconBinding.k = this;
        }
        cardContentBinding = (AbstractRuleDetailBinding) bindings[7];
        if (cardContentBinding != null) {
            cardContentBinding.k = this;
        }
        expandedCard = (View) bindings[4];
        expandedCard.setTag(null);
        this.thumbnail.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be recovered from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 23 so the first executeBindings does a full pass.
        this.invalidateAll();
    }

    /**
     * Records a change reported by an observed object. value0 is the registration slot and value1
     * the property id, with 0 meaning the whole object. Each case only sets dirty bits under the
     * lock, and the view work waits for executeBindings. A slot or property not tracked here
     * returns false. Example: PictureItem property 65 on slot 1 sets 0x80000. In the next pass
     * only the 0x880002 mask sees that bit, so just the container tint is reapplied.
     */
    @Override
    public final boolean G0(final int value0, final int value1, final Object o) {
        boolean handled = true;
        switch (value0) {
            case 0: {
                final ScrollBarFragment source = (ScrollBarFragment) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // PictureItem properties 209, 210, 65, 360 and 173 each get their own bit. These bits
            // steer rebinding to the click handler, the long-click handler, the tint, the
            // translation and the thumbnail drawable respectively.
            case 1: {
                final PictureItem source = (PictureItem) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else if (value1 == 209) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else if (value1 == 210) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else if (value1 == 65) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else if (value1 == 360) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else if (value1 == 173) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                final NavigationScreen source = (NavigationScreen) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Property 389 sets 0x400000, which only the 0xC02408 mask reads, so it recomputes
            // just secondaryVisible.
            case 3: {
                final InsetsSnapshot source = (InsetsSnapshot) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else if (value1 == 389) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 4 holds the mute panel observer registered during executeBindings; its bit 0x10
            // is in the 0x810432 mask that recomputes the key match and elevation.
            case 4: {
                final StringObservable source = (StringObservable) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                final LazyBindingCache source = (LazyBindingCache) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                final LazyBindingCache source = (LazyBindingCache) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                final androidx.databinding.ObservableInt source = (androidx.databinding.ObservableInt) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                final ElroTroFragment source = (ElroTroFragment) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                final androidx.databinding.ObservableInt source = (androidx.databinding.ObservableInt) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Property changes on AnimationHelper are routed to the bits of the objects read from
            // it: 149 to 0x8 (listeners), 21 to 0x20 (childSource) and 351 to 0x40 (pageMapper).
            // Each of those fields is then reread and reregistered on the next pass.
            case 10: {
                final AnimationHelper source = (AnimationHelper) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else if (value1 == 149) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else if (value1 == 21) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else if (value1 == 351) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                final AppListPage source = (AppListPage) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                final androidx.databinding.ObservableInt source = (androidx.databinding.ObservableInt) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                final androidx.databinding.ObservableFloat source = (androidx.databinding.ObservableFloat) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                final SearchViewModel source = (SearchViewModel) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                final MachineLearningTaskViewModel source = (MachineLearningTaskViewModel) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                final MuteStatusPanel source = (MuteStatusPanel) o;
                if (value1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each known id stores its value and registers it for observation in a slot. It then sets that
     * slot's bit, announces the change with notifyPropertyChanged and requests a rebind. An
     * unknown id stores nothing and returns false. Example: id 396 stores the AnimationHelper in
     * slot 10 and sets 0x400, a bit found in most masks of executeBindings.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (319 == n) {
            this.updateRegistration(0, this.scrollBar = (ScrollBarFragment) o);
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(319);
            this.requestRebind();
        } else if (395 == n) {
            this.updateRegistration(1, this.pictureItem = (PictureItem) o);
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(395);
            this.requestRebind();
        } else if (290 == n) {
            this.updateRegistration(2, this.navigation = (NavigationScreen) o);
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(290);
            this.requestRebind();
        } else if (191 == n) {
            this.updateRegistration(8, this.elroTro = (ElroTroFragment) o);
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(191);
            this.requestRebind();
        } else if (396 == n) {
            this.updateRegistration(10, this.settings = (AnimationHelper) o);
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            this.notifyPropertyChanged(396);
            this.requestRebind();
        } else if (387 == n) {
            this.updateRegistration(11, this.appListPage = (AppListPage) o);
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            this.notifyPropertyChanged(387);
            this.requestRebind();
        } else if (322 == n) {
            this.updateRegistration(14, this.searchPanel = (SearchViewModel) o);
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            this.notifyPropertyChanged(322);
            this.requestRebind();
        } else if (192 == n) {
            this.updateRegistration(15, this.mlTaskModel = (MachineLearningTaskViewModel) o);
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            this.notifyPropertyChanged(192);
            this.requestRebind();
        } else if (382 == n) {
            this.updateRegistration(16, this.muteStatusPanel = (MuteStatusPanel) o);
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            this.notifyPropertyChanged(382);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    /**
     * The bits are read and cleared under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost. The variables are copied into locals so the whole
     * pass uses one consistent set. Derived values are computed first, then views are written,
     * then the child bindings run.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ScrollBarFragment scrollBar = this.scrollBar;
        final PictureItem pictureItem = this.pictureItem;
        final NavigationScreen navigationScreen = this.navigation;
        final ElroTroFragment elroTro = this.elroTro;
        final AnimationHelper settings = this.settings;
        final AppListPage appListPage = this.appListPage;
        final SearchViewModel searchPanel = this.searchPanel;
        final MachineLearningTaskViewModel mlViewModel = this.mlTaskModel;
        final MuteStatusPanel mutePanel = this.muteStatusPanel;
        // Null and zero fallbacks used in the key comparison and in the swipe elevation term.
        String noKey = null;
        float noElevation = 0.0f;
        View.OnClickListener clickHandler;
        String key;
        int itemId;
        float offset;
        PackageUser packageUser;
        View.OnLongClickListener longClickHandler;
        Drawable pictureDrawable;
        int color;
        // PictureItem values are read only when one of their bits is set. Every mask later used
        // for them is a subset of 0xBF0472, so the defaults in the else branch never reach a view.
        if ((0xBF0472L & dirtyFlags) != 0x0L) {
            // packageUser and offset feed translationX further down.
            if ((dirtyFlags & 0x900442L) != 0x0L && pictureItem != null) {
                packageUser = pictureItem.getIconSource();
                offset = pictureItem.swipeOffset;
            } else {
                packageUser = null;
                offset = 0.0f;
            }
            pictureDrawable = (dirtyFlags & 0xA00002L) != 0x0L && pictureItem != null ? pictureItem.pictureDrawable : null;
            // A missing item or colour pair gives colour 0, which as a tint is transparent.
            if ((dirtyFlags & 0x880002L) != 0x0L) {
                ColorPair colorPair;
                if (pictureItem != null) {
                    colorPair = pictureItem.iconInfo;
                } else {
                    colorPair = null;
                }
                if (colorPair != null) {
                    color = colorPair.dominantColor;
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
            longClickHandler = (dirtyFlags & 0x840002L) != 0x0L && pictureItem != null ? pictureItem.longClickListener : null;
            // key and itemId feed swipe detection and the mute key match; a null item or record
            // leaves key null and itemId 0.
            if ((dirtyFlags & 0x810432L) != 0x0L) {
                NotificationRecord record;
                if (pictureItem != null) {
                    record = pictureItem.record;
                    itemId = pictureItem.getItemId();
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
            if ((dirtyFlags & 0x820002L) != 0x0L && pictureItem != null) {
                clickHandler = pictureItem.clickListener;
            } else {
                clickHandler = null;
            }
        } else {
            key = null;
            clickHandler = null;
            longClickHandler = null;
            packageUser = null;
            pictureDrawable = null;
            color = 0;
            offset = 0.0f;
            itemId = 0;
        }
        float muteElevation;
        float containerHeight;
        int swiping;
        float thumbnailHeight;
        float containerWidth;
        float translationX;
        float muteAlpha;
        boolean secondaryVisible;
        // Values derived from settings and the observers it hands out; every mask tested inside
        // this block is a subset of 0xD136FA.
        if ((0xD136FAL & dirtyFlags) != 0x0L) {
            // The insets snapshot and draw observer are registered in slots 3 and 13 each time
            // they are read, so later changes on them set 0x8 and 0x2000. secondaryVisible is true
            // when the observer's b is at least listeners.top. With settings null, both sides fall
            // back to 0, which also gives true.
            if ((dirtyFlags & 0xC02408L) != 0x0L) {
                androidx.databinding.ObservableFloat drawObserver;
                InsetsSnapshot listeners;
                if (settings != null) {
                    listeners = settings.insets;
                    drawObserver = AnimationHelper.drawObserver(this.root);
                } else {
                    listeners = null;
                    drawObserver = null;
                }
                this.updateRegistration(3, listeners);
                this.updateRegistration(13, drawObserver);
                float top = listeners != null ? listeners.top : 0.0f;
                if ((drawObserver != null ? drawObserver.b : 0.0f) >= top) {
                    secondaryVisible = true;
                } else {
                    secondaryVisible = false;
                }
            } else {
                secondaryVisible = false;
            }
            long swipeFlags = dirtyFlags & 0x810432L;
            // childSource supplies the mute and swipe animations. muteElevation blends between 0
            // and minus card_elevation_normal. swiping is 1 when the swipe animation for this
            // itemId has a nonzero fraction.
            if (swipeFlags != 0x0L) {
                LazyBindingCache getter;
                if (settings != null) {
                    getter = settings.childSource;
                } else {
                    getter = null;
                }
                this.M0(5, getter);
                Animation animation;
                Interpolation interpolation;
                if (getter != null) {
                    interpolation = (Animation) getter.get(R.id.a_mute);
                    animation = (Animation) getter.get(R.id.a_rv_item_swipe);
                } else {
                    interpolation = null;
                    animation = null;
                }
                if (interpolation != null) {
                    muteElevation = interpolation.blendIntFloat(0, -this.container.getResources().getDimension(R.dimen.card_elevation_normal));
                } else {
                    muteElevation = 0.0f;
                }
                Animation withId;
                if (animation != null) {
                    withId = animation.withId(itemId);
                } else {
                    withId = null;
                }
                if ((withId != null ? withId.getFraction() : 0.0f) != 0.0f) {
                    swiping = 1;
                } else {
                    swiping = 0;
                }
                if (swipeFlags != 0x0L) {
                    // Bit 27 (swiping) or bit 26 is added to the local copy only. The 0xA000000
                    // test below reads bits 27 and 25 to decide whether the 2 dp step is needed.
                    dirtyFlags |= swiping != 0 ? 134217728L : 67108864L;
                }
                // muteAlpha blends from 0 to 1 with the mute animation and falls back to 0 without
                // it.
                if ((dirtyFlags & 0x800420L) != 0x0L && interpolation != null) {
                    muteAlpha = interpolation.blendInts(0, 1);
                } else {
                    muteAlpha = 0.0f;
                }
            } else {
                muteAlpha = 0.0f;
                muteElevation = 0.0f;
                swiping = 0;
            }
            // translationX is offset plus the icon touch scale animator for this packageUser,
            // lerped between 0 and 4 dp. Without settings the 4 dp falls to 0. Without an animator
            // only offset remains, so an offset of 12 gives 12.
            if ((dirtyFlags & 0x900442L) != 0x0L) {
                LazyBindingCache getter2;
                float dpToPx;
                if (settings != null) {
                    getter2 = settings.pageMapper;
                    dpToPx = settings.dpToPx(4.0f);
                } else {
                    getter2 = null;
                    dpToPx = 0.0f;
                }
                this.M0(6, getter2);
                ScaleAnimator withId2;
                if (getter2 != null) {
                    withId2 = (ScaleAnimator) getter2.get(R.id.s_icon_touch);
                } else {
                    withId2 = null;
                }
                ScaleAnimator bindingFor;
                if (withId2 != null) {
                    bindingFor = withId2.bindingFor(packageUser);
                } else {
                    bindingFor = null;
                }
                translationX = offset + (bindingFor != null ? bindingFor.lerp(0, dpToPx) : 0.0f);
            } else {
                translationX = 0.0f;
            }
            // The three size observers are registered in slots 7, 9 and 12. A change in thumbnail
            // height, container height or container width then sets 0x80, 0x200 or 0x1000, which
            // refreshes just that value.
            if ((dirtyFlags & 0x800480L) != 0x0L) {
                androidx.databinding.ObservableInt heightObserver;
                if (settings != null) {
                    heightObserver = AnimationHelper.heightObserver(this.thumbnail);
                } else {
                    heightObserver = null;
                }
                this.updateRegistration(7, heightObserver);
                thumbnailHeight = heightObserver != null ? heightObserver.b : 0;
            } else {
                thumbnailHeight = 0.0f;
            }
            if ((dirtyFlags & 0x800600L) != 0x0L) {
                androidx.databinding.ObservableInt heightObserver2;
                if (settings != null) {
                    heightObserver2 = AnimationHelper.heightObserver(this.container);
                } else {
                    heightObserver2 = null;
                }
                this.updateRegistration(9, heightObserver2);
                containerHeight = heightObserver2 != null ? heightObserver2.b : 0;
            } else {
                containerHeight = 0.0f;
            }
            if ((dirtyFlags & 0x801400L) != 0x0L) {
                androidx.databinding.ObservableInt widthObserver;
                if (settings != null) {
                    widthObserver = AnimationHelper.widthObserver(this.container);
                } else {
                    widthObserver = null;
                }
                this.updateRegistration(12, widthObserver);
                containerWidth = widthObserver != null ? widthObserver.b : 0;
            } else {
                containerWidth = 0.0f;
            }
        } else {
            secondaryVisible = false;
            muteAlpha = 0.0f;
            translationX = 0.0f;
            muteElevation = 0.0f;
            containerHeight = 0.0f;
            swiping = 0;
            containerWidth = 0.0f;
            thumbnailHeight = 0.0f;
        }
        // Compares the string held by the mute panel observer with this card's record key.
        // Registering the observer in slot 4 makes later changes set 0x10. When both sides are
        // null the comparison also counts as a match. Bit 25 (match) or bit 24 is added to the
        // local copy only.
        long keyFlags = dirtyFlags & 0x810432L;
        int keyMatches;
        if (keyFlags != 0x0L) {
            androidx.databinding.ObservableField observer;
            if (mutePanel != null) {
                observer = mutePanel.observer;
            } else {
                observer = null;
            }
            this.updateRegistration(4, observer);
            if (TextUtils.equals(observer != null ? (String) observer.b : noKey, key)) {
                keyMatches = 1;
            } else {
                keyMatches = 0;
            }
            if (keyFlags != 0x0L) {
                dirtyFlags |= keyMatches != 0 ? 33554432L : 16777216L;
            }
        } else {
            keyMatches = 0;
        }
        float n40;
        // n40 is 2 dp. It is computed only when bit 27 or 25 was set above, that is when the card
        // is swiping or its key matches; otherwise it stays 0.
        if ((dirtyFlags & 0xA000000L) != 0x0L && settings != null) {
            n40 = settings.dpToPx(2.0f);
        } else {
            n40 = 0.0f;
        }
        long translationZFlags = dirtyFlags & 0x810432L;
        // Elevation is muteElevation plus 2 dp for swiping plus 2 dp for a key match. If dpToPx(2)
        // gave 4 px and muteElevation were 0, a swiping card whose key matches would get 8 px, and
        // a card doing neither would get 0.
        float n41 = translationZFlags != 0x0L ? muteElevation + (swiping != 0 ? n40 : noElevation) + (keyMatches != 0 ? n40 : 0.0f) : 0.0f;
        // Passing a null handler from the item clears the one set on an earlier pass.
        if ((dirtyFlags & 0x820002L) != 0x0L) {
            this.container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x840002L) != 0x0L) {
            this.container.setOnLongClickListener(longClickHandler);
        }
        if ((dirtyFlags & 0x880002L) != 0x0L) {
            // The tint call is gated on ViewDataBinding.l being at least 21, while
            // ViewBindings.applyLayoutCompat runs with the same colour either way.
            if (ViewDataBinding.l >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            ViewBindings.applyLayoutCompat(color, this.container);
        }
        if (translationZFlags != 0x0L && ViewDataBinding.l >= 21) {
            this.container.setTranslationZ(n41);
        }
        if ((dirtyFlags & 0x900442L) != 0x0L && ViewDataBinding.l >= 11) {
            this.container.setTranslationX(translationX);
        }
        // Variables reach the stub's binding only once the stub is inflated. Ids 54 and 53 carry
        // the container width and height, and the later ids mirror this binding's own variable
        // ids.
        if ((dirtyFlags & 0x801400L) != 0x0L && this.stub.isInflated()) {
            this.stub.b.setVariable(54, containerWidth);
        }
        if ((dirtyFlags & 0x800600L) != 0x0L && this.stub.isInflated()) {
            this.stub.b.setVariable(53, containerHeight);
        }
        // settings goes to the stub binding, the icon binding and the card content binding
        // together.
        if ((0x800400L & dirtyFlags) != 0x0L) {
            if (this.stub.isInflated()) {
                this.stub.b.setVariable(396, settings);
            }
            this.iconBinding.setViewModel(settings);
            this.cardContentBinding.setViewModel(settings);
        }
        if ((0x810000L & dirtyFlags) != 0x0L) {
            if (this.stub.isInflated()) {
                this.stub.b.setVariable(382, mutePanel);
            }
            this.cardContentBinding.setWebhook(mutePanel);
        }
        if ((0x800004L & dirtyFlags) != 0x0L) {
            if (this.stub.isInflated()) {
                this.stub.b.setVariable(290, navigationScreen);
            }
            this.cardContentBinding.setActionSpec(navigationScreen);
        }
        if ((0x800002L & dirtyFlags) != 0x0L) {
            if (this.stub.isInflated()) {
                this.stub.b.setVariable(395, pictureItem);
            }
            this.iconBinding.setItem(pictureItem);
            this.cardContentBinding.setSetting(pictureItem);
        }
        // secondaryContainer is made visible or invisible from secondaryVisible.
        if ((dirtyFlags & 0xC02408L) != 0x0L) {
            ViewBindings.setVisibleOrInvisible(this.secondaryContainer, secondaryVisible);
        }
        if ((0x800800L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setCondition(appListPage);
        }
        if ((0x800001L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setTrigger(scrollBar);
        }
        if ((0x804000L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setEffect(searchPanel);
        }
        if ((0x800100L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setGroup(elroTro);
        }
        if ((0x808000L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setFilterSpec(mlViewModel);
        }
        // Bit 23 is set only by invalidateAll. These fixed values are therefore applied on a full
        // pass and not on ordinary updates: enabled false, the three text colours, the numbers 2
        // and 3, and the thumbnail corner radius.
        if ((0x800000L & dirtyFlags) != 0x0L) {
            this.cardContentBinding.setEnabled(false);
            this.cardContentBinding.setIndex(ViewDataBinding.w0(R.color.black_primary_text, this.e));
            this.cardContentBinding.setMode(ViewDataBinding.w0(R.color.white_primary_text, this.e));
            this.cardContentBinding.setLevel(ViewDataBinding.w0(R.color.white_secondary_text, this.e));
            this.cardContentBinding.setColor(2);
            this.cardContentBinding.setRule(3);
            ShapeRadiusBinder.setCornerRadius(this.thumbnail, this.thumbnail.getResources().getDimension(R.dimen.app_card_radius));
        }
        if ((dirtyFlags & 0x800420L) != 0x0L && ViewDataBinding.l >= 11) {
            this.expandedCard.setAlpha(muteAlpha);
        }
        if ((dirtyFlags & 0x800480L) != 0x0L) {
            // Only the size argument is given, so the expanded card follows the thumbnail height.
            ViewBindings.setMarginsAndSize(this.expandedCard, null, null, null, null, null, thumbnailHeight);
        }
        if ((dirtyFlags & 0xA00002L) != 0x0L) {
            this.thumbnail.setImageDrawable(pictureDrawable);
        }
        // Children run last, after receiving their variables above, so their pass sees the values
        // just set. They run even when this binding had no dirty bits, since they keep their own
        // flags.
        this.iconBinding.executePendingBindings();
        this.cardContentBinding.executePendingBindings();
        final ViewDataBinding stubBinding = this.stub.b;
        // The stub's binding is null until the stub has been inflated.
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    /**
     * Reports pending work when this binding's bits are nonzero or when either included binding
     * has work; the lock matches the writers in G0 and setVariable.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iconBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x800000 rather than adding to them, since that bit is in every mask
     * applied to the stored bits and already forces every value to be recomputed. The included
     * bindings are invalidated before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608L;
        }
        this.iconBinding.invalidateAll();
        this.cardContentBinding.invalidateAll();
        this.requestRebind();
    }
}
