/*
 * Binds each line of the given list to a row built in code, with no layout file: a LinearLayout
 * with the code badge, a description taking the remaining width and an options icon. The list is
 * kept by reference, not copied, so the caller must notify the adapter after changing it. The
 * options click reports the holder's current adapter position rather than the position it was
 * bound at, so the position stays right after rows above it move.
 */
package linealerts;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile's lines that have alerts on, a row each (the line's code badge, its description
 * and an options button); the options button hands the line and its position to the handler.
 */
public class LinesWithAlertsAdapter extends RecyclerView.Adapter<LinesWithAlertsAdapter.ViewHolder> {

    private final Context context;
    private final List<IJotmbeSubscriptionBO> lines;
    private final Function2<IJotmbeSubscriptionBO, Integer, Unit> onOptions;

    public LinesWithAlertsAdapter(Context context, List<IJotmbeSubscriptionBO> lines,
                                  Function2<IJotmbeSubscriptionBO, Integer, Unit> onOptions) {
        this.context = context;
        this.lines = lines;
        this.onOptions = onOptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is built with the context given to the constructor, not the parent's.
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final IJotmbeSubscriptionBO line = lines.get(position);
        holder.code.setText(line.getTransportCode());
        holder.description.setText(line.getDescription());
        // The position is read at click time; while the row is being removed it can be
        // RecyclerView.NO_POSITION (-1), and that value is passed on as it is.
        holder.options.setOnClickListener(v -> onOptions.invoke(line, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LineCodeTextView code;
        final TextView description;
        final ImageView options;

        ViewHolder(Context context) {
            // The row is created here and handed to super, so itemView is this LinearLayout.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 16 dp in pixels, truncated: at density 2.0 it is 32 px, giving 16 px above and below
            // the row and 8 px above and below the badge text.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            code = new LineCodeTextView(context);
            code.setPadding(padding / 2, padding / 4, padding / 2, padding / 4);
            row.addView(code);
            description = new TextView(context);
            description.setPadding(padding, 0, padding, 0);
            // Zero width with weight 1 makes the description fill the space between the badge and
            // the icon.
            row.addView(description, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            options = new ImageView(context);
            options.setImageResource(R.drawable.ic_edit_place);
            row.addView(options);
        }
    }
}
