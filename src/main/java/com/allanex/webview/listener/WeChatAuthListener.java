/*
 * Claims links that start with the authorize URL prefix so the WebView does not load them, and
 * takes no other action. It never claims load errors.
 */
package com.allanex.webview.listener;

import android.webkit.WebView;

public class WeChatAuthListener implements WebNavigationListener{



    @Override
    public boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (url.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize")) {
            return true;
        }
        return false;
    }
}
