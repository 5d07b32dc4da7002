/*
 * Lets the data-binding runtime build this module's nine bindings. A layout resource id is first
 * turned into a local id from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * requires the root view's tag to equal that layout's tag string before it constructs the binding
 * class. getLayoutId does the reverse lookup from tag to layout id through InnerLayoutIdLookup,
 * and collectDependencies names three further mappers the runtime also asks.
 */
package com.example.module_lzq_bizhi5141home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.databinding.FragmentBizhihomeLayoutBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ListfragmentLayoutBizhiBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityBizhimoreLayoutBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityBizhimoreLayoutcdBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityDongtaibizhiLayoutBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpAiHuanLianDetailBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpWallpaperDetailBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpWallpaperStatementBindingImpl;
import com.example.module_lzq_bizhi5141home.databinding.ActivityPictureDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to generated bindings; unknown layouts yield null or 0 so
 * other mappers can answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 9 and skip 0, since 0 is what SparseIntArray.get returns for a layout
   * id it does not hold.
   */
  private static final int LAYOUT_FRAGMENTBIZHIHOMELAYOUT = 1;

  private static final int LAYOUT_LISTFRAGMENTLAYOUTBIZHI = 2;

  private static final int LAYOUT_ACTIVITYBIZHIMORELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYBIZHIMORELAYOUTCD = 4;

  private static final int LAYOUT_ACTIVITYDONGTAIBIZHILAYOUT = 5;

  private static final int LAYOUT_ACTIVITYHPAIHUANLIANDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHPWALLPAPERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT = 8;

  private static final int LAYOUT_ACTIVITYPICTUREDETAILS = 9;

  /**
   * Capacity 9, one slot for each layout put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are this module's R.layout ids, and only these nine ids map to a value above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.fragment_bizhihome_layout, LAYOUT_FRAGMENTBIZHIHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.listfragment_layout_bizhi, LAYOUT_LISTFRAGMENTLAYOUTBIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_bizhimore_layout, LAYOUT_ACTIVITYBIZHIMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_bizhimore_layoutcd, LAYOUT_ACTIVITYBIZHIMORELAYOUTCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_dongtaibizhi_layout, LAYOUT_ACTIVITYDONGTAIBIZHILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_hp_ai_huan_lian_detail, LAYOUT_ACTIVITYHPAIHUANLIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_hp_wallpaper_detail, LAYOUT_ACTIVITYHPWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_hp_wallpaper_statement, LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_bizhi5141home.R.layout.activity_picture_details, LAYOUT_ACTIVITYPICTUREDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.activity_hp_wallpaper_detail gives 7, the tag
    // "layout/activity_hp_wallpaper_detail_0" passes, and ActivityHpWallpaperDetailBindingImpl is
    // built. A layout id from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched to a binding, so it fails at once
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag by exact string equality. Any other tag, even one on the
        // right layout id, throws IllegalArgumentException naming the tag it received.
        case  LAYOUT_FRAGMENTBIZHIHOMELAYOUT: {
          if ("layout/fragment_bizhihome_layout_0".equals(tag)) {
            return new FragmentBizhihomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bizhihome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTLAYOUTBIZHI: {
          if ("layout/listfragment_layout_bizhi_0".equals(tag)) {
            return new ListfragmentLayoutBizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragment_layout_bizhi is invalid. Received: " + tag);
        }
        // activity_bizhimore_layout and activity_bizhimore_layoutcd are separate layouts with
        // separate tags and binding classes, so a view from one never passes the other's check.
        case  LAYOUT_ACTIVITYBIZHIMORELAYOUT: {
          if ("layout/activity_bizhimore_layout_0".equals(tag)) {
            return new ActivityBizhimoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bizhimore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIZHIMORELAYOUTCD: {
          if ("layout/activity_bizhimore_layoutcd_0".equals(tag)) {
            return new ActivityBizhimoreLayoutcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bizhimore_layoutcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONGTAIBIZHILAYOUT: {
          if ("layout/activity_dongtaibizhi_layout_0".equals(tag)) {
            return new ActivityDongtaibizhiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dongtaibizhi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAIHUANLIANDETAIL: {
          if ("layout/activity_hp_ai_huan_lian_detail_0".equals(tag)) {
            return new ActivityHpAiHuanLianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_huan_lian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPWALLPAPERDETAIL: {
          if ("layout/activity_hp_wallpaper_detail_0".equals(tag)) {
            return new ActivityHpWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT: {
          if ("layout/activity_hp_wallpaper_statement_0".equals(tag)) {
            return new ActivityHpWallpaperStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_wallpaper_statement is invalid. Received: " + tag);
        }
        // The switch has no default, but the > 0 lookup only ever yields the nine ids handled
        // here, so every known id returns or throws.
        case  LAYOUT_ACTIVITYPICTUREDETAILS: {
          if ("layout/activity_picture_details_0".equals(tag)) {
            return new ActivityPictureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No switch follows, so a known id with a tagged first view still ends at null; only a missing
    // tag throws.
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
    // A null tag returns 0, the same "unknown" answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_picture_details_0" gives R.layout.activity_picture_details,
    // while "layout/activity_picture_details_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, and SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The runtime consults these mappers too, so bindings from those libraries also resolve
    // through this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so this table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag. Each key must equal the
   * tag string that getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_bizhihome_layout_0", com.example.module_lzq_bizhi5141home.R.layout.fragment_bizhihome_layout);
      sKeys.put("layout/listfragment_layout_bizhi_0", com.example.module_lzq_bizhi5141home.R.layout.listfragment_layout_bizhi);
      sKeys.put("layout/activity_bizhimore_layout_0", com.example.module_lzq_bizhi5141home.R.layout.activity_bizhimore_layout);
      sKeys.put("layout/activity_bizhimore_layoutcd_0", com.example.module_lzq_bizhi5141home.R.layout.activity_bizhimore_layoutcd);
      sKeys.put("layout/activity_dongtaibizhi_layout_0", com.example.module_lzq_bizhi5141home.R.layout.activity_dongtaibizhi_layout);
      sKeys.put("layout/activity_hp_ai_huan_lian_detail_0", com.example.module_lzq_bizhi5141home.R.layout.activity_hp_ai_huan_lian_detail);
      sKeys.put("layout/activity_hp_wallpaper_detail_0", com.example.module_lzq_bizhi5141home.R.layout.activity_hp_wallpaper_detail);
      sKeys.put("layout/activity_hp_wallpaper_statement_0", com.example.module_lzq_bizhi5141home.R.layout.activity_hp_wallpaper_statement);
      sKeys.put("layout/activity_picture_details_0", com.example.module_lzq_bizhi5141home.R.layout.activity_picture_details);
    }
  }
}
