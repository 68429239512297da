package com.telnenor.mobile;

import android.content.Context;

/**
 * The SDK's singleton: holds the application's Context, which the application hands it at start.
 */
public class b {
    private static final b d = new b();
    private Context e;

    public static b a() {
        return d;
    }

    public void a(Context context) {
        // Keeps the application Context, so the singleton holds no activity.
        this.e = context.getApplicationContext();
    }

    public a b() {
        // a(Context) must come first, or the helper gets a null Context.
        return new a(this.e);
    }

    public Context c() {
        return this.e;
    }
}
