/*
 * Sets up app-wide libraries when the process starts, handing this Application to a library
 * singleton and then requesting an online configuration update.
 */
package com.allanex;

import android.app.Application;

import com.umeng.onlineconfig.OnlineConfigAgent;

public class AllaNexApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands the bundled update SDK the application's context.
        com.telnenor.mobile.b.a().a(this);
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
