package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A button made of a row of views: each click turns its selected state over, and its children,
 * such as a StateColorTextView, show that state.
 */
public class LinearLayoutState extends LinearLayout {

    public LinearLayoutState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        return super.performClick();
    }
}
