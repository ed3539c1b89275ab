package cards;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

/** Another name of support.CardInfo, for the callers that import it from here. */
public class CardInfo extends cardinfo.CardInfo {
    public CardInfo(SusDataBO susData) {
        super(susData);
    }
}
