/*
 * Binds picture_tools_view_set_stoke_width: a LinearLayout root holding a SeekBar found by id
 * stoke_width_seekbar. Both inflate overloads inflate detached, attach only when attachToParent is
 * true, then call bind, which resolves the SeekBar and builds the binding. Callers reach the
 * slider through the public stokeWidthSeekbar field and the container through getRoot.
 */
package com.dorvevo.module_picture_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_picture_tools.R;

@SuppressWarnings("unchecked")
public final class PictureToolsViewSetStokeWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar stokeWidthSeekbar;

  private PictureToolsViewSetStokeWidthBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar stokeWidthSeekbar) {
    this.rootView = rootView;
    this.stokeWidthSeekbar = stokeWidthSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureToolsViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureToolsViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, null when the one-argument overload is
    // used, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.picture_tools_view_set_stoke_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureToolsViewSetStokeWidthBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.stoke_width_seekbar;
      // findChildViewById returns null rather than throwing when no view below the root carries
      // this id, which is what lets the check below break out.
      SeekBar stokeWidthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (stokeWidthSeekbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new PictureToolsViewSetStokeWidthBinding((LinearLayout) rootView, stokeWidthSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
