/*
 * Reports whether the current Facebook token was granted a named permission, logging the token and
 * its permission set.
 */
package com.ixnebex.prettygirl.facebook;

import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.AccessToken;

import java.util.Set;

public class FacebookHelper {
    public static boolean hasPermission(String permission) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        DebugLog.d("acesstoken " + token);
        // No token gives false; otherwise the name must equal an entry of the granted set, e.g.
        // "publish_actions".
        if (token != null) {
            Set<String> currentPermissions = token.getPermissions();
            DebugLog.d("currentPermissions " + currentPermissions);
            if (currentPermissions.contains(permission)) {
                return true;
            }
        }
        return false;
    }
}
