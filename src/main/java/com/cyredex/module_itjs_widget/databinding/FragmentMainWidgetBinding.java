/*
 * Abstract data binding for the main widget page, exposing its four tile ImageViews; the static
 * methods inflate or bind the layout through the default binding component.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_itjs_widget.R;

/**
 * Binding of R.layout.fragment_main_widget: the four widget tiles.
 */
public abstract class FragmentMainWidgetBinding extends ViewDataBinding {
  /**
   * The four tiles are final and set once by the subclass constructor from the views mapped by id.
   */
  @NonNull
  public final ImageView widget1;

  @NonNull
  public final ImageView widget2;

  @NonNull
  public final ImageView widget3;

  @NonNull
  public final ImageView widget4;

  protected FragmentMainWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView widget1, ImageView widget2, ImageView widget3, ImageView widget4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget1 = widget1;
    this.widget2 = widget2;
    this.widget3 = widget3;
    this.widget4 = widget4;
  }

  @NonNull
  public static FragmentMainWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding in one step; with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<FragmentMainWidgetBinding>inflateInternal(inflater, R.layout.fragment_main_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainWidgetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id selects the binding class
    // through the mapper.
    return (FragmentMainWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_widget);
  }
}
