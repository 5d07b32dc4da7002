/*
 * Gives typed access to the app bar, tab strip and pager of the indicator_viewpager_test layout.
 * The static inflate and bind methods are the entry points: the short overloads fill in
 * DataBindingUtil's default component and pass on to the deprecated ones, which hand the layout id
 * to ViewDataBinding and return the concrete binding built from the view tree. The three view
 * fields are set once in the constructor and never reassigned, and nothing here links the tabs to
 * the pager.
 */
package com.example.module_ui_compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.example.module_ui_compose.R;

public abstract class IndicatorViewpagerTestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete binding passes 0 for _localFieldCount, since it observes no fields.
   */
  protected IndicatorViewpagerTestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, TabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndicatorViewpagerTestBinding>inflateInternal(inflater, R.layout.indicator_viewpager_test, root, attachToRoot, component);
  }

  @NonNull
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorViewpagerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<IndicatorViewpagerTestBinding>inflateInternal(inflater, R.layout.indicator_viewpager_test, null, false, component);
  }

  public static IndicatorViewpagerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorViewpagerTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (IndicatorViewpagerTestBinding)bind(component, view, R.layout.indicator_viewpager_test);
  }
}
