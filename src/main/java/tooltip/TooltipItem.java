package tooltip;

import java.io.Serializable;

/** One row of a tooltip's list: an icon and a date text (HTML allowed). */
public class TooltipItem implements Serializable {

    private final int iconRes;
    private final String date;

    public TooltipItem(int iconRes, String date) {
        this.iconRes = iconRes;
        this.date = date;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getDate() {
        return date;
    }
}
