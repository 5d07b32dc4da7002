/*
 * Binds the picture_tools_dialog_template layout, a ConstraintLayout root with two ImageViews
 * (ivDismiss, ivEnter), a RoundImageView cover and two TextViews (tvTitle, tvUseCount). Both
 * inflate overloads delegate to bind, which resolves the five children in a fixed order. It then
 * either builds the binding or throws, naming the first missing id. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.mvvm.widget.RoundImageView;

public final class PictureToolsDialogTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivEnter;

  /**
   * Declared as the module's RoundImageView, so the view under riv_cover in the layout must be of
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView rivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCount;

  private PictureToolsDialogTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivEnter, @NonNull RoundImageView rivCover,
      @NonNull TextView tvTitle, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivEnter = ivEnter;
    this.rivCover = rivCover;
    this.tvTitle = tvTitle;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsDialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsDialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only provides layout params here; attachToParent set to true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.picture_tools_dialog_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsDialogTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.riv_cover;
      RoundImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // The id names mix styles (tv_title with underscores, tvUseCount without), and each R.id
      // name must match the layout exactly or the lookup finds nothing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found.
      return new PictureToolsDialogTemplateBinding((ConstraintLayout) rootView, ivDismiss, ivEnter,
          rivCover, tvTitle, tvUseCount);
    }
    // For example, a layout that has iv_dismiss and iv_enter but lacks riv_cover reaches here with
    // id equal to R.id.riv_cover, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
