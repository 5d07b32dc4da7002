/*
 * Abstract data binding for qingtou_activity_layout holding the eleven views Qingtou_Activity
 * works with. These include the back button, the title text, the image grid, and the
 * rlQingtouxiazai panel with its preview, confirm and cancel images. Its static inflate and bind
 * methods resolve to ViewDataBinding helpers with the default component unless one is passed.
 */
package com.example.moduke_lzq_bizhithree.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.example.moduke_lzq_bizhithree.R;

public abstract class QingtouActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQingtouBack;

  /**
   * Target for the rounded preview of the tapped grid item.
   */
  @NonNull
  public final ImageView ivQingtouxiazaiIcon;

  /**
   * Confirm: starts the permission request, then the ad check, then the download.
   */
  @NonNull
  public final ImageView ivQingtouxiazaiOk;

  /**
   * Cancel: hides the download panel.
   */
  @NonNull
  public final ImageView ivQingtouxiazaiQx;

  @NonNull
  public final RelativeLayout rlQingtou1;

  @NonNull
  public final RelativeLayout rlQingtouTop;

  @NonNull
  public final RelativeLayout rlQingtoulist;

  /**
   * Download panel, set VISIBLE on an item tap and GONE on cancel.
   */
  @NonNull
  public final RelativeLayout rlQingtouxiazai;

  /**
   * Grid of four columns that shows the current strings1 slice.
   */
  @NonNull
  public final RecyclerView rlcvQingtou;

  /**
   * Title, set from the "type" intent extra.
   */
  @NonNull
  public final TextView tvQingkuname;

  @NonNull
  public final TextView tvQingtouxiazai;

  /**
   * This constructor is used by the generated class and
   * is not intended to be directly called externally.
   */
  protected QingtouActivityLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivQingtouBack,
      @NonNull ImageView ivQingtouxiazaiIcon, @NonNull ImageView ivQingtouxiazaiOk,
      @NonNull ImageView ivQingtouxiazaiQx, @NonNull RelativeLayout rlQingtou1,
      @NonNull RelativeLayout rlQingtouTop, @NonNull RelativeLayout rlQingtoulist,
      @NonNull RelativeLayout rlQingtouxiazai, @NonNull RecyclerView rlcvQingtou,
      @NonNull TextView tvQingkuname, @NonNull TextView tvQingtouxiazai) {
    // Fields below are assigned once here and are final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQingtouBack = ivQingtouBack;
    this.ivQingtouxiazaiIcon = ivQingtouxiazaiIcon;
    this.ivQingtouxiazaiOk = ivQingtouxiazaiOk;
    this.ivQingtouxiazaiQx = ivQingtouxiazaiQx;
    this.rlQingtou1 = rlQingtou1;
    this.rlQingtouTop = rlQingtouTop;
    this.rlQingtoulist = rlQingtoulist;
    this.rlQingtouxiazai = rlQingtouxiazai;
    this.rlcvQingtou = rlcvQingtou;
    this.tvQingkuname = tvQingkuname;
    this.tvQingtouxiazai = tvQingtouxiazai;
  }

  @NonNull
  public static QingtouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QingtouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QingtouActivityLayoutBinding>inflateInternal(inflater, R.layout.qingtou_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QingtouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QingtouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller attaches the returned root.
    return ViewDataBinding.<QingtouActivityLayoutBinding>inflateInternal(inflater, R.layout.qingtou_activity_layout, null, false, component);
  }

  @NonNull
  public static QingtouActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QingtouActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type for
    // qingtou_activity_layout.
    return (QingtouActivityLayoutBinding)bind(component, view, R.layout.qingtou_activity_layout);
  }
}
