/*
 * Binds the wallpaper_tabhome layout, a LinearLayout root with a picture and three text views, to
 * typed fields. inflate inflates the layout and hands the root to bind. bind finds the four
 * children by id in a fixed order and either builds the binding with all of them or throws, so
 * every public field is non-null.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.moudle_hzd_charge.R;

public final class WallpaperTabhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvItembizhihometitle;

  @NonNull
  public final TextView tvItembizhihomenumber1;

  @NonNull
  public final TextView tvItembizhihomenumber2;

  private WallpaperTabhomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic,
      @NonNull TextView tvItembizhihometitle,
      @NonNull TextView tvItembizhihomenumber1,
      @NonNull TextView tvItembizhihomenumber2) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvItembizhihometitle = tvItembizhihometitle;
    this.tvItembizhihomenumber1 = tvItembizhihomenumber1;
    this.tvItembizhihomenumber2 = tvItembizhihomenumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperTabhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperTabhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater, so the root keeps the
    // parent's layout params; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.wallpaper_tabhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperTabhomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and the labelled break skips the constructor, so after the
    // block id holds the first child not found: if ivPic and the title are found but
    // tvItembizhihomenumber1 is not, the message names that id and tvItembizhihomenumber2 is never
    // looked up.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_itembizhihometitle;
      TextView tvItembizhihometitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItembizhihometitle == null) {
        break missingId;
      }

      id = R.id.tv_itembizhihomenumber1;
      TextView tvItembizhihomenumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItembizhihomenumber1 == null) {
        break missingId;
      }

      id = R.id.tv_itembizhihomenumber2;
      TextView tvItembizhihomenumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItembizhihomenumber2 == null) {
        break missingId;
      }

      return new WallpaperTabhomeBinding((LinearLayout) rootView, ivPic, tvItembizhihometitle, tvItembizhihomenumber1, tvItembizhihomenumber2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
