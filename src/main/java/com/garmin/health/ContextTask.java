/*
 * Base for runnable tasks that carry an entity id, name, flags and a callback message, holding the
 * context only weakly so a pending task does not keep it reachable.
 */
package com.garmin.health;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextTask implements Runnable {

    /**
     * get() returns null once the context has been collected, so code using it must check.
     */
    protected WeakReference<Context> contextRef;
    protected int flags;
    protected long entityId;
    protected String name;
    protected ProtoOuterClass.DataMessage callback;

    @Deprecated
    public ContextTask(Context context, long entityId, int flags, ProtoOuterClass.DataMessage callback) {
        // Delegates with an empty name.
        this(context, entityId, "", flags, callback);
    }

    public ContextTask(Context context, long entityId, String name, int flags, ProtoOuterClass.DataMessage callback) {
        this.contextRef = new WeakReference<>(context);
        this.entityId = entityId;
        this.name = name;
        this.flags = flags;
        this.callback = callback;
    }

}
