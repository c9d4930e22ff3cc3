/*
 * Runs a computation once through one shared FutureTask, either on an executor via start() or on
 * the caller's thread via call(), then notifies listeners on a Looper thread, the main looper
 * unless another is given. The runningTask field lets only the first of these entry points launch
 * the task; later ones just wait on the same FutureTask. Completion, whether compute() returned or
 * threw, posts MSG_COMPLETE to handler, whose handleMessage passes this object to a snapshot of
 * the listeners.
 */
package com.garmin.android.framework.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerFuture<T> implements Future<T>, Callable<T>, Handler.Callback {

	private class TaskCallable implements Callable<T> {
		@SuppressWarnings("synthetic-access")
		public T call() throws Exception {
			try {
				result = compute();
			} finally {
				// Placed in finally so listeners hear of failures too; after an exception, result
				// still holds the constructor's value.
				handler.sendMessage(handler.obtainMessage(MSG_COMPLETE, result));
			}

			return result;
		}
	}

	private static final int MSG_COMPLETE = 1;
	protected Callable<? extends T> callable;
	protected ArrayList<FutureListener<? super T>> listeners = new ArrayList<FutureListener<? super T>>();
	/**
	 * If this task is cancelled before it runs, FutureTask never calls TaskCallable, so no
	 * MSG_COMPLETE is posted and listeners are never notified.
	 */
	protected FutureTask<T> futureTask = new FutureTask<T>(new TaskCallable());
	protected Future<?> runningTask;
	protected T result;
	protected Handler handler;

	protected HandlerFuture() {
		this(null, null);
	}

	protected HandlerFuture(T result) {
		this(null, result);
	}

	public HandlerFuture(Callable<? extends T> callable, T result) {
		this(callable, result, Looper.getMainLooper());
	}

	public HandlerFuture(Callable<? extends T> callable, T result, Looper mainLooper) {
		this.handler = new Handler(mainLooper, this);
		this.callable = callable;
		this.result = result;
	}

	public void addListener(FutureListener<? super T> listener) {
		synchronized (this) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	protected T compute() throws Exception {
		// The protected constructors leave callable null, so instances built through them throw
		// NullPointerException here unless a subclass overrides compute.
		return callable.call();
	}

	public T call() throws Exception {
		boolean runTask = false;
		synchronized (this) {
			if (runningTask == null) {
				runTask = true;
				// Setting this marks the task as claimed by call(), so a later start() does
				// nothing.
				runningTask = this;
			}
		}

		if (runTask) {
			futureTask.run();
		}

		// Blocks until the task is done; a failure in compute() surfaces as ExecutionException.
		return futureTask.get();

	}

	public boolean cancel(boolean canInterrupt) {
		return futureTask.cancel(canInterrupt);
	}

	public T get() throws InterruptedException, ExecutionException {
		return futureTask.get();
	}

	@Override
	public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return futureTask.get(timeout, unit);
	}

	public T getResult() {
		return result;
	}

	public boolean handleMessage(Message msg) {
		if (msg.what == MSG_COMPLETE) {
			ArrayList<FutureListener<? super T>> snapshot;
			synchronized (this) {
				// The copy is taken under the lock, so a listener may add or remove listeners from
				// onComplete without disturbing the loop.
				snapshot = new ArrayList<FutureListener<? super T>>(listeners);
			}
			for (FutureListener<? super T> listener : snapshot) {
				listener.onComplete(this);
			}

			return true;
		}

		return false;
	}

	public boolean isCancelled() {
		return futureTask.isCancelled();
	}

	public boolean isDone() {
		return futureTask.isDone();
	}

	public void removeListener(FutureListener<? super T> listener) {
		synchronized (this) {
			listeners.remove(listener);
		}
	}

	public void start() {
		synchronized (this) {
			if (runningTask == null) {
				// Creates a fresh one-thread executor for each start; shutdown() still lets the
				// submitted task finish, and then the thread ends.
				ExecutorService executorService = Executors.newSingleThreadExecutor();
				runningTask = executorService.submit(futureTask);
				executorService.shutdown();
			}
		}
	}

	public void start(ExecutorService executorService) {
		synchronized (this) {
			if (runningTask == null) {
				// The caller owns executorService and must shut it down.
				runningTask = executorService.submit(futureTask);
			}
		}
	}
}
