/*
 * Builds a dialog from a subclass's layout. onCreateView inflates getLayoutRes, and onViewCreated
 * runs the three init hooks with the host's context. onStart then sizes and places the window.
 * show(manager) tags the fragment with the subclass's simple name.
 */
package com.ijianji.lsx_ui_lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog that rises from the bottom, full width, with the layout of getLayoutRes. Subclasses
 * fill it in initData, initView and initEvent, in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract int getLayoutRes();

    public abstract void initData(Context context);

    public abstract void initView(Context context, View view, android.util.AttributeSet attrs);

    public abstract void initEvent(Context context);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(requireContext());
        // This call passes null for attrs, since the view came from inflation and not from a
        // parent layout's attributes.
        initView(requireContext(), view, null);
        initEvent(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog has been shown and its window exists, so the gravity and
        // size set here apply to it.
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window step
        // is skipped.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager manager) {
        // The simple-name tag lets findFragmentByTag locate a shown instance by its class.
        show(manager, getClass().getSimpleName());
    }
}
