package wus3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import ui.base.StateHolder

/**
 * A paid order's WUS operations handed to this phone's WUS app (WusSyncViewModel), as the success
 * screens after a WUS payment see it.
 */
interface WusSyncContract : StateHolder {
    /** True once the order's operations are handed on. */
    val syncState: MutableLiveData<Boolean>

    fun syncProductOrder(context: Context, productOrder: ProductOrderBO, fullSync: Boolean)

    /** This phone's WUS data is set up afresh. */
    fun clearData(context: Context)
}
