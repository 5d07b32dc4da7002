/*
 * Holds direct references to the sticker-setting panel's MagicIndicator and ViewPager2. Either
 * inflate overload builds the view tree from the layout resource and passes its root to bind. bind
 * looks up the indicator first and the pager second, and returns a new instance only when both are
 * found. If one is absent it throws with the resource name of that view, and the root must be a
 * ConstraintLayout for the cast to succeed.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvevo.module_picture_tools.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the picture_tools_action_sticker_setting_layout.xml layout file.
 * <p>
 * It contains a field for each view in the layout. Use this class to access the views without having
 * to use findViewById.
 */
public final class PictureToolsActionStickerSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private PictureToolsActionStickerSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsActionStickerSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsActionStickerSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout's root, which is what bind needs;
    // attaching to parent happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.picture_tools_action_sticker_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsActionStickerSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // magicIndicator is checked before viewPager, so when both are missing the message names
    // magicIndicator; the id variable tracks whichever lookup is in progress when the break
    // happens.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the unchecked cast throws ClassCastException
      // for a root of another type.
      return new PictureToolsActionStickerSettingLayoutBinding((ConstraintLayout) rootView,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
