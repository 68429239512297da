package com.telnenor.mobile.csdk.umupdate.a;

import com.umeng.update.net.DownloadListener;

import java.io.File;

/**
 * k's listener on the download agent: sends k's click report as the download starts.
 */
class k$a implements DownloadListener {
    final k a;

    k$a(k owner) {
        this.a = owner;
    }

    @Override
    public void onStart() {
        this.a.d.a();
    }

    @Override
    public void onEnd(boolean succeeded, File file) {
        r.a(k.a, "Download " + (succeeded ? "finished: " : "failed: ") + file);
    }
}
