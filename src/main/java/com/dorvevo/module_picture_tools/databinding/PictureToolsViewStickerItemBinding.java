/*
 * Binds picture_tools_view_sticker_item, whose layout is one ImageView with no children. bind
 * checks for a null root, casts it, and passes the same ImageView as both rootView and img, so the
 * field and getRoot name one view.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.R;

@SuppressWarnings("unchecked")
public final class PictureToolsViewStickerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private PictureToolsViewStickerItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsViewStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsViewStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_view_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsViewStickerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", since there is no child id for the
    // resource-name form of the error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here instead of NullPointerException.
    ImageView img = (ImageView) rootView;

    return new PictureToolsViewStickerItemBinding((ImageView) rootView, img);
  }
}
