package app.transit2

import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import com.melnenex.domain.usecase.models.transportInfo.BusBO

/**
 * Groups BusBO into BusGroupVOs: buses of the main operator by line group and company;
 * others by company.
 */
internal fun List<BusBO>.groupBusesByOperator(): List<BusGroupVO> {
  // Needs an exact company-name match. A null bus number is grouped as if it were "".
  val tmbBuses =
    filter { it.companyName == "Transports Metropolitans de Barcelona" }
      .groupBy { bus ->
        Pair(
          bus.codeLineGroup(bus.number ?: ""),
          bus.companyName,
        )
      }
  val otherBuses =
    filter { it.companyName != "Transports Metropolitans de Barcelona" }
      .groupBy { it.companyName }

  return mutableListOf<BusGroupVO>().apply {
    tmbBuses.forEach { (key, buses) ->
      add(BusGroupVO(key.first ?: "", key.second ?: "", buses as ArrayList<BusBO>, isTmb = true))
    }
    otherBuses.forEach { (company, buses) ->
      add(BusGroupVO(company ?: "", company ?: "", buses as ArrayList<BusBO>, isTmb = false))
    }
  }
}

/**
 * Returns groups filtered by selected operator names and service types.
 * An empty operators means "all operators". Empty serviceTypes means "all services".
 */
internal fun List<BusGroupVO>.filterBusGroups(
  operators: List<String>,
  serviceTypes: List<String>,
): List<BusGroupVO> =
  when {
    // Copies each group so the busList reassignment below leaves the receiver's groups untouched.
    operators.isEmpty() -> map { it.copy() }
    else ->
      map { it.copy() }
        .filter { it.operatorName in operators }
  }
    .also { groups ->
      if (serviceTypes.isNotEmpty()) {
        // Groups left with no buses after this filter are dropped by the final filter.
        groups.forEach { group ->
          group.busList = ArrayList(group.busList.filter { it.isWithinServiceOperatorList(serviceTypes) })
        }
      }
    }
    .filter { it.busList.isNotEmpty() }

/**
 * Keeps the first occurrence of each name, in list order.
 */
internal fun List<BusGroupVO>.operatorNames(): List<String> =
  mutableListOf<String>().also { names ->
    forEach { if (!names.contains(it.operatorName)) names.add(it.operatorName) }
  }

/**
 * A null familyName becomes "", which appears once in the result.
 */
internal fun List<BusGroupVO>.familyNames(): List<String> =
  flatMap { it.busList }.map { it.familyName ?: "" }.distinct().toMutableList()
