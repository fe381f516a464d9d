/*
 * Renders one selectable app row by turning changes into bits in dirtyFlags and applying only the
 * affected view updates. setVariable and the change callbacks routed through G0 set those bits,
 * each followed by a rebind request. executeBindings then takes and clears the bits and refreshes
 * the checkbox, label, icon, name and name alpha. The constructor calls invalidateAll, so the
 * first pass attaches the click listeners and refreshes every view. Taps on the row or the
 * checkbox toggle the bound app in the item's selection.
 */
package app.binding.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.model.indicator.LazyBindingCache;
import app.click.ClickCallback;
import app.click.LongClickCallback;
import app.convert.StringObservable;
import animation2.Animation;
import app.model.PackageUser;
import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;
import app.filter.ThemeLoader;
import app.filter.TextFormatter;

import com.mirotra.componement.component.view.FixImageView;
import com.mirotra.np.R;

public final class AppItemBindingImpl extends AppItemBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    /**
     * The base class received null for its own rootLayout, so code in this class refers to this
     * field, filled from bindings[0].
     */
    public final ConstraintLayout rootLayout;
    public final LongClickCallback longClickCallback;
    public final ClickCallback checkBoxCallback;
    public final ClickCallback rowClickCallback;
    /**
     * The constructor's invalidateAll replaces this initial value with 0x400. Bit map: 0x1 item,
     * 0x2 task, 0x4 info, 0x8 item.observable, 0x10 selection list, 0x20 touch animation,
     * 0x40/0x80/0x100/0x200 info properties, 0x400 full refresh, 0x800 and 0x1000 name mode.
     */
    public long dirtyFlags = -1L;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The bindings array is indexed 0 root layout, 1 icon, 2 name, 3 label, 4 checkbox, matching
     * the casts passed to the base constructor.
     */
    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, root
            , (AppCompatCheckBox) bindings[4]
            , null, (TextView) bindings[3], null
            , (FixImageView) bindings[1]
            , (TextView) bindings[2], null
            );
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        // Tagging the root with this binding lets code holding the view find this object again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        longClickCallback = new LongClickCallback(this);
        // Source ids 3 and 1 are what onPositionClick receives, so they must match its switch
        // cases.
        checkBoxCallback = new ClickCallback(this, 3);
        rowClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x400 is part of every view mask
                // in executeBindings, so the next pass recomputes everything.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only just raised by a callback, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 32, 396 and 25 select item, task and info. Each branch registers the new object
        // under slot 0, 1 or 2 so its later property changes return through G0, then marks its bit
        // and requests a rebind. Any other id returns false and changes nothing.
        if (32 == variableId) {
            AppSelectActivity Item = (AppSelectActivity) variable;
            updateRegistration(0, Item);
            this.item = Item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (396 == variableId) {
            AnimationHelper Task = (AnimationHelper) variable;
            updateRegistration(1, Task);
            this.task = Task;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
        }
        else if (25 == variableId) {
            AppItem Info = (AppItem) variable;
            updateRegistration(2, Info);
            this.info = Info;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Dispatches a change from a registered observable by the slot it was registered under (0
        // to 5), casting it back to its type. A true result means a bit was set; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AppSelectActivity) object, fieldId);
            case 1 :
                return onChangeTask((AnimationHelper) object, fieldId);
            case 2 :
                return onChangeInfo((AppItem) object, fieldId);
            case 3 :
                return onChangeInfoName((StringObservable) object, fieldId);
            case 4 :
                return onChangeItemSelectedApps((ObservableList) object, fieldId);
            case 5 :
                return onChangeTaskAppTouchAnimation((LazyBindingCache) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AppSelectActivity Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole task changed (0x2). Field 21 sets 0x20, the same bit as the
     * touch-animation source, so either refreshes only the name alpha.
     */
    private boolean onChangeTask(AnimationHelper Task, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 135 sets 0x40 (icon group only). Field 33 sets 0x80 and field 28 sets 0x200 (name
     * only). Field 288 sets 0x100, which drives both the label and the name.
     */
    private boolean onChangeInfo(AppItem Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives item.observable, registered under slot 3 in executeBindings. Bit 0x8 re-evaluates
     * both the highlighted label and the built name.
     */
    private boolean onChangeInfoName(StringObservable InfoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for the item's selection list. Bit 0x10 only re-evaluates the checkbox state.
     */
    private boolean onChangeItemSelectedApps(ObservableList ItemSelectedApps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskAppTouchAnimation(LazyBindingCache TaskAppTouchAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a change arriving mid-pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppSelectActivity item = this.item;
        AnimationHelper task = this.task;
        AppItem info = this.info;
        ObservableField itemLabelInfo;
        String itemLabelInfoText;
        ObservableArrayList itemSelectedApps;
        if ((dirtyFlags & 0x51dL) != 0) {
            if ((dirtyFlags & 0x50dL) != 0) {
                if (item != null) {
                    itemLabelInfo = item.observable;
                } else {
                    itemLabelInfo = null;
                }
                // Re-registering under slot 3 on every pass moves the change listener to whatever
                // observable the current item holds, or drops it when the item is null.
                updateRegistration(3, itemLabelInfo);
                if (itemLabelInfo != null) {
                    itemLabelInfoText = (String) itemLabelInfo.b;
                } else {
                    itemLabelInfoText = null;
                }
            } else {
                itemLabelInfo = null;
                itemLabelInfoText = null;
            }
            if ((dirtyFlags & 0x415L) != 0) {
                if (item != null) {
                    itemSelectedApps = item.selection;
                } else {
                    itemSelectedApps = null;
                }
                L0(4, itemSelectedApps);
            } else {
                itemSelectedApps = null;
            }
        } else {
            itemLabelInfo = null;
            itemLabelInfoText = null;
            itemSelectedApps = null;
        }
        // When info or its icon holder is null, the scale stays 0.0f, so the icon is drawn at zero
        // size.
        float iconContainerIconScaleXY = 0.0f;
        float taskAppTouchAlpha;
        if ((dirtyFlags & 0x422L) != 0) {
            LazyBindingCache taskAppTouchAnimation;
            if (task != null) {
                taskAppTouchAnimation = task.childSource;
            } else {
                taskAppTouchAnimation = null;
            }
            M0(5, taskAppTouchAnimation);
            Animation appTouchAnimation;
            if (taskAppTouchAnimation != null) {
                appTouchAnimation = (Animation) taskAppTouchAnimation.get(R.id.a_app_touch);
            } else {
                appTouchAnimation = null;
            }
            if (appTouchAnimation != null) {
                taskAppTouchAlpha = appTouchAnimation.blendIntFloat(1, 0.8f);
            } else {
                // Without a touch animation the alpha is 0.0f. For example, a null task leaves the
                // name text fully transparent.
                taskAppTouchAlpha = 0.0f;
            }
        } else {
            taskAppTouchAlpha = 0.0f;
        }
        Drawable infoNIcon;
        String infoNameLabel;
        CharSequence labelText;
        boolean infoNameIsPackageName;
        boolean itemSelectedAppsContainsInfo;
        // 0x7dd is the union of the icon, name and checkbox masks, so this block is skipped when
        // only task bits are set.
        if ((dirtyFlags & 0x7ddL) != 0) {
            if ((dirtyFlags & 0x444L) != 0) {
                ThemeLoader.IconWithScale infoNIconWithScale;
                if (info != null) {
                    infoNIconWithScale = info.icon;
                } else {
                    infoNIconWithScale = null;
                }
                if (infoNIconWithScale != null) {
                    iconContainerIconScaleXY = infoNIconWithScale.scale;
                    infoNIcon = infoNIconWithScale.icon;
                } else {
                    infoNIcon = null;
                }
            } else {
                infoNIcon = null;
            }
            long nameDirtyFlags = dirtyFlags & 0x78dL;
            if (nameDirtyFlags != 0) {
                String infoPackageName;
                if (info != null) {
                    infoNameLabel = info.label;
                    infoPackageName = info.packageName;
                } else {
                    infoPackageName = null;
                    infoNameLabel = null;
                }
                // The highlighted label needs both the package name and the item's text, so it is
                // computed only when one of the label bits (0x50d) is set.
                labelText = (dirtyFlags & 0x50dL) != 0 ? TextFormatter.highlight(mRoot.getContext(), infoPackageName, itemLabelInfoText) : null;
                // TextUtils.equals is also true when both values are null. A null info therefore
                // leads to the no-name text rather than a built label.
                infoNameIsPackageName = TextUtils.equals(infoNameLabel, infoPackageName);
                // 0x800 marks that the name has to be built from the label
                if (nameDirtyFlags != 0) {
                    if (infoNameIsPackageName) {
                        // Exactly one of 0x1000 (show the no-name string) and 0x800 (build the
                        // label) is set here, and only 0x800 causes the buildLabel call below.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                infoNameIsPackageName = false;
                labelText = null;
                infoNameLabel = null;
            }
            if ((dirtyFlags & 0x415L) != 0) {
                // The selection list is checked against the PackageUser, not the AppItem. A null
                // info looks up null.
                PackageUser infoPackageUser = info != null ? info.app : null;
                if (itemSelectedApps != null) {
                    itemSelectedAppsContainsInfo = itemSelectedApps.contains(infoPackageUser);
                } else {
                    itemSelectedAppsContainsInfo = false;
                }
            } else {
                itemSelectedAppsContainsInfo = false;
            }
        } else {
            infoNameIsPackageName = false;
            labelText = null;
            itemSelectedAppsContainsInfo = false;
            iconContainerIconScaleXY = 0.0f;
            infoNameLabel = null;
            infoNIcon = null;
        }
        CharSequence itemBuildLabel;
        // 0x800 can come from bit 0x80 or 0x200 alone, and in that case the earlier read of
        // item.observable was skipped and left null. So the text is fetched again here before the
        // label is built.
        if ((dirtyFlags & 0x800L) != 0) {
            // A null info gives flags 0, but buildLabel is only reached with a non-null info
            // anyway.
            int infoFlags = info != null ? info.flags : 0;
            if (item != null) {
                itemLabelInfo = item.observable;
            }
            updateRegistration(3, itemLabelInfo);
            if (itemLabelInfo != null) {
                itemLabelInfoText = (String) itemLabelInfo.b;
            }
            if (info != null) {
                itemBuildLabel = info.buildLabel(infoFlags, infoNameLabel, itemLabelInfoText);
            } else {
                itemBuildLabel = null;
            }
        } else {
            itemBuildLabel = null;
        }
        // The same mask as inside the block above, recomputed here because that local variable is
        // out of scope. It also gates the nameView update.
        long nameDirtyFlags = dirtyFlags & 0x78dL;
        // an app whose label equals its package name is shown as unnamed
        CharSequence nameText = nameDirtyFlags != 0
                ? infoNameIsPackageName ? nameView.getResources().getString(R.string.no_name_app) : itemBuildLabel : null;
        // 0x400 is set only by invalidateAll, so the listeners are attached on full refreshes,
        // starting with the first pass after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.checkBox.setOnClickListener(checkBoxCallback);
            this.rootLayout.setOnClickListener(rowClickCallback);
            this.rootLayout.setOnLongClickListener(longClickCallback);
        }
        // The checkbox is set from membership alone. Tapping it also fires checkBoxCallback, which
        // toggles the same selection.
        if ((dirtyFlags & 0x415L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedAppsContainsInfo);
        }
        if ((dirtyFlags & 0x50dL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // Icon, scale X and scale Y are applied together, so a missing icon and its zero scale
        // always go out together.
        if ((dirtyFlags & 0x444L) != 0) {
            this.icon.setImageDrawable(infoNIcon);
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.icon.setScaleX(iconContainerIconScaleXY);
            }
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.icon.setScaleY(iconContainerIconScaleXY);
            }
        }
        if (nameDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        // Only task-related bits (0x422) touch the alpha, so info or item changes leave the
        // current fade untouched.
        if ((dirtyFlags & 0x422L) != 0) {
            if(android.os.Build.VERSION.SDK_INT >= 11) {

                this.nameView.setAlpha(taskAppTouchAlpha);
            }
        }
    }

    // The base's setters take the same path as setVariable (ids 32, 396 and 25).
    @Override
    public final void setItem(AppSelectActivity Item) {
        setVariable(32, Item);
    }

    @Override
    public final void setTask(AnimationHelper Task) {
        setVariable(396, Task);
    }

    @Override
    public final void setInfo(AppItem Info) {
        setVariable(25, Info);
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // Row taps (1) and checkbox taps (3) do the same thing: toggleApp on the current item with
        // the current info. Nothing happens while item is null, and a null info is passed on
        // unchanged.
        switch(sourceId) {
            case 1:
                {
                    AppItem info = this.info;
                    AppSelectActivity item = this.item;
                    if (item != null) {
                        item.toggleApp(info);
                    }
                }
                break;
            case 3:
                {
                    AppItem info = this.info;
                    AppSelectActivity item = this.item;
                    if (item != null) {
                        item.toggleApp(info);
                    }
                }
                break;
        }
    }
}
