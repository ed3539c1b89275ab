package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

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
}
