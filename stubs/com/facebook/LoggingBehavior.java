/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the SDK's log categories.
 */
package com.facebook;

public enum LoggingBehavior {
    REQUESTS
}
