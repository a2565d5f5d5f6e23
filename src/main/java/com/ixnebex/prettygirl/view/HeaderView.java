/*
 * A relative layout whose title text view is looked up once inflation ends, then set from a
 * topic's name or from a plain string.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;

/**
 * A screen's header bar: it shows one title.
 */
public class HeaderView extends RelativeLayout {

    private TextView titleView;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Before this runs titleView is null, so bindData works only on an inflated header.
        titleView = (TextView) findViewById(R.id.textView_title);
    }

    public void bindData(Topic topic) {
        titleView.setText(topic.getName());
    }

    public void bindData(String title) {
        titleView.setText(title);
    }
}
