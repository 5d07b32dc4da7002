package com.dorvevo.common.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public class BaseViewModel2 extends ViewModel {
}
