package com.ixnebex.prettygirl.model;

/**
 * The signed-in user, as the Graph API's "me" gives it.
 */
public class User {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
