/*
 * Shows a list of profile options as card rows and reports a tapped option to the listener given
 * at construction. onCreateViewHolder inflates a row and creates a holder whose fields are bound
 * from that row; onBindViewHolder passes the option at that position to the holder's bind, which
 * sets the title, the click handler and the divider. The list is kept by reference, so the adapter
 * reads whatever the caller's list holds at bind time.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MainProfileOptionEnum;

import java.util.List;

public class MainProfileOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MainProfileOptionEnum> options;
    private final OptionClickListener listener;

    public MainProfileOptionsAdapter(@NonNull List<MainProfileOptionEnum> options, @NonNull OptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainProfileOptionHolder) holder).bind(options.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_main_profile_option, parent, false);
        return new MainProfileOptionHolder(view);
    }

    public interface OptionClickListener {
        void onOptionSelected(@NonNull MainProfileOptionEnum option);
    }

    class MainProfileOptionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_profile_option)
        CardView cvProfileOption;
        @BindView(R.id.tv_option_title)
        TextView tvOptionTitle;
        @BindView(R.id.profile_option_divider)
        View divider;

        MainProfileOptionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click handler is set again on every bind because holders are recycled for other
         * positions and must report the option they show now.
         */
        public void bind(MainProfileOptionEnum optionEnum) {
            tvOptionTitle.setText(optionEnum.getTitleId());
            cvProfileOption.setOnClickListener(v -> onOptionClick(optionEnum, v));
            // Hides the divider only for the last option: with three options, only the one at
            // index 2 gets GONE. indexOf returns the first equal entry, so if the last option also
            // appears earlier in the list, no row matches size - 1 and every divider stays
            // visible.
            if (options.indexOf(optionEnum) == options.size() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Forwards the option to the adapter's listener; the tapped view is not used.
         */
        private void onOptionClick(MainProfileOptionEnum optionEnum, View v) {
            listener.onOptionSelected(optionEnum);
        }

    }

}
