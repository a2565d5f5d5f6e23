/*
 * A text view that also restyles itself when its selected state changes: selected shows a fixed
 * hex color in bold, and unselected shows black in normal weight.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateColorTextView extends TextView {

    public StateColorTextView(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected){
            setTextColor(Color.parseColor("#C1145C"));
            // A null typeface with a style falls back to the default family and changes only the
            // weight.
            setTypeface(null, Typeface.BOLD);
        }
        else {
            setTextColor(getResources().getColor(android.R.color.black));
            setTypeface(null, Typeface.NORMAL);
        }
    }

}
