package supporttypes

import com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/**
 * The T-Mobilitat support an order is for, as its items name it in their MOBILE_DEVICE detail
 * (addDalbevanDetails writes SupportTypeBO's name there): WUS or NTIU, else NONE.
 */
fun ProductOrderBO.toSupportType(): SupportTypeEnum {
    val device = items?.firstNotNullOfOrNull { item ->
        item.itemDetails?.firstOrNull { it.type == "MOBILE_DEVICE" }?.value as? String
    }
    return SupportTypeEnum.entries.firstOrNull { it.name == device && it != SupportTypeEnum.NONE } ?: SupportTypeEnum.NONE
}
