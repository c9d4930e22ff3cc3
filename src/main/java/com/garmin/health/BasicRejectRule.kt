package com.garmin.health

/**
 * Convenience class for creating a [DeviceRule] that will reject a device if predicate evaluates to true.
 * If you require more complex logic, create a [DeviceRule] instead.
 *
 * @see [BasicAcceptRule]
 */
data class BasicRejectRule(
        val shouldReject: (Device) -> Boolean,
        override val minSecondsElapsed: Long = 0L,
        override val ruleIdentifier: String? = null
) : DeviceRule {
    /**
     * Yields only REJECT or NOT_MATCH, never ACCEPT, so a false predicate leaves the device for
     * other rules to decide.
     */
    override val ruleFunction: (Device) -> RuleResult = { device ->
        if (shouldReject(device)) RuleResult.REJECT else RuleResult.NOT_MATCH
    }

    /**
     * An empty supportedProductNumbers rejects nothing. minSecondsElapsed is fixed at zero, so
     * rejection applies from the start of the session.
     */
    companion object {
        /**
         * Convenience [DeviceRule] factory that will return a [BasicRejectRule] which will reject all devices
         * whose product number is not contained in the given non-empty [supportedProductNumbers].
         *
         * @param supportedProductNumbers Device product numbers.
         * @return [BasicRejectRule] that rejects all devices with a product number not contained in [supportedProductNumbers].
         *
         * @see [BasicAcceptRule.pairMode]
         */
        fun rejectUnsupportedProductNumbers(supportedProductNumbers: Collection<String>) = BasicRejectRule(
                shouldReject = { device ->
                    supportedProductNumbers.isNotEmpty() && !supportedProductNumbers.contains(device.productNumber())
                },
                minSecondsElapsed = 0L,
                ruleIdentifier = "UnsupportedProductNumber"
        )
    }
}
