/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the signed-in user's access token and its permissions.
 */
package com.facebook;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Makes the token current and tells every tracker.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken old = current;
        current = accessToken;
        AccessTokenTracker.notifyTrackers(old, accessToken);
    }

    /**
     * A token from a sign-in reply's parameters: access_token and user_id.
     */
    public static AccessToken createFromBundle(List<String> permissions, Bundle bundle, AccessTokenSource source,
                                               Date expirationBase, String applicationId) {
        String token = bundle.getString("access_token");
        if (token == null) {
            return null;
        }
        return new AccessToken(token, applicationId, bundle.getString("user_id"),
                permissions == null ? Collections.<String>emptySet() : permissions);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public interface AccessTokenCreationCallback {
        void onSuccess(AccessToken token);

        void onError(FacebookException error);
    }
}
