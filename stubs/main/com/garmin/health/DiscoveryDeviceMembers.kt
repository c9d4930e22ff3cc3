// Stand-ins for the watch SDK's members of a discovered device that the discovery code reads as properties and the tree lacks (watch transport, see README).
package com.garmin.health

val CompanionApplicationDevice.address: String
    get() = address()

/** The product number a found device reported; none for a device that told nothing. */
val CompanionApplicationDevice.productNumber: String?
    get() = (this as? Device)?.productNumber()

/** The unit id of a found device; none for a device that told nothing. */
val CompanionApplicationDevice.unitId: Long?
    get() = (this as? Device)?.unitId()

/** Whether the system holds a bond with the found device. */
fun isBonded(device: CompanionApplicationDevice): Boolean = device is Device && BondingUtils.isBonded(device)

/** A rule judges the devices discovery found; a found device that is no watch device matches none. */
fun DeviceRule.ruleFunction(device: CompanionApplicationDevice): RuleResult =
    if (device is Device) ruleFunction.invoke(device) else RuleResult.NOT_MATCH

/** Every found device in found order, as when both arguments are left out. */
fun DeviceDiscovery.getDiscoveredDevices(): List<CompanionApplicationDevice> = getDiscoveredDevices(false, DeviceComparators.byPriority())
