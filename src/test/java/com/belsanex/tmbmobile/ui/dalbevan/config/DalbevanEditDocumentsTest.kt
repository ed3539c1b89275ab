package com.belsanex.tmbmobile.ui.dalbevan.config

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.fromPersonalInfo
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.settle
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.shown
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.type
import com.belsanex.tmbmobile.ui.dalbevan.config.DalbevanScreens.until
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.confirmation.EditDataConfirmationActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.Strings
import stubserver.TransitStubServer

/**
 * Editing the T-Mobilitat customer's mandatory information without PICA, from the personal data,
 * against the stubs/ server: the change goes on to the documents step, which sends the documents
 * with it for review and then shows the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanEditDocumentsTest {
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
    fun aChangeWithoutPicaSendsThePickedDocumentAndShowsTheConfirmation() {
        val app = RuntimeEnvironment.getApplication()
        // The user lets the app use the camera; the system's file picker is installed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.documentsui"; name = "com.android.documentsui.DocumentsActivity" }
        })
        // Registers the provider under AUTHORITY, so PickedDocumentProvider.URI resolves through
        // the content resolver.
        Robolectric.setupContentProvider(PickedDocumentProvider::class.java, PickedDocumentProvider.AUTHORITY)

        val edit = fromPersonalInfo(R.id.btn_edit_mandatory_info)
        type(edit, "Laia", "Martina")
        // Unlike the PICA test, PICA is not ticked here, so this button leads to the documents
        // step.
        MenuScreens.click(edit, edit.getString(R.string.first_button_text))
        settle(edit)
        MenuScreens.click(edit, edit.getString(Strings.add_document))
        // The picker hands back the document the user picked in it.
        val picker = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedDocumentProvider.URI))
        // The name shown comes from the provider's display name column, which is the URI's last
        // segment.
        assertTrue(shown(settle(edit)).toString(), "dni.pdf" in shown(edit))

        MenuScreens.click(edit, edit.getString(Strings.send_documents))
        until { edit.isFinishing }
        assertTrue(server.requests().any { it.startsWith("PUT ") && "/tmobilitat/customerRequest/keyDataUpdate?" in it })
        // Drains started activities until the confirmation appears. If the queue empties first,
        // nextStartedActivity returns null, the sequence ends and first throws.
        val confirmation = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == EditDataConfirmationActivity::class.java.name }
        // Built from the started Intent so the confirmation gets the extras the edit screen put in
        // it.
        val shown = shown(settle(Robolectric.buildActivity(EditDataConfirmationActivity::class.java, confirmation).setup().get()))
        assertTrue(shown.toString(), edit.getString(ResourceIds2.withoutPicaText) in shown)
    }
}
