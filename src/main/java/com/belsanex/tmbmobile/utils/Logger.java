/*
 * Writes the app's log through android.util.Log. Several static methods share a level under two or
 * three names: d and debug, i, info and log, and e and error. Only the instance method
 * error(Throwable), on a logger from tag(), writes under a chosen tag. Messages pass through
 * format first, and any Throwable goes to Log, which adds its stack trace.
 */
package com.belsanex.tmbmobile.utils;

import android.util.Log;

/**
 * The app's log: messages go to the Android log under one tag (or the tag given to tag()), with
 * String.format arguments when any are passed.
 */
public final class Logger {

    private static final String TAG = "TMB";

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    /** A logger that writes under the given tag. */
    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void error(Throwable throwable) {
        // String.valueOf writes "null" when the throwable carries no message.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    private static String format(String message, Object... args) {
        // A message with no args is written as it is, so a literal % in it is not read as a format
        // specifier.
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void v(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    public static void logError(String message) {
        // Skips format, so the text is written without placeholder handling.
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
