package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.net.URL

/**
 * The mandatory data's view form (unhosted in this version: shown here over the edit screen it
 * shares its view model's activity with): the filled form with PICA vouching for it sends the key-data
 * change to the customer service on save, and the screen closes once it is taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditMandatoryInfoFragmentTest {
    private lateinit var server: TransitStubServer

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun theSavedFormWithPicaSendsTheKeyDataChange() {
        server = MenuScreens.signIn()
        val screen = Robolectric.buildActivity(EditMandatoryInfoActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, EditMandatoryInfoFragment()).commitNow()
        mapOf(R.id.et_tm_mandatory_info_name to "Marta", R.id.et_tm_mandatory_info_surname to "Puig",
            R.id.dp_tm_mandatory_info_birthday to "01/02/1990", R.id.et_tm_mandatory_info_document_number to "12345678Z")
            .forEach { (id, text) -> screen.findViewById<EditText>(id)!!.setText(text) }
        screen.findViewById<CheckBox>(R.id.cb_tm_mandatory_info_pica)!!.isChecked = true
        screen.findViewById<Button>(R.id.btn_tm_mandatory_info_save)!!.performClick()
        MenuScreens.settle()
        assertTrue(server.requests().toString(), server.requests().any { "customerRequest/keyDataUpdate" in it })
        assertTrue(screen.isFinishing)
    }

    /**
     * A customer whose document is a NIE changes only the name on the edit screen (PICA vouching for
     * it): the change keeps the NIE as the customer's document type.
     */
    @Test
    fun changingOnlyTheNameKeepsTheCustomersDocumentType() {
        val customer = editAndSend(CustomerDalbeVanBO(documentType = "NIE", documentNumber = "X1234567L", name = "Pau", lastName = "Puig")) {
            DalbevanScreens.type(it, "Pau", "Martina")
        }
        assertTrue(customer, "\"documentType\":\"NIE\"" in customer)
    }

    /** A name edited and then typed back as it was is sent as it was, not as the discarded edit. */
    @Test
    fun aNameTypedBackAsItWasIsSentAsItWas() {
        val customer = editAndSend(CustomerDalbeVanBO(documentType = "DNI", documentNumber = "12345678Z", name = "Pau", lastName = "Puig")) {
            DalbevanScreens.type(it, "Pau", "Pol")
            DalbevanScreens.type(it, "Pol", "Pau")
            DalbevanScreens.type(it, "Puig", "Soler")
        }
        assertTrue(customer, "\"name\":\"Pau\"" in customer && "\"lastName\":\"Soler\"" in customer)
    }

    /**
     * Opens the edit screen as the personal data opens it for [customer], makes the [edits], ticks
     * PICA and saves; answers the customer as the server then holds it.
     */
    private fun editAndSend(customer: CustomerDalbeVanBO, edits: (Activity) -> Unit): String {
        server = MenuScreens.signIn()
        val intent = EditMandatoryInfoActivity.createIntent(Robolectric.buildActivity(Activity::class.java).get(), customer)
        val edit = DalbevanScreens.settle(Robolectric.buildActivity(EditMandatoryInfoActivity::class.java, intent).setup().get())
        edits(edit)
        MenuScreens.click(edit, edit.getString(R.string.mandatory_info_pica_use))
        MenuScreens.click(edit, edit.getString(R.string.first_button_text))
        DalbevanScreens.until { edit.isFinishing }
        assertTrue(server.requests().toString(), edit.isFinishing)
        return URL(server.url() + "/ecommerceresidents/v2/dalbevan/customer").readText()
    }
}
