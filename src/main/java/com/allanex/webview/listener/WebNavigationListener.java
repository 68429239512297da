package com.allanex.webview.listener;

import android.webkit.WebView;

public abstract interface WebNavigationListener
{
  public abstract boolean onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2);

  public abstract boolean shouldOverrideUrl(WebView paramWebView, String paramString);
}
