/*
 * Loads the native reliable-ml library once, powers it up and, on request, starts a native
 * validation whose pass or fail result reaches registered one-shot listeners. initialize guards
 * the one-time setup with the class monitor and the lock field. addListener registers a wrapper
 * and then starts a validation run, and notifyListeners hands a result to each wrapper, which then
 * removes itself.
 */
package com.garmin.device.multilink.reliable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MLRInitializer {

    public interface ValidationListener {
        void onResult(boolean isAllPassed);
    }

    private static final Set<ValidationListener> listeners = new CopyOnWriteArraySet<>();
    private static final Logger logger = LoggerFactory.getLogger("MLRInitializer");
    /**
     * Monitor that guards initialized; initialize and isInitialized both take it.
     */
    private static final byte[] lock = new byte[0];
    private static boolean initialized = false;
    private static boolean runTests = false;

    public static synchronized void initialize(boolean runTests) {
        // Stored before the initialized check, so a repeat call changes what getRunTests reports
        // even when setup is skipped.
        MLRInitializer.runTests = runTests;

        synchronized (lock) {
            if (!initialized) {
                try {
                    System.loadLibrary("reliable-ml");
                    powerUp();
                    if (runTests) {
                        addListener(MLRInitializer::checkTestResult);
                    }
                    initialized = true;
                } catch (Exception | Error e) {
                    logger.error("Failed to initialize MLR", e);
                }
            }
        }
    }

    private static void checkTestResult(boolean isAllTestsPassed) {
        if (!isAllTestsPassed) {
            logger.error("/MLR Test: failure");
            // Runs inside the one-shot wrapper, which catches Error and logs it, so this does not
            // escape notifyListeners.
            throw new AssertionError("Failed MLR tests");
        } else {
            logger.debug("/MLR Test: success");
        }
    }

    public static boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    public static boolean getRunTests() {
        return runTests;
    }

    private static native void performValidation();

    static void notifyListeners(boolean isAllPassed) {
        // The copy-on-write set iterates over a snapshot, so wrappers that remove themselves
        // during the loop do not disturb it.
        for (ValidationListener listener : listeners) {
            listener.onResult(isAllPassed);
        }
    }

    private static native void powerDown();

    private static native void powerUp();

    public static void addListener(ValidationListener listener) {
        // One-shot wrapper: removes itself after delivering the result
        listeners.add(new ValidationListener() {
            @Override
            public void onResult(boolean isAllPassed) {
                try {
                    listener.onResult(isAllPassed);
                } catch (RuntimeException | Error e) {
                    logger.error("Validation listener failed", e);
                } finally {
                    synchronized (listeners) {
                        listeners.remove(this);
                    }
                }
            }
        });
        // Each call starts a fresh validation run, and the new wrapper is already in the set
        // before the run begins.
        performValidation();
    }

    /**
     * Same result as isInitialized, under the same lock.
     */
    public static boolean c() { return isInitialized(); }
}
