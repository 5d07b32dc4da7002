/*
 * Holds one observable integer, currentType, which callers set on the main thread through setValue
 * and observe through the returned LiveData.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Integer> currentType=new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int val) {
        currentType.setValue(val);
    }
}
