/*
 * Maps an AlterationLevelBO to two display values: a localized label read through the Context from
 * StringIds, and a DrawableIds background for that level. The bus and metro alert helpers in this
 * package call it and pass flags that pick the wording variant. Neither method keeps state.
 */
package app.transport.alerts;

import android.content.Context;

import com.melnenex.domain.usecase.models.transportInfo.AlterationLevelBO;

import app.resources.DrawableIds;
import app.resources.StringIds;

public abstract class AlterationLevelUtils {
    // Warnings have their own wording for lines, with an optional detailed variant.
    public static final String getAlterationLevelText(AlterationLevelBO alterationLevel, boolean isLine, boolean isDetailed, Context context) {
        // A null level is read as no alteration, so callers can pass a line's unset level. The
        // same text is the fallback for any constant not listed below.
        if (alterationLevel == null) {
            return context.getString(StringIds.alterationNone);
        }
        switch (alterationLevel) {
            case NONE:
                String string = context.getString(StringIds.alterationNone);
                return string;
            case GREEN:
                String string2 = context.getString(StringIds.alterationGreen);
                return string2;
            case TMBINFO:
                String string3 = context.getString(StringIds.alterationTmbInfo);
                return string3;
            case INFORMATION:
                String string4 = context.getString(StringIds.alterationInformation);
                return string4;
            case GRAY:
                String string5 = context.getString(StringIds.alterationGray);
                return string5;
            case WARNING:
                if (isLine) {
                    // isDetailed is read only here, for a line WARNING. Every other level ignores
                    // both flags.
                    if (isDetailed) {
                        String string6 = context.getString(StringIds.alterationWarningLineDetailed);
                        return string6;
                    }
                    String string7 = context.getString(StringIds.alterationWarningLine);
                    return string7;
                }
                String string8 = context.getString(StringIds.alterationWarning);
                return string8;
            case ALERT:
                String string9 = context.getString(StringIds.alterationAlert);
                return string9;
            case STOP:
                String string10 = context.getString(StringIds.alterationStop);
                return string10;
            case DEVIATION:
                String string11 = context.getString(StringIds.alterationDeviation);
                return string11;
            default:
                String string12 = context.getString(StringIds.alterationNone);
                return string12;
        }
    }

    /**
     * The level must not be null, because a switch on a null enum throws NullPointerException; the
     * metro helpers check for null before calling. Several levels share one background: NONE,
     * GREEN, TMBINFO and INFORMATION use the normal one, and ALERT and STOP use the alert one.
     */
    public static final int getAlterationLevelColor(AlterationLevelBO alterationLevel) {
        switch (alterationLevel) {
            case NONE:
            case GREEN:
            case TMBINFO:
            case INFORMATION:
                return DrawableIds.alterationLevelNormal;
            case GRAY:
                return DrawableIds.alterationLevelGray;
            case WARNING:
                return DrawableIds.alterationLevelWarning;
            case ALERT:
            case STOP:
                return DrawableIds.alterationLevelAlert;
            // DEVIATION is not listed, so it lands here and gets the normal background, as does
            // any other unlisted constant.
            default:
                return DrawableIds.alterationLevelNormal;
        }
    }
}
