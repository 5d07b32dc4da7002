/*
 * Wraps the picture_tools_fragment_edit_paint layout so callers reach its LinearLayout root and
 * four child views through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves each child by ID in a fixed order. bind then either builds the
 * instance through the private constructor or throws on the first ID it cannot find. Each instance
 * holds the views of exactly one inflated tree.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.view.PaintModeView;

public final class PictureToolsFragmentEditPaintBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; getRoot returns it typed as LinearLayout, matching the cast
   * bind performs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final RecyclerView paintColorList;

  @NonNull
  public final ImageView paintEraser;

  /**
   * Declared as the module's PaintModeView, so the element with ID paint_thumb must be that class
   * or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final PaintModeView paintThumb;

  private PictureToolsFragmentEditPaintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backToMain, @NonNull RecyclerView paintColorList,
      @NonNull ImageView paintEraser, @NonNull PaintModeView paintThumb) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.paintColorList = paintColorList;
    this.paintEraser = paintEraser;
    this.paintThumb = paintThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so parent only supplies layout parameters;
    // attaching happens by hand below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditPaintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps straight to the error path with id still holding the missing ID; if
    // paint_color_list is absent, id stays R.id.paint_color_list and paint_eraser and paint_thumb
    // are never looked up.
    missingId: {
      id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.paint_color_list;
      RecyclerView paintColorList = ViewBindings.findChildViewById(rootView, id);
      if (paintColorList == null) {
        break missingId;
      }

      id = R.id.paint_eraser;
      ImageView paintEraser = ViewBindings.findChildViewById(rootView, id);
      if (paintEraser == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      return new PictureToolsFragmentEditPaintBinding((LinearLayout) rootView, backToMain,
          paintColorList, paintEraser, paintThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
