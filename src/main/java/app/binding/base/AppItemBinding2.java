/*
 * Binds one app row to three variables (an AppSelectActivity item, an AnimationHelper task and an
 * AppItem info) and keeps its views in step with them. Changes arrive either through the three
 * setters or through G0, which turns a registration slot and field id into bits of dirtyFlags. r0
 * then takes those bits and clears them under the lock, and recomputes only the values whose masks
 * intersect what it took. Filter text and selection come from item; sizes, spring animations and
 * pixel offsets come from task; icon, label and package name come from info. Clicks on the content
 * frame and the check box reach onPositionClick, which forwards them to item.
 */
package app.binding.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import animation.AnimationHelper;

import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;

import app.binding2.ShapeBackgroundBinder;
import app.binding2.ViewBindings;

import app.model.indicator.LazyBindingCache;

import app.click.ClickCallback;

import app.model.PackageUser;

import app.convert.StringObservable;

import animation2.Animation;
import animation2.Interpolation;

import app.filter.ThemeLoader;
import app.filter.TextFormatter;

/**
 * Passes itself to both ClickCallback instances and handles their ids (1 and 2) in
 * onPositionClick.
 */
public final class AppItemBinding2 extends AppItemBinding implements ClickCallback.ClickListener {

    // views
    public final FrameLayout contentFrame;
    /**
     * Visibility follows showExtra, together with labelTextView and extraTextView, whenever mask
     * 0x24080 fires (info, info field 85 or a full refresh).
     */
    public final Space spacer;
    /**
     * Its text is reset to null whenever mask 0x28080 fires, which includes info field 86.
     */
    public final TextView titleView;
    /**
     * Its text is reset to null whenever mask 0x30080 fires, which includes info field 84.
     */
    public final TextView subtitleView;
    public final TextView labelTextView;
    public final TextView extraTextView;

    /**
     * Built with id 1 and attached to contentFrame; onPositionClick maps id 1 to
     * item.resetSelection().
     */
    public final ClickCallback contentCallback;
    /**
     * Built with id 2 and attached to checkBox; onPositionClick maps id 2 to item.toggleApp(info).
     */
    public final ClickCallback rowCallback;

