/*
 * Turns a single leg step into pieces for the interface: a drawable id and an instruction text,
 * both chosen by the step's relative direction, plus a distance label. formatStepInstruction joins
 * the instruction text, a street preposition where one applies, the street name and the
 * formatStepDistance label into one space-separated line. The icon and the text use the same
 * fallback to "continue" for directions they do not list.
 */
package app.tripplanner.format;

import android.content.Context;

import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO;

import java.util.Arrays;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class LegStepFormatKt {
    /**
     * Get icon for step direction
     */
    public static final int getStepIcon(LegStepBO legStepBO) {
        Intrinsics.checkNotNullParameter(legStepBO, "<this>");

        // Switching on the enum throws NullPointerException if getRelativeDirection returns null.
        // Transfer, enter and exit all share the station icon, and any direction not listed gets
        // the continue icon.
        switch (legStepBO.getRelativeDirection()) {
            case TRANSFER_STATION:
                return DrawableIds.icStation;
            case ENTER_STATION:
            case EXIT_STATION:
                return DrawableIds.icStation;
            case CIRCLE_CLOCKWISE:
                return DrawableIds.icCircleClockwise;
            case CIRCLE_COUNTERCLOCKWISE:
                return DrawableIds.icCircleCounterclockwise;
            case HARD_LEFT:
                return DrawableIds.icHardLeft;
            case TURN_LEFT:
                return DrawableIds.icTurnLeft;
            case RIGHT:
                return DrawableIds.icRight;
            // The constants are used as spelled in the enum. The slight left and slight right
            // turns keep separate icons here, although formatStepInstruction gives them the same
            // text.
            case SLYGHTLY_LEFT:
                return DrawableIds.icSlightlyLeft;
            case SLYGHTLY_RIGHT:
                return DrawableIds.icSlightlyRight;
            case EXIT_LEFT:
                return DrawableIds.icExitLeft;
            case HARD_RIGHT:
                return DrawableIds.icHardRight;
            case TURN_RIGHT:
                return DrawableIds.icTurnRight;
            case EXIT_RIGHT:
                return DrawableIds.icExitRight;
            case UTURN_LEFT:
                return DrawableIds.icUturnLeft;
            case UTURN_RIGHT:
                return DrawableIds.icUturnRight;
            case MERGE:
                return DrawableIds.icMerge;
            case ELEVATOR:
                return DrawableIds.icElevator;
            case DEPART:
                return DrawableIds.icDepart;
            case CONTINUE:
                return DrawableIds.icContinue;
            case LEFT:
                return DrawableIds.icLeft;
            default:
                return DrawableIds.icContinue;
        }
    }

    /**
     * Format step distance
     */
    public static final String formatStepDistance(LegStepBO legStepBO,
                                                  Context context) {
        Intrinsics.checkNotNullParameter(legStepBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same threshold as formatLegDistance: only distances strictly above 1000 show as
        // truncated kilometers, so 2500 gives 2 with the kilometer unit and 1000 gives 1000 with
        // the meter unit.
        if (legStepBO.getDistance() > 1000) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("%d %s", Arrays.copyOf(new Object[]{
                    Integer.valueOf((int) (legStepBO.getDistance() / 1000)),
                    context.getString(StringIds.unitKilometers)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // At 1000 or below, the meter value is truncated, e.g. 87.9 gives 87 with the meter unit.
        String format =
                String.format("%d %s", Arrays.copyOf(new Object[]{
                        Integer.valueOf((int) legStepBO.getDistance()),
                        context.getString(StringIds.unitMeters)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Format step instruction text
     */
    public static final String formatStepInstruction(LegStepBO legStepBO,
                                                     Context context) {
        Intrinsics.checkNotNullParameter(legStepBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = null;
        // Each listed direction maps to one string resource. As in getStepIcon, a null direction
        // throws before any resource lookup.
        switch (legStepBO.getRelativeDirection()) {
            case TRANSFER_STATION:
                string = context.getString(StringIds.stepTransferStation);
                break;
            case ENTER_STATION:
                string = context.getString(StringIds.stepEnterStation);
                break;
            case EXIT_STATION:
                string = context.getString(StringIds.stepExitStation);
                break;
            case CIRCLE_CLOCKWISE:
                string = context.getString(StringIds.stepCircleClockwise);
                break;
            case CIRCLE_COUNTERCLOCKWISE:
                string = context.getString(StringIds.stepCircleCounterclockwise);
                break;
            case HARD_LEFT:
                string = context.getString(StringIds.stepHardLeft);
                break;
            case TURN_LEFT:
                string = context.getString(StringIds.stepTurnLeft);
                break;
            case RIGHT:
                string = context.getString(StringIds.stepRight);
                break;
            // Both slight turns resolve to the same stepSlightly text, so the instruction does not
            // say which side; only the icon does.
            case SLYGHTLY_LEFT:
                string = context.getString(StringIds.stepSlightly);
                break;
            case SLYGHTLY_RIGHT:
                string = context.getString(StringIds.stepSlightly);
                break;
            case EXIT_LEFT:
                string = context.getString(StringIds.stepExitLeft);
                break;
            case HARD_RIGHT:
                string = context.getString(StringIds.stepHardRight);
                break;
            case TURN_RIGHT:
                string = context.getString(StringIds.stepTurnRight);
                break;
            case EXIT_RIGHT:
                string = context.getString(StringIds.stepExitRight);
                break;
            case UTURN_LEFT:
                string = context.getString(StringIds.stepUturnLeft);
                break;
            case UTURN_RIGHT:
                string = context.getString(StringIds.stepUturnRight);
                break;
            case MERGE:
                string = context.getString(StringIds.stepMerge);
                break;
            case ELEVATOR:
                string = context.getString(StringIds.stepElevator);
                break;
            case DEPART:
                string = context.getString(StringIds.stepDepart);
                break;
            case CONTINUE:
                string = context.getString(StringIds.stepContinue);
                break;
            case LEFT:
                string = context.getString(StringIds.stepLeft);
                break;
            // Directions that are not listed fall back to the continue text, matching the icon
            // fallback.
            default:
                string = context.getString(StringIds.stepContinue);
                break;
        }

        Intrinsics.checkNotNull(string);
        StringBuilder sb = new StringBuilder();
        // An empty resolved string adds nothing, so the line does not start with a stray space.
        if (string.length() > 0) {
            sb.append(string).append(" ");
        }

        // Station steps take no street preposition
        if (!Intrinsics.areEqual(string, context.getString(StringIds.stepExitStation)) && !Intrinsics.areEqual(
                string,
                context.getString(StringIds.stepEnterStation)) && !Intrinsics.areEqual(string,
                context.getString(StringIds.stepTransferStation))) {
            // The station check compares the resolved text, not the enum value. Any other
            // direction whose resolved text equals one of the three station strings would also
            // skip the preposition.
            sb.append(context.getString(StringIds.stepStreetPreposition)).append(" ");
        }
        // Example: TURN_LEFT on a 1500 m step gives the turn-left text, the preposition, the
        // street name, then 1 and the kilometer unit, each separated by a space.
        sb.append(legStepBO.getStreetName()).append(" ").append(
                formatStepDistance(legStepBO, context));

        return sb.toString();
    }
}
