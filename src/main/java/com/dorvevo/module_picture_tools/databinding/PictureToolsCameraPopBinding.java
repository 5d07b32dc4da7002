/*
 * Holds typed references to the views of the picture_tools_camera_pop layout. The layout has a
 * RelativeLayout root and four parallel groups (cpps, dsps, fzx, sgd), each made of a
 * LinearLayout, an ImageView and a TextView. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child id and then builds the instance through the private constructor, so all
 * lookups and every failure happen at bind time.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsCameraPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so btnRela and getRoot() return the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout btnRela;

  @NonNull
  public final ImageView imgCpps;

  @NonNull
  public final ImageView imgDsps;

  @NonNull
  public final ImageView imgFzx;

  @NonNull
  public final ImageView imgSgd;

  @NonNull
  public final LinearLayout linearCpps;

  @NonNull
  public final LinearLayout linearDsps;

  @NonNull
  public final LinearLayout linearFzx;

  @NonNull
  public final LinearLayout linearSgd;

  @NonNull
  public final TextView textCpps;

  @NonNull
  public final TextView textDsps;

  @NonNull
  public final TextView textFzx;

  @NonNull
  public final TextView textSgd;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found
   * before construction.
   */
  private PictureToolsCameraPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRela, @NonNull ImageView imgCpps, @NonNull ImageView imgDsps,
      @NonNull ImageView imgFzx, @NonNull ImageView imgSgd, @NonNull LinearLayout linearCpps,
      @NonNull LinearLayout linearDsps, @NonNull LinearLayout linearFzx,
      @NonNull LinearLayout linearSgd, @NonNull TextView textCpps, @NonNull TextView textDsps,
      @NonNull TextView textFzx, @NonNull TextView textSgd) {
    this.rootView = rootView;
    this.btnRela = btnRela;
    this.imgCpps = imgCpps;
    this.imgDsps = imgDsps;
    this.imgFzx = imgFzx;
    this.imgSgd = imgSgd;
    this.linearCpps = linearCpps;
    this.linearDsps = linearDsps;
    this.linearFzx = linearFzx;
    this.linearSgd = linearSgd;
    this.textCpps = textCpps;
    this.textDsps = textDsps;
    this.textFzx = textFzx;
    this.textSgd = textSgd;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsCameraPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater gives the root no layout params from a container; a
    // caller that attaches it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsCameraPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.picture_tools_camera_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsCameraPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the lookup.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout btnRela = (RelativeLayout) rootView;

      id = R.id.img_cpps;
      // The found view is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      ImageView imgCpps = ViewBindings.findChildViewById(rootView, id);
      if (imgCpps == null) {
        break missingId;
      }

      id = R.id.img_dsps;
      ImageView imgDsps = ViewBindings.findChildViewById(rootView, id);
      if (imgDsps == null) {
        break missingId;
      }

      id = R.id.img_fzx;
      ImageView imgFzx = ViewBindings.findChildViewById(rootView, id);
      if (imgFzx == null) {
        break missingId;
      }

      id = R.id.img_sgd;
      ImageView imgSgd = ViewBindings.findChildViewById(rootView, id);
      if (imgSgd == null) {
        break missingId;
      }

      id = R.id.linear_cpps;
      LinearLayout linearCpps = ViewBindings.findChildViewById(rootView, id);
      if (linearCpps == null) {
        break missingId;
      }

      id = R.id.linear_dsps;
      LinearLayout linearDsps = ViewBindings.findChildViewById(rootView, id);
      if (linearDsps == null) {
        break missingId;
      }

      id = R.id.linear_fzx;
      LinearLayout linearFzx = ViewBindings.findChildViewById(rootView, id);
      if (linearFzx == null) {
        break missingId;
      }

      id = R.id.linear_sgd;
      LinearLayout linearSgd = ViewBindings.findChildViewById(rootView, id);
      if (linearSgd == null) {
        break missingId;
      }

      id = R.id.text_cpps;
      TextView textCpps = ViewBindings.findChildViewById(rootView, id);
      if (textCpps == null) {
        break missingId;
      }

      id = R.id.text_dsps;
      TextView textDsps = ViewBindings.findChildViewById(rootView, id);
      if (textDsps == null) {
        break missingId;
      }

      id = R.id.text_fzx;
      TextView textFzx = ViewBindings.findChildViewById(rootView, id);
      if (textFzx == null) {
        break missingId;
      }

      id = R.id.text_sgd;
      TextView textSgd = ViewBindings.findChildViewById(rootView, id);
      if (textSgd == null) {
        break missingId;
      }

      return new PictureToolsCameraPopBinding((RelativeLayout) rootView, btnRela, imgCpps, imgDsps,
          imgFzx, imgSgd, linearCpps, linearDsps, linearFzx, linearSgd, textCpps, textDsps,
          textFzx, textSgd);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if img_cpps
    // is found but img_dsps is not, the message names img_dsps in package:type/name form. The
    // label and this local share a name legally, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
