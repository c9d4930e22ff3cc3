/*
 * Collects results of type T under the container's lock and, for each add call, posts only that
 * batch as a T[] to a handler on the main looper. The handler passes the batch to every registered
 * listener's onResults. Listeners therefore see batches, not the accumulated list; getResults and
 * getResult read the accumulated list from any thread.
 */
package com.garmin.android.framework.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ResultContainer<T> {
	private static final int MSG_RESULTS = 1;
	private Class<T> resultType;
	private ArrayList<ResultListener<T>> listeners;
	private ArrayList<T> results;
	/**
	 * Bound to the main looper at construction, so a container can be built on any thread and its
	 * listeners still run on the main thread.
	 */
	private Handler handler = new ResultHandler();

	public ResultContainer(Class<T> clazz) {
		resultType = clazz;
		results = new ArrayList<T>();
		listeners = new ArrayList<ResultListener<T>>();
	}

	public void removeListener(ResultListener<T> listener) {
		synchronized (this) {
			listeners.remove(listener);
		}
	}

	public void addResult(T result) {
		Log.v("GAL", "ResultContainer.addResult(" + result + ")");

		@SuppressWarnings("unchecked")
		T[] ra = (T[]) Array.newInstance(resultType, 1);
		ra[0] = result;
		synchronized (this) {
			results.add(result);
		}

		handler.sendMessage(handler.obtainMessage(MSG_RESULTS, ra));
	}

	public int getResultCount() {
		synchronized (this) {
			return results.size();
		}
	}

	/**
	 * 
	 * @param array
	 * 
	 *            Must be non null!!! Be careful, the message obj may mutate
	 *            after being sent to the UI thread.
	 * 
	 */
	public void addResults(T[] array) {
		Log.v("GAL", "ResultContainer.addResults( " + array + ")");
		synchronized (this) {
			for (T elem : array) {
				results.add(elem);
			}
		}

		handler.sendMessage(handler.obtainMessage(MSG_RESULTS, (Object) array));
	}

	public void addResults(Collection<? extends T> collection) {
		Log.v("GAL", "ResultContainer.addResults(" + collection + ")");
		synchronized (this) {
			results.addAll(collection);
		}
		@SuppressWarnings("unchecked")
		T[] ra = (T[]) Array.newInstance(resultType, collection.size());
		collection.toArray(ra);
		handler.sendMessage(handler.obtainMessage(MSG_RESULTS, ra));
	}

	public void addListener(ResultListener<T> listener) {
		synchronized (this) {
			if(!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public T getResult(int index) {
		synchronized (this) {
			// Throws IndexOutOfBoundsException for an index outside 0 to getResultCount() - 1.
			return results.get(index);
		}
	}

	public ArrayList<T> getResults() {
		synchronized (this) {
			return new ArrayList<T>(results);
		}
	}

	private class ResultHandler extends Handler {
		public ResultHandler() {
			super(Looper.getMainLooper());
		}

		public void handleMessage(android.os.Message msg) {
			if (msg.what == MSG_RESULTS) {
				@SuppressWarnings("unchecked")
				T[] results = (T[]) msg.obj;
				// Listeners run while the container lock is held, so add and read calls from other
				// threads wait until every listener returns.
				synchronized (ResultContainer.this) {
					for (Iterator<ResultListener<T>> lit = listeners.iterator(); lit.hasNext();) {
						ResultListener<T> listener = lit.next();
						listener.onResults(results);
					}
				}
			}

			super.handleMessage(msg);
		}
	}
}
