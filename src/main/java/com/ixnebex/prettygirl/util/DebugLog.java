package com.ixnebex.prettygirl.util;

import android.util.Log;

public class DebugLog {

    /**
     * Filled by recordCaller just before each log call and read by formatMessage and the log tag.
     */
    static String callerFile;
    static String callerMethod;
    static int callerLine;
    private static boolean enabled = true;

    private DebugLog() {
    }

    /**
     * Check if the debug mode of this class is enabled
     * @return 'true' if the debug mode is enabled, otherwise 'false' is returned
     */
    public static boolean isDebuggable() {
        return enabled;
    }

    // Formats the message as [method:line]message
    private static String formatMessage(final String msgIn) {
        // A call from onScroll at line 42 with "x" yields "[onScroll:42]x".
        return new StringBuffer().append("[").append(callerMethod).append(":").append(callerLine).append("]").append(msgIn).toString();
    }

    /**
     * Stores the caller's file, method and line number
     * @param stack this is called using "new Throwable().getStackTrace()"
     */
    private static void recordCaller(final StackTraceElement[] stack) {
        // The Throwable is created inside the public logging method, so index 0 is that method and
        // index 1 is its caller. Creating it in any extra helper would shift the index.
        callerFile = stack[1].getFileName();
        callerMethod = stack[1].getMethodName();
        callerLine = stack[1].getLineNumber();
    }

    /**
     * Custom debug logger with error code
     * @param msgIn the message to be logged
     */
    public static void e(final String msgIn) {
        if (isDebuggable()) {
            recordCaller(new Throwable().getStackTrace());
            // The caller's file name becomes the log tag.
            Log.e(callerFile, formatMessage(msgIn));
        }
    }

    /**
     * Custom debug logger with info code
     * @param msgIn the message to be logged
     */
    public static void i(final String msgIn) {
        if (isDebuggable()) {
            recordCaller(new Throwable().getStackTrace());
            Log.i(callerFile, formatMessage(msgIn));
        }
    }

    // Verbose messages are not logged
    public static void v(final String msgIn) {
    }

    /**
     * Custom debug logger with warning code
     * @param msgIn the message to be logged
     */
    public static void w(final String msgIn) {
        if (isDebuggable()) {
            recordCaller(new Throwable().getStackTrace());
            Log.w(callerFile, formatMessage(msgIn));
        }
    }

    /**
     * Custom debug logger with wtf code
     * @param msgIn the message to be logged
     */
    public static void wtf(final String msgIn) {
        if (isDebuggable()) {
            recordCaller(new Throwable().getStackTrace());
            Log.wtf(callerFile, formatMessage(msgIn));
        }
    }

    /**
     * Custom debug logger with debug code
     * @param object the message to be logged
     */
    public static void d(final Object object) {
        if (isDebuggable()) {
            recordCaller(new Throwable().getStackTrace());
            // A null argument is logged as the text "null" instead of throwing.
            final String msgIn = object == null ? "null" : object.toString();
            Log.d(callerFile, formatMessage(msgIn));
        }
    }

    /**
     * Set the debug mode enabled or disabled.
     */
    public static void setEnable(boolean enable) {
        // When disabled, every logger returns before building a stack trace.
        enabled = enable;
    }
}
