/*
 * Stand-in for Umeng's analytics SDK (not served): an analytics service, so it records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
