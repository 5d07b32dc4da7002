/*
 * Binds the views of the picture_tools_puzzle_activity layout to typed fields, so callers reach
 * each child without their own lookups. Both inflate overloads end in bind. bind looks up the
 * twelve required children under the root in a fixed order, and only when all are found does it
 * build the instance through the private constructor. A constructed instance therefore has every
 * field non-null. The fields are final and set once, and getRoot returns the same root view that
 * bind received.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.photoedit.widget.DragRectView;
import com.dorvevo.module_picture_tools.photoedit.widget.PvsEditView;

public final class PictureToolsPuzzleActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final ImageView btnHorizontal;

  @NonNull
  public final ImageView btnPickImg;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ImageView btnVertical;

  @NonNull
  public final DragRectView dragRectView;

  @NonNull
  public final PvsEditView pvsEditView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private PictureToolsPuzzleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView btnBack,
      @NonNull ImageView btnExport, @NonNull ImageView btnHorizontal, @NonNull ImageView btnPickImg,
      @NonNull ImageView btnRedo, @NonNull ImageView btnReset, @NonNull ImageView btnUndo,
      @NonNull ImageView btnVertical, @NonNull DragRectView dragRectView,
      @NonNull PvsEditView pvsEditView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnHorizontal = btnHorizontal;
    this.btnPickImg = btnPickImg;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnUndo = btnUndo;
    this.btnVertical = btnVertical;
    this.dragRectView = dragRectView;
    this.pvsEditView = pvsEditView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static PictureToolsPuzzleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent. The attach decision is left to the branch below, and the returned view stays the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.picture_tools_puzzle_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls to the throw below, with id
    // still holding the view that was not found. For example, if btnExport is absent,
    // bottomContainer and btnBack have been found, id equals R.id.btnExport, and the lookups from
    // btnHorizontal onward never run.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExport;
      ImageView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnHorizontal;
      ImageView btnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontal == null) {
        break missingId;
      }

      id = R.id.btnPickImg;
      ImageView btnPickImg = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImg == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnVertical;
      ImageView btnVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnVertical == null) {
        break missingId;
      }

      id = R.id.dragRectView;
      DragRectView dragRectView = ViewBindings.findChildViewById(rootView, id);
      if (dragRectView == null) {
        break missingId;
      }

      id = R.id.pvsEditView;
      PvsEditView pvsEditView = ViewBindings.findChildViewById(rootView, id);
      if (pvsEditView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only once all twelve children are found. A missing child is therefore
      // reported before a root of the wrong type, which would raise ClassCastException here.
      return new PictureToolsPuzzleActivityBinding((ConstraintLayout) rootView, bottomContainer,
          btnBack, btnExport, btnHorizontal, btnPickImg, btnRedo, btnReset, btnUndo, btnVertical,
          dragRectView, pvsEditView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
