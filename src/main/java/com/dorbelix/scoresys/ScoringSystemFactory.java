/*
 * Singleton that picks a scorer for a coach data source and a user device. It maps the user device
 * to the coach device type and intersects the coach's maximum sensor support with the device's.
 * When accelerometer and gyroscope are shared, it builds the six-axis scorer from sensor-based
 * coach data. Otherwise it builds the legacy accelerometer scorer from legacy coach data.
 */
package com.dorbelix.scoresys;

import com.dorbelix.scoresys.data.CoachData;
import com.dorbelix.scoresys.data.LegacyCoachData;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.device.DeviceType;
import com.dorbelix.scoresys.device.SensorSupport;

public class ScoringSystemFactory {

    private static final ScoringSystemFactory sOurInstance = new ScoringSystemFactory();

    public static ScoringSystemFactory getInstance() {
        return sOurInstance;
    }

    private ScoringSystemFactory() {
    }

    public ScoringSystem createSystem(CoachDataFetcher coachDataFetcher, boolean isMirrored, DeviceProfile deviceProfile) {
        final DeviceType coachDeviceType = determinateCoachDeviceType(deviceProfile.deviceType, isMirrored);
        final SensorSupport coachSupport = coachDataFetcher.getMaximumCoachDataSupport();
        final SensorSupport userSupport = deviceProfile.sensorSupport;
        final SensorSupport intersectedSupport = SensorSupport.intersect(coachSupport, userSupport);

        // When all three sensors are shared, the multi-axis scorer is built.
        if (intersectedSupport.isSupported(SensorSupport.IMU.ACCELEROMETER_GYROSCOPE_MAGNETOMETER)) {
            CoachData coachData = coachDataFetcher.fetch(intersectedSupport);
            return new AIAScoringSystem(coachData, coachDeviceType, deviceProfile, isMirrored);
        }

        if (intersectedSupport.isSupported(SensorSupport.IMU.ACCELEROMETER_GYROSCOPE)) {
            CoachData coachData = coachDataFetcher.fetch(intersectedSupport);
            return new AIAScoringSystem(coachData, coachDeviceType, deviceProfile, isMirrored);
        } else {
            // Legacy data is fetched by coach device type rather than by sensor support.
            LegacyCoachData legacyCoachData = coachDataFetcher.fetchLegacy(coachDeviceType);
            return new LegacyScoringSystem(legacyCoachData, deviceProfile, isMirrored);
        }
    }

    public ScoringSystem createSystem(CoachDataFetcher coachDataFetcher, DeviceProfile deviceProfile) {
        // Mirrored is the default.
        return createSystem(coachDataFetcher, true, deviceProfile);
    }

    private static DeviceType determinateCoachDeviceType(final DeviceType deviceType, boolean isMirror) {
        // When mirrored, a left-side type is swapped for the right-side constant of the same name,
        // and vice versa. Enum.valueOf throws IllegalArgumentException if no such constant exists,
        // and any other type passes through unchanged.
        if (isMirror) {
            if (deviceType instanceof DeviceType.Left) {
                return DeviceType.Right.valueOf(((Enum<?>) deviceType).name());
            } else if (deviceType instanceof DeviceType.Right){
                return DeviceType.Left.valueOf(((Enum<?>) deviceType).name());
            }
        }
        return deviceType;
    }
}
