/*
 * Declares an interface with no methods, used only as a bare type.
 */
package com.garmin.health.sync;

public interface SyncBase {
}
