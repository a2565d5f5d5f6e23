/*
 * Receives the result of removing a like for one topic row. On failure it reselects the like
 * button, but only if the holder still shows that topic. On success it removes the entry keyed by
 * the topic id from MainActivity's user likes and calls the adapter hook if one is set.
 */
package unnamed;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.TopicHolder;
import com.ixnebex.prettygirl.view.TopicHolder.DisLikeFacebookImpl;

public class DisLikeTopicCallback extends DisLikeFacebookImpl {

	final TopicHolder holder;
	public DisLikeTopicCallback(TopicHolder topicHolder, Topic topic) {
		super(topic);
		this.holder = topicHolder;
	}

	@Override
	public void notifyFail(Topic topic) {
		// Comparing ids keeps a result for one topic from changing the button of a holder that now
		// shows another topic.
		if (topic.getId().equals(holder.getTopic().getId())) {
			TopicHolder.getLikeButton(holder).setSelected(true);
		}
	}

	@Override
	public void notifySuccess(Topic topic) {
		((MainActivity)holder.getContext()).getUserLikeds().remove(""+topic.getId());
		// The adapter hook is optional and is skipped when null.
		if (TopicHolder.getAdapterInterface(holder) != null) {
			TopicHolder.getAdapterInterface(holder).notifyAdapter();
		}
	}
}
