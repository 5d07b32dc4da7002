/*
 * Binds the picture_tools_image_editor_item_cut_layout layout, exposing its ConstraintLayout root
 * plus a cover image, a name label and a selection-status view. inflate creates the tree under an
 * optional parent and passes it to bind. bind resolves the three children in order and constructs
 * the instance only when all are present.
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

public final class PictureToolsImageEditorItemCutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCutCover;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class satisfies the lookup in bind; only its presence under
   * the root is checked.
   */
  @NonNull
  public final View vSelectStatus;

  private PictureToolsImageEditorItemCutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCutCover, @NonNull TextView tvName, @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCutCover = ivCutCover;
    this.tvName = tvName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsImageEditorItemCutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsImageEditorItemCutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; parent only supplies layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.picture_tools_image_editor_item_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsImageEditorItemCutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before looking it up; if tvName is missing, the message names
    // R.id.tvName even though ivCutCover was found, and vSelectStatus is not checked.
    missingId: {
      id = R.id.ivCutCover;
      ImageView ivCutCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCutCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vSelectStatus;
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here after all three children were found.
      return new PictureToolsImageEditorItemCutLayoutBinding((ConstraintLayout) rootView, ivCutCover,
          tvName, vSelectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
