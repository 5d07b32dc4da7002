// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel): the served AAR is built on the
// android.support libraries and can't load here. The refresh layout as its listeners see it.
package com.scwang.smart.refresh.layout.api;

/** The refresh layout handed to the listeners. */
public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
