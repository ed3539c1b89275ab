/*
 * Lists the user's profiles one per row, each with a bonus name from remote configuration and the
 * profile's validity dates. For each row, bind finds the first config with the same agency id and
 * profile code. It then takes that config's Catalan, Spanish or default name, depending on the
 * device language. The profiles list sets the row count, while configs only supply names and may
 * be null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfileRemoteConfig;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import utils.DateUtils2;

public class DalbevanUserBonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<UserProfile> profiles;
    /**
     * May be null or have no entry for a profile, and in both cases that row shows an empty name.
     */
    private final List<UserProfileRemoteConfig> configs;


    public DalbevanUserBonusAdapter(List<UserProfile> profiles, List<UserProfileRemoteConfig> configs) {
        this.profiles = profiles;
        this.configs= configs;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserBonusViewHolder) holder).bind(profiles.get(position));
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dalbevan_user_bonus, parent, false);
        return new UserBonusViewHolder(view);
    }

    class UserBonusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bonus_name) TextView tvBonusName;
        @BindView(R.id.tv_start_date_value) TextView tvStartDateValue;
        @BindView(R.id.tv_end_date_value) TextView tvEndDateValue;

        /**
         * Read once for each holder when it is created, so a later change of device language
         * reaches only holders created after it.
         */
        private final String language = Locale.getDefault().getLanguage();

        public UserBonusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The result is written into the caller's reference because this runs from a lambda, which
         * cannot assign a local variable.
         */
        private void resolveBonusName(AtomicReference namePointer,  UserProfileRemoteConfig it) {
            // Example: a device language of ca becomes CA and selects the Catalan name, while en
            // or any other code falls to the default name.
            switch (language.toUpperCase()) {
                case "CA":
                    namePointer.set(it.getBonificationNameCa());
                    break;
                case "ES":
                    namePointer.set(it.getBonificationNameEs());
                    break;
                default:
                    namePointer.set(it.getBonificationNameDefault());
                    break;
            }
        }

        private static boolean matchesProfile(UserProfile profile,  UserProfileRemoteConfig it) {
            // A config matches only when both the agency id and the profile code are equal to the
            // profile's.
            return it.getAgencyId() == profile.getAgencyId() && it.getProfileCode() == profile.getProfileCode();
        }

        @SuppressLint("SetTextI18n")
        public void bind(UserProfile profile) {
            // Starts as an empty string, so the name stays blank when there is no config list or
            // no matching entry.
            AtomicReference namePointer = new AtomicReference("");
            if (configs != null) {
                // When several configs match, only the first one in list order supplies the name.
                configs.stream().filter(it ->
                    matchesProfile(profile, it)
                ).findFirst().ifPresent(it ->
                    resolveBonusName(namePointer, it)
                );
            }

            // The reference is raw, so get returns Object and needs this cast.
            tvBonusName.setText((CharSequence) namePointer.get());
            // A missing date shows an empty value in that view.
            if (profile.getStartValidityDate() != null) {
                // Both date views are written on every bind, so a recycled row never keeps another
                // profile's dates.
                tvStartDateValue.setText(DateUtils2.formatDate(profile.getStartValidityDate()));
            } else {
                tvStartDateValue.setText("");
            }
            if (profile.getEndValidityDate() != null) {
                tvEndDateValue.setText(DateUtils2.formatDate(profile.getEndValidityDate()));
            } else {
                tvEndDateValue.setText("");
            }
        }
    }
}
