/*
 * Wraps the "cursors" object of a paged reply and exposes only its after cursor, treating a
 * missing cursors object as having no cursor.
 */
package com.ixnebex.prettygirl.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Paging implements Serializable {

    @SerializedName("cursors")
    @Expose
    private Cursor cursor;

    public String getAfter(){
        return cursor==null?null:cursor.getAfter();
    }

    public void setAfter(String after){
        // If no cursors object was deserialized, the new value is dropped and getAfter keeps
        // returning null.
        if(cursor!=null)cursor.setAfter(after);
    }
}
