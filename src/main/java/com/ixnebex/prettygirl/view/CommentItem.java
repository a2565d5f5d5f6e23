/*
 * A comment row that is filled from a Comment: the author picture and name, the message, a
 * local-time timestamp and the like count. The child views are looked up once after inflation, so
 * bindData must only run after the layout has finished inflating.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Comment;
import com.ixnebex.prettygirl.model.From;
import com.facebook.login.widget.ProfilePictureView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentItem extends LinearLayout{

    private ProfilePictureView profilePicture;
    private TextView nameView;
    private TextView messageView;
    private TextView timeView;
    private TextView likeCountView;

    /**
     * The two-argument constructor is the one the layout inflater calls for views declared in XML.
     */
    public CommentItem(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        profilePicture = (ProfilePictureView) findViewById(R.id.img_author);
        nameView = (TextView) findViewById(R.id.txt_name);
        messageView = (TextView) findViewById(R.id.txt_message);
        timeView = (TextView) findViewById(R.id.txt_time);
        likeCountView = (TextView) findViewById(R.id.txt_like_count);
    }

    public void bindData(Comment comment){
        From from = comment.getFrom();
        // When the comment has no author, the picture and name are left unchanged and can keep
        // values from an earlier bind.
        if(from!=null) {
            profilePicture.setProfileId(from.getId());
            nameView.setText(from.getName());
        }
        messageView.setText(comment.getMessage());
        timeView.setText(GetLocalDateStringFromUTCString(comment.getCreated_time()));
        // Concatenating with an empty string turns the numeric count into text, so setText does
        // not treat it as a resource id.
        likeCountView.setText(""+comment.getLike_count());
    }

    /**
     * Parses a timestamp that carries a zone offset, then prints it without a zone in the device's
     * default time zone. For example, an instant parsed as 10:00 UTC shows as 12:00:00 on a device
     * set to UTC+2.
     */
    public String GetLocalDateStringFromUTCString(String dateTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, so an unparseable date is formatted from the epoch.
        long when = 0;
        try {
            when = sdf.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date utcDate = new Date(when);
        return sdformat.format(utcDate);
    }
}
