package com.garmin.health

// Stand-in for the watch SDK type ExcludeMacRule, which the tree lacks (watch transport, see README): rejects the devices at the given addresses from the start.
class ExcludeMacRule(val excludedMacAddresses: Collection<String>) : DeviceRule {
    override val minSecondsElapsed: Long = 0L
    override val ruleIdentifier: String? = "ExcludedMacAddress"
    override val ruleFunction: (Device) -> RuleResult = { device ->
        if (excludedMacAddresses.contains(device.address())) RuleResult.REJECT else RuleResult.NOT_MATCH
    }
}
