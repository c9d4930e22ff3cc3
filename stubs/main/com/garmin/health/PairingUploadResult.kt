// Stand-in for the watch SDK type PairingUploadResult, which the tree lacks (watch transport, see README): the answer to a device's registration, which the pairing flows name RegistrationResponse.
package com.garmin.health

typealias PairingUploadResult = RegistrationResponse
