/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the reply to a Graph request: its JSON object, or null after an error.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{GraphResponse: " + (jsonObject != null ? jsonObject : error) + "}";
    }
}
