package utils;

import android.view.View;

import com.belsanex.tmbmobile.R;

import tooltip.AnchorTarget;

/**
 * The tooltip tour's areas over the support tabs (DalbeVanSupportsMainFragment): the first tab
 * (NTIU cards) opens the tour, the last tab (WUS virtual cards) closes it.
 */
public final class TooltipTargets {

    private TooltipTargets() {
    }

    public static AnchorTarget createFirstTabTarget(View tabView) {
        AnchorTarget target = new AnchorTarget(tabView);
        target.textRes = R.string.dalbevan_supports_tab_ntiu;
        return target;
    }

    public static AnchorTarget createLastTabTarget(View tabView) {
        AnchorTarget target = new AnchorTarget(tabView);
        target.textRes = R.string.dalbevan_supports_tab_wus;
        return target;
    }
}
