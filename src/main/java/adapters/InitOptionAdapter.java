/*
 * Shows the start screen options as radio rows in an ArrayAdapter. The checked row is fixed at
 * construction, and getView fills each row and reports taps through a listener that may be set
 * afterwards. A tap does not move the check; what follows is up to the listener.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.R;

/**
 * The start screens offered in the custom start dialog, as a radio list with the current one
 * checked; a tap tells the listener the row's position.
 */
public class InitOptionAdapter extends ArrayAdapter<String> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final int selectedPosition;
    private ItemClickListener itemClickListener;

    public InitOptionAdapter(@NonNull Context context, @NonNull String[] options, int selectedPosition) {
        super(context, R.layout.list_item_text_radio, options);
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is; only when none is given is a new row inflated.
        View rootView = convertView != null ? convertView
                : View.inflate(getContext(), R.layout.list_item_text_radio, null);
        TextView text = rootView.findViewById(R.id.text1);
        RadioButton radio = rootView.findViewById(R.id.radio1);
        text.setText(getItem(position));
        // Every row's check is set explicitly, so a reused row does not keep another row's state.
        radio.setChecked(selectedPosition == position);
        rootView.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after the rows are drawn still gets
            // taps; with none set, taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return rootView;
    }
}
