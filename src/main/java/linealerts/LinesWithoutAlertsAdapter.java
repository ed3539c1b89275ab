/*
 * Shows each line of the given list in a row built in code: a code badge, a description filling
 * the spare width and an add icon. Unlike the alerts list's adapter, it takes the context from the
 * parent when creating a row, and its click passes only the line, captured at bind time. The list
 * is kept by reference, so changes appear only after the adapter is notified.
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
import kotlin.jvm.functions.Function1;

/**
 * The profile's lines without alerts, a row each (the line's code badge, its description and an
 * add button); the add button hands the line to the action that opens its alert settings.
 */
public class LinesWithoutAlertsAdapter extends RecyclerView.Adapter<LinesWithoutAlertsAdapter.ViewHolder> {

    private final List<IJotmbeSubscriptionBO> lines;
    private final Function1<IJotmbeSubscriptionBO, Unit> onAdd;

    public LinesWithoutAlertsAdapter(List<IJotmbeSubscriptionBO> lines, Function1<IJotmbeSubscriptionBO, Unit> onAdd) {
        this.lines = lines;
        this.onAdd = onAdd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView's own context builds the rows, so no context needs to be held by the
        // adapter.
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final IJotmbeSubscriptionBO line = lines.get(position);
        holder.code.setText(line.getTransportCode());
        holder.description.setText(line.getDescription());
        // The line is captured when bound; a rebind sets a new listener, so a reused row never
        // reports the line it showed before.
        holder.add.setOnClickListener(v -> onAdd.invoke(line));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LineCodeTextView code;
        final TextView description;
        final ImageView add;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 16 dp in pixels, truncated: at density 1.5 it is 24 px, so 12 px above and below the
            // row and 6 px above and below the badge text.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            code = new LineCodeTextView(context);
            code.setPadding(padding / 2, padding / 4, padding / 2, padding / 4);
            row.addView(code);
            description = new TextView(context);
            description.setPadding(padding, 0, padding, 0);
            // Zero width with weight 1: the description takes what the badge and the icon leave.
            row.addView(description, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            add = new ImageView(context);
            add.setImageResource(R.drawable.add_place_icon);
            row.addView(add);
        }
    }
}
