/*
 * Module-level Data Binding mapper that creates no bindings itself; it names four dependency
 * mappers for the framework to consult and throws only when a layout listed as tag-required has an
 * untagged root.
 */
package com.mirotra.native_ad;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout ids whose root views are expected to carry a binding tag
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of four matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.mirotra.base.DataBinderMapperImpl());
        arrayList.add(new com.mirotra.design.DataBinderMapperImpl());
        arrayList.add(new com.mirotra.network.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for absent keys, so an unlisted layout or a tagged view
        // yields null.
        if (tagRequiredLayouts.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // An empty array returns null; otherwise only the first view's tag is checked.
        if (viewArr.length != 0 && tagRequiredLayouts.get(i) > 0 && (viewArr[0].getTag()) == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }
}
