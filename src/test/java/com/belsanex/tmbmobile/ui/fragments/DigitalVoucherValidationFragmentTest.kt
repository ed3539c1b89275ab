package com.belsanex.tmbmobile.ui.fragments

import android.app.Activity
import android.os.Looper
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData
import com.belsanex.tmbmobile.ui.activities.DigitalVoucherValidationActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/** The bus voucher's validation screen: the camera scans the code shown in the bus. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DigitalVoucherValidationFragmentTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun aValidCodeIsNotScannedAgainWhileItsValidationIsPending() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A voucher not yet validated: its screen opens on the scanner.
        val activity = Robolectric.buildActivity(DigitalVoucherValidationActivity::class.java,
            DigitalVoucherValidationActivity.buildIntent(caller, DigitalVoucherData(), null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager
            .findFragmentById(R.id.fl_validation_digital_ticket_container) as DigitalVoucherValidationFragment
        val scanner = fragment.requireView().findViewById<DecoratedBarcodeView>(R.id.dbv_scanner)!!.barcodeView
        // The scanner's single decode sees a valid code: it stops decoding and hands the code over.
        scanner.stopDecoding()
        fragment.barcodeResult(BarcodeResult(Result("https://www.transit.example/v?c=B1234", null, null, BarcodeFormat.QR_CODE), null))

        // While the code is validated, the camera decodes nothing more.
        val mode = BarcodeView::class.java.getDeclaredField("decodeMode").apply { isAccessible = true }.get(scanner)
        assertEquals("NONE", mode.toString())
    }
}
