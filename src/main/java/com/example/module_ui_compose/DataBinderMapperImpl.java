/*
 * Turns a layout resource id plus the root view's tag into the generated binding object for this
 * module's single data binding layout, and converts tags and BR ids back into layout ids and
 * names. getDataBinder first translates the layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root tag against the one expected string before
 * building the binding.
 */
package com.example.module_ui_compose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resources of this module to their generated data binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Kept above zero so that the lookup's default of 0 can mean "not a layout of this module".
   */
  private static final int LAYOUT_INDICATORVIEWPAGERTEST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indicator_viewpager_test, LAYOUT_INDICATORVIEWPAGERTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, so a layout from another module
    // skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An unknown layout id gives null, but a known layout whose root has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INDICATORVIEWPAGERTEST: {
          // Only the exact "_0" tag builds the binding; any other tag for this layout throws
          // IllegalArgumentException.
          if ("layout/indicator_viewpager_test_0".equals(tag)) {
            return new com.example.module_ui_compose.databinding.IndicatorViewpagerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_viewpager_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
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
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both give 0. For example,
    // "layout/indicator_viewpager_test_0" gives R.layout.indicator_viewpager_test.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of the six library mappers, in this fixed order, on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());
    result.add(new org.wysaid.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/indicator_viewpager_test_0", com.example.module_ui_compose.R.layout.indicator_viewpager_test);
    }
  }
}
