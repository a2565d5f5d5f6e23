/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): internal helpers; only the callback of a request for the user.
 */
package com.facebook.internal;

import com.facebook.FacebookException;

import org.json.JSONObject;

public final class Utility {

    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(JSONObject userInfo);

        void onFailure(FacebookException error);
    }
}
