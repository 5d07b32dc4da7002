/*
 * Gives typed access to the FrameLayout, TabLayout and ViewPager of the fragment_charge_animation
 * layout, obtained by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component supply DataBindingUtil's default component and delegate.
 * FragmentChargeAnimationBindingImpl finds the views and passes them to the constructor, which
 * stores them in final fields.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class FragmentChargeAnimationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TabLayout tabLayout3;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentChargeAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLayout, TabLayout tabLayout3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.tabLayout3 = tabLayout3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentChargeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_charge_animation, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentChargeAnimationBinding>inflateInternal(inflater, R.layout.fragment_charge_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the tree detached, so the caller has to add it to a
    // parent itself.
    return ViewDataBinding.<FragmentChargeAnimationBinding>inflateInternal(inflater, R.layout.fragment_charge_animation, null, false, component);
  }

  public static FragmentChargeAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind matches the view against R.layout.fragment_charge_animation, and the
    // cast assumes that yields this type.
    return (FragmentChargeAnimationBinding)bind(component, view, R.layout.fragment_charge_animation);
  }
}
