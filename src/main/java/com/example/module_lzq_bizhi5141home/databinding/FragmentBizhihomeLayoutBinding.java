/*
 * Exposes typed references to the twelve id'd views of fragment_bizhihome_layout: ten text views,
 * a TabLayout and a ViewPager2. It creates the binding by inflating that layout or by attaching to
 * a view already built from it. Every inflate overload ends in the four-argument form, which
 * passes the layout id to ViewDataBinding.inflateInternal. Both bind overloads end in the
 * two-argument form, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * All view fields are final and filled once by the subclass constructor.
 */
package com.example.module_lzq_bizhi5141home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_bizhi5141home.R;

/** Binding of fragment_bizhihome_layout; instances come from inflate or bind. */
public abstract class FragmentBizhihomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBizhihome3d;

  @NonNull
  public final TextView ivBizhihomeChongdian;

  @NonNull
  public final TextView ivBizhihomeDongman;

  @NonNull
  public final TextView ivBizhihomeDongtai;

  @NonNull
  public final TextView ivBizhihomeManhua;

  @NonNull
  public final TextView ivBizhihomeMeinv;

  @NonNull
  public final TextView ivBizhihomeRemen;

  @NonNull
  public final TextView ivBizhihomeYinghua;

  @NonNull
  public final TextView ivBizhihomeZhizuo;

  @NonNull
  public final TextView ivBizhihomemore;

  /**
   * This binding does not connect the tab layout to the pager; any pairing of tabs with pages must
   * be done by the code holding the binding.
   */
  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * Parameters follow the field order, with the text views in alphabetical order before the tab
   * layout and pager, not the slot order of the layout ids; the subclass does the reordering. A
   * view added to the layout needs a field, a parameter here and an argument in the subclass call.
   */
  protected FragmentBizhihomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBizhihome3d, TextView ivBizhihomeChongdian, TextView ivBizhihomeDongman, TextView ivBizhihomeDongtai, TextView ivBizhihomeManhua, TextView ivBizhihomeMeinv, TextView ivBizhihomeRemen, TextView ivBizhihomeYinghua, TextView ivBizhihomeZhizuo, TextView ivBizhihomemore, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBizhihome3d = ivBizhihome3d;
    this.ivBizhihomeChongdian = ivBizhihomeChongdian;
    this.ivBizhihomeDongman = ivBizhihomeDongman;
    this.ivBizhihomeDongtai = ivBizhihomeDongtai;
    this.ivBizhihomeManhua = ivBizhihomeManhua;
    this.ivBizhihomeMeinv = ivBizhihomeMeinv;
    this.ivBizhihomeRemen = ivBizhihomeRemen;
    this.ivBizhihomeYinghua = ivBizhihomeYinghua;
    this.ivBizhihomeZhizuo = ivBizhihomeZhizuo;
    this.ivBizhihomemore = ivBizhihomemore;
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  /**
   * Forwards to the four-argument form with the default component; attachToRoot true adds the root
   * to the given parent.
   */
  @NonNull
  public static FragmentBizhihomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBizhihomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBizhihomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_bizhihome_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout parameters from a parent are not
   * applied and the caller attaches the root.
   */
  @NonNull
  public static FragmentBizhihomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBizhihomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base class to bind using this layout's id, then casts to this type.
   */
  @Deprecated
  public static FragmentBizhihomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBizhihomeLayoutBinding)bind(component, view, R.layout.fragment_bizhihome_layout);
  }
}
