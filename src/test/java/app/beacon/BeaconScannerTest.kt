package app.beacon

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import com.belsanex.tmbmobile.model.BusPrediction
import com.belsanex.tmbmobile.service.ScanBeaconService
import org.robolectric.RuntimeEnvironment
import collection.ScannedBeacon
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.service.ScanJobScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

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

    /**
     * The old generation's beacon scan service, started as its callers start it (the beacon search's
     * "startBackgroundScan": line 159's route 1591 at stop 1265, no predictions yet): it ranges the bus
     * beacons in the foreground under its bus notification (a non-zero id), whose stop button stops the scan and the
     * service and takes the notifications away.
     */
    @Test
    fun theScanServiceStartsAndStopsAsItsCallersAsk() {
        ReflectionHelpers.setStaticField(BeaconManager::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(ScanJobScheduler::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(BeaconScannerFactory::class.java, "instance", null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val start = Intent(app, ScanBeaconService::class.java).setAction("startBackgroundScan")
            .putExtra("PREVISIONS", ArrayList<BusPrediction>()).putIntegerArrayListExtra("ID_ROUTES", arrayListOf(1591))
            .putExtra("NAME_LINE", "V15").putExtra("NAME_DESTINATION", "Pg. Colom").putExtra("ID_STOP", 1265)
        val controller = Robolectric.buildService(ScanBeaconService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        // The platform refuses id 0: the foreground notification is the first bus one (shown once).
        assertNotEquals(0, service.lastForegroundNotificationId)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        assertTrue(BeaconManager.getInstanceForApplication(app).rangedRegions.isNotEmpty())

        // the notification's stop button, pressed
        PendingIntent.getService(app, 0, Intent(app, ScanBeaconService::class.java).setAction("stopBackgroundScan"),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_NO_CREATE)!!.send()
        val stop = generateSequence { shadowOf(app).nextStartedService }.first { it.action == "stopBackgroundScan" }
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf && service.isForegroundStopped)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /**
     * The system restarts the scan service it had killed (a sticky service gets no intent then): the
     * service stops itself, without crashing, and asks not to be restarted again.
     */
    @Test
    fun theScanServiceRestartedWithoutAnIntentStopsItself() {
        val service = Robolectric.buildService(ScanBeaconService::class.java).create().get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
