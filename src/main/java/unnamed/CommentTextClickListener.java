/*
 * Click handler that closes the CommentActivity it was built with by calling finish on it.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.CommentActivity;

public class CommentTextClickListener implements View.OnClickListener {
	final CommentActivity activity;
	public CommentTextClickListener(CommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
