/*
 * Builds a Facebook Profile from a Graph JSON object, reading id, name parts, full name and
 * link_uri.
 */
package com.ixnebex.prettygirl.facebook;

import android.net.Uri;

import com.facebook.Profile;

import org.json.JSONObject;

public class ProfileUtil {
    public static Profile getProfile(JSONObject object) {
        // Missing keys fall back to null, e.g. {"id":"7","name":"Ann"} yields a Profile with only
        // id and name set; link_uri becomes a Uri only when present.
        String id = object.optString("id", null);
        String firstName = object.optString("first_name", null);
        String middleName = object.optString("middle_name", null);
        String lastName = object.optString("last_name", null);
        String name = object.optString("name", null);
        String linkUriString = object.optString("link_uri", null);
        Uri linkUri = linkUriString != null ? Uri.parse(linkUriString) : null;
        return new Profile(id, firstName, middleName, lastName, name, linkUri);
    }
}
