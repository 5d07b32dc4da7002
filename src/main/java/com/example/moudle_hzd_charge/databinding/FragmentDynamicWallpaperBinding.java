/*
 * Gives typed access to the single RecyclerView of the fragment_dynamic_wallpaper layout, obtained
 * by inflating the layout or by binding an existing view made from it. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate.
 * FragmentDynamicWallpaperBindingImpl passes the found RecyclerView to the constructor.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class FragmentDynamicWallpaperBinding extends ViewDataBinding {
  /**
   * This is the only view exposed as a field; the layout's root is reached through getRoot
   * instead.
   */
  @NonNull
  public final RecyclerView rvList;

  protected FragmentDynamicWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dynamic_wallpaper, adding the tree to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentDynamicWallpaperBinding>inflateInternal(inflater, R.layout.fragment_dynamic_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new tree is returned detached.
    return ViewDataBinding.<FragmentDynamicWallpaperBinding>inflateInternal(inflater, R.layout.fragment_dynamic_wallpaper, null, false, component);
  }

  public static FragmentDynamicWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning this type for
    // R.layout.fragment_dynamic_wallpaper.
    return (FragmentDynamicWallpaperBinding)bind(component, view, R.layout.fragment_dynamic_wallpaper);
  }
}
