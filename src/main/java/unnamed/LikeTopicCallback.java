/*
 * Receives the result of liking a topic for one row. Failure unselects the like button if the
 * holder still shows that topic. Success stores the returned id under the topic id in
 * MainActivity's user likes, shows a toast and calls the adapter hook if one is set.
 */
package unnamed;

import android.widget.Toast;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.TopicHolder;
import com.ixnebex.prettygirl.view.TopicHolder.LikeFacebookImpl;

public class LikeTopicCallback extends LikeFacebookImpl{

	final TopicHolder holder;

	public LikeTopicCallback(TopicHolder topicHolder, Topic topic) {
		super(topic);
		this.holder = topicHolder;
	}

	@Override
	public void notifyFail(Topic topic) {
		if (topic.getId().equals(holder.getTopic().getId())) {
			// This is the reverse of the unlike path, which reselects the button on failure.
			TopicHolder.getLikeButton(holder).setSelected(false);
		}
	}

	@Override
	public void notifySuccess(Topic topic, String id) {
		((MainActivity)holder.getContext()).putUserLikeds(""+topic.getId(), id);
		Toast.makeText(holder.getContext(), holder.getContext().getString(R.string.like_success), Toast.LENGTH_SHORT).show();
		if (TopicHolder.getAdapterInterface(holder) != null) {
			TopicHolder.getAdapterInterface(holder).notifyAdapter();
		}
	}

}
