/*
 * Gives typed access to the views of the activity_charging_tips layout: a frame, an image, a tip
 * text and four tab texts, each a final field set once at construction. The inflate overloads
 * create the layout and its binding in one step. bind wraps a view already inflated from that
 * layout. A concrete subclass fills the fields through the protected constructor.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityChargingTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes the views it found in this parameter order. _localFieldCount tells the
   * base class how many observed fields it tracks.
   */
  protected ActivityChargingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLayout, ImageView ivTip, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivTip = ivTip;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityChargingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingTipsBinding>inflateInternal(inflater, R.layout.activity_charging_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityChargingTipsBinding>inflateInternal(inflater, R.layout.activity_charging_tips, null, false, component);
  }

  public static ActivityChargingTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_charging_tips; the mapper's tag check
    // refuses a view from another layout.
    return (ActivityChargingTipsBinding)bind(component, view, R.layout.activity_charging_tips);
  }
}
