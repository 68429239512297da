/*
 * A base class for one-shot background tasks with shared executors. a(Executor, params) moves the
 * task from PENDING to RUNNING and runs the a() hook on the calling thread. It then stores the
 * params in i.b and hands j to the executor. A result is posted as message 1 through g. e(result)
 * then runs b(result) if flag l_2 is set, or a(result) if not, and marks the task FINISHED.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class b {
	private static final ThreadFactory e = new c();
	private static final BlockingQueue f = new LinkedBlockingQueue(
			10);
	/**
	 * With a queue of 10, threads beyond the 5 core ones start only once 10 jobs are waiting. When
	 * all 128 are busy and the queue is full, the oldest queued job is dropped without an error.
	 */
	public static final Executor a = new ThreadPoolExecutor(
			5, 128, 1L, TimeUnit.SECONDS, f, e,
			new ThreadPoolExecutor.DiscardOldestPolicy());
	/**
	 * On Honeycomb and later i is used; otherwise a single-thread executor is made with the same
	 * factory.
	 */
	public static final Executor b = d() ? new i()
			: Executors.newSingleThreadExecutor(e);
	public static final Executor c = d() ? new i()
			: Executors.newSingleThreadExecutor(e);
	/**
	 * d and the default h refer to the same instance as b.
	 */
	public static final Executor d = b;
	private static final h g = new h();
	private static volatile Executor h = b;
	private volatile l k;
	private final AtomicBoolean l_2;
	final AtomicBoolean m;
	private final m i;
	private final FutureTask j;

	public b() {
		this.k = l.PENDING;
		this.l_2 = new AtomicBoolean();
		this.m = new AtomicBoolean();
		this.i = new d(this);
		this.j = new e(this, this.i);

	}

	protected abstract Object a(Object... params);

	protected void a() {
	}

	protected void a(Object result) {
	}

	protected void b() {
	}

	protected void b(Object result) {
		b();
	}

	protected void b(Object... progress) {
	}

	public final boolean c() {
		return this.l_2.get();
	}

	public final b a(Executor executor,
			Object... params) {
		// A task runs at most once: a second call throws, whether the task is still running or
		// already finished.
		switch (this.k) {
		case RUNNING:
			throw new IllegalStateException(
					"Cannot execute task: the task is already running.");
		case FINISHED:
			throw new IllegalStateException(
					"Cannot execute task: the task has already been executed (a task can be executed only once)");
		case PENDING:
		default:
			this.k = l.RUNNING;
			a();
			this.i.b = params;
			executor.execute(this.j);
			return this;
		}
	}

	final void e(Object result) {
		if (c())
			b(result);
		else
			a(result);
		// This is set after the hook, so the hook still sees RUNNING.
		this.k = l.FINISHED;
	}

	public static boolean d() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	final Object d(Object result) {
		g.obtainMessage(1, new g(this, result))
				.sendToTarget();
		return result;
	}

	/**
	 * Posts the result only while flag m is unset.
	 */
	final void c(Object result) {
		if (!this.m.get())
			d(result);
	}
}
