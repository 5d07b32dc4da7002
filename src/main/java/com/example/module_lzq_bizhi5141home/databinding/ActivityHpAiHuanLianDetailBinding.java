/*
 * Typed access to the eight mapped views of activity_hp_ai_huan_lian_detail: a banner container, a
 * VideoView with a play label, a Toolbar and four text buttons. The generated Impl maps the view
 * tree and calls the protected constructor, which fixes each final field once. The static inflate
 * and bind overloads pass this layout id to ViewDataBinding. The component-free forms supply
 * DataBindingUtil's default component, and the component-taking forms are deprecated.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_hp_ai_huan_lian_detail; instances come from inflate or bind. */
public abstract class ActivityHpAiHuanLianDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView huanLianPlay;

  @NonNull
  public final VideoView huanLianVideo;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView setBzBt;

  @NonNull
  public final TextView setXzBt;

  @NonNull
  public final TextView setYpBt;

  @NonNull
  public final TextView wallpaperSmBt;

  /**
   * Parameter order follows the field names, not the id table's slot order; the Impl reorders the
   * mapped views to fit this signature.
   */
  protected ActivityHpAiHuanLianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView huanLianPlay, VideoView huanLianVideo, Toolbar returnTb, TextView setBzBt, TextView setXzBt, TextView setYpBt, TextView wallpaperSmBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.huanLianPlay = huanLianPlay;
    this.huanLianVideo = huanLianVideo;
    this.returnTb = returnTb;
    this.setBzBt = setBzBt;
    this.setXzBt = setXzBt;
    this.setYpBt = setYpBt;
    this.wallpaperSmBt = wallpaperSmBt;
  }

  @NonNull
  public static ActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpAiHuanLianDetailBinding>inflateInternal(inflater, R.layout.activity_hp_ai_huan_lian_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached root that the caller
    // must attach.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpAiHuanLianDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAiHuanLianDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for this layout id and casts the result to this binding
    // type.
    return (ActivityHpAiHuanLianDetailBinding)bind(component, view, R.layout.activity_hp_ai_huan_lian_detail);
  }
}
