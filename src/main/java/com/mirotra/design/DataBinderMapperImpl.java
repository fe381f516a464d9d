/*
 * Resolves the binding class for eight layouts, in the same way as the mapper for the other
 * module. An R.layout id is turned into a local constant through the lookup table, and the root
 * view's tag must then equal the one string expected for that layout. Unregistered layout ids give
 * null. collectDependencies names two further mappers, a list that leaves out the other module's
 * mapper, which itself lists this one.
 */
package com.mirotra.design;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.ActionTextBindingImpl;
import app.binding3.CardItemBindingImpl;
import app.binding3.ChipBindingImpl;
import app.binding3.ChipIconBindingImpl;
import app.binding3.ChipListBindingImpl;
import designbinding.InputChipAddBinding;
import designbinding.InputChipBinding;
import designbinding.InputChipsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, since the lookup returns 0 for any layout id that was never put.
   */
  private static final int LAYOUT__AUTO_COMPLETE_ITEM = 1;

  private static final int LAYOUT__IMMUTABLE_CHIP = 2;

  private static final int LAYOUT__IMMUTABLE_CHIP_ICON_ONLY = 3;

  private static final int LAYOUT__IMMUTABLE_CHIPS_ICON_ONLY = 4;

  private static final int LAYOUT__INPUT_CHIP = 5;

  private static final int LAYOUT__INPUT_CHIP_ADD = 6;

  private static final int LAYOUT__INPUT_CHIPS = 7;

  private static final int LAYOUT_ACTIVITYDIALOG = 8;

  /**
   * Shared static table, filled when the class loads; its capacity of 8 equals the number of put
   * calls.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put pairs a resource with its constant. A layout left out here never reaches the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._auto_complete_item, LAYOUT__AUTO_COMPLETE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._immutable_chip, LAYOUT__IMMUTABLE_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._immutable_chip_icon_only, LAYOUT__IMMUTABLE_CHIP_ICON_ONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._immutable_chips_icon_only, LAYOUT__IMMUTABLE_CHIPS_ICON_ONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._input_chip, LAYOUT__INPUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._input_chip_add, LAYOUT__INPUT_CHIP_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._input_chips, LAYOUT__INPUT_CHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
  }

  /**
   * Returns a new binding when the layout is registered and its tag matches. A missing tag throws
   * RuntimeException, a wrong tag throws IllegalArgumentException, and unregistered ids give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_dialog gives 8 and selects the last case, and any unknown id
    // gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT__AUTO_COMPLETE_ITEM: {
          // The literal is the receiver of equals, so a tag of another type or value is rejected
          // without a cast and falls to the throw.
          if("layout/_auto_complete_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _auto_complete_item is invalid. Received: " + tag);
        }
        case  LAYOUT__IMMUTABLE_CHIP: {
          if("layout/_immutable_chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _immutable_chip is invalid. Received: " + tag);
        }
        case  LAYOUT__IMMUTABLE_CHIP_ICON_ONLY: {
          if("layout/_immutable_chip_icon_only_0".equals(tag)) {
            return new ChipIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _immutable_chip_icon_only is invalid. Received: " + tag);
        }
        case  LAYOUT__IMMUTABLE_CHIPS_ICON_ONLY: {
          if("layout/_immutable_chips_icon_only_0".equals(tag)) {
            return new ChipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _immutable_chips_icon_only is invalid. Received: " + tag);
        }
        case  LAYOUT__INPUT_CHIP: {
          if("layout/_input_chip_0".equals(tag)) {
            return new InputChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _input_chip is invalid. Received: " + tag);
        }
        case  LAYOUT__INPUT_CHIP_ADD: {
          if("layout/_input_chip_add_0".equals(tag)) {
            return new InputChipAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _input_chip_add is invalid. Received: " + tag);
        }
        case  LAYOUT__INPUT_CHIPS: {
          if("layout/_input_chips_0".equals(tag)) {
            return new InputChipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for _input_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOG: {
          if("layout/activity_dialog_0".equals(tag)) {
            return new ActionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered ids get here, because all eight cases return or throw.
    return null;
  }

  /**
   * Always null. The only effect is the tag check on the first view for a registered layout, and
   * an empty array returns before even that.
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
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirotra.base.DataBinderMapperImpl());
    return result;
  }
}
