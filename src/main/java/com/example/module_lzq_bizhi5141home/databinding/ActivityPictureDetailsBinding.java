/*
 * Exposes typed references to the image view and three text views of activity_picture_details. It
 * creates the binding by inflating that layout or by attaching to an existing view from it. Each
 * inflate overload ends in the four-argument form, which hands the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload ends in the two-argument form. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_picture_details; instances come from inflate or bind. */
public abstract class ActivityPictureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailPager;

  @NonNull
  public final TextView pictureJsDownload;

  @NonNull
  public final TextView setScreen;

  @NonNull
  public final TextView setWallpaper;

  /**
   * Takes the views in field declaration order; the subclass maps them from its own slot order, so
   * a new view needs a parameter here and a matching argument there.
   */
  protected ActivityPictureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView detailPager, TextView pictureJsDownload, TextView setScreen, TextView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPager = detailPager;
    this.pictureJsDownload = pictureJsDownload;
    this.setScreen = setScreen;
    this.setWallpaper = setWallpaper;
  }

  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.activity_picture_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id, so the view must come from activity_picture_details.
   */
  @Deprecated
  public static ActivityPictureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureDetailsBinding)bind(component, view, R.layout.activity_picture_details);
  }
}
