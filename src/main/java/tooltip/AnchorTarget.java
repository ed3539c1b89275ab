package tooltip;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen area the tooltips screen (TooltipsActivity) leaves uncovered and points at, with the
 * text shown beside it: a string resource (textRes), or a message and a list of items. It goes
 * to that screen in the intent, so it keeps the area's numbers, not the view.
 */
public class AnchorTarget implements Serializable {

    public int left;
    public int top;
    public int width;
    public int height;
    /** The text shown by the area; 0 for none. */
    public int textRes;
    public String message = "";
    public List<TooltipItem> items = new ArrayList<>();
    /** The text goes in a scrolling box (a long list of items). */
    public boolean verticalScroll;

    public AnchorTarget(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /** The view's area on the screen as it stands now (it must be laid out). */
    public AnchorTarget(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        width = view.getWidth();
        height = view.getHeight();
    }

    public String getMessage() {
        return message;
    }

    public List<TooltipItem> getItems() {
        return items;
    }

    public boolean isVerticalScroll() {
        return verticalScroll;
    }
}
