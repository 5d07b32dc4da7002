/*
 * Base Fragment that builds its binding and ViewModel in onCreateView, observes the model's
 * loading and finish LiveData against the view lifecycle, calls initView with the root and returns
 * that root. initData runs either directly in onCreateView or, with lazy loading (the default),
 * once on the first onResume after each view creation. onDestroyView drops the binding and resets
 * isFirstLoad, so a recreated view loads its data again.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.module_picture_tools.mvvm.base.BaseFragment;
import com.dorvevo.module_picture_tools.mvvm.viewModel.data.LoadingData;

/**
 * 描述：ViewModelFragment基类
 */
public abstract class BaseViewModelFragment2<T extends BaseViewModel2,B extends ViewBinding> extends BaseFragment {


    /**
     * ViewModel
     */
    protected T model = null;


    /**
     * ViewBinding
     */
    protected B binding = null;
    /**
     * True until initData has run for the current view; it only matters when lazy loading is on.
     */
    private boolean isFirstLoad = true;

    protected abstract T createViewModel();
    protected abstract B createViewBinding();
    protected abstract void initView(View itemView);
    protected abstract void initData();


    /**
     * 是否使用懒加载在
     * @return  true使用 false 不使用
     */
    protected boolean isUseLazyLoad(){
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding
        binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }

        // viewModel
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }

        // 监听Loading状态
        model.loadingViewData.observe(getViewLifecycleOwner(), new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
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
        model.finishActivityData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The fragment may be detached when the value arrives; getActivity then returns
                // null and nothing is finished.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        initView(binding.getRoot());

        if (!isUseLazyLoad()) {

            initData();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstLoad && isUseLazyLoad()) {

            initData();

            isFirstLoad = false;
        }

    }
}
