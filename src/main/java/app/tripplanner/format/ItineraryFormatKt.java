/*
 * Formats trip-planner itineraries and legs for display. Durations in seconds are split into whole
 * hours and minutes and rendered with unit strings resolved from the given Context. Distances
 * switch from meters to truncated kilometers above 1000, places become map LatLng points, and each
 * leg gets a color from its route color or from a fallback based on its mode. Each text result is
 * built with String.format, and its non-null result is asserted through
 * checkNotNullExpressionValue to satisfy Kotlin's non-null contract.
 */
package app.tripplanner.format;

import android.content.Context;
import android.graphics.Color;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO;

import java.util.Arrays;

import app.resources.ColorRes;
import app.resources.StringIds;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItineraryFormatKt {
    public static final String formatVoDuration(PlanItinararyVO planItinararyVO,
                                                Context context) {
        Intrinsics.checkNotNullParameter(planItinararyVO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String str;

        // hours uses integer truncation, and minutes is the leftover seconds in float arithmetic,
        // divided by 60 and truncated. Example: 5400 gives 1 hour and 30 minutes, while 3659 gives
        // 1 hour and 0 minutes, dropping the 59 seconds.
        int hours = (int) (planItinararyVO.getDuration() / 3600);
        int minutes =
                (int) (planItinararyVO.getDuration() % 3600.0F / 60);
        // Every case except both parts positive lands here. str starts empty, so a negative
        // duration, which matches none of the inner branches, returns "".
        if (hours <= 0 || minutes <= 0) {
            str = "";
            // Whole hours with no leftover minutes, e.g. 7200 gives 2 followed by the hours unit.
            if (hours > 0 && minutes == 0) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format("%d %s", Arrays.copyOf(new Object[]{
                        Integer.valueOf(hours), context.getString(StringIds.unitHours)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                str = format;
            } else {
                // Under an hour: 90 gives 1 followed by the minutes unit, and the remaining 30
                // seconds are not shown.
                if (hours == 0 && minutes > 0) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String format =
                            String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(minutes),
                                    context.getString(StringIds.unitMinutes)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    str = format;
                } else {
                    // Zero hours and zero minutes means under 60 seconds, so the raw duration is
                    // shown in seconds, e.g. 45 gives 45 followed by the seconds unit.
                    if (hours == 0 && minutes == 0) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        String format =
                                String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf((int) planItinararyVO.getDuration()),
                                        context.getString(StringIds.unitSeconds)}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        str = format;
                    }
                }
            }
        } else {
            // Both parts positive, e.g. 5400 gives 1, the hours unit, 30, the minutes unit.
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s %d %s", Arrays.copyOf(new Object[]{Integer.valueOf(hours),
                            context.getString(StringIds.unitHours), Integer.valueOf(minutes),
                            context.getString(StringIds.unitMinutes)}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        return str;
    }

    /**
     * Applies the same rules as formatVoDuration to a leg, written as a flat else-if chain. A
     * negative duration matches no branch and returns "".
     */
    public static final String formatLegDuration(PlanItinararyLegBO planItinararyLegBO,
                                                 Context context) {
        Intrinsics.checkNotNullParameter(planItinararyLegBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int hours = (int) (planItinararyLegBO.getDuration() / 3600);
        int minutes = (int) (planItinararyLegBO.getDuration() % 3600.0F / 60);
        String str = "";
        // e.g. 3900 gives 1 hour and 5 minutes, with both units shown.
        if (hours > 0 && minutes > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("%d %s %d %s", Arrays
                    .copyOf(new Object[]{Integer.valueOf(hours), context.getString(StringIds.unitHours),
                            Integer.valueOf(minutes), context.getString(StringIds.unitMinutes)}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours > 0 && minutes == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(hours),
                            context.getString(StringIds.unitHours)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours == 0 && minutes > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(minutes),
                            context.getString(StringIds.unitMinutes)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours == 0 && minutes == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf((int) planItinararyLegBO.getDuration()),
                            context.getString(StringIds.unitSeconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        return str;
    }

    /**
     * Works like formatVoDuration, except that when both hours and minutes are present it leaves
     * out the minutes unit: 5400 gives 1, the hours unit, then 30. The single-part and seconds
     * cases keep their unit.
     */
    public static final String formatVoDurationShort(PlanItinararyVO planItinararyVO,
                                                     Context context) {
        Intrinsics.checkNotNullParameter(planItinararyVO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same truncating split as formatVoDuration, so 3659 still shows only 1 and the
        // hours unit.
        int hours = (int) (planItinararyVO.getDuration() / 3600);
        int minutes =
                (int) (planItinararyVO.getDuration() % 3600.0F / 60);
        String str = "";
        if (hours > 0 && minutes > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("%d %s %d", Arrays.copyOf(new Object[]{
                    Integer.valueOf(hours), context.getString(StringIds.unitHours),
                    Integer.valueOf(minutes)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours > 0 && minutes == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(hours),
                            context.getString(StringIds.unitHours)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours == 0 && minutes > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(minutes),
                            context.getString(StringIds.unitMinutes)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        } else if (hours == 0 && minutes == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format =
                    String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf((int) planItinararyVO.getDuration()),
                            context.getString(StringIds.unitSeconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        return str;
    }

    /**
     * Copies latitude and longitude unchanged into a Maps LatLng for map drawing.
     */
    public static final LatLng toLatLng(PlanItinararyPlaceBO planItinararyPlaceBO) {
        Intrinsics.checkNotNullParameter(planItinararyPlaceBO, "<this>");
        return new LatLng(planItinararyPlaceBO.getLatitude(),
                planItinararyPlaceBO.getLongitude());
    }

    public static final String formatLegDistance(PlanItinararyLegBO planItinararyLegBO,
                                                 Context context) {
        Intrinsics.checkNotNullParameter(planItinararyLegBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Double distance = planItinararyLegBO.getDistance();
        // A null distance throws from checkNotNull before any formatting is done.
        Intrinsics.checkNotNull(distance);
        // Only distances strictly above 1000 meters are shown as truncated kilometers: 1999 gives
        // 1 with the kilometer unit, while exactly 1000 stays 1000 with the meter unit.
        if (distance > 1000) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("%d %s", Arrays.copyOf(new Object[]{
                    (int) (planItinararyLegBO.getDistance() / 1000),
                    context.getString(StringIds.unitKilometers)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Meters are truncated to an int, so 12.7 shows as 12.
        String format =
                String.format("%d %s", Arrays.copyOf(new Object[]{
                        Integer.valueOf((int) planItinararyLegBO.getDistance().doubleValue()),
                        context.getString(StringIds.unitMeters)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Returns a color int for drawing the leg, resolved either from a color resource or from the
     * leg's route color.
     */
    public static final int getLegColor(PlanItinararyLegBO planItinararyLegBO,
                                        Context context) {
        Intrinsics.checkNotNullParameter(planItinararyLegBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing, empty or "0" route color falls back to a resource color: the walk color for
        // Walk legs and the default leg color for any other mode.
        if (planItinararyLegBO.getRouteColor() == null || Intrinsics.areEqual(
                planItinararyLegBO.getRouteColor(),
                "") || Intrinsics.areEqual(planItinararyLegBO.getRouteColor(), "0")) {
            return planItinararyLegBO.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk ? ContextCompat.getColor(
                    context, ColorRes.walkLeg) : ContextCompat.getColor(context, ColorRes.defaultLeg);
        }
        String routeColor = planItinararyLegBO.getRouteColor();
        Intrinsics.checkNotNull(routeColor);
        // Empty strings were handled above, so charAt(0) is in range. A bare hex code gets a '#'
        // prefix for Color.parseColor, and it is written back through setRouteColor, which changes
        // the leg passed in. parseColor below reads the color back through getRouteColor.
        if (routeColor.charAt(0) != '#') {
            planItinararyLegBO.setRouteColor("#" + planItinararyLegBO.getRouteColor());
        }
        // A non-null, non-zero getRouteColorInt takes priority. Otherwise the string is parsed,
        // and Color.parseColor throws IllegalArgumentException for text it cannot read as a color.
        Integer routeColorInt = planItinararyLegBO.getRouteColorInt();
        return (routeColorInt != null && routeColorInt.intValue() != 0) ? routeColorInt.intValue() :
                Color.parseColor(planItinararyLegBO.getRouteColor());
    }
}
