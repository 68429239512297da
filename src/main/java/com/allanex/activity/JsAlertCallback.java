/*
 * Lets the single-button dialog shown for a page's alert() report back: pressing its button
 * confirms the JsResult, so the waiting script resumes.
 */
package com.allanex.activity;

import android.webkit.JsResult;

import com.allanex.dialog.SingleButtonCallback;

class JsAlertCallback implements SingleButtonCallback {
	final WebViewChromeClient chromeClient;
	final JsResult result;

	JsAlertCallback(WebViewChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onConfirm() {
		result.confirm();
	}

}
