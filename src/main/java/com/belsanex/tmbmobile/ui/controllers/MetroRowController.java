/*
 * Drives one metro line row: its number, name, favourite toggle, alteration icon and arrow. get
 * binds the widgets once and keeps the controller in the view's tag, and configure reads the
 * cursor's current row into them. The visibility setters and the listener setter return this for
 * chaining. A tap on the favourite button reaches onFavoriteClicked through the binding, which
 * reports to the listener, if one is set.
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
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.ui.views.FlippableCheckButton;

public class MetroRowController {

    /**
     * metroCode is the text currently shown in the number label, and active is the opposite of the
     * button's checked state when the click is handled.
     */
    public interface OnFavoriteClickedListener {
        public void onFavoriteButtonClicked(String metroCode, boolean active);
    }

    @InjectView(R.id.lbl_metro_number)
    TextView mMetroNumberTextView;
    @InjectView(R.id.lbl_metro_name)
    TextView mMetroNameTextView;
    @InjectView(R.id.btn_favorite)
    FlippableCheckButton mFavoriteButton;

    @InjectView(R.id.img_alteration)
    ImageView mAlterationIcon;
    @InjectView(R.id.img_arrow_right)
    ImageView mArrow;

    /**
     * When null, favourite taps are ignored. The listener is held per controller, so a recycled
     * row keeps the listener it was last given.
     */
    private OnFavoriteClickedListener mFavoriteClickedListener;

    public static MetroRowController get(View view) {
        MetroRowController controller = (MetroRowController) view.getTag();
        if (controller == null) {
            controller = new MetroRowController();
            ButterKnife.inject(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Needs the columns metro_code, metro_name, favorite, alteration_number and level in the
     * current row. Any favorite value above 0 checks the button.
     */
    public MetroRowController configure(Cursor cursor) {
        setNumber(cursor.getString(cursor.getColumnIndex("metro_code")));
        setName(cursor.getString(cursor.getColumnIndex("metro_name")));

        boolean isChecked = cursor.getInt(cursor.getColumnIndex("favorite")) > 0;
        mFavoriteButton.setChecked(isChecked);


        int numAlterations = cursor.getInt(cursor.getColumnIndex("alteration_number"));
        MetroAlteration.Level level = MetroAlteration.Level.fromInt(cursor.getInt(cursor.getColumnIndex("level")));

        int iconResource;
        // More than one alteration always shows the generic warning icon whatever the level, and
        // with 0 or 1 the icon comes from the level. For example, 2 alterations give the warning,
        // while 1 gives that level's own icon. The level is converted either way.
        if (numAlterations > 1) {
            iconResource = R.drawable.ic_metro_alteration_warning;
        } else {
            iconResource = level.getIconResource();
        }

        mAlterationIcon.setImageResource(iconResource);

        return this;
    }

    public MetroRowController setNumber(String number) {
        // Null becomes empty text so a reused row never keeps the previous line's number, which
        // onFavoriteClicked later reads back.
        if (number != null) {
            mMetroNumberTextView.setText(number);
        } else {
            mMetroNumberTextView.setText("");
        }
        return this;
    }

    public MetroRowController setName(String name) {
        if (name != null) {
            mMetroNameTextView.setText(name);
        } else {
            mMetroNameTextView.setText("");
        }
        return this;
    }

    /**
     * GONE removes the button from layout, so the neighbouring views take its space.
     */
    public MetroRowController setFavoriteVisible(boolean visible) {
        mFavoriteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public MetroRowController setAlterationVisible(boolean visible) {
        mAlterationIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public MetroRowController setArrowVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the arrow keeps its space and the row content does
        // not shift when it is hidden.
        mArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public TextView getMetroNumberTextView() {
        return mMetroNumberTextView;
    }

    public FlippableCheckButton getFavoriteButton() {
        return mFavoriteButton;
    }

    public MetroRowController setOnFavoriteClickedListener(OnFavoriteClickedListener listener) {
        mFavoriteClickedListener = listener;
        return this;
    }

    /**
     * The code sent is read back from the number label, so it is whatever setNumber last
     * displayed, or "" if the cursor value was null. active is the negation of isChecked at call
     * time, so an unchecked button reports true.
     */
    @OnClick(R.id.btn_favorite)
    public void onFavoriteClicked() {
        if (mFavoriteClickedListener != null) {
            mFavoriteClickedListener.onFavoriteButtonClicked(mMetroNumberTextView.getText().toString(), !mFavoriteButton.isChecked());
        }
    }
}
