/*
 * A card showing one Topic: its title, its image loaded through a DisplayProgressView, and like,
 * comment and share buttons whose click listeners receive this card. Toggling the like sends a
 * POST or DELETE to the topic's "likes" edge with the current access token. The nested callback
 * bases hold the topic weakly and update its liked flag when the reply has a JSON body. The static
 * accessors expose private state to code outside the class.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.ixnebex.prettygirl.util.DebugLog;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import unnamed.ShareClickListener;
import unnamed.LikeClickListener;
import unnamed.CommentClickListener;
import unnamed.ImageContentClickListener;
import unnamed.LikeTopicCallback;
import unnamed.DisLikeTopicCallback;

public class TopicHolder extends CardView {

    private Topic topic;
    private DisplayProgressView progressView;
    private TextView titleView;
    private LinearLayoutState likeButton;
    private LinearLayoutState commentButton;
    private LinearLayoutState shareButton;
    /**
     * Stored here and exposed only through the static getter; this class never calls it.
     */
    private AdapterInterface adapterInterface;

    public TopicHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		// Each listener gets this card, so it acts on whatever topic is bound when the click
		// happens.
		super.onFinishInflate();
		likeButton = (LinearLayoutState) findViewById(R.id.btn_like);
		commentButton = (LinearLayoutState) findViewById(R.id.txt_comment);
		shareButton = (LinearLayoutState) findViewById(R.id.txt_share);
		titleView = (TextView) findViewById(R.id.view_title);
		progressView = (DisplayProgressView) findViewById(R.id.topic_add);
		shareButton.setOnClickListener(new ShareClickListener(this));
		likeButton.setOnClickListener(new LikeClickListener(this));
		commentButton.setOnClickListener(new CommentClickListener(this));
		setOnClickListener(new ImageContentClickListener(this));
	}

	public Topic getTopic(){
		return topic;
	}

	/**
	 * Does nothing unless a topic with an id is bound and the context is a MainActivity. Unliking
	 * deselects the button before the request is sent, while liking leaves the button unchanged
	 * here.
	 */
	private void toggleLike(){
		if(topic!=null&&topic.getId()!=null&&getContext()!=null
				&&getContext() instanceof MainActivity){
            // The cached liked flag picks the verb: POST to like and DELETE to unlike.
            if(!topic.isLiked()){
				new GraphRequest(
						AccessToken.getCurrentAccessToken(),
						topic.getId()+"/likes",
						null,
						HttpMethod.POST,
						new LikeTopicCallback(this,topic)
				).executeAsync();
			}
			else {
				String id = topic.getId();
				DebugLog.d("facebookObjectId " + id);
				// The outer check already rules out null, so this also skips an unlike for an
				// empty id.
				if(!TextUtils.isEmpty(id)) {
					likeButton.setSelected(false);
					new GraphRequest(
							AccessToken.getCurrentAccessToken(),
							topic.getId()+"/likes",
							null,
							HttpMethod.DELETE,
							new DisLikeTopicCallback(this,topic)
					).executeAsync();
				}
			}
		}
	}

    /**
     * The topic must not be null. The image view skips the download when the same topic is already
     * displayed.
     */
    public void bindData(Topic topic) {
        this.topic = topic;
        likeButton.setSelected(this.topic.isLiked());
        DebugLog.d("topicname " + this.topic.getName());
        titleView.setText(this.topic.getName());
        progressView.loadImage(this.topic);
    }

    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public static Topic topicOf(TopicHolder topicHolder) {
        return topicHolder.topic;
    }

    public static void toggleLikeFor(TopicHolder topicHolder) {
        topicHolder.toggleLike();
    }

    public static TextView getTitleView(TopicHolder topicHolder) {
        return topicHolder.titleView;
    }

    public static LinearLayoutState getLikeButton(TopicHolder topicHolder) {
        return topicHolder.likeButton;
    }

    public static AdapterInterface getAdapterInterface(TopicHolder topicHolder) {
        return topicHolder.adapterInterface;
    }

    public interface AdapterInterface{
        void notifyAdapter();
    }

    /**
     * The weak reference means a reply that arrives after the topic has been collected is dropped
     * without any notification.
     */
    public static abstract class LikeFacebookImpl implements GraphRequest.Callback{
        private WeakReference<Topic> topicRef;
        public LikeFacebookImpl(Topic topic){
            topicRef = new WeakReference<Topic>(topic);
        }

        @Override
        public void onCompleted(GraphResponse response) {
            Topic topic = topicRef.get();
            if (topic == null) {
                return;
            }
            // Any reply with a JSON body counts as success; without one, notifyFail runs and the
            // liked flag is left unchanged.
            JSONObject reply = response.getJSONObject();
            if (reply != null) {
                topic.setLiked(true);
                // Passes the "id" from the reply, or null when the reply has none.
                notifySuccess(topic, reply.optString("id", null));
            } else {
                notifyFail(topic);
            }
        }

        public abstract void notifyFail(Topic topic);
        public abstract void notifySuccess(Topic topic,String id);
    }

    public static abstract class DisLikeFacebookImpl implements GraphRequest.Callback{
        private WeakReference<Topic> topicRef;
        public DisLikeFacebookImpl(Topic topic){
            topicRef = new WeakReference<Topic>(topic);
        }

        @Override
        public void onCompleted(GraphResponse response) {
            Topic topic = topicRef.get();
            if (topic == null) {
                return;
            }
            // Uses the same success rule as liking, but clears the liked flag.
            if (response.getJSONObject() != null) {
                topic.setLiked(false);
                notifySuccess(topic);
            } else {
                notifyFail(topic);
            }
        }

        public abstract void notifyFail(Topic topic);
        public abstract void notifySuccess(Topic topic);
    }
}
