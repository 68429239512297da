package com.allanex.js;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.allanex.activity.ShareActivity_;
import com.allanex.activity.WebActivity;

/**
 * The bridge that page scripts reach as "nyapi".
 */
public class JavascriptObject {

    /**
     * Must be a WebActivity, because share casts it to read the page's URL and the allowed hosts.
     */
    public Context context;

    /**
     * Opens the share screen with the page's share data, when the page is on an allowed host.
     */
    @JavascriptInterface
    public void share(String title, String body, String url, String img) {
        // The intent is built on the bridge thread; only starting it waits for the host check.
        final Intent intent = new Intent(context, ShareActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("url", url);
        bundle.putString("img", img);
        intent.putExtras(bundle);
        // Page scripts call in on the bridge's own thread; the page's URL is read on the main thread
        final WebActivity activity = (WebActivity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The host comes from the page shown now, not from the url argument, so a page
                // cannot share under another host's name.
                String host = Uri.parse(String.valueOf(activity.webView.getUrl())).getHost();
                // Hosts are compared in lower case, so allowedHosts must hold lower-case names; a
                // null host never shares.
                if (host != null && activity.webClient.allowedHostListener.allowedHosts.contains(host.toLowerCase())) {
                    activity.startActivity(intent);
                }
            }
        });
    }
}
