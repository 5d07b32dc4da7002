/*
 * Abstract data binding for fragment_bizhithree_layout that exposes five image views and one
 * RecyclerView as final fields. Its static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given. FragmentBizhithreeLayoutBindingImpl supplies the concrete views through the protected
 * constructor.
 */
package com.example.moduke_lzq_bizhithree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.moduke_lzq_bizhithree.R;

public abstract class FragmentBizhithreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBiaoqingbaozhizuo;

  @NonNull
  public final ImageView ivBizhithreeLvjing;

  @NonNull
  public final ImageView ivBizhithreeMeiyan;

  @NonNull
  public final ImageView ivBizhithreeTiezhi;

  @NonNull
  public final ImageView ivBnizhithreeTouxiangs;

  @NonNull
  public final RecyclerView rlcvBizhihomeTouxiang;

  /**
   * This constructor is used by the generated class and
   * is not intended to be directly called externally.
   */
  protected FragmentBizhithreeLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBiaoqingbaozhizuo,
      @NonNull ImageView ivBizhithreeLvjing, @NonNull ImageView ivBizhithreeMeiyan,
      @NonNull ImageView ivBizhithreeTiezhi, @NonNull ImageView ivBnizhithreeTouxiangs,
      @NonNull RecyclerView rlcvBizhihomeTouxiang) {
    // The base class keeps the component, root and local field count; the fields below are then
    // set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBiaoqingbaozhizuo = ivBiaoqingbaozhizuo;
    this.ivBizhithreeLvjing = ivBizhithreeLvjing;
    this.ivBizhithreeMeiyan = ivBizhithreeMeiyan;
    this.ivBizhithreeTiezhi = ivBizhithreeTiezhi;
    this.ivBnizhithreeTouxiangs = ivBnizhithreeTouxiangs;
    this.rlcvBizhihomeTouxiang = rlcvBizhihomeTouxiang;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload takes a component
   * explicitly.
   */
  @NonNull
  public static FragmentBizhithreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties this binding class to fragment_bizhithree_layout.
    return ViewDataBinding.<FragmentBizhithreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_bizhithree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBizhithreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentBizhithreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_bizhithree_layout, null, false, component);
  }

  @NonNull
  public static FragmentBizhithreeLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_bizhithree_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (FragmentBizhithreeLayoutBinding)bind(component, view, R.layout.fragment_bizhithree_layout);
  }
}
