/*
 * Binds the picture_tools_tp_item_tiezhi layout, a LinearLayout root holding an ImageView, and
 * exposes both through fields. Both inflate overloads end in bind, which looks up the image child
 * by id and reuses the root itself as layoutItem, so rootView and layoutItem refer to the same
 * object. If the layout lacks iv_image, bind throws NullPointerException naming that resource.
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

@SuppressWarnings("unchecked")
public final class PictureToolsTpItemTiezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutItem;

  private PictureToolsTpItemTiezhiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsTpItemTiezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsTpItemTiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, and it
    // returns the layout's own root rather than the parent. Attachment is then left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.picture_tools_tp_item_tiezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsTpItemTiezhiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // layoutItem is the root cast a second time, not a separate lookup, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new PictureToolsTpItemTiezhiBinding((LinearLayout) rootView, ivImage, layoutItem);
    }
    // getResourceName turns the id held at the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
