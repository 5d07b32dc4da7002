/*
 * onCreate builds the subclass's binding and sets its root as the content. It then creates the
 * model and subscribes to its finish signal. initView runs last, so both fields are set by the
 * time it runs.
 */
package com.cyredex.module_itjs_widget.model;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity on a view binding and a BaseViewModel2: it finishes when the model asks to.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, B extends ViewBinding> extends AppCompatActivity {
    protected B binding;
    protected VM model;

    protected abstract VM createViewModel();

    protected abstract B createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        model = createViewModel();
        // Any emitted value finishes the activity, whatever the code. Observing with this ties the
        // subscription to the activity's lifecycle.
        model.getFinishActivityData().observe(this, code -> finish());
        initView();
    }
}
