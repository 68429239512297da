package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.Callable;

/**
 * A Callable that carries the task's params.
 */
abstract class m implements Callable {
	/**
	 * Set before call runs; d reads it when it runs.
	 */
	Object[] b;
}
