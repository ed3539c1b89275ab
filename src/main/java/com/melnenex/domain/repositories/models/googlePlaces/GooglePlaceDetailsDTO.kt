/*
 * Wraps a Gson-parsed geocoding response and exposes address parts and coordinates of its first
 * result only. Every getter reads results[0], returning null or 0.0 when the list is null or
 * empty. City, street, number, postal code and country all go through getParam, which scans that
 * result's address components for a matching type tag. The nested classes mirror the JSON shape:
 * result, geometry with location, and components with types and long name.
 */
package com.melnenex.domain.repositories.models.googlePlaces

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class GooglePlaceDetailsDTO(@c_2("results") private val results: List<GooglePlaceSearchResultDTO>?) : Serializable {
    val address: String?
        get() = if (results != null && results.isNotEmpty()) results[0].formattedAddress else null

    val city: String?
        get() = getParam(TYPE_CITY)

    val street: String?
        get() = getParam(TYPE_STREET)

    val number: String?
        get() = getParam(TYPE_NUMBER)

    val postalCode: String?
        get() = getParam(TYPE_POSTAL_CODE)

    val country: String?
        get() = getParam(TYPE_COUNTRY)

    /**
     * Falls back to 0.0 for a null or empty list; a first result without geometry or location
     * throws NullPointerException through the !! operators.
     */
    val latitude: Double
        get() = if (results != null && results.isNotEmpty()) results[0].geometry!!.location!!.latitude else 0.0

    val longitude: Double
        get() = if (results != null && results.isNotEmpty()) results[0].geometry!!.location!!.longitude else 0.0

    /**
     * Reports only a null list, so an empty list gives false here while address still returns
     * null.
     */
    val isResultNull: Boolean
        get() = results == null

    // Long name of the first address component of the first result that has the given type
    private fun getParam(type: String): String? {
        if (results != null && results.isNotEmpty()) {
            // Components are walked in list order and the first match wins; a null
            // addressComponents list throws here.
            for (addressComponent in results[0].addressComponents!!) {
                for (addressType in addressComponent.types!!) {
                    // The comparison ignores case, so a component tagged "LOCALITY" still matches
                    // TYPE_CITY.
                    if (type.equals(addressType, ignoreCase = true)) {
                        return addressComponent.longName
                    }
                }
            }
        }
        return null
    }

    class GeometryDTO : Serializable {
        @c_2("location")
        var location: LocationDTO? = null
    }

    class GooglePlaceAddressComponentDTO : Serializable {
        @c_2("types")
        var types: List<String>? = null
        @c_2("long_name")
        var longName: String? = null
    }

    /**
     * Setters are private, so values arrive only through Gson, which writes the fields directly by
     * reflection.
     */
    class GooglePlaceSearchResultDTO : Serializable {
        @c_2("geometry")
        var geometry: GeometryDTO? = null
            private set
        @c_2("formatted_address")
        var formattedAddress: String? = null
            private set
        @c_2("address_components")
        var addressComponents: List<GooglePlaceAddressComponentDTO>? = null
            private set
    }

    class LocationDTO : Serializable {
        @c_2("lat")
        var latitude: Double = 0.toDouble()
        @c_2("lng")
        var longitude: Double = 0.toDouble()
    }

    companion object {

        /**
         * Component type tags that getParam looks for; city maps to locality and street to route.
         */
        private const val TYPE_COUNTRY = "country"
        private const val TYPE_CITY = "locality"
        private const val TYPE_STREET = "route"
        private const val TYPE_NUMBER = "street_number"
        private const val TYPE_POSTAL_CODE = "postal_code"
    }
}
