/*
 * Renders one station in a metro line's station list: its name, an indicator image tinted with the
 * line colour, and a row of transfer icons for other metro lines and other companies. get binds
 * the widgets once per row view and keeps the controller in the view's tag. The constructor calls
 * JoTMBe.inject, and tapping a metro transfer icon posts a ShowMetroProfileEvent for that line on
 * the event bus. configure must be called with the cursor on the row to render, because the first
 * and last positions change both the indicator image and the name's weight.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.belsanex.tmbmobile.utils.Utils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MetroStationRowController {

    @InjectView(R.id.lbl_station_name)
    TextView mNameTextView;
    @InjectView(R.id.station_indicator)
    ImageView mStationImageView;
    @InjectView(R.id.l_transfer_list)
    LinearLayout mTransferList;
    @InjectView(R.id.metro_transfer_circle)
    View mCircleView;
    /**
     * Read by the transfer icon click listeners at tap time, not when the listeners are created.
     */
    @Inject
    Bus mEventBus;

    public static MetroStationRowController get(View view) {
        MetroStationRowController controller = (MetroStationRowController) view.getTag();
        if (controller == null) {
            controller = new MetroStationRowController();
            ButterKnife.inject(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Runs for every instance, including those built by get, before ButterKnife binds the views.
     */
    public MetroStationRowController() {
        JoTMBe.inject(this);
    }

    public void configure(Context context, Cursor cursor, String metroCode) {

        final String name = cursor.getString(cursor.getColumnIndex("station_name"));
        String transferList = cursor.getString(cursor.getColumnIndex("transfer_list"));
        String companyTransferList = cursor.getString(cursor.getColumnIndex("company_list"));

        // Clears the previous station's icons so a recycled row does not pile them up, because
        // both transfer setters below only append.
        mTransferList.removeAllViews();

        // The terminus rows, first or last in the cursor, get a bold name.
        setName(name, cursor.isFirst() || cursor.isLast());
        setCompanyTransferLines(context, companyTransferList);
        setListTransferLines(context, transferList, metroCode);

        // The line colour is looked up by metroCode and resolved through the view's resources, and
        // it tints whichever indicator drawable is chosen below.
        int color = mStationImageView.getResources().getColor(MapUtils.sMetroLineColors.get(metroCode));

        // Cases are checked in order. First and last stations use the terminus drawables even when
        // they have transfers. A middle station whose transfer_list equals metroCode alone,
        // ignoring case, and whose company list is empty gets the plain station drawable. Anything
        // else shows the circle: on line L1, "L1" with no companies is plain, while "L1,L3" shows
        // the circle.
        if (cursor.isFirst()) {
            mStationImageView.setBackgroundResource(R.drawable.metro_source);
            mCircleView.setVisibility(View.INVISIBLE);
        } else if (cursor.isLast()) {
            mStationImageView.setBackgroundResource(R.drawable.metro_destination);
            mCircleView.setVisibility(View.INVISIBLE);
        } else if (metroCode.equalsIgnoreCase(transferList) && TextUtils.isEmpty(companyTransferList)) {
            mStationImageView.setBackgroundResource(R.drawable.metro_station);
            mCircleView.setVisibility(View.INVISIBLE);
        } else {
            mStationImageView.setBackgroundResource(R.drawable.metro_station_line_circle);
            mCircleView.setVisibility(View.VISIBLE);
        }
        // SRC_ATOP paints the colour over the drawable's opaque pixels only, so the indicator
        // keeps its shape. getBackground returns the drawable just set above.
        mStationImageView.getBackground().setColorFilter(color,
                PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Both branches pass a null family, so the weight is reset on every call and a reused row does
     * not stay bold.
     */
    public void setName(String name, boolean bold) {
        mNameTextView.setText(name);

        if (bold) {
            mNameTextView.setTypeface(null, Typeface.BOLD);
        } else {
            mNameTextView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public void setCompanyTransferLines(Context context, String numbers) {
        // A null list adds nothing, and each comma-separated code becomes one company icon in
        // order, so "a,b" adds two. An empty string still splits into one empty code.
        if (numbers != null) {
            String[] codes = numbers.split(",");

            for (String code : codes) {
                View line = Utils.buildCompanyLineImage(context, Company.getFromCode(code));
                mTransferList.addView(line);
            }
        }
    }

    public void setListTransferLines(Context context, String number, String lineCode) {
        // number must not be null, or split throws NullPointerException, so transfer_list has to
        // be present on every row. These icons are appended after the company icons, because
        // configure adds those first.
        String[] codes = number.split(",");
        mTransferList.setGravity(Gravity.CENTER_VERTICAL);
        for (final String code : codes) {
            // Skips the current line, ignoring case, so it is not shown as its own transfer. For
            // example, "L1,L3" on line L1 adds only L3.
            if (!code.equalsIgnoreCase(lineCode)) {
                final View line = Utils.buildMetroLineImage(context, code);
                // code is final, so each listener captures its own line code and a tap opens that
                // line's profile through the bus.
                line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mEventBus.post(new ShowMetroProfileEvent(code));

                    }
                });

                mTransferList.addView(line);
            }
        }
    }
}
