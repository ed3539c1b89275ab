/*
 * Binds a bus stop to a reusable list row. get returns the controller cached in the row's tag,
 * binding views with ButterKnife only the first time. configure must follow: it stores the stop
 * and listener in inherited fields, then passes a filtered transfer list, the stop's default short
 * name and the button flags to the base bind.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.ui.listeners.BusStopsListener;

import java.util.ArrayList;
import java.util.List;

public class BusStopItemController extends BaseStationItemController {
    // GET ---------------------------------------------------------------------------------------


    public static BusStopItemController get(View row) {
        BusStopItemController item = (BusStopItemController) row.getTag();
        if (item == null) {
            item = new BusStopItemController();
            ButterKnife.bind(item, row);
            row.setTag(item);
        }

        return item;
    }


    // #############################################################################################
    // CONFIG
    // #############################################################################################


    public BusStopItemController configure(BusStop busStop, BusStopsListener listener,
                                           boolean showSmsButton, boolean showFavButton, Color smsColor) {

        mListener = listener;
        mStop = busStop;

        List<BusTransfer> transfers = new ArrayList<>();

        // Bus transfers with family code 1 or 3 are dropped and all others kept; a bus transfer
        // with family code 2, or a non-bus transfer with code 1, stays in the list.
        for (BusTransfer transfer : busStop.getTransfers()) {
            if (transfer.getOperator() == Operator.BUS &&
                    (transfer.getFamilyCode() == 1 || transfer.getFamilyCode() == 3)) {
                continue;
            } else {
                transfers.add(transfer);
            }
        }
        super.bind(transfers, showSmsButton, showFavButton, smsColor, busStop.getDefaultShortName());

        return this;
    }

    /**
     * Returns false where the metro row returns true, since this row already filters its bus
     * transfers in configure.
     */
    @Override
    protected boolean filterBusTransfers() {
        return false;
    }

    /** A list row shows its transfers collapsed, as the line's station rows do. */
    @Override
    protected boolean isCollapsed() {
        return true;
    }
}
