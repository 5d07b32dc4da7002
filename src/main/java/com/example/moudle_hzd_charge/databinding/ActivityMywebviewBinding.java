/*
 * Exposes three views of the activity_mywebview layout as final fields and gives static ways to
 * get an instance. inflate builds a new view tree from the layout, while bind wraps a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, so both paths end in ViewDataBinding.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class ActivityMywebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Only the concrete subclass calls this, after it has cast the mapped views. The fields are
   * final, so the set of views is fixed for the binding's whole life.
   */
  protected ActivityMywebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMywebviewBinding>inflateInternal(inflater, R.layout.activity_mywebview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMywebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is created unattached and the caller must add
    // its root to a parent.
    return ViewDataBinding.<ActivityMywebviewBinding>inflateInternal(inflater, R.layout.activity_mywebview, null, false, component);
  }

  public static ActivityMywebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMywebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMywebviewBinding)bind(component, view, R.layout.activity_mywebview);
  }
}
