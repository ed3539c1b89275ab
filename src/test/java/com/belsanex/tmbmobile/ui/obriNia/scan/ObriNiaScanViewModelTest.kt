/*
 * Tests ObriNiaScanViewModel with both dependencies built as java.lang.reflect.Proxy instances.
 * The API proxy accepts only getStopDetailFromObriNia: it records the first argument and answers a
 * 404 GenericError. The session proxy throws on any call, so the test fails if this path touches
 * the session. Effects from eventFlow are collected in viewModelScope, and the looper is pumped
 * until one arrives.
 */
package com.belsanex.tmbmobile.ui.obriNia.scan

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.resources.ResourceIds2
import app.session.AppSessionState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import transit.TransportInfoApi
import java.lang.reflect.Proxy

/**
 * A scanned ObriNia tag is looked up as a stop; when the service answers that no stop has that
 * tag (404), the scanner shows the stop-not-found message and is no longer loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ObriNiaScanViewModelTest {
    @Test
    fun aTagWithNoStopShowsTheStopNotFoundMessage() {
        val codes = mutableListOf<String>()
        // Any other method fails the `check` with the method's name as its message, so an
        // unexpected API call shows up by name.
        val api = Proxy.newProxyInstance(TransportInfoApi::class.java.classLoader, arrayOf(TransportInfoApi::class.java)) { _, method, args ->
            check(method.name == "getStopDetailFromObriNia") { method.name }
            codes += args[0] as String
            AppResultHandler.GenericError(code = ResultErrorEnum.API_ERROR_404)
        } as TransportInfoApi
        val session = Proxy.newProxyInstance(AppSessionState::class.java.classLoader, arrayOf(AppSessionState::class.java)) { _, method, _ ->
            error(method.name)
        } as AppSessionState
        val viewModel = ObriNiaScanViewModel(session, api)
        val effects = mutableListOf<ObriNiaScanEffect>()
        // The collector is launched and the looper idled before the intent is sent, so it is
        // already collecting when the effect is emitted.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.handleIntent(ObriNiaScanIntent.ProcessScannedCode("TAG-42"))
        // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds at most, for work that
        // may finish off the main thread; if nothing arrives, the assertion on effects fails
        // against an empty list.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (effects.isNotEmpty()) break
            Thread.sleep(10)
        }

        // Exactly one lookup, carrying the scanned code unchanged.
        assertEquals(listOf("TAG-42"), codes)
        assertEquals(listOf(ObriNiaScanEffect.ShowError(ResourceIds2.obriNiaStopNotFoundError)), effects)
        assertFalse(viewModel.stateFlow.value.isLoading)
        // The state keeps the code even though the lookup failed.
        assertEquals("TAG-42", viewModel.stateFlow.value.lastScannedCode)
    }
}
