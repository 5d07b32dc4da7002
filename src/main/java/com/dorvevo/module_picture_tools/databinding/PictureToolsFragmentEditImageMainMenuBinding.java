/*
 * Gives typed access to the eight TextView buttons of the main editing menu, under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which looks up the buttons in field
 * order and throws a NullPointerException naming the first id it cannot find. After construction
 * every field is non-null, so callers can use the buttons without null checks.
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

/**
 * A view binding class for the layout R.layout.picture_tools_fragment_edit_image_main_menu.
 */
public final class PictureToolsFragmentEditImageMainMenuBinding implements ViewBinding {

  /**
   * Private, and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBeauty;

  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnPaint;

  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final TextView btnStickers;

  @NonNull
  public final TextView btnText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here.
   */
  private PictureToolsFragmentEditImageMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBeauty, @NonNull TextView btnCrop, @NonNull TextView btnDownload,
      @NonNull TextView btnFilter, @NonNull TextView btnPaint, @NonNull TextView btnRotate,
      @NonNull TextView btnStickers, @NonNull TextView btnText) {
    this.rootView = rootView;
    this.btnBeauty = btnBeauty;
    this.btnCrop = btnCrop;
    this.btnDownload = btnDownload;
    this.btnFilter = btnFilter;
    this.btnPaint = btnPaint;
    this.btnRotate = btnRotate;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsFragmentEditImageMainMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsFragmentEditImageMainMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root rather
    // than the parent. Attaching is done by hand on the next step and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_tools_fragment_edit_image_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsFragmentEditImageMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The lookup order decides which id is reported. If btn_crop and btn_text were both absent,
    // the message would name btn_crop, because the block is left at the first miss.
    missingId: {
      id = R.id.btn_beauty;
      TextView btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      TextView btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      TextView btnPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnPaint == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      TextView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      TextView btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, but a root that is not a LinearLayout
      // still throws ClassCastException here.
      return new PictureToolsFragmentEditImageMainMenuBinding((LinearLayout) rootView, btnBeauty,
          btnCrop, btnDownload, btnFilter, btnPaint, btnRotate, btnStickers, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
