package com.belsanex.tmbmobile.ui.subscriptions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesActivity
import com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice.InvoiceActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The purchases' T-Mobilitat actions behind their remote-config flags (set as in-app defaults, the
 * app's own being none): the full invoice form and the refund of an order, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PurchasesInvoiceAndRefundTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = MenuScreens.signIn()
        server.unregisterWusUser()
    }

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /**
     * A purchase's full-invoice button opens the invoice form; the billing data filled in asks the
     * server for the full invoice, whose document (naming the billing data) the PDF viewer is asked to show.
     */
    @Test
    fun theFullInvoiceFormAsksForTheFullInvoice() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("dalbevan_full_invoice_enabled" to true))
        val purchases = openPurchases()
        MenuScreens.click(purchases, purchases.getString(R.string.requestFullInvoice))
        val form = MenuScreens.openStarted(InvoiceActivity::class.java)
        // the form's fields: business name, document number, address, city, province, postal code, phone
        mapOf(R.id.phoneInput to "Tallers Puig SL", R.id.emailInput to "B12345674", R.id.nameInput to "Carrer Gran 12",
            R.id.surnameInput to "Barcelona", R.id.cityInput to "Barcelona", R.id.postalInput to "08001", R.id.addressInput to "600000000")
            .forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        form.findViewById<View>(R.id.submitButton)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var view: Intent? = null
        repeat(20) {
            if (view == null) {
                MenuScreens.settle()
                view = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            }
        }
        assertEquals(server.requests().filter { "invoice" in it }.toString(), "application/pdf", view?.type)
        val pdf = java.io.File(form.getExternalFilesDir(null), "invoices/" + view!!.data!!.lastPathSegment)
        assertTrue(pdf.readText(), pdf.readText().contains("(Order TM-2026-1187)") && pdf.readText().contains("(Tallers Puig SL B12345674)"))
    }

    /**
     * A T-Mobilitat purchase's refund, confirmed, creates the refund order on the server; the refund
     * dialog shows it with the amount given back, and the purchases then list it and show the order refunded.
     */
    @Test
    fun aPurchasesRefundGivesItBack() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("dalbevan_refund_enabled" to true))
        val purchases = openPurchases()
        MenuScreens.click(purchases, purchases.getString(R.string.requestRefund))
        MenuScreens.click(window(purchases.getString(R.string.confirmButton)), purchases.getString(R.string.confirmButton))
        MenuScreens.settle()
        val refund = window(purchases.getString(R.string.closeLabel))
        assertTrue(texts(refund).toString(), texts(refund).any { "APP-000001" in it } && texts(refund).any { "22.80" in it })
        MenuScreens.click(refund, purchases.getString(R.string.closeLabel))
        repeat(10) { if (purchases.getString(R.string.totalRefund) !in MenuScreens.texts(purchases)) MenuScreens.settle() }
        assertTrue(MenuScreens.texts(purchases).toString(), purchases.getString(R.string.totalRefund) in MenuScreens.texts(purchases) && "APP-000001" in MenuScreens.texts(purchases))
    }

    /** The purchases, opened from the menu's shopping item, with the first order (TM-2026-1187) opened. */
    private fun openPurchases(): Activity {
        val menu = MenuScreens.open(MenuActivity::class.java)
        MenuScreens.clickDescribed(menu, menu.getString(R.string.menu_shopping))
        val purchases = MenuScreens.openStarted(PurchasesActivity::class.java)
        MenuScreens.click(purchases, purchases.getString(R.string.toggleCollapsedLabel))
        return purchases
    }

    /** The top window (a dialog's is a window of its own) that shows [text]. */
    private fun window(text: String): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return roots.filterIsInstance<View>().last { text in texts(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
