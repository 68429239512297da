/*
 * Handles the result of an update check the user asked for. An available update gets the update
 * agent's dialog, each other listed status gets a short toast, and any unlisted status shows
 * nothing.
 */
package com.allanex.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
	final WebActivity activity;

	UpdateResponseListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			break;
		case 1: // has no update
			Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
			break;
		case 2: // none wifi
			Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			break;
		case 3: // time out
			Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
			break;
		}
		// Restores automatic pop-up and removes this listener, undoing checkForUpdates so later
		// automatic checks behave as before.
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateListener(null);
	}
}
