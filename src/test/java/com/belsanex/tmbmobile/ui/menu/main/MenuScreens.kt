package com.belsanex.tmbmobile.ui.menu.main

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.session2.SessionStore
import keystore.AndroidKeyStoreStandIn
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.TransitStubServer
import java.time.Duration

/** Opens the side menu's screens under Robolectric and presses their Compose items by text. */
object MenuScreens {
    fun <T : Activity> open(cls: Class<T>): T {
        AndroidKeyStoreStandIn.install()
        return Robolectric.buildActivity(cls).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Every text the screen's Compose content shows. */
    fun texts(activity: Activity): List<String> =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).flatMap { texts(it) }

    /** Presses the clickable item that shows [text]. */
    fun click(activity: Activity, text: String, last: Boolean = false) = click(activity.window.decorView, text, last)

    /** Presses the clickable item (the last one with [last]) that shows [text] in the window of [view] (a dialog's, a sheet's). */
    fun click(view: View, text: String, last: Boolean = false) {
        nodes(root(view)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config && text in texts(it) }.let { if (last) it.last() else it.first() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the screen's first Compose text field. */
    fun type(activity: Activity, text: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The content descriptions the screen's Compose content gives (images, cards that clear their texts' semantics). */
    fun descriptions(activity: Activity): List<String> =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Presses the first clickable item described as [description]. */
    fun clickDescribed(activity: Activity, description: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.OnClick in it.config && description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Starts the stub server, points the app at it and stores a signed-in session through the
     * app's own session store, as login does.
     */
    fun signIn(): TransitStubServer {
        val server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        signInAs("customer-1")
        return server
    }

    /** A signed-in [customer] (its session), on the stub server already started. */
    fun signInAs(customer: String) {
        AndroidKeyStoreStandIn.install()
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example/auth"), Uri.parse("https://login.example/token"))
        val request = AuthorizationRequest.Builder(config, "app", "code", Uri.parse("app:/login")).build()
        val store = GlobalContext.get().get<SessionStore>()
        store.setSessionUuid(customer)
        store.setTokenType("Bearer")
        store.setAuthState(AuthState(AuthorizationResponse.Builder(request).setAccessToken("a").setIdToken("i").build(), null))
    }

    /** Lets the screen's requests to the stub server come back. */
    fun settle() = repeat(4) { Thread.sleep(250); idle() }

    /** Opens the screen the app started last, with the intent it started it with, once it has loaded. */
    fun <T : Activity> openStarted(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** The screen the app started last, by class name. */
    fun started(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
}
