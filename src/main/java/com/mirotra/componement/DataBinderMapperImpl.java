/*
 * Picks the binding class for a layout that was inflated with data binding, for the eleven layouts
 * registered in the static block. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and that constant selects a switch case.
 * The case checks the root view's tag before it constructs the binding. Layout ids missing from
 * the table give null, and collectDependencies returns three further mappers.
 */
package com.mirotra.componement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.preference.binding.CardItemBindingImpl;
import app.preference.binding.FabBindingImpl;
import app.preference.binding.GroupBindingImpl;
import app.preference.binding.PrefGroupHeaderBinding;
import app.preference.binding.CardItemBinding2;
import app.preference.binding.AnchorTitleBinding;
import app.preference.binding.SettingTitleBinding;
import app.preference.binding.SwitchItemBinding;
import app.preference.binding.SpacerBinding;
import app.preference.binding.DividerBinding;
import app.preference.binding.TabItemBinding;

import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not registered".
   */
  private static final int LAYOUT__EXTEND_FAB = 1;

  private static final int LAYOUT__EXTEND_FAB_GROUP = 2;

  private static final int LAYOUT__PREF_CLICK_ITEM = 3;

  private static final int LAYOUT__PREF_GROUP_LABEL = 4;

  private static final int LAYOUT__PREF_LABEL = 5;

  private static final int LAYOUT__PREF_LABEL1 = 6;

  private static final int LAYOUT__PREF_SELECT_ITEMS = 7;

  private static final int LAYOUT__PREF_SWITCH_ITEMS = 8;

  private static final int LAYOUT__SPACE_HEIGHT_16DP = 9;

  private static final int LAYOUT__SPACE_HEIGHT_8DP = 10;

  private static final int LAYOUT__TAB_ITEM = 11;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. It is static, so it is filled once
   * when the class loads and every instance shares it; the capacity of 11 matches the eleven put
   * calls.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout needs three matching parts: a constant, an entry here, and a case in
    // getDataBinder. Without the entry the lookup gives 0 and the layout silently gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._extend_fab, LAYOUT__EXTEND_FAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._extend_fab_group, LAYOUT__EXTEND_FAB_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_click_item, LAYOUT__PREF_CLICK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_group_label, LAYOUT__PREF_GROUP_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_label, LAYOUT__PREF_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_label1, LAYOUT__PREF_LABEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_select_items, LAYOUT__PREF_SELECT_ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._pref_switch_items, LAYOUT__PREF_SWITCH_ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._space_height_16dp, LAYOUT__SPACE_HEIGHT_16DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._space_height_8dp, LAYOUT__SPACE_HEIGHT_8DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._tab_item, LAYOUT__TAB_ITEM);
  }

  /**
   * For a registered layout this returns a new binding or throws. For any other layout id it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout._tab_item gives 11 and reaches the last case, while an id missing from
    // the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered, so views of other layouts
      // may have no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT__EXTEND_FAB: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal means a tag that is not a matching String simply fails and falls to the throw.
          if("layout/_extend_fab_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _extend_fab is invalid. Received: " + tag);
        }
        case  LAYOUT__EXTEND_FAB_GROUP: {
          if("layout/_extend_fab_group_0".equals(tag)) {
            return new GroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _extend_fab_group is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_CLICK_ITEM: {
          if("layout/_pref_click_item_0".equals(tag)) {
            return new FabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_click_item is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_GROUP_LABEL: {
          if("layout/_pref_group_label_0".equals(tag)) {
            return new PrefGroupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_group_label is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_LABEL: {
          if("layout/_pref_label_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_label is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_LABEL1: {
          if("layout/_pref_label1_0".equals(tag)) {
            return new SettingTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_label1 is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_SELECT_ITEMS: {
          if("layout/_pref_select_items_0".equals(tag)) {
            return new AnchorTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_select_items is invalid. Received: " + tag);
        }
        case  LAYOUT__PREF_SWITCH_ITEMS: {
          if("layout/_pref_switch_items_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _pref_switch_items is invalid. Received: " + tag);
        }
        case  LAYOUT__SPACE_HEIGHT_16DP: {
          if("layout/_space_height_16dp_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _space_height_16dp is invalid. Received: " + tag);
        }
        case  LAYOUT__SPACE_HEIGHT_8DP: {
          if("layout/_space_height_8dp_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _space_height_8dp is invalid. Received: " + tag);
        }
        case  LAYOUT__TAB_ITEM: {
          if("layout/_tab_item_0".equals(tag)) {
            return new TabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered ids, because every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * No binding is built here, so every call returns null. An empty array returns before the
   * lookup, and a registered layout still throws if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirotra.base.DataBinderMapperImpl());
    result.add(new com.mirotra.design.DataBinderMapperImpl());
    return result;
  }
}
