/*
 * Handles a Graph API reply holding a page of comments for CommentActivity. It parses the reply
 * with Gson into a CommentResponse, adds a load-more footer to the list once, updates the stored
 * paging and passes the comments to onCommentsLoaded. The footer's LoadMoreClickListener keeps
 * this callback and reaches the activity through it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixnebex.prettygirl.CommentActivity;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.CommentResponse;
import com.ixnebex.prettygirl.model.Paging;
import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

public class CommentsResponseCallback implements GraphRequest.Callback {
	final CommentActivity activity;

	public CommentsResponseCallback(CommentActivity commentActivity) {
		this.activity = commentActivity;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		DebugLog.d(response.getJSONObject());
		JSONObject jsonObject = response.getJSONObject();
		// A failed request has no JSON object; the list and the footer stay as they were.
		if (jsonObject == null) return;
		CommentResponse commentResponse = new Gson().fromJson(jsonObject.toString(), CommentResponse.class);
		// The footer count is zero only before the first reply, so the footer is inflated and
		// added once; later pages reuse it.
		if (CommentActivity.getListView(activity).getFooterViewsCount() == 0) {
			CommentActivity.setFooterView(activity, (TextView) LayoutInflater.from(activity).inflate(R.layout.loadmore, CommentActivity.getListView(activity), false));
			CommentActivity.getFooterView(activity).setOnClickListener(new LoadMoreClickListener(this));
			CommentActivity.getListView(activity).addFooterView(CommentActivity.getFooterView(activity));
		}

		// Paging in the reply replaces the stored one. Without it, there is no next page: the
		// after cursor becomes null, a Paging is created first if none is stored so the log line
		// below has an object, and the footer is hidden.
		if (commentResponse.getPaging() != null) {
			CommentActivity.setPaging(activity, commentResponse.getPaging());
		} else {
			if (CommentActivity.getPaging(activity) == null) CommentActivity.setPaging(activity, new Paging());
			CommentActivity.getPaging(activity).setAfter(null);
			CommentActivity.getFooterView(activity).setVisibility(View.GONE);
		}
		DebugLog.d("paging " + CommentActivity.getPaging(activity).getAfter());
		DebugLog.d(commentResponse.getData().size());
		CommentActivity.onCommentsLoaded(activity, commentResponse.getData());
	}

}
