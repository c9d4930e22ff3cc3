/*
 * Keeps pending messages by packetId, each with a timer task that drops the entry after TIMEOUT_MS
 * unless it is reset or removed first. Callers and the Timer thread both lock this object around
 * every map access.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimeoutScheduler
{
    // time in milliseconds after which a scheduled entry is removed
    private static final long TIMEOUT_MS   = 30000;

    private Timer           timer   = new Timer();
    private SparseArray<ScheduledEntry> entries = new SparseArray<>();

    TimeoutScheduler()
    {
    }

    /**
     * Stores the entry without starting its timer; the countdown begins only when resetTimeout is
     * called for the same packetId. delay is kept in the QueuedMessage, not used as the timer
     * delay.
     */
    protected synchronized void scheduleTimeout(long delay, int packetId, int id, MessageCallback callbackHandler) {
        TimerTask timeoutTask = new TimeoutTask(packetId);
        ScheduledEntry e = new ScheduledEntry(timeoutTask, new QueuedMessage(delay, packetId, id, callbackHandler));
        entries.put(packetId,e);
    }

    public synchronized QueuedMessage getEntry(int packetId)
    {
        ScheduledEntry e = entries.get(packetId);
        return e != null ? e.entry : null;
    }

    public synchronized void resetTimeout(int packetId) {
        ScheduledEntry e = entries.get(packetId);
        if(e != null)
        {
            // Cancelling and purging before scheduling again restarts the full 30000 ms window; an
            // unknown packetId is ignored.
            e.task.cancel();
            timer.purge();
            e.task = new TimeoutTask(packetId);
            timer.schedule(e.task, TIMEOUT_MS);
        }
    }

    protected synchronized void scheduleEntry(QueuedMessage entry)
    {
        TimerTask timeoutTask = new TimeoutTask(entry.packetId);
        ScheduledEntry e = new ScheduledEntry(timeoutTask, entry);
        entries.put(entry.packetId, e);
        timer.schedule(timeoutTask, TIMEOUT_MS);
    }

    public synchronized void removeTimeout(int id)
    {
        ScheduledEntry e = entries.get(id);
        if(e != null)
        {
            try
            {
                e.task.cancel();
                timer.purge();
            }
            finally
            {
                // The finally block removes the entry even if cancelling or purging throws.
                entries.remove(id);
            }
        }
    }

    private class ScheduledEntry
    {
        ScheduledEntry(TimerTask task, QueuedMessage e)
        {
            this.task = task;
            this.entry = e;
        }

        TimerTask task;
        QueuedMessage entry;
    }

    private class TimeoutTask extends TimerTask
    {
        public int packetId;
        TimeoutTask(int packetId)
        {
            this.packetId = packetId;
        }

        @Override
        public void run()
        {
            synchronized (TimeoutScheduler.this)
            {
                ScheduledEntry e = entries.get(packetId);
                // The identity check stops a stale task, one replaced through resetTimeout or by a
                // second put under the same packetId, from removing the newer entry. removeTimeout
                // re-enters this monitor, which Java allows.
                if(e != null && e.task == this)
                {
                    removeTimeout(packetId);
                }
            }
        }
    }
}
