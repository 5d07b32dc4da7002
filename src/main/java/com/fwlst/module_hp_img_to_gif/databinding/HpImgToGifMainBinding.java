/*
 * Holds the three views of hp_img_to_gif_main, each looked up by id once in the constructor. It
 * does no work at bind time: it observes no fields, reports no pending bindings and accepts no
 * variable.
 */
package com.fwlst.module_hp_img_to_gif.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fwlst.app.R;

/** Binding of R.layout.hp_img_to_gif_main: back, the made GIF and save. The layout declares no variables. */
public class HpImgToGifMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivHpImgToGifBack;

  @NonNull
  public final ImageView ivHpImgToGifShow;

  @NonNull
  public final TextView tvHpImgToGifSave;

  public HpImgToGifMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 passed up is the count of observed fields, which is why onFieldChange never has
    // anything to react to.
    super(bindingComponent, root, 0);
    ivHpImgToGifBack = root.findViewById(R.id.iv_hp_img_to_gif_back);
    ivHpImgToGifShow = root.findViewById(R.id.iv_hp_img_to_gif_show);
    tvHpImgToGifSave = root.findViewById(R.id.tv_hp_img_to_gif_save);
    // setRootTag links the root view to this binding, so DataBindingUtil can find the binding from
    // the view later.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every variable id as unknown.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
