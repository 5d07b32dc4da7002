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
 * View binding for item_qingtou_layout, with a RelativeLayout root and one required ImageView.
 */
public final class ItemQingtouLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemQingtouIcon;

  private ItemQingtouLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemQingtouIcon) {
    this.rootView = rootView;
    this.ivItemQingtouIcon = ivItemQingtouIcon;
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
  public static ItemQingtouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding class using the given layout inflater,
   * optionally attaching it to the parent view group.
   */
  @NonNull
  public static ItemQingtouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when asked, so bind() always
    // receives the item root.
    View root = inflater.inflate(R.layout.item_qingtou_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a new instance of this binding class.
   */
  @NonNull
  public static ItemQingtouLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a missing view to one shared error path that reports which id was
    // absent.
    missingId: {
      id = R.id.iv_item_qingtou_icon;
      ImageView ivItemQingtouIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQingtouIcon == null) {
        break missingId;
      }

      return new ItemQingtouLayoutBinding((RelativeLayout) rootView, ivItemQingtouIcon);
    }
    // getResourceName returns the full package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
