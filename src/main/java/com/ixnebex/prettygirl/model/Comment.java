/*
 * A serializable Graph comment: its text, author, creation time and like count.
 */
package com.ixnebex.prettygirl.model;

import java.io.Serializable;

public class Comment implements Serializable {

    private String id;
    private String message;
    private From from;
    /**
     * Kept as the reply's text, not parsed to a date.
     */
    private String created_time;
    private int like_count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    /**
     * Has a getter only, so a Comment built in code keeps 0.
     */
    public int getLike_count() {
        return like_count;
    }
}
