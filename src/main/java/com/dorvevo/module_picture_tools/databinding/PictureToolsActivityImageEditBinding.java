/*
 * Wraps the image-edit screen's inflated layout in an object that holds the RelativeLayout root
 * and a typed reference to each of twenty required child views. Callers get an instance from one
 * of the two inflate methods, which both end in bind, or by calling bind on a view tree they
 * already have. bind resolves every id once, in a fixed order. It either returns an instance whose
 * child fields are all non-null or throws an exception naming the first absent id. The binding
 * holds only these final references and no other state, so it always reflects the views' current
 * state.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.view.CropImageView;
import com.dorvevo.module_picture_tools.editimage.view.CustomPaintView;
import com.dorvevo.module_picture_tools.editimage.view.CustomViewPager;
import com.dorvevo.module_picture_tools.editimage.view.RotateImageView;
import com.dorvevo.module_picture_tools.editimage.view.StickerView;
import com.dorvevo.module_picture_tools.editimage.view.TextStickerView;
import com.dorvevo.module_picture_tools.editimage.view.imagezoom.ImageViewTouch;
import com.dorvevo.module_picture_tools.editimage.widget.tablayout.TabLayout;

public final class PictureToolsActivityImageEditBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed through getRoot; bind casts the passed
   * view to RelativeLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once, to the descendant bind found for the matching id, for
   * example apply for R.id.apply and backBtn for R.id.back_btn.
   */
  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ViewFlipper bannerFlipper;

  /**
   * Typed as the module's own CustomViewPager, while viewPager further down is the plain androidx
   * ViewPager found under a different id.
   */
  @NonNull
  public final CustomViewPager bottomGallery;

  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final LinearLayout redoUodoPanel;

  @NonNull
  public final RotateImageView rotatePanel;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final StickerView stickerPanel;

  /**
   * This is the module's own TabLayout from its widget package, so its API is the one defined
   * there and not the Material Components one.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextStickerView textStickerPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uodoBtn;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Private, so bind is the only source of instances; it stores the arguments without checks
   * because bind has already rejected every null child.
   */
  private PictureToolsActivityImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apply, @NonNull ImageView backBtn, @NonNull FrameLayout banner,
      @NonNull ViewFlipper bannerFlipper, @NonNull CustomViewPager bottomGallery,
      @NonNull CropImageView cropPanel, @NonNull CustomPaintView customPaintView,
      @NonNull LinearLayout llButton, @NonNull ImageViewTouch mainImage,
      @NonNull ImageView redoBtn, @NonNull LinearLayout redoUodoPanel,
      @NonNull RotateImageView rotatePanel, @NonNull TextView saveBtn,
      @NonNull StickerView stickerPanel, @NonNull TabLayout tabLayout,
      @NonNull TextStickerView textStickerPanel, @NonNull TextView title, @NonNull ImageView uodoBtn,
      @NonNull ViewPager viewPager, @NonNull FrameLayout workSpace) {
    this.rootView = rootView;
    this.apply = apply;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bannerFlipper = bannerFlipper;
    this.bottomGallery = bottomGallery;
    this.cropPanel = cropPanel;
    this.customPaintView = customPaintView;
    this.llButton = llButton;
    this.mainImage = mainImage;
    this.redoBtn = redoBtn;
    this.redoUodoPanel = redoUodoPanel;
    this.rotatePanel = rotatePanel;
    this.saveBtn = saveBtn;
    this.stickerPanel = stickerPanel;
    this.tabLayout = tabLayout;
    this.textStickerPanel = textStickerPanel;
    this.title = title;
    this.uodoBtn = uodoBtn;
    this.viewPager = viewPager;
    this.workSpace = workSpace;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so it gets no layout params from a
   * parent until the caller places it.
   */
  @NonNull
  public static PictureToolsActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which bind needs; parent is still passed so layout params for root can
    // be built from it.
    View root = inflater.inflate(R.layout.picture_tools_activity_image_edit, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PictureToolsActivityImageEditBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest one, for
      // example apply before main_image, is reported.
      id = R.id.apply;
      // findChildViewById searches rootView's descendants, not rootView itself, and its generic
      // result is cast to the declared type at this assignment; a view with this id but another
      // class throws ClassCastException instead of taking the missing-id path.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_flipper;
      ViewFlipper bannerFlipper = ViewBindings.findChildViewById(rootView, id);
      if (bannerFlipper == null) {
        break missingId;
      }

      id = R.id.bottom_gallery;
      CustomViewPager bottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomGallery == null) {
        break missingId;
      }

      id = R.id.crop_panel;
      CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
      if (customPaintView == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.redo_uodo_panel;
      LinearLayout redoUodoPanel = ViewBindings.findChildViewById(rootView, id);
      if (redoUodoPanel == null) {
        break missingId;
      }

      id = R.id.rotate_panel;
      RotateImageView rotatePanel = ViewBindings.findChildViewById(rootView, id);
      if (rotatePanel == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      // The id constants mix camelCase (tabLayout, viewPager) with snake_case, and each must match
      // the layout file exactly or the lookup returns null and bind throws.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_sticker_panel;
      TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (textStickerPanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uodo_btn;
      ImageView uodoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uodoBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.work_space;
      FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
      if (workSpace == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast comes after them, so a missing
      // child is reported before a wrong root type.
      return new PictureToolsActivityImageEditBinding((RelativeLayout) rootView, apply, backBtn,
          banner, bannerFlipper, bottomGallery, cropPanel, customPaintView, llButton, mainImage,
          redoBtn, redoUodoPanel, rotatePanel, saveBtn, stickerPanel, tabLayout, textStickerPanel,
          title, uodoBtn, viewPager, workSpace);
    }
    // id still holds the constant that failed; getResourceName turns it into the
    // package:type/entry form, for example a name ending in :id/title, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and can
    // use any field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
