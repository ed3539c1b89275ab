/*
 * Shows the side menu's items, one row_main_menu_item row each. Any recycled row is reused, and
 * MainMenuRowViewController fills it from the item at that position.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MainMenuItem;
import com.belsanex.tmbmobile.ui.controllers.MainMenuRowViewController;

import java.util.List;

/** The side menu's options, one row each (MainMenuRowViewController: icon, title, count, arrow). */
public class MainMenuAdapter extends ArrayAdapter<MainMenuItem> {

    public MainMenuAdapter(@NonNull Context context, @NonNull List<MainMenuItem> items) {
        // getView inflates its own rows, so ArrayAdapter's default binding of this layout never
        // runs.
        super(context, R.layout.row_main_menu_item, items);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A non-null convertView is reused as it is, since this adapter only ever makes
        // row_main_menu_item rows.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_main_menu_item, parent, false);
        MainMenuRowViewController.get(row).configure(getItem(position));
        return row;
    }
}
