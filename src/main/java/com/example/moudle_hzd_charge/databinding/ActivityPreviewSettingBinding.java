/*
 * Holds three views of the activity_preview_setting layout as final fields: a TextView, an
 * ImageView and a RelativeLayout. It also offers inflate and bind factories: inflation creates a
 * fresh view tree, and bind wraps one that already exists. The short overloads fill in
 * DataBindingUtil's default component and defer to the deprecated ones, which call into
 * ViewDataBinding with this layout's resource id.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityPreviewSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The field count is passed on for the base class to track observable fields. The views arrive
   * already cast by the subclass.
   */
  protected ActivityPreviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivImg, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ActivityPreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<ActivityPreviewSettingBinding>inflateInternal(inflater, R.layout.activity_preview_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewSettingBinding>inflateInternal(inflater, R.layout.activity_preview_setting, null, false, component);
  }

  public static ActivityPreviewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view; the cast depends
    // on that match.
    return (ActivityPreviewSettingBinding)bind(component, view, R.layout.activity_preview_setting);
  }
}
