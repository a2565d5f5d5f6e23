/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the SDK's set-up and the Graph address, one setting (the system property
 * facebook.graph.address) whose default is the real Graph host.
 */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    private static final Set<LoggingBehavior> LOGGING = EnumSet.noneOf(LoggingBehavior.class);

    public static void sdkInitialize(Context context) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        LOGGING.add(behavior);
    }

    static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return LOGGING.contains(behavior);
    }

    public static String getGraphAddress() {
        return System.getProperty("facebook.graph.address", "https://graph.facebook.com");
    }
}
