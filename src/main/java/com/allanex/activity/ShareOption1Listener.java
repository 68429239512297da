/*
 * Click handler for the timeline button; it shares the page to the WeChat timeline and closes the
 * sheet.
 */
package com.allanex.activity;

import android.view.View;

class ShareOption1Listener implements View.OnClickListener {
	final ShareActivity_ activity;

	ShareOption1Listener(ShareActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.shareToTimeline();
	}

}
