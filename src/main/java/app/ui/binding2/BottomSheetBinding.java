/*
 * Binds a coordinator, a title TextView and a RecyclerView to two stored variables, sheetState and
 * viewModel, through a 64-bit dirty mask. J0 stores those variables, and G0 turns field-change
 * notifications from nine observed slots into mask bits. r0 copies and clears the mask under the
 * object lock. It then derives the title text and colors, the inset paddings, the animation-driven
 * scale, translations and backgrounds, and the bottom-sheet peek height, and writes only the
 * properties whose mask meets the copy. D0 sets 0x20000, which every write group in r0 includes,
 * and B0 reports whether any bits are pending.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.PreviewPage;
import app.ml.spam.ServiceStatePage;
import app.binding2.DimStatusBarBinding;
import app.binding2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.theme.ColorPair;
import animation.AnimationHelper;
import animation.ChildSource;
import app.model.indicator.InsetsSnapshot;

import animation2.Animation;
import animation2.InterpolatorType;
import animation2.Interpolation;

import com.mirotra.base.util.ClickAction;
import com.mirotra.np.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only the coordinator view is added here; the title, list, sheetState and viewModel fields that
 * this class reads and assigns come from RecyclerSheetBinding.
 */
public final class BottomSheetBinding extends RecyclerSheetBinding {

