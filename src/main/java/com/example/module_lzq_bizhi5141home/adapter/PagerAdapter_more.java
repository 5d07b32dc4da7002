/*
 * A subclass of PagerAdapter that keeps its fixed page count but builds each page as a
 * ListFragment_more from that page's position.
 */
package com.example.module_lzq_bizhi5141home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.module_lzq_bizhi5141home.fragments.ListFragment_more;

/** The 12-category browser's pages: one ListFragment_more per category. */
public class PagerAdapter_more extends PagerAdapter {

    public PagerAdapter_more(@NonNull FragmentActivity activity, int count) {
        super(activity, count);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only the fragment type changes; the count and the fragment state handling come from
        // PagerAdapter.
        return ListFragment_more.newInstance(position);
    }
}
