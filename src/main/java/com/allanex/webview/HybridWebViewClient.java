/*
 * WebView client that passes page errors and link navigations through an ordered chain of
 * WebNavigationListener objects, stopping at the first one that claims the event. The public
 * tracker and listener fields must be filled before registerListeners builds the chain, and the
 * chain is empty until then. It also builds a user-agent suffix from package data in the shared
 * context.
 */
package com.allanex.webview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allanex.webview.listener.AlipayPaymentListener;
import com.allanex.webview.listener.AllowedHostListener;
import com.allanex.webview.listener.RefreshUrlListener;
import com.allanex.webview.listener.WeChatAuthListener;
import com.allanex.webview.listener.WeChatPaymentListener;
import com.allanex.webview.listener.WebNavigationListener;
import com.progress.tracker.ProgressTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HybridWebViewClient extends WebViewClient {

    /**
     * The order of this list is the order in which listeners are asked.
     */
    private List listeners = new ArrayList();

    public ProgressTracker progressTracker;
    public WeChatAuthListener weChatAuthListener;
    public AllowedHostListener allowedHostListener;
    public WeChatPaymentListener weChatPaymentListener;
    public AlipayPaymentListener alipayPaymentListener;
    public RefreshUrlListener refreshUrlListener;

    public Context context;

    public void registerListeners() {
        // Because it is first, RefreshUrlListener sees every error and stops the error chain by
        // claiming it. AllowedHostListener, last, sees only links that no earlier listener
        // claimed.
        listeners.add(refreshUrlListener);// 应该放在第一个
        listeners.add(weChatAuthListener);
        listeners.add(weChatPaymentListener);
        listeners.add(alipayPaymentListener);
        listeners.add(allowedHostListener);
    }

    public String getUserAgent() {
        // Example: versionName 1.2, versionCode 12 and channel c1 give " (pkg;1.2;12;c1;)"
        // followed by the fixed client tag, where pkg is the package name.
        StringBuilder sb = new StringBuilder(" (");
        sb.append(context.getPackageName()).append(";");

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            sb.append(info.versionName).append(";");
            sb.append(info.versionCode).append(";");

            ApplicationInfo appinfo = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing channel entry yields null from getString, which StringBuilder appends as
            // the text null.
            sb.append(appinfo.metaData.getString("UMENG_CHANNEL")).append(";");
        } catch (PackageManager.NameNotFoundException e) {
        }

        // If the package lookup fails, only the package name sits inside the parentheses, but the
        // closing part is still appended.
        sb.append(")").append(" ShopClient(WXPay;WXLogin)");

        return sb.toString();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // stop at the first listener that handles the error
        Iterator i = listeners.iterator();
        // In the order set by registerListeners, RefreshUrlListener always claims the error, so
        // later listeners are never asked.
        while (i.hasNext()) {
            if (!((WebNavigationListener) i.next()).onReceivedError(view, errorCode, description, failingUrl))
                continue;
            break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation is tracked, including ones a listener claims.
        progressTracker.trackNavigation();
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
            WebNavigationListener l = (WebNavigationListener) iterator.next();
            // Returning true keeps the WebView from loading the URL. When no listener claims it,
            // the base class decides.
            if (!l.shouldOverrideUrl(view, url))
                continue;
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
