/*
 * Base fragment that gets its view binding and view model from subclass factory methods. It wires
 * two LiveData streams from the model: one drives the loading dialog and the other finishes the
 * host activity. It then calls initView and initData. With lazy loading, which is the default,
 * initData runs on the first onResume after each view creation; otherwise it runs straight after
 * initView.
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

public abstract class BaseViewModelFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment {
    protected B binding;
    protected T model;
    /**
     * True until initData has run for the current view, and reset in onDestroyView so that a
     * recreated view loads its data again.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not passed on, so createViewBinding has to inflate the
        // binding by itself.
        binding = createViewBinding(); //创建viewBinding
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        // Observers are tied to the view lifecycle, so they stop with the view and are added
        // afresh on each onCreateView without piling up; status values other than the two
        // constants do nothing.
        model.loadingViewData.observe(getViewLifecycleOwner(), new Observer<LoadingData>() {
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
        // Any emitted value finishes the host activity and the Integer is never read; the null
        // check covers a fragment that is no longer attached.
        model.finishActivityData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        initView(binding.getRoot());
        // Eager mode: a subclass that returns false from isUseLazyLoad loads its data here, and
        // onResume then skips it.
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
