package com.telnenor.mobile;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager about other apps.
 */
public class a {
    private final Context b;

    a(Context context) {
        this.b = context;
    }

    /**
     * Whether the package is installed.
     */
    public boolean a(String packageName) {
        // A null name counts as not installed, without asking the package manager.
        if (packageName == null) {
            return false;
        }
        try {
            // Flags 0, because only the package's presence matters; a missing one throws
            // NameNotFoundException.
            this.b.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
