/*
 * Same lifecycle as the first base fragment, but for BaseViewModel2 models, whose loading and
 * finish LiveData are reached through getters instead of fields. The binding and model are created
 * and null-checked, observers are attached to the view lifecycle, and initView runs. initData then
 * runs either immediately or on the first onResume for each view.
 */
package com.cyredex.module_itjs_widget.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.cyredex.module_itjs_widget.model.data.LoadingData;

public abstract class BaseViewModelFragment2<T extends BaseViewModel2, B extends ViewBinding> extends BaseFragment {
    protected B binding;
    protected T model;
    /**
     * Guards lazy loading for one view lifetime and is set back to true when the view is
     * destroyed.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createViewBinding must inflate on its own, because the inflater and container are not
        // handed to it.
        binding = createViewBinding(); //创建viewBinding
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        // A LOADING_START shows the dialog with the tips text, a LOADING_STOP hides it, and any
        // other status is ignored.
        model.getLoadingViewData().observe(getViewLifecycleOwner(), new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
                switch (loadingData.getStatus()) {
                    case LoadingData.LOADING_START:
                        showLoadingDialog(loadingData.getLoadingTips());
                        break;
                    case LoadingData.LOADING_STOP:
                        hideLoadingDialog();
                        break;
                }
            }
        });
        // Any value emitted finishes the host activity; the integer payload is unused.
        model.getFinishActivityData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(getActivity() != null) {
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

    protected boolean isUseLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: on the first resume isFirstLoad is true, so initData runs and the flag clears;
        // later resumes skip it until onDestroyView resets the flag.
        if (isFirstLoad && isUseLazyLoad()) {
            initData();
            isFirstLoad = false;
        }
    }


    protected abstract B createViewBinding();

    protected abstract void initView(View root);

    protected abstract void initData();

    protected abstract T createViewModel();

}
