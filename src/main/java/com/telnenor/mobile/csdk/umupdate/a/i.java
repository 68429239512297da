package com.telnenor.mobile.csdk.umupdate.a;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in order, on b's pool.
 */
class i implements Executor {
	final ArrayDeque<Runnable> a = new ArrayDeque<Runnable>();
	Runnable j;

	@Override
	public synchronized void execute(final Runnable runnable) {
		this.a.offer(new Runnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} finally {
					// Runs in finally, so a task that throws still starts the next one.
					a();
				}
			}
		});
		// Starts the queue only when nothing is running; otherwise the running task's finally
		// starts it.
		if (this.j == null) {
			a();
		}
	}

	protected synchronized void a() {
		this.j = this.a.poll();
		if (this.j != null) {
			b.a.execute(this.j);
		}
	}
}
