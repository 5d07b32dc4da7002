/*
 * Builds a fragment's UI from a data-binding layout. onCreateView inflates initLayout and gets the
 * view model from BaseMvvmActivity.createViewModel, using a provider scoped to this fragment. It
 * binds that view model under the initBR id and returns the root. onViewCreated then passes the
 * view to initView, so binding and viewModel are both set before subclass code runs. mContext is
 * filled in onAttach.
 */
package com.fwlst.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.activity.BaseMvvmActivity;

/** A fragment on a data-binding layout with its view model; subclasses fill in initView. */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        viewModel = BaseMvvmActivity.createViewModel(getClass(), new ViewModelProvider(this));
        // Only a positive BR id is bound, so a subclass that returns 0 keeps the view model out of
        // the layout.
        if (initBR() > 0) {
            binding.setVariable(initBR(), viewModel);
        }
        // The view's lifecycle drives LiveData in the layout, not the fragment's, so updates stop
        // when the view is destroyed while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /**
     * Only the field changes; the binding keeps the object that onCreateView set on it.
     */
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void navigateTo(Class<?> target) {
        startActivity(new Intent(requireContext(), target));
    }

    public void navigateToWithBundle(Class<?> target, Bundle bundle) {
        startActivity(new Intent(requireContext(), target).putExtras(bundle));
    }
}
