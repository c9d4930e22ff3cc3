package com.garmin.health;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * An object for relaying delivered Locations by underlying LocationProvider to other LocationListeners.
 *
 */
public class LocationRelay implements LocationListener {
	
	/** Used for delivering posted locations on the looper of the thread that created this relay. */
	private LocationHandler	handler;
	
	/** Weak reference list of location listeners. */ 
	private	LinkedList<WeakReference<LocationListener>>	listeners;
	
	/** Delivering location updates requested. */
	private boolean					updatesRequested;
	
	/** Delivering location updates paused. */
	private boolean 				paused;
	
	private Context context;

    /** While set, the location update subscription is left unchanged. */
    private boolean disabled = false;

	private static final int MSG_LOCATION = 2;
	
	/**
	 * Constructs a new instance of location relay.
	 * 
	 * @param context the current context.
	 */
	public LocationRelay(Context context) {
		this.context = context;
		this.listeners = new LinkedList<WeakReference<LocationListener>>();
		// Bound to the constructing thread's looper. Posted locations are delivered on that
		// thread, so the relay must be built on a thread that has a Looper.
		this.handler = new LocationHandler(Looper.myLooper());
	}
	
	/**
	 * Adds listener for location updates.
	 * 
	 * @param listener the location listener.
	 */
	public void addListener(LocationListener listener) {
		synchronized (this.listeners) {
			// Held weakly, so the relay does not keep a listener alive. Nothing stops the same
			// listener from being added more than once.
			this.listeners.add(new WeakReference<LocationListener>(listener));
		}
		updateSubscription();
	}
	
	/**
	 * Removes listener that was added for location updates.
	 * 
	 * @param listener the location listener.
	 */
	public void removeListener(LocationListener listener) {
		synchronized (this.listeners) {
			// Removes the first matching entry only. Passing null removes the first entry whose
			// listener has already been collected.
			for (ListIterator<WeakReference<LocationListener>> i = this.listeners.listIterator(); i.hasNext(); ) {
				if (i.next().get() == listener) {
					i.remove();
					break;
				}
			}
		}
		updateSubscription();
	}
	
	/**
	 * Prevents locations from being delivered to registered listeners.
	 */
	public void pause() {
		this.paused = true;
		updateSubscription();
	}
	
	/**
	 * Enables locations delivery to registered listeners.
	 */
	public void resume() {
		this.paused = false;
		updateSubscription();
	}
	
	/* (non-Javadoc)
	 * @see android.location.LocationListener#onLocationChanged(android.location.Location)
	 */
	public void onLocationChanged(Location location) {
		// Cleared references are pruned while notifying. The subscription is rechecked afterwards
		// so it can be dropped once no listener is left.
		notifyListeners(location);
		updateSubscription();
	}
	
	/* (non-Javadoc)
	 * @see android.location.LocationListener#onProviderDisabled(java.lang.String)
	 */
	public void onProviderDisabled(String provider) {
		synchronized (listeners) {
			for (ListIterator<WeakReference<LocationListener>> i = listeners.listIterator(); i.hasNext(); ) {
				LocationListener iListener = i.next().get();
				if (iListener != null) {
					iListener.onProviderDisabled(provider);
				} else {
					i.remove();
				}
			}
		}
		updateSubscription();
	}
	
	/* (non-Javadoc)
	 * @see android.location.LocationListener#onProviderEnabled(java.lang.String)
	 */
	public void onProviderEnabled(String provider) {
		synchronized (listeners) {
			for (ListIterator<WeakReference<LocationListener>> i = listeners.listIterator(); i.hasNext(); ) {
				LocationListener iListener = i.next().get();
				if (iListener != null) {
					iListener.onProviderEnabled(provider);
				} else {
					i.remove();
				}
			}
		}
		updateSubscription();
	}
	
	/* (non-Javadoc)
	 * @see android.location.LocationListener#onStatusChanged(java.lang.String, int, android.os.Bundle)
	 */
	public void onStatusChanged(String provider, int status, Bundle extras) {
		synchronized (listeners) {
			for (ListIterator<WeakReference<LocationListener>> i = listeners.listIterator(); i.hasNext(); ) {
				LocationListener iListener = i.next().get();
				if (iListener != null) {
					iListener.onStatusChanged(provider, status, extras);
				} else {
					i.remove();
				}
			}
		}
		updateSubscription();
	}
	
	/**
	 * Posts location onto location relay queue for handling on the relay's handler thread.   
	 * 
	 * @param location the location to post.
	 */
	public void postLocation(Location location) {
		Message msg = new Message();
		msg.what = MSG_LOCATION;
		msg.obj = location;
		// Unlike onLocationChanged, this path does not recheck the subscription.
		this.handler.sendMessage(msg);
	}
	
	/**
	 * Updates location update subscription according to paused state and count of listeners.
	 */
	private void updateSubscription() {

        if (disabled) {
            return;
        }

        // Entries whose listener was collected but not yet pruned still count as listeners.
        // Updates stay requested until a callback prunes them.
        synchronized (listeners) {
        if (this.updatesRequested) {
			if (paused || listeners.isEmpty()) {
				((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
				this.updatesRequested = false;
			}
		} else if (!paused && !listeners.isEmpty()) {
			LocationManager manager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
			// GPS provider only, with a minimum interval of 1000 ms and no minimum distance.
			manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0, this);
			this.updatesRequested = true;
		}
        }
	}
	
	/**
	 * Notifies all available listeners from location relay list on location changed. 
	 * 
	 * @param location the location to deliver.
	 */
	private void notifyListeners(Location location) {
		synchronized (listeners) {
			for (ListIterator<WeakReference<LocationListener>> i = listeners.listIterator(); i.hasNext(); ) {
				LocationListener iListener = i.next().get();
				if (iListener != null) {
					iListener.onLocationChanged(location);
				} else {
					i.remove();
				}
			}
		}
	}
	
	/**
	 * Location handler object for processing posted locations on the given looper's thread.
	 * 
	 *
	 */
	private class LocationHandler extends Handler {
		
		/**
		 * Constructs a new instance of location handler object.
		 * 
		 * @param looper indicates which thread will be used for handling of messages.
		 */
		public LocationHandler(Looper looper) {
			super(looper);
		}
		
		/* (non-Javadoc)
		 * @see android.os.Handler#handleMessage(android.os.Message)
		 */
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_LOCATION:
				Location location = (Location) msg.obj;
				// Runs on the handler's thread. Listeners collected in the meantime are pruned
				// here as well.
				notifyListeners(location);
				break;
			}
		}
	}
}
