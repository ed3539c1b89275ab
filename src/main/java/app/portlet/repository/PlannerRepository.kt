/*
 * Builds a route-planning request and sends it. Empty banned lists are treated as absent, and
 * non-empty ones are joined into comma-separated name strings. The search modes are turned into
 * one string by getSearchModeString. All values then go to getPlanRouteForModeGroup inside
 * safePasswordCall.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApiV1
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.BannedNetworksDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.BannedOperatorsDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.ModeGroupDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.SearchModeDTO
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchKt.getSearchModeString

class PlannerRepository(
    private val jotmbeApi: IJotmbeApiV1,
    private val config: ConfigDTO
): ApiRepository() {

    /**
     * maxTransfers and maxWalk are non-null Ints passed through as they are, while every other
     * filter may be null.
     */
    suspend fun planRoute(origin: String?,
                              destination: String?,
                              originId: String?,
                              destinationId: String?,
                              avoidTolls: Boolean?,
                              maxTransfers: Int,
                              maxWalkOnly: Boolean?,
                              maxWalk: Int,
                              modeGroup: ModeGroupDTO?,
                              optimizationMode: OptimizationModeDTO?,
                              bannedNetworks: List<BannedNetworksDTO>?,
                              bannedOperators: List<BannedOperatorsDTO>?,
                              searchModes : List<SearchModeDTO>?
    ) = run{
        // Treating an empty list like null means the join below never runs on zero items, where
        // deleteCharAt(length - 1) would be called on an empty buffer.
        val bannedNetworks = if(bannedNetworks?.isNotEmpty() == true){
            bannedNetworks
        }else{
            null
        }

        val bannedOps = if(bannedOperators?.isNotEmpty() == true){
            bannedOperators
        }else{
            null
        }
        // Appends each name followed by a comma and then drops the last comma, so names A and B
        // give "A,B".
        val bnetSb = bannedNetworks?.let{
            StringBuffer().apply {
                it.forEach {
                    append(it.name).append(",")
                }

                //remove last ","
                deleteCharAt(this.length - 1)
            }

        }

        // The same join is used for operators, and because bannedOps is null for a null or empty
        // list, no operator string is sent then.
        val bOpSb = bannedOps?.let{
            StringBuffer().apply {
                it.forEach {
                    append(it.name).append(",")
                }

                //remove last ","
                deleteCharAt(this.length - 1)
            }

        }

        // A null searchModes gives a null mode string, and otherwise the whole list is converted
        // at once by getSearchModeString.
        val searchMode = (searchModes?.let{
            getSearchModeString(searchModes)

        }?: null)
        println("Search mode: ${searchMode}")


        // The two joined strings are passed as null when no bans were given.
        safePasswordCall {

            jotmbeApi.getPlanRouteForModeGroup(origin,
                destination,
                originId,
                destinationId,
                avoidTolls,
                maxTransfers,
                maxWalkOnly,
                maxWalk,
                modeGroup,
                optimizationMode,
                bnetSb?.toString(),
                bOpSb?.toString(),
                searchMode ?.let{it})
            }
    }
}
