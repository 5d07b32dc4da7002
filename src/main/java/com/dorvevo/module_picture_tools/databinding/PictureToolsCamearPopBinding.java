/*
 * Binds a popup layout whose RelativeLayout root is also exposed as btnRela, plus twelve required
 * children. The children form four groups sharing the suffixes cpps, dsps, fzx and sgd, each group
 * with one ImageView, one LinearLayout and one TextView. inflate builds the tree and calls bind.
 * bind looks up the children by type rather than by group (all images first, then the layouts,
 * then the texts) and throws, naming the first id it cannot find.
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

public final class PictureToolsCamearPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root itself, so it needs no id lookup and
   * cannot be missing.
   */
  @NonNull
  public final RelativeLayout btnRela;

  /**
   * The img_, linear_ and text_ fields share suffixes, but the binding stores each view
   * independently; nothing here ties a group's three views together, so any grouping is up to the
   * caller.
   */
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
   * Private; bind is the only caller and passes the root as both rootView and btnRela.
   */
  private PictureToolsCamearPopBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsCamearPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams without attaching, then adds the root once with
   * addView; attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static PictureToolsCamearPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_tools_camear_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break leaves the failing id there. Example: if
   * linear_cpps and text_sgd are both absent, the four image lookups pass, the break happens at
   * linear_cpps, and text_sgd is never checked.
   */
  @NonNull
  public static PictureToolsCamearPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout btnRela = (RelativeLayout) rootView;

      id = R.id.img_cpps;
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

      return new PictureToolsCamearPopBinding((RelativeLayout) rootView, btnRela, imgCpps, imgDsps,
          imgFzx, imgSgd, linearCpps, linearDsps, linearFzx, linearSgd, textCpps, textDsps, textFzx,
          textSgd);
    }
    // getResourceName gives the package:type/entry form, so the message for the example above ends
    // in :id/linear_cpps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
