package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Process;

/**
 * Runs the task's work and posts its result.
 */
class d extends m {
	final b a;

	d(b task) {
		this.a = task;
	}

	@Override
	public Object call() throws Exception {
		// Set before the work starts.
		this.a.m.set(true);
		// The pool thread drops to background priority before the work runs.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		return this.a.d(this.a.a(this.b));
	}
}
