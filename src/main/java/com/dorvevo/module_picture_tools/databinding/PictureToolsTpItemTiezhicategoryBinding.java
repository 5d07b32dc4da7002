/*
 * Binds the picture_tools_tp_item_tiezhicategory layout: a LinearLayout root exposed both as
 * rootView and layoutItem, plus a TextView found by id tv_name. The inflate overloads inflate
 * without attaching, add the view to the parent only when asked, then hand it to bind, where the
 * fields are resolved. If tv_name is absent, bind throws NullPointerException carrying that id's
 * resource name.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

@SuppressWarnings("unchecked")
public final class PictureToolsTpItemTiezhicategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private PictureToolsTpItemTiezhicategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsTpItemTiezhicategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsTpItemTiezhicategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent without
    // adding it, so the addView below alone controls attachment.
    View root = inflater.inflate(R.layout.picture_tools_tp_item_tiezhicategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsTpItemTiezhicategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as layoutItem; this cast runs before any id is assigned, so it cannot
      // break out, and a non-LinearLayout root throws ClassCastException instead.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PictureToolsTpItemTiezhicategoryBinding((LinearLayout) rootView, layoutItem, tvName);
    }
    // id can only hold R.id.tv_name here, the one lookup that breaks out, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
