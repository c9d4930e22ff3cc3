/*
 * Exercises two refusal paths of the Garmin Health SDK on a Robolectric host. The first test asks
 * the app's connection service singleton to start the SDK. It then checks that the returned
 * InitFailure, the stored initState and the SDK's own flag agree, and that no devices are listed.
 * The second test feeds LicenseValidator and GarminHealth.initialize a plain-text licence and a
 * Base64 MonitoringConfig without a valid signature. Each must be rejected while the SDK stays
 * uninitialised.
 */
package com.dorbelix.develop.garmin

import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.garmin.health.GarminHealth
import com.garmin.health.GarminHealthInitializationException
import com.garmin.health.LicenseValidator
import com.garmin.health.MonitoringProto.MonitoringConfig
import com.garmin.health.MonitoringProto.RealTimeType
import com.google.protobuf.ByteString
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch service starts the SDK with the licence setting, which ships empty: the SDK refuses. */
@RunWith(RobolectricTestRunner::class)
class GarminConnectionServiceTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun withTheShippedSettingTheSdkRefusesAndNoWatchIsListed() {
        val service = GarminConnectionServiceImpl.instance
        // startSdk both returns the resulting state and keeps it in initState; the equality check
        // below ties the two together.
        val state = service.startSdk(context)
        assertTrue(state is GarminSDKInitState.InitFailure)
        assertEquals(state, service.initState)
        assertFalse(GarminHealth.isInitialized())
        assertTrue(service.pairedDevices.isEmpty())
        assertTrue(service.connectedDevices.isEmpty())
    }

    @Test
    fun madeUpLicencesAreRefused() {
        // A protobuf with the shape of a licence, holding two real-time types and a 256-byte
        // payload counting 0, 1, … 127, -128, … -1, but with no valid signature.
        val signedLooking = MonitoringConfig.newBuilder()
            .addRealTimeTypes(RealTimeType.REAL_TIME_HEART_RATE)
            .addRealTimeTypes(RealTimeType.REAL_TIME_ACCELEROMETER)
            .setPayload(ByteString.copyFrom(ByteArray(256) { it.toByte() }))
        // This is not Base64 of a MonitoringConfig, so the validator stops at the format check.
        val badFormat = "not a licence!"
        val badSignature = encode(signedLooking.build())
        assertEquals(LicenseValidator.RESULT_INVALID_FORMAT,
            LicenseValidator.getInstance().validateLicense(badFormat, context.packageName))
        // On a device this is RESULT_INVALID_SIGNATURE; the JVM host has no legacy
        // javax.security.cert implementation and stops one step earlier, at the certificate.
        assertNotEquals(LicenseValidator.RESULT_SUCCESS,
            LicenseValidator.getInstance().validateLicense(badSignature, context.packageName))
        for (licence in listOf(badFormat, badSignature)) {
            try {
                GarminHealth.initialize(context, licence).get()
                // Reached only if get() returned; an AssertionError is not an ExecutionException,
                // so it escapes the catch below and fails the test.
                throw AssertionError("licence accepted: $licence")
            } catch (e: ExecutionException) {
                // The future's failure arrives wrapped, and its cause must be the SDK's own
                // initialisation exception rather than some other error.
                assertTrue(e.cause is GarminHealthInitializationException)
            }
            assertFalse(GarminHealth.isInitialized())
        }
        // Neither rejected licence may leave logging types registered in the validator.
        assertFalse(LicenseValidator.getInstance().hasLoggingTypes())
    }

    private fun encode(config: MonitoringConfig) = Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP)
}
