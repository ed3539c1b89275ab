package nearby2;

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the filter options available in the Nearby POI search screen.
 *
 * {@link #getNearbyPoiFilters()} builds the default list of filters. Favourites is the
 * only one selected. Each filter contains:
 *  - Whether it is currently selected
 *  - A reference to the corresponding {@link NearbyPoiFilterBO}
 *  - The drawable resource IDs for its selected/unselected icons
 *  - A string resource ID for its localized name
 *
 * {@link #filterLabel(NearbyPoiFilterBO)} provides a fixed text label
 * for each {@link NearbyPoiFilterBO}.
 */
public abstract class NearbyPoiFilters {

    /**
     * Each call creates new NearbyPoiFilterVO objects, so changing the selection on a returned
     * entry does not change what later calls return.
     */
    public static final List getNearbyPoiFilters() {
        // Every NearbyPoiFilterBO constant listed here also has a case in filterLabel. A new
        // constant added here without a case there gets an empty label.
        return CollectionsKt.listOf(new NearbyPoiFilterVO[]{
                new NearbyPoiFilterVO(
                        true,
                        NearbyPoiFilterBO.FAVOURITES,
                        DrawableIds.ic_filter_favourites_selected,
                        DrawableIds.ic_filter_favourites_unselected,
                        ResourceIds2.filter_favourites
                ),
                new NearbyPoiFilterVO(
                        false,
                        NearbyPoiFilterBO.METRO,
                        DrawableIds.ic_filter_metro_selected,
                        DrawableIds.ic_filter_metro_unselected,
                        ResourceIds2.filter_metro
                ),
                new NearbyPoiFilterVO(
                        false,
                        NearbyPoiFilterBO.BUS,
                        DrawableIds.ic_filter_bus_selected,
                        DrawableIds.ic_filter_bus_unselected,
                        ResourceIds2.filter_bus
                ),
                new NearbyPoiFilterVO(
                        false,
                        NearbyPoiFilterBO.FGC,
                        DrawableIds.ic_filter_fgc_selected,
                        DrawableIds.ic_filter_fgc_unselected,
                        ResourceIds2.filter_fgc
                ),
                new NearbyPoiFilterVO(
                        false,
                        NearbyPoiFilterBO.RODALIES,
                        DrawableIds.ic_filter_rodalies_selected,
                        DrawableIds.ic_filter_rodalies_unselected,
                        ResourceIds2.filter_rodalies
                ),
                new NearbyPoiFilterVO(
                        false,
                        NearbyPoiFilterBO.TRAM,
                        DrawableIds.ic_filter_tram_selected,
                        DrawableIds.ic_filter_tram_unselected,
                        ResourceIds2.filter_tram
                )
        });
    }

    /**
     * Labels are fixed Catalan literals, unlike the localized ResourceIds2 names used for the
     * filters in getNearbyPoiFilters.
     */
    public static final String filterLabel(NearbyPoiFilterBO filter) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        switch (filter) {
            case FAVOURITES:
                return "Favorits";
            case METRO:
                return "Metro";
            case BUS:
                return "Bus";
            case FGC:
                // FGC is the only filter whose label is not its constant name.
                return "Ferrocarrils";
            case RODALIES:
                return "Rodalies";
            case TRAM:
                return "Tram";
            // Any constant without a case gets an empty string rather than an exception.
            default:
                return "";
        }
    }
}
