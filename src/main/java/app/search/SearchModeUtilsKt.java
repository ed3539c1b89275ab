/*
 * Builds the search configuration for each search screen: a SearchModeVO that bundles the screen,
 * the SearchCategory values it may show and the transit namespaces it filters by. searchModeFor
 * picks one of four category lists by screen group and pairs it with either the nearby or the
 * alert namespace list. The two predicates classify screens by fixed lists that are separate from
 * the switch, so adding a screen means updating all three places.
 */
package app.search;

import com.belsanex.tmbmobile.ui.search.main.SearchModeVO;
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchModeUtilsKt {
    /**
     * Unlike searchModeFor(SUBSCRIPTION_PLACE), which gives three categories and the nearby
     * namespaces, this passes null for both lists.
     */
    public static final SearchModeVO subscriptionSearchMode() {
        return new SearchModeVO(SearchScreenVO.SUBSCRIPTION_PLACE, null, null);
    }

    public static final SearchModeVO searchModeFor(SearchScreenVO searchScreenVO) {
        // A null receiver throws here, before any list is built.
        Intrinsics.checkNotNullParameter(searchScreenVO, "<this>");
        // Built before the switch, even for the alert branch that does not use it.
        List<NearbyTransitNamespaceBO> nearbyTransitTypes = nearbyTransitTypes();
        // None of the branches offers STOPS_BBT or ACCESS; any screen constant not listed falls to
        // default and throws NoWhenBranchMatchedException.
        switch (searchScreenVO) {
            case SUBSCRIPTION_PLACE:
            case TRIP_PLANNER_ORIGIN:
            case TRIP_PLANNER_DESTINATION:
            case PERSONAL_INFO:
            case NEARBY:
                return new SearchModeVO(searchScreenVO, CollectionsKt.listOf(new SearchCategory[]{SearchCategory.STOPS,
                        SearchCategory.STATIONS, SearchCategory.BIKE_STATIONS}), nearbyTransitTypes);
            // Only stops and stations, with neither lines nor bike stations.
            case OBRINIA:
                return new SearchModeVO(searchScreenVO, CollectionsKt.listOf(new SearchCategory[]{SearchCategory.STOPS,
                        SearchCategory.STATIONS}), nearbyTransitTypes);
            // The only group that offers all four of stops, stations, lines and bike stations.
            case REAL_TIME:
            case SERVICE_STATUS:
            case LINES:
                return new SearchModeVO(searchScreenVO, CollectionsKt.listOf(new SearchCategory[]{SearchCategory.STOPS,
                        SearchCategory.STATIONS, SearchCategory.LINES, SearchCategory.BIKE_STATIONS}),
                        nearbyTransitTypes);
            // Lines but no bike stations, and the alert namespace list instead of the nearby one.
            case MENU_ADD_SUBSCRIPTIONS:
            case ALERTS:
                return new SearchModeVO(searchScreenVO, CollectionsKt.listOf(new SearchCategory[]{SearchCategory.STOPS,
                        SearchCategory.STATIONS, SearchCategory.LINES}), alertTransitTypes());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ten namespaces in a fixed order; each call returns a new list.
     */
    private static final List<NearbyTransitNamespaceBO> nearbyTransitTypes() {
        return CollectionsKt.listOf(new NearbyTransitNamespaceBO[]{NearbyTransitNamespaceBO.METRO, NearbyTransitNamespaceBO.FGC,
                NearbyTransitNamespaceBO.RODALIES, NearbyTransitNamespaceBO.TBAIX, NearbyTransitNamespaceBO.TBESOS,
                NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.BAD, NearbyTransitNamespaceBO.AMB,
                NearbyTransitNamespaceBO.CALDATRO, NearbyTransitNamespaceBO.BICING});
    }

    /**
     * Leaves out CALDATRO and BICING and lists BUS, BAD and AMB right after METRO, unlike the nearby
     * list.
     */
    private static final List<NearbyTransitNamespaceBO> alertTransitTypes() {
        return CollectionsKt.listOf(new NearbyTransitNamespaceBO[]{NearbyTransitNamespaceBO.METRO, NearbyTransitNamespaceBO.BUS,
                NearbyTransitNamespaceBO.BAD, NearbyTransitNamespaceBO.AMB, NearbyTransitNamespaceBO.FGC,
                NearbyTransitNamespaceBO.RODALIES, NearbyTransitNamespaceBO.TBAIX, NearbyTransitNamespaceBO.TBESOS});
    }

    /**
     * True for any screen outside the five listed, e.g. NEARBY or ALERTS gives true and LINES
     * gives false.
     */
    public static final boolean isNonStopScreen(SearchScreenVO searchScreenVO) {
        Intrinsics.checkNotNullParameter(searchScreenVO, "<this>");
        return !CollectionsKt.listOf(new SearchScreenVO[]{SearchScreenVO.REAL_TIME, SearchScreenVO.SERVICE_STATUS,
                SearchScreenVO.LINES, SearchScreenVO.OBRINIA, SearchScreenVO.MENU_ADD_SUBSCRIPTIONS})
                .contains(searchScreenVO);
    }

    /**
     * The five screens are exactly the first switch group in searchModeFor, matched on the mode's
     * getSearchScreen().
     */
    public static final boolean isPlannerMode(SearchModeVO searchModeVO) {
        Intrinsics.checkNotNullParameter(searchModeVO, "<this>");
        return CollectionsKt.listOf(new SearchScreenVO[]{SearchScreenVO.SUBSCRIPTION_PLACE, SearchScreenVO.TRIP_PLANNER_ORIGIN,
                SearchScreenVO.TRIP_PLANNER_DESTINATION, SearchScreenVO.NEARBY, SearchScreenVO.PERSONAL_INFO})
                .contains(searchModeVO.getSearchScreen());
    }
}
