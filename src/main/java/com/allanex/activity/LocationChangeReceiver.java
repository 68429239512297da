/*
 * Broadcast receiver that hands each location-change intent to WebActivity_.refreshLocation, which
 * passes the coordinates on to the page; WebActivity_ registers it only while resumed.
 */
package com.allanex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LocationChangeReceiver extends BroadcastReceiver {
	final WebActivity_ activity;

	LocationChangeReceiver(WebActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.refreshLocation(intent);
	}
}
