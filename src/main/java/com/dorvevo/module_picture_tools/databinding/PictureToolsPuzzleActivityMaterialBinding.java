/*
 * Binds the picture_tools_puzzle_activity_material layout, holding typed references to a
 * NestedScrollView, an ErrorTipsView, a MagicIndicator and a NoScrollViewPager beneath a
 * ConstraintLayout root. Callers get an instance in one of two ways: from inflate, which inflates
 * the layout and optionally adds it to a parent, or from bind on an existing view. Both paths pass
 * bind's null checks before the private constructor runs. The binding keeps only these view
 * references and does no work of its own after construction.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.mvvm.widget.NoScrollViewPager;
import com.dorvevo.module_picture_tools.widget.ErrorTipsView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PictureToolsPuzzleActivityMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same object bind received, since a cast
   * creates no new view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView errorTipsContainerView;

  @NonNull
  public final ErrorTipsView errorTipsView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, and only with arguments it has already checked for null.
   */
  private PictureToolsPuzzleActivityMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView errorTipsContainerView, @NonNull ErrorTipsView errorTipsView,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.errorTipsContainerView = errorTipsContainerView;
    this.errorTipsView = errorTipsView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsPuzzleActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsPuzzleActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, even
    // when parent is given.
    View root = inflater.inflate(R.layout.picture_tools_puzzle_activity_material, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsPuzzleActivityMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the four checks breaks out with id set to the view it looked for. With errorTipsView
    // missing, the message names errorTipsView, and magicIndicator and viewPager are never looked
    // up.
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

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PictureToolsPuzzleActivityMaterialBinding((ConstraintLayout) rootView,
          errorTipsContainerView, errorTipsView, magicIndicator, viewPager);
    }
    // The resource name turns the integer id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