    /**
     * Pending-change mask, read and written in this class only inside synchronized(this). Bits 0x1
     * to 0x100 are slots 0 to 8 of G0; J0 also sets 0x10 for sheetState and 0x40 for viewModel.
     * 0x200 to 0x1000 are four fields of the insets object, 0x2000 to 0x8000 are three sheetState
     * fields, and 0x10000 is one viewModel field. 0x20000 is set only by D0. The initial -1 is
     * replaced by the constructor's D0 call.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinator;

    /**
     * The array returned by F0 (given 3 and two nulls) must hold the coordinator at index 0, the
     * RecyclerView at 1 and the title at 2, because the private constructor casts in that order; a
     * view of another type at those indexes throws ClassCastException.
     */
    public BottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 3, null, null));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[2],
                (RecyclerView) bindings[1]);
        // Each bound view's tag is cleared, and the binding is stored on the root view under the
        // R.id.dataBinding key.
        this.title.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // D0 runs after every view field is assigned and replaces the initial -1 mask with the
        // single full-refresh bit.
        D0();
    }

    /**
     * Turns a notification from slot localFieldId into mask bits. fieldId 0 sets the slot's own
     * bit (slot n gives 1L << n). Slots 2, 4 and 6 also map listed fieldIds to finer bits, so only
     * the outputs that depend on that field are rewritten. For example, slot 4 with 218 sets
     * 0x2000, which only the click-listener mask 0x22010 contains. With 166 it sets 0x4000, so
     * only the text (0x24010) is rewritten. With 65 it sets 0x8000, which rewrites the title
     * colors and background. An unlisted fieldId, or a slot outside 0 to 8, returns false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                PreviewPage previewPage = (PreviewPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ServiceStatePage serviceStatePage = (ServiceStatePage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                InsetsSnapshot insetsSnapshot = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 352) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 105) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else if (fieldId == 389) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else if (fieldId == 41) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ChildSource animatorMap = (ChildSource) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ExpandableDetailPresenter expandableDetailPresenter = (ExpandableDetailPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else if (fieldId == 218) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == 166) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else if (fieldId == 65) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                NotificationDetailPresenter notificationDetailPresenter = (NotificationDetailPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                AnimationHelper itemModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 21) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else if (fieldId == 344) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else if (fieldId == 149) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                NotificationListPresenter notificationListPresenter = (NotificationListPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                // Bit 0x100 reaches only the title translation write (mask 0x2114c), which uses
                // this slot's b value in titleOffset.
                ObservableInt titleHeight = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Returns true for six ids, but only two change state. For 176 (sheetState, slot 4) and 396
     * (viewModel, slot 6), K0 receives the slot and the new object before the field is assigned;
     * then the slot bit is set, q0 is called with the id, and I0 is called. The other four ids
     * return true after the cast without storing anything. Any other id returns false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        if (178 == variableId) {
            PreviewPage onBindPreview = (PreviewPage) variable;
        } else if (304 == variableId) {
            ServiceStatePage onBindServiceState = (ServiceStatePage) variable;
        } else if (176 == variableId) {
            ExpandableDetailPresenter sheetState = (ExpandableDetailPresenter) variable;
            K0(4, sheetState);
            this.sheetState = sheetState;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            q0(176);
            I0();
        } else if (146 == variableId) {
            NotificationDetailPresenter onBindNotificationDetail = (NotificationDetailPresenter) variable;
        } else if (396 == variableId) {
            AnimationHelper viewModel = (AnimationHelper) variable;
            K0(6, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            q0(396);
            I0();
        } else {
            if (200 != variableId) {
                return false;
            }
            NotificationListPresenter onBindNotificationList = (NotificationListPresenter) variable;
        }
        return true;
    }


    /**
     * The mask is copied and zeroed inside the lock, so a notification that arrives while the
     * views are being written sets bits for a later pass instead of being lost. Everything after
     * that runs on the local copy without the lock. Values are computed in two groups guarded by
     * union masks, and each view property is then written only when its own mask meets the copy.
     */
    @Override
    public final void r0() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        ExpandableDetailPresenter sheetState = this.sheetState;
        AnimationHelper viewModel = this.viewModel;

        int titleTextColor;
        int contentBackgroundColor;
        ClickAction titleClickAction;
        String stateText;

        // Title colors, click action and state text
        if ((0x2e058L & dirtyFlags) != 0L) {

            // 0x28058 adds the childSource and viewModel bits to the sheetState color bits because
            // the title background, computed later, blends in contentBackgroundColor. The text
            // color itself is taken only under 0x28010.
            if ((dirtyFlags & 0x28058L) != 0L) {
                ColorPair color;
                if (sheetState != null) {
                    color = sheetState.colors;
                } else {
                    color = null;
                }

                // A null sheetState or null colors leaves both colors at 0.
                titleTextColor = (dirtyFlags & 0x28010L) != 0L && color != null ? color.primaryTextColor : 0;

                if (color != null) {
                    contentBackgroundColor = color.surfaceColor;
                } else {
                    contentBackgroundColor = 0;
                }
            } else {
                contentBackgroundColor = 0;
                titleTextColor = 0;
            }

            // With a null sheetState, a null listener is what the 0x22010 write passes to the
            // title.
            titleClickAction = (dirtyFlags & 0x22010L) != 0L && sheetState != null ? sheetState.titleClickAction : null;

            // 0x24010 covers the sheetState slot, sheetState field 166 and full refresh.
            long stateTextDirty = dirtyFlags & 0x24010L;
            if (stateTextDirty != 0L) {
                boolean sheetStateIsDetailExpand;
                if (sheetState != null) {
                    sheetStateIsDetailExpand = sheetState.expandHistory;
                } else {
                    sheetStateIsDetailExpand = false;
                }
                if (stateTextDirty != 0L) {
                    dirtyFlags |= sheetStateIsDetailExpand ? 524288L : 262144L;
                }

                Resources resources;
                int textId;
                // When expandHistory is true the text is R.string.btn_close; when it is false, or
                // sheetState is null, it is R.string.btn_collapse. Both strings come from the
                // title's Resources.
                if (sheetStateIsDetailExpand) {
                    resources = title.getResources();
                    textId = R.string.btn_close;
                } else {
                    resources = title.getResources();
                    textId = R.string.btn_collapse;
                }
                stateText = resources.getString(textId);
            } else {
                stateText = null;
            }
        } else {
            stateText = null;
            titleClickAction = null;
            contentBackgroundColor = 0;
            titleTextColor = 0;
        }

        float insetTop;
        float coordinatorTranslationY;
        int titleBackgroundColor;
        float titlePaddingTop;
        float titleTranslationY;
        float peekHeight;
        float listTranslationY;
        float listPaddingLeft;
        float listPaddingBottom;
        float coordinatorScale;
        int listBackgroundColor;
        float listPaddingRight;

        // Insets, animations and sheet geometry
        if ((0x39f5cL & dirtyFlags) != 0L) {

            // enterDirty (full refresh, childSource slot or viewModel slot) gates the coordinator
            // scale and translation and the list background, which are written together under the
            // same 0x20048 mask.
            long enterDirty = dirtyFlags & 0x20048L;
            // Without a viewModel this is 0.0F, so the back animation's translation is blended
            // between 0 and 0.
            float expectedPeekHeight = enterDirty != 0L && viewModel != null ? viewModel.dpToPx(72.0F) : 0.0F;

            if ((dirtyFlags & 0x21f4cL) != 0L) {
                InsetsSnapshot statusState;
                if (viewModel != null) {
                    statusState = viewModel.insets;
                } else {
                    statusState = null;
                }
                // K0 receives slot 2 and the current insets object (null without a viewModel) each
                // time this block runs; G0 case 2 maps notifications for that slot.
                K0(2, statusState);

                // Each side is read only when its own bit or a shared bit (0x4, 0x40, 0x20000) is
                // set. The matching padding write below tests the same mask, so a 0.0F left by a
                // skipped read is never applied.
                if ((dirtyFlags & 0x20444L) != 0L && statusState != null) {
                    listPaddingLeft = statusState.left;
                } else {
                    listPaddingLeft = 0.0F;
                }
                if ((dirtyFlags & 0x2114cL) != 0L && statusState != null) {
                    insetTop = statusState.top;
                } else {
                    insetTop = 0.0F;
                }
                if ((dirtyFlags & 0x20244L) != 0L && statusState != null) {
                    listPaddingRight = statusState.right;
                } else {
                    listPaddingRight = 0.0F;
                }
                if ((dirtyFlags & 0x20844L) != 0L && statusState != null) {
                    listPaddingBottom = statusState.bottom;
                } else {
                    listPaddingBottom = 0.0F;
                }
            } else {
                listPaddingRight = 0.0F;
                listPaddingLeft = 0.0F;
                listPaddingBottom = 0.0F;
                insetTop = 0.0F;
            }

            Animation expandAnim2;
            Interpolation enterAnimation;
            if ((dirtyFlags & 0x3915cL) != 0L) {
                ChildSource viewModelO;
                if (viewModel != null) {
                    viewModelO = viewModel.childSource;
                } else {
                    viewModelO = null;
                }
                // Slot 3 matches G0 case 3; viewModel field 21 also sets its 0x8 bit.
                M0(3, viewModelO);

                if (enterDirty != 0L) {
                    Animation slowStartAnimAction;
                    Animation backAnimation;
                    if (viewModelO != null) {
                        // Animations are looked up in childSource by resource id and cast to
                        // Animation. A null result leaves that animation's outputs at their 0,
                        // 0.0F or null fallbacks.
                        slowStartAnimAction = (Animation) viewModelO.get(R.id.a_n_detail_expand_slow);
                        backAnimation = (Animation) viewModelO.get(R.id.a_predicate_back);
                    } else {
                        slowStartAnimAction = null;
                        backAnimation = null;
                    }

                    if (slowStartAnimAction != null) {
                        // Blends from the R.color.transparent value to the R.color.backgroundMuted
                        // value, both obtained from w0 with the list view.
                        listBackgroundColor = slowStartAnimAction.blendArgb(
                                ViewDataBinding.w0(R.color.transparent, this.list),
                                ViewDataBinding.w0(R.color.backgroundMuted, this.list));
                    } else {
                        listBackgroundColor = 0;
                    }

                    if (backAnimation != null) {
                        // The back animation is given scale endpoints 1 and 0.96 and translation
                        // endpoints 0 and expectedPeekHeight; both values are written to the
                        // coordinator.
                        coordinatorScale = backAnimation.blendIntFloat(1, 0.96F);
                        coordinatorTranslationY = backAnimation.blendIntFloat(0, expectedPeekHeight);
                    } else {
                        coordinatorScale = 0.0F;
                        coordinatorTranslationY = 0.0F;
                    }
                } else {
                    listBackgroundColor = 0;
                    coordinatorScale = 0.0F;
                    coordinatorTranslationY = 0.0F;
                }

                // 0x30048 adds the points bit 0x10000 to enterDirty because the list translation
                // below depends on both the first-enter animation and peekHeight.
                if ((dirtyFlags & 0x30048L) != 0L) {
                    Animation firstEnterAnim2;
                    if (viewModelO != null) {
                        firstEnterAnim2 = (Animation) viewModelO.get(R.id.a_nv_detail_first_enter);
                    } else {
                        firstEnterAnim2 = null;
                    }
                    if (firstEnterAnim2 != null) {
                        // The first-enter animation gets a Decelerate interpolator before it is
                        // used for the list translation.
                        enterAnimation = firstEnterAnim2.withInterpolator(InterpolatorType.Decelerate);
                    } else {
                        enterAnimation = null;
                    }
                } else {
                    enterAnimation = null;
                }

                if ((0x2915cL & dirtyFlags) != 0L) {
                    if (viewModelO != null) {
                        expandAnim2 = (Animation) viewModelO.get(R.id.a_n_detail_expand);
                    } else {
                        expandAnim2 = null;
                    }

                    // The title background blends from the R.color.backgroundVibrant value to the
                    // sheet's surface color. It needs 0x28058 because it depends on both
                    // expandAnim2 and contentBackgroundColor.
                    if ((dirtyFlags & 0x28058L) != 0L && expandAnim2 != null) {
                        titleBackgroundColor = expandAnim2.blendArgb(
                                ViewDataBinding.w0(R.color.backgroundVibrant, title), contentBackgroundColor);
                    } else {
                        titleBackgroundColor = 0;
                    }
                } else {
                    expandAnim2 = null;
                    titleBackgroundColor = 0;
                }
            } else {
                expandAnim2 = null;
                enterAnimation = null;
                listBackgroundColor = 0;
                coordinatorScale = 0.0F;
                coordinatorTranslationY = 0.0F;
                titleBackgroundColor = 0;
            }

            if ((dirtyFlags & 0x30048L) != 0L) {
                float[] sheetHeights;
                if (viewModel != null) {
                    sheetHeights = viewModel.points;
                } else {
                    sheetHeights = null;
                }

                if (sheetHeights != null) {
                    // The peek height comes from x0, given the points array and 1. A null
                    // viewModel or null points gives 0.0F.
                    peekHeight = ViewDataBinding.x0(sheetHeights, 1);
                } else {
                    peekHeight = 0.0F;
                }

                // With peekHeight 300 and a first-enter animation, the list translation is
                // blendFloatInt(300, 0). Without that animation it stays 0.0F.
                if (enterAnimation != null) {
                    listTranslationY = enterAnimation.blendFloatInt(peekHeight, 0);
                } else {
                    listTranslationY = 0.0F;
                }
            } else {
                listTranslationY = 0.0F;
                peekHeight = 0.0F;
            }

            if ((dirtyFlags & 0x2114cL) != 0L) {
                float titleRestTextSize;
                ObservableInt titleRestHeight;
                if (viewModel != null) {
                    // With a viewModel, heightObserver(title) supplies the ObservableInt passed to
                    // K0 as slot 8, which G0 maps to bit 0x100. Without one, slot 8 gets null and
                    // both terms are 0.
                    titleRestTextSize = viewModel.dpToPx(8.0F);
                    titleRestHeight = AnimationHelper.heightObserver(title);
                } else {
                    titleRestHeight = null;
                    titleRestTextSize = 0.0F;
                }
                K0(8, titleRestHeight);

                // Title top padding is the dpToPx(8.0F) value plus the top inset; for example, 20
                // plus 60 gives 80. The list top padding below takes the top inset alone.
                titlePaddingTop = (dirtyFlags & 0x21044L) != 0L ? titleRestTextSize + insetTop : 0.0F;

                // The b value (0 when null) is added to the same two terms. For example, b of 100,
                // an inset of 60 and 20 give a titleOffset of 180, which expandAnim2 blends with
                // 0.
                float titleOffset = (titleRestHeight != null ? titleRestHeight.b : 0) + insetTop + titleRestTextSize;

                if (expandAnim2 != null) {
                    titleTranslationY = expandAnim2.blendFloatInt(titleOffset, 0);
                } else {
                    titleTranslationY = 0.0F;
                }
            } else {
                titlePaddingTop = 0.0F;
                titleTranslationY = 0.0F;
            }
        } else {
            titleTranslationY = 0.0F;
            titlePaddingTop = 0.0F;
            listTranslationY = 0.0F;
            coordinatorScale = 0.0F;
            coordinatorTranslationY = 0.0F;
            listPaddingRight = 0.0F;
            titleBackgroundColor = 0;
            listBackgroundColor = 0;
            insetTop = 0.0F;
            listPaddingLeft = 0.0F;
            peekHeight = 0.0F;
            listPaddingBottom = 0.0F;
        }

        if ((dirtyFlags & 0x22010L) != 0L) {

            title.setOnClickListener(titleClickAction);
        }


        if ((dirtyFlags & 0x24010L) != 0L) {

            TextViewBindingAdapter.setText(this.title, stateText);
        }


        if ((dirtyFlags & 0x28010L) != 0L) {

            title.setTextColor(titleTextColor);
            ViewBindings.applyLayoutCompat(contentBackgroundColor, title);

        }

        if ((0x28058L & dirtyFlags) != 0L && ViewDataBinding.l >= 21) {
            title.setBackgroundTintList(ColorStateList.valueOf(titleBackgroundColor));
        }

        if ((dirtyFlags & 0x2114cL) != 0L && ViewDataBinding.l >= 11) {

            title.setTranslationY(titleTranslationY);
        }



        // Both paddings share the top-inset bit 0x1000 with the insets and viewModel slot bits, so
        // a top-inset change updates the title and the list together.
        if ((dirtyFlags & 0x21044L) != 0L) {

            ViewBindingAdapters.setPaddingTop(this.title, titlePaddingTop);

            ViewBindingAdapters.setPaddingTop(this.list, insetTop);
        }




        if ((dirtyFlags & 0x20048L) != 0L) {


            if (ViewDataBinding.l >= 11) {

                coordinator.setScaleX(coordinatorScale);

                coordinator.setScaleY(coordinatorScale);

                coordinator.setTranslationY(coordinatorTranslationY);
            }

            // A new ColorDrawable is created each time this mask is met.
            list.setBackground(new ColorDrawable(listBackgroundColor));
        }


        // 0x20000 is set only by D0, so this runs only on the pass after D0.
        if ((0x20000L & dirtyFlags) != 0L) {

            DimStatusBarBinding.setDimStatusBar(list);
        }


        if ((dirtyFlags & 0x30048L) != 0L && ViewDataBinding.l >= 11) {

            list.setTranslationY(listTranslationY);
        }



        if ((dirtyFlags & 0x20244L) != 0L) {

            ViewBindingAdapters.setPaddingRight(this.list, listPaddingRight);
        }

        if ((dirtyFlags & 0x20444L) != 0L) {

            ViewBindingAdapters.setPaddingLeft(this.list, listPaddingLeft);
        }

        if ((dirtyFlags & 0x20844L) != 0L) {

            ViewBindingAdapters.setPaddingBottom(this.list, listPaddingBottom);
        }



        // Runs for the viewModel slot, the points field (0x10000) or full refresh.
        // BottomSheetBehavior.from throws IllegalArgumentException unless the list's layout params
        // carry a BottomSheetBehavior. The peek height is truncated by intValue (300.7 gives 300),
        // and the sheet is made hideable and set to skip the collapsed state.
        if ((dirtyFlags & 0x30040L) != 0L) {

            RecyclerView list = this.list;
            Float peekHeightO = peekHeight;
            Boolean peekHeightAuto = Boolean.TRUE;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(list);
            if (peekHeightO != null) {
                behavior.setPeekHeight(peekHeightO.intValue());
            }
            if (peekHeightAuto != null) {
                behavior.setHideable(true);
            }
            if (peekHeightAuto != null) {
                behavior.setSkipCollapsed(true);
            }
        }


    }

    /**
     * True while any bit is pending; the mask is read under the same lock its writers use.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    /**
     * Replaces the mask with 0x20000 rather than adding to it. Every write group in r0 includes
     * that bit, so the next pass rewrites all properties and also runs setDimStatusBar. I0 is
     * called after the lock is released.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x20000L;
        }
        I0();

    }

}
