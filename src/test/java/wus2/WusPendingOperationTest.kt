package wus2

import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A WUS purchase waiting to be written to the card: the WUS use case, as the app's Koin graph
 * builds it, keeps the pending operation on the phone and hands it over once when asked for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WusPendingOperationTest {
    @Test
    fun pendingOperationIsKeptAndHandedOverOnce() = runBlocking {
        AndroidKeyStoreStandIn.install()
        RuntimeEnvironment.getApplication()
        val wus = GlobalContext.get().get<WusRepository>()
        val operation = WusPendingOperationBO("app-1", "123456", "token", listOf("op-1", "op-2"), true)

        wus.savePendingOperation(operation)

        assertEquals(operation, wus.confirmWusOperation("support-1"))
        assertNull(wus.confirmWusOperation("support-1"))
    }
}
