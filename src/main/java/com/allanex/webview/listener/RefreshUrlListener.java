/*
 * Remembers the URL of the latest load error, claiming every error, and reloads that URL when the
 * page follows a refresh-scheme link.
 */
package com.allanex.webview.listener;

import android.webkit.WebView;

public class RefreshUrlListener implements WebNavigationListener {

    private String refreshUrl;

    @Override
    public boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        refreshUrl = failingUrl;
        return true;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (url.startsWith("native://refresh")) {
            view.loadUrl(refreshUrl);
            return true;
        }
        return false;
    }

}
