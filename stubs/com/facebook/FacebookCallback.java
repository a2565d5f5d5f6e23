/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the outcome of a sign-in or a share.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
