/*
 * Maps the two-button dialog shown for a page's confirm() onto its JsResult: the first action
 * makes confirm() return true, and the second action or a dismissal makes it return false.
 */
package com.allanex.activity;

import android.webkit.JsResult;

import com.allanex.dialog.TwoButtonCallback;

class JsConfirmCallback implements TwoButtonCallback {
	final WebViewChromeClient chromeClient;
	final JsResult result;

	JsConfirmCallback(WebViewChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onFirstAction() {
		result.confirm();
	}

	@Override
	public void onSecondAction() {
		result.cancel();
	}

	@Override
	public void onDismissed() {
		// A dismissal must still settle the result, or the page script stays blocked waiting for
		// it.
		result.cancel();
	}

}
