/*
 * Exposes the two mapped views of activity_bizhimore_layoutcd, a FrameLayout and a back ImageView,
 * as final fields. The protected constructor sets them once, and only the generated Impl calls it.
 * Every static inflate and bind overload ends in a ViewDataBinding call carrying this layout's id.
 * The component-free forms fetch DataBindingUtil's default component, and the component-taking
 * forms are deprecated.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_bizhimore_layoutcd; instances come from inflate or bind. */
public abstract class ActivityBizhimoreLayoutcdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChongdianbizhimore;

  @NonNull
  public final ImageView ivChongdianbizhimoreback;

  /**
   * Assigned once from the Impl's mapped views, so both references stay fixed for the binding's
   * life.
   */
  protected ActivityBizhimoreLayoutcdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flChongdianbizhimore, ImageView ivChongdianbizhimoreback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChongdianbizhimore = flChongdianbizhimore;
    this.ivChongdianbizhimoreback = ivChongdianbizhimoreback;
  }

  @NonNull
  public static ActivityBizhimoreLayoutcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBizhimoreLayoutcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBizhimoreLayoutcdBinding>inflateInternal(inflater, R.layout.activity_bizhimore_layoutcd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBizhimoreLayoutcdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached, for the caller to
    // attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBizhimoreLayoutcdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBizhimoreLayoutcdBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (ActivityBizhimoreLayoutcdBinding)bind(component, view, R.layout.activity_bizhimore_layoutcd);
  }
}
