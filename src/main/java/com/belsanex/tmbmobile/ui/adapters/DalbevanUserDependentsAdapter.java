/*
 * Lists authorized users as rows showing full name, formatted birthday and, for each of the user's
 * profiles that has a matching remote config, a bonus name in the device language plus an optional
 * end date. The adapter holds the user list, the config list and a click listener.
 * onCreateViewHolder inflates a single row layout, and onBindViewHolder hands the user at that
 * position to the holder's bind. bind resets the row, then feeds each profile through bindProfile
 * into bindBonus. Tapping the name reports that user to the listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.response.UserAuthorized;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfileRemoteConfig;

import java.util.List;
import java.util.Locale;

import utils.DateUtils2;

public class DalbevanUserDependentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final UserClickListener listener;
    private final List<UserProfileRemoteConfig> remoteConfigs;
    private final List<UserAuthorized> authorizedUsers;


    public DalbevanUserDependentsAdapter(List<UserAuthorized> authorizedUsers, List<UserProfileRemoteConfig> remoteConfigs, UserClickListener listener) {
        this.authorizedUsers = authorizedUsers;
        this.remoteConfigs = remoteConfigs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Row count follows the user list alone; the config list only affects the bonus text.
        return authorizedUsers.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserDependentsViewHolder) holder).bind(authorizedUsers.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dalbevan_user_dependents, parent, false);
        return new UserDependentsViewHolder(view);
    }

    public interface UserClickListener {
        void onAuthorizedSelected(UserAuthorized authorized);
    }

    class UserDependentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_birthday_value)
        TextView tvBirthdayValue;
        @BindView(R.id.tv_bonus_value)
        TextView tvBonusValue;

        /**
         * Read once per holder when it is created, so a later locale change is only seen by
         * holders created afterwards.
         */
        private final String language = Locale.getDefault().getLanguage();

        public UserDependentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void notifyAuthorizedClick(UserAuthorized authorized, View view) {
            listener.onAuthorizedSelected(authorized);
        }

        private static boolean matchesProfile(UserProfile profile, UserProfileRemoteConfig config) {
            // A config applies only when both its agency id and its profile code equal the
            // profile's.
            return config.getAgencyId() == profile.getAgencyId() && config.getProfileCode() == profile.getProfileCode();
        }

        private void bindBonus(UserProfile profile, UserProfileRemoteConfig config) {
            // Separates this bonus from ones already appended for earlier profiles of the same
            // user. With two matching profiles A and B and no end dates, the text becomes "A\n",
            // then "A\n\nB\n".
            if (!tvBonusValue.getText().toString().isEmpty()) {
                tvBonusValue.setText(tvBonusValue.getText() + "\n");
            }

            String bonusName;
            // Upper-casing the language code means "ca" picks the Catalan name, "es" the Spanish
            // one, and any other language the default name.
            switch (language.toUpperCase()) {
                case "CA":
                    bonusName = config.getBonificationNameCa();
                    break;
                case "ES":
                    bonusName = config.getBonificationNameEs();
                    break;
                default:
                    bonusName = config.getBonificationNameDefault();
                    break;
            }

            String bonusEnd;
            // Without an end date the second line is empty, but the newline before it is still
            // appended.
            if (profile.getEndValidityDate() != null) {
                String dateMessage = itemView.getContext().getString(R.string.t_mobilitat_user_dependent_list_item_bonus_date_description);
                bonusEnd = dateMessage + " " + DateUtils2.formatDate(profile.getEndValidityDate());
            } else {
                bonusEnd = "";
            }

            String bonificationText = bonusName + "\n" + bonusEnd;

            tvBonusValue.setText(tvBonusValue.getText() + bonificationText);
        }

        private void bindProfile(UserProfile profile) {
            // Only the first matching config is used per profile; a profile with no match adds no
            // text.
            remoteConfigs.stream()
                    .filter(config -> matchesProfile(profile, config))
                    .findFirst()
                    .ifPresent(config -> bindBonus(profile, config));
        }

        @SuppressLint("SetTextI18n")
        public void bind(UserAuthorized authorized) {
            tvName.setText(authorized.getName() + " " + authorized.getLastName() + " " + authorized.getSecondLastName());
            // Re-set on every bind so a recycled holder reports the user it now shows, not an
            // earlier one.
            tvName.setOnClickListener(view -> notifyAuthorizedClick(authorized, view));
            if (authorized.getBirthday() != null) {
                tvBirthdayValue.setText(DateUtils2.formatDate(authorized.getBirthday()));
            } else {
                // Explicitly blanked because a recycled holder would otherwise keep the previous
                // user's birthday.
                tvBirthdayValue.setText("");
            }
            // Bonus lines are appended, so clear the ones of a previously bound user
            tvBonusValue.setText("");
            // A null or empty profile list, or a null config list, leaves the bonus text empty
            // after the reset above.
            if (authorized.getProfiles() != null && !authorized.getProfiles().isEmpty()) {
                if (remoteConfigs != null) {
                    authorized.getProfiles()
                            .forEach(this::bindProfile);
                }
            }
        }
    }
}
