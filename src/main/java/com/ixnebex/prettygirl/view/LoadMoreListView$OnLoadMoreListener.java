package com.ixnebex.prettygirl.view;

/**
 * Called once each time the list end is reached, until the load is completed.
 */
public interface LoadMoreListView$OnLoadMoreListener {
    public void onLoadMore();
}
