/*
 * Holds typed references to the views of the widget-select layout. inflate inflates the layout and
 * hands it to bind, which looks up each required view by id and builds the binding, or throws
 * naming the first id it cannot find.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.module_itjs_widget.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds R.layout.activity_widget_select: the size tabs over the list of widget covers.
 */
public final class ActivityWidgetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvWidgetView;

  private ActivityWidgetSelectBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvWidgetView) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvWidgetView = rvWidgetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back rather than the parent, then
    // adds it by hand; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_widget_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so leaving the block early keeps id set to the
    // missing view for the error message.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvWidgetView;
      RecyclerView rvWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWidgetSelectBinding((LinearLayout) rootView, magicIndicator, rvWidgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
