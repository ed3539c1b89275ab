package tripplanner.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO;

import java.util.List;

import app.tripplanner.format.LegStepFormatKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.LinearIconTextBinding;

/**
 * Lists the steps of one leg, one row per LegStepBO, and treats the final row differently for the
 * divider.
 */
public final class LegStepsAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept as passed, with no copy. getItemCount reads its size on every call, so
     * later changes to the list need the adapter to be notified.
     */
    private final List steps;

    public LegStepsAdapter(List steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps = steps;
    }

    @Override
    public int getItemCount() {
        return this.steps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position equal to size - 1 marks the last row. With a single step, that row is also
        // the first.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((StepViewHolder) holder).bind((LegStepBO) this.steps.get(position), position == this.steps.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LinearIconTextBinding binding = LinearIconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new LegStepsAdapter.StepViewHolder(binding);
    }

    // StepViewHolder
    public static final class StepViewHolder extends RecyclerView.ViewHolder {
        private final LinearIconTextBinding binding;

        public StepViewHolder(LinearIconTextBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(LegStepBO step, boolean isLast) {
            Intrinsics.checkNotNullParameter(step, "step");
            TextView stepText = this.binding.textView;
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            stepText.setText(LegStepFormatKt.formatStepInstruction(step, context));
            this.binding.imageView.setImageResource(LegStepFormatKt.getStepIcon(step));
            // 4 is View.INVISIBLE, so on the last row the divider keeps its space in the layout. Every
            // other row resets it to 0, View.VISIBLE, which is needed because holders are recycled
            // across positions.
            this.binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
