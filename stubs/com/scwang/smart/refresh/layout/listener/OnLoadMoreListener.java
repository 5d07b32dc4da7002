// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel): the load-more listener.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Told when the list is pulled up past its end. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
