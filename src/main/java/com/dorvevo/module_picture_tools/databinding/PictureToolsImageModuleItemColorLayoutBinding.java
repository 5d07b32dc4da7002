/*
 * Wraps the picture_tools_image_module_item_color_layout layout: a ConstraintLayout root with a
 * CardView, an ImageView and a selection-status View. Both inflate overloads end in bind, which
 * looks the three children up in order. bind constructs the instance only if all three exist,
 * otherwise it throws naming the first one absent.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsImageModuleItemColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final ImageView ivColorPan;

  /**
   * Declared as plain View, so any view class with ID selectStatus satisfies bind; no narrower
   * type is required.
   */
  @NonNull
  public final View selectStatus;

  private PictureToolsImageModuleItemColorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvColor, @NonNull ImageView ivColorPan, @NonNull View selectStatus) {
    this.rootView = rootView;
    this.cvColor = cvColor;
    this.ivColorPan = ivColorPan;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsImageModuleItemColorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsImageModuleItemColorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; the root is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_image_module_item_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsImageModuleItemColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is cvColor, ivColorPan, selectStatus; for example, with cvColor present and ivColorPan
    // missing, id is left at R.id.ivColorPan, selectStatus is skipped, and the message names
    // ivColorPan.
    missingId: {
      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.ivColorPan;
      ImageView ivColorPan = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPan == null) {
        break missingId;
      }

      id = R.id.selectStatus;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new PictureToolsImageModuleItemColorLayoutBinding((ConstraintLayout) rootView, cvColor,
          ivColorPan, selectStatus);
    }
    // Turns the recorded ID into its readable resource name before throwing, so the failure points
    // at the specific missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
