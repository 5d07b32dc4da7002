package com.fwlst.lib_base.model;

import androidx.lifecycle.ViewModel;

/** The plain view model that screens without state of their own are given. */
public class BaseViewModel extends ViewModel {
}
