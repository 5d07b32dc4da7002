/*
 * Holds the views of the audio picker dialog. inflate builds the tree, and bind checks the
 * children by id, throwing on the first one that is missing. The root LinearLayout is stored
 * twice, as rootView and as audioContainer, because the root itself carries that id.
 */
package com.sy.module_voice_widget_hmy.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_voice_widget_hmy.R;

/**
 * Binding for dialog_pick_audio.
 */
public final class DialogPickAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: findChildViewById looks only below the root, so the root's own id is
   * taken by cast.
   */
  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rclAudioList;

  private DialogPickAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioContainer, @NonNull TextView btnBack, @NonNull TextView tvEmpty, @NonNull RecyclerView rclAudioList) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.btnBack = btnBack;
    this.tvEmpty = tvEmpty;
    this.rclAudioList = rclAudioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is the layout root. addView attaches it afterwards
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_pick_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup. A root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout audioContainer = (LinearLayout) rootView;

      // Checked in the order btnBack, tvEmpty, rclAudioList; the first absent one ends the block.
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rclAudioList;
      RecyclerView rclAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rclAudioList == null) {
        break missingId;
      }

      return new DialogPickAudioBinding((LinearLayout) rootView, audioContainer, btnBack, tvEmpty, rclAudioList);
    }
    // id holds the last id tried, so when only tvEmpty is absent, the message names tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
