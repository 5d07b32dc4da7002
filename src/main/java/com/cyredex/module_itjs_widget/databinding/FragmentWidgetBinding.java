/*
 * Abstract data binding for the widget fragment layout, which has neither views with ids nor
 * variables; its static methods inflate or bind that layout through the default binding component.
 */
package com.cyredex.module_itjs_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_itjs_widget.R;

/**
 * Binding of R.layout.fragment_widget, which has no views with ids.
 */
public abstract class FragmentWidgetBinding extends ViewDataBinding {
  protected FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // One call inflates and binds; attachToRoot true adds the view to root, false leaves it
    // detached.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWidgetBinding bind(@NonNull View view) {
    // Binds an existing view; passing the layout id lets the mapper choose this layout's binding
    // class.
    return (FragmentWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_widget);
  }
}
