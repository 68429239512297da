/*
 * Click handler for the WeChat friend button; it shares the page to a chat and closes the sheet.
 */
package com.allanex.activity;

import android.view.View;

class ShareOption0Listener implements View.OnClickListener {
	final ShareActivity_ activity;

	ShareOption0Listener(ShareActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.shareToFriend();
	}

}
