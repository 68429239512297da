package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Finishes b's tasks on the main thread: message 1 carries a g.
 */
class h extends Handler {
	h() {
		// Bound to the main looper, so handleMessage runs on the main thread whichever thread
		// sends.
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message message) {
		// Messages with any other code are ignored.
		if (message.what == 1) {
			g result = (g) message.obj;
			result.a.e(result.b);
		}
	}
}
