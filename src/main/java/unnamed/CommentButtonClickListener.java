/*
 * Click handler that opens CommentActivity for the topic of the ImageContentActivity it was built
 * with.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.CommentActivity;
import com.ixnebex.prettygirl.ImageContentActivity;

public class CommentButtonClickListener implements View.OnClickListener {
	final ImageContentActivity activity;
	public CommentButtonClickListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The topic field is read at click time, so its current value is used.
		CommentActivity.start(activity, activity.topic);
	}

}
