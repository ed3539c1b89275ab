package nearby;

import android.content.Context;

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;

/** The texts of the transport filter bar's items. */
public final class NearbyPoiFilterTexts {
    private NearbyPoiFilterTexts() {
    }

    /** What a screen reader says for a filter: its name. */
    public static String getContentDescription(NearbyPoiFilterVO item, Context context) {
        return context.getString(item.getText());
    }
}
