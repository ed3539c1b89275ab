package app.ecommerce

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The e-commerce log built with the response left to its default: the success data is logged, and
 * the caller's support type is kept.
 */
class EcommerceLogFactoryTest {

    @Test
    fun omittedResponseKeepsTheGivenSupportType() {
        val log = EcommerceLogFactory.`createLog$default`(
            ResultHandler.Success(listOf("T-usual")), "getOrders", EcommerceLogOperationTypeDTO.GET,
            "T-usual", "/orders", "", null, SupportTypeEnum.WUS, 64, null
        )

        assertEquals(SupportTypeEnum.WUS, log.supportTypeEnum)
        assertEquals("[\"T-usual\"]", log.responseBody)
    }
}
