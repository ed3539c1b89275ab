package app.beacon

import org.robolectric.RuntimeEnvironment
import collection.ScannedBeacon
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A bus beacon heard in a ranging batch reaches the session's subscriber with what its instance id
 * carries: door open, stopped, bus 8500 (0x2134), line 24 direction 1 (route 0x00f1 = 241), and near
 * the stop (its signal is above the strong threshold).
 */
@RunWith(RobolectricTestRunner::class)
class BeaconScannerTest {

    @Test
    fun aBusHeardInABatchIsPublished() {
        val scanner = BeaconScanner("0x544D424255532D000000", RuntimeEnvironment.getApplication(), null)
        val published = ArrayList<ArrayList<ScannedBeacon>>()
        scanner.getRangeSession().subscribe { published.add(it) }

        val beacon = Beacon.Builder().setId1("0x544D424255532D000000").setId2("0x0121340000f1")
            .setRssi(-60).setBluetoothAddress("AA:BB:CC:DD:0E:0F").build()
        scanner.didRangeBeaconsInRegion(listOf(beacon), Region("0", null, null, null))

        val bus = published.single().single()
        assertEquals(listOf("8500", 1, 0, 24, 1, 0), listOf(bus.busId, bus.doorStatus, bus.movementStatus, bus.major, bus.minor, bus.lastDistance))
    }
}
