/*
 * Abstract data-binding class for fragment_bizhithree_layout3 that holds its seven ImageViews. The
 * static inflate and bind overloads delegate to ViewDataBinding, which resolves the concrete
 * FragmentBizhithreeLayout3BindingImpl through the layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and the
 * protected constructor leaves creation to the subclass.
 */
package com.example.module_lzq_bizhi5141three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141three.R;

public abstract class FragmentBizhithreeLayout3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBizhithreeBiaoqingbao;

  @NonNull
  public final ImageView ivBizhithreeDaoshuri;

  @NonNull
  public final ImageView ivBizhithreeMuyu;

  @NonNull
  public final ImageView ivBizhithreeTouxiang;

  @NonNull
  public final ImageView ivBizhithreeTupian;

  @NonNull
  public final ImageView ivBizhithreeYundong;

  @NonNull
  public final ImageView ivBizhithreeYuyin;

  /**
   * Each field is assigned once here and is final, so the same ImageView instances last for the
   * binding's lifetime.
   */
  protected FragmentBizhithreeLayout3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivBizhithreeBiaoqingbao,
      @NonNull ImageView ivBizhithreeDaoshuri, @NonNull ImageView ivBizhithreeMuyu,
      @NonNull ImageView ivBizhithreeTouxiang, @NonNull ImageView ivBizhithreeTupian,
      @NonNull ImageView ivBizhithreeYundong, @NonNull ImageView ivBizhithreeYuyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBizhithreeBiaoqingbao = ivBizhithreeBiaoqingbao;
    this.ivBizhithreeDaoshuri = ivBizhithreeDaoshuri;
    this.ivBizhithreeMuyu = ivBizhithreeMuyu;
    this.ivBizhithreeTouxiang = ivBizhithreeTouxiang;
    this.ivBizhithreeTupian = ivBizhithreeTupian;
    this.ivBizhithreeYundong = ivBizhithreeYundong;
    this.ivBizhithreeYuyin = ivBizhithreeYuyin;
  }

  @NonNull
  public static FragmentBizhithreeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and then binds the inflated view.
    return ViewDataBinding.<FragmentBizhithreeLayout3Binding>inflateInternal(inflater, R.layout.fragment_bizhithree_layout3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBizhithreeLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentBizhithreeLayout3Binding>inflateInternal(inflater, R.layout.fragment_bizhithree_layout3, null, false, component);
  }

  @NonNull
  public static FragmentBizhithreeLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhithreeLayout3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding mapper choose the implementation; with this module's
    // mapper, a root view tagged other than layout/fragment_bizhithree_layout3_0 makes the bind
    // throw IllegalArgumentException, so the cast is reached only for the generated variant.
    return (FragmentBizhithreeLayout3Binding)bind(component, view, R.layout.fragment_bizhithree_layout3);
  }
}
