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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvevo.module_picture_tools.R;

/**
 * Layout {@code picture_tools_puzzle_template_item_layout.xml} wrapped class.
 */
@SuppressWarnings("unchecked")
public final class PictureToolsPuzzleTemplateItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvUseCount;

  private PictureToolsPuzzleTemplateItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvTemplateName,
      @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTemplateName = tvTemplateName;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PictureToolsPuzzleTemplateItemLayoutBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @return a new inflated {@link PictureToolsPuzzleTemplateItemLayoutBinding}.
   */
  @NonNull
  public static PictureToolsPuzzleTemplateItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PictureToolsPuzzleTemplateItemLayoutBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @param parent the parent whose LayoutParams are used for the inflated view.
   * @param attachToParent whether to add the inflated view to <code>parent</code>.
   * @return a new inflated {@link PictureToolsPuzzleTemplateItemLayoutBinding}.
   */
  @NonNull
  public static PictureToolsPuzzleTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its LayoutParams on the row without attaching it, so bind
    // gets the row itself.
    View view = inflater.inflate(R.layout.picture_tools_puzzle_template_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a set of views to an instance of {@link PictureToolsPuzzleTemplateItemLayoutBinding}.
   *
   * @param rootView the root of the view structure containing all the views to bind.
   * @return a new instance of the generated binding with all the views bound.
   * @throws NullPointerException if one or more views in the layout were not bound.
   */
  @NonNull
  public static PictureToolsPuzzleTemplateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. Only that view's id reaches
    // the message, even if later views are also absent.
    missingId: {
      // findChildViewById searches below rootView and never matches rootView itself.
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      return new PictureToolsPuzzleTemplateItemLayoutBinding((ConstraintLayout) rootView, ivCover,
          tvTemplateName, tvUseCount);
    }
    // Example: when only tvUseCount is absent, the message reads "Missing required view with ID:
    // <package>:id/tvUseCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
