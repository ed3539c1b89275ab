package p3;

import android.view.View;

import tooltip.AnchorTarget;

/**
 * The NTIU landing's accessibility anchors (DalbevanSupportsNtiuFragment): the screen area of its
 * close button and of its link, in the form the tooltip screens take.
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    public static AnchorTarget anchorForButton(View button) {
        AnchorTarget target = new AnchorTarget(button);
        target.message = button.getContentDescription() != null ? button.getContentDescription().toString() : "";
        return target;
    }

    public static AnchorTarget anchorForLink(android.widget.TextView link) {
        AnchorTarget target = new AnchorTarget(link);
        target.message = link.getText().toString();
        return target;
    }
}
