/*
 * Holds the views of one bus list row and fills them from a cursor row with the columns bus_code,
 * bus_name, alteration_number, alteration_level and favorite. get creates the controller once per
 * row view and caches it in the view's tag, so a recycled row reuses it; configure then writes the
 * text, the alteration icon and the favorite state. Clicks on the favorite button come back
 * through onFavoriteClicked and are passed to an optional listener together with the row's bus
 * code.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.ui.views.FlippableCheckButton;

/**
 * Bus Row Controller
 */
public class BusRowController {
    @InjectView(R.id.lbl_bus_number)
    TextView mNumberTextView;

    @InjectView(R.id.lbl_bus_name)
    TextView mBusNameTextView;

    @InjectView(R.id.img_alteration_icon)
    ImageView mAlterationIcon;

    @InjectView(R.id.btn_favorite)
    FlippableCheckButton mFavoriteButton;

    /**
     * Optional; while it is null, favorite clicks are ignored.
     */
    private OnFavoriteClickedListener mListener;

    /**
     * Precondition: the root's tag is either unset or already a BusRowController, otherwise the
     * cast throws ClassCastException. Only the first call for a view pays for the view lookups.
     */
    public static BusRowController get(View root) {
        BusRowController c = (BusRowController) root.getTag();
        if (c == null) {
            c = new BusRowController();
            ButterKnife.inject(c, root);
            root.setTag(c);
        }

        return c;
    }

    public BusRowController configure(Cursor cursor) {
        setNumber(cursor.getString(cursor.getColumnIndex("bus_code")));
        setName(cursor.getString(cursor.getColumnIndex("bus_name")));
        // Example: alteration_number 3 gives the WARNING level whatever alteration_level holds;
        // with 1 or 0 the stored alteration_level column is used as is.
        final int alterationNumber = cursor.getInt(cursor.getColumnIndex("alteration_number"));
        // More than one alteration is always shown as a warning
        final int alterationLevel = (alterationNumber > 1) ? BusAlteration.Level.WARNING.getValue() : cursor.getInt(cursor.getColumnIndex("alteration_level"));
        setAlterationLevel(alterationLevel);
        // Any positive favorite value counts as checked; 0 or a negative value leaves the button
        // unchecked.
        mFavoriteButton.setChecked(cursor.getInt(cursor.getColumnIndex("favorite")) > 0);
        return this;
    }

    public BusRowController setNumber(String number) {
        mNumberTextView.setText(number);
        return this;
    }

    public BusRowController setName(String name) {
        mBusNameTextView.setText(name);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so the row's layout reclaims the button's space.
     */
    public BusRowController setFavoriteVisible(boolean visible) {
        mFavoriteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Converts the stored number with BusAlteration.Level.fromInt and delegates to the enum
     * overload, which decides visibility.
     */
    public BusRowController setAlterationLevel(int level) {
        setAlterationLevel(BusAlteration.Level.fromInt(level));
        return this;
    }

    public void setOnFavoriteClickedListener(OnFavoriteClickedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * NO_ALTERATION hides the icon with GONE so it takes no space; every other level shows it with
     * that level's icon.
     */
    public void setAlterationLevel(BusAlteration.Level level) {
        switch (level) {
            case NO_ALTERATION:
                mAlterationIcon.setVisibility(View.GONE);
                break;
            default:
                mAlterationIcon.setVisibility(View.VISIBLE);
                mAlterationIcon.setImageResource(level.getIconResource());
        }
    }

    @OnClick(R.id.btn_favorite)
    public void onFavoriteClicked() {
        if (mListener != null) {
            // Passes the bus code as shown in the number label and the opposite of the button's
            // current checked state; the button's own state is not changed here.
            mListener.onFavoriteButtonClicked(mNumberTextView.getText().toString(), !mFavoriteButton.isChecked());
        }
    }

    public interface OnFavoriteClickedListener {
        void onFavoriteButtonClicked(String busCode, boolean isChecked);
    }
}
