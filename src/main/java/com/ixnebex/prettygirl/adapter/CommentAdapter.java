/*
 * Feeds a list view one row per comment, reusing a recycled row when given one and binding it to
 * the comment at its position.
 */
package com.ixnebex.prettygirl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Comment;
import com.ixnebex.prettygirl.view.CommentItem;

import java.util.List;

/**
 * One CommentItem row a comment, over the activity's own list.
 */
public class CommentAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Not copied, so changes to the caller's list show after notifyDataSetChanged.
     */
    private final List<Comment> comments;

    public CommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Comment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItem item = (CommentItem) convertView;
        if (item == null) {
            // Inflated against the parent for its layout params but not attached; the layout's
            // root must be a CommentItem or the cast fails.
            item = (CommentItem) LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
        }
        item.bindData(getItem(position));
        return item;
    }
}
