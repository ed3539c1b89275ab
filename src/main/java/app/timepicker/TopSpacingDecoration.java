/*
 * Gives every RecyclerView item except the one at adapter position 0 a top offset of spacing
 * pixels, leaving the other sides of the offset rectangle unchanged.
 */
package app.timepicker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A view being removed reports RecyclerView.NO_POSITION (-1), which is not 0, so it also
        // receives the spacing.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = this.spacing;
        }
    }
}
