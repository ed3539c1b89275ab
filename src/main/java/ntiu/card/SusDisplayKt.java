/*
 * Turns support data into display values: status and sensory-aid labels from string resources, the
 * template type, the issuer name, the usable profiles, and a number with two appended check
 * letters. The public methods other than statusText all read from a SusDataBO. Where sus or user
 * data is missing, the text and type methods return an empty string or a default instead of null.
 */
package ntiu.card;

import android.content.Context;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusUserBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.resources.ResourceIds2;

public abstract class SusDisplayKt {
    /**
     * Only ACTIVE maps to the active label; every other status gets the not-active text.
     */
    public static final String statusText(SupportStatusBO Status, Context context) {
        switch (Status) {
            case ACTIVE:
                String string2 = context.getString(ResourceIds2.statusActive);
                return string2;
            default:
                String string = context.getString(ResourceIds2.statusNotActive);
                return string;
        }
    }

    /**
     * A missing sus falls back to PVC, which NtiuCardFront draws with the default background.
     */
    public static final SusTemplateTypeBO templateType(SusDataBO SusDataBO) {
        SusBO sus = SusDataBO.getSus();
        return sus != null ? SusKt.getSusTemplateType(sus) : SusTemplateTypeBO.PVC;
    }

    public static final String issuerName(SusDataBO SusDataBO) {
        SusBO sus;
        String issuerName;
        // A null sus and a null issuer name both yield an empty string.
        return ((sus = SusDataBO.getSus()) == null || (issuerName = sus.getIssuerName()) == null) ? "" : issuerName;
    }

    public static final String sensoryAidsText(SusDataBO SusDataBO, Context context) {
        SusUserBO user = SusDataBO.getUser();
        if (user == null) {
            return "";
        }
        String sensoryAidsDesc = user.getSensoryAidsDesc();
        // Upper-casing with Locale.ROOT makes matching case-insensitive regardless of device
        // language, so hearing_aid matches HEARING_AID. Values that match no case are shown
        // unchanged.
        switch (sensoryAidsDesc.toUpperCase(Locale.ROOT)) {
            case "NO_AID":
            case "SENSE AJUDES":
            return context.getString(ResourceIds2.sensoryAidNone);

            case "HEARING_AID":
            return context.getString(ResourceIds2.sensoryAidHearing);

            case "MOBILITY_AID":
            return context.getString(ResourceIds2.sensoryAidMobility);

            case "ALL_AID":
            return context.getString(ResourceIds2.sensoryAidAll);

            case "VISUAL_AID":
            return context.getString(ResourceIds2.sensoryAidVisual);

            case "VISUAL_HEARING_AID":
            return context.getString(ResourceIds2.sensoryAidVisualHearing);

            case "HEARING_MOBILITY_AID":
            return context.getString(ResourceIds2.sensoryAidHearingMobility);

            case "VISUAL_MOBILITY_AID":
            return context.getString(ResourceIds2.sensoryAidVisualMobility);

            default:
            return user.getSensoryAidsDesc();
        }
    }

    public static final List getValidProfiles(SusDataBO SusDataBO) {
        return filterProfiles(SusDataBO.getProfiles());
    }

    /**
     * Builds a new list in input order, dropping profiles whose name is empty or whose end
     * validation date is null.
     */
    private static final List filterProfiles(List list) {
        Iterable<Object> iterable = (Iterable) list;
        List collection = new ArrayList();
        for (Object element : iterable) {
            SusProfileBO it = (SusProfileBO) element;
            if (it.getName().length() <= 0) {
                continue;
            }
            if (!(it.getEndValDate() != null)) {
                continue;
            }
            collection.add(element);
        }
        return collection;
    }

    // Two control letters derived from the number, taken from the 23-letter table.
    private static final String nifLetter(long value) {
        char[] letters = {'T', 'R', 'W', 'A', 'G', 'M', 'Y', 'F', 'P', 'D', 'X', 'B', 'N', 'J', 'Z', 'S', 'Q', 'V', 'H', 'L', 'C', 'K', 'E'};
        // Trace for 12345678: n is 14 ('Z'). Then 12345678 / 23 = 536768, plus 14 plus 1 is
        // 536783, and mod 23 gives 9 ('D'). The result is "DZ", with the second letter placed
        // first.
        int n = ((int) value) % 23;
        int n2 = ((int) value / 23 + n + 1) % 23;
        return String.valueOf(letters[n2]) + String.valueOf(letters[n]);
    }

    public static final String formattedNumber(SusDataBO SusDataBO) {
        SusBO sus = SusDataBO.getSus();
        Number n = sus != null ? sus.getNumber() : null;
        // The digits are followed directly by the letters, so 12345678 becomes 12345678DZ. A
        // missing sus or number gives an empty string.
        return n != null ? n.longValue() + nifLetter(n.longValue()) : "";
    }
}
