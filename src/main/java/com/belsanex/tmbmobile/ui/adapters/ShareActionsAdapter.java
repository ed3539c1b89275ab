/*
 * Fills a list with the activities that can handle a share intent, each row a TextView with the
 * app's label and a 32dp icon to its left. The public constructor runs the PackageManager query
 * once and hands the result to ArrayAdapter. getView and getName then load labels and icons from
 * that PackageManager when asked.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The apps that can take a share intent, for the app's own share dialog: a row each with the
 * app's icon and label (PackageManager's answer to the intent).
 */
public class ShareActionsAdapter extends ArrayAdapter<ResolveInfo> {

    private final PackageManager packageManager;

    public ShareActionsAdapter(@NonNull Context context, @NonNull Intent shareIntent) {
        this(context, context.getPackageManager().queryIntentActivities(shareIntent, 0));
    }

    private ShareActionsAdapter(Context context, List<ResolveInfo> targets) {
        // Resource 0 because getView builds each row itself instead of inflating a layout.
        super(context, 0, targets);
        packageManager = context.getPackageManager();
    }

    /** The label of the target at the position. */
    public CharSequence getName(int position) {
        // Loads the label again on each call; the position must be below getCount.
        return getItem(position).loadLabel(packageManager);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // 16dp in pixels: at density 2.0 this gives 32px padding at the sides and 16px at the top
        // and bottom.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);
        ResolveInfo info = getItem(position);
        row.setText(info.loadLabel(packageManager));
        android.graphics.drawable.Drawable icon = info.loadIcon(packageManager);
        int size = (int) (32 * getContext().getResources().getDisplayMetrics().density);
        // Needed because setCompoundDrawables draws the icon at its current bounds; 32dp at
        // density 3.0 gives 96 by 96 px.
        icon.setBounds(0, 0, size, size);
        row.setCompoundDrawables(icon, null, null, null);
        return row;
    }
}
