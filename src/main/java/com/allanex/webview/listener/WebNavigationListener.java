/*
 * Chain member for HybridWebViewClient: returning true from either method claims the event and
 * stops later listeners.
 */
package com.allanex.webview.listener;

import android.webkit.WebView;

public interface WebNavigationListener
{
  boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl);

  boolean shouldOverrideUrl(WebView view, String url);
}
