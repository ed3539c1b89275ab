/*
 * Shows each card profile's name in a RecyclerView whose rows are plain TextViews built in code,
 * with no layout file. The list reference is kept as given, so the count is its size at each call.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;

import java.util.List;

/** The profiles on the back of the NTIU card (NtiuCardView): one row with each profile's name. */
public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileHolder> {
    private final List<SusProfileBO> profiles;

    public ProfileAdapter(List<SusProfileBO> profiles) {
        this.profiles = profiles;
    }

    @Override
    public ProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TextView itself is the row, so the holder keeps the same view both as its itemView
        // and as name.
        return new ProfileHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, int position) {
        holder.name.setText(profiles.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static final class ProfileHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ProfileHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
