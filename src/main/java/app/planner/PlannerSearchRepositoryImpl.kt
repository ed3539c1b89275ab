/*
 * Sends trip-planner searches to a remote planner API, converts the response into domain plans and
 * fills each leg's route colour fields from subway, bus, bike and tram line catalogs. It keeps a
 * cached search filter in memory. getSearchFilter refreshes that filter from the remote, and
 * updateFilter, setFilter and reset replace it. updateFilter also writes the filter to the remote
 * when the metro-allowed flag is set; otherwise it clears the remote search. Search results become
 * AppResultHandler values: success with coloured legs, an HTTP error mapped through
 * ResultErrorEnum, or a generic error.
 */
package app.planner

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.tripPlanner.BannedNetworksBO
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.ModeGroupBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import com.melnenex.domain.usecase.models.tripPlanner.SearchModeBO

import app.remote.BikeApi
import app.remote.MetroCatalogApi
import app.remote.PlannerSearchApi
import app.remote.TransitApi
import app.remote.TransitLineCatalog

import app.tripplanner.mapping.PlannerRequestMapper
import app.tripplanner.mapping.toEmissionsFactorBO
import app.tripplanner.mapping.toPlanResponseBO
import app.tripplanner.mapping.toPlannerSearchFilterBO

/**
 * Only plannerRemoteRepository holds search and filter state; the other four collaborators are
 * read only while filling leg colours.
 */
