/*
 * Turns a layout resource id plus the root view's tag into one of four generated binding classes
 * for this module's layouts: one activity and three fragments. A layout id is first reduced to a
 * local constant from 1 to 4 by INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks the case, and
 * each case requires its own "_0" tag. getLayoutId and convertBrIdToString run the other way, from
 * tag strings and BR ids back to resource ids and names.
 */
package com.example.module_zqc_gif;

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
   * The local constants run from 1 to 4 and must stay positive, because 0 is what the lookup
   * returns for an unknown id.
   */
  private static final int LAYOUT_ACTIVITYTHIRD = 1;

  private static final int LAYOUT_FRAGMENTMAINMAKE = 2;

  private static final int LAYOUT_FRAGMENTSECOND = 3;

  private static final int LAYOUT_FRAGMENTTHIRD = 4;

  /**
   * Keys are R.layout ids and values are the local constants used by the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third, LAYOUT_ACTIVITYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_make, LAYOUT_FRAGMENTMAINMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the sparse array reads as 0, so a layout of another module falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws, rather than returning null as an unknown
      // layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTHIRD: {
          // For example, R.layout.fragment_second maps to 3 and needs the tag
          // "layout/fragment_second_0"; with any other tag the case throws
          // IllegalArgumentException.
          if ("layout/activity_third_0".equals(tag)) {
            return new com.example.module_zqc_gif.databinding.ActivityThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMAKE: {
          if ("layout/fragment_main_make_0".equals(tag)) {
            return new com.example.module_zqc_gif.databinding.FragmentMainMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new com.example.module_zqc_gif.databinding.FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new com.example.module_zqc_gif.databinding.FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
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
    // A null tag and a tag outside InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is null for any id other than 0, 1 or 2, the values declared in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding the six library mappers, in this order.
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
      // These keys match the constants in BR: 0 is _all, 1 is data and 2 is viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_third_0", com.example.module_zqc_gif.R.layout.activity_third);
      sKeys.put("layout/fragment_main_make_0", com.example.module_zqc_gif.R.layout.fragment_main_make);
      sKeys.put("layout/fragment_second_0", com.example.module_zqc_gif.R.layout.fragment_second);
      sKeys.put("layout/fragment_third_0", com.example.module_zqc_gif.R.layout.fragment_third);
    }
  }
}
