/*
 * Holds the views of one bus-alert row and fills them from a BusAlert. from reuses the controller
 * stored in the row view's tag and binds views only the first time, so a recycled row keeps a
 * single controller. bind stores the alert and the listener, and go2IncidenceMap reads both when
 * the row's map link is tapped, so bind must run before any tap.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.AlterationLevel;
import com.belsanex.tmbmobile.model.BusAlert;

import listeners.IncidenceMapListener;

import utils.DateFormatter;

public class AlertBusItemController {

    @BindView(R.id.tv_bus_incidence_type)
    TextView tvBusIncidenceType;

    @BindView(R.id.tv_bus_incidence_date)
    TextView tvBusIncidenceDate;

    @BindView(R.id.tv_bus_incidence_description)
    TextView tvBusIncidenceDescription;

    @BindView(R.id.iv_bus_incidence_icon)
    ImageView ivBusIncidenceIcon;

    private BusAlert alert;
    private IncidenceMapListener listener;

    public static AlertBusItemController from(View view) {
        // The cast expects the tag, when it is set, to be an AlertBusItemController.
        AlertBusItemController controller = (AlertBusItemController) view.getTag();
        if (controller == null) {
            controller = new AlertBusItemController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * ALERT and WARNING share one icon; any other level returns 0, which updateIcon turns into an
     * empty image. A null level makes the switch throw a NullPointerException.
     */
    private int getIconResource(AlterationLevel level) {
        switch (level) {
            case ALERT:
            case WARNING:
                return R.drawable.ic_line_alteration_warning;
            case DEVIATION:
                return R.drawable.ic_bus_alteration_deviation;
            case STOP:
                return R.drawable.ic_bus_alteration_stop;
            default:
                return 0;
        }
    }

    public void bind(Context context, BusAlert alert, IncidenceMapListener listener) {
        this.alert = alert;
        this.listener = listener;
        tvBusIncidenceType.setText(alert.getAlterationLabel());
        tvBusIncidenceDate.setText(alert.getAlterationPeriod());
        DateFormatter.setText(context, tvBusIncidenceDescription, alert.getLocalizedMessage());
        updateIcon(alert.getAlterationLevel());
    }

    private void updateIcon(AlterationLevel alterationLevel) {
        int resource = getIconResource(alterationLevel);
        // On 0 the image is cleared, so a recycled row does not keep the icon of its previous
        // alert.
        if (resource != 0) {
            ivBusIncidenceIcon.setImageResource(resource);
        } else {
            ivBusIncidenceIcon.setImageDrawable(null);
        }
    }

    /**
     * With no id given, the ViewBinding attaches this method to the tv_bus_incidence_show_map
     * view.
     */
    @OnClick
    public void go2IncidenceMap() {
        listener.onShowIncidenceMap(alert);
    }

}
