/*
 * Lists profiles as rows. Each holder is inflated from list_item_ntiu_bonus, and binding writes
 * the profile's name plus its validity start and end dates, both formatted with
 * DateUtils2.formatDate. The adapter uses the list passed to its constructor directly, so the
 * count and each row follow that list's current contents.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.SusProfile;

import java.util.List;

import utils.DateUtils2;

public class DalbevanNtiuBonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SusProfile> profiles;

    public DalbevanNtiuBonusAdapter(List<SusProfile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * The cast is valid because onCreateViewHolder returns only ProfileViewHolder, whatever the
     * view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ProfileViewHolder) holder).bind(profiles.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ntiu_bonus, parent, false)
        );
    }

    class ProfileViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_bonus_name)
        TextView tvBonusName;
        @BindView(R.id.tv_bonus_init_date_value)
        TextView tvBonusInitDateValue;
        @BindView(R.id.tv_bonus_end_date_value)
        TextView tvBonusEndDateValue;


        public ProfileViewHolder(View view) {
            super(view);
            // Binding fills the three text fields before bind can use them.
            ButterKnife.bind(this, view);
        }

        /**
         * The start and end dates go through the same formatting call into separate views, so both
         * always show in the same style.
         */
        public void bind(SusProfile susProfile) {
            tvBonusName.setText(susProfile.getName());
            tvBonusInitDateValue.setText(DateUtils2.formatDate(susProfile.getInitValDate()));
            tvBonusEndDateValue.setText(DateUtils2.formatDate(susProfile.getEndValDate()));
        }
    }
}
