/*
 * Gives typed access to the five text views of the activity_inter layout. A concrete subclass
 * fills them once through the protected constructor. The static inflate overloads create the
 * layout and its binding together, and bind wraps a view already inflated from activity_inter.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityInterBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvInterTypeContent;

  @NonNull
  public final TextView tvNIpContent;

  @NonNull
  public final TextView tvPhotoDevice;

  @NonNull
  public final TextView tvWIpContent;

  /**
   * Each argument must be the view carrying the matching id in activity_inter. All five are
   * TextViews, so the types alone cannot catch a mix-up.
   */
  protected ActivityInterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvInterTypeContent, TextView tvNIpContent, TextView tvPhotoDevice, TextView tvWIpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvInterTypeContent = tvInterTypeContent;
    this.tvNIpContent = tvNIpContent;
    this.tvPhotoDevice = tvPhotoDevice;
    this.tvWIpContent = tvWIpContent;
  }

  @NonNull
  public static ActivityInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component on to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterBinding>inflateInternal(inflater, R.layout.activity_inter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityInterBinding>inflateInternal(inflater, R.layout.activity_inter, null, false, component);
  }

  public static ActivityInterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it; this relies on the view having been inflated
    // from activity_inter.
    return (ActivityInterBinding)bind(component, view, R.layout.activity_inter);
  }
}
