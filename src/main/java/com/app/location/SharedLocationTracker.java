/*
 * Lazily builds one process-wide tracker bound to the application context rather than the caller's
 * context.
 */
package com.app.location;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedLocationTracker extends LocationTracker {

    private static SharedLocationTracker instance;
    private Context appContext;

    private SharedLocationTracker(Context context) {
        appContext = context;
    }

    public static SharedLocationTracker getInstance(Context context) {
        if (instance == null) {
            // Create a new one
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is kept, whatever context the caller passes.
            instance = new SharedLocationTracker(context.getApplicationContext());
            // Copies appContext into the inherited context field that LocationTracker reads.
            instance.initContext();
            // Puts back the notifier that was installed before, so it is swapped out only while
            // the instance is built.
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void initContext() {
        context = appContext;
    }
}
