package com.dorvevo.common.mvvm.viewmodel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * 描述：ViewModel基类
 */
public abstract class BaseViewModelActivity2<T extends BaseViewModel2, B extends ViewBinding> extends AppCompatActivity {

    /**
     * ViewModel
     */
    protected T model;

    /**
     * ViewBinding
     */
    protected B binding;

    protected abstract T createViewModel();
    protected abstract B createViewBinding();
    protected abstract void initView();

    /**
     * The binding's root becomes the content view, then the model is made, and initView runs last
     * so that both are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        setContentView(binding.getRoot());
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        initView();
    }
}
