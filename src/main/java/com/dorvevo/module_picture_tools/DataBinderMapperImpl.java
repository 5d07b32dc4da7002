/*
 * Resolves this module's single data-bound layout to its generated binding class for the Android
 * data binding library. A layout resource id is first translated to a local constant, then the
 * root view's tag is matched to decide whether to build the binding. Reverse lookups turn a tag
 * back into a layout id and a variable id back into its name. Mappers of the libraries this module
 * depends on are handed to the library so their layouts resolve too.
 */
package com.dorvevo.module_picture_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityFwLongPuzzleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PICTURETOOLSACTIVITYFWLONGPUZZLE = 1;

  /**
   * Translates resource ids to local constants; ids not put here read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvevo.module_picture_tools.R.layout.picture_tools_activity_fw_long_puzzle, LAYOUT_PICTURETOOLSACTIVITYFWLONGPUZZLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0, so null is returned and other mappers can try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PICTURETOOLSACTIVITYFWLONGPUZZLE: {
          // Only this exact tag string builds the binding; any other non-null tag throws.
          if ("layout/picture_tools_activity_fw_long_puzzle_0".equals(tag)) {
            return new PictureToolsActivityFwLongPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_tools_activity_fw_long_puzzle is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked before null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, matching the "not found" result for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new org.wysaid.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes fill their tables in static blocks on first use.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/picture_tools_activity_fw_long_puzzle_0", com.dorvevo.module_picture_tools.R.layout.picture_tools_activity_fw_long_puzzle);
    }
  }
}
