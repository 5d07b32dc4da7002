/*
 * Gives typed access to seven TextViews of the activity_resolution layout, fixed at construction
 * as final fields. Instances come from the inflate overloads, which build a new tree from the
 * layout, or from bind, which wraps a tree already in place. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated versions, which call ViewDataBinding with this
 * layout's id.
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

public abstract class ActivityResolutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvChicun;

  @NonNull
  public final TextView tvFenbianlv;

  @NonNull
  public final TextView tvInterTypeContent;

  @NonNull
  public final TextView tvNIpContent;

  @NonNull
  public final TextView tvWIpContent;

  @NonNull
  public final TextView tvZYm;

  /**
   * The parameters are in alphabetical field order, and the subclass must keep that order when it
   * passes the mapped views. Swapping two TextViews would still compile but would put the wrong
   * views in the fields.
   */
  protected ActivityResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvChicun, TextView tvFenbianlv, TextView tvInterTypeContent, TextView tvNIpContent, TextView tvWIpContent, TextView tvZYm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvChicun = tvChicun;
    this.tvFenbianlv = tvFenbianlv;
    this.tvInterTypeContent = tvInterTypeContent;
    this.tvNIpContent = tvNIpContent;
    this.tvWIpContent = tvWIpContent;
    this.tvZYm = tvZYm;
  }

  @NonNull
  public static ActivityResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResolutionBinding>inflateInternal(inflater, R.layout.activity_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResolutionBinding>inflateInternal(inflater, R.layout.activity_resolution, null, false, component);
  }

  public static ActivityResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view with this layout id and casts it to this type.
    return (ActivityResolutionBinding)bind(component, view, R.layout.activity_resolution);
  }
}
