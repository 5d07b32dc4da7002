/*
 * Lets the data binding runtime turn a view inflated from one of fifteen layouts of this module
 * into its binding class. A layout resource id is first reduced to a local number from 1 to 15
 * through INTERNAL_LAYOUT_ID_LOOKUP. Then the view's tag is compared with the one tag string that
 * layout uses before the matching BindingImpl is built. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString names bindable ids. collectDependencies returns
 * the base adapters mapper next to this one.
 */
package com.example.moudle_hzd_charge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.databinding.ActivityChargingTipsBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityPreviewSettingBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityPreviewWallpaperBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityShowChargepageBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityShowChargepage2BindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityZhishiBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityDeviceBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityInterBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityResolutionBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityStorageBindingImpl;
import com.example.moudle_hzd_charge.databinding.ActivityMywebviewBindingImpl;
import com.example.moudle_hzd_charge.databinding.FragmentChargeAnimationBindingImpl;
import com.example.moudle_hzd_charge.databinding.FragmentDynamicAnimationhomeBindingImpl;
import com.example.moudle_hzd_charge.databinding.FragmentDynamicAnimationBindingImpl;
import com.example.moudle_hzd_charge.databinding.FragmentDynamicWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * 0 mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCHARGINGTIPS = 1;

  private static final int LAYOUT_ACTIVITYPREVIEWSETTING = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWWALLPAPER = 3;

  private static final int LAYOUT_ACTIVITYSHOWCHARGEPAGE = 4;

  private static final int LAYOUT_ACTIVITYSHOWCHARGEPAGE2 = 5;

  private static final int LAYOUT_ACTIVITYZHISHI = 6;

  private static final int LAYOUT_ACTIVITYDEVICE = 7;

  private static final int LAYOUT_ACTIVITYINTER = 8;

  private static final int LAYOUT_ACTIVITYRESOLUTION = 9;

  private static final int LAYOUT_ACTIVITYSTORAGE = 10;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 11;

  private static final int LAYOUT_FRAGMENTCHARGEANIMATION = 12;

  private static final int LAYOUT_FRAGMENTDYNAMICANIMATIONHOME = 13;

  private static final int LAYOUT_FRAGMENTDYNAMICANIMATION = 14;

  private static final int LAYOUT_FRAGMENTDYNAMICWALLPAPER = 15;

  /**
   * Capacity 15 matches the fifteen puts below. Keys are R.layout ids and values are the LAYOUT_
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // For example, R.layout.activity_charging_tips maps to 1 and
    // R.layout.fragment_dynamic_wallpaper to 15; the switch in getDataBinder uses the same
    // numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_charging_tips, LAYOUT_ACTIVITYCHARGINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_preview_setting, LAYOUT_ACTIVITYPREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_preview_wallpaper, LAYOUT_ACTIVITYPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_show_chargepage, LAYOUT_ACTIVITYSHOWCHARGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_show_chargepage2, LAYOUT_ACTIVITYSHOWCHARGEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_zhishi, LAYOUT_ACTIVITYZHISHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_inter, LAYOUT_ACTIVITYINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_resolution, LAYOUT_ACTIVITYRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_storage, LAYOUT_ACTIVITYSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.activity_mywebview, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.fragment_charge_animation, LAYOUT_FRAGMENTCHARGEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.fragment_dynamic_animationhome, LAYOUT_FRAGMENTDYNAMICANIMATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.fragment_dynamic_animation, LAYOUT_FRAGMENTDYNAMICANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.moudle_hzd_charge.R.layout.fragment_dynamic_wallpaper, LAYOUT_FRAGMENTDYNAMICWALLPAPER);
  }

  /**
   * Builds the binding for a single root view in three steps: look up the local number, require a
   * tag, then accept only that layout's exact tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module gives 0 here and goes straight to the null at the end,
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag "layout/<name>_0" builds the BindingImpl; any other
      // tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHARGINGTIPS: {
          // Traced: R.layout.activity_charging_tips gives 1, and a view tagged
          // "layout/activity_charging_tips_0" yields an ActivityChargingTipsBindingImpl. The same
          // call on a view tagged "layout/activity_device_0" throws.
          if ("layout/activity_charging_tips_0".equals(tag)) {
            return new ActivityChargingTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWSETTING: {
          if ("layout/activity_preview_setting_0".equals(tag)) {
            return new ActivityPreviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWWALLPAPER: {
          if ("layout/activity_preview_wallpaper_0".equals(tag)) {
            return new ActivityPreviewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCHARGEPAGE: {
          if ("layout/activity_show_chargepage_0".equals(tag)) {
            return new ActivityShowChargepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_chargepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCHARGEPAGE2: {
          if ("layout/activity_show_chargepage2_0".equals(tag)) {
            return new ActivityShowChargepage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_chargepage2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHISHI: {
          if ("layout/activity_zhishi_0".equals(tag)) {
            return new ActivityZhishiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhishi is invalid. Received: " + tag);
        }
        // activity_device is local number 7. Its BindingImpl casts every mapped child to TextView,
        // and this tag check keeps a view of another layout from reaching those casts.
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTER: {
          if ("layout/activity_inter_0".equals(tag)) {
            return new ActivityInterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOLUTION: {
          if ("layout/activity_resolution_0".equals(tag)) {
            return new ActivityResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORAGE: {
          if ("layout/activity_storage_0".equals(tag)) {
            return new ActivityStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_mywebview_0".equals(tag)) {
            return new ActivityMywebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mywebview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEANIMATION: {
          if ("layout/fragment_charge_animation_0".equals(tag)) {
            return new FragmentChargeAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICANIMATIONHOME: {
          if ("layout/fragment_dynamic_animationhome_0".equals(tag)) {
            return new FragmentDynamicAnimationhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_animationhome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICANIMATION: {
          if ("layout/fragment_dynamic_animation_0".equals(tag)) {
            return new FragmentDynamicAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_animation is invalid. Received: " + tag);
        }
        // This is the last local number, 15. A new layout needs a constant, a lookup put, a case
        // here and a tag entry in InnerLayoutIdLookup, all kept in step.
        case  LAYOUT_FRAGMENTDYNAMICWALLPAPER: {
          if ("layout/fragment_dynamic_wallpaper_0".equals(tag)) {
            return new FragmentDynamicWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here; a known id either returns a binding or throws above.
    return null;
  }

  /**
   * The variant for several root views at once. None of the fifteen layouts is built here, so
   * after its checks it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it gets null right away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, as in the
      // single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup: "layout/activity_storage_0" returns R.layout.activity_storage, and a null or
   * unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and unboxing that would throw, hence the explicit 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, named "_all". SparseArray.get returns null for any other id, and that
    // null is returned to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency, the base adapters mapper from the data binding
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes load on first use, so each table is built by the first call that reads
   * it, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 15 for the fifteen tags. Each tag string must equal the one checked in the matching
     * getDataBinder case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_charging_tips_0", com.example.moudle_hzd_charge.R.layout.activity_charging_tips);
      sKeys.put("layout/activity_preview_setting_0", com.example.moudle_hzd_charge.R.layout.activity_preview_setting);
      sKeys.put("layout/activity_preview_wallpaper_0", com.example.moudle_hzd_charge.R.layout.activity_preview_wallpaper);
      sKeys.put("layout/activity_show_chargepage_0", com.example.moudle_hzd_charge.R.layout.activity_show_chargepage);
      sKeys.put("layout/activity_show_chargepage2_0", com.example.moudle_hzd_charge.R.layout.activity_show_chargepage2);
      sKeys.put("layout/activity_zhishi_0", com.example.moudle_hzd_charge.R.layout.activity_zhishi);
      sKeys.put("layout/activity_device_0", com.example.moudle_hzd_charge.R.layout.activity_device);
      sKeys.put("layout/activity_inter_0", com.example.moudle_hzd_charge.R.layout.activity_inter);
      sKeys.put("layout/activity_resolution_0", com.example.moudle_hzd_charge.R.layout.activity_resolution);
      sKeys.put("layout/activity_storage_0", com.example.moudle_hzd_charge.R.layout.activity_storage);
      sKeys.put("layout/activity_mywebview_0", com.example.moudle_hzd_charge.R.layout.activity_mywebview);
      sKeys.put("layout/fragment_charge_animation_0", com.example.moudle_hzd_charge.R.layout.fragment_charge_animation);
      sKeys.put("layout/fragment_dynamic_animationhome_0", com.example.moudle_hzd_charge.R.layout.fragment_dynamic_animationhome);
      sKeys.put("layout/fragment_dynamic_animation_0", com.example.moudle_hzd_charge.R.layout.fragment_dynamic_animation);
      sKeys.put("layout/fragment_dynamic_wallpaper_0", com.example.moudle_hzd_charge.R.layout.fragment_dynamic_wallpaper);
    }
  }
}
