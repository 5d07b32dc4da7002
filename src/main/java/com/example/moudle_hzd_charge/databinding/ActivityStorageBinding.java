/*
 * Gives typed access to three TextViews of the activity_storage layout, and offers two ways to get
 * it: inflating that layout fresh or attaching to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the overloads that
 * take one. ActivityStorageBindingImpl does the actual view lookup and hands the views to the
 * constructor.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvCuncuInfo;

  @NonNull
  public final TextView tvNeicun;

  /**
   * Receives views the subclass has already found in the inflated tree. The fields are final, so
   * they keep pointing at that tree for the binding's whole life.
   */
  protected ActivityStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvCuncuInfo, TextView tvNeicun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCuncuInfo = tvCuncuInfo;
    this.tvNeicun = tvNeicun;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageBinding>inflateInternal(inflater, R.layout.activity_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that has no parent layout
    // params yet.
    return ViewDataBinding.<ActivityStorageBinding>inflateInternal(inflater, R.layout.activity_storage, null, false, component);
  }

  public static ActivityStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStorageBinding)bind(component, view, R.layout.activity_storage);
  }
}
