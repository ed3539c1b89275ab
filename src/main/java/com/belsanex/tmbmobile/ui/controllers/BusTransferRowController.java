/*
 * Shows one transfer line in a row: its code, its name and an alteration icon chosen by company. A
 * BusTransferModel captures the row's columns from a cursor, and configure reads only that model,
 * choosing one of three layouts: metro lines, bus lines, or other companies shown by their icon.
 * from binds a fresh controller to a view on every call and does not cache it in the tag.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

/**
 * Bus Transfer Row Controller
 */
public class BusTransferRowController {

    @InjectView(R.id.tv_bus_line_code)
    LineCodeTextView mTvBusLineCode;

    @InjectView(R.id.tv_bus_line_name)
    TextView mTvBusLineName;

    @InjectView(R.id.iv_alteration)
    ImageView mIvAlteration;

    /**
     * Each call runs the view lookups again; callers that recycle views must keep the returned
     * controller themselves.
     */
    public static BusTransferRowController from(View view) {
        BusTransferRowController controller = new BusTransferRowController();
        ButterKnife.inject(controller, view);
        return controller;
    }

    public BusTransferRowController configure(BusTransferModel model) {
        final Company company = model.getCompany();
        // The company picks the icon family: metro and bus use their own alteration levels, and
        // every other company is drawn as its icon resource behind an empty code.
        switch (company) {
            case METRO:
                final MetroAlteration.Level metroLevel = MetroAlteration.Level.fromInt(model.getAlterationLevel());
                mTvBusLineCode.setText(model.getCode());
                mTvBusLineName.setText(model.getName());
                final int alterationNumber = model.getAlterationNumber();
                // Metro rows always show the icon: with 2 or more alterations it is the metro
                // warning drawable, otherwise the icon of the parsed level.
                final int alterationResource = (alterationNumber > 1) ? R.drawable.ic_metro_alteration_warning : metroLevel.getIconResource();
                mIvAlteration.setVisibility(View.VISIBLE);
                mIvAlteration.setImageResource(alterationResource);
                break;
            case BUS:
                final BusAlteration.Level busLevel = BusAlteration.Level.fromInt(model.getAlterationLevel());
                mTvBusLineCode.setText(model.getCode());
                mTvBusLineName.setText(model.getName());
                // Bus rows hide the icon only when the level is NO_ALTERATION. The image is still
                // chosen, so 2 or more alterations set the warning drawable even when the level is
                // NO_ALTERATION and the icon stays hidden.
                mIvAlteration.setVisibility(busLevel == BusAlteration.Level.NO_ALTERATION ? View.GONE : View.VISIBLE);
                final int busAlterationNumber = model.getAlterationNumber();
                final int busAlterationResource = (busAlterationNumber > 1) ? R.drawable.ic_bus_alteration_warning : busLevel.getIconResource();
                mIvAlteration.setImageResource(busAlterationResource);
                break;
            default:
                // Other companies clear the code text, show the company icon as the code's
                // background and move the code into the name label; the alteration icon is left as
                // it was.
                mTvBusLineCode.setText("");
                mTvBusLineCode.setBackgroundResource(company.getIconResource());
                mTvBusLineName.setText(model.getCode());
                break;
        }
        return this;
    }

    /**
     * Copy of one cursor row, so configure no longer depends on where the cursor points after
     * construction.
     */
    public static class BusTransferModel {
        String code;
        Company company;
        String name;
        int alterationLevel;
        int alterationNumber;

        /**
         * Reads the columns code, company_code, name, alteration_level and alteration_number by
         * name; the company code is mapped to a Company through Company.getFromCode.
         */
        private BusTransferModel(Cursor cursor) {
            code = cursor.getString(cursor.getColumnIndex("code"));
            company = Company.getFromCode(cursor.getString(cursor.getColumnIndex("company_code")));
            name = cursor.getString(cursor.getColumnIndex("name"));
            alterationLevel = cursor.getInt(cursor.getColumnIndex("alteration_level"));
            alterationNumber = cursor.getInt(cursor.getColumnIndex("alteration_number"));
        }

        public String getCode() {
            return code;
        }

        public Company getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }

        public int getAlterationLevel() {
            return alterationLevel;
        }

        public int getAlterationNumber() {
            return alterationNumber;
        }
    }
}
