/*
 * Stand-in for Umeng's push registration (not served): with no push server there is no id.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return "";
    }
}
