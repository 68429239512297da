/*
 * Supplies WebActivity's collaborators and intent input, and keeps its broadcast receivers in step
 * with the lifecycle. injectFields_ runs in onCreate before any view exists, so readIntentExtras
 * stores the openUrl extra but loadStartUrl finds no webView yet. setContentView later notifies
 * webViewHelper, and onViewChanged finds the WebView, runs setupWebView and loads the stored URL.
 * The providers receiver lives from creation to onDestroy, and the location receiver from onResume
 * to onPause.
 */
package com.allanex.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.location.SharedLocationTracker;
import com.allanex.R;
import com.allanex.pay.WechatApi;
import com.allanex.js.JavascriptObject_;
import com.allanex.webview.BoundWebViewClient;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebActivity_ extends WebActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier webViewHelper = new OnViewChangedNotifier();
    private final IntentFilter providersFilter = new IntentFilter();
    private final BroadcastReceiver providersReceiver = new ProvidersChangedReceiver(this);
    private final IntentFilter locationFilter = new IntentFilter();
    private final BroadcastReceiver locationReceiver = new LocationChangeReceiver(this);

    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        webClient = BoundWebViewClient.newInstance(this);
        jsBridge = JavascriptObject_.getInstance_(this);
        locationHelper = SharedLocationTracker.getInstance(this);
        wechatService = WechatApi.getInstance(this);
        readIntentExtras();
        providersFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(providersReceiver, providersFilter);
        // Only the action is added here; locationReceiver is registered with this filter in
        // onResume.
        locationFilter.addAction("com.nuanyou.location.change");
    }

    private void readIntentExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // A later intent without openUrl keeps the old startUrl, so loadStartUrl loads that
            // earlier page again.
            if (extras_ .containsKey("openUrl")) {
                this.startUrl = extras_ .getString("openUrl");
            }
            loadStartUrl();
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast requires R.id.webview in the layout to be a WebView.
        webView = (WebView) hasViews.findViewById(R.id.webview);
        setupWebView();
        loadStartUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before injectFields_ so that this activity registers with webViewHelper; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(webViewHelper);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.web_view);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(providersReceiver);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the intent runs readIntentExtras again, and because the WebView already exists
        // by then, a new openUrl loads at once.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause mirrors onResume, which registers only after
        // super.onResume.
        unregisterReceiver(locationReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(locationReceiver, locationFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        webViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        webViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        webViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

}
