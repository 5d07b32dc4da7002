/*
 * Typed handle for the activity_show_chargepage layout: three TextViews and a RelativeLayout,
 * fixed as final fields when the concrete subclass is built. inflate builds a new tree from the
 * layout, and bind wraps an existing one. Overloads without a component take DataBindingUtil's
 * default and forward to the deprecated ones, which reach ViewDataBinding with this layout's id.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityShowChargepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView clPreview;

  @NonNull
  public final TextView clSetting;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Unlike ActivityShowChargepage2Binding, there is no ImageView here; the subclass passes four
   * views in this order.
   */
  protected ActivityShowChargepageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clPreview, TextView clSetting, TextView ivBack, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreview = clPreview;
    this.clSetting = clSetting;
    this.ivBack = ivBack;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ActivityShowChargepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowChargepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowChargepageBinding>inflateInternal(inflater, R.layout.activity_show_chargepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowChargepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowChargepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is unattached, so the caller must add the root to a parent.
    return ViewDataBinding.<ActivityShowChargepageBinding>inflateInternal(inflater, R.layout.activity_show_chargepage, null, false, component);
  }

  public static ActivityShowChargepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowChargepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast depends on that
    // match.
    return (ActivityShowChargepageBinding)bind(component, view, R.layout.activity_show_chargepage);
  }
}
