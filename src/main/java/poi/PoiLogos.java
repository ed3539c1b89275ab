package poi;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

/**
 * The logo a nearby point's card shows: the point's own icon, as the server names it.
 */
public final class PoiLogos {
    private PoiLogos() {
    }

    public static String getLogo(NearbyPoiBO poi) {
        return poi.getIconUrl();
    }
}
