/*
 * Defines the closed set of actions the search screen sends, one nested class per action; the
 * private constructor means only classes nested here can extend SearchIntent. Actions with data
 * are immutable holders whose equals, hashCode and toString cover every field, so two intents with
 * equal fields compare equal. Dismiss, Back and Close are single shared instances compared by
 * identity. Constructors throw NullPointerException on any null object argument before a field is
 * set.
 */
package com.belsanex.tmbmobile.ui.search.main;

import android.content.Context;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SearchIntent {

    private SearchIntent() {
    }


    /**
     * Wraps one StopDetailVO; equality and hash depend on it alone.
     */
    public static final class GetStop extends SearchIntent {
        private final StopDetailVO stopDetailVO;

        public GetStop(StopDetailVO stopDetailVO) {
            super();
            Intrinsics.checkNotNullParameter(stopDetailVO, "stopDetailVO");
            this.stopDetailVO = stopDetailVO;
        }

        public final StopDetailVO getStopDetailVO() {
            return this.stopDetailVO;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.GetStop)) {
                return false;
            } else {
                SearchIntent.GetStop that = (SearchIntent.GetStop) other;
                // Intrinsics.areEqual compares with equals, so two GetStop values holding
                // different but equal StopDetailVO objects are equal.
                if (!Intrinsics.areEqual(this.stopDetailVO, that.stopDetailVO)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal stop details give equal hashes, and the field cannot
            // be null after the constructor check.
            return this.stopDetailVO.hashCode();
        }

        @Override
        public String toString() {
            return "GetStop(stopDetailVO=" + this.stopDetailVO + ")";
        }
    }



    /**
     * Holds a NearbyPoiBO just as GetISubscriptionInfo does, but the instanceof check keeps the
     * two apart, so equal poi values in different action types are never equal.
     */
    public static final class GetPlaceFromPoi extends SearchIntent {
        private final NearbyPoiBO poi;

        public GetPlaceFromPoi(NearbyPoiBO poi) {
            super();
            // Rejects null before assignment, so getPoi never returns null.
            Intrinsics.checkNotNullParameter(poi, "poi");
            this.poi = poi;
        }

        public final NearbyPoiBO getPoi() {
            return this.poi;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.GetPlaceFromPoi)) {
                return false;
            } else {
                SearchIntent.GetPlaceFromPoi that = (SearchIntent.GetPlaceFromPoi) other;
                if (!Intrinsics.areEqual(this.poi, that.poi)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.poi.hashCode();
        }

        @Override
        public String toString() {
            return "GetPlaceFromPoi(poi=" + this.poi + ")";
        }
    }



    /**
     * Same shape as GetPlaceFromPoi; only the class tells the two actions apart.
     */
    public static final class GetISubscriptionInfo extends SearchIntent {
        private final NearbyPoiBO poi;

        public GetISubscriptionInfo(NearbyPoiBO poi) {
            super();
            Intrinsics.checkNotNullParameter(poi, "poi");
            this.poi = poi;
        }

        public final NearbyPoiBO getPoi() {
            return this.poi;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.GetISubscriptionInfo)) {
                return false;
            } else {
                SearchIntent.GetISubscriptionInfo that = (SearchIntent.GetISubscriptionInfo) other;
                if (!Intrinsics.areEqual(this.poi, that.poi)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Hash from poi alone, matching the equals that compares only poi.
            return this.poi.hashCode();
        }

        @Override
        public String toString() {
            return "GetISubscriptionInfo(poi=" + this.poi + ")";
        }
    }



    /**
     * Takes raw coordinates with no range check, so any double, NaN included, is accepted.
     */
    public static final class GetPlaceSuscription extends SearchIntent {
        private final double latitude;
        private final double longitude;

        public GetPlaceSuscription(double latitude, double longitude) {
            super();
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.GetPlaceSuscription)) {
                return false;
            } else {
                SearchIntent.GetPlaceSuscription that = (SearchIntent.GetPlaceSuscription) other;
                // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
                // which keeps equals consistent with Double.hashCode.
                if (Double.compare(this.latitude, that.latitude) != 0) {
                    return false;
                } else {
                    // Reached only when latitudes match; longitude decides the result.
                    return Double.compare(this.longitude, that.longitude) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: latitude 0.0 and longitude 0.0 give 0 * 31 + 0 = 0; for larger values the
            // multiplication by 31 may overflow and wrap in int arithmetic, which still yields a
            // valid hash.
            return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
        }

        @Override
        public String toString() {
            return "GetPlaceSuscription(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
        }
    }



    /**
     * Singleton with no data and no equals override, so comparisons are by identity, which works
     * because the private constructor allows only INSTANCE; toString is Object's default.
     */
    public static final class Dismiss extends SearchIntent {
        public static final SearchIntent.Dismiss INSTANCE = new SearchIntent.Dismiss();

        private Dismiss() {
            super();
        }
    }



    /**
     * Singleton like Dismiss; compare against INSTANCE.
     */
    public static final class Back extends SearchIntent {
        public static final SearchIntent.Back INSTANCE = new SearchIntent.Back();

        private Back() {
            super();
        }
    }



    /**
     * Singleton like Dismiss and Back.
     */
    public static final class Close extends SearchIntent {
        public static final SearchIntent.Close INSTANCE = new SearchIntent.Close();

        private Close() {
            super();
        }
    }



    /**
     * Wraps one PlaceBO; equality and hash follow PlaceBO's equals and hashCode.
     */
    public static final class SaveSearch extends SearchIntent {
        private final PlaceBO placeBO;

        public SaveSearch(PlaceBO placeBO) {
            super();
            Intrinsics.checkNotNullParameter(placeBO, "placeBO");
            this.placeBO = placeBO;
        }

        public final PlaceBO getPlaceBO() {
            return this.placeBO;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.SaveSearch)) {
                return false;
            } else {
                SearchIntent.SaveSearch that = (SearchIntent.SaveSearch) other;
                if (!Intrinsics.areEqual(this.placeBO, that.placeBO)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Matches equals: equal PlaceBO values give equal hashes.
            return this.placeBO.hashCode();
        }

        public String toString() {
            return "SaveSearch(placeBO=" + this.placeBO + ")";
        }
    }



    /**
     * Holds the query text, the isObriNia flag and a Context; all three take part in equality, so
     * the same query sent with two different Context objects gives unequal intents.
     */
    public static final class Search extends SearchIntent {
        private final String query;
        private final boolean isObriNia;
        private final Context context;

        public Search(String query, boolean isObriNia, Context context) {
            super();
            // Query and context are checked for null; isObriNia is a primitive and needs no check.
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(context, "context");
            this.query = query;
            this.isObriNia = isObriNia;
            this.context = (Context) context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getQuery() {
            return this.query;
        }

        public final boolean isObriNia() {
            return this.isObriNia;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.Search)) {
                return false;
            } else {
                SearchIntent.Search that = (SearchIntent.Search) other;
                // Fields are compared in the order query, flag, context, and the first mismatch
                // returns false.
                if (!Intrinsics.areEqual(this.query, that.query)) {
                    return false;
                } else if (this.isObriNia != that.isObriNia) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.context, that.context)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        public int hashCode() {
            // Example: query "a" (hash 97) with isObriNia true (hash 1231) gives (97 * 31 + 1231) *
            // 31 = 131378, plus the context hash.
            return ((this.query.hashCode() * 31 + Boolean.hashCode(this.isObriNia)) * 31) + this.context.hashCode();
        }

        public String toString() {
            // Includes the Context's own toString in the output.
            return "Search(query=" + this.query + ", isObriNia=" + this.isObriNia + ", context=" + this.context + ")";
        }
    }



    /**
     * Wraps one prediction from GooglePlaceResultBO; equality and hash follow the prediction's
     * equals and hashCode.
     */
    public static final class GetPlaceDetails extends SearchIntent {
        private final GooglePlaceResultBO.GooglePlacePredictionBO prediction;

        public GetPlaceDetails(GooglePlaceResultBO.GooglePlacePredictionBO prediction) {
            super();
            // A null prediction throws here, so getPrediction never returns null.
            Intrinsics.checkNotNullParameter(prediction, "prediction");
            this.prediction = prediction;
        }

        public final GooglePlaceResultBO.GooglePlacePredictionBO getPrediction() {
            return this.prediction;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.GetPlaceDetails)) {
                return false;
            } else {
                SearchIntent.GetPlaceDetails that = (SearchIntent.GetPlaceDetails) other;
                if (!Intrinsics.areEqual(this.prediction, that.prediction)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.prediction.hashCode();
        }

        public String toString() {
            return "GetPlaceDetails(prediction=" + this.prediction + ")";
        }
    }



    /**
     * Wraps one SearchModeVO and compares by it.
     */
    public static final class SetSearchMode extends SearchIntent {
        private final SearchModeVO mode;

        public SetSearchMode(SearchModeVO mode) {
            super();
            // A null mode throws NullPointerException here.
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.mode = mode;
        }

        public final SearchModeVO getMode() {
            return this.mode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchIntent.SetSearchMode)) {
                return false;
            } else {
                SearchIntent.SetSearchMode that = (SearchIntent.SetSearchMode) other;
                if (!Intrinsics.areEqual(this.mode, that.mode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Hash from mode alone, matching equals.
            return this.mode.hashCode();
        }

        public String toString() {
            return "SetSearchMode(mode=" + this.mode + ")";
        }
    }



}
