/*
 * Names each new thread "b #" plus a counter that starts at 1, so the first is "b #1".
 * getAndIncrement keeps the numbers distinct across concurrent calls.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the threads of b's pool.
 */
class c implements ThreadFactory {
	private final AtomicInteger a = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable runnable) {
		return new Thread(runnable, "b #" + this.a.getAndIncrement());
	}
}
