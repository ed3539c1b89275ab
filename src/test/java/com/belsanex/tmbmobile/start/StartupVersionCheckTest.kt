/*
 * Drives StartupViewModel's update check against a TransitStubServer on a free port, fed a version
 * table written into a temporary folder. Each check writes app-versions.json, starts the server,
 * publishes its URL in TransitStubServer.PROPERTY and installs AndroidKeyStoreStandIn. It then
 * builds the view model from Koin-provided collaborators and pumps the main looper until a state
 * appears. The @After method stops whichever server a test started and clears the property, so a
 * later test does not inherit its URL.
 */
package com.belsanex.tmbmobile.start

import android.os.Looper
import app.auth.adapter.AuthService
import app.remote.ConfigApi
import app.session.AppSessionState
import app.startup.StartupViewModel
import appversion.AppVersionUseCaseImpl
import com.belsanex.tmbmobile.application.TMBApp
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.appversion.AppVersionStateEnum
import keystore.AndroidKeyStoreStandIn
import language.LanguageUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import wus2.NtiuManager
import java.io.File
import java.lang.reflect.Proxy

/**
 * The launcher's update check: StartupViewModel asks the version service (AppVersionUseCase,
 * AppUpdateRepositoryImpl, IWSApi, through the app's own Application and Koin graph) on the
 * stubs/ server and turns the answer into the state the splash acts on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartupVersionCheckTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Nullable because only tests that call check start a server; the manifest test leaves it null
     * and stop() skips it.
     */
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** The version the app reports to the server is the one the manifest declares. */
    @Test
    fun applicationStartsKoinWithTheManifestVersion() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TMBApp)
        // APP_VERSION in the config Koin holds under configUseCase must match the manifest's
        // versionName, since it is the version check puts in the request path.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, config().APP_VERSION)
    }

    @Test
    fun sameVersionOnTheServerGoesOn() {
        assertEquals(AppVersionStateEnum.VERSION_OK, check(latest = config().APP_VERSION, minimum = "1.0.0"))
        // Requests containing firebase:fetch are dropped; single() then fails unless exactly one
        // request, the version call, remains.
        val request = server!!.requests().filterNot { "firebase:fetch" in it }.single()
        assertTrue(request, request.substringBefore("?").endsWith("/appcode/TMBAPP/version/${config().APP_VERSION}"))
    }

    @Test
    fun newerVersionBelowTheMinimumIsForced() {
        assertEquals(AppVersionStateEnum.FORCED_UPDATE, check(latest = "10.100.0", minimum = "10.100.0"))
    }

    /** Parts compare as numbers: 10.100.0 is newer than 10.30.0. */
    @Test
    fun newerVersionAboveTheMinimumIsOffered() {
        assertEquals(AppVersionStateEnum.FLEXIBLE_UPDATE, check(latest = "10.100.0", minimum = "10.0.0"))
    }

    /** A part with a letter after its digits compares by its digits: 10.30.1b is newer than 10.30.0. */
    @Test
    fun newerVersionWithALetteredPartIsOffered() {
        assertEquals(AppVersionStateEnum.FLEXIBLE_UPDATE, check(latest = "10.30.1b", minimum = "10.0.0"))
    }

    private fun config(): ConfigBO = GlobalContext.get().get(named("configUseCase"))

    private fun check(latest: String, minimum: String): AppVersionStateEnum? {
        File(folder.root, "app-versions.json").writeText(
            """{"TMBAPP": {"latest": "$latest", "minimum": "$minimum", "ts": 1765843200000}}"""
        )
        // Port 0 lets the system pick a free port; the folder passed is the one holding the
        // app-versions.json just written.
        server = TransitStubServer.start(0, folder.root.toPath())
        System.setProperty(TransitStubServer.PROPERTY, server!!.url())
        AndroidKeyStoreStandIn.install()
        val koin = GlobalContext.get()
        // Only the language and version use cases and the config are real; the session state,
        // NtiuManager and auth service are proxies that throw on any call, so an unexpected call
        // fails the test.
        val viewModel = StartupViewModel(
            unused(AppSessionState::class.java),
            LanguageUseCaseImpl(koin.get()),
            AppVersionUseCaseImpl(koin.get<ConfigApi>()),
            config(),
            unused(NtiuManager::class.java),
            unused(AuthService::class.java),
        )
        viewModel.stopReading()
        // Up to 100 rounds of looper idling plus a 50 ms sleep, about five seconds, until
        // observeErrors carries a state; a null return then fails the caller's assertEquals.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.observeErrors().value?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** A collaborator the update check never calls. */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
}
