package com.telnenor.mobile.csdk.umupdate.a;

import android.util.Log;

/**
 * The SDK's logging.
 */
public class r {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
