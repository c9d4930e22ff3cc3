package com.garmin.health

// Stand-in for the watch SDK type DeviceRule, which the tree lacks (watch transport, see README): a discovery rule that accepts, rejects or passes on a device once minSecondsElapsed have passed.
interface DeviceRule {
    val minSecondsElapsed: Long
    val ruleIdentifier: String?
    val ruleFunction: (Device) -> RuleResult
}
