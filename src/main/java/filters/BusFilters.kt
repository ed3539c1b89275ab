package filters

import app.transit2.familyNames
import app.transit2.filterBusGroups as filterGroups
import app.transit2.operatorNames
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO

/**
 * The bus tab's filters under the names it calls; the work is app.transit2's (BusGroupsKt), as the
 * lines screen of this version filters its bus groups.
 */
typealias BusFilterType = app.transit2.ScopeType

/** The groups of the chosen operators (none: all) holding buses of the chosen services (none: all). */
fun filterBusGroups(groups: List<BusGroupVO>, operators: List<String>, services: List<String>): List<BusGroupVO> =
    groups.filterGroups(operators, services)

/** The groups' operators, each once, in list order. */
fun getBusOperators(groups: List<BusGroupVO>): List<String> = groups.operatorNames()

/** The groups' services (the buses' family names), each once. */
fun getServiceOperators(groups: List<BusGroupVO>): List<String> = groups.familyNames()
