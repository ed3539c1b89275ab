/*
 * Binds PermissionEntryOption items to code-built rows holding two texts and a switch. The switch
 * only mirrors the entry's granted state at bind time and cannot be toggled by the user, so the
 * whole row is the single touch target. The shown state changes only when the caller updates the
 * entries and the rows rebind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.configuration.PermissionEntryOption;

import java.util.List;

/**
 * The permissions screen's entries, a row each with the permission's title, its description and
 * a switch showing whether it is granted; a tap on the row hands the entry to the listener (which
 * asks for the permission or opens the settings).
 */
public class PermissionEntryAdapter extends RecyclerView.Adapter<PermissionEntryAdapter.ViewHolder> {

    public interface OnPermissionEntryClickListener {
        void onPermissionEntryClick(PermissionEntryOption item);
    }

    private final List<PermissionEntryOption> entries;
    private final OnPermissionEntryClickListener listener;

    public PermissionEntryAdapter(List<PermissionEntryOption> entries, OnPermissionEntryClickListener listener) {
        // The list is held by reference; changes to it show only after the caller notifies the
        // adapter.
        this.entries = entries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PermissionEntryOption entry = entries.get(position);
        holder.title.setText(entry.getTitle());
        holder.description.setText(entry.getDescription());
        // The comparison treats a null result as off, and it works whether isGranted returns a
        // boolean or a Boolean.
        holder.granted.setChecked(Boolean.TRUE.equals(entry.isGranted()));
        // The whole-row handler is reset on every bind, so a recycled row reports the entry it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPermissionEntryClick(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final Switch granted;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            description = new TextView(context);
            texts.addView(title);
            texts.addView(description);
            // Width 0 with weight 1 lets the texts fill the free space and keeps the switch at the
            // right edge.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            granted = new Switch(context);
            // A switch that is neither clickable nor focusable does not take the touch, so taps
            // reach the row's handler. It also cannot be flipped out of step with the entry's
            // granted value.
            granted.setClickable(false);
            granted.setFocusable(false);
            row.addView(granted);
        }
    }
}
