/*
 * Lists every metro alteration type, then every bus alteration type, in one ArrayAdapter. Each row
 * is built in code as a TextView that shows the type's title with its icon on the left, so no row
 * layout is inflated.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.model.AlterationType;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.MetroAlteration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The icon guide: every metro and bus alteration type, a row each with its icon and title (the
 * types' own resources).
 */
public class AlterationTypesAdapter extends ArrayAdapter<AlterationType> {

    public AlterationTypesAdapter(@NonNull Context context) {
        super(context, 0, allTypes());
    }

    /**
     * Metro types come before bus types, each in its enum's declared order as values() returns it.
     */
    private static List<AlterationType> allTypes() {
        List<AlterationType> types = new ArrayList<>();
        types.addAll(Arrays.asList(MetroAlteration.values()));
        types.addAll(Arrays.asList(BusAlteration.values()));
        return types;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced by a
        // fresh TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // This is 12 dp in pixels, truncated by the cast; at density 2.0 it gives 24 px of side
        // padding and 12 px above and below.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);
        AlterationType type = getItem(position);
        row.setText(type.getTitleResource());
        // Math.max turns a negative icon resource into 0, which this call treats as no drawable,
        // so the row shows the title alone.
        row.setCompoundDrawablesWithIntrinsicBounds(Math.max(0, type.getIconResource()), 0, 0, 0);
        return row;
    }
}
