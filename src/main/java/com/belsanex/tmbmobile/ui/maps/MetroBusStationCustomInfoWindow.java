/*
 * An info window view for metro stations, entrances and bus stops. configure fills in the name,
 * picks a metro or bus icon from the descriptor type, and rebuilds a row of line badges followed
 * by company badges. Only line badges are passed to handleTouchEvents, and onClickConfirmed posts
 * a DrawLineRequestedEvent with the clicked view's text on the injected bus. Dependencies are
 * injected at construction except in the layout editor, and views are bound after inflation, so
 * configure needs an inflated instance.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.events.DrawLineRequestedEvent;
import com.belsanex.tmbmobile.utils.LineCodeComparator;
import com.belsanex.tmbmobile.utils.Utils;
import com.squareup.otto.Bus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MetroBusStationCustomInfoWindow extends CustomInfoWindow {
    @Inject Bus mBus;

    @InjectView(R.id.lbl_station_name) TextView mNameTextView;
    @InjectView(R.id.lyt_transfer_list) ViewGroup mTransferList;
    @InjectView(R.id.iv_generic_bus_metro_icon) ImageView mGenericBusMetroIcon;

    public MetroBusStationCustomInfoWindow(Context context) {
        super(context);
        init();
    }

    public MetroBusStationCustomInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MetroBusStationCustomInfoWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Skipped in the layout editor, where the application object graph is not available for
        // injection.
        if (!isInEditMode()) JoTMBe.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void configure(InfoWindowDescriptor descriptor) {
        mNameTextView.setText(descriptor.getName());
        buildGenericBusMetroIcon(descriptor);
        buildTransfersList(descriptor);
    }

    private void buildGenericBusMetroIcon(InfoWindowDescriptor descriptor) {
        // Any other type sets no image, so the icon keeps whatever it showed before.
        switch (descriptor.getType()) {
            case STATION:
            case ENTRANCE:
                mGenericBusMetroIcon.setImageResource(R.drawable.ic_metro_entrance);
                break;
            case STOP:
                mGenericBusMetroIcon.setImageResource(R.drawable.ic_bus_default);
                break;
        }
    }

    private void buildTransfersList(InfoWindowDescriptor descriptor) {
        // Cleared first so that repeated configure calls do not append to the previous badges.
        mTransferList.removeAllViews();
        List<String> transfers = descriptor.getTransfers();

        // Sorts the descriptor's own list in place, so its transfer order changes as well.
        Collections.sort(transfers, new LineCodeComparator());

        for (String lineCode : transfers) {
            View v = Utils.buildMetroLineImage(getContext(), lineCode, 30, 30);

            mTransferList.addView(v);
            handleTouchEvents(v);
        }

        // Companies may be absent, unlike transfers, which are used without a null check.
        if (descriptor.getCompanies() != null) {
            for (String companyCode : descriptor.getCompanies()) {
                View v = Utils.buildCompanyLineImage(getContext(), Company.getFromCode(companyCode), 30, 30);

                mTransferList.addView(v);
            }
        }
    }

    @Override
    public void onClickConfirmed(View v) {
        // The cast assumes that only TextView-based views reach this callback.
        TextView view = (TextView) v;

        mBus.post(new DrawLineRequestedEvent(view.getText().toString()));
    }
}
