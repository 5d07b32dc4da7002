/*
 * Exposes typed references to the banner FrameLayout and the RecyclerView of
 * listfragment_layout_bizhi. It creates the binding by inflating that layout or by attaching to a
 * view already built from it. Each inflate overload ends in the four-argument form, which gives
 * the layout id to ViewDataBinding.inflateInternal, and each bind overload ends in the
 * two-argument form. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of listfragment_layout_bizhi; instances come from inflate or bind. */
public abstract class ListfragmentLayoutBizhiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rlcvManhuabizhiFenlei;

  /**
   * Views arrive already looked up and cast by the subclass; the fields are final and never change
   * afterward.
   */
  protected ListfragmentLayoutBizhiBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView rlcvManhuabizhiFenlei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rlcvManhuabizhiFenlei = rlcvManhuabizhiFenlei;
  }

  @NonNull
  public static ListfragmentLayoutBizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListfragmentLayoutBizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListfragmentLayoutBizhiBinding>inflateInternal(inflater, R.layout.listfragment_layout_bizhi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to its
   * container.
   */
  @NonNull
  public static ListfragmentLayoutBizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListfragmentLayoutBizhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id along with the view, so a view inflated from another layout will not
   * match this binding.
   */
  @Deprecated
  public static ListfragmentLayoutBizhiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListfragmentLayoutBizhiBinding)bind(component, view, R.layout.listfragment_layout_bizhi);
  }
}
