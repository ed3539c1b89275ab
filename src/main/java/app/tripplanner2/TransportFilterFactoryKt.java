package app.tripplanner2;

import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO;

import java.util.List;

import app.resources.DrawableIds;

public abstract class TransportFilterFactoryKt {
    public static final TransportFilterVO createBikeFilter(final List list, final TripSearchState tripSearchState) {
        return new TransportFilterVO(DrawableIds.bikeIcon, false, list, TripMode.BIKE, tripSearchState);
    }

    public static final TransportFilterVO createMixedFilter(final List list, final TripSearchState tripSearchState) {
        return new TransportFilterVO(DrawableIds.mixedTransportsIcon, false, list, TripMode.MIXED_TRANSPORTS, tripSearchState);
    }

    /**
     * Only the transit filter passes true for the boolean argument. The other three factories pass
     * false.
     */
    public static final TransportFilterVO createTransitFilter(final List list, final TripSearchState tripSearchState) {
        return new TransportFilterVO(DrawableIds.transitIcon, true, list, TripMode.TRANSIT, tripSearchState);
    }

    public static final TransportFilterVO createWalkingFilter(final List list, final TripSearchState tripSearchState) {
        return new TransportFilterVO(DrawableIds.walkingIcon, false, list, TripMode.WALKING, tripSearchState);
    }

    /**
     * Sets the filter at index selectedIndex selected and all others unselected. A selectedIndex outside the list leaves
     * none selected. Positions come from indexOf, so with equal elements only the first of them
     * can match.
     */
    public static final void selectOnly(final List filters, final int selectedIndex) {
        for (final TransportFilterVO transportFilterVO : (List<TransportFilterVO>) filters) {
            boolean selected = true;
            if (selectedIndex != filters.indexOf(transportFilterVO)) {
                selected = false;
            }
            transportFilterVO.setSelected(selected);
        }
    }
}
