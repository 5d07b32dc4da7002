/*
 * Gives typed access to a FrameLayout, a TextView and a RecyclerView from the activity_zhishi
 * layout, either by inflating it or by attaching to an existing view made from it. Each overload
 * that lacks a component falls back to DataBindingUtil's default component and forwards the call.
 * ActivityZhishiBindingImpl supplies the views to the constructor.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityZhishiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters follow field order, which differs from the slot order in which the subclass finds
   * the views, so the subclass reorders them when calling this.
   */
  protected ActivityZhishiBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLayout, TextView ivBack, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zhishi under root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityZhishiBinding>inflateInternal(inflater, R.layout.activity_zhishi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhishiBinding>inflateInternal(inflater, R.layout.activity_zhishi, null, false, component);
  }

  public static ActivityZhishiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhishiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind producing this type for R.layout.activity_zhishi.
    return (ActivityZhishiBinding)bind(component, view, R.layout.activity_zhishi);
  }
}
