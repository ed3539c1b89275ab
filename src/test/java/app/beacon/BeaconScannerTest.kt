package app.beacon

import android.bluetooth.BluetoothManager
import org.robolectric.RuntimeEnvironment
import collection.ScannedBeacon
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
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

    /**
     * The advertisement a bus beacon sends (an Eddystone-UID frame: the bus namespace, the bus's
     * instance id), as the radio reports it, read by the beacon library with the layouts the scanner
     * registers: the scanner publishes the bus it names (bus 8500 moving, line 159 direction 1).
     */
    @Test
    fun aBusAdvertisementIsReadWithTheScannersLayout() {
        val app = RuntimeEnvironment.getApplication()
        val scanner = BeaconScanner("0x544D424255532D000000", app, null)
        val published = ArrayList<ArrayList<ScannedBeacon>>()
        scanner.getRangeSession().subscribe { published.add(it) }

        val advertisement = byteArrayOf(0x02, 0x01, 0x06, 0x03, 0x03, 0xaa.toByte(), 0xfe.toByte(),
            0x17, 0x16, 0xaa.toByte(), 0xfe.toByte(), 0x00, 0xe7.toByte(),
            0x54, 0x4d, 0x42, 0x42, 0x55, 0x53, 0x2d, 0x00, 0x00, 0x00,
            0x00, 0x21, 0x34, 0x01, 0x06, 0x37, 0x00, 0x00)
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("AA:BB:CC:DD:0E:0F")
        val beacon = BeaconManager.getInstanceForApplication(app).beaconParsers
            .firstNotNullOf { it.fromScanData(advertisement, -60, device, System.currentTimeMillis()) }
        scanner.didRangeBeaconsInRegion(listOf(beacon), Region("0", null, null, null))

        val bus = published.single().single()
        assertEquals(listOf("8500", 0, 1, 159, 1), listOf(bus.busId, bus.doorStatus, bus.movementStatus, bus.major, bus.minor))
    }
}
