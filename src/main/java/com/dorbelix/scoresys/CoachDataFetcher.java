/*
 * Supplies coach data to ScoringSystemFactory. fetch returns sensor-based data for a sensor
 * support, fetchLegacy returns legacy data for a device type, and the maximum support is
 * intersected with the user's.
 */
package com.dorbelix.scoresys;

import com.dorbelix.scoresys.data.CoachData;
import com.dorbelix.scoresys.data.LegacyCoachData;
import com.dorbelix.scoresys.device.DeviceType;
import com.dorbelix.scoresys.device.SensorSupport;

public interface CoachDataFetcher {

    CoachData fetch(SensorSupport support);
    LegacyCoachData fetchLegacy(DeviceType deviceType);

    /**
     *
     * @return maximum coach data support by sensor
     */
    SensorSupport getMaximumCoachDataSupport();

}
