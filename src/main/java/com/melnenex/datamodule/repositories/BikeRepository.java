/*
 * Maps a bike network name to display colors and forwards bike availability queries to the transit
 * repository. The constructor parses the "bike_colors" remote-config JSON into bikeColors through
 * Gson, and both color lookups then scan that list. Network matching ignores case and takes the
 * first match in list order. When there is no list or no match, the fixed grey default is
 * returned. The two availability methods pass their continuation straight through to
 * TransitRepository2, so they suspend or return exactly as its fetch methods do.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.domain.usecase.models.transportInfo.BikeColor;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class BikeRepository implements app.remote.BikeApi {

    /**
     * Already includes the leading "#", so both fallback and matched results share the
     * "#RRGGBB"-style format.
     */
    private final String defaultColor;

    private final com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource remoteConfigDataSource;
    private final com.google.gson.Gson gson;
    private final app.portlet.repository.TransitRepository2 transitApi;
    /**
     * Not final and set only in the constructor, so the lookups see the colors as they were when
     * this repository was built.
     */
    private List<com.melnenex.domain.usecase.models.transportInfo.BikeColor> bikeColors;

    public BikeRepository(final com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource remoteConfigDataSource,
                          final com.google.gson.Gson gson,
                          final app.portlet.repository.TransitRepository2 transitApi) {
        this.remoteConfigDataSource = remoteConfigDataSource;
        this.gson = gson;
        this.transitApi = transitApi;

        defaultColor = "#717171";

        // Read once here, so later remote-config changes are not picked up. Gson returns null when
        // given null JSON, and both lookups check bikeColors for null and fall back to
        // defaultColor.
        bikeColors = gson.fromJson(
                remoteConfigDataSource.getJsonString("bike_colors"),
                new BikeColorListType().getType());
    }

    @Override
    public String toBikeStopCode(String network) {
        if (bikeColors != null) {
            // First bike color whose network matches, ignoring case
            BikeColor bikeColor = null;
            Iterator<BikeColor> iterator = bikeColors.iterator();
            while (iterator.hasNext()) {
                BikeColor candidate = iterator.next();
                if (StringsKt.equals(candidate.getNetwork(), network, true)) {
                    bikeColor = candidate;
                    break;
                }
            }

            if (bikeColor != null) {
                // The stored background value gets a "#" prefix: a backgroundColor of "FF0000"
                // gives "#FF0000".
                return "#" + bikeColor.getBackgroundColor();
            } else {
                return this.defaultColor;
            }
        }
        return this.defaultColor;
    }

    @Override
    public String toBikeStopName(String network) {
        // Same search as toBikeStopCode, and the same default when bikeColors is null or nothing
        // matches.
        if (bikeColors != null) {
            // First bike color whose network matches, ignoring case
            BikeColor bikeColor = null;
            Iterator<BikeColor> iterator = bikeColors.iterator();
            while (iterator.hasNext()) {
                BikeColor candidate = iterator.next();
                if (StringsKt.equals(candidate.getNetwork(), network, true)) {
                    bikeColor = candidate;
                    break;
                }
            }

            if (bikeColor != null) {
                // The only difference from toBikeStopCode: the match's text color is returned,
                // also prefixed with "#".
                return "#" + bikeColor.getTextColor();
            } else {
                return this.defaultColor;
            }
        }
        return this.defaultColor;
    }

    @Override
    public Object getBikeFleetDisponibility(String network, String city, Continuation continuation) {
        // The continuation is forwarded unchanged, so the returned Object is whatever
        // fetchBikeFleetDisponibility returns, a result or a suspension marker.
        return transitApi.fetchBikeFleetDisponibility(network, city, continuation);
    }

    @Override
    public Object getBikeStationDisponibility(String network, String stationId, Continuation continuation) {
        return transitApi.fetchBikeStationDisponibility(network, stationId, continuation);
    }
}
