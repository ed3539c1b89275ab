package com.melnenex.domain.usecase.models.tripPlanner

import org.junit.Assert.assertEquals
import org.junit.Test

/** The operators a list leaves out are each mapped to their search modes. */
class PlannerSearchKtTest {
    @Test
    fun missingOperatorsAreMapped() {
        val modes = PlannerSearchKt.findAndMapMissingEnumValues<BannedOperatorsBO, SearchModeBO>(BannedOperatorsBO::class.java, listOf(BannedOperatorsBO.METRO, BannedOperatorsBO.TRAM)) { operator: Any? ->
            PlannerSearchKt.toSearchModeBO(operator as BannedOperatorsBO)
        }
        assertEquals(listOf(SearchModeBO.BUS, SearchModeBO.WALK, SearchModeBO.RAIL, SearchModeBO.WALK), modes)
    }
}
