package evrarix

import com.belsanex.tmbmobile.models.transportInfo.BusOperatorFilterVO
import app.transit2.ScopeType

/**
 * Toggles bus operator filters and reapplies the ALL/OTHER fallback rules.
 */
internal fun List<BusOperatorFilterVO>.toggleFilter(
    toggledFilter: BusOperatorFilterVO
): List<BusOperatorFilterVO> {
    // Work on per-item copies so that setting isActive below never changes the receiver's items.
    val updatedList = map { it.copy() }

    val filterIndex = updatedList.indexOfFirst {
        it.filterType == toggledFilter.filterType && it.filterText == toggledFilter.filterText
    }
    // A filter not in the list leaves the receiver itself unchanged.
    if (filterIndex == -1) return this

    val filter = updatedList[filterIndex]

    // Handle "All" button
    if (filter.filterType == ScopeType.ALL) {
        return if (filter.isActive) {
            // Cannot disable "All" directly
            updatedList
        } else {
            // Activate "All", deactivate everything else
            updatedList.map { f ->
                f.copy(isActive = f.filterType == ScopeType.ALL)
            }
        }
    }

    // Handle specific filter toggles
    val wasActive = filter.isActive
    // From here on, ALL is only changed as a consequence of this toggle.
    updatedList[filterIndex].isActive = !wasActive
    val allFilter = updatedList.find { it.filterType == ScopeType.ALL }

    // Turning a filter off brings ALL back only when no OTHER-type filter is still active.
    if (wasActive) {
        // If a standard filter is disabled, check if we need to activate "All"
        if (updatedList.none { it.filterType == ScopeType.OTHER && it.isActive }) {
            // If the list has no ALL entry, nothing is re-enabled.
            allFilter?.isActive = true
        }
    } else {
        // If a standard filter is enabled, disable "All"
        allFilter?.isActive = false
    }

    return updatedList
}
