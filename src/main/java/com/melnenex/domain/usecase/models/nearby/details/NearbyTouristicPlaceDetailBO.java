/*
 * Wraps a tourist place poi and turns its raw fields into values ready for display. The getters
 * replace a missing title, address or image list with an empty value. Intro text and the web link
 * are converted through HtmlTextUtils. The distance to a given location is formatted in
 * kilometres. It does not extend NearByDetailBO, and every value except the categories is read
 * from the poi on each call.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import android.location.Location;
import android.text.Spanned;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.TouristTransportInfoPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.TouristTransportInfoPoiCategoryBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import html.HtmlTextUtils;

@Keep
public final class NearbyTouristicPlaceDetailBO {
    private final List<TouristTransportInfoPoiCategoryBO> categories;
    private final TouristTransportInfoPoiBO poi;

    public NearbyTouristicPlaceDetailBO(TouristTransportInfoPoiBO poi) {
        this.poi = poi;
        // Categories are read once here, so later replacement of the poi's category list is not
        // seen.
        this.categories = poi.getCategories();
    }

    public final List<TouristTransportInfoPoiCategoryBO> getCategories() {
        return this.categories;
    }

    public final List<String> getImagesUri() {
        List<String> images = this.poi.getImages();
        // When the poi has no images, a new empty ArrayList is returned on each call.
        return images == null ? new ArrayList<>() : images;
    }

    public final String getPlaceAddress() {
        String address = this.poi.getAddress();
        return address == null ? "" : address;
    }

    /**
     * Both coordinate strings must parse as doubles, since Double.parseDouble throws on null or
     * non-numeric text. The result has two decimals in the default locale: for example, 1534.6
     * metres gives 1.5346 km, formatted as "1.53 km".
     */
    public final String getPlaceDistanceInKm(Location targetLocation) {
        StringBuilder sb2 = new StringBuilder();
        String mapCoordsLat = this.poi.getMapCoordsLat();
        double parseDouble = Double.parseDouble(mapCoordsLat);
        String mapCoordsLong = this.poi.getMapCoordsLong();
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(NearbyTouristicPlaceDetailKt.getKmDistance(parseDouble, Double.parseDouble(mapCoordsLong), targetLocation))}, 1));
        sb2.append(format);
        sb2.append(" km");
        return sb2.toString();
    }

    public final CharSequence getPlaceTextInfo() {
        CharSequence fromHtml;
        String introText = this.poi.getIntroText();
        return (introText == null || (fromHtml = HtmlTextUtils.fromHtml(introText)) == null) ? "" : fromHtml;
    }

    public final String getPlaceTitle() {
        String title = this.poi.getTitle();
        return title == null ? "" : title;
    }

    public final Spanned getPlaceWeb() {
        Spanned spanned;
        String web = this.poi.getWeb();
        // Returns null when the poi has no web value or when the conversion yields null; hasWeb
        // checks only the first case.
        return (web == null || (spanned = HtmlTextUtils.fromWebHtml(web)) == null) ? null : spanned;
    }

    public final String getPoiLat() {
        return this.poi.getMapCoordsLat();
    }

    public final String getPoiLong() {
        return this.poi.getMapCoordsLong();
    }

    public final boolean hasWeb() {
        return this.poi.getWeb() != null;
    }
}
