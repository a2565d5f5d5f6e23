package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.CommentActivity;

/**
 * Footer click handler that calls loadMoreComments on the activity behind the callback.
 */
class LoadMoreClickListener implements View.OnClickListener {
	final CommentsResponseCallback parent;
	LoadMoreClickListener(CommentsResponseCallback parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View arg0) {
		CommentActivity.loadMoreComments(parent.activity);
	}
}
