package com.ixnebex.prettygirl.view;

import com.ixnebex.prettygirl.model.Topic;
import com.facebook.GraphRequest$Callback;
import com.facebook.GraphResponse;

import java.lang.ref.WeakReference;

/**
 * Base for like callbacks. The topic is held weakly so a pending request does not keep it alive.
 * notifySuccess also receives an id.
 */
public abstract class TopicHolder$LikeFacebookImpl implements GraphRequest$Callback{
    private WeakReference<Topic> topicRef;
    public TopicHolder$LikeFacebookImpl(Topic topic){
        topicRef = new WeakReference<Topic>(topic);
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }

    public abstract void notifyFail(Topic topic);
    public abstract void notifySuccess(Topic topic,String id);
}
