/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): a user's profile.
 */
package com.facebook;

import android.net.Uri;

public final class Profile {

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
    }
}
