package wus3

import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.getOperationsIdList
import com.melnenex.domain.usecase.models.orders.getSusNumber

/** A paid order's support number and WUS operations (ProductOrder.kt's), as the WUS sync reads them. */
internal val ProductOrderBO.susNumber: String
    get() = getSusNumber()

internal val ProductOrderBO.operationsIdList: List<String>
    get() = getOperationsIdList()
