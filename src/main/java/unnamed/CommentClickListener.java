/*
 * Click handler that opens the comment screen for the topic of the given TopicHolder, started from
 * the holder's context.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.CommentActivity;
import com.ixnebex.prettygirl.view.TopicHolder;

public class CommentClickListener implements View.OnClickListener {

	final TopicHolder holder;

	public CommentClickListener(TopicHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The topic is read at click time, so the holder's current topic is the one opened.
		CommentActivity.start(holder.getContext(), TopicHolder.topicOf(holder));
	}
}
