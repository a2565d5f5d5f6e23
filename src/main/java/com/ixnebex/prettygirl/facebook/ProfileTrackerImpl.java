/*
 * Listens for Facebook profile changes while holding the menu fragment weakly, so the fragment can
 * still be collected. The callback checks for a non-null profile and a reachable fragment.
 */
package com.ixnebex.prettygirl.facebook;

import com.ixnebex.prettygirl.fragment.MenuFragment;
import com.facebook.Profile;
import com.facebook.ProfileTracker;

import java.lang.ref.WeakReference;

public class ProfileTrackerImpl extends ProfileTracker {

    private WeakReference<MenuFragment> fragmentRef;

    public ProfileTrackerImpl(MenuFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        if (currentProfile != null) {
            if (fragmentRef != null && fragmentRef.get() != null){
            }
        }
    }
}
