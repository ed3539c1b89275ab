/*
 * Queues a product order's operations as a pending operation, then requests pairing info, and
 * signals completion through syncState; clearData resets the repository through initWus. All
 * repository calls run on the base class dispatcher inside viewModelScope.
 */
package wus3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import ui.base.BaseViewModel
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.WusRepository

class WusSyncViewModel(
        private val wusUseCase: WusRepository,
        private val authUseCase: AuthService
) : BaseViewModel(), WusSyncContract {

    private val syncResult = MutableLiveData<Boolean>()

    /**
     * This is the same instance as syncResult, so observers see the value set in syncProductOrder.
     */
    override val syncState: MutableLiveData<Boolean> = syncResult

    override fun syncProductOrder(
            context: Context,
            productOrder: ProductOrderBO,
            fullSync: Boolean
    ) {
        viewModelScope.launch {
            // Combines the package name, the order's susNumber and operation ids, the current
            // access token and the fullSync flag.
            val wusPendingOperationBO =
                    WusPendingOperationBO(
                            context.packageName,
                            productOrder.susNumber,
                            authUseCase.getAccessToken(),
                            productOrder.operationsIdList,
                            fullSync
                    )

            // The pending operation is saved before the pairing info is requested.
            withContext(dispatcher) { wusUseCase.savePendingOperation(wusPendingOperationBO) }

            val result = withContext(dispatcher) { wusUseCase.getWusPairingInfo() }

            println("Wus Sync Response: $result")

            // syncState becomes true once both calls return, whatever result holds.
            syncResult.value = true
        }
    }

    override fun clearData(context: Context) {
        viewModelScope.launch { withContext(dispatcher) { wusUseCase.initWus(context) } }
    }
}
