// Stand-in for the watch SDK type ActivityTrackerInfo, which the tree lacks (watch transport, see README): the settings result ServerDelegate names DeviceSettingsResult.
package com.garmin.health

typealias ActivityTrackerInfo = DeviceSettingsResult