    /**
     * Pending-change bits, guarded by synchronized(this) in this class. 0x1, 0x8 and 0x100 are the
     * three size observables, 0x2 the filter text, 0x4 the selection list and 0x10 the spring
     * animation cache. 0x20, 0x40 and 0x80 are item, task and info, 0x200 through 0x10000 are
     * single info fields, and 0x20000 is the full refresh D0 requests. Starts at -1, with every
     * bit set, until the constructor's D0 call replaces it.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps R.id.content to slot 13, which the private constructor casts to ConstraintLayout and
     * hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 13);
    }

    public AppItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The count 14 is one more than the highest index (13) read from the returned array in the
        // private constructor.
        this(bindingComponent, root, F0(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private AppItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Array layout: index 0 is contentFrame, indexes 8 to 12 fill the fields declared here,
        // and indexes 1 to 7 and 13 go to the superclass.
        super(bindingComponent, root, (View) views[1], (AppCompatCheckBox) views[6],
                (ConstraintLayout) views[13], (TextView) views[5], (LinearLayout) views[7],
                (FixImageView) views[2], (TextView) views[3], (TextView) views[4]);
        this.rootView.setTag(null);
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        this.iconContainer.setTag(null);
        this.icon.setTag(null);
        this.contentFrame = (FrameLayout) views[0];
        this.contentFrame.setTag(null);
        this.spacer = (Space) views[10];
        this.spacer.setTag(null);
        this.titleView = (TextView) views[11];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[12];
        this.subtitleView.setTag(null);
        this.labelTextView = (TextView) views[8];
        this.labelTextView.setTag(null);
        this.extraTextView = (TextView) views[9];
        this.extraTextView.setTag(null);
        this.nameView.setTag(null);
        this.summaryView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Both callbacks are assigned before D0 so they exist when the pass D0 flags attaches them
        // to checkBox and contentFrame.
        this.rowCallback = new ClickCallback(this, 2);
        this.contentCallback = new ClickCallback(this, 1);

        // Replaces the initial -1 with the full-refresh bit 0x20000.
        D0();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object o) {
        switch (localFieldId) {
            case 0:
                return updateRegistration0FIcon((ObservableInt) o, fieldId);
            case 1:
                return updateRegistration1AppFilterStartWord((StringObservable) o, fieldId);
            case 2:
                return updateRegistration2AppFilterEqualSummary((ObservableList) o, fieldId);
            case 3:
                return updateRegistration3FIconContainer((ObservableInt) o, fieldId);
            case 4:
                return updateRegistration4AppFilterSpringAnim((LazyBindingCache) o, fieldId);
            case 5:
                return updateRegistration5Item((AppSelectActivity) o, fieldId);
            case 6:
                return updateRegistration6Task((AnimationHelper) o, fieldId);
            case 7:
                return updateRegistration7Info((AppItem) o, fieldId);
            case 8:
                return updateRegistration8FIconIndicator((ObservableInt) o, fieldId);
            default:
                return false;
        }
    }

    /**
     * Shared pattern for single-bit slots: only fieldId 0 marks the bit and returns true, and any
     * other id returns false with dirtyFlags untouched. Here slot 0 holds the height observable of
     * rootLayout.
     */
    private boolean updateRegistration0FIcon(final ObservableInt FIcon, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean updateRegistration1AppFilterStartWord(final StringObservable AppFilterStartWord, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean updateRegistration2AppFilterEqualSummary(final ObservableList AppFilterEqualSummary, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean updateRegistration3FIconContainer(final ObservableInt FIconContainer, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean updateRegistration4AppFilterSpringAnim(final LazyBindingCache AppFilterSpringAnim, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean updateRegistration5Item(final AppSelectActivity item, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 21 of task sets 0x10, the same bit as the spring animation cache. A change there
     * therefore reruns the touch, size and translation blocks of r0, just as a cache change would.
     */
    private boolean updateRegistration6Task(final AnimationHelper task, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 21:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each recognised info field sets its own bit. 399 feeds translation (0x200), 135 the icon
     * (0x400), 33 and 288 the name and summary (0x800, 0x1000), 28 the summary (0x2000), and 85,
     * 86 and 84 the extra, title and subtitle views. fieldId 0 sets 0x80, which every
     * info-dependent mask includes.
     */
    private boolean updateRegistration7Info(final AppItem info, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 399:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            case 135:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case 33:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            case 288:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            case 28:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            case 85:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            case 86:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            case 84:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    private boolean updateRegistration8FIconIndicator(final ObservableInt FIconIndicator, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one lock means a change that lands during the pass sets fresh
            // bits and causes the next pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppSelectActivity item = this.item;
        final AnimationHelper task = this.task;
        final AppItem info = this.info;
        ObservableArrayList selectedApps;
        String filterWord;
        ObservableField filterText;
        // 0x210a6 is the full refresh plus info field 288, info, item, selection list and filter
        // text. For example, if only the selection list fires (0x4), the inner 0x210a2 test fails
        // so filterWord stays null, while 0x200a4 passes and the selection is read.
        if ((0x210a6L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x210a2L) != 0L) {
                if (item != null) {
                    filterText = item.observable;
                } else {
                    filterText = null;
                }
                // Passes filterText with slot 1, which G0 routes to
                // updateRegistration1AppFilterStartWord (bit 0x2).
                K0(1, filterText);
                if (filterText != null) {
                    filterWord = (String) filterText.b;
                } else {
                    filterWord = null;
                }
            } else {
                filterText = null;
                filterWord = null;
            }
            if ((dirtyFlags & 0x200a4L) != 0L) {
                if (item != null) {
                    selectedApps = item.selection;
                } else {
                    selectedApps = null;
                }
                // Slot 2 matches G0's case for the selection list (bit 0x4).
                L0(2, selectedApps);
            } else {
                selectedApps = null;
            }
        } else {
            filterText = null;
            filterWord = null;
            selectedApps = null;
        }
        float filterOffset;
        float touchElevation;
        float nameAlpha;
        float iconContainerAlpha;
        float widthOffset;
        float labelAlpha;
        float openOffset;
        float touchRadius;
        float summaryAlpha;
        float heightOffset;
        // 0x203d9 covers the full refresh, info field 399, the width observable, info, task,
        // spring cache, icon container height and content height.
        if ((0x203d9L & dirtyFlags) != 0L) {
            long touchFlags = dirtyFlags & 0x20050L;
            float touchRadiusTarget;
            float touchElevationTarget;
            // Targets are 6 and 5 passed through task.dpToPx only when the touch bits fire and
            // task exists; otherwise both stay 0.
            if (touchFlags != 0L && task != null) {
                touchRadiusTarget = task.dpToPx(6.0F);
                touchElevationTarget = task.dpToPx(5.0F);
            } else {
                touchRadiusTarget = 0.0F;
                touchElevationTarget = 0.0F;
            }
            long sizeFlags = dirtyFlags & 0x20159L;
            int iconContainerHeight;
            float contentHeight;
            float contentWidth;
            if (sizeFlags != 0L) {
                ObservableInt contentHeightValue;
                ObservableInt iconContainerHeightValue;
                ObservableInt contentWidthValue;
                // heightObserver and widthObserver are static and take the views, but they are
                // only consulted when a task is bound.
                if (task != null) {
                    contentHeightValue = AnimationHelper.heightObserver(this.rootLayout);
                    iconContainerHeightValue = AnimationHelper.heightObserver(this.iconContainer);
                    contentWidthValue = AnimationHelper.widthObserver(this.rootLayout);
                } else {
                    iconContainerHeightValue = null;
                    contentWidthValue = null;
                    contentHeightValue = null;
                }
                K0(0, contentHeightValue);
                K0(3, iconContainerHeightValue);
                K0(8, contentWidthValue);
                // A missing observable counts as 0, so without a task heightOffset and widthOffset
                // reduce to minus the shifts, which are 0 as well.
                int contentHeightPx = contentHeightValue != null ? contentHeightValue.b : 0;
                iconContainerHeight = iconContainerHeightValue != null ? iconContainerHeightValue.b : 0;
                int contentWidthPx = contentWidthValue != null ? contentWidthValue.b : 0;
                contentHeight = contentHeightPx;
                contentWidth = contentWidthPx;
            } else {
                iconContainerHeight = 0;
                contentWidth = 0.0F;
                contentHeight = 0.0F;
            }
            LazyBindingCache springAnims;
            // springAnims and filterOffset are read whenever this outer block runs, even without
            // sizeFlags, because the translation block below also needs them.
            if (task != null) {
                springAnims = task.childSource;
                filterOffset = task.dpToPx(16.0F);
            } else {
                filterOffset = 0.0F;
                springAnims = null;
            }
            // Slot 4 matches G0's case for the spring cache (bit 0x10).
            M0(4, springAnims);
            if (sizeFlags != 0L) {
                Interpolation touchAnim;
                if (springAnims != null) {
                    touchAnim = (Animation) springAnims.get(R.id.a_app_touch);
                } else {
                    touchAnim = null;
                }
                // Touch visuals need both the touch bits and an a_app_touch animation; if either
                // is missing, all four alphas and the radius and elevation fall to 0.
                if (touchFlags != 0L && touchAnim != null) {
                    iconContainerAlpha = touchAnim.blendInts(0, 1);
                    summaryAlpha = touchAnim.blendInts(1, 0);
                    touchRadius = touchAnim.blendIntFloat(0, touchRadiusTarget);
                    touchElevation = touchAnim.blendIntFloat(0, touchElevationTarget);
                    labelAlpha = touchAnim.blendToOne(0.8);
                    nameAlpha = touchAnim.blendFloatInt(0.8F, 1);
                } else {
                    labelAlpha = 0.0F;
                    nameAlpha = 0.0F;
                    iconContainerAlpha = 0.0F;
                    touchRadius = 0.0F;
                    touchElevation = 0.0F;
                    summaryAlpha = 0.0F;
                }
                float heightShift;
                float widthShift;
                if (touchAnim != null) {
                    heightShift = touchAnim.blendInts(iconContainerHeight, 0);
                    widthShift = touchAnim.blendIntFloat(0, filterOffset);
                } else {
                    heightShift = 0.0F;
                    widthShift = 0.0F;
                }
                // Example: contentHeight 200 and heightShift 50 give a heightOffset of 150;
                // widthOffset is worked out the same way from contentWidth and widthShift.
                heightOffset = contentHeight - heightShift;
                widthOffset = contentWidth - widthShift;
            } else {
                labelAlpha = 0.0F;
                nameAlpha = 0.0F;
                widthOffset = 0.0F;
                iconContainerAlpha = 0.0F;
                heightOffset = 0.0F;
                touchRadius = 0.0F;
                touchElevation = 0.0F;
                summaryAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x202d0L) != 0L) {
                Interpolation openAnim;
                if (springAnims != null) {
                    openAnim = (Animation) springAnims.get(R.id.a_app_filter_open);
                } else {
                    openAnim = null;
                }
                // The open animation blends from 0 toward minus filterOffset.
                float closedOffset = -filterOffset;
                if (openAnim != null) {
                    openOffset = openAnim.blendIntFloat(0, closedOffset);
                } else {
                    openOffset = 0.0F;
                }
            } else {
                openOffset = 0.0F;
            }
        } else {
            labelAlpha = 0.0F;
            nameAlpha = 0.0F;
            openOffset = 0.0F;
            widthOffset = 0.0F;
            filterOffset = 0.0F;
            iconContainerAlpha = 0.0F;
            heightOffset = 0.0F;
            summaryAlpha = 0.0F;
            touchElevation = 0.0F;
            touchRadius = 0.0F;
        }
        boolean sameAsPackage;
        CharSequence packageText;
        boolean checked;
        Drawable iconDrawable;
        float iconScale;
        String label;
        float translationY;
        boolean showExtra;
        // 0x3fef6 is the union of every mask used in this block, so this whole block is skipped
        // when none of them fire.
        if ((dirtyFlags & 0x3fef6L) != 0L) {
            if ((dirtyFlags & 0x20480L) != 0L) {
                ThemeLoader.IconWithScale iconWithScale;
                if (info != null) {
                    iconWithScale = info.icon;
                } else {
                    iconWithScale = null;
                }
                if (iconWithScale != null) {
                    iconScale = iconWithScale.scale;
                    iconDrawable = iconWithScale.icon;
                } else {
                    iconDrawable = null;
                    // With no info or no icon the scale is 0, and the apply step then sets the
                    // icon's scaleX and scaleY to 0.
                    iconScale = 0.0F;
                }
            } else {
                iconDrawable = null;
                iconScale = 0.0F;
            }
            if ((dirtyFlags & 0x238a2L) != 0L) {
                String packageName;
                if (info != null) {
                    label = info.label;
                    packageName = info.packageName;
                } else {
                    label = null;
                    packageName = null;
                }
                // TextUtils.equals treats two nulls as equal, so with no info bound sameAsPackage
                // is true and the name shows R.string.no_name_app.
                sameAsPackage = TextUtils.equals(label, packageName);
                if ((dirtyFlags & 0x21880L) != 0L) {
                    dirtyFlags |= sameAsPackage ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x238a2L) != 0L) {
                    if (sameAsPackage) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        // Setting 0x100000 here is what enables the summary block below, so
                        // info.buildLabel is only called when the label differs from the package
                        // name.
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x210a2L) != 0L) {
                    // Example: with packageName "a.b" and filterWord null, packageText is whatever
                    // TextFormatter.highlight returns for those arguments.
                    packageText = TextFormatter.highlight(e.getContext(), packageName, filterWord);
                } else {
                    packageText = null;
                }
            } else {
                packageText = null;
                sameAsPackage = false;
                label = null;
            }
            if ((dirtyFlags & 0x200a4L) != 0L) {
                PackageUser app = info != null ? info.app : null;
                if (selectedApps != null) {
                    // Looks up the app of info in the selection list; with no info this searches
                    // for null.
                    checked = selectedApps.contains(app);
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            showExtra = (dirtyFlags & 0x24080L) != 0L ? !TextUtils.isEmpty(null) : false;
            if ((dirtyFlags & 0x202d0L) != 0L) {
                // Example: filterOffset 48 with openOffset 0 gives -48, and openOffset -48 gives
                // -96.
                translationY = openOffset + (0.0F - filterOffset);
            } else {
                translationY = 0.0F;
            }
        } else {
            translationY = 0.0F;
            packageText = null;
            iconScale = 0.0F;
            iconDrawable = null;
            checked = false;
            label = null;
            showExtra = false;
            sameAsPackage = false;
        }
        // Kept in a local so the apply step at the end tests the same mask that chose nameText.
        long nameFlags = dirtyFlags & 0x21880L;
        String nameText;
        if (nameFlags != 0L) {
            if (sameAsPackage) {
                nameText = this.nameView.getResources().getString(R.string.no_name_app);
            } else {
                nameText = label;
            }
        } else {
            nameText = null;
        }
        CharSequence summaryText;
        // Only reached when bit 0x100000 was set above, meaning label and package name differ.
        if ((dirtyFlags & 0x100000L) != 0L) {
            int flags = info != null ? info.flags : 0;
            if (item != null) {
                // Re-reads item's observable and passes it again with slot 1; if item is null the
                // earlier filterText is kept.
                filterText = item.observable;
            }
            K0(1, filterText);
            // Falls back to filterWord when there is no observable to read.
            String word = filterText != null ? (String) filterText.b : filterWord;
            if (info != null) {
                summaryText = info.buildLabel(flags, label, word);
            } else {
                summaryText = null;
            }
        } else {
            summaryText = null;
        }
        long summaryFlags = dirtyFlags & 0x238a2L;
        // When the label equals the package name, the no-name string replaces the summary; when
        // the mask does not fire, any summary built above is discarded.
        if (summaryFlags != 0L) {
            if (sameAsPackage) {
                summaryText = this.summaryView.getResources().getString(R.string.no_name_app);
            }
        } else {
            summaryText = null;
        }
        // Applies the touch results: elevation, equal radii on all four corners over the
        // R.color.background_vibrant colour, and the four alphas.
        if ((dirtyFlags & 0x20050L) != 0L) {
            if (ViewDataBinding.l >= 21) {
                this.rootView.setElevation(touchElevation);
            }
            View rootView = this.rootView;
            ShapeBackgroundBinder.applyShapeBackground(rootView, null, touchRadius, touchRadius, touchRadius, touchRadius, null, 0.0F, 0.0F, 0.0F, ViewDataBinding.w0(R.color.background_vibrant, rootView));
            if (ViewDataBinding.l >= 11) {
                this.labelView.setAlpha(labelAlpha);
                this.iconContainer.setAlpha(iconContainerAlpha);
                this.nameView.setAlpha(nameAlpha);
                this.summaryView.setAlpha(summaryAlpha);
            }
        }
        if ((dirtyFlags & 0x20159L) != 0L) {
            // Only width and height are passed; the four margin arguments are null.
            ViewBindings.setMarginsAndSize(this.rootView, null, null, null, null, widthOffset, heightOffset);
        }
        // No setter or G0 case sets 0x20000, so the listeners are attached only on a pass that
        // follows D0.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.checkBox.setOnClickListener(this.rowCallback);
            this.contentFrame.setOnClickListener(this.contentCallback);
        }
        if ((dirtyFlags & 0x200a4L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x210a2L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, packageText);
        }
        if ((dirtyFlags & 0x20480L) != 0L) {
            this.icon.setImageDrawable(iconDrawable);
            if (ViewDataBinding.l >= 11) {
                this.icon.setScaleX(iconScale);
                this.icon.setScaleY(iconScale);
            }
        }
        // Moves contentFrame vertically by the translationY worked out above.
        if ((dirtyFlags & 0x202d0L) != 0L && ViewDataBinding.l >= 11) {
            this.contentFrame.setTranslationY(translationY);
        }
        if ((dirtyFlags & 0x24080L) != 0L) {
            ViewBindings.setVisible(this.spacer, showExtra);
            ViewBindings.setVisible(this.labelTextView, showExtra);
            TextViewBindingAdapter.setText(this.extraTextView, null);
            ViewBindings.setVisible(this.extraTextView, showExtra);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
        // Uses the same nameFlags as the compute step, so nameText is never applied while still
        // unset.
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        // Uses the same summaryFlags local as the compute step, so summaryText matches the mask
        // that chose it.
        if (summaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.summaryView, summaryText);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // marks every binding as dirty
            dirtyFlags = 0x20000L;
        }
        I0();
    }

    @Override
    public final boolean J0(int variableId, final Object object) {
        boolean variableSet = true;
        if (32 == variableId) {

            setItem((AppSelectActivity) object);
        } else if (396 == variableId) {

            setTask((AnimationHelper) object);
        } else if (25 != variableId) {
            variableSet = false;
        } else {

            setInfo((AppItem) object);
        }
        return variableSet;
    }

    @Override
    public final void setInfo(final AppItem info) {
        K0(7, info);
        this.info = info;

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        q0(25);

        I0();
    }

    @Override
    public final void setItem(final AppSelectActivity item) {
        K0(5, item);
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        q0(32);

        I0();
    }

    @Override
    public final void setTask(final AnimationHelper task) {
        K0(6, task);
        this.task = task;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        q0(396);

        I0();
    }

    @Override
    public final void onPositionClick(final int sourceId, final View view) {
        // localize variables for thread safety
        boolean itemMOpSelectApp = false;
        // item
        final AppSelectActivity item = this.item;
        // info
        final AppItem info = this.info;
        // Id 1 comes from contentCallback and clears the selection; id 2 comes from rowCallback
        // and toggles the bound info, which may be null. Without an item, and for any other id,
        // nothing happens.
        switch (sourceId) {
            case 1: {
                itemMOpSelectApp = item != null;
                if (itemMOpSelectApp) {
                    item.resetSelection();
                }
                break;
            }
            case 2: {
                itemMOpSelectApp = item != null;
                if (itemMOpSelectApp) {
                    item.toggleApp(info);
                }
                break;
            }
        }
    }
}
