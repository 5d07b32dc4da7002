/*
 * Typed access to the eight mapped views of activity_hp_wallpaper_detail: a banner container, the
 * detail ImageView, a LinearLayout, a back ImageView and four text buttons. The protected
 * constructor sets each final field once; only the generated Impl calls it, after it maps the view
 * tree. The static inflate and bind overloads hand this layout id to ViewDataBinding. Overloads
 * without a component fetch DataBindingUtil's default, and those taking one are deprecated.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_hp_wallpaper_detail; instances come from inflate or bind. */
public abstract class ActivityHpWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView returnTb;

  @NonNull
  public final TextView setScreen;

  @NonNull
  public final TextView setWallpaper;

  @NonNull
  public final TextView wallpaperSmBt;

  @NonNull
  public final TextView wallpaperXzBt;

  /**
   * Fields are assigned in parameter order, which follows the field names rather than the Impl's
   * slot numbers.
   */
  protected ActivityHpWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView detailIv, LinearLayout linearLayout2, ImageView returnTb, TextView setScreen, TextView setWallpaper, TextView wallpaperSmBt, TextView wallpaperXzBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.detailIv = detailIv;
    this.linearLayout2 = linearLayout2;
    this.returnTb = returnTb;
    this.setScreen = setScreen;
    this.setWallpaper = setWallpaper;
    this.wallpaperSmBt = wallpaperSmBt;
    this.wallpaperXzBt = wallpaperXzBt;
  }

  @NonNull
  public static ActivityHpWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_hp_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (ActivityHpWallpaperDetailBinding)bind(component, view, R.layout.activity_hp_wallpaper_detail);
  }
}
