/*
 * Binds the small widget preview: the same six views as the other sizes, under a FrameLayout root
 * that is also widgetContainer. The configure screen's bind passes this class the view at the
 * small include id, so a failure here stops that bind too. inflate builds a standalone copy and
 * goes through the same bind checks.
 */
package com.sy.module_voice_widget_hmy.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_voice_widget_hmy.R;

/**
 * Binding for voice_widget_view_small.
 */
public final class VoiceWidgetViewSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the root carries this id and is taken by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout widgetContainer;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivSettingIcon;

  private VoiceWidgetViewSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout widgetContainer, @NonNull ImageView ivWidgetBg, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull ImageView ivAudioIcon, @NonNull ImageView ivSettingIcon) {
    this.rootView = rootView;
    this.widgetContainer = widgetContainer;
    this.ivWidgetBg = ivWidgetBg;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivAudioIcon = ivAudioIcon;
    this.ivSettingIcon = ivSettingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceWidgetViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceWidgetViewSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the row or preview is returned unattached. With true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.voice_widget_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceWidgetViewSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a non-FrameLayout root fails here with ClassCastException.
      FrameLayout widgetContainer = (FrameLayout) rootView;

      // Each lookup searches only below the root. The first one that returns null ends the block,
      // with its id left for the message.
      id = R.id.ivWidgetBg;
      ImageView ivWidgetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivAudioIcon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new VoiceWidgetViewSmallBinding((FrameLayout) rootView, widgetContainer, ivWidgetBg, tvTitle, tvContent, ivAudioIcon, ivSettingIcon);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
