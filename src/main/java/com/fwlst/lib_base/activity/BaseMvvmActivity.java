/*
 * Sets a data-binding layout as content, makes the view model named by the subclass's generic
 * type, and links the two. onCreate runs the steps in order: layout from initLayout, view model by
 * reflection, that model set on the binding under the initBR variable, lifecycle owner, then
 * initView, so initView can use binding and viewModel.
 */
package com.fwlst.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** An activity on a data-binding layout with its view model; subclasses fill in initView. */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        viewModel = createViewModel(getClass(), new ViewModelProvider(this));
        // Only a positive variable id is bound; zero or below skips setVariable.
        if (initBR() > 0) {
            binding.setVariable(initBR(), viewModel);
        }
        binding.setLifecycleOwner(this);
        initView();
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void navigateTo(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void navigateToWithBundle(Class<?> target, Bundle bundle) {
        startActivity(new Intent(this, target).putExtras(bundle));
    }

    /** Builds the view model of the class given as the second type argument of the base, if it can be made. */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> VM createViewModel(Class<?> type, ViewModelProvider provider) {
        // Walks up from the given class to the first generic superclass with two type arguments
        // whose second is a ViewModel class; for Foo extending BaseMvvmActivity<FooBinding,
        // FooViewModel>, the provider builds FooViewModel. With none found it returns null.
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length == 2 && arguments[1] instanceof Class
                        && ViewModel.class.isAssignableFrom((Class<?>) arguments[1])) {
                    try {
                        return (VM) provider.get((Class<ViewModel>) arguments[1]);
                    } catch (RuntimeException e) {
                        // A failure of the provider to create the model is rethrown with the
                        // model's class in the message.
                        throw new IllegalStateException("Cannot create view model " + arguments[1], e);
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
