/*
 * Declares the typed handle for the activity_preview_wallpaper layout: a back TextView, an
 * ImageView and a RelativeLayout, held as final non-null fields. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an existing view with bind.
 * Every overload ends in ViewDataBinding with this layout's id, and those that take no component
 * use DataBindingUtil's default one.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityPreviewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Stores the views handed over by the concrete subclass; they are never reassigned afterwards.
   */
  protected ActivityPreviewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivImg, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewWallpaperBinding>inflateInternal(inflater, R.layout.activity_preview_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActivityPreviewWallpaperBinding>inflateInternal(inflater, R.layout.activity_preview_wallpaper, null, false, component);
  }

  public static ActivityPreviewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewWallpaperBinding)bind(component, view, R.layout.activity_preview_wallpaper);
  }
}
