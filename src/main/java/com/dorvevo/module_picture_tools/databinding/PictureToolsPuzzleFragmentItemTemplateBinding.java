/*
 * Binds the picture_tools_puzzle_fragment_item_template layout, exposing a NestedScrollView, an
 * ErrorTipsView, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. The
 * inflate overloads create the view tree and pass it to bind, and bind can also be called directly
 * on a view that is already inflated. bind checks that each of the four children exists before the
 * private constructor runs, so callers can use every field without null checks.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.widget.ErrorTipsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PictureToolsPuzzleFragmentItemTemplateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView errorTipsContainerView;

  @NonNull
  public final ErrorTipsView errorTipsView;

  @NonNull
  public final RecyclerView rvTemplateView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private PictureToolsPuzzleFragmentItemTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView errorTipsContainerView, @NonNull ErrorTipsView errorTipsView,
      @NonNull RecyclerView rvTemplateView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.errorTipsContainerView = errorTipsContainerView;
    this.errorTipsView = errorTipsView;
    this.rvTemplateView = rvTemplateView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsPuzzleFragmentItemTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleFragmentItemTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind, not parent. Passing
    // parent still lets the inflater apply the root's layout_ attributes.
    View root = inflater.inflate(R.layout.picture_tools_puzzle_fragment_item_template, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleFragmentItemTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check breaks out with id set to the view it looked for. If rvTemplateView is missing,
    // for example, the first two views were found, id is R.id.rvTemplateView, and
    // smartRefreshLayout is never searched.
    missingId: {
      id = R.id.errorTipsContainerView;
      NestedScrollView errorTipsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsContainerView == null) {
        break missingId;
      }

      id = R.id.errorTipsView;
      ErrorTipsView errorTipsView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsView == null) {
        break missingId;
      }

      id = R.id.rvTemplateView;
      RecyclerView rvTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout raises
      // ClassCastException at this cast.
      return new PictureToolsPuzzleFragmentItemTemplateBinding((ConstraintLayout) rootView,
          errorTipsContainerView, errorTipsView, rvTemplateView, smartRefreshLayout);
    }
    // The resource name makes the exception message identify the missing view by its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
