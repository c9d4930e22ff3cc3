package com.dorbelix.ble

import com.dorbelix.stub.band.BleProcess
import com.dorbelix.stub.band.StandInBand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.dorbelix.develop.App
import java.util.concurrent.TimeUnit

/** Pairing (what the pairing screen runs) and reconnecting a stored band, against the stand-in band. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BraceletManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var band: StandInBand
    private lateinit var facade: BandFacade
    private val defaultUserCode = byteArrayOf(1, 0, 0, 0, 0, 0)

    @Before
    fun bandInRange() {
        BleProcess.forget()
        band = StandInBand.install(app)
        facade = BandFacade.init(app)
    }

    @After
    fun bandOutOfRange() = facade.mBraceletManager.disconnect()

    @Test
    fun bindLogsInAndInitialisesTheBand() {
        val pairing = facade.mBraceletManager.bind(band.address).andThen(facade.mBraceletManager.initialize()).test()
        assertTrue(pairing.await(10, TimeUnit.SECONDS))
        pairing.assertComplete()
        assertArrayEquals(defaultUserCode, band.boundUserCode())
        assertTrue(band.isLoggedIn)
        assertEquals(160, band.valueOf(0x2001)[0].toInt() and 0xFF)          // body data from the member
        assertEquals(0x04, band.valueOf(0x2008)[0].toInt() and 0xFF)        // settings reset: Android, mode 0, 24-hour
        assertTrue(facade.mBraceletManager.observeConnected().blockingFirst())
    }

    @Test
    fun bindTimeoutFails() {
        band.answerBindWithTimeout(true)
        val pairing = facade.mBraceletManager.bind(band.address).andThen(facade.mBraceletManager.initialize()).test()
        assertTrue(pairing.await(10, TimeUnit.SECONDS))
        pairing.assertError(BindTimeoutException::class.java)
        assertFalse(band.isLoggedIn)
    }

    @Test
    fun storedBandReconnectsAndLogsInWithTheStoredUserCode() {
        band.bindTo(defaultUserCode)
        facade.mDeviceSharedPreferences.edit().putString("device_address", band.address).commit()
        val connect = facade.mBraceletManager.connectWithRetryOnce(false).test()
        assertTrue(connect.await(10, TimeUnit.SECONDS))
        connect.assertComplete()
        assertTrue(band.isLoggedIn)
        assertTrue(facade.mBraceletManager.observeConnected().blockingFirst())
    }
}
