package com.belsanex.tmbmobile.ui.lines.stops.beacons

import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belsanex.tmbmobile.beacons.publicBeacons.BeaconsManagerContentProvider
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.transit3.TransitScreenContract
import keystore.AndroidKeyStoreStandIn
import app.beacon.BeaconScannerFactory
import org.altbeacon.beacon.BeaconLocalBroadcastProcessor
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.service.ScanJob
import org.altbeacon.beacon.service.ScanJobScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import resources.StringRes
import stubserver.TransitStubServer
import transit.BeaconSettingsApi

/**
 * The beacons screen of line 159 at a stop (its content provider started, as the platform starts it
 * with the app), Bluetooth on, the driver notice switched on: the beacon library's scan job runs (as
 * the platform's job scheduler runs it) and the radio hears a bus's advertisement (Eddystone-UID:
 * bus 8500 moving, line 159 direction 1, a signal under the screen's near threshold): the screen
 * lists the bus with its proximity notice (away) and the backend gets the notice for its driver.
 */
@RunWith(RobolectricTestRunner::class)
class BeaconsScreenTest {
    private var server: TransitStubServer? = null

    /** A phone runs the screen in a fresh process: the beacon library's and the scanner's singletons of earlier tests go. */
    @Before
    fun freshProcess() {
        ReflectionHelpers.setStaticField(BeaconManager::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(ScanJobScheduler::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(BeaconLocalBroadcastProcessor::class.java, "mInstance", null)
        ReflectionHelpers.setStaticField(BeaconScannerFactory::class.java, "instance", null)
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun openScreen(settings: BeaconSettingsApi.() -> Unit = {}): BeaconsActivity {
        val stub = TransitStubServer.start(0).also { server = it }
        System.setProperty(TransitStubServer.PROPERTY, stub.url())
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        Robolectric.setupContentProvider(BeaconsManagerContentProvider::class.java)
        GlobalContext.get().get<BeaconSettingsApi>().apply { setDriverMode(true) }.settings()
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(BeaconsActivity::class.java,
            BeaconsActivity.newIntent(caller, 1265, 159, "Vall d'Hebron", "V15", 1, "Pg. Colom", 0, 0, TransitNamespaceTypeBO.bus)).setup().get()
        MenuScreens.settle()
        return screen
    }

    @Test
    fun aBusHeardOnTheBeaconsScreenIsListedAndItsDriverNoticed() {
        val screen = openScreen()
        val stub = server!!
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.first { it.service.className == ScanJob::class.java.name }
        val scanJob = Robolectric.buildService(ScanJob::class.java).create().get()
        scanJob.onBind(null)
        scanJob.onStartJob(JobParameters(null, null, job.id, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null))
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        repeat(20) { if (scanner.scanCallbacks.isEmpty()) { Thread.sleep(100); MenuScreens.idle() } }
        val advertisement = byteArrayOf(0x02, 0x01, 0x06, 0x03, 0x03, 0xaa.toByte(), 0xfe.toByte(),
            0x17, 0x16, 0xaa.toByte(), 0xfe.toByte(), 0x00, 0xe7.toByte(),
            0x54, 0x4d, 0x42, 0x42, 0x55, 0x53, 0x2d, 0x00, 0x00, 0x00,
            0x00, 0x21, 0x34, 0x01, 0x06, 0x37, 0x00, 0x00)
        scanner.addScanResult(ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:0E:0F"), ScanRecord.parseFromBytes(advertisement),
            -60, SystemClock.elapsedRealtimeNanos()))
        repeat(10) { MenuScreens.settle() }

        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("8500", screen.getString(StringRes.beaconAway))))
        assertEquals(listOf("8500"), stub.driverNotices().map { it.get("busNumber").asString })
        assertTrue(ShadowToast.showedToast(screen.getString(ResourceIds2.driverNotifiedMessage)))
    }

    /** The proximity set to 99 in the settings (stored as -99) sets the scan thresholds, as the scan service maps it. */
    @Test
    fun theProximitySettingSetsTheScanThresholds() {
        openScreen { setSnoozeMinutes(-99) }
        val settings = GlobalContext.get().get<BeaconSettingsApi>()
        repeat(20) { if (settings.getRetryCount() == -80) MenuScreens.settle() }

        assertEquals(listOf(-41, -51, -99), listOf(settings.getRetryCount(), settings.getPollInterval(), settings.getSnoozeMinutes()))
    }

    /** After a ramp request the bus passes (the view model reports it out of range): the request button comes back. */
    @Test
    fun theRampButtonComesBackOnceTheBusHasPassed() {
        val screen = openScreen()
        screen.findViewById<View>(ResourceIds.card_list_action_button)!!.performClick()
        MenuScreens.idle()
        (screen.getObservedModels().first() as TransitScreenContract).rampRequestResult.value = true
        MenuScreens.idle()

        assertEquals(View.VISIBLE, screen.findViewById<View>(ResourceIds.card_list_action_button)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(ResourceIds.card_list_second_card)!!.visibility)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(it.let(view::getChildAt)) }
        else -> emptyList()
    }
}
