/*
 * Binds one row of an app list: an icon, an app name, a package name, a selection checkbox and the
 * row layout, all filled from a SearchAppPage item and an IgnoredAppsFragment listener. J0 and G0
 * record what changed as bits in mDirtyFlags. r0 later takes and clears those bits and rewrites
 * only the views whose mask overlaps them. Both name lines are formatted with the listener's
 * search keyword, and the checkbox shows whether the item's app is in the listener's selected
 * list. Taps on the row or the checkbox come back through onItemClick, which toggles that
 * selection.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.ui.callback.ClickDispatcher;
import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.filter.ThemeLoader;
import app.model.PackageUser;
import app.notification3.LongClickHandler;
import app.settings.IgnoredAppsFragment;
import app.settings.SearchAppPage;

public final class AppItemBinding extends BaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * Bit map of pending work: 0x1 animateHelper, 0x2 selected list, 0x4 item, 0x8 keyword, 0x10
     * listener, 0x20 to 0x100 single item properties, 0x200 full bind, 0x400 and 0x800 derived
     * inside r0. Starts at -1 (all bits) until the constructor's D0 replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 2, attached to the checkbox; onItemClick uses this id to tell the two click
     * sources apart.
     */
    public final ClickDispatcher mCallback6;
    /**
     * Source id 1, attached to the row layout.
     */
    public final ClickDispatcher mCallback5;


    public AppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 5, null, null));
    }

    /**
     * The bindings array is indexed by view: 0 row layout, 1 icon, 2 app name, 3 package name, 4
     * checkbox; the tags are cleared after the views are handed to the base class.
     */
    private AppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (FixImageView) bindings[1], (TextView) bindings[2]);
        ((AppCompatCheckBox) checkBox).setTag(null);
        ((ConstraintLayout) itemLayout).setTag(null);
        ((TextView) packageNameView).setTag(null);
        ((FixImageView) iconView).setTag(null);
        ((TextView) appNameView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback6 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 1);
        // Sets only the 0x200 bit, which every mask in r0 includes, so the first pass fills every
        // view and attaches the click listeners.
        D0();
    }

    /**
     * Turns a change report into a dirty bit and returns true only for pairs r0 reacts to;
     * localFieldId picks the watched object (0 helper, 1 selected list, 2 item, 3 keyword, 4
     * listener).
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                AnimationHelper animateHelper = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.databinding.ObservableList selectedList = (androidx.databinding.ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // For the item, fieldId 0 marks the whole item (0x4); ids 135, 33, 288 and 28 mark
                // single properties (0x20, 0x40, 0x80, 0x100), so r0 redoes only the icon, names
                // or package line that read them.
                SearchAppPage item = (SearchAppPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 135) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 33) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 288) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 28) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 3: {
                StringObservable searchKeyword = (StringObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                IgnoredAppsFragment listener = (IgnoredAppsFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts variable ids 396, 25 and 388 and returns false for any other id so the caller knows
     * it was not applied.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (396 == variableId) {
            // stored without requesting a rebind
            animateHelper = (AnimationHelper) variable;
        }
        else if (25 == variableId) {
            // Setting the item raises 0x4, which lies in every mask in r0, so the whole row is
            // rebuilt for the new item.
            SearchAppPage item = (SearchAppPage) variable;
            K0(2, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            q0(25);
            I0();
        }
        else if (388 == variableId) {
            // The listener bit 0x10 reaches the checkbox, package line and app name masks, because
            // all three read from the listener.
            IgnoredAppsFragment listener = (IgnoredAppsFragment) variable;
            K0(4, listener);
            this.listener = listener;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            q0(388);
            I0();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Computes values only for dirty groups, then writes only to views whose mask overlaps the
     * snapshot; unread values stay null, false or 0.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change reported during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchAppPage item = (SearchAppPage) this.item;
        float itemAppIconScale = 0.0F;
        IgnoredAppsFragment listener = (IgnoredAppsFragment) this.listener;
        Drawable itemAppIconDrawable;
        String itemAppName;
        String itemPackageName;
        boolean itemAppNameEqualsPackageName;
        LongClickHandler itemLongClickListener;
        PackageUser itemApp;

        // 0x3fe covers bits 0x2 to 0x200; a change to 0x1 alone (animateHelper) falls outside
        // every mask, so no view is rewritten.
        if ((dirtyFlags & 0x3feL) != 0) {

            // Icon mask 0x224 is the full bind, the item, or item property 0x20.
            if ((dirtyFlags & 0x224L) != 0) {
                ThemeLoader.IconWithScale itemAppIcon;
                if (item != null) {
                    itemAppIcon = item.icon;
                } else {
                    itemAppIcon = null;
                }
                // If the item or its icon is null, the drawable is null and the scale stays at
                // 0.0F.
                if (itemAppIcon != null) {
                    itemAppIconScale = itemAppIcon.scale;
                    itemAppIconDrawable = itemAppIcon.icon;
                } else {
                    itemAppIconDrawable = null;
                }
            } else {
                itemAppIconDrawable = null;
            }

            // Name mask 0x3dc: full bind, item, keyword, listener, and item properties 0x40, 0x80
            // and 0x100.
            long nameDirtyFlags = dirtyFlags & 0x3dcL;
            if (nameDirtyFlags != 0) {
                if (item != null) {
                    itemAppName = item.label;
                    itemPackageName = item.packageName;
                } else {
                    itemPackageName = null;
                    itemAppName = null;
                }
                // TextUtils.equals treats two nulls as equal, so a null item counts as a name
                // equal to its package name.
                itemAppNameEqualsPackageName = TextUtils.equals(itemAppName, itemPackageName);
                if (nameDirtyFlags != 0) {
                    // Picks a derived bit: 0x800 when the names match, 0x400 otherwise; for a
                    // label "Clock" and package "com.example.clock", 0x400 is set and the styled
                    // label is built below.
                    if (itemAppNameEqualsPackageName) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                itemPackageName = null;
                itemAppNameEqualsPackageName = false;
                itemAppName = null;
            }

            // The long-click handler is read only for the full bind or an item change (0x204).
            itemLongClickListener = (dirtyFlags & 0x204L) != 0 && item != null ? item.itemBinder : null;

            // Selection mask 0x216: full bind, selected list, listener or item, since any of them
            // can change whether the app is selected.
            if ((dirtyFlags & 0x216L) != 0 && item != null) {
                itemApp = item.app;
            } else {
                itemApp = null;
            }
        } else {
            itemAppIconDrawable = null;
            itemLongClickListener = null;
            itemPackageName = null;
            itemAppNameEqualsPackageName = false;
            itemAppName = null;
            itemApp = null;
        }

        boolean listenerSelectedListContainsItemApp;
        androidx.databinding.ObservableField listenerSearchKeyword;
        String listenerSearchKeywordValue;
        CharSequence itemPackageNameText;
        if ((dirtyFlags & 0x29eL) != 0) {

            if ((dirtyFlags & 0x216L) != 0) {
                androidx.databinding.ObservableList<PackageUser> listenerSelectedList;
                if (listener != null) {
                    listenerSelectedList = listener.getSelectedList();
                } else {
                    listenerSelectedList = null;
                }
                L0(1, listenerSelectedList);

                if (listenerSelectedList != null) {
                    // A null list leaves the box unchecked; otherwise membership of itemApp
                    // decides the check state.
                    listenerSelectedListContainsItemApp = listenerSelectedList.contains(itemApp);
                } else {
                    listenerSelectedListContainsItemApp = false;
                }
            } else {
                listenerSelectedListContainsItemApp = false;
            }

            // The package line mask 0x29c is the name mask without 0x40 and 0x100, because the
            // package text reads only the package name and the keyword.
            if ((dirtyFlags & 0x29cL) != 0) {
                if (listener != null) {
                    listenerSearchKeyword = listener.finder;
                } else {
                    listenerSearchKeyword = null;
                }
                K0(3, listenerSearchKeyword);

                if (listenerSearchKeyword != null) {
                    listenerSearchKeywordValue = (String) listenerSearchKeyword.b;
                } else {
                    listenerSearchKeywordValue = null;
                }
                // The package name and the keyword's current value go to TextFormatter.highlight,
                // and its result becomes the package line text.
                itemPackageNameText = TextFormatter.highlight(e.getContext(), itemPackageName, listenerSearchKeywordValue);
            } else {
                listenerSearchKeywordValue = null;
                itemPackageNameText = null;
                listenerSearchKeyword = null;
            }
        } else {
            listenerSearchKeywordValue = null;
            itemPackageNameText = null;
            listenerSelectedListContainsItemApp = false;
            listenerSearchKeyword = null;
        }

        CharSequence itemSpannableAppName;
        // The keyword is read again here because 0x400 can arise from bits outside 0x29c; for
        // example, a change to item property 0x40 alone skips the read above and leaves the
        // keyword null.
        if ((dirtyFlags & 0x400L) != 0) {
            // Item flags default to 0 when there is no item.
            int itemAppFlags = item != null ? item.flags : 0;
            if (listener != null) {
                listenerSearchKeyword = listener.finder;
            }
            K0(3, listenerSearchKeyword);

            if (listenerSearchKeyword != null) {
                listenerSearchKeywordValue = (String) listenerSearchKeyword.b;
            }
            if (item != null) {
                itemSpannableAppName = item.buildLabel(itemAppFlags, itemAppName, listenerSearchKeywordValue);
            } else {
                itemSpannableAppName = null;
            }
        } else {
            itemSpannableAppName = null;
        }

        // Recomputed from the snapshot so the name decision matches the one made above.
        long nameDirtyFlags = dirtyFlags & 0x3dcL;
        // fall back to the no-name text when both strings match
        CharSequence itemAppNameText = nameDirtyFlags != 0
                ? itemAppNameEqualsPackageName
                        ? ((TextView) appNameView).getResources().getString(R.string.no_name_app)
                        : itemSpannableAppName
                : null;

        // Click listeners are attached only during a full bind; both callbacks read item and
        // listener when clicked, so later changes need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            ((AppCompatCheckBox) checkBox).setOnClickListener(mCallback6);
            ((ConstraintLayout) itemLayout).setOnClickListener(mCallback5);
        }
        // The checkbox state is rewritten whenever selection inputs changed, which overrides the
        // checkbox's own toggle until the list agrees.
        if ((dirtyFlags & 0x216L) != 0) {
            CompoundButtonBindingAdapter.setChecked((AppCompatCheckBox) checkBox, listenerSelectedListContainsItemApp);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            ((ConstraintLayout) itemLayout).setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x29cL) != 0) {
            TextViewBindingAdapter.setText((TextView) packageNameView, itemPackageNameText);
        }
        // The drawable and its scale are applied together so a new icon never keeps the previous
        // icon's scale.
        if ((dirtyFlags & 0x224L) != 0) {
            ((FixImageView) iconView).setImageDrawable(itemAppIconDrawable);
            if (ViewDataBinding.l >= 11) {
                ((FixImageView) iconView).setScaleX(itemAppIconScale);
                ((FixImageView) iconView).setScaleY(itemAppIconScale);
            }
        }
        if (nameDirtyFlags != 0) {
            TextViewBindingAdapter.setText((TextView) appNameView, itemAppNameText);
        }
    }


    /**
     * Whether any bindings are pending.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings as dirty.
     */
    @Override
    public final void D0() {
        // Assigns rather than ORs, so bits still pending are replaced by 0x200, which every mask
        // already covers.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        I0();
    }


    /**
     * Both source ids run the same toggle; a null listener ignores the tap, while a null item is
     * still passed to toggleSelection.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {

        switch (sourceId) {
            case 2: {
                IgnoredAppsFragment listener = (IgnoredAppsFragment) this.listener;
                SearchAppPage item = (SearchAppPage) this.item;
                if (listener != null) {
                    listener.toggleSelection(item);
                }
                break;
            }
            case 1: {
                IgnoredAppsFragment listener = (IgnoredAppsFragment) this.listener;
                SearchAppPage item = (SearchAppPage) this.item;
                if (listener != null) {
                    listener.toggleSelection(item);
                }
                break;
            }
        }
    }

}
