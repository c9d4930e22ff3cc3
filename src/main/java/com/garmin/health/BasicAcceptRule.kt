package com.garmin.health

import android.text.TextUtils

/**
 * Convenience class for creating a [DeviceRule] that will accept a device if predicate evaluates to true.
 * If you require more complex logic, create a [DeviceRule] instead.
 *
 * @see [BasicRejectRule]
 */
data class BasicAcceptRule(
        val shouldAccept: (Device) -> Boolean,
        override val minSecondsElapsed: Long = 0L,
        override val ruleIdentifier: String? = null
) : DeviceRule {
    /**
     * Yields only ACCEPT or NOT_MATCH, never REJECT, so a false predicate leaves the device for
     * other rules to decide.
     */
    override val ruleFunction: (Device) -> RuleResult = { device ->
        if (shouldAccept(device)) RuleResult.ACCEPT else RuleResult.NOT_MATCH
    }

    /**
     * Every factory except acceptAll sets a fixed ruleIdentifier. preferUnitIds never accepts a
     * device whose unitId() is null. pairMode only ever accepts a DiscoveredDeviceInfo.
     * hasProductNumber rejects both a null and an empty product number.
     */
    companion object {
        /**
         * Create a [BasicAcceptRule] which will accept all devices.
         *
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return a [BasicAcceptRule] which will accept all devices.
         */
        fun acceptAll(minSecondsElapsed: Long = 0L) = BasicAcceptRule({ true }, minSecondsElapsed)

        /**
         * Create a [BasicAcceptRule] which will accept all devices whose product number is contained in the given product numbers.
         *
         * @param preferredProductNumbers List of product numbers.
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return [BasicAcceptRule] which will accept devices matching the list of product numbers.
         */
        fun preferProductNumbers(
                preferredProductNumbers: Collection<String>,
                minSecondsElapsed: Long = 0L
        ) = BasicAcceptRule(
                shouldAccept = { device ->
                    preferredProductNumbers.contains(device.productNumber())
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "ProductNumber"
        )

        /**
         * Create a [BasicAcceptRule] which will accept all devices with a unit ID contained in the given [preferredUnitIds].
         *
         * @param preferredUnitIds List of unit IDs.
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return [BasicAcceptRule] which will accept all devices with a unit ID contained in the given [preferredUnitIds].
         */
        fun preferUnitIds(
                preferredUnitIds: Collection<Long>,
                minSecondsElapsed: Long = 0L
        ) = BasicAcceptRule(
                shouldAccept = { device ->
                    device.unitId()?.let(preferredUnitIds::contains) ?: false
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "PreferredUnitId"
        )

        /**
         * Create a [BasicAcceptRule] which will accept all devices that have entered Pairing Mode.
         *
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return [BasicAcceptRule] which will accept all devices that have entered Pairing Mode.
         *
         * @see [BasicRejectRule.rejectUnsupportedProductNumbers]
         */
        fun pairMode(
                minSecondsElapsed: Long = 0L
        ) = BasicAcceptRule(
                shouldAccept = { device ->
                    device is DiscoveredDeviceInfo && device.inPairMode()
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "PairMode"
        )

        /**
         * Create a [BasicAcceptRule] which will accept all devices that match all of the given rules.
         *
         * @param rules List of rules to match.
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the accept rule will be applied.  Defaults to zero.
         * @return [BasicAcceptRule] which will accept all devices that match all of the given rules.
         */
        fun allRulesMatch(
                rules: Collection<BasicAcceptRule>,
                minSecondsElapsed: Long = 0L
        ) = BasicAcceptRule(
                shouldAccept = { device ->
                    rules.all {
                        // Only the inner predicates are combined; each inner rule's own
                        // minSecondsElapsed is ignored, and only the outer value applies. An empty
                        // rules collection accepts every device. Evaluation stops at the first
                        // predicate that returns false.
                        it.shouldAccept(device)
                    }
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = rules.joinToString("-") {
                    // A null inner identifier contributes nothing but keeps its separator, so
                    // rules identified "ProductNumber", null and "PairMode" join to
                    // "ProductNumber--PairMode".
                    it.ruleIdentifier.orEmpty()
                }
        )

        /**
         * Create a [BasicAcceptRule] which will accept all devices that have a product number of any value.
         *
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return [BasicAcceptRule] which will accept all devices that have a product number of any value.
         */
        fun hasProductNumber(minSecondsElapsed: Long = 0L) = BasicAcceptRule(
                shouldAccept = { device ->
                    !TextUtils.isEmpty(device.productNumber())
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "HasAnyProductNumber"
        )

        /**
         * Create a [BasicAcceptRule] which will accept all devices that are already bonded.
         *
         * @param minSecondsElapsed The minimum number of seconds that must elapse after the Pairing session starts before the rule will accept any device.
         * @return [BasicAcceptRule] which will accept all devices that are already bonded.
         */
        fun alreadyBonded(minSecondsElapsed: Long = 0L) = BasicAcceptRule(
                shouldAccept = { device ->
                    BondingUtils.isBonded(device)
                },
                minSecondsElapsed = minSecondsElapsed,
                ruleIdentifier = "AlreadyBonded"
        )

        // The names DiscoveryCriteria uses for the factories above.
        fun acceptRemaining(minSecondsElapsed: Long = 0L) = acceptAll(minSecondsElapsed)
        fun preferProducts(preferredProductNumbers: Collection<String>, minSecondsElapsed: Long = 0L) = preferProductNumbers(preferredProductNumbers, minSecondsElapsed)
        fun combine(rules: Collection<BasicAcceptRule>, minSecondsElapsed: Long = 0L) = allRulesMatch(rules, minSecondsElapsed)
        fun optionalRule(minSecondsElapsed: Long = 0L) = pairMode(minSecondsElapsed)
        fun defaultRule(minSecondsElapsed: Long = 0L) = hasProductNumber(minSecondsElapsed)
    }
}
