/*
 * Gives typed access to the five text views of the activity_device layout, held as final fields. A
 * concrete subclass fills them through the protected constructor. The static inflate overloads
 * create the layout and this binding together. bind wraps a view that was already inflated from
 * activity_device.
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

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvPhotoDevice;

  @NonNull
  public final TextView tvSystemBanben;

  @NonNull
  public final TextView tvSystemTypeContent;

  /**
   * ivBack is typed TextView like the rest. Fields are assigned once here and never change
   * afterwards.
   */
  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvAndroid, TextView tvPhotoDevice, TextView tvSystemBanben, TextView tvSystemTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAndroid = tvAndroid;
    this.tvPhotoDevice = tvPhotoDevice;
    this.tvSystemBanben = tvSystemBanben;
    this.tvSystemTypeContent = tvSystemTypeContent;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes on the parent and the attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }

  public static ActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_device; the mapper rejects a view
    // whose tag names another layout.
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }
}
