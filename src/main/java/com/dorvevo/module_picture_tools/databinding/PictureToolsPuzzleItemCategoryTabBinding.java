package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * Layout {@code picture_tools_puzzle_item_category_tab.xml} wrapped class.
 */
@SuppressWarnings("unchecked")
public final class PictureToolsPuzzleItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabName;

  private PictureToolsPuzzleItemCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PictureToolsPuzzleItemCategoryTabBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @return a new inflated {@link PictureToolsPuzzleItemCategoryTabBinding}.
   */
  @NonNull
  public static PictureToolsPuzzleItemCategoryTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PictureToolsPuzzleItemCategoryTabBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @param parent the parent whose LayoutParams are used for the inflated view.
   * @param attachToParent whether to add the inflated view to <code>parent</code>.
   * @return a new inflated {@link PictureToolsPuzzleItemCategoryTabBinding}.
   */
  @NonNull
  public static PictureToolsPuzzleItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply LayoutParams, while bind receives the inflated
    // root rather than parent. Attaching happens separately below.
    View view = inflater.inflate(R.layout.picture_tools_puzzle_item_category_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a set of views to an instance of {@link PictureToolsPuzzleItemCategoryTabBinding}.
   *
   * @param rootView the root of the view structure containing all the views to bind.
   * @return a new instance of the generated binding with all the views bound.
   * @throws NullPointerException if one or more views in the layout were not bound.
   */
  @NonNull
  public static PictureToolsPuzzleItemCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so it still holds the last id looked up when a break leaves
    // it. The message then names that view.
    missingId: {
      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PictureToolsPuzzleItemCategoryTabBinding((ConstraintLayout) rootView, tvTabName);
    }
    // getResourceName gives the "package:id/tvTabName" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
