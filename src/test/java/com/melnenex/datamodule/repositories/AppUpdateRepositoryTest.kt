/*
 * Runs the update check through the DataModule Koin bindings against the stub server. Before each
 * test, setUp starts the server on a free port and sets its URL in a system property. The test
 * restarts Koin with DataModule plus its own config and signed-out session, calls fetchConfig, and
 * checks both the parsed answer and the one request the server saw. tearDown stops Koin first,
 * then clears the property and stops the server, so the next test starts with no graph.
 */
package com.melnenex.datamodule.repositories

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.di.DataModule
import app.remote.AuthSessionApi
import app.remote.ConfigApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.repositories.models.auth.AuthResponseType
import com.melnenex.domain.repositories.models.auth.AuthResultHandler
import com.melnenex.domain.repositories.models.base.ResultHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/**
 * The start screen's update check: the ConfigApi that DataModule binds asks the app-version
 * service (the stubs/ server) for the app named in the config and reads its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppUpdateRepositoryTest {
    /**
     * Set in setUp for each test and read by the test and by tearDown.
     */
    private lateinit var server: TransitStubServer

    @Before
    fun setUp() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(TransitStubServer.PROPERTY)
        server.stop()
    }

    @Test
    fun olderThanTheMinimumVersionMustUpdate() {
        // The bindings the other modules give: the config (app.di2) and a signed-out session (AuthModule).
        val others = module {
            // Version 9.5.1 is sent in the request path; the asserts expect the answer to carry
            // minimum version 10.30.0 with forceUpdate set.
            single(named("config")) { config(appVersion = "9.5.1") }
            // Bound under the interface type, so lookups of AuthSessionApi inside DataModule's
            // definitions resolve to this object.
            single<AuthSessionApi> { SignedOut }
        }
        stopKoin() // in case the Application started the app's own
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.getModule(), others)
        }
        // Resolved only after startKoin; asking for it with no started Koin context would throw.
        val configApi = KoinJavaComponent.get<ConfigApi>(ConfigApi::class.java)

        val result = runBlocking { configApi.fetchConfig() }

        // If fetchConfig returned anything but Success, this cast throws ClassCastException, and
        // that exception fails the test.
        val answer = (result as ResultHandler.Success<*>).data as AppVersionDTO
        assertTrue(answer.data.version.forceUpdate)
        assertEquals("10.30.0", answer.data.version.version)
        // single() also requires exactly one request to have reached the server, so a retry or an
        // extra call fails here.
        val request = server.requests().single()
        // The request text is the assertion message, so a failure shows what was sent; the
        // trailing ? requires a query string after the path.
        assertTrue(request, request.startsWith("GET /v1/os/android/package/app/appcode/TMBAPP/version/9.5.1?"))
        // APP_ID and APP_KEY from the config are expected as the app_id and app_key query
        // parameters.
        assertTrue(request, request.contains("app_id=stub-app") && request.contains("app_key=stub-key"))
    }

    /**
     * Only APP_ID, APP_KEY, APP_VERSION and UPDATE_SERVICE_APP_NAME carry values the asserts check
     * (the app name and version in the path, the id and key in the query); the rest are empty or
     * false.
     */
    private fun config(appVersion: String) = ConfigDTO(
        APP_ID = "stub-app", APP_KEY = "stub-key", API_TICKET_EQUIPMENT_CODE = "", APP_ENVIRONMENT_CUSTOMER_PATH = "",
        APP_CUSTOMER_PATH = "", APP_AUTH_AUTH_URL = "", APP_AUTH_TOKEN_URL = "", APP_AUTH_LOGOUT_URL = "",
        APP_AUTH_URI_REDIRECT = "", APP_AUTH_CLIENT_ID = "", GOOGLE_PLACES_KEY = "", APP_VERSION = appVersion,
        FORCE_SSO_LOGIN = false, DOCUMENT_CONSENT_CODE = "", DOCUMENT_CONSENT_VERSION = "", API_VERSION_PATH = "",
        EQUIPMENT_TYPE = "", LORLAVAN_PAYMENTS_LICENSE = "", LORLAVAN_PAYMENT_ENVIRONMENT = "", NTIU_CONFIG = "",
        WUS_PACKAGE = "", UPDATE_SERVICE_APP_NAME = "TMBAPP", HEADER_APP_NAME = "", BEACONS_APP_ID = "", BEACONS_APP_KEY = ""
    )

    /** No one is signed in: a token refresh has nothing to do and succeeds, as AuthManager's does. */
    private object SignedOut : AuthSessionApi {
        // An empty token together with isLoggedIn false describes a session with no user;
        // parseAuthResponse and handleAuthIntent report FAILED.
        override fun getAccessToken(): String = ""
        override fun isLoggedIn(): Boolean = false
        override fun addAuthListener(listener: ActivityResultLauncher<Intent>?) {}
        override fun parseAuthResponse(intent: Intent?): AuthResponseType = AuthResponseType.FAILED
        override suspend fun getAuthState(): AuthResultHandler = AuthResultHandler.Success
        override suspend fun handleAuthIntent(intent: Intent?): AuthResponseType = AuthResponseType.FAILED
        override fun removeAuthListener(listener: ActivityResultLauncher<Intent>?) {}
        override suspend fun refreshToken(forceRefresh: Boolean): AuthResponseType = AuthResponseType.SUCCESS
        override fun clearSession() {}
        override fun resetAuthState() {}
        override fun isRemoteLoggingEnabled(): String = "en"
    }
}
