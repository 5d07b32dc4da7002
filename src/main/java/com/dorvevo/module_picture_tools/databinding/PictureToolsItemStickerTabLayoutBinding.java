/*
 * Holds the views of one tab item whose root is a ConstraintLayout: an image for the selection
 * state and a text for the tab name. The inflate overloads create the tree from the tab layout
 * resource and always end in bind. bind checks the image first and the text second, and it builds
 * the holder only when both are found. Otherwise it throws with the name of the first absent id.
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

public final class PictureToolsItemStickerTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvTabName;

  private PictureToolsItemStickerTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsItemStickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsItemStickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters. attachToParent
    // true then adds the view once by hand, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_item_sticker_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsItemStickerTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelectStatus;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new PictureToolsItemStickerTabLayoutBinding((ConstraintLayout) rootView, ivSelectStatus,
          tvTabName);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // ivSelectStatus is found but tvTabName is not, the message names the tvTabName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
