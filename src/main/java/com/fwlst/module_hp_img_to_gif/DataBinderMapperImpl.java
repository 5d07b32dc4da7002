/*
 * Lets the data-binding runtime build HpImgToGifMainBinding. getDataBinder checks the root view's
 * tag before constructing the binding, and getLayoutId maps that same tag back to the layout. The
 * lookup for several root views and the BR-name lookup both answer null.
 */
package com.fwlst.module_hp_img_to_gif;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fwlst.app.R;
import com.fwlst.module_hp_img_to_gif.databinding.HpImgToGifMainBinding;

/** Maps this module's one data-binding layout, hp_img_to_gif_main, to its binding; other layouts give null. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/hp_img_to_gif_main_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.hp_img_to_gif_main) {
      return null;
    }
    // A root whose tag differs throws IllegalArgumentException rather than giving a binding over
    // views it was not inflated with.
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for hp_img_to_gif_main is invalid. Received: " + view.getTag());
    }
    return new HpImgToGifMainBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag gives 0, meaning no layout is known for it.
    return TAG.equals(tag) ? R.layout.hp_img_to_gif_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
