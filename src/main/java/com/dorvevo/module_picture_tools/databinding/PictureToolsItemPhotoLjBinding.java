/*
 * Wraps one inflated list-item layout so callers reach its image, its name text and its root
 * container through typed fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which resolves the children in a fixed order and then builds the
 * immutable holder. bind can also be called directly on a view that is already inflated. If a
 * required child is missing, the call ends in a NullPointerException that names that id.
 */
package com.dorvevo.module_picture_tools.databinding;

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

import com.dorvevo.module_picture_tools.R;

public final class PictureToolsItemPhotoLjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView ljName;

  private PictureToolsItemPhotoLjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRes, @NonNull LinearLayout container, @NonNull TextView ljName) {
    this.rootView = rootView;
    this.btnRes = btnRes;
    this.container = container;
    this.ljName = ljName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsItemPhotoLjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsItemPhotoLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching is done by hand below, which means a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.picture_tools_item_photo_lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsItemPhotoLjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_res;
      ImageView btnRes = ViewBindings.findChildViewById(rootView, id);
      if (btnRes == null) {
        break missingId;
      }

      // container is not looked up by id. It is the root cast to LinearLayout, so container and
      // getRoot() return the same object. A root of any other class fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lj_name;
      TextView ljName = ViewBindings.findChildViewById(rootView, id);
      if (ljName == null) {
        break missingId;
      }

      return new PictureToolsItemPhotoLjBinding((LinearLayout) rootView, btnRes, container, ljName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
