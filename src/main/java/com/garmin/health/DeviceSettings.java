package com.garmin.health;

import android.content.Context;

///////////////////////////////////////////////////////////////////////////
//  DeviceSettings
//
//  The DeviceSettings interface defines an interface for the device subclasses to
//  get device-specific settings information.
//
///////////////////////////////////////////////////////////////////////////
public interface DeviceSettings
    {
    //****
    // Check if device is enabled
    //****
    boolean isEnabled();

    Context   getContext();
    /**
     * Check if specific features supported
     *
     */
    boolean supportsFeature(int featureId);

    //****
    // Check if devices is supported.
    //****
    boolean isSupported();

    //****
    // Check if device is ready.
    //****
    boolean isReady();

    String     getModel();

    String     getName();

    //****
    // Return the timeout period for this device.
    //****
    int    getTimeout();

    //****
    // Default implementations for DeviceSettings.
    //****
    public final class DeviceSettingsDefaults
        {
        //****
        // Always available.
        //****
        public static boolean isAlwaysAvailable(DeviceSettings deviceClass)
            {
            // Ignores its argument and reports available for every device.
            return(true);
            }

        //****
        // Feature not supported.
        //****
        public static boolean isFeatureSupported(DeviceSettings deviceClass, int featureId)
            {
            // Reports false for every feature id, whatever the device.
            return(false);
            }

        //****
        // Not disabled by default.
        //****
        public static boolean isDefaultDisabled(DeviceSettings deviceClass)
            {
            // Ignores its argument and never reports a device as disabled.
            return(false);
            }

        }
    }
