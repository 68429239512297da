/*
 * Chooses one implementation of v when the class loads, by the running API level, and sends the
 * static call to it.
 */
package android.support.v4.c;

import android.os.Build;
import android.view.View;

public class l {
    static v a;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;

        // Levels are checked from newest to oldest, so the first match wins: API 19 fails the
        // Lollipop test (21), passes KitKat (19), and gets t.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            a = new u();
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            a = new t();
        } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            a = new s();
        } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            a = new r();
        } else if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            a = new q();
        } else if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
            a = new p();
        } else if (sdkVersion >= Build.VERSION_CODES.GINGERBREAD) {
            a = new o();
        } else if (sdkVersion >= Build.VERSION_CODES.ECLAIR_MR1) {
            a = new n();
        } else {
            a = new m();
        }
    }

    /**
     * Goes to whichever implementation the static block chose, which stays fixed while the class
     * is loaded.
     */
    public static void a(View v, boolean is) {
        a.a(v, is);
    }
}
