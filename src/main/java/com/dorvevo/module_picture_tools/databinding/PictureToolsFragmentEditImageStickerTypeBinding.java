/*
 * Gives typed access to the sticker views: a ViewFlipper root holding two back buttons and two
 * RecyclerViews, one for sticker types and one for stickers. inflate builds the layout and passes
 * its root to bind, which looks up the four children by id and throws a NullPointerException
 * naming the first one it cannot find. The flipper field is the root itself, so getRoot and
 * flipper return the same object.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_sticker_type.
 */
public final class PictureToolsFragmentEditImageStickerTypeBinding implements ViewBinding {

  /**
   * Same object as the public flipper field; both are set from the one root view.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final ImageView backToType;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final RecyclerView stickersList;

  @NonNull
  public final RecyclerView stickersTypeList;

  private PictureToolsFragmentEditImageStickerTypeBinding(@NonNull ViewFlipper rootView,
      @NonNull ImageView backToMain, @NonNull ImageView backToType, @NonNull ViewFlipper flipper,
      @NonNull RecyclerView stickersList, @NonNull RecyclerView stickersTypeList) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.backToType = backToType;
    this.flipper = flipper;
    this.stickersList = stickersList;
    this.stickersTypeList = stickersTypeList;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageStickerTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageStickerTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the ViewFlipper root, not the parent. Attaching
    // happens on the next step only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageStickerTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.back_to_type;
      ImageView backToType = ViewBindings.findChildViewById(rootView, id);
      if (backToType == null) {
        break missingId;
      }

      // The flipper is not looked up by id; the root itself is cast. A root that is not a
      // ViewFlipper therefore throws ClassCastException here, before the two list lookups run.
      ViewFlipper flipper = (ViewFlipper) rootView;

      id = R.id.stickers_list;
      RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      // A missing stickers_type_list is reported only when stickers_list was found, because the
      // lookups stop at the first miss.
      id = R.id.stickers_type_list;
      RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, id);
      if (stickersTypeList == null) {
        break missingId;
      }

      return new PictureToolsFragmentEditImageStickerTypeBinding((ViewFlipper) rootView, backToMain,
          backToType, flipper, stickersList, stickersTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
