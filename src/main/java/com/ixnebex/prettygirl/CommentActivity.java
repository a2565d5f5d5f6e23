/*
 * Shows the comments on one Topic that arrives as an intent extra, and fetches them in pages of 25
 * from the Graph API endpoint "<topic id>/comments". Fetches run asynchronously through
 * CommentsResponseCallback, which gets this activity and reads or writes its state only through
 * the static accessors below. The shared state is the paging cursor and one growing comment list
 * that the adapter displays. A banner ad view follows the activity's resume, pause and destroy
 * lifecycle.
 */
package com.ixnebex.prettygirl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnebex.prettygirl.adapter.CommentAdapter;
import com.ixnebex.prettygirl.model.Comment;
import com.ixnebex.prettygirl.model.Paging;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.HeaderView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixnebex.prettygirl.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentImageClickListener;
import unnamed.CommentTextClickListener;
import unnamed.CommentsResponseCallback;

public class CommentActivity extends BaseActivity {
    private HeaderView headerView;
    private TextView headerTitleView;
    private ListView listView;
    private EditText commentInput;
    private ImageView sendImageView;
    private Topic topic;
    private List<Comment> comments;
    private CommentAdapter adapter;
    private TextView footerView;
    private Paging paging;
    private AdView adView;

    // Static accessors used by the listener and callback classes
    public static EditText getCommentInput(final CommentActivity activity) {
        return activity.commentInput;
    }

    public static TextView setFooterView(final CommentActivity activity, final TextView footerView) {
        activity.footerView = footerView;
        return footerView;
    }

    /**
     * Stores the cursor that the next loadComments call reads, and returns the argument so a
     * caller can assign and use it in one expression.
     */
    public static Paging setPaging(final CommentActivity activity, final Paging paging) {
        activity.paging = paging;
        return paging;
    }

    /**
     * The list is raw, so its elements are taken as Comment instances without a check when they
     * are appended.
     */
    public static void onCommentsLoaded(final CommentActivity activity, final List list) {
        activity.appendComments(list);
    }

    public static Topic getTopic(final CommentActivity activity) {
        return activity.topic;
    }

    public static List getComments(final CommentActivity activity) {
        return activity.comments;
    }

    public static CommentAdapter getAdapter(final CommentActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(final CommentActivity activity) {
        return activity.listView;
    }

    /**
     * Lets outside classes ask for the next page; nothing is requested once the stored cursor has
     * no "after" token.
     */
    public static void loadMoreComments(final CommentActivity activity) {
        activity.loadComments();
    }

    public static TextView getFooterView(final CommentActivity activity) {
        return activity.footerView;
    }

    public static Paging getPaging(final CommentActivity activity) {
        return activity.paging;
    }

    @Override
    public void preOnCreate(final Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the field is nulled so the destroyed ad view
        // is not reached again.
        adView.removeAllViews();
        this.footerView = null;
        adView.destroy();
        adView = null;


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.comment_activity;
    }

    @Override
    protected void initView() {
        headerView = (HeaderView) findViewById(R.id.headerView);
        headerTitleView = (TextView) findViewById(R.id.textView_title);
        sendImageView = (ImageView) findViewById(R.id.imageView_send_comment);
        commentInput = (EditText) findViewById(R.id.editText_comment);
        sendImageView.setOnClickListener(new CommentImageClickListener(this));
        headerTitleView.setOnClickListener(new CommentTextClickListener(this));
        listView = (ListView) findViewById(R.id.listView_comment);
        adView = (AdView) findViewById(R.id.adView);
        // The request registers one test device by its hashed id; other devices receive normal
        // ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("27AE61421AE554E00DFD4F36D4A9CF19").build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void initData() {
        // The key matches the one written by start(). The topic must be set before loadComments,
        // which reads topic.getId() without a null check.
        this.topic = (Topic) this.getIntent().getSerializableExtra("TOPIC_ID");
        headerView.bindData(this.getString(R.string.title_comments));
        this.loadComments();
    }

    /**
     * The first call has no paging, so it asks for the first 25 comments with no cursor. Later
     * calls add the stored "after" token. When a paging object exists but its token is null, the
     * method returns before any request, which marks the end of the list. The token is put into
     * the bundle before that check, which is harmless because the bundle is then dropped.
     */
    private void loadComments() {
        Bundle bundle = new Bundle();
        bundle.putInt("limit", 25);
        DebugLog.d("paging load " + paging);
        if (paging != null) {
            bundle.putString("after", paging.getAfter());
            DebugLog.d("paging load token " + paging.getAfter());
            if (paging.getAfter() == null) {
                return;
            }
        }
        DebugLog.d("load comment id " + topic.getId());
        // For a topic id of "123" this issues GET "123/comments?limit=25" with the current access
        // token. executeAsync returns at once, and results reach the list only through the
        // callback.
        new GraphRequest(AccessToken.getCurrentAccessToken(), topic.getId() + "/comments", bundle, HttpMethod.GET,
                new CommentsResponseCallback(this)).executeAsync();

    }

    /**
     * The list is created once and the adapter is bound to that same list object. Later pages are
     * added to it in place and only trigger notifyDataSetChanged. Replacing this.comments with a
     * new list would leave the adapter showing the old one.
     */
    private void appendComments(final List<Comment> comments) {
        if (this.comments == null)
            this.comments = new ArrayList<Comment>();
        this.comments.addAll(comments);
        if (adapter == null) {
            adapter = new CommentAdapter(this, this.comments);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The Topic travels as a Serializable extra under "TOPIC_ID"; initData casts it back, so this
     * is the way to launch the screen.
     */
    public static void start(final Context context, final Topic topic) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("TOPIC_ID", topic);
        context.startActivity(intent);
    }

}
