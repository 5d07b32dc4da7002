/*
 * Wraps the photo-edit screen's inflated ConstraintLayout with typed references to its twelve
 * required child views. These are the undo, redo, back and export images, an action container and
 * its RecyclerView, and the editing surfaces: cut, sticker, text sticker, scrawl board, zoom and
 * PhotoEditView. The two inflate methods lead into bind, which resolves each id once in a fixed
 * order. bind either returns an instance whose fields are all non-null or throws an exception
 * naming the first missing id. StickerView and TextStickerView come from the moduleimageeditor
 * widget packages, not from the editimage view package, even though the simple names are the same.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevel.moduleimageeditor.widget.PhotoEditView;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.cut.CutView;
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker.StickerView;
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.text.TextStickerView;
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.tuya.ScrawlBoardView;
import com.dorvevo.module_picture_tools.moduleimageeditor.zoom.ZoomView;

public final class PictureToolsActivityPhotoEditBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; bind casts the passed view to it, so a layout with any other
   * root type throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  /**
   * PhotoEditView is imported from a package outside com.dorvevo, unlike the other custom views
   * here, so its behaviour is defined there.
   */
  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  @NonNull
  public final RecyclerView rvActionListView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextStickerView textStickerView;

  /**
   * The field name comes from the id R.id.tuYaBoardView, not from its type ScrawlBoardView.
   */
  @NonNull
  public final ScrawlBoardView tuYaBoardView;

  @NonNull
  public final ZoomView zoomView;

  private PictureToolsActivityPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CutView cutView, @NonNull ImageView ivBack, @NonNull ImageView ivExport,
      @NonNull ImageView ivRedo, @NonNull ImageView ivUndo, @NonNull PhotoEditView photoEditView,
      @NonNull RelativeLayout rlActionContainer, @NonNull RecyclerView rvActionListView,
      @NonNull StickerView stickerView, @NonNull TextStickerView textStickerView,
      @NonNull ScrawlBoardView tuYaBoardView, @NonNull ZoomView zoomView) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.ivBack = ivBack;
    this.ivExport = ivExport;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.photoEditView = photoEditView;
    this.rlActionContainer = rlActionContainer;
    this.rvActionListView = rvActionListView;
    this.stickerView = stickerView;
    this.textStickerView = textStickerView;
    this.tuYaBoardView = tuYaBoardView;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind gets the layout root and not parent; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.picture_tools_activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActivityPhotoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in "id".
    int id;
    // Each failed lookup breaks out with id left at the failing constant; lookups run from cutView
    // to zoomView, so that order decides which id is reported when several are absent.
    missingId: {
      id = R.id.cutView;
      // The generic result is cast to CutView at this assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExport;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.photoEditView;
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      id = R.id.rvActionListView;
      RecyclerView rvActionListView = ViewBindings.findChildViewById(rootView, id);
      if (rvActionListView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textStickerView;
      TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.tuYaBoardView;
      ScrawlBoardView tuYaBoardView = ViewBindings.findChildViewById(rootView, id);
      if (tuYaBoardView == null) {
        break missingId;
      }

      id = R.id.zoomView;
      ZoomView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new PictureToolsActivityPhotoEditBinding((ConstraintLayout) rootView, cutView, ivBack,
          ivExport, ivRedo, ivUndo, photoEditView, rlActionContainer, rvActionListView, stickerView,
          textStickerView, tuYaBoardView, zoomView);
    }
    // Turns the failing id into its package:type/entry name, for example one ending in
    // :id/zoomView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers can use any field without a null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
