/*
 * Wraps the picture_tools_fw_long_puzzle_item layout, a LinearLayout root holding one ImageView
 * exposed as imgItem. Both inflate overloads delegate to bind, which finds imgItem and builds the
 * instance, or throws a NullPointerException naming the ID when it is missing.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsFwLongPuzzleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  private PictureToolsFwLongPuzzleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFwLongPuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFwLongPuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; only the addView below attaches it, so calling with
    // attachToParent true and a null parent fails on that call.
    View root = inflater.inflate(R.layout.picture_tools_fw_long_puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFwLongPuzzleItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit; id is set before the lookup so
    // the error path can report R.id.imgItem by name.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      return new PictureToolsFwLongPuzzleItemBinding((LinearLayout) rootView, imgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
