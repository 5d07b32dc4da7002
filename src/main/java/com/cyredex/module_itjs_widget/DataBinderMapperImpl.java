/*
 * Maps this module's three layout resources to their binding classes for the data binding library.
 * A layout resource id is first translated through a private table to a small local constant. The
 * root view's tag is then checked against that layout's expected tag before the matching binding
 * is built. Two nested holder classes map tag strings back to resource ids and property ids back
 * to names. The mappers of dependent modules are listed so the library can search them for layouts
 * not found here.
 */
package com.cyredex.module_itjs_widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_itjs_widget.databinding.FragmentClockListBindingImpl;
import com.cyredex.module_itjs_widget.databinding.FragmentMainWidgetBindingImpl;
import com.cyredex.module_itjs_widget.databinding.FragmentWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCLOCKLIST = 1;

  private static final int LAYOUT_FRAGMENTMAINWIDGET = 2;

  private static final int LAYOUT_FRAGMENTWIDGET = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so callers test for a value above 0, and the
   * local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_list, LAYOUT_FRAGMENTCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_widget, LAYOUT_FRAGMENTMAINWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_widget resolves to 3, while a layout from another module resolves to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the layout's "_0" tag exactly: a null tag has already failed with a
      // RuntimeException, and a mismatched tag fails with an IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCLOCKLIST: {
          if("layout/fragment_clock_list_0".equals(tag)) {
            return new FragmentClockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWIDGET: {
          if("layout/fragment_main_widget_0".equals(tag)) {
            return new FragmentMainWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGET: {
          if("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has a case for multiple roots, so a known layout still returns null, but only
    // after the tag check on the first view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, gives 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 yield null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 fits the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());
    result.add(new org.wysaid.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when the class is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_clock_list_0", com.cyredex.module_itjs_widget.R.layout.fragment_clock_list);
      sKeys.put("layout/fragment_main_widget_0", com.cyredex.module_itjs_widget.R.layout.fragment_main_widget);
      sKeys.put("layout/fragment_widget_0", com.cyredex.module_itjs_widget.R.layout.fragment_widget);
    }
  }
}
