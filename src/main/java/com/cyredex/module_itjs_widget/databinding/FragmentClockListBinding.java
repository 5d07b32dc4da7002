/*
 * Abstract data binding for the clock-list fragment layout; the static methods inflate or bind the
 * layout through the default binding component, and the concrete object comes from the
 * data-binding mapper for this layout id.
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
 * Binding of R.layout.fragment_clock_list, which has no views with ids.
 */
public abstract class FragmentClockListBinding extends ViewDataBinding {
  protected FragmentClockListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal both inflates and binds; attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentClockListBinding>inflateInternal(inflater, R.layout.fragment_clock_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClockListBinding bind(@NonNull View view) {
    // Binds an already inflated view; passing the layout id lets the mapper choose the binding
    // class for this layout.
    return (FragmentClockListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clock_list);
  }
}
