package com.telnenor.mobile.csdk.umupdate.a;

/**
 * A task and its data, as h receives them.
 */
class g {
	/**
	 * Kept together so that one Message.obj carries both.
	 */
	final b a;
	final Object b;

	g(b task, Object data) {
		this.a = task;
		this.b = data;
	}
}
