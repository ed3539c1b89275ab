/*
 * Builds place and address business objects from an Android Address, or from a place prediction
 * plus its details. toGeoAddress keeps the address parts as separate fields, and toPlace joins
 * them into one display string with an alias. toPlaceFromPrediction takes the alias from the
 * prediction and the address and coordinates from the details. Each method creates its coordinates
 * through LocationBO.Companion.create.
 */
package place.mapping;

import android.location.Address;

import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceDetailsDTO;
import com.melnenex.domain.usecase.models.geocoder.GeoAddressBO;
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaceMapperKt {

  public static final GeoAddressBO toGeoAddress(Address address) {
    Intrinsics.checkNotNullParameter(address, "<this>");

    final LocationBO location = LocationBO.Companion.create(
        address.getLatitude(),
        address.getLongitude()
    );

    final String zipCode = address.getPostalCode();
    final String countryName = address.getCountryName();
    final String locality = address.getLocality();
    final String subAdminArea = address.getSubAdminArea();
    final String thoroughfare = address.getThoroughfare();
    // Street and house number may be missing and then default to an empty string.
    final String street = thoroughfare == null ? "" : thoroughfare;
    final String addressNumber = address.getSubThoroughfare();
    final String number = addressNumber == null ? "" : addressNumber;

    // Locality, country, postal code and sub-admin area are required
    Intrinsics.checkNotNull(locality);
    // Each of these throws as soon as its value is null, so an address lacking any of the four
    // produces no GeoAddressBO.
    Intrinsics.checkNotNull(countryName);
    Intrinsics.checkNotNull(zipCode);
    Intrinsics.checkNotNull(subAdminArea);

    return new GeoAddressBO(location, street, number, locality, countryName, zipCode, subAdminArea);
  }

  public static final PlaceBO toPlace(Address address) {
    Intrinsics.checkNotNullParameter(address, "<this>");

    final PlaceBO place = new PlaceBO();

    place.setLocation(
        LocationBO.Companion.create(
            address.getLatitude(),
            address.getLongitude()
        )
    );

    final String zipCode = address.getPostalCode();
    final String countryName = address.getCountryName();
    final String locality = address.getLocality();
    final String thoroughfare = address.getThoroughfare();
    final String addressNumber = address.getSubThoroughfare();

    // Build complete address
    boolean isFirst = true;

    // Joins street, number, postal code, locality and country with ", ", skipping null parts, and
    // isFirst keeps a separator from being written before the first part present. With only street
    // S, postal code Z and locality L set, the result is "S, Z, L"; with all five null it is
    // empty.
    final StringBuilder addressBuilder = new StringBuilder();

    if(thoroughfare != null){
      addressBuilder.append(thoroughfare);
      isFirst = false;
    }
    if(addressNumber != null){
      if(!isFirst) addressBuilder.append(", ");
      addressBuilder.append(addressNumber);
      isFirst = false;
    }
    if(zipCode != null){
      if(!isFirst) addressBuilder.append(", ");
      addressBuilder.append(zipCode);
      isFirst = false;
    }
    if(locality != null){
      if(!isFirst) addressBuilder.append(", ");
      addressBuilder.append(locality);
      isFirst = false;
    }
    if(countryName != null){
      if(!isFirst) addressBuilder.append(", ");
      // Country is the last part, so isFirst is not updated after it.
      addressBuilder.append(countryName);
    }

    final String formattedAddress = addressBuilder.toString();
    // The alias is the street when present, otherwise the full joined text, which may be empty.
    final String placeAlias = thoroughfare != null ? thoroughfare : formattedAddress;

    place.setAlias(placeAlias);
    place.setAddress(formattedAddress);

    return place;
  }

  public static final PlaceBO toPlaceFromPrediction(
      GooglePlaceResultBO.GooglePlacePredictionBO prediction,
      GooglePlaceDetailsDTO placeDetails
  ) {
    // Only the prediction is null-checked; a null placeDetails throws at its first getter.
    Intrinsics.checkNotNullParameter(prediction, "<this>");
    final PlaceBO place = new PlaceBO();

    String placeAlias = prediction.getMainText();
    // A missing main text or address becomes an empty string, while coordinates come straight from
    // the details.
    place.setAlias(placeAlias != null ? placeAlias : "");

    String fullAddress = placeDetails.getAddress();
    place.setAddress(fullAddress != null ? fullAddress : "");

    place.setLocation(
        LocationBO.Companion.create(
            placeDetails.getLatitude(),
            placeDetails.getLongitude()
        )
    );

    return place;
  }
}
