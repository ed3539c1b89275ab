/*
 * Lists string items as rows, each a text label beside a radio button. The button is checked only
 * on the row whose index was given at construction. Tapping any row reports its index to the
 * registered listener. The adapter itself never moves the checked mark, so a new choice shows only
 * once the caller builds a new adapter.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

public class TextRadioAdapter extends ArrayAdapter<String> {
    /**
     * Index of the checked row; any value outside 0..count-1 leaves every radio unchecked.
     */
    private int selectedValue;
    private OnSectionSelectedListener listener;

    public TextRadioAdapter(@NonNull Context context, @NonNull String[] objects, int position){
        super(context, R.layout.list_item_text_radio, objects);
        selectedValue = position;
    }

    public void setOnSectionSelectedListener(@NonNull OnSectionSelectedListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used.
        View rootView = View.inflate(getContext(), R.layout.list_item_text_radio, null);
        TextView text = rootView.findViewById(R.id.text1);
        RadioButton radio = rootView.findViewById(R.id.radio1);

        text.setText(getItem(position));
        radio.setChecked(selectedValue == position);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener stays null until setOnSectionSelectedListener is called, so it has to
                // be set before the user taps a row.
                listener.onSectionSelected(position);
            }
        });

        return rootView;
    }

    public interface OnSectionSelectedListener{
        void onSectionSelected(int idx);
    }
}
