/*
 * A FragmentStateAdapter whose page count is fixed when it is built. It creates each page's
 * fragment on demand from the page position.
 */
package com.example.module_lzq_bizhi5141home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_bizhi5141home.fragments.ListFragment;

/** The home tab's pages: one ListFragment per tab. */
public class PagerAdapter extends FragmentStateAdapter {
    /**
     * Set once in the constructor and returned unchanged by getItemCount.
     */
    private final int count;

    public PagerAdapter(@NonNull FragmentActivity activity, int count) {
        super(activity);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position goes straight to the fragment factory, so page 0 gets index 0.
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
