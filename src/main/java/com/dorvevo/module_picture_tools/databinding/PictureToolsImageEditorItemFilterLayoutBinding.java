/*
 * Wraps the picture_tools_image_editor_item_filter_layout layout: a ConstraintLayout root with a
 * Material ShapeableImageView cover, a filter-name TextView and a selection-status View. Both
 * inflate overloads delegate to bind. bind checks the three children in order and returns a
 * populated instance, or throws naming the first ID it could not find.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvevo.module_picture_tools.R;

public final class PictureToolsImageEditorItemFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with ID ivCover must be a ShapeableImageView or a subclass; a plain ImageView
   * there makes the assignment in bind fail with a cast error.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View vSelectStatus;

  private PictureToolsImageEditorItemFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvFilterName,
      @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFilterName = tvFilterName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsImageEditorItemFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsImageEditorItemFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params to the root;
    // attaching is then done explicitly so the view is added at most once.
    View root = inflater.inflate(R.layout.picture_tools_image_editor_item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsImageEditorItemFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order ivCover, tvFilterName, vSelectStatus fixes which ID is reported when
    // several are missing; the earliest one wins because the block exits on it.
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.vSelectStatus;
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      return new PictureToolsImageEditorItemFilterLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvFilterName, vSelectStatus);
    }
    // getResourceName converts the recorded ID to its resource name for the message, and the
    // NullPointerException signals that the layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
