/*
 * Click handler for the close button; it finishes the share sheet without sending anything.
 */
package com.allanex.activity;

import android.view.View;

class ShareCloseListener implements View.OnClickListener {
	final ShareActivity_ activity;

	ShareCloseListener(ShareActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dismissShare();
	}

}
