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

/**
 * Layout {@code picture_tools_template_category_layout.xml} wrapped class.
 */
@SuppressWarnings("unchecked")
public final class PictureToolsTemplateCategoryLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, and any other root type throws ClassCastException
   * there.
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

  private PictureToolsTemplateCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates {@link PictureToolsTemplateCategoryLayoutBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @return a new inflated {@link PictureToolsTemplateCategoryLayoutBinding}.
   */
  @NonNull
  public static PictureToolsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PictureToolsTemplateCategoryLayoutBinding} for a layout.
   *
   * @param inflater perform inflation of this binding from <code>inflater</code>.
   * @param parent the parent whose LayoutParams are used for the inflated view.
   * @param attachToParent whether to add the inflated view to <code>parent</code>.
   * @return a new inflated {@link PictureToolsTemplateCategoryLayoutBinding}.
   */
  @NonNull
  public static PictureToolsTemplateCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching is left to the step below, so bind
    // always starts from the inflated root.
    View view = inflater.inflate(R.layout.picture_tools_template_category_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a set of views to an instance of {@link PictureToolsTemplateCategoryLayoutBinding}.
   *
   * @param rootView the root of the view structure containing all the views to bind.
   * @return a new instance of the generated binding with all the views bound.
   * @throws NullPointerException if one or more views in the layout were not bound.
   */
  @NonNull
  public static PictureToolsTemplateCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four required views are looked up in field order. A break carries the current id out, so
    // the error names only the first absent view.
    missingId: {
      id = R.id.errorTipsContainerView;
      // The lookup covers descendants of rootView, not rootView itself, so each of these ids must
      // sit on a child view.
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
      // The view with this id must be a NoScrollViewPager. Otherwise the assignment throws
      // ClassCastException rather than the missing-view error.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PictureToolsTemplateCategoryLayoutBinding((ConstraintLayout) rootView,
          errorTipsContainerView, errorTipsView, magicIndicator, viewPager);
    }
    // The resource name has the form <package>:id/<name>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
