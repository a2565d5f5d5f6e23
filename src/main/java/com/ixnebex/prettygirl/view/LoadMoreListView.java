/*
 * A ListView with a progress footer that asks for more data when the user scrolls to the end. It
 * installs itself as the real scroll listener and forwards every event to a listener the caller
 * supplies. A loading flag allows one request at a time, from the moment it is triggered until the
 * caller reports completion with onLoadMoreComplete.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixnebex.prettygirl.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener{

    private RelativeLayout footerView;
    private ProgressBar footerProgress;
    private LayoutInflater inflater;
    private OnLoadMoreListener loadMoreListener;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * Set when a load is triggered and cleared only by onLoadMoreComplete.
     */
    private boolean loading = false;
    /**
     * The last scroll state reported, used so that only an active scroll triggers a load.
     */
    private int scrollState;

    public LoadMoreListView(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = (RelativeLayout) inflater.inflate(R.layout.load_more_footer, this, false);
        footerProgress = (ProgressBar)footerView.findViewById(R.id.pb_footer);
        // The footer is added during construction, before any adapter is set.
        addFooterView(footerView);
        // The super call is needed because this class's own override only stores the caller's
        // listener.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l){
        this.loadMoreListener = l;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if(scrollListener!=null){
            scrollListener.onScroll(view, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
        if(loadMoreListener!=null){
            // When every item, footer included, fits on screen, there is nothing more to scroll
            // to, so no load starts.
            if(visibleItemCount==totalItemCount){
                footerProgress.setVisibility(View.GONE);
            }else{
                // For example, with first item 10, 5 visible and 15 in total, 10 + 5 >= 15, so the
                // end has been reached.
                boolean loadingMore = (firstVisibleItem+visibleItemCount) >= totalItemCount;
                if(!loading&&loadingMore&&(scrollState!=SCROLL_STATE_IDLE)){
                    footerProgress.setVisibility(View.VISIBLE);
                    loading = true;
                    onLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if(scrollListener!=null){
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void onLoadMore(){
        Log.d("LoadMoreListView","onLoadMore");
        if(loadMoreListener!=null){
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * This must be called after each load; otherwise the loading flag stays set and no further
     * load is triggered.
     */
    public void onLoadMoreComplete(){
        loading = false;
        footerProgress.setVisibility(View.GONE);
    }

    /**
     * Called once each time the list reaches its end during a scroll.
     */
    public interface OnLoadMoreListener {
        public void onLoadMore();
    }
}
