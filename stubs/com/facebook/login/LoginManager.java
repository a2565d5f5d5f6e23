/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): sign-in
 * is plain. It signs the Graph stand-in's one user in at once with the asked permissions added,
 * makes the new token current and calls the callback registered last, on the main thread.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registering again replaces the callback.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    void logIn(final Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken old = AccessToken.getCurrentAccessToken();
            Set<String> granted = new HashSet<>();
            if (old != null) {
                granted.addAll(old.getPermissions());
            }
            Set<String> recent = new HashSet<>(permissions);
            recent.removeAll(granted);
            granted.addAll(permissions);
            AccessToken token = new AccessToken(old != null ? old.getToken() : UUID.randomUUID().toString(),
                    null, old != null ? old.getUserId() : null, granted);
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(new LoginResult(token, recent));
            }
        });
    }
}
