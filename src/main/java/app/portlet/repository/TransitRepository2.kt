/*
 * Exposes the transit, stop, point-of-interest, metro, bus and bike queries of ITransitApiV1 as
 * suspend functions, each of which hands its API call to safePasswordCall inherited from
 * ApiRepository and returns what that wrapper returns. Most methods forward their arguments
 * unchanged. Two stop queries first build a text filter clause from the given codes before calling
 * the API. The class keeps no state besides the injected api.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApiV1
import com.melnenex.domain.repositories.models.base.ResultHandler

class TransitRepository2(private val api:ITransitApiV1):ApiRepository() {
    /*transit api calls*/
    suspend fun fetchTransitWaitingTimes(stationCode:String,searchBy:String) = safePasswordCall { api.getTransitWaitingTimes(stationCode,searchBy) }

    suspend fun fetchCoreLines() = safePasswordCall {
        api.getCoreLines()
    }

    /**
     * Wraps each stop code in single quotes and joins them with commas into an IN clause, so
     * ["12","34"] becomes CODI_ELEMENT IN ('12','34'). An empty list yields CODI_ELEMENT IN (),
     * which is still sent to the API.
     */
    suspend fun fetchCoreLineStopsWithFilter(codiLinia:String, stopsCode:List<String>) :ResultHandler<*>{
        val filterValues =  mutableListOf<String>()
        for(p in stopsCode){
            filterValues.add("'$p'")
        }
        val filter = "CODI_ELEMENT IN (${filterValues.joinToString(",")})"
        return safePasswordCall {
                api.getCoreLineStopsWithFilter(codiLinia, filter)
        }
    }

    /**
     * The API receives these in a different order from this method's parameters: longitude before
     * latitude, and limit before categoria.
     */
    suspend fun fetchPoisFromLatLong(lat:String, long:String, categoria:String, limit:String) = safePasswordCall {
        api.getPoisFromLatLong(
            long,
            lat,
            limit,
            categoria
        )
    }

    /**
     * A null distance is passed to the API as null.
     */
    suspend fun fetchNearbyPois(lat:String, long:String, distance:Boolean?) = safePasswordCall {
        api.getNearbyPois(
            lat,
            long,
            distance
        )
    }



    /**
     * The three keys reach the API positionally, in the order given.
     */
    suspend fun searchNearbyPois(key1:String,key2:String,key3:String) = safePasswordCall {
        api.searchNearbyPois(
            key1,
            key2,
            key3
        )
    }

    suspend fun fetchMetroStationWaitingTimes(stationCode:String) = safePasswordCall { api.getMetroStationWaitingTimes(stationCode) }

    suspend fun fetchMetroEquipments(estacioMetro:String,tipologiaEquip:String) = safePasswordCall {
        api.getMetroEquipments(
            estacioMetro,
            tipologiaEquip
        )
    }

    suspend fun fetchCoreLineStops(codiLinia:String,data:String) = safePasswordCall { api.getCoreLineStops(codiLinia,data) }

    suspend fun fetchCoreStopTransfers(lineCode:String,date:String,stopCode:String,direction:String) = safePasswordCall {
        api.getCoreStopTransfers(
            lineCode,
            date,
            stopCode,
            direction
        )
    }

    suspend fun fetchCoreLineTransfers(lineCode: String,date: String,direction:String,transferLineCode:String) = safePasswordCall {
        api.getCoreLineTransfers(
            lineCode,
            date,
            direction,
            transferLineCode
        )
    }

    suspend fun fetchCoreStopSchedule(lineCode: String,date:String,stopCode: String) = safePasswordCall {
        api.getCoreStopSchedule(
            lineCode,
            date,
            stopCode
        )
    }



    /**
     * The labelled return makes the API result the lambda's value, just as the last expression
     * does in the other wrappers.
     */
    suspend fun fetchBusInfo(codiBus: String) = safePasswordCall {
        return@safePasswordCall api.getBusInfo(codiBus)
    }

    suspend fun fetchCoreLineRoutes(codiLinia: String, date: String) = safePasswordCall {
        api.getCoreLineRoutes(
            codiLinia,
            date
        )
    }

    suspend fun fetchBaDZones() = safePasswordCall { api.getBaDZones() }

    /**
     * A null or empty stopCode sends no filter. Otherwise it becomes an equality clause, so "A7"
     * gives CODI_ELEMENT = 'A7'.
     */
    suspend fun fetchSoldaTixStop(zoneCode: String, stopCode: String?): ResultHandler<*> {
        val filter = if(stopCode.isNullOrEmpty()){
            null
        }else{
            "CODI_ELEMENT = '$stopCode'"
        }
        return safePasswordCall {
            return@safePasswordCall api.getSoldaTixStop(zoneCode,filter)
        }
    }

    /**
     * Unlike the list version above, stopCodes goes into the clause unchanged, so the caller
     * supplies any quotes and commas. For example, "'1','2'" gives CODI_ELEMENT IN ('1','2'). A
     * null or empty value sends no filter.
     */
    suspend fun fetchSoldaTixStopsWithFilter(stopCodes: String?): ResultHandler<*> {
        val filter = if(stopCodes.isNullOrEmpty()){
            null
        }else{
            "CODI_ELEMENT IN ($stopCodes)"
        }
        return safePasswordCall {
            println("filter for bus on demand: $filter")
            return@safePasswordCall api.getSoldaTixStopsWithFilter(filter)
        }
    }

    /**
     * isStopSearch is forwarded as is. Its effect is decided by the API call.
     */
    suspend fun fetchBusStopWaitingTimes(stopCode: String, date: String, isStopSearch:Boolean) = safePasswordCall {
        api.getBusStopWaitingTimes(
            stopCode,
            date,
            isStopSearch
        )
    }

    /**
     * The format string goes to the API without any check here.
     */
    suspend fun fetchBikeStationDisponibility(stationCode: String, format:String) = safePasswordCall {
        api.getBikeStationDisponibility(
            stationCode,
            format
        )
    }

    suspend fun fetchBikeFleetDisponibility(source:String, format: String) = safePasswordCall {
        api.getBikeFleetDisponibility(
            source,
            format
        )
    }

    /**
     * Queries bike information for a single operator code, passed unchanged.
     */
    suspend fun fetchBikeInfoByOperator(codiOperador:String) = safePasswordCall {
        api.getBikeInfoByOperator(
            codiOperador
        )
    }


}
