/*
 * Base Activity that wires a ViewBinding and a ViewModel together during onCreate, in a fixed
 * order. The binding is created and set as the content view, then the model is created. Next, the
 * model's loading and finish LiveData are observed with the Activity as lifecycle owner, and
 * finally the subclass's initView runs. Because both objects are assigned and non-null by then,
 * subclasses can use binding and model inside initView.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.mvvm.base.BaseActivity;
import com.dorvevo.module_picture_tools.mvvm.viewModel.data.LoadingData;

/**
 * 描述：ViewModel基类
 */
public abstract class BaseViewModelActivity2<T extends BaseViewModel2,B extends ViewBinding> extends BaseActivity {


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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding
        binding = createViewBinding();
        // The explicit exception names which factory method returned null, instead of a bare
        // failure at getRoot.
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        setContentView(binding.getRoot());

        // viewModel
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }

        // 监听Loading状态
        model.loadingViewData.observe(this, new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
                // Any status other than LOADING_START or LOADING_STOP is ignored.
                switch (loadingData.getStatus()) {
                    case LoadingData.LOADING_START:// 显示Loading
                        showLoadingDialog(loadingData.getLoadingTips());
                        break;
                    case LoadingData.LOADING_STOP://隐藏Loading
                        hideLoadingDialog();
                        break;
                }
            }
        });

        // 监听是否结束Activity
        model.finishActivityData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                finish();
            }
        });

        // 初始化View
        initView();
    }
}
