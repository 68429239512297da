/*
 * Reads the launcher activity's class from the package manager rather than naming it, so the run
 * follows whatever the manifest declares. Its results go to standard out, and nothing is asserted.
 */
package com.allanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The app's start under Robolectric, its host here: grants the install-time permissions, launches the
 * launcher activity from the launcher intent, and prints the URL loaded and the options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Granting every permission the manifest requests keeps the activity from starting with
        // any of them denied.
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws a ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible before
        // it is read.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("url loaded: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("user agent: " + webView.getSettings().getUserAgentString());
        // Calling onCreateOptionsMenu directly fills a RoboMenu, so the item titles can be listed
        // without a real menu.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println("menu: " + item.getTitle());
        }
    }
}
