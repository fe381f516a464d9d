/*
 * Binds the theme preview screen: a ScrollView root whose padding follows window insets, a header
 * showing the chosen auto-switch option, colors from the theme colors model, and four included
 * theme clip bindings. setVariable and change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and reapplies only the outputs whose masks
 * they touch. Settings, theme info and theme colors are forwarded to all four clips; each clip's
 * index, label and icon are set only on a full invalidation. hasPendingBindings and invalidateAll
 * also reach into the clips, so the five bindings rebind together.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import app.filter.TextFormatter;
import app.model.indicator.InsetsSnapshot;
import androidx.appcompat.content.res.AppCompatResources;
import ui.nightmode.AutoSwitchSettingsPage;
import ui.nightmode.ThemeSwitchPage;

public final class ThemePreviewBindingImpl extends ThemePreviewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // Ten binding slots. The ConstraintLayout in slot 1 includes four copies of the theme clip
        // layout, whose bindings land in slots 5 to 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"view_theme_clip",
                        "view_theme_clip",
                        "view_theme_clip",
                        "view_theme_clip"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.view_theme_clip,
                        R.layout.view_theme_clip,
                        R.layout.view_theme_clip,
                        R.layout.view_theme_clip});
        VIEW_INDEXES = new SparseIntArray();
        // The view with id switch_anchor has no expression of its own; mapping it to slot 9 lets
        // it be passed to the base class as the divider.
        VIEW_INDEXES.put(R.id.switch_anchor, 9);
    }

    public final ScrollView scrollView;
    /**
     * Starts with all bits set. 4 is settings, 8 theme info, and 0x10 the insets object or
     * settings event 149. 0x80 is theme colors and 0x100 theme info event 374. 0x200, 0x400, 0x800
     * and 0x1000 are insets events 352, 105, 389 and 41. 0x2000 and 0x4000 are theme colors events
     * 36 and 384, and 0x8000 is a full invalidation.
     */
    public long dirtyFlags = -1;

    public ThemePreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_INDEXES));
    }

    private ThemePreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings: 0 ScrollView root, 1 ConstraintLayout, 2 footer, 3
        // subtitle, 4 header, 5 to 8 the four clips, 9 the divider.
        super(bindingComponent, view, (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[9],
                (ThemeClipBinding) bindings[5],
                (ThemeClipBinding) bindings[6],
                (ThemeClipBinding) bindings[7],
                (ThemeClipBinding) bindings[8],
                (TextView) bindings[2]);
        this.headerView.setTag(null);
        this.subtitleView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding included = this.lightColorItem;
        if (included != null) {
            included.k = this;
        }
        included = this.lightMutedItem;
        if (included != null) {
            included.k = this;
        }
        included = this.darkColorItem;
        if (included != null) {
            included.k = this;
        }
        included = this.darkMutedItem;
        if (included != null) {
            included.k = this;
        }
        this.footerView.setTag(null);
        // Stores this binding on the root view under the dataBinding id; invalidateAll then
        // schedules a full first bind that includes the clips.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean G0(int index, int eventType, Object data) {
        if (index == 0) {
            ThemeClipBinding data1 = (ThemeClipBinding) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (index == 1) {
            ThemeClipBinding data1 = (ThemeClipBinding) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (index == 2) {
            AnimationHelper data1 = (AnimationHelper) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            // Settings event 149 shares bit 0x10 with a change of the insets object itself, so all
            // four paddings are recomputed.
            if (149 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                return true;
            }
            return false;
        }
        if (index == 3) {
            AutoSwitchSettingsPage data1 = (AutoSwitchSettingsPage) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            if (374 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x100;
                }
                return true;
            }
            return false;
        }
        if (index == 4) {
            InsetsSnapshot data1 = (InsetsSnapshot) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                return true;
            }
            if (352 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x200;
                }
                return true;
            }
            if (105 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x400;
                }
                return true;
            }
            if (389 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x800;
                }
                return true;
            }
            if (41 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1000;
                }
                return true;
            }
            return false;
        }
        if (index == 5) {
            ThemeClipBinding data1 = (ThemeClipBinding) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                }
                return true;
            }
            return false;
        }
        if (index == 6) {
            ThemeClipBinding data1 = (ThemeClipBinding) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x40;
                }
                return true;
            }
            return false;
        }
        if (index == 7) {
            ThemeSwitchPage data1 = (ThemeSwitchPage) data;
            if (eventType == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x80;
                }
                return true;
            }
            if (36 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2000;
                }
                return true;
            }
            if (384 == eventType) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4000;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (396 == variableId) {
            AnimationHelper settings = (AnimationHelper) variable;
            updateRegistration(2, settings);
            this.settings = settings;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(396);
            requestRebind();
            return true;
        }
        // Nested negative checks: 375 takes the theme colors branch, 376 falls through to the
        // theme info code below, and any other id returns false.
        if (376 != variableId) {
            if (375 != variableId) {
                return false;
            }
            ThemeSwitchPage themeColors = (ThemeSwitchPage) variable;
            updateRegistration(7, themeColors);
            this.themeColors = themeColors;
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            notifyPropertyChanged(375);
            requestRebind();
            return true;
        }
        AutoSwitchSettingsPage themeInfo = (AutoSwitchSettingsPage) variable;
        updateRegistration(3, themeInfo);
        this.themeInfo = themeInfo;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(376);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock keeps changes reported during this pass for the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnimationHelper settings = this.settings;
        AutoSwitchSettingsPage themeInfo = this.themeInfo;
        ThemeSwitchPage themeColors = this.themeColors;

        float paddingEnd;
        float paddingBottom;
        float paddingStart;
        float paddingTop;
        // 0x9e14 joins 0x8000, the four insets event bits, 0x10 and 4, so insets are read only
        // when something feeding the padding has changed.
        if ((flags & 0x9e14L) != 0) {
            InsetsSnapshot insets;
            if (settings != null) {
                insets = settings.insets;
            } else {
                insets = null;
            }
            // Moves registration index 4 to the current insets object. It is dropped when settings
            // or its insets are null, so later inset events come only from the live object.
            updateRegistration(4, insets);
            if ((flags & 0x8414L) != 0) {
                float insetEnd = insets != null ? insets.mirroredRight : 0.0F;
                // Start and end padding are the horizontal margin plus the mirrored inset. For
                // example, a margin resolving to 48 px with mirroredRight 24 gives 72 px of end
                // padding; with no insets it is just 48.
                paddingEnd = this.scrollView.getResources().getDimension(R.dimen.activity_horizontal_margin) + insetEnd;
            } else {
                paddingEnd = 0.0F;
            }
            if ((flags & 0x9014L) != 0 && insets != null) {
                // Top and bottom use the raw inset with no margin added, and 0 when there are no
                // insets.
                paddingBottom = insets.bottom;
            } else {
                paddingBottom = 0.0F;
            }
            if ((flags & 0x8214L) != 0) {
                float insetStart = insets != null ? insets.mirroredLeft : 0.0F;
                paddingStart = this.scrollView.getResources().getDimension(R.dimen.activity_horizontal_margin) + insetStart;
            } else {
                paddingStart = 0.0F;
            }
            if ((flags & 0x8814L) != 0 && insets != null) {
                paddingTop = insets.top;
            } else {
                paddingTop = 0.0F;
            }
        } else {
            paddingTop = 0.0F;
            paddingStart = 0.0F;
            paddingEnd = 0.0F;
            paddingBottom = 0.0F;
        }
        // 0x8108 means theme info was replaced, it raised event 374, or everything is being
        // rebound.
        long headerFlags = flags & 0x8108L;
        CharSequence headerText;
        if (headerFlags != 0) {
            int option;
            if (themeInfo != null) {
                // Without theme info the option falls back to 0 and the option text to null, and
                // that null is still passed to TextFormatter.format.
                option = themeInfo.selectedOption;
            } else {
                option = 0;
            }
            CharSequence optionText;
            if (themeInfo != null) {
                optionText = themeInfo.getOptionText(option);
            } else {
                optionText = null;
            }
            mRoot.getContext();
            headerText = TextFormatter.format(optionText);
        } else {
            headerText = null;
        }
        int primaryColor;
        int secondaryColor;
        // 0xe080 unites the primary mask 0xa080 and the secondary mask 0xc080. Theme colors event
        // 36 recomputes only the primary color, and 384 only the secondary.
        if ((flags & 0xe080L) != 0) {
            if ((flags & 0xa080L) != 0 && themeColors != null) {
                primaryColor = themeColors.primaryColor;
            } else {
                // With no theme colors model both values are 0, which as an Android color int is
                // fully transparent.
                primaryColor = 0;
            }
            if ((flags & 0xc080L) != 0 && themeColors != null) {
                secondaryColor = themeColors.secondaryColor;
            } else {
                secondaryColor = 0;
            }
        } else {
            secondaryColor = 0;
            primaryColor = 0;
        }
        if (headerFlags != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }
        if ((flags & 0xc080L) != 0) {
            // The secondary color goes to all three text views, and the primary color becomes the
            // scroll view background below.
            this.headerView.setTextColor(secondaryColor);
            this.subtitleView.setTextColor(secondaryColor);
            this.footerView.setTextColor(secondaryColor);
        }
        if ((flags & 0xa080L) != 0) {
            // A new ColorDrawable is built on each pass that hits the primary mask.
            this.scrollView.setBackground(new ColorDrawable(primaryColor));
        }
        // Each side is applied only under its own mask, so a change to one inset leaves the other
        // three paddings as they were.
        if ((flags & 0x8214L) != 0) {
            ViewBindingAdapters.setPaddingStart(this.scrollView, paddingStart);
        }
        if ((flags & 0x8414L) != 0) {
            ViewBindingAdapters.setPaddingEnd(this.scrollView, paddingEnd);
        }
        if ((flags & 0x8814L) != 0) {
            ViewBindingAdapters.setPaddingTop(this.scrollView, paddingTop);
        }
        if ((flags & 0x9014L) != 0) {
            ViewBindingAdapters.setPaddingBottom(this.scrollView, paddingBottom);
        }
        // All four clips receive the same theme info reference, and likewise below for theme
        // colors and settings, so each of them binds off shared models.
        if ((flags & 0x8008L) != 0) {
            this.lightColorItem.setThemeInfo(themeInfo);
            this.lightMutedItem.setThemeInfo(themeInfo);
            this.darkColorItem.setThemeInfo(themeInfo);
            this.darkMutedItem.setThemeInfo(themeInfo);
        }
        if ((flags & 0x8080L) != 0) {
            this.lightColorItem.setThemeColors(themeColors);
            this.lightMutedItem.setThemeColors(themeColors);
            this.darkColorItem.setThemeColors(themeColors);
            this.darkMutedItem.setThemeColors(themeColors);
        }
        if ((flags & 0x8004L) != 0) {
            this.lightColorItem.setSettings(settings);
            this.lightMutedItem.setSettings(settings);
            this.darkColorItem.setSettings(settings);
            this.darkMutedItem.setSettings(settings);
        }
        // Only a full invalidation sets these fixed values: indices 0 to 3 in the order light
        // color, light muted, dark color, dark muted, each with its string and preview icon.
        if ((flags & 0x8000L) != 0) {
            this.lightColorItem.setIndex(0);
            this.lightColorItem.setLabel(mRoot.getResources().getString(R.string.theme_light_color));
            this.lightColorItem.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_preview_light_color));
            this.lightMutedItem.setIndex(1);
            this.lightMutedItem.setLabel(mRoot.getResources().getString(R.string.theme_light_muted));
            this.lightMutedItem.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_preview_light_muted));
            this.darkColorItem.setIndex(2);
            this.darkColorItem.setLabel(mRoot.getResources().getString(R.string.theme_dark_color));
            this.darkColorItem.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_preview_dark_color));
            this.darkMutedItem.setIndex(3);
            this.darkMutedItem.setLabel(mRoot.getResources().getString(R.string.theme_dark_muted));
            this.darkMutedItem.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_preview_dark_muted));
        }
        // Called on every pass, after the clips have been given their new values above.
        this.lightColorItem.s0();
        this.lightMutedItem.s0();
        this.darkColorItem.s0();
        this.darkMutedItem.s0();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        if (this.lightColorItem.hasPendingBindings()) {
            return true;
        }
        if (this.lightMutedItem.hasPendingBindings()) {
            return true;
        }
        if (this.darkColorItem.hasPendingBindings()) {
            return true;
        }
        if (this.darkMutedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x8000 is in every mask, so the next pass recomputes
            // everything, and the clips are invalidated so their own content is rebound too.
            dirtyFlags = 0x8000;
        }
        this.lightColorItem.invalidateAll();
        this.lightMutedItem.invalidateAll();
        this.darkColorItem.invalidateAll();
        this.darkMutedItem.invalidateAll();
        requestRebind();
    }
}
