/*
 * Binds one cell of the background list: a FrameLayout root holding a ShapeableImageView. bind
 * requires ivIcon below the root and throws NullPointerException naming it when it is absent.
 * inflate only feeds a fresh cell to bind.
 */
package com.sy.module_voice_widget_hmy.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_voice_widget_hmy.R;

/**
 * Binding for item_rclbglist.
 */
public final class ItemRclbglistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeableImageView, so callers get its shape methods without a cast.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  private ItemRclbglistBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclbglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclbglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true, addView attaches it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_rclbglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclbglistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon must be a descendant of the root, since findChildViewById does not check the root
      // itself.
      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemRclbglistBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
