/*
 * Binds the picture_tools_fragment_photo_lj_dialog layout, exposing its LinearLayout root plus two
 * ImageViews and a RecyclerView as final fields. Callers either inflate through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which checks
 * each required child in order and fails fast on the first one absent.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsFragmentPhotoLjDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivYtRes;

  @NonNull
  public final RecyclerView recyclerView;

  private PictureToolsFragmentPhotoLjDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView ivYtRes, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivYtRes = ivYtRes;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentPhotoLjDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentPhotoLjDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.picture_tools_fragment_photo_lj_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentPhotoLjDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, iv_yt_res, recyclerView in that order, and each assigns id first, so the
    // exception always names the earliest child missing from the tree.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_yt_res;
      ImageView ivYtRes = ViewBindings.findChildViewById(rootView, id);
      if (ivYtRes == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PictureToolsFragmentPhotoLjDialogBinding((LinearLayout) rootView, cancel, ivYtRes,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
