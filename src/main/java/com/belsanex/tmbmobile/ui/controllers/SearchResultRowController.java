/*
 * Holds the views of one search-result row and fills them from a database cursor row. get attaches
 * a single controller to each row view through the view's tag. configure reads the line code,
 * name, source, alteration counts and favorite flag from named columns. A favorite tap is reported
 * through OnFavoriteClickedListener with the code, the station flag and the toggled state.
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
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class SearchResultRowController {

    @InjectView(R.id.lbl_bus_number)
    LineCodeTextView mNumberTextView;

    @InjectView(R.id.lbl_bus_name)
    TextView         mBusNameTextView;

    @InjectView(R.id.img_alteration_icon)
    ImageView        mAlterationIcon;

    @InjectView(R.id.btn_favorite)
    FlippableCheckButton mFavoriteButton;

    private OnFavoriteClickedListener mListener;

    /**
     * Because the controller is cached in the view's tag, view binding runs once per row view; a
     * reused row view gets its existing controller back and only needs configure again. A tag of
     * another type throws ClassCastException.
     */
    public static SearchResultRowController get(View view) {
        SearchResultRowController controller = (SearchResultRowController) view.getTag();
        if (controller == null) {
            controller = new SearchResultRowController();
            ButterKnife.inject(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    public SearchResultRowController configure(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, so the cursor must contain every column
        // read here.
        setNumber(cursor.getString(cursor.getColumnIndex("bus_code")));
        setName(cursor.getString(cursor.getColumnIndex("name")));

        // Check if it's a metro line or a bus line
        String source = cursor.getString(cursor.getColumnIndex("source"));
        // A null source value makes equals throw NullPointerException; any value other than "BUS"
        // is treated as non-bus.
        boolean isBusLine = source.equals("BUS");
        
        // Check alteration levels
        int alterationLevel   = cursor.getInt(cursor.getColumnIndex("alteration_level"));
        int alterationsNumber = cursor.getInt(cursor.getColumnIndex("alteration_number"));

        mNumberTextView.setIsBusStation(!isBusLine);
        // More than one alteration always shows the warning level. For example, level 0 with
        // alteration_number 2 displays WARNING, while a single alteration displays its own level.
        setAlterationLevel(alterationsNumber > 1 ? BusAlteration.Level.WARNING.getValue() : alterationLevel);

        // Favorite
        mFavoriteButton.setChecked((cursor.getInt(cursor.getColumnIndex("favorite")) > 0));
        return this;
    }

    public void setNumber (String number) {
        mNumberTextView.setText(number);
    }

    public void setName (String name) {
        mBusNameTextView.setText(name);
    }

    public SearchResultRowController setFavoriteVisible (boolean visible) {
        mFavoriteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnFavoriteClickedListener (OnFavoriteClickedListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.btn_favorite)
    public void onFavoriteClicked() {
        // The last argument is the inverse of the current checked state, so a button that is
        // checked reports false.
        if (mListener != null)
            mListener.onFavoriteButtonClicked (mNumberTextView.getText().toString(), mNumberTextView.isBusStation(), !mFavoriteButton.isChecked());
    }

    public void setAlterationLevel (int levelValue) {
        setAlterationLevel(BusAlteration.Level.fromInt(levelValue));
    }

    /**
     * Only NO_ALTERATION hides the icon; every other level shows it with that level's icon
     * resource.
     */
    public void setAlterationLevel (BusAlteration.Level level) {
        switch (level) {
            case NO_ALTERATION:
                mAlterationIcon.setVisibility(View.GONE);
                break;
            default:
                mAlterationIcon.setVisibility(View.VISIBLE);
                mAlterationIcon.setImageResource(level.getIconResource());
        }
    }

    public interface OnFavoriteClickedListener {
        void onFavoriteButtonClicked (String code, boolean isBusStation, boolean newValue);
    }
}
