/*
 * Declares the data-binding type for the long puzzle screen, holding direct references to its
 * title and save TextViews, image RecyclerView, back ImageView and navigation ConstraintLayout.
 * The class is abstract, so every object returned by its inflate or bind methods is an instance of
 * a subclass created by ViewDataBinding from this layout's id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads or to
 * ViewDataBinding directly.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;

public abstract class PictureToolsActivityFwLongPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView imgWarp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navWarp;

  @NonNull
  public final TextView saveBtn;

  /**
   * Only reachable from subclasses; _localFieldCount is handed to ViewDataBinding as the number of
   * observable local fields it tracks, and the five views are stored as given without null checks.
   */
  protected PictureToolsActivityFwLongPuzzleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, RecyclerView imgWarp, ImageView ivBack,
      ConstraintLayout navWarp, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.imgWarp = imgWarp;
    this.ivBack = ivBack;
    this.navWarp = navWarp;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static PictureToolsActivityFwLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use the same
    // inflation path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureToolsActivityFwLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root (attached or not per attachToRoot) and
    // returns the binding created for it, typed by the explicit generic argument.
    return ViewDataBinding.<PictureToolsActivityFwLongPuzzleBinding>inflateInternal(inflater, R.layout.picture_tools_activity_fw_long_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static PictureToolsActivityFwLongPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureToolsActivityFwLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is a detached
    // view the caller must add to a hierarchy.
    return ViewDataBinding.<PictureToolsActivityFwLongPuzzleBinding>inflateInternal(inflater, R.layout.picture_tools_activity_fw_long_puzzle, null, false, component);
  }

  @NonNull
  public static PictureToolsActivityFwLongPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureToolsActivityFwLongPuzzleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for an already inflated view using this layout's
    // id; the cast assumes the view came from this layout.
    return (PictureToolsActivityFwLongPuzzleBinding)bind(component, view, R.layout.picture_tools_activity_fw_long_puzzle);
  }
}
