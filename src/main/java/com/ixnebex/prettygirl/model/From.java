/*
 * Serializable id and name of a comment's author, each with a getter and setter; both stay null
 * until set.
 */
package com.ixnebex.prettygirl.model;

import java.io.Serializable;

/**
 * The author of a comment.
 */
public class From implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
