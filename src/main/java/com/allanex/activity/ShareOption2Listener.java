/*
 * Click handler for the favorites button; it saves the page to WeChat favorites and closes the
 * sheet.
 */
package com.allanex.activity;

import android.view.View;

class ShareOption2Listener implements View.OnClickListener {
	final ShareActivity_ activity;

	ShareOption2Listener(ShareActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.shareToBookmark();
	}

}
