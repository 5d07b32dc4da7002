/*
 * Tells the data-binding runtime how to build this module's two bindings. getDataBinder turns a
 * layout resource id into a small local id, checks the root view's tag against that layout's
 * expected tag, and constructs the matching binding. getLayoutId maps a tag back to a layout id.
 * Unknown ids yield null, and collectDependencies lists the library mappers that are asked as
 * well.
 */
package com.example.moduke_lzq_bizhithree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.moduke_lzq_bizhithree.databinding.FragmentBizhithreeLayoutBindingImpl;
import com.example.moduke_lzq_bizhithree.databinding.QingtouActivityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps this module's data-binding layouts to their generated binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0 test
   * reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTBIZHITHREELAYOUT = 1;

  private static final int LAYOUT_QINGTOUACTIVITYLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bizhithree_layout, LAYOUT_FRAGMENTBIZHITHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qingtou_activity_layout, LAYOUT_QINGTOUACTIVITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qingtou_activity_layout gives 2, while a layout from another module
    // gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBIZHITHREELAYOUT: {
          // The tag must match exactly. A view with this layout id but a different tag throws
          // instead of getting the wrong binding.
          if ("layout/fragment_bizhithree_layout_0".equals(tag)) {
            return new FragmentBizhithreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bizhithree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QINGTOUACTIVITYLAYOUT: {
          if ("layout/qingtou_activity_layout_0".equals(tag)) {
            return new QingtouActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qingtou_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root case. The switch below has no cases, so after the tag check every path returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Reverse of the tag check: "layout/qingtou_activity_layout_0" gives
    // R.layout.qingtou_activity_layout, and unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each of these mappers is also consulted for layouts outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_bizhithree_layout_0", com.example.moduke_lzq_bizhithree.R.layout.fragment_bizhithree_layout);
      sKeys.put("layout/qingtou_activity_layout_0", com.example.moduke_lzq_bizhithree.R.layout.qingtou_activity_layout);
    }
  }
}
