/*
 * Holds the views of one metro-alert row and fills them from a MetroAlert for a given line code.
 * from reuses the controller stored in the view's tag and binds views only on the first call. bind
 * works out the alteration level for the line, shows its label from a fixed table, the period, the
 * message and an icon for that level.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.AlterationLevel;
import com.belsanex.tmbmobile.model.MetroAlert;

public class AlertItemController {

    /**
     * bind uses AlterationLevel.getValue() as an index into this array, so position n must hold
     * the label for the level whose value is n; for example, value 3 gives the warning label. The
     * strings are read once when the class is initialised.
     */
    private static final String[] levelNames = {
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_none),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_green),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_information),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_warning),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_deviation),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_alert),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_stop),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_gray),
            TMBApp.getInstance().getApplicationContext().getString(R.string.metro_line_alterations_level_tmbinfo),
    };

    @BindView(R.id.tv_incidence_type)
    TextView tvIncidendeType;

    @BindView(R.id.tv_incidence_date)
    TextView tvIncidendeDate;

    @BindView(R.id.tv_incidence_description)
    TextView tvIncidenceDescription;

    @BindView(R.id.iv_indicence_icon)
    ImageView ivIncidenceIcon;

    public static int getLayoutResource() {
        return R.layout.list_item_incidences;
    }

    public static AlertItemController from(View view) {
        AlertItemController controller = (AlertItemController) view.getTag();
        if (controller == null) {
            controller = new AlertItemController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Uses the same mapping as the bus-alert row: ALERT and WARNING share one icon, and 0 means no
     * icon.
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

    public void bind(MetroAlert alert, int lineCode) {
        AlterationLevel alterationLevel = alert.getAlterationLevelForLineCode(lineCode, false);
        // Values 0 to 8 pick a label from the nine entries; any larger value shows an empty type
        // text.
        if (levelNames.length > alterationLevel.getValue()) {
            tvIncidendeType.setText(levelNames[alterationLevel.getValue()]);
        } else {
            tvIncidendeType.setText("");
        }
        tvIncidendeDate.setText(alert.getAlterationPeriodDescription());
        tvIncidenceDescription.setText(alert.getLocalizedMessage());
        updateIcon(alterationLevel);
    }

    private void updateIcon(AlterationLevel alterationLevel) {
        int resource = getIconResource(alterationLevel);
        // On 0 the previous icon of a recycled row is cleared.
        if (resource != 0) {
            ivIncidenceIcon.setImageResource(resource);
        } else {
            ivIncidenceIcon.setImageDrawable(null);
        }
    }
}
