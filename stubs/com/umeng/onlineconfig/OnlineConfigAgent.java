/*
 * Stand-in for Umeng's online config SDK (not served). No config server is here: the params that
 * it would deliver live in the app's SharedPreferences file umeng_onlineconfig.
 */
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void updateOnlineConfig(Context context) {
    }

    /**
     * The param's value, or "" where there is none.
     */
    public String getConfigParams(Context context, String key) {
        return context.getSharedPreferences("umeng_onlineconfig", Context.MODE_PRIVATE).getString(key, "");
    }
}
