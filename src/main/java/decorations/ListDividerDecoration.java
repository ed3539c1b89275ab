/*
 * Reserves room under each qualifying row in getItemOffsets and paints the divider into that room
 * in onDraw. Both steps ask hasDivider, so the added space and the drawing stay in step for every
 * row. The public constructors pick the drawable: the theme's listDivider or a given resource. The
 * private constructor turns both dp margins into pixels once, so drawing does no unit conversion.
 */
package decorations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider under each row of a vertical list, inset by the given left and right margins
 * (dp). The divider under the last row is drawn only when drawLast is set. The divider is the
 * theme's list divider unless a drawable is given.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null when the theme or resource yields no drawable; hasDivider then returns false, so
     * no space is reserved and nothing is drawn.
     */
    private final Drawable divider;
    private final int leftMargin;
    private final int rightMargin;
    private final boolean drawLast;

    public ListDividerDecoration(Context context) {
        this(context, 0f, 0f, false, themeDivider(context));
    }

    public ListDividerDecoration(Context context, float leftMarginDp, boolean drawLast) {
        this(context, leftMarginDp, 0f, drawLast, themeDivider(context));
    }

    public ListDividerDecoration(Context context, float leftMarginDp, float rightMarginDp, boolean drawLast, @DrawableRes int dividerRes) {
        this(context, leftMarginDp, rightMarginDp, drawLast, ContextCompat.getDrawable(context, dividerRes));
    }

    private ListDividerDecoration(Context context, float leftMarginDp, float rightMarginDp, boolean drawLast, Drawable divider) {
        this.divider = divider;
        // Rounded once here, e.g. 16dp at density 2.0 gives 32px.
        this.leftMargin = dpToPx(context, leftMarginDp);
        this.rightMargin = dpToPx(context, rightMarginDp);
        this.drawLast = drawLast;
    }

    private static Drawable themeDivider(Context context) {
        // The array holds only this one attribute, so index 0 below reads it; recycle must follow
        // the read, not come before it.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, e.g. 0.5dp at density 1.5 is 0.75, which becomes 1px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With 5 items, positions 0 to 3 get a divider and position 4 gets one only when drawLast
        // is set. A child whose adapter position is unknown, such as one being removed, gets none.
        return divider != null && position != RecyclerView.NO_POSITION && (drawLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge is offset, by the divider's own height, which leaves the gap that
        // onDraw fills.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        // The horizontal span is the same for every row, so it is computed once outside the loop.
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Starting below the child's bottom margin places the divider inside the offset space,
            // which lies after that margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
