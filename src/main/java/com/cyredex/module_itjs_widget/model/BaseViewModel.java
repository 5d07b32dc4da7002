/*
 * Two LiveData fields that subclasses post to and screens observe: loading state as LoadingData,
 * and an Integer request to finish the activity.
 */
package com.cyredex.module_itjs_widget.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyredex.module_itjs_widget.model.data.LoadingData;

/**
 * The loading and finish signals that BaseViewModelFragment observes.
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();
    public final MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();
}
