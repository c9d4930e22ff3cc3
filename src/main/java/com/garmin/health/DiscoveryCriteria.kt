package com.garmin.health

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build

/**
 * Defines a set of criteria for filtering discovered devices.
 *
 * @property rules an ordered list of rules that describe whether a device is
 *   accepted or ignored. Rules are ordered from highest to lowest priority.
 *   There must be at least one rule, and every rule's threshold must lie
 *   between 0 and [MAX_RULE_SECONDS] seconds.
 * @property nativeFilters a list of Android native scan filters to apply
 *   against Bluetooth advertisements.
 * @property scanMode the Bluetooth scan mode to request from the operating
 *   system.
 */
data class DiscoveryCriteria(
    val rules: List<DeviceRule> = listOf(BasicAcceptRule.acceptAll()),
    val nativeFilters: List<ScanFilter> = emptyList(),
    val scanMode: Int = getDefaultScanMode()
) {

    /**
     * MAC addresses of the first [ExcludeMacRule] in [rules], which are never
     * accepted as discovered devices, or an empty list if there is no such rule.
     */
    val excludedMacAddresses: Collection<String>
        get() = (rules.firstOrNull { it is ExcludeMacRule } as? ExcludeMacRule)?.excludedMacAddresses ?: emptyList()

    /**
     * Every construction path runs these checks, including copy(). A threshold of -1 or 31 fails
     * with IllegalArgumentException.
     */
    init {
        require(rules.isNotEmpty()) { "Must supply at least one rule" }
        require(rules.none { rule -> rule.minSecondsElapsed < 0 }) { "All rules must have non-negative threshold seconds" }
        require(rules.none { rule -> rule.minSecondsElapsed > MAX_RULE_SECONDS }) { "All rules must be active at $MAX_RULE_SECONDS seconds" }
    }

    companion object FACTORY {
        const val ZERO_SECONDS = 0L
        private const val FIVE_SECONDS = 5L
        private const val TEN_SECONDS = 10L
        private const val FIFTEEN_SECONDS = 15L
        private const val TWENTY_SECONDS = 20L
        const val MAX_RULE_SECONDS = 30L

        /**
         * @return a default scan mode based on the platform SDK version:
         *   `SCAN_MODE_LOW_LATENCY` from Android P, `SCAN_MODE_BALANCED` from
         *   Android N, `SCAN_MODE_LOW_POWER` before that.
         */
        fun getDefaultScanMode(): Int = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> ScanSettings.SCAN_MODE_LOW_LATENCY
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> ScanSettings.SCAN_MODE_BALANCED
            else -> ScanSettings.SCAN_MODE_LOW_POWER
        }

        @JvmOverloads
        fun create(
            excludedMacAddresses: Collection<String>,
            rules: List<DeviceRule> = listOf(BasicAcceptRule.acceptAll()),
            nativeFilters: List<ScanFilter> = emptyList(),
            scanMode: Int = getDefaultScanMode()
        ): DiscoveryCriteria {
            // This is checked before the exclude rule is prepended, because afterwards the list
            // could never be empty.
            require(rules.isNotEmpty()) { "Must supply at least one rule" }
            val fullRules = mutableListOf<DeviceRule>()
            // The exclusion comes first so an excluded address is decided before any caller rule
            // can match it.
            fullRules.add(ExcludeMacRule(excludedMacAddresses))
            fullRules.addAll(rules)
            return DiscoveryCriteria(fullRules, nativeFilters, scanMode)
        }

        /**
         * Criteria that exclude the given MAC addresses, restrict devices to the
         * supported product numbers (if any are given) and accept the rest.
         */
        fun createForProducts(
            excludedMacAddresses: Collection<String>,
            allSupportedProductNumbers: Collection<String> = emptySet(),
            scanMode: Int = getDefaultScanMode()
        ): DiscoveryCriteria {
            val fullRules = mutableListOf<DeviceRule>()
            fullRules.add(ExcludeMacRule(excludedMacAddresses))
            // With no product numbers, no product restriction is added.
            if (allSupportedProductNumbers.isNotEmpty()) {
                fullRules.add(ProductFilterRule.forProducts(allSupportedProductNumbers))
            }
            // This goes last, so it only sees devices that no earlier rule decided.
            fullRules.add(BasicAcceptRule.acceptRemaining())
            return DiscoveryCriteria(fullRules, scanMode = scanMode)
        }

        /**
         * Criteria that prefer the given product numbers and unit ids. Each preference
         * rule that comes after an earlier one becomes active later, so that preferred
         * devices get a head start before the remaining devices are accepted.
         */
        fun createWithPreferences(
            excludedMacAddresses: Collection<String>,
            allSupportedProductNumbers: Collection<String> = emptySet(),
            preferredProductNumbers: Collection<String> = emptySet(),
            includeOptionalRule: Boolean = false,
            preferredUnitIds: Set<Long> = emptySet(),
            includeDefaultRule: Boolean = true
        ): DiscoveryCriteria {
            val fullRules = mutableListOf<DeviceRule>()
            fullRules.add(ExcludeMacRule(excludedMacAddresses))
            if (allSupportedProductNumbers.isNotEmpty()) {
                fullRules.add(ProductFilterRule.forProducts(allSupportedProductNumbers))
            }
            // This is the delay of the final accept-remaining rule. It stays at 5 s when only unit
            // id or default preferences exist. For example, unit ids alone give unit id and
            // default rules at 0 s and accept-remaining at 5 s.
            var remainingDelay = FIVE_SECONDS
            // Number of preference rules added so far
            var preferenceRuleCount = 0
            if (preferredProductNumbers.isNotEmpty()) {
                val preferredProductRule = BasicAcceptRule.preferProducts(
                    preferredProductNumbers,
                    if (includeOptionalRule) FIVE_SECONDS else ZERO_SECONDS
                )
                if (includeOptionalRule) {
                    // A device matching both the optional rule and a preferred product is accepted
                    // at 0 s. The plain product rule then waits 5 s, which gives those devices a
                    // head start. Without the optional rule, the product rule starts at 0 s.
                    fullRules.add(BasicAcceptRule.combine(setOf(BasicAcceptRule.optionalRule(), preferredProductRule), ZERO_SECONDS))
                    preferenceRuleCount = 1
                }
                fullRules.add(preferredProductRule)
                preferenceRuleCount++
            }
            var defaultRuleDelay = FIFTEEN_SECONDS
            if (includeOptionalRule) {
                // The optional rule starts at 0 s when it is the first preference, and waits until
                // 15 s after a product preference.
                fullRules.add(BasicAcceptRule.optionalRule(if (preferenceRuleCount == 0) ZERO_SECONDS else FIFTEEN_SECONDS))
                preferenceRuleCount++
            }
            var unitIdDelay = TEN_SECONDS
            // With no product or optional preference, there is nothing to wait behind, so unit id
            // and default rules start at once.
            if (preferenceRuleCount == 0) {
                defaultRuleDelay = ZERO_SECONDS
                unitIdDelay = ZERO_SECONDS
            }
            if (preferredUnitIds.isNotEmpty()) {
                fullRules.add(BasicAcceptRule.preferUnitIds(preferredUnitIds, unitIdDelay))
                preferenceRuleCount++
            }
            if (includeDefaultRule) {
                fullRules.add(BasicAcceptRule.defaultRule(defaultRuleDelay))
                preferenceRuleCount++
            }
            // Products plus the optional rule give: combined 0 s, products 5 s, unit ids 10 s,
            // optional and default 15 s, remaining 20 s. All of these are within MAX_RULE_SECONDS.
            if (preferenceRuleCount == 0) {
                // With no preference rules at all, remaining devices are accepted at once.
                remainingDelay = ZERO_SECONDS
            } else if (includeOptionalRule || preferredProductNumbers.isNotEmpty()) {
                remainingDelay = TWENTY_SECONDS
            }
            fullRules.add(BasicAcceptRule.acceptRemaining(remainingDelay))
            // No scan mode is passed, so the default scan mode applies.
            return DiscoveryCriteria(fullRules)
        }
    }
}
