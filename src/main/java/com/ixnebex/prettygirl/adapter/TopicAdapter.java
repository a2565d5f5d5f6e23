/*
 * Feeds a list view one photo card per topic; new cards get a like listener bound to this adapter,
 * and reused cards keep the one they were given.
 */
package com.ixnebex.prettygirl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.TopicHolder;

import java.util.List;

import unnamed.LikeAdapterListener;

/**
 * One TopicHolder card a photo; the list is the fragment's own, so its changes show on notify.
 */
public class TopicAdapter extends BaseAdapter {

    private final Context context;
    private final List<Topic> topics;

    public TopicAdapter(Context context, List<Topic> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Topic getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not photo ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicHolder holder = (TopicHolder) convertView;
        if (holder == null) {
            holder = (TopicHolder) LayoutInflater.from(context).inflate(R.layout.topic_view, parent, false);
            // Set only on a fresh card, so a recycled card keeps its listener and is only rebound
            // below.
            holder.setAdapterInterface(new LikeAdapterListener(this));
        }
        // Rebinding on each call is needed, since a recycled card still shows its last topic.
        holder.bindData(getItem(position));
        return holder;
    }
}
