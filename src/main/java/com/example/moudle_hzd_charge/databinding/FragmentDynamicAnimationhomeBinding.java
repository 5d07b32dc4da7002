/*
 * Gives typed access to thirteen views of the fragment_dynamic_animationhome layout: five
 * LinearLayouts, four TextViews, an ImageView, and the CircleProgress, WaveProgress and
 * MyCircularProgressBar views. The field set matches FragmentDynamicAnimationBinding's, but the
 * two types are unrelated, so code written for one cannot take the other. Instances come from
 * inflating the layout or binding an existing view made from it, with
 * FragmentDynamicAnimationhomeBindingImpl supplying the views.
 */
package com.example.moudle_hzd_charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.moudle_hzd_charge.view.CircleProgress;
import com.example.moudle_hzd_charge.view.MyCircularProgressBar;
import com.example.moudle_hzd_charge.view.WaveProgress;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.moudle_hzd_charge.R;

public abstract class FragmentDynamicAnimationhomeBinding extends ViewDataBinding {
  /**
   * Typed as the module's own CircleProgress class rather than a plain View, so its methods can be
   * reached directly.
   */
  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final MyCircularProgressBar cpb;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final TextView tvAnimationGreen;

  @NonNull
  public final TextView tvPreDian;

  @NonNull
  public final TextView tvPreDian2;

  @NonNull
  public final TextView tvWaveProgressBar;

  @NonNull
  public final WaveProgress waveProgressBar;

  /**
   * The parameter list is in field order, alphabetical by name, and the subclass must cast its
   * slots into this order rather than the order in which it found them.
   */
  protected FragmentDynamicAnimationhomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress circleProgressBar, MyCircularProgressBar cpb, ImageView ivAnimation, LinearLayout tab1, LinearLayout tab2, LinearLayout tab3, LinearLayout tab4, LinearLayout tab5, TextView tvAnimationGreen, TextView tvPreDian, TextView tvPreDian2, TextView tvWaveProgressBar, WaveProgress waveProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.cpb = cpb;
    this.ivAnimation = ivAnimation;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tvAnimationGreen = tvAnimationGreen;
    this.tvPreDian = tvPreDian;
    this.tvPreDian2 = tvPreDian2;
    this.tvWaveProgressBar = tvWaveProgressBar;
    this.waveProgressBar = waveProgressBar;
  }

  @NonNull
  public static FragmentDynamicAnimationhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicAnimationhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dynamic_animationhome, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentDynamicAnimationhomeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_animationhome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicAnimationhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicAnimationhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree comes back detached for the caller to place.
    return ViewDataBinding.<FragmentDynamicAnimationhomeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_animationhome, null, false, component);
  }

  public static FragmentDynamicAnimationhomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicAnimationhomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the superclass bind yields this type for
    // R.layout.fragment_dynamic_animationhome.
    return (FragmentDynamicAnimationhomeBinding)bind(component, view, R.layout.fragment_dynamic_animationhome);
  }
}
