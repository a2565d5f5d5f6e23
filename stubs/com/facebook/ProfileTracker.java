/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): a listener for profile changes.
 */
package com.facebook;

public abstract class ProfileTracker {

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
