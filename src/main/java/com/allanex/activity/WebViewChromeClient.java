/*
 * Routes a page's browser prompts through the app. Alerts and confirms become app dialogs whose
 * callbacks settle the JsResult, geolocation requests are granted, and console messages go to
 * logcat.
 */
package com.allanex.activity;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.allanex.dialog.SingleButtonDialog;
import com.allanex.dialog.TwoButtonDialog;

class WebViewChromeClient extends WebChromeClient {

	private WebActivity activity;

	public WebViewChromeClient(WebActivity context) {
		this.activity = context;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Grants the origin without retaining the choice, so later requests prompt again.
		callback.invoke(origin, true, false);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		new SingleButtonDialog(activity, message, new JsAlertCallback(this, result)).show();
		// Returning true tells the WebView that the app shows the dialog, so the callback must
		// confirm or cancel the result.
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		new TwoButtonDialog(activity, message, new JsConfirmCallback(this, result)).show();
		return true;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		Log.i("WebViewLog", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
		return true;
	}
}
