/*
 * Each scroll callback is passed on to the listener first, and only the idle state then looks for
 * a page. oldPosition keeps the last reported page, so settling again on that page reports
 * nothing. A null listener hears nothing, and a null snap helper means no page is ever selected.
 */
package com.zaltabex.module_my_xzj.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the page that a snapping RecyclerView settles on: when scrolling stops, the position of
 * the snapped view goes to onPageSelected if it differs from the last one.
 */
class RecyclerViewPageChangeListenerHelper(
    private val snapHelper: SnapHelper?,
    private val onPageChangeListener: OnPageChangeListener?
) : RecyclerView.OnScrollListener() {
    /**
     * -1 stands for no page, so the first settle reports even position 0.
     */
    private var oldPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        onPageChangeListener?.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        onPageChangeListener?.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        // Without a layout manager or a snapped view, nothing is reported and oldPosition stays as
        // it was.
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper?.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position != oldPosition) {
            oldPosition = position
            onPageChangeListener?.onPageSelected(position)
        }
    }

    interface OnPageChangeListener {
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onPageSelected(position: Int)
    }
}
