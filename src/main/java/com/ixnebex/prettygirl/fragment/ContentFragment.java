/*
 * Lists photos of a Facebook page chosen by id, fetched through the Graph API in pages of up to
 * 100 and appended to a load-more list. notifyLoadType switches page and resets state. loadData
 * logs in first when no token exists. loadPhotos sends the request with the saved cursor. The
 * static helpers at the end let code holding the fragment set paging, trigger loads and append
 * results.
 */
package com.ixnebex.prettygirl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.adapter.TopicAdapter;
import com.ixnebex.prettygirl.model.Paging;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.LoadMoreListView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.ixnebex.prettygirl.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ContentLoadMoreListener;
import unnamed.ContentLoginCallback;
import unnamed.PhotoGraphCallback;

public class ContentFragment extends BaseFragment {
    private List<Topic> topics;
    private TopicAdapter adapter;

    /**
     * Starts empty, so the first notifyLoadType with any non-empty id loads.
     */
    private String pageId = "";
    /**
     * Cursor of the last page received; null means the next request fetches the first page.
     */
    private Paging paging;
    private LoadMoreListView listView;
    private LinearLayout loadingView;

    @Override
    protected void preOnCreateView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.content_fragment;
    }

    @Override
    protected void initView(View view) {
        loadingView = (LinearLayout) view.findViewById(R.id.loading_view);
        listView = (LoadMoreListView) view.findViewById(R.id.listview);
        listView.setOnLoadMoreListener(new ContentLoadMoreListener(this));
    }

    @Override
    public void initData() {
    }

    public void notifyLoadType(String loadType) {
        // Case-insensitive: with pageId "123", loadType "123" does nothing, while "456" resets
        // state and loads.
        if (!pageId.equalsIgnoreCase(loadType)) {
            paging = null;
            if (topics != null) {
                // Cleared in place, not replaced, because the adapter was built on this same list
                // and must stay in sync.
                topics.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            pageId = loadType;
            loadData();
        }
    }

    public void loadData() {
        if (AccessToken.getCurrentAccessToken() != null) {
            loadPhotos();
        } else {
            // The host must be MainActivity; the login result reaches ContentLoginCallback through
            // its callback manager.
            LoginManager.getInstance().registerCallback(((MainActivity)getActivity()).getCalbackManager(), new ContentLoginCallback(this));
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends"));
        }
    }

    private void loadPhotos() {
        Bundle params = new Bundle();
        params.putString("fields", "id,images,name");
        params.putInt("limit", 100);
        DebugLog.d("paging load " + paging);
        // Later pages send the after cursor. A paging whose after is null marks the last page, so
        // the load-more indicator stops and no request goes out.
        if (paging != null) {
            params.putString("after", paging.getAfter());
            DebugLog.d("paging load token " + paging.getAfter());
            if (paging.getAfter() == null) {
                listView.onLoadMoreComplete();
                return;
            }
        }
        DebugLog.d("load page id " + pageId);
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                pageId + "/photos",
                params,
                HttpMethod.GET,
                new PhotoGraphCallback(this)
        );
        request.executeAsync();

    }

    public void appendTopics(List<Topic> newTopics) {
        if (topics == null) {
            topics = new ArrayList<>();
        }
        topics.addAll(newTopics);
        if (adapter == null) {
            // The adapter shares the topics list, so later addAll calls need only a notify.
            adapter = new TopicAdapter(getActivity(), topics);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Each append hides the loading view, shows the list and ends any pending load-more.
        loadingView.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        listView.onLoadMoreComplete();
    }

    public static void triggerLoadPhotos(ContentFragment fragment) {
        fragment.loadPhotos();
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static Paging setPaging(ContentFragment fragment, Paging paging) {
        fragment.paging = paging;
        return paging;
    }

    public static Paging getPaging(ContentFragment fragment) {
        return fragment.paging;
    }

    public static void appendTopicsTo(ContentFragment fragment, List<Topic> topics) {
        fragment.appendTopics(topics);
    }
}
