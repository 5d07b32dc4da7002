/*
 * Binds the picture_tools_image_editor_item_sticker_viewpager_layout layout, exposing its
 * ConstraintLayout root and one RecyclerView, rvStickerView. Callers may inflate fresh views
 * through either inflate overload or bind an existing root. Both paths run the same single lookup
 * and throw a NullPointerException naming rvStickerView when it is missing.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsImageEditorItemStickerViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickerView;

  private PictureToolsImageEditorItemStickerViewpagerLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvStickerView) {
    this.rootView = rootView;
    this.rvStickerView = rvStickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; passing attachToParent true with
    // a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.picture_tools_image_editor_item_sticker_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsImageEditorItemStickerViewpagerLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break out of the block, the error path
      // knows which resource to name.
      id = R.id.rvStickerView;
      RecyclerView rvStickerView = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerView == null) {
        break missingId;
      }

      return new PictureToolsImageEditorItemStickerViewpagerLayoutBinding((ConstraintLayout) rootView,
          rvStickerView);
    }
    // Reached only through the break above; the message pairs a fixed prefix with the resource
    // name of R.id.rvStickerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
