/*
 * Helpers over trip-planner places: checks for whether a home or work place exists, and an
 * ordering that puts the first home, then the first work, then the rest by alias. They also build
 * display names, match aliases against localized labels, compare two places field by field and
 * shorten text. Home and work labels come from the placeHome and placeWork string resources, and
 * isHomeAlias and isWorkAlias compare aliases against those same strings, ignoring case.
 */
package app.trip.places;

import android.content.Context;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.resources.ResourceIds2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public abstract class PlaceUtils {
    public static final boolean hasHomePlace(List<PlaceBO> places) {
        Intrinsics.checkNotNullParameter(places, "<this>");
        Iterable<PlaceBO> candidates = places;
        boolean found = false;
        // An empty list returns false without iterating. A non-empty list is scanned only until
        // the first HOME entry.
        if ((candidates instanceof Collection) && ((Collection) candidates).isEmpty()) {
            return false;
        }
        for (PlaceBO it : candidates) {
            if (it.getType() == PlaceTypeBO.HOME) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static final boolean hasWorkPlace(List<PlaceBO> places) {
        Intrinsics.checkNotNullParameter(places, "<this>");
        Iterable<PlaceBO> candidates = places;
        boolean found = false;
        // Same scan as hasHomePlace, but looking for WORK.
        if ((candidates instanceof Collection) && ((Collection) candidates).isEmpty()) {
            return false;
        }
        for (PlaceBO it : candidates) {
            if (it.getType() == PlaceTypeBO.WORK) {
                found = true;
                break;
            }
        }
        return found;
    }

    // Home first, then work, then the remaining places sorted by alias
    public static final ArrayList<PlaceBO> sortPlaces(List<PlaceBO> places) {
        Intrinsics.checkNotNullParameter(places, "<this>");
        // Works on a copy, so the caller's list is left as it was; only the copy loses the
        // promoted home and work entries.
        List<PlaceBO> remaining = CollectionsKt.toMutableList((Collection<PlaceBO>) places);
        ArrayList<PlaceBO> resultSorted = new ArrayList<>();
        PlaceBO home = null;
        // Only the first HOME is promoted. Any later HOME entries stay in remaining and are sorted
        // with the others by alias.
        Iterator<PlaceBO> it = places.iterator();
        while (it.hasNext()) {
            PlaceBO candidate = it.next();
            if (candidate.getType() == PlaceTypeBO.HOME) {
                home = candidate;
                break;
            }
        }
        if (home != null) {
            resultSorted.add(home);
            remaining.remove(home);
        }
        PlaceBO work = null;
        // The work search scans the original list again, so it finds the first WORK regardless of
        // where home was.
        Iterator<PlaceBO> it2 = places.iterator();
        while (it2.hasNext()) {
            PlaceBO candidate = it2.next();
            if (candidate.getType() == PlaceTypeBO.WORK) {
                work = candidate;
                break;
            }
        }
        if (work != null) {
            resultSorted.add(work);
            remaining.remove(work);
        }
        // Example: non-home/work aliases Gym and Cafe, input [Gym, Work, Home, Cafe], gives [Home,
        // Work, Cafe, Gym]. compareValues puts null aliases first, and the stable sort keeps ties
        // in input order.
        List<PlaceBO> labeledFavorites = CollectionsKt.sortedWith(remaining, new Comparator<PlaceBO>() {
            @Override
            public final int compare(PlaceBO a, PlaceBO b) {
                return ComparisonsKt.compareValues(a.getAlias(), b.getAlias());
            }
        });
        resultSorted.addAll(labeledFavorites);
        return resultSorted;
    }

    // Same ordering as sortPlaces, but removes home and work from the given list
    public static final ArrayList<PlaceBO> sortPlacesInPlace(ArrayList<PlaceBO> places) {
        Intrinsics.checkNotNullParameter(places, "<this>");
        ArrayList<PlaceBO> resultSorted = new ArrayList<>();
        PlaceBO home = null;
        Iterator<PlaceBO> it = places.iterator();
        while (it.hasNext()) {
            PlaceBO candidate = it.next();
            if (candidate.getType() == PlaceTypeBO.HOME) {
                home = candidate;
                break;
            }
        }
        if (home != null) {
            resultSorted.add(home);
            // Mutates the argument: afterwards the caller's list still holds every other place in
            // its original order, because the alias sort below builds a new list.
            places.remove(home);
        }
        PlaceBO work = null;
        Iterator<PlaceBO> it2 = places.iterator();
        while (it2.hasNext()) {
            PlaceBO candidate = it2.next();
            if (candidate.getType() == PlaceTypeBO.WORK) {
                work = candidate;
                break;
            }
        }
        if (work != null) {
            resultSorted.add(work);
            places.remove(work);
        }
        List<PlaceBO> favorites = CollectionsKt.sortedWith(places, new Comparator<PlaceBO>() {
            @Override
            public final int compare(PlaceBO a, PlaceBO b) {
                return ComparisonsKt.compareValues(a.getAlias(), b.getAlias());
            }
        });
        resultSorted.addAll(favorites);
        return resultSorted;
    }

    public static final String getDisplayName(PlaceBO place, Context context) {
        String string;
        Intrinsics.checkNotNullParameter(place, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Switching on a null type throws NullPointerException, so getType() must be non-null.
        // ADD_HOME and ADD_WORK reuse the home and work labels.
        switch (place.getType()) {
            case HOME:
            case ADD_HOME:
                String str = context.getString(ResourceIds2.placeHome);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                return str;
            case WORK:
            case ADD_WORK:
                String str2 = context.getString(ResourceIds2.placeWork);
                Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                return str2;
            default:
                // Any other type shows its alias, or an empty string when the alias is null.
                String alias = place.getAlias();
                if (alias != null) {
                    string = alias;
                } else {
                    string = "";
                }
                return string;
        }
    }

    public static final boolean isHomeAlias(PlaceBO place, Context context) {
        Intrinsics.checkNotNullParameter(place, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String alias = place.getAlias();
        if (alias != null) {
            // Compares ignoring case against the current locale's home string, so an alias that
            // differs from it only in letter case matches. A null alias never matches.
            return StringsKt.equals(alias, context.getString(ResourceIds2.placeHome), true);
        }
        return false;
    }

    public static final boolean isWorkAlias(PlaceBO place, Context context) {
        Intrinsics.checkNotNullParameter(place, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String alias = place.getAlias();
        if (alias != null) {
            // Same case-insensitive match, against the work string.
            return StringsKt.equals(alias, context.getString(ResourceIds2.placeWork), true);
        }
        return false;
    }

    public static final boolean isSamePlace(PlaceBO current, PlaceBO place) {
        Intrinsics.checkNotNullParameter(current, "<this>");
        Intrinsics.checkNotNullParameter(place, "place");
        // Id, type, alias and address are compared first with null-safe equality. Any difference
        // returns false before coordinates are read.
        if (!Intrinsics.areEqual(current.getId(), place.getId()) || current.getType() != place.getType() || !Intrinsics.areEqual(current.getAlias(), place.getAlias()) || !Intrinsics.areEqual(current.getAddress(), place.getAddress())) {
            return false;
        }
        LocationBO location = current.getLocation();
        Double d = null;
        // Coordinates are boxed so that a missing location becomes null. Two places without
        // locations pass this step, while one with and one without a location do not.
        Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
        LocationBO location1 = place.getLocation();
        if (!Intrinsics.areEqual(longitude, location1 != null ? Double.valueOf(location1.getLongitude()) : null)) {
            return false;
        }
        LocationBO location2 = current.getLocation();
        Double valueOf = location2 != null ? Double.valueOf(location2.getLatitude()) : null;
        LocationBO location3 = place.getLocation();
        if (location3 != null) {
            d = Double.valueOf(location3.getLatitude());
        }
        if (!Intrinsics.areEqual(valueOf, d)) {
            return false;
        }
        return true;
    }

    public static final String truncate(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Keeps characters 0 to 19 inclusive, the first 20, and appends "...". A 25-character text
        // becomes 23 characters, while a text of exactly 20 comes back unchanged.
        return text.length() > 20 ? StringsKt.substring(text, new IntRange(0, 19)) + "..." : text;
    }
}
