package com.example.moduke_lzq_bizhithree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.moduke_lzq_bizhithree.R;

/**
 * View binding for item_qingtouhome_layout, with a RelativeLayout root and one required ImageView.
 */
public final class ItemQingtouhomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemQingtouhomeIcon;

  private ItemQingtouhomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemQingtouhomeIcon) {
    this.rootView = rootView;
    this.ivItemQingtouhomeIcon = ivItemQingtouhomeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding class using the given layout inflater.
   */
  @NonNull
  public static ItemQingtouhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding class using the given layout inflater,
   * optionally attaching it to the parent view group.
   */
  @NonNull
  public static ItemQingtouhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. With true, inflate would return the parent, and bind()
    // would look for the icon in the wrong view.
    View root = inflater.inflate(R.layout.item_qingtouhome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a new instance of this binding class.
   */
  @NonNull
  public static ItemQingtouhomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and goes to the error path, which
    // names the missing id.
    missingId: {
      id = R.id.iv_item_qingtouhome_icon;
      ImageView ivItemQingtouhomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQingtouhomeIcon == null) {
        break missingId;
      }

      return new ItemQingtouhomeLayoutBinding((RelativeLayout) rootView, ivItemQingtouhomeIcon);
    }
    // Turns the numeric id into its resource name, so the NullPointerException states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
