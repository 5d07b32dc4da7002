/*
 * Wraps activity_dongtaibizhi_layout, whose only mapped view is the FrameLayout flBizhi, held in a
 * final field that the generated Impl sets once. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component, and those taking one are deprecated.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_dongtaibizhi_layout; instances come from inflate or bind. */
public abstract class ActivityDongtaibizhiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBizhi;

  /**
   * Called only through the Impl subclass, which supplies flBizhi from its mapped view array.
   */
  protected ActivityDongtaibizhiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBizhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBizhi = flBizhi;
  }

  @NonNull
  public static ActivityDongtaibizhiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDongtaibizhiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDongtaibizhiLayoutBinding>inflateInternal(inflater, R.layout.activity_dongtaibizhi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDongtaibizhiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDongtaibizhiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDongtaibizhiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for this layout id and casts the generic result to this
    // binding type.
    return (ActivityDongtaibizhiLayoutBinding)bind(component, view, R.layout.activity_dongtaibizhi_layout);
  }
}
