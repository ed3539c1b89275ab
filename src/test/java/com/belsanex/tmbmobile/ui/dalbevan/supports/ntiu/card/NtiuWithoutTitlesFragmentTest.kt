/*
 * Checks which support type NtiuWithoutTitlesFragment reports when its read button is tapped. A
 * SupportPurchase holding one card reaches the screen through a proxied VelsaVikViewModel. A Koin
 * module binds an AnalyticsTracker that records every event, and a CardViewModelImpl built over
 * that proxy. The fragment is attached to a bare activity, the button is clicked and the main
 * looper is drained. Exactly one read event must then exist, and its suport_type must be the type
 * string.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dalbevan.wus.SupportPurchase
import app.velsavik.VelsaVikViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The view-based screen of a card without titles, holding a read PVC card. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NtiuWithoutTitlesFragmentTest {

    @Test
    fun theReadButtonReportsTheCardsSupportTypeNotItsNumber() {
        AndroidKeyStoreStandIn.install()
        val events = mutableListOf<Pair<String, Bundle>>()
        val purchase = SupportPurchase(false).apply {
            setSusData(SusDataBO(SusBO(10012345L, 1L, "TMB", "T-mobilitat", null, null, true, 1L),
                null, null, "", 1L, emptyList(), null, null, null))
        }
        // A dynamic proxy implements the view model interface with no real class behind it. Only
        // getSupportPurchase is answered, with the purchase above; every other call returns null.
        val cardState = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VelsaVikViewModel::class.java)) { _, method, _ ->
            if (method.name == "getSupportPurchase") purchase else null
        } as VelsaVikViewModel
        // The analytics events as they leave the app, and the screen's view model over the card read.
        loadKoinModules(module {
            // Each event is kept as a name and Bundle pair so that the assertions can look at both
            // the action and the parameters.
            single<analytics.AnalyticsTracker> {
                object : analytics.AnalyticsTracker {
                    override fun setUserProperty(key: String, value: String) {}
                    override fun logEvent(eventName: String, extraData: Bundle) { events += eventName to extraData }
                }
            }
            // The second constructor argument is resolved by Koin through get(), from what is
            // bound at that moment.
            viewModel { viewmodels.CardViewModelImpl(cardState, get()) }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NtiuWithoutTitlesFragment()
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<android.view.View>(com.belsanex.tmbmobile.R.id.read_button)!!.performClick()
        // Draining the looper runs the work the click posted, including the analytics call.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails on zero matches and on more than one, so the read must be logged exactly
        // once.
        val read = events.single { it.first == "targeta_tmob" && it.second.getString("event_action") == "Targeta llegida" }
        assertEquals("T-mobilitat PVC", read.second.getString("suport_type"))
    }
}
