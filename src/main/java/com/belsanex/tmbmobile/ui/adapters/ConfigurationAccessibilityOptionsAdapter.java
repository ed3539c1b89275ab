/*
 * Lists accessibility options in a RecyclerView, with one row layout for all of them.
 * onBindViewHolder hands each option and its position to the holder. The holder sets the option's
 * text and icon from its resource ids, sends taps on the row container to the listener, and hides
 * the divider under the last row only.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.ConfigurationGuideAccessibilityOptionEnum;

import java.util.List;

public class ConfigurationAccessibilityOptionsAdapter extends RecyclerView.Adapter<ConfigurationAccessibilityOptionsAdapter.ViewHolder> {

    public interface OptionSelectionListener {
        void onOptionClick(ConfigurationGuideAccessibilityOptionEnum option);
    }

    private final List<ConfigurationGuideAccessibilityOptionEnum> options;
    /**
     * Used with no null check when a row is tapped, so it has to be non-null by then.
     */
    private final OptionSelectionListener listener;

    public ConfigurationAccessibilityOptionsAdapter(List<ConfigurationGuideAccessibilityOptionEnum> options, OptionSelectionListener listener) {
        this.options = options;
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_configuration_accessibility_option)
        TextView tvConfigurationAccessibilityOption;

        @BindView(R.id.iv_configuration_accessibility_option)
        ImageView ivConfigurationAccessibilityOption;

        @BindView(R.id.rl_configuration_accessibility_option)
        RelativeLayout rlConfigurationAccessibilityOption;

        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClick(ConfigurationGuideAccessibilityOptionEnum option, View view) {
            listener.onOptionClick(option);
        }

        public void bind(ConfigurationGuideAccessibilityOptionEnum accessibilityOption, int position) {
            tvConfigurationAccessibilityOption.setText(accessibilityOption.getNameResourceId());

            ivConfigurationAccessibilityOption.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), accessibilityOption.getDrawableResourceId()));

            // The lambda captures this bind's option, so a reused holder reports the option it
            // currently shows.
            rlConfigurationAccessibilityOption.setOnClickListener(view -> onItemClick(accessibilityOption, view));

            // With three options, only position 2 equals size minus 1, so only the last row hides
            // its divider, and INVISIBLE keeps the row height unchanged. The VISIBLE branch is
            // needed because holders are reused: a holder that last showed the final row would
            // otherwise keep its hidden divider.
            if (position == options.size() - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ConfigurationGuideAccessibilityOptionEnum option = options.get(position);
        holder.bind(option, position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_configuration_accessibility_option, parent, false));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
