/*
 * Holds a list reply's after cursor, the mark that asks the Graph API for the page that follows
 * this one.
 */
package com.ixnebex.prettygirl.model;

import java.io.Serializable;

public class Cursor implements Serializable {

    private String after;

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
