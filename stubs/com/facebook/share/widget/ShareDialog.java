/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the share
 * dialog posts the link to the user's feed on the Graph server at once and reports the new post's
 * id to its callback.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        Bundle params = new Bundle();
        params.putString("link", String.valueOf(content.getContentUrl()));
        new GraphRequest(AccessToken.getCurrentAccessToken(), "me/feed", params, HttpMethod.POST, response -> {
            if (callback == null) {
                return;
            }
            if (response.getJSONObject() != null) {
                callback.onSuccess(new Sharer.Result(response.getJSONObject().optString("id")));
            } else {
                callback.onError(new FacebookException("Share failed: " + response));
            }
        }).executeAsync();
    }
}
