/*
 * Gives typed access to the fun sticker type views: a back button and a RecyclerView, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which finds both
 * children by id and throws a NullPointerException naming the first missing id. Any instance
 * therefore holds two non-null child references.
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

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_fun_sticker_type.
 */
public final class PictureToolsFragmentEditImageFunStickerTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final RecyclerView recyclerview;

  private PictureToolsFragmentEditImageFunStickerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageFunStickerTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageFunStickerTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root, not the parent.
    // Attaching, when asked for, is done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_fun_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageFunStickerTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new PictureToolsFragmentEditImageFunStickerTypeBinding((LinearLayout) rootView,
          backToMain, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
