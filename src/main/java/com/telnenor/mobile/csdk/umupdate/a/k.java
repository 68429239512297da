/*
 * Drives a download agent for one update entry. The constructor builds the agent from the update's
 * fields l and q and attaches listener a. It also gives the agent a one-element array taken from a
 * second object built by requestBuilder. a() then starts the agent, and the listener's onStart
 * calls into d.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.content.Context;
import android.os.Build;

import com.umeng.update.net.DownloadListener;

import java.io.File;

public class k {
    static final String a = k.class.getName();

    private com.umeng.update.net.a c;
    Context b;
    com.telnenor.mobile.csdk.umupdate.c.c e;
    com.telnenor.mobile.csdk.umupdate.b.d d;

    public k(com.telnenor.mobile.csdk.umupdate.c.c update, com.telnenor.mobile.csdk.umupdate.b.e requestBuilder) {
        this.b = com.telnenor.mobile.b.a().c();
        this.e = update;
        // d is built first and kept for the listener's onStart.
        this.d = requestBuilder.a();
        this.c = new com.umeng.update.net.a(b
                .getApplicationContext(), "xp", update.l, update.q, new a(this));
        // Built after a(1). If it is null, the agent gets neither the array nor the boolean flag.
        final com.telnenor.mobile.csdk.umupdate.b.d downloadBean = requestBuilder.a(1).a();
        if (downloadBean != null) {
            this.c.a(new String[]{downloadBean.b()});
            // The flag is true only when q.f is set and the device runs Jelly Bean (API 16) or
            // later.
            if (q.f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.c.a(true);
            } else {
                this.c.a(false);
            }
        }
    }

    /**
     * start to download
     */
    public void a() {
        r.a(a, "start Download.");
        this.c.a();
    }

    /**
     * k's listener on the download agent: sends k's click report as the download starts.
     */
    static class a implements DownloadListener {
        final k a;

        a(k owner) {
            this.a = owner;
        }

        @Override
        public void onStart() {
            this.a.d.a();
        }

        @Override
        public void onEnd(boolean succeeded, File file) {
            // Both outcomes are only passed to r.a; nothing else acts on the result.
            r.a(k.a, "Download " + (succeeded ? "finished: " : "failed: ") + file);
        }
    }
}
