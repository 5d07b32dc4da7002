/*
 * Gives typed access to the banner FrameLayout and the four image views of the fragment_main_make
 * layout. Instances come from the static inflate and bind methods. The short overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which hand the layout id
 * to ViewDataBinding and return the concrete binding built from the view tree. All five fields are
 * set once by the constructor, in the parameter order shown, and the concrete binding must match
 * that order when it passes views in.
 */
package com.example.module_zqc_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_gif.R;

public abstract class FragmentMainMakeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView headPortraitMake;

  @NonNull
  public final ImageView imgToGif;

  @NonNull
  public final ImageView makeMeme;

  @NonNull
  public final ImageView videoToGif;

  /**
   * Parameter order matters because the subclass passes views by position. Swapping two ImageView
   * parameters would assign the wrong views without any compile error.
   */
  protected FragmentMainMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, ImageView headPortraitMake, ImageView imgToGif, ImageView makeMeme, ImageView videoToGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.headPortraitMake = headPortraitMake;
    this.imgToGif = imgToGif;
    this.makeMeme = makeMeme;
    this.videoToGif = videoToGif;
  }

  @NonNull
  public static FragmentMainMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMakeBinding>inflateInternal(inflater, R.layout.fragment_main_make, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMakeBinding>inflateInternal(inflater, R.layout.fragment_main_make, null, false, component);
  }

  public static FragmentMainMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from this layout.
    return (FragmentMainMakeBinding)bind(component, view, R.layout.fragment_main_make);
  }
}
