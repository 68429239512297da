package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Posts the result when done, where d has not posted it yet; a cancel posts null.
 */
class e extends FutureTask {
	final b a;

	e(b task, m work) {
		super(work);
		this.a = task;
	}

	@Override
	protected void done() {
		try {
			// get() does not block here, because done runs only after the work has finished or
			// been cancelled.
			this.a.c(get());
		} catch (InterruptedException ex) {
			r.c(q.e, ex.toString());
		} catch (ExecutionException ex) {
			// A failure in the work is rethrown with its own cause, not with the
			// ExecutionException.
			throw new RuntimeException("An error occurred while running the task's work", ex.getCause());
		} catch (CancellationException ex) {
			// A cancelled task still gets its result call, with null.
			this.a.c(null);
		}
	}
}
