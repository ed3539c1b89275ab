package wus2

import app.remote.AuthTokenStore
import app.remote.LogApi
import app.remote.SessionStore
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestStatusDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPendingRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * getSupportTicket (the support's pending requests): true only when this support has a charge,
 * recharge, block or unblock request that is pending or executing; each call is logged remotely.
 * getSupportPin (a card's activation PIN): answered to the caller, never written to the remote log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanSupportRepositoryTest {
    private val logged = mutableListOf<Any?>()

    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /** The repository over a support API that answers [name] with [answer] (null otherwise), its remote logs kept. */
    private fun repository(name: String, answer: Any): DalbevanSupportRepository {
        AndroidKeyStoreStandIn.install()
        RuntimeEnvironment.getApplication()
        val api = fake<app.remote.DalbeVanSupportApi> { called, _ -> if (called == name) answer else null }
        val logs = fake<LogApi> { called, args -> if (called == "sendRemoteLog") logged.add(args[0]); Unit }
        val session = fake<SessionStore> { _, _ -> "session" }
        return DalbevanSupportRepository(
            api, logs, GlobalContext.get().get(named("configUseCase")), session, fake<AuthTokenStore> { _, _ -> null }
        )
    }

    private fun ticket(requests: List<SupportPendingRequestDTO>): Boolean? = runBlocking {
        (repository("getSupportStatus", ResultHandler.Success(requests)).getSupportTicket("S1") as AppResultHandler.Success).data
    }

    @Test
    fun onlyAPendingChargeOfThisSupportCounts() {
        val other = SupportPendingRequestDTO("S2", PendingRequestTypeDTO.CHARGE, PendingRequestStatusDTO.PENDING)
        val done = SupportPendingRequestDTO("S1", PendingRequestTypeDTO.RECHARGE, PendingRequestStatusDTO.REFUSED)
        assertEquals(false, ticket(listOf(other, done)))
        assertEquals(true, ticket(listOf(other, SupportPendingRequestDTO("S1", PendingRequestTypeDTO.BLOCK_MEDIUM, PendingRequestStatusDTO.EXECUTING))))
        assertEquals(2, logged.size)
    }

    /** A card's activation PIN reaches the caller, and the call is logged without it. */
    @Test
    fun theSupportPinIsLoggedWithoutThePin() {
        val pin = runBlocking {
            repository("getSupportPin", ResultHandler.Success(SupportPinDTO("482913"))).getSupportPin("10098765")
        }
        assertEquals("482913", (pin as AppResultHandler.Success).data.pin)
        assertEquals(1, logged.size)
        assertFalse(logged.toString(), "482913" in logged.toString())
    }
}
