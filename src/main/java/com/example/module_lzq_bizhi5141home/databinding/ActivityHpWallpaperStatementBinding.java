/*
 * Exposes typed references to the two id'd views of activity_hp_wallpaper_statement. It creates
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate overload ends in the four-argument form, which hands the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload ends in the two-argument form. Overloads
 * without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of activity_hp_wallpaper_statement; instances come from inflate or bind. */
public abstract class ActivityHpWallpaperStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickName;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Subclasses pass in views already found in the layout, so the final fields are set once here
   * and never reassigned; _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityHpWallpaperStatementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nickName, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpWallpaperStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpWallpaperStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpWallpaperStatementBinding>inflateInternal(inflater, R.layout.activity_hp_wallpaper_statement, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityHpWallpaperStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHpWallpaperStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the view against this layout's own id rather than a layout id from the caller, then
   * casts the result to this binding type.
   */
  @Deprecated
  public static ActivityHpWallpaperStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHpWallpaperStatementBinding)bind(component, view, R.layout.activity_hp_wallpaper_statement);
  }
}
