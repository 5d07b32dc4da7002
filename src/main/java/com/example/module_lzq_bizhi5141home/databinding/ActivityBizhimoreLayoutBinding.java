/*
 * Typed, final references to the four mapped views of activity_bizhimore_layout: banner container,
 * back image, tab strip and pager. They are assigned once by the protected constructor, which only
 * the generated Impl calls after mapping the view tree. Every static factory funnels into
 * ViewDataBinding with this layout's id. The overloads without a component argument supply
 * DataBindingUtil's default component, and those that take one are deprecated.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_bizhimore_layout; instances come from inflate or bind. */
public abstract class ActivityBizhimoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBizhimoreBack;

  @NonNull
  public final TabLayout tbBizhimore;

  @NonNull
  public final ViewPager2 vpBizhimore;

  /**
   * Each reference is fixed here for the binding's whole life, in the order the Impl passes the
   * mapped views.
   */
  protected ActivityBizhimoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView ivBizhimoreBack, TabLayout tbBizhimore, ViewPager2 vpBizhimore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBizhimoreBack = ivBizhimoreBack;
    this.tbBizhimore = tbBizhimore;
    this.vpBizhimore = vpBizhimore;
  }

  @NonNull
  public static ActivityBizhimoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBizhimoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBizhimoreLayoutBinding>inflateInternal(inflater, R.layout.activity_bizhimore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBizhimoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
    // the root, for example through setContentView.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBizhimoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBizhimoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the generic result to this
    // binding type.
    return (ActivityBizhimoreLayoutBinding)bind(component, view, R.layout.activity_bizhimore_layout);
  }
}
