/*
 * Turns customer data into display values: the sensorial aid codes become a comma-separated text
 * of localized labels, and the user profiles are narrowed to those whose validity window contains
 * today's date. describeSensorialAidTypes feeds the customer's code list through translateAidTypes
 * and joins the result, while the profile filter stands alone.
 */
package app.customer2;

import android.content.Context;

import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.resources.ResourceIds;

import app.text.DateHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomerExtensionsKt {

    public static final String describeSensorialAidTypes(CustomerDalbeVanBO customerDalbeVanBO, Context context) {
        Intrinsics.checkNotNullParameter(customerDalbeVanBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List<String> sensorialAidType = customerDalbeVanBO.getSensorialAidType();
        if (sensorialAidType != null) {
            List<String> translateAidTypes = translateAidTypes(sensorialAidType, context);
            if (translateAidTypes != null) {
                // Joins with ", " and no prefix or suffix; a limit of -1 means no truncation, so
                // the "..." marker is never used. Example: codes [VISUAL_AID, HEARING_AID] give
                // the two resource texts separated by a comma and a space.
                String value = CollectionsKt.joinToString(translateAidTypes, ", ", "", "", -1, "...", null);
                if (value != null) {
                    return value;
                }
            }
        }
        // Reached when the customer has no aid list; an empty list also joins to an empty string.
        return "";
    }

    /**
     * Builds one label per input code, keeping input order and length, so the output matches the
     * codes position by position; a null list yields a new empty list.
     */
    public static final List<String> translateAidTypes(List<String> list, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (String str : list) {
                // Upper-casing with Locale.ROOT makes the match case-insensitive without depending
                // on the device language, so "visual_aid" matches VISUAL_AID.
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String string;
                switch (upperCase) {
                    case "NO_AID":
                        string = context.getString(ResourceIds.noAid);
                        break;
                    case "VISUAL_MOBILITY_AID":
                        string = context.getString(ResourceIds.visualMobilityAid);
                        break;
                    case "ALL_AID":
                        string = context.getString(ResourceIds.allAid);
                        break;
                    case "MOBILITY_AID":
                        string = context.getString(ResourceIds.mobilityAid);
                        break;
                    case "VISUAL_AID":
                        string = context.getString(ResourceIds.visualAid);
                        break;
                    // A second code, written without underscores, that resolves to the same label
                    // as NO_AID.
                    case "SENSE AJUDES":
                        string = context.getString(ResourceIds.noAid);
                        break;
                    case "HEARING_MOBILITY_AID":
                        string = context.getString(ResourceIds.hearingMobilityAid);
                        break;
                    case "HEARING_AID":
                        string = context.getString(ResourceIds.hearingAid);
                        break;
                    case "VISUAL_HEARING_AID":
                        string = context.getString(ResourceIds.visualHearingAid);
                        break;
                    // Unknown codes add an empty string rather than being dropped, so a joined
                    // description can contain an empty item between separators.
                    default:
                        string = "";
                        break;
                }
                arrayList.add(string);
            }
            return arrayList;
        }
        return new ArrayList();
    }

    /**
     * Keeps, in original order, the profiles valid today. A profile without a start date is always
     * dropped, one without an end date is kept from its start day on, and one with both dates is
     * kept when today lies between them.
     */
    public static final List<UserProfileBO> filterValidUserProfiles(CustomerDalbeVanBO customerDalbeVanBO) {
        Intrinsics.checkNotNullParameter(customerDalbeVanBO, "<this>");
        // Today is read once, so every profile in the same call is checked against the same date.
        LocalDate localDate = LocalDate.now();
        Iterable iterable = (Iterable) customerDalbeVanBO.getUserProfiles();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            UserProfileBO userProfile = (UserProfileBO) obj;
            Date startValidity = userProfile.getStartValidity();
            LocalDate endDate = null;
            LocalDate startDate;
            if (startValidity != null) {
                startDate = DateHelper.toLocalDate$default(startValidity, null, 1, null);
            } else {
                startDate = null;
            }
            Date endValidity = userProfile.getEndValidity();
            if (endValidity != null) {
                endDate = DateHelper.toLocalDate$default(endValidity, null, 1, null);
            }
            if (startDate == null) {
                continue;
            }
            if (endDate == null) {
                // Open-ended profile: valid from its start date onwards
                if (!localDate.isEqual(startDate) && !localDate.isAfter(startDate))
                    continue;
            } else {
                Intrinsics.checkNotNull(localDate);
                // Inclusive on both ends: a profile ending today is still kept, while one that
                // ended yesterday or starts tomorrow is dropped.
                if (localDate.compareTo(startDate) < 0 || localDate.compareTo(endDate) > 0)
                    continue;
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
