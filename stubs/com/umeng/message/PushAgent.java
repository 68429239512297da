/*
 * Stand-in for Umeng's push SDK (not served): no push server is here, so it does nothing.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent instance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public void enable() {
    }

    public void onAppStart() {
    }
}
