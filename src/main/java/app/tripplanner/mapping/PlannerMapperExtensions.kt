@file:JvmName("PlannerMapperExtensions")

package app.tripplanner.mapping

import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO
import com.melnenex.domain.repositories.models.tripPlanner.EmissionFactorDTO

// The Kotlin (extension) form of the planner mappers' members (PlannerFilterMapperKt,
// EmissionFactorMapperKt, PlanResponseMapperKt), which the planner repository imports by these names.

fun PlannerSearchFilterDTO.toPlannerSearchFilterBO() = PlannerFilterMapperKt.toPlannerSearchFilterBO(this)

fun EmissionFactorDTO.toEmissionsFactorBO() = EmissionFactorMapperKt.toEmissionsFactorBO(this)

fun PlanResponseDTO.toPlanResponseBO() = PlanResponseMapperKt.toPlanResponseBO(this)
