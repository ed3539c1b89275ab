/*
 * Lists languages as radio rows and tracks which row is checked. entries gives each label and
 * values the locale at the same index, so values must hold at least as many items as entries,
 * since the count comes from entries. A tap moves the check by redrawing only the old and the new
 * row, then reports the new row's locale.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;

/**
 * The app's languages as a radio list: labels and locale values are parallel arrays, the selected
 * position is checked, and a tap selects the row and tells the listener the row's locale.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String locale);
    }

    private final String[] entries;
    private final String[] values;
    /**
     * Index of the checked row; a value outside 0 to entries.length - 1 leaves every row
     * unchecked.
     */
    private int selectedPosition;
    private OnLanguageSelectedListener listener;

    public LanguageAdapter(String[] entries, String[] values, int selectedPosition) {
        this.entries = entries;
        this.values = values;
        this.selectedPosition = selectedPosition;
    }

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_text_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(entries[position]);
        holder.radio.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The old index is saved before it is overwritten so that both the row losing the
            // check and the row gaining it are redrawn; moving from 2 to 0, for example, redraws
            // rows 2 and 0.
            int previous = selectedPosition;
            // Read at tap time, so the index is the row's current position rather than the one it
            // had when bound.
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onLanguageSelected(values[selectedPosition]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final RadioButton radio;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text1);
            radio = itemView.findViewById(R.id.radio1);
        }
    }
}
