package com.dorvevo.common;

import androidx.lifecycle.ViewModel;

/** The view model base of the charge screens. */
public class BaseViewModel extends ViewModel {
}
