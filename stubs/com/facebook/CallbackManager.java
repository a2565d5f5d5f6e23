/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the hand-over of another screen's result; the stand-in's sign-in and share need none.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
