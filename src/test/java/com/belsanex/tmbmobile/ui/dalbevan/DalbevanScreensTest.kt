/*
 * Opens each account and onboarding screen on its own against a fresh TransitStubServer. The
 * server's URL goes into a system property before any screen is built. Each test checks either the
 * texts the screen shows or the Intent it starts next. Screens come from
 * Robolectric.buildActivity, and idle runs the main looper in bursts so the screens' server calls
 * can return. Clicks go through Compose semantics: click finds a node by its label and climbs to
 * the nearest ancestor with OnClick, while clickables lists every clickable node in tree order.
 * next takes one Intent at a time from the application shadow's queue of started activities.
 */
package com.belsanex.tmbmobile.ui.dalbevan

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources.StringIds
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.main.ConfigActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.UserProfileActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.PersonalInfoActivity
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingUnlinkedAccountActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.mandatoryInfo.UserRegistrationMandatoryInfoActivity
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink.UserRegistrationPendingLinkActivity
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import app.dalbevan.purchase.PurchasePresenter
import app.dalbevan.wus.SupportPurchase
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import keystore.AndroidKeyStoreStandIn
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The T-Mobilitat screens opened as their callers open them, against the stubs/ server (its
 * customer in data/dalbevan-customer.json): what each shows, or the screen it goes on to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanScreensTest {
    /**
     * Replaced in start for every test and stopped in stop.
     */
    private lateinit var server: TransitStubServer
    /**
     * A getter, so each read asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the server take any free port; its URL is published before any screen is
        // built, and stop clears it again.
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        // Installed before each test, ahead of any screen.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun settingsOpenTheUserProfile() {
        // A missing button fails here with a NullPointerException from !!, before any intent is
        // checked.
        open(ConfigActivity::class.java).findViewById<View>(R.id.btn_user_profile)!!.performClick()
        // next returns the oldest started activity not yet read, or null if there is none, in
        // which case the comparison fails against null.
        assertEquals(UserProfileActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun userProfileOpensTheBonus() {
        open(UserProfileActivity::class.java).findViewById<View>(R.id.btn_bonus)!!.performClick()
        assertEquals(BonusActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun bonusOpensItsHistoric() {
        click(open(BonusActivity::class.java), app.getString(StringIds.bonus_historic))
        assertEquals(BonusHistoricActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun bonusHistoricListsTheValidProfiles() {
        val shown = texts(open(BonusHistoricActivity::class.java).window.decorView)
        // The historic list must show one profile state and omit the other. Texts are read from
        // the whole decor view, so TextViews and Compose content both count.
        assertTrue("Alta" in shown && "Baixa" !in shown)
    }

    @Test
    fun personalInfoShowsTheCustomer() {
        val activity = open(PersonalInfoActivity::class.java)
        // Both values are expected to come from the stub server's customer, not from local
        // defaults.
        assertEquals("Laia Puig Serra", activity.findViewById<TextView>(R.id.tv_full_name)!!.text.toString())
        assertEquals("Girona", activity.findViewById<TextView>(R.id.tv_city)!!.text.toString())
    }

    @Test
    fun requestSupportOpensSytaVoForTheLinkedCustomer() {
        val activity = open(RequestSupportActivity::class.java)
        // The filter keeps each clickable node whose subtree contains the understood string, in
        // tree order.
        val understood = clickables(activity).filter { app.getString(R.string.understood) in texts(it) }
        // Index 1 is the second such button: the screen must show at least two, and a change in
        // their order would click the other one. The OnClick action is invoked directly, and idle
        // then lets the screen move on.
        understood[1].config[SemanticsActions.OnClick].action?.invoke()
        idle()
        assertEquals(SytaVoActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun catalogueWithTheSaleChannelClosedShowsTheErrorMessage() {
        // Closed before the catalogue opens, so the catalogue's first call already finds it
        // closed.
        server.closeSaleChannel()
        // As SytaVo's request does: the support purchase is handed to the order flow's presenter.
        GlobalContext.get().get<PurchasePresenter>().setState(SupportPurchase(false))
        val activity = open(CatalogActivity::class.java)
        assertTrue(app.getString(R.string.please_try_later) in texts(activity.window.decorView))
    }

    @Test
    fun unlinkedAccountOpensTheRegistration() {
        click(open(OnBoardingUnlinkedAccountActivity::class.java), app.getString(StringIds.unlinkedAccountRegisterButton))
        assertEquals(UserRegistrationMandatoryInfoActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun pendingAccountShowsItsLinks() {
        val shown = texts(open(OnBoardingPendingAccountActivity::class.java).window.decorView)
        // containsAll ignores order and any other texts on the screen.
        assertTrue(shown.containsAll(listOf(StringIds.pendingAccountTitle, StringIds.pendingAccountFirstLinkLabel).map { app.getString(it) }))
    }

    @Test
    fun registrationShowsItsProgressSendsTheMandatoryDataAndHandsItBack() {
        val activity = open(UserRegistrationMandatoryInfoActivity::class.java)
        activity.findViewById<EditText>(R.id.et_name_name)!!.setText("Laia")
        activity.findViewById<EditText>(R.id.et_identity_document)!!.setText("12345678Z")
        activity.findViewById<EditText>(R.id.et_birthday)!!.setText("14/05/1990")
        activity.findViewById<View>(R.id.bt_continue)!!.performClick()
        // Read straight after the click, before idle: the progress dialog must already be showing
        // while the request is still under way.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress is ProgressDialog && progress.isShowing)
        idle()
        // After idle the request has come back and the same dialog must be dismissed.
        assertFalse(progress.isShowing)
        // substringBefore("?") drops the query string, so endsWith matches the path alone.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST ") && it.substringBefore("?").endsWith("/tmobilitat/customerRequest/adultCustomer") })
        assertTrue(activity.isFinishing)
        // The result Intent is the one the screen set before finishing; its extra carries the
        // request with the name typed above.
        val result = shadowOf(activity).resultIntent
        assertEquals("Laia", (result.getSerializableExtra(UserRegistrationMandatoryInfoActivity.EXTRA_REQUEST) as UserRegistrationRequestBO).name)
    }

    @Test
    fun deletingTheAccountReturnsToTheMenu() {
        val activity = open(DeleteAccountActivity::class.java)
        // last() picks the final clickable node in tree order, which the test takes to be the
        // delete button.
        clickables(activity).last().config[SemanticsActions.OnClick].action?.invoke()
        idle()
        // Two confirmations in a row. Each is accepted through its positive_button, with idle in
        // between so the second dialog is up before it is clicked.
        repeat(2) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!.performClick()
            idle()
        }
        // Matched by prefix only, so any query string after the path is allowed.
        assertTrue(server.requests().any { it.startsWith("DELETE /v1/ecommerceresidents/v2/dalbevan/customer") })
        assertEquals(MenuActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun pendingLinkShowsItsStatus() {
        val activity = open(UserRegistrationPendingLinkActivity::class.java)
        // The whole screen must show exactly that one text, with nothing else beside it.
        assertEquals(listOf(app.getString(StringIds.pendingLinkStatus)), texts(activity.window.decorView))
    }

    /**
     * setup runs the activity through create, start, resume and visible; idle then lets its first
     * server calls come back.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun idle() {
        // Six rounds of advancing the main looper by 500 ms and sleeping 100 ms: about 3 s of
        // looper time and 0.6 s of real time, so background calls can post their results.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100) }
    }

    /**
     * Each call removes the Intent it returns from the queue, so a second call yields the next
     * started activity.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun click(activity: Activity, label: String) {
        // Only the first Compose root is searched. first throws NoSuchElementException unless some
        // node's text list holds the label exactly.
        var node: SemanticsNode? = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { label in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }
        // The text node is often not the clickable one, so this climbs to the nearest clickable
        // ancestor. If there is none, node ends null and the next line's !! throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Lists every node that carries OnClick, in depth-first order, from the first Compose root
     * only.
     */
    private fun clickables(activity: Activity): List<SemanticsNode> =
        all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config }

    /**
     * Collects the node's own texts first, then its children's, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Reads Compose roots, TextViews and ViewGroups recursively. Blank TextView text is dropped,
     * and an EditText, being a TextView, counts with its current text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