class PlannerSearchRepositoryImpl(
    private val plannerRemoteRepository: PlannerSearchApi,
    private val transitBusRepository: TransitLineCatalog,
    private val transitMetroRepository: MetroCatalogApi,
    private val transitBikeRepository: BikeApi,
    private val transitLinesRepository: TransitApi,
) : PlannerFilterState {
    /**
     * Starts as a default-constructed filter and is what getSearchFilter returns whenever the
     * remote has no filter or its mapping yields null.
     */
    private var searchFilter = PlannerSearchFilterBO()

    private fun clearPlannerCache() {
        plannerRemoteRepository.clearSearch()
    }

    // Fills in missing route colors per leg; tram colors are always fetched from the lines repository.
    private suspend fun fillColorsInLegs(planResponseBO: PlanBO): PlanBO {

        // Legs are mutated in place and the same PlanBO is returned; a null itineraries list
        // leaves the plan untouched.
        planResponseBO.itineraries?.forEach { itinararies ->
            itinararies.legs.forEach { legs ->
                if (legs.routeColor.isNullOrEmpty() || legs.routeTextColor.isNullOrEmpty()) {
                    // Subway and bus legs are skipped when routeShortName is null, while bike legs
                    // use the network name instead; any other mode keeps its missing colours.
                    when(legs.legMode()){
                        PlanItinararyLegBO.PlanItinararyLegModeBO.Subway -> {
                            legs.routeShortName?.let {
                                val metroLabel = transitMetroRepository.metroLabel(it)
                                val metroColor = transitMetroRepository.normalizeMetroName(it)

                                // routeColor gets the metro label and routeTextColor the
                                // normalized metro name, both derived from the same short name.
                                legs.routeColor = metroLabel
                                legs.routeTextColor = metroColor
                            }
                        }
                        PlanItinararyLegBO.PlanItinararyLegModeBO.Bus -> {
                            legs.routeShortName?.let {
                                val busLabel = transitBusRepository.normalizeLineCode(it).toString()
                                val busStopLabel = transitBusRepository.stripLinePrefix(it).toString()

                                legs.routeColor = busLabel
                                legs.routeTextColor = busStopLabel
                            }
                        }
                        PlanItinararyLegBO.PlanItinararyLegModeBO.Bike -> {
                            val bikeLabel = transitBikeRepository.toBikeStopCode(legs.network.name).toString()
                            val bikeStopLabel = transitBikeRepository.toBikeStopName(legs.network.name).toString()

                            legs.routeColor = bikeLabel
                            legs.routeTextColor = bikeStopLabel
                        }
                        else -> {}
                    }
                }
                // Runs for every leg regardless of the emptiness check above, so tram legs always
                // have both colour fields overwritten from routeCode, even when the response
                // already supplied them.
                when(legs.legMode()){
                    PlanItinararyLegBO.PlanItinararyLegModeBO.Tram -> {
                        legs.routeColor = transitLinesRepository.getLineByCode(legs.routeCode)
                        legs.routeTextColor = transitLinesRepository.getStopByCode(legs.routeCode)
                    }
                    else -> {}
                }
            }
        }
        return planResponseBO
    }

    override fun getSearchFilter(): PlannerSearchFilterBO {
        // The remote value wins: a present DTO that maps to a non-null filter replaces the cache,
        // otherwise the cached filter is returned unchanged.
        plannerRemoteRepository.getSearchFilter()?.let { dto ->
            val filter = dto.toPlannerSearchFilterBO()
            filter?.let { searchFilter = it }
        }
        return searchFilter
    }

    /**
     * Reports the remote's bus-allowed flag; isReady below reports its metro-allowed flag.
     */
    override fun isEnabled(): Boolean = plannerRemoteRepository.isBusAllowed()

    override fun isReady(): Boolean = plannerRemoteRepository.isMetroAllowed()

    /**
     * Only forwards the flag as the remote's pending-search state; nothing is cached locally.
     */
    override fun setEnabled(pending: Boolean) {
        plannerRemoteRepository.setSearchPending(pending)
    }

    /**
     * Each saved filter DTO is converted with toEmissionsFactorBO, keeping the remote's order.
     */
    override fun getModeGroups() =
        plannerRemoteRepository.getSavedFilters().map { dto ->
            dto.toEmissionsFactorBO()
        }

    override suspend fun getPlanRouteForModeGroup(
        originLat: String,
        originLon: String,
        destinationLat: String,
        destinationLon: String,
        busAllowed: Boolean,
        busLimit: Int,
        metroAllowed: Boolean,
        metroLimit: Int,
        modeGroupBO: ModeGroupBO?,
        optimizationMode: OptimizationModeBO?,
        bannedNetworksRequest: List<BannedNetworksBO>?,
        bannedOperatorsRequest: List<BannedOperatorsBO>?,
        searchModesRequest: List<SearchModeBO>?
    ): AppResultHandler<PlanBO> {
        // Each optional argument left null is passed as null rather than as an empty DTO or empty
        // list.
        val result = plannerRemoteRepository.searchPlanner(
            originLat, originLon, destinationLat, destinationLon,
            busAllowed, busLimit, metroAllowed, metroLimit,
            modeGroupBO?.let { PlannerRequestMapper.toModeGroupDTO(it) },
            optimizationMode?.let { PlannerRequestMapper.toOptimizationModeDTO(it) },
            bannedNetworksRequest?.map { PlannerRequestMapper.toBannedNetworksDTO(it) },
            bannedOperatorsRequest?.map { PlannerRequestMapper.toBannedOperatorsDTO(it) },
            searchModesRequest?.map { PlannerRequestMapper.toSearchModeDTO(it) },
        )
        return when (result) {
            is ResultHandler.Success -> {
                // Assumes the success payload is a PlanResponseDTO; any other type throws
                // ClassCastException here.
                val planBO = (result.data as PlanResponseDTO).toPlanResponseBO()
                // Colours are filled before wrapping, so a successful result always carries
                // enriched legs.
                return AppResultHandler.Success(fillColorsInLegs(planBO))
            }
            is ResultHandler.HttpError -> {
                // The HTTP status code is turned into an error enum by ResultErrorEnum.getEnum.
                AppResultHandler.GenericError(
                    ResultErrorEnum.getEnum(result.code)
                )
            }
            else -> {
                // Every other result variant becomes a GenericError with its default arguments.
                AppResultHandler.GenericError()
            }
        }
    }

    // --- PlannerFilterState ---

    override fun updateFilter(plannerSearchFilterBO: PlannerSearchFilterBO, sync: Boolean) {
        // The cache is replaced before the remote check, so the local filter changes even when the
        // remote search is cleared.
        searchFilter = plannerSearchFilterBO
        // Only when metro is allowed is the filter mapped to a DTO and stored remotely; otherwise
        // the remote search is cleared.
        if (plannerRemoteRepository.isMetroAllowed()) {
            val dto = PlannerRequestMapper.toPlannerSearchFilterDTO(plannerSearchFilterBO)
            plannerRemoteRepository.setSearchFilter(dto)
        } else {
            clearPlannerCache()
        }
    }

    override fun reset() {
        // Touches only the local cache, so a later getSearchFilter can restore a filter still held
        // by the remote.
        searchFilter = PlannerSearchFilterBO()
    }

    override fun setFilter(plannerSearchFilterBO: PlannerSearchFilterBO) {
        // Unlike updateFilter, this never reaches the remote repository.
        searchFilter = plannerSearchFilterBO
    }
}
