package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

/**
 * Layout {@code picture_tools_zhishi_item.xml} wrapped class.
 */
@SuppressWarnings("unchecked")
public final class PictureToolsZhishiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private PictureToolsZhishiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PictureToolsZhishiItemBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @return a new inflated {@link PictureToolsZhishiItemBinding}.
   */
  @NonNull
  public static PictureToolsZhishiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PictureToolsZhishiItemBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @param parent the parent whose LayoutParams are used for the inflated view.
   * @param attachToParent whether to add the inflated view to <code>parent</code>.
   * @return a new inflated {@link PictureToolsZhishiItemBinding}.
   */
  @NonNull
  public static PictureToolsZhishiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The view is added below, so bind works on the inflated
    // item root rather than on parent.
    View view = inflater.inflate(R.layout.picture_tools_zhishi_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a set of views to an instance of {@link PictureToolsZhishiItemBinding}.
   *
   * @param rootView the root of the view structure containing all the views to bind.
   * @return a new instance of the generated binding with all the views bound.
   * @throws NullPointerException if one or more views in the layout were not bound.
   */
  @NonNull
  public static PictureToolsZhishiItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is labeled so each failed lookup can skip the constructor, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.ivPic;
      // The lookup searches descendants of rootView only.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PictureToolsZhishiItemBinding((ConstraintLayout) rootView, ivPic, tvName);
    }
    // Example: if tvName is absent, the message reads "Missing required view with ID:
    // <package>:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
