/*
 * A Factory builds a handler per ServiceType and communicator; callers attach listeners and close
 * it.
 */
package com.garmin.health;

import android.content.Context;

public interface ConnectionHandler<T> {

    interface Factory {
        ConnectionHandler create(Context context, ServiceType serviceType, MultiLinkCommunicator comm);
    }

    void close();
    void attachListener(ServiceType serviceType);
}
