/*
 * Data binding mapper that maps no layout of its own: collectDependencies returns the
 * base-adapters mapper and the mirotra base mapper for lookups. Both getDataBinder forms return
 * null; while tagRequiredLayouts holds no entry the lookup gives 0 and they stop before any tag
 * check, and a listed layout whose first view has no tag throws.
 */
package com.mirotra.ml;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and no entries, so get returns its default 0 for any layout id.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirotra.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredLayouts.get(layoutId)<=0){  // no need to check tag
      return null;
    }
    if(view.getTag()==null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length==0){
      return null;
    }
    if(tagRequiredLayouts.get(layoutId)<=0){  // no need to check tag
      return null;
    }
    //noinspection RedundantIfStatement,ConstantConditions
    if(views[0].getTag()==null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
