/*
 * Gson model of a geocoder reply that can carry place-name matches under "toponims", or address
 * and street-crossing matches under "localitzacions". getResults picks one group whose items all
 * implement GeocoderResponseItem, so callers get names and positions without knowing which kind
 * matched. Address-style items build their display name by joining the non-null parts with single
 * spaces. Crossing items combine two street names through a string resource.
 */
package com.belsanex.tmbmobile.model.api.response;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeocoderResponse implements Serializable {

    @SerializedName("toponims")
    PlaceNameResult mPlaceNameResult;

    @SerializedName("localitzacions")
    PlaceAddressResult mPlaceAddressResult;

    public List<GeocoderResponseItem> getResults() {
        // Returns a fresh list holding only the first non-empty group, in a fixed order: place
        // names, then addresses, then crossings. If place names are present, addresses and
        // crossings are ignored even when they also arrived. When every group is missing or empty,
        // the result is an empty list, never null.
        List<GeocoderResponseItem> items;
        if (mPlaceNameResult != null && mPlaceNameResult.getItems() != null && mPlaceNameResult.getItems().size() > 0) {
            items = new ArrayList<>();
            items.addAll(mPlaceNameResult.getItems());
        } else if (mPlaceAddressResult != null && mPlaceAddressResult.getAddressItems() != null && mPlaceAddressResult.getAddressItems().size() > 0) {
            items =  new ArrayList<>();
            items.addAll(mPlaceAddressResult.getAddressItems());
        } else if (mPlaceAddressResult != null && mPlaceAddressResult.getCrossItems() != null && mPlaceAddressResult.getCrossItems().size() > 0) {
            items =  new ArrayList<>();
            items.addAll(mPlaceAddressResult.getCrossItems());
        } else {
            items =  new ArrayList<>();
        }
        return items;
    }

    /**
     * Wrapper for the place-name group; the JSON nests a "toponims" list inside a "toponims"
     * object.
     */
    class PlaceNameResult implements Serializable {
        public List<PlaceNameItem> getItems() {
            return mItems;
        }

        @SerializedName("toponims")
        List<PlaceNameItem> mItems;

        /**
         * A named place whose "nomComarca" and "nomMunicipi" values are exposed as getProvince and
         * getCity, plus its position.
         */
        class PlaceNameItem implements GeocoderResponseItem {

            @SerializedName("nom")
            String mName;

            @SerializedName("nomComarca")
            String mProvince;

            @SerializedName("nomMunicipi")
            String mCity;

            @SerializedName("coordenadesETRS89LonLat")
            PlaceLatLong mLocation;

            @Override
            public String getName(Context context) {
                return mName;
            }

            public String getProvince() {
                return mProvince;
            }

            public String getCity() {
                return mCity;
            }

            @Override
            public LatLng getLocation() {
                return new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            }
        }
    }

    /**
     * Holds the address group and the crossing group from one reply. Either list may be absent,
     * and getResults tests address items before crossing items.
     */
    class PlaceAddressResult implements Serializable {
        public List<PlaceAddressItem> getAddressItems() {
            return mAddressItems;
        }

        public List<PlaceCrossItem> getCrossItems() {
            return mCrossItems;
        }

        @SerializedName("localitzacions")
        List<PlaceAddressItem> mAddressItems;

        @SerializedName("localitzacionsCruilla")
        List<PlaceCrossItem> mCrossItems;

        class PlaceAddressItem implements GeocoderResponseItem {

            @SerializedName("adreca")
            PlaceAddressItemAdress mAdress;

            @SerializedName("coordenadesETRS89LonLat")
            PlaceLatLong mLocation;

            @Override
            public String getName(Context context) {
                // A missing address gives an empty name rather than null.
                return mAdress != null ? mAdress.buildAddress() : "";
            }

            @Override
            public LatLng getLocation() {
                // Unlike the name, a missing position returns null, so callers must check it
                // before use.
                return mLocation != null ? new LatLng(mLocation.getLatitude(), mLocation.getLongitude()) : null;
            }

            class PlaceAddressItemAdress implements Serializable {

                @SerializedName("via")
                PlaceAddressItemAdressDetails mDetails;


                @SerializedName("poblacio")
                String mCity;

                /**
                 * Joins the street text and the "poblacio" value with one space, leaving out
                 * whichever is null. Street "Carrer de la Pau" with city "Girona" gives "Carrer de
                 * la Pau Girona", and both null gives an empty string.
                 */
                String buildAddress() {
                    StringBuilder adressBuilder = new StringBuilder();
                    if (mDetails != null) {
                        adressBuilder.append(mDetails.buildAddress());
                    }
                    if (mCity !=  null) {
                        if (adressBuilder.length() > 0) {
                            adressBuilder.append(" ");
                        }
                        adressBuilder.append(mCity);
                    }
                    return adressBuilder.toString();
                }

                class PlaceAddressItemAdressDetails implements Serializable {

                    @SerializedName("article")
                    String mJoin;

                    @SerializedName("nom")
                    String mName;

                    @SerializedName("tipus")
                    String mType;

                    /**
                     * Builds type, article and name in that order, skipping null parts and putting
                     * one space only between written parts. For example, type "Carrer", article
                     * null and name "Pau" gives "Carrer Pau".
                     */
                    String buildAddress() {
                        StringBuilder adressBuilder = new StringBuilder();
                        if (mType != null) {
                            adressBuilder.append(mType);
                        }
                        if (mJoin != null) {
                            if (adressBuilder.length() > 0) {
                                adressBuilder.append(" ");
                            }
                            adressBuilder.append(mJoin);
                        }
                        if (mName != null) {
                            if (adressBuilder.length() > 0) {
                                adressBuilder.append(" ");
                            }
                            adressBuilder.append(mName);
                        }
                        return adressBuilder.toString();
                    }

                }
            }
        }


        /**
         * One street-crossing match: its name comes from the crossing streets, and its position
         * from the same coordinate object the other items use.
         */
        class PlaceCrossItem implements GeocoderResponseItem {

            @SerializedName("cruilla")
            PlaceCrossItemCross mCross;

            @SerializedName("coordenadesETRS89LonLat")
            PlaceLatLong mLocation;

            @Override
            public String getName(Context context) {
                return mCross != null ? mCross.buildAddress(context) : "";
            }

            @Override
            public LatLng getLocation() {
                return new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            }

            class PlaceCrossItemCross implements Serializable {

                @SerializedName("vies")
                List<PlaceCrossItemCrossDetails> mDetails;

                @SerializedName("poblacio")
                String mCity;

                /**
                 * Passes only the first two streets in the "vies" list, each built by
                 * PlaceCrossItemCrossDetails.buildAddress, as arguments to
                 * R.string.cross_description. Any further streets are not shown. The Context is
                 * needed only to reach the resources.
                 */
                String buildAddress(Context context) {
                    // A crossing needs both streets to be described
                    return  (mDetails != null && mDetails.size() >= 2) ?  context.getResources().getString(R.string.cross_description, mDetails.get(0).buildAddress(), mDetails.get(1).buildAddress()) : "";
                }

                class PlaceCrossItemCrossDetails implements Serializable {

                    @SerializedName("article")
                    String mJoin;

                    @SerializedName("nom")
                    String mName;

                    @SerializedName("tipus")
                    String mType;

                    /**
                     * Same spacing rule as the address details: type, article and name in order,
                     * nulls skipped, single spaces between written parts.
                     */
                    String buildAddress() {
                        StringBuilder crossBuilder = new StringBuilder();
                        if (mType != null) {
                            crossBuilder.append(mType);
                        }
                        if (mJoin != null) {
                            if (crossBuilder.length() > 0) {
                                crossBuilder.append(" ");
                            }
                            crossBuilder.append(mJoin);
                        }
                        if (mName != null) {
                            if (crossBuilder.length() > 0) {
                                crossBuilder.append(" ");
                            }
                            crossBuilder.append(mName);
                        }
                        return crossBuilder.toString();
                    }
                }
            }

        }
    }


    /**
     * Coordinate pair as read from JSON: "Y" fills the latitude and "X" the longitude, so X/Y
     * input becomes LatLng(Y, X) in the items' getLocation.
     */
    class PlaceLatLong implements Serializable {
        public PlaceLatLong(double latitude, double longitude) {
            this.mLatitude = latitude;
            this.mLongitude = longitude;
        }

        @SerializedName("Y")
        double mLatitude;

        @SerializedName("X")
        double mLongitude;

        public double getLatitude() {
            return mLatitude;
        }

        public void setLatitude(double latitude) {
            mLatitude = latitude;
        }

        public double getLongitude() {
            return mLongitude;
        }

        public void setLongitude(double longitude) {
            mLongitude = longitude;
        }
    }
}
