package com.garmin.health

// Stand-in for the watch SDK type ProductFilterRule, which the tree lacks (watch transport, see README): rejects devices whose product number is not among the supported ones.
object ProductFilterRule {
    fun forProducts(supportedProductNumbers: Collection<String>): DeviceRule = object : DeviceRule {
        override val minSecondsElapsed: Long = 0L
        override val ruleIdentifier: String? = "SupportedProductNumber"
        override val ruleFunction: (Device) -> RuleResult = { device ->
            if (supportedProductNumbers.isNotEmpty() && !supportedProductNumbers.contains(device.productNumber())) RuleResult.REJECT
            else RuleResult.NOT_MATCH
        }
    }
}
