/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the ways an access token was obtained.
 */
package com.facebook;

public enum AccessTokenSource {
    FACEBOOK_APPLICATION_WEB
}
