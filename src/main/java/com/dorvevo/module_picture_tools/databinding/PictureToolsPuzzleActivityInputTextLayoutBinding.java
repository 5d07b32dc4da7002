/*
 * Binds the picture_tools_puzzle_activity_input_text_layout layout: an EditText and two ImageViews
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind
 * requires all three children and raises NullPointerException naming the first missing one, so the
 * fields of a returned instance are never null.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsPuzzleActivityInputTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  private PictureToolsPuzzleActivityInputTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputView, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.etInputView = etInputView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsPuzzleActivityInputTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleActivityInputTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_puzzle_activity_input_text_layout, parent, false);
    // With attachToParent true and a null parent, addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleActivityInputTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order etInputView, ivClose, ivConfirm. Each break leaves id on the view
    // just checked, so the message names exactly one missing view even when several are absent.
    missingId: {
      id = R.id.etInputView;
      EditText etInputView = ViewBindings.findChildViewById(rootView, id);
      if (etInputView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new PictureToolsPuzzleActivityInputTextLayoutBinding((ConstraintLayout) rootView,
          etInputView, ivClose, ivConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
