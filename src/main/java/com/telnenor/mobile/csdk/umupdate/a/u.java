/*
 * Two static helpers start other apps from any Context: one launches a package's launch intent,
 * the other views a link. Both add FLAG_ACTIVITY_NEW_TASK because the Context need not be an
 * Activity.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens installed apps.
 */
public class u {
    /**
     * Starts the installed app.
     */
    public static void a(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage gives null for a package that is absent or has no launcher
        // activity, and then nothing starts.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the link, which the installed app answers.
     */
    public static void b(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
