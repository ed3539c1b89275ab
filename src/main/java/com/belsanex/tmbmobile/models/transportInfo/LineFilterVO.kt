/*
 * Describes one line filter: whether it is on, which line type it selects, the drawable for each
 * state and its label resource. The companion builds the preset filter lists. Each call creates
 * new instances, so toggling isActive in one list never changes another. Both lists begin with
 * favorites on and every other filter off, in the same leading order.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import app.resources.DrawableIds
import app.resources.ResourceIds2
import java.io.Serializable

/**
 * filterActiveImage and filterInactiveImage hold DrawableIds values, and text holds a ResourceIds2
 * value, so these Ints are resource ids rather than plain numbers.
 */
@Keep
data class LineFilterVO(
    var isActive: Boolean,
    var filterType: LineFilterTypeVO,
    val filterActiveImage: Int,
    val filterInactiveImage: Int,
    val text: Int
) : Serializable {

    /**
     * The factories build fresh lists on every call, because isActive is var. A shared constant
     * would let toggles made through one list show up in every other.
     */
    companion object {
        // Every line filter, with favorites active by default
        fun getAllFilters(): List<LineFilterVO> {
            // Seven filters in fixed order: favorites, metro, bus, bus on demand, FGC, rodalies
            // and tram. Only favorites starts active.
            return listOf(
                LineFilterVO(
                    true,
                    LineFilterTypeVO.FAVORITES,
                    DrawableIds.ic_filter_favorites_on,
                    DrawableIds.ic_filter_favorites_off,
                    ResourceIds2.filter_favorites
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.METRO,
                    DrawableIds.ic_filter_metro_on,
                    DrawableIds.ic_filter_metro_off,
                    ResourceIds2.filter_metro
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.BUS,
                    DrawableIds.ic_filter_bus_on,
                    DrawableIds.ic_filter_bus_off,
                    ResourceIds2.filter_bus
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.BUS_ON_DEMAND,
                    DrawableIds.ic_filter_bus_on_demand_on,
                    DrawableIds.ic_filter_bus_on_demand_off,
                    ResourceIds2.filter_bus_on_demand
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.FGC,
                    DrawableIds.ic_filter_fgc_on,
                    DrawableIds.ic_filter_fgc_off,
                    ResourceIds2.filter_fgc
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.RODALIES,
                    DrawableIds.ic_filter_rodalies_on,
                    DrawableIds.ic_filter_rodalies_off,
                    ResourceIds2.filter_rodalies
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.TRAM,
                    DrawableIds.ic_filter_tram_on,
                    DrawableIds.ic_filter_tram_off,
                    ResourceIds2.filter_tram
                )
            )
        }

        // Only favorites, metro and bus filters
        fun getCompactFilters(): List<LineFilterVO> {
            // These three entries equal the first three of getAllFilters field for field, so under
            // data-class equality getCompactFilters() equals getAllFilters().take(3).
            return listOf(
                LineFilterVO(
                    true,
                    LineFilterTypeVO.FAVORITES,
                    DrawableIds.ic_filter_favorites_on,
                    DrawableIds.ic_filter_favorites_off,
                    ResourceIds2.filter_favorites
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.METRO,
                    DrawableIds.ic_filter_metro_on,
                    DrawableIds.ic_filter_metro_off,
                    ResourceIds2.filter_metro
                ),
                LineFilterVO(
                    false,
                    LineFilterTypeVO.BUS,
                    DrawableIds.ic_filter_bus_on,
                    DrawableIds.ic_filter_bus_off,
                    ResourceIds2.filter_bus
                ),
            )
        }
    }


}
