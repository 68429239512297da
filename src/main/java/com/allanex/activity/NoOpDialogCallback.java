/*
 * Callback for the about dialog; pressing its confirm button needs no follow-up work from the
 * activity.
 */
package com.allanex.activity;

import com.allanex.dialog.SingleButtonCallback;

class NoOpDialogCallback implements SingleButtonCallback {
	final WebActivity activity;

	NoOpDialogCallback(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
	}
}
