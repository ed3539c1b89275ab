package cardhelpers;

import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt;

import support.CardInfo;

/** The trip in progress on a read card (its last trip, while it is under way). */
public final class CardInfoHelper {
    private CardInfoHelper() {
    }

    public static boolean isInProgress(CardInfo cardInfo) {
        return SupportKt.isTravellingNow(cardInfo.getSusData());
    }

    /** The company of the trip's last stage. */
    public static String getTripTitle(CardInfo cardInfo) {
        LastTripBO lastTrip = cardInfo.getSusData().getLastTrip();
        if (lastTrip == null || lastTrip.getStages().isEmpty()) {
            return "";
        }
        StageBO stage = lastTrip.getStages().get(lastTrip.getStages().size() - 1);
        return stage.getCompanyName() == null ? "" : stage.getCompanyName();
    }

    /** When the trip began. */
    public static String getTripSubtitle(CardInfo cardInfo) {
        String start = SupportKt.getFirstStageDatetime(cardInfo.getSusData());
        return start == null ? "" : start;
    }
}
