package com.belsanex.tmbmobile.ui.subscriptions

import android.app.Activity
import android.net.Uri
import app.session2.SessionStore
import app.ui.util.IntentUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.menu.profile.accessData.ProfileAccessDataActivity
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataActivity
import com.belsanex.tmbmobile.ui.menu.profile.communications.ProfileCommunicationsActivity
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.menu.profile.payments.CardsPaymentMethodActivity
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit.ProfilePersonalInfoEditActivity
import com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraActivity
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonParser
import com.melnenex.domain.repositories.config.ConfigDTO
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The signed-in user's profile (opened by its deep link, as a story's link opens it) and the
 * sections its cards open, against the stub server's customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileScreensTest {
    private lateinit var server: TransitStubServer

    @Before
    fun signIn() {
        server = MenuScreens.signIn()
        // Outside WUS, so the menu's card does not wait for the WUS app (another program) for good.
        server.unregisterWusUser()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun openProfile(): ProfileActivity {
        val menu = MenuScreens.open(MenuActivity::class.java)
        IntentUtils.handleDeepLink("transitapp://app.example/profileinfo", menu)
        return MenuScreens.openStarted(ProfileActivity::class.java)
    }

    /** The profile shows the customer and lists its sections, each card opening its section's screen. */
    @Test
    fun theProfileListsItsSectionsAndOpensEach() {
        val profile = openProfile()
        val texts = MenuScreens.texts(profile)
        assertTrue(texts.toString(), "Marta Puig Soler" in texts && "marta.puig@mail.example" in texts)
        val sections = listOf(
            R.string.firstProfileMessage to ProfilePersonalInfoActivity::class.java,
            R.string.secondProfileMessage to CardsPaymentMethodActivity::class.java,
            R.string.thirdProfileMessage to ProfileBillingDataActivity::class.java,
            R.string.fourthProfileMessage to ProfileCommunicationsActivity::class.java,
            R.string.fifthProfileMessage to ProfileAccessDataActivity::class.java,
        )
        for ((label, screen) in sections) {
            MenuScreens.click(profile, profile.getString(label))
            assertEquals(screen.name, MenuScreens.started())
        }
    }

    /** The personal information card opens the section, which shows the customer from the server and opens its editing. */
    @Test
    fun personalInfoShowsTheCustomerAndOpensItsEditing() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.firstProfileMessage))
        val info = MenuScreens.openStarted(ProfilePersonalInfoActivity::class.java)
        val texts = MenuScreens.texts(info)
        assertTrue(texts.toString(), "Marta Puig Soler" in texts)
        MenuScreens.click(info, info.getString(R.string.editLabel))
        assertEquals(ProfilePersonalInfoEditActivity::class.java.name, MenuScreens.started())
    }

    /**
     * The personal information's edit saves a changed name, and the personal information shows it
     * on coming back (the fields not touched, the phone among them, as they were).
     */
    @Test
    fun personalInfoEditSavesAChangedName() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.firstProfileMessage))
        val info = Robolectric.buildActivity(ProfilePersonalInfoActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().also { MenuScreens.settle() }
        MenuScreens.click(info.get(), info.get().getString(R.string.editLabel))
        info.pause().stop()
        val edit = MenuScreens.openStarted(ProfilePersonalInfoEditActivity::class.java)
        typeInto(edit, edit.getString(R.string.profile_label_name), "Martina")
        MenuScreens.click(edit, edit.getString(R.string.save))
        MenuScreens.settle()
        assertTrue(edit.isFinishing)
        info.restart().start().resume()
        MenuScreens.settle()
        val texts = MenuScreens.texts(info.get())
        assertTrue(texts.toString(), "Martina Puig Soler" in texts && "600 123 456" in texts)
    }

    /** Switching the events and alerts channel on in the communications saves it on the server (e-mail channel). */
    @Test
    fun communicationsSaveASwitchedChannel() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.fourthProfileMessage))
        val screen = MenuScreens.openStarted(ProfileCommunicationsActivity::class.java)
        clickSwitch(screen.window.decorView, screen.getString(R.string.communications_events_switch_off_description))
        MenuScreens.settle()
        val channels = JsonParser.parseString(URL(server.url() + "/customers/clients/v1/customer/communications").readText())
            .asJsonObject["channelNotifications"].asJsonArray.map { it.asJsonObject }
        assertEquals("ENABLED", channels.first { it["type"].asString == "ESDEVENIMENTS_I_AVISOS" && it["channel"].asString == "EMAIL" }["status"].asString)
    }

    /** The payment methods card opens the saved cards, listed from the server (each card's expiry as the app writes it). */
    @Test
    fun paymentMethodsListTheSavedCards() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.secondProfileMessage))
        val cards = MenuScreens.openStarted(CardsPaymentMethodActivity::class.java)
        val texts = MenuScreens.texts(cards)
        assertTrue(texts.toString(), texts.any { "11/28" in it })
    }

    /** The billing data card opens the section, which shows the customer's billing data from the server (its country by name). */
    @Test
    fun billingDataShowsTheCustomersData() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.thirdProfileMessage))
        val billing = MenuScreens.openStarted(ProfileBillingDataActivity::class.java)
        val texts = MenuScreens.texts(billing)
        assertTrue(texts.toString(), "Carrer de Provença 212, 3r 1a" in texts && "08036" in texts && "Spain" in texts)
    }

    /** The billing data's edit opens the form on the customer's data; a changed field saved shows on the billing data after. */
    @Test
    fun billingDataEditSavesAChangedField() {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.thirdProfileMessage))
        val billing = MenuScreens.openStarted(ProfileBillingDataActivity::class.java)
        MenuScreens.click(billing, billing.getString(R.string.edit))
        val edit = MenuScreens.openStarted(ProfileMiviTraActivity::class.java)
        assertTrue(fieldValues(edit).toString(), "Carrer de Provença 212, 3r 1a" in fieldValues(edit))
        typeInto(edit, edit.getString(R.string.billing_data_address_hint), "Carrer de Mallorca 401, 1r 2a")
        MenuScreens.click(edit, edit.getString(R.string.save))
        MenuScreens.settle()
        MenuScreens.click(profile, profile.getString(R.string.thirdProfileMessage))
        val after = MenuScreens.openStarted(ProfileBillingDataActivity::class.java)
        val texts = MenuScreens.texts(after)
        assertTrue(texts.toString(), "Carrer de Mallorca 401, 1r 2a" in texts && "08036" in texts)
    }

    /** The access data's form sends a new password (typed twice) and the server keeps it. */
    @Test
    fun changePasswordSendsTheNewPassword() {
        val screen = sendPassword("Metro-L5sants")
        assertEquals("Metro-L5sants", server.password())
        assertTrue(screen.getString(R.string.password_repeated_error) !in windowTexts())
    }

    /**
     * With the session the sign-in stored (its tokens from the sign-in service), a changed password
     * shows the "changed" dialog; accepting it renews the session at the sign-in service and the
     * screen closes with its result.
     */
    @Test
    fun changePasswordDialogRenewsTheSession() {
        val store = signInAtTheService()
        val screen = sendPassword("Metro-L5sants")
        val title = screen.getString(R.string.password_changed_title)
        assertTrue(windowTexts().toString(), title in windowTexts())
        val accessToken = store.authState!!.accessToken
        MenuScreens.click(windows().last { title in texts(it) }, screen.getString(R.string.accept))
        MenuScreens.settle()
        assertTrue(store.authState!!.accessToken != accessToken)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** The customer's current password sent again is refused: the screen says so and nothing changes. */
    @Test
    fun changePasswordRefusesTheCurrentOne() {
        val current = server.password()
        val screen = sendPassword(current)
        assertEquals(current, server.password())
        assertTrue(windowTexts().toString(), screen.getString(R.string.password_repeated_error) in windowTexts())
    }

    /** Opens the access data from the profile and sends [password], typed in both fields. */
    private fun sendPassword(password: String): ProfileAccessDataActivity {
        val profile = openProfile()
        MenuScreens.click(profile, profile.getString(R.string.fifthProfileMessage))
        val screen = MenuScreens.openStarted(ProfileAccessDataActivity::class.java)
        typeInto(screen, screen.getString(R.string.new_password), password)
        typeInto(screen, screen.getString(R.string.repeat_password), password)
        // One press sends the change once both fields agree.
        MenuScreens.click(screen, screen.getString(R.string.save))
        MenuScreens.settle()
        return screen
    }

    /**
     * Stores the customer's session as the sign-in does, on the app's own sign-in configuration:
     * the authorization and then the tokens the sign-in service (the stub server) issues for it.
     */
    private fun signInAtTheService(): SessionStore {
        val config = GlobalContext.get().get<ConfigDTO>(named("config"))
        val service = AuthorizationServiceConfiguration(Uri.parse(config.APP_AUTH_AUTH_URL), Uri.parse(config.APP_AUTH_TOKEN_URL))
        val request = AuthorizationRequest.Builder(service, config.APP_AUTH_CLIENT_ID, ResponseTypeValues.CODE, Uri.parse(config.APP_AUTH_URI_REDIRECT)).build()
        val authorization = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        val tokens = TokenResponse.Builder(authorization.createTokenExchangeRequest())
            .fromResponseJsonString(server.signIn(config.APP_AUTH_TOKEN_URL, config.APP_AUTH_CLIENT_ID)).build()
        return GlobalContext.get().get<SessionStore>().apply { setAuthState(AuthState(authorization, null).apply { update(tokens, null) }) }
    }

    /** Every window's root view (a dialog's is a window of its own). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    /** The texts of a window's Compose content. */
    private fun texts(window: View): List<String> =
        root(window)?.let { r -> nodes(r.semanticsOwner.rootSemanticsNode).flatMap { MenuScreens.texts(it) } }.orEmpty()

    /** The texts of every window's Compose content (the screen's and its dialogs'). */
    private fun windowTexts(): List<String> = windows().flatMap { texts(it) }

    /** The values the screen's text fields hold. */
    private fun fieldValues(activity: android.app.Activity): List<String> =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Types [text] into the screen's text field labelled [label]. */
    private fun typeInto(activity: android.app.Activity, label: String, text: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.SetText in it.config && label in MenuScreens.texts(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        MenuScreens.idle()
    }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Presses the switch inside the row described as [description] (the switch row's own label is not pressable). */
    private fun clickSwitch(view: View, description: String) {
        val row = nodes(root(view)!!.semanticsOwner.rootSemanticsNode)
            .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        nodes(row).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        MenuScreens.idle()
    }
}
