/*
 * Checks the account screens reached from the user profile, each test against its own
 * TransitStubServer. DalbevanScreens does the waiting (settle, until), typing into Compose fields
 * and reading of shown texts, while MenuScreens opens screens and clicks by label. Each test
 * asserts on what is shown and on the requests the server logged. The two edit tests then read the
 * stored customer again, either straight from the server or through a freshly opened personal data
 * screen.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config

import android.widget.TextView
import app.resources.StringIds
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.fromPersonalInfo
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.settle
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.shown
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.type
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.until
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.PersonalInfoActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.unlinkAccount.UnlinkAccountActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.net.URL

/**
 * The T-Mobilitat account screens the user profile opens (with no extras), against the stubs/
 * server (its customer in data/dalbevan-customer.json, the people it acts for in
 * data/dalbevan-authorized.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanAccountScreensTest {
    /**
     * Replaced in start for every test and stopped in stop.
     */
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        // Port 0 takes any free port; the URL goes into the property before a screen opens.
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun dependentsListsThePeopleTheCustomerActsFor() {
        val shown = shown(settle(MenuScreens.open(DependentsActivity::class.java)))
        // The customer's own name must be absent: the list holds only the people acted for.
        assertTrue(shown.toString(), "Pol Puig Serra" in shown && "Jana Puig Serra" in shown && "Laia Puig Serra" !in shown)
    }

    @Test
    fun unlinkingTheAccountSaysItIsUnlinked() {
        val activity = MenuScreens.open(UnlinkAccountActivity::class.java)
        MenuScreens.click(activity, activity.getString(R.string.settings_t_mobilitat_account_unlink))
        // settle gives the screen six rounds of looper and sleep before its texts are read.
        assertTrue(activity.getString(R.string.settings_t_mobilitat_account_unlink_success_title) in shown(settle(activity)))
        // The "?" requires a query string after the unlink path.
        assertTrue(server.requests().any { it.startsWith("POST ") && "/dalbevan/customer/unlink?" in it })
    }

    @Test
    fun phoneCardScreenShowsWhatUnlinkingIt() {
        val activity = MenuScreens.open(DraraRaActivity::class.java)
        val shown = shown(activity)
        // Both the explanatory text and the unlink button must be on the screen at once.
        assertTrue(shown.toString(), activity.getString(StringIds.draraRaText) in shown && activity.getString(R.string.profile_unlik_button) in shown)
    }

    @Test
    fun editingTheMandatoryInfoWithPicaSendsItAndCloses() {
        // Opens personal data, presses the button and builds whatever activity that press started,
        // with its intent.
        val edit = fromPersonalInfo(R.id.btn_edit_mandatory_info)
        // The field is found by its exact current text. If no field matches, type fails with a
        // listing of every node's editable text and labels.
        type(edit, "Laia", "Martina")
        // PICA is ticked before the first button, so the change is sent with PICA rather than
        // going on to documents.
        MenuScreens.click(edit, edit.getString(R.string.mandatory_info_pica_use))
        MenuScreens.click(edit, edit.getString(R.string.first_button_text))
        // until gives up silently after about ten seconds; the isFinishing assertion below is the
        // real check.
        until { edit.isFinishing }
        assertTrue(server.requests().any { it.startsWith("PUT ") && "/tmobilitat/customerRequest/keyDataUpdate?" in it })
        assertTrue(edit.isFinishing)
        // The personal data reads the customer through the HTTP cache (max-age), which this PUT to
        // another path does not clear: the customer as the server now holds it.
        val customer = URL(server.url() + "/ecommerceresidents/v2/dalbevan/customer").readText()
        assertTrue(customer, "\"name\":\"Martina\"" in customer)
    }

    @Test
    fun editingTheAdditionalInfoSendsItAndThePersonalDataShowsIt() {
        val edit = fromPersonalInfo(R.id.btn_edit_additional_info)
        type(edit, "Girona", "Lleida")
        MenuScreens.click(edit, edit.getString(R.string.save_button))
        until { edit.isFinishing }
        assertTrue(server.requests().any { it.startsWith("PUT ") && "/dalbevan/customer?" in it })
        assertTrue(edit.isFinishing)
        // shownIn opens a new personal data screen, so the city is loaded after the PUT.
        assertEquals("Lleida", shownIn(R.id.tv_city, "Lleida"))
    }

    /** What the personal data shows in its [view] once it has loaded (waiting a while for [expected]). */
    private fun shownIn(view: Int, expected: String): String {
        val personal = MenuScreens.open(PersonalInfoActivity::class.java)
        // until does not fail, so a text that never matches is still returned, and the caller's
        // assertEquals reports it.
        until { personal.findViewById<TextView>(view)!!.text.toString() == expected }
        return personal.findViewById<TextView>(view)!!.text.toString()
    }
}
