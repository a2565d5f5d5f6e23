/*
 * Watches Facebook access token changes and, when a non-empty token appears, has the menu fragment
 * refresh its logged-in view. The fragment is held weakly, so the tracker never keeps it alive. A
 * collected fragment or a null token is ignored.
 */
package com.ixnebex.prettygirl.facebook;

import android.text.TextUtils;

import com.ixnebex.prettygirl.fragment.MenuFragment;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

import java.lang.ref.WeakReference;

public class AccessTokenTrackerImpl extends AccessTokenTracker {

    private WeakReference<MenuFragment> fragmentRef;

    public AccessTokenTrackerImpl(MenuFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        if (currentAccessToken != null && !TextUtils.isEmpty(currentAccessToken.getToken())) {
            if (fragmentRef != null && fragmentRef.get() != null){
                fragmentRef.get().updateWithAccesstoken();
            }
        }
    }
}
