/*
 * Shows a line's icon and, as "source / destination" texts, the routes whose direction id is 1,
 * reading the Bus from the "bus" extra that createIntent sets. Nothing is bound when the extra is
 * missing, and only the icon is bound when the route list is missing.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class BusInfoDoubleDestinationActivity extends BaseToolbarBackActivity {

    @BindView(R.id.view_line_icon)
    LineIconView mViewLineIcon;
    @BindView(R.id.tv_dest_1)
    TextView mTvDest1;
    @BindView(R.id.tv_dest_2)
    TextView mTvDest2;

    @Override
    protected String getName() {
        return "L\u00ednia amb doble destinaci\u00f3";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_info_double_destination);
        ButterKnife.bind(this);

        setTitle(R.string.metro_line_with_double_destination_label);

        Bus bus = (Bus) getIntent().getSerializableExtra("bus");
        bindRoutes(bus);
    }

    public static Intent createIntent(Activity activity, Bus bus) {
        Intent intent = new Intent(activity, BusInfoDoubleDestinationActivity.class);
        intent.putExtra("bus", bus);
        return intent;
    }

    private void bindRoutes(Bus bus) {
        if (bus != null) {
            mViewLineIcon.setBus(bus);
            if (bus.getBusRoutes() != null) {
                for (BusRoute busRoute : bus.getBusRoutes()) {
                    if (busRoute.getDirectionId() == 1) {
                        String txt = busRoute.getSource() + " / " + busRoute.getDestination();
                        // While the first text is empty a matching route fills it, and each later
                        // match writes the second text, so with three matching routes the third
                        // replaces the second.
                        if (TextUtils.isEmpty(mTvDest1.getText())) mTvDest1.setText(txt);
                        else mTvDest2.setText(txt);
                    }
                }
            }
        }
    }
}
