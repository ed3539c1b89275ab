/*
 * Binds one metro entrance row once per view, keeping the controller in the view's tag, and fills
 * it from the cursor's current row. It shows the line code, the entrance name, and the
 * accessibility icon only for adapted entrances.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class MetroEntranceRowController {

    @InjectView(R.id.lbl_metro_number)
    LineCodeTextView mLineCodeTextView;
    @InjectView(R.id.lbl_entrance)
    TextView mEntranceNameTextView;
    @InjectView(R.id.img_accesible_icon)
    ImageView mAccesibleIcon;

    public static MetroEntranceRowController get(View view) {
        MetroEntranceRowController controller = (MetroEntranceRowController) view.getTag();
        if (controller == null) {
            controller = new MetroEntranceRowController();
            ButterKnife.inject(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Reads the cursor at its current position, which must contain metro_line, entrance_name and
     * entrance_adapted. getColumnIndex returns -1 for a missing column, which is no valid index.
     * Any entrance_adapted above 0 shows the icon: 1 is VISIBLE and 0 is GONE.
     */
    public MetroEntranceRowController configure(Cursor cursor) {
        setNumber(cursor.getString(cursor.getColumnIndex("metro_line")));
        setName(cursor.getString(cursor.getColumnIndex("entrance_name")));
        boolean isAdapted = cursor.getInt(cursor.getColumnIndex("entrance_adapted")) > 0;
        mAccesibleIcon.setVisibility(isAdapted ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Unlike the row setters in MetroRowController, a null value is passed straight to setText
     * without substitution.
     */
    public void setNumber(String number) {
        mLineCodeTextView.setText(number);
    }

    public void setName(String name) {
        mEntranceNameTextView.setText(name);
    }
}
