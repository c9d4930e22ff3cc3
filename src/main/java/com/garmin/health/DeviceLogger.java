/*
 * Collects log lines from any thread into one shared, size-limited text buffer that stays off
 * until enabled. Callers enable it, log messages, read them with getLogs, and disable or clear it;
 * every method is synchronized on the single instance.
 */
package com.garmin.health;

public class DeviceLogger
    {
    private static DeviceLogger instance = null;

    private StringBuffer buffer = null;
    private boolean enabled = false;
    private int entryCount = 0;
    private static final int MAX_LOG_ENTRIES = 1000;

    private DeviceLogger()
        {
        // Do nothing until enable is called
        }

    /**
     * Lazy creation happens under the class lock, so only one instance is ever made.
     */
    public static synchronized DeviceLogger getInstance()
        {
        if (instance == null) {
            instance = new DeviceLogger();
        }

        return instance;
        }

    public synchronized void log(String msg)
        {
        try {
            // Messages are dropped silently while disabled, after clear, for a null message, or
            // once the count passes the limit; because the check is <=, entries counted 0 through
            // 1000 are kept, 1001 in all.
            if (enabled && (entryCount <= MAX_LOG_ENTRIES) && (buffer != null)
                && (msg != null))
                {
                // Each entry is tagged with the current thread's description in braces and ends
                // with a newline.
                buffer.append(msg).append("{").append(Thread.currentThread()).append("}\n");
                entryCount++;
                }
        } catch (NullPointerException e) {
            // Just discard after clear is called
        }
        }

    public synchronized void clear()
        {
        if (buffer != null)
            {
            entryCount = 0;
            buffer.replace(0, buffer.length(), "");
            buffer = null;
            enabled = false;
            }
        }

    public synchronized void enable()
        {
        // Enabling again while already enabled keeps the existing logs. After disable, the buffer
        // resets to the header and entryCount resets to zero.
        if (!enabled)
            {
            if (buffer == null)
                {
                buffer = new StringBuffer("**************** Device interface logs ***********\n");
                }
            else
                {
                buffer.replace(0, buffer.length(), "");
                buffer.append("**************** Device interface logs ***********\n");
                entryCount = 0;
                }
            enabled = true;
            }
        }

    public synchronized void disable()
        {
        // This only stops new entries; the buffer stays, so getLogs still returns what was
        // collected.
        enabled = false;
        }

    public synchronized String getLogs()
        {
        String logs = "";
        if (buffer != null)
            {
            logs = buffer.toString();
            }

        return logs;
        }
    }
