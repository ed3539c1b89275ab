/*
 * Small static view helpers: dp and sp to whole-pixel conversion, visibility shortcuts, an
 * accessibility role label, two dotted-column background drawables, a divider for vertical lists,
 * and three aliases that start an activity from a fragment through TransitionUtils. None of the
 * methods keeps state of its own; each dotted drawable holds its own Paint.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.resources.ColorRes;
import app.resources.StringIds;

import org.jetbrains.annotations.NotNull;

public abstract class ViewUtils {
    /**
     * Multiplies by the screen density and truncates: 10 dp at density 2.75 gives 27.5, which is
     * returned as 27.
     */
    public static final int dpToPx(int dp, @NotNull Context context) {
        return (int) (((float) dp) * context.getResources().getDisplayMetrics().density);
    }

    public static final void gone(@NotNull View view) {
        view.setVisibility(View.GONE);
    }

    public static final void invisible(@NotNull View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any accessibility delegate already set on the view. super runs first so the default
     * node info is kept, and the role string is read from context each time the node info is
     * built.
     */
    public static final void setAccessibilityText(@NotNull View view, @NotNull Context context) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(v, info);
                info.setRoleDescription(context.getString(StringIds.accessibilityRole));
            }
        });
    }

    /**
     * Paints dots in the given colour. setDottedBackgroundFromTheme builds the same drawable but
     * takes its colour from the dotColor resource.
     */
    public static final void setDottedBackground(@NotNull View view, int color) {
        view.setBackground(new Drawable() {
            private final Paint paint;

            {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives the circles smooth edges.
                Paint dotPaint = new Paint(1);
                dotPaint.setColor(color);
                dotPaint.setStyle(Paint.Style.FILL);
                paint = dotPaint;
            }

            // Draws a vertical column of dots centred horizontally in the bounds.
            @Override
            public void draw(Canvas canvas) {
                // With radius 4 and a step of 8 + 2 * 4 = 16, the centres fall at 4, 20 and 36 for
                // a 40-pixel-tall view. That leaves an 8-pixel gap between dots, with the first
                // dot's top edge on the top bound.
                for (float y = 4.0F; y < getBounds().height(); y += 8.0F + 2 * 4.0F) {
                    canvas.drawCircle(getBounds().centerX(), y, 4.0F, paint);
                }
            }

            @Override
            public int getOpacity() {
                // -2 is PixelFormat.TRANSLUCENT; only the dots are painted and the rest stays
                // see-through.
                return -2;
            }

            // Alpha and colour filter requests have no effect here; the dots keep the paint's
            // colour.
            @Override
            public void setAlpha(int alpha) {}

            @Override
            public void setColorFilter(ColorFilter filter) {}
        });
    }

    public static final void setDottedBackgroundFromTheme(@NotNull View view, @NotNull Context context) {
        view.setBackground(new Drawable() {
            private final Paint paint;

            {
                Paint dotPaint = new Paint(1);
                // The colour is read once, when the drawable is created, so a later theme change
                // does not recolour it unless this method is called again.
                dotPaint.setColor(context.getColor(ColorRes.dotColor));
                dotPaint.setStyle(Paint.Style.FILL);
                paint = dotPaint;
            }

            // Draws a vertical column of dots centred horizontally in the bounds.
            @Override
            public void draw(Canvas canvas) {
                for (float y = 4.0F; y < getBounds().height(); y += 8.0F + 2 * 4.0F) {
                    canvas.drawCircle(getBounds().centerX(), y, 4.0F, paint);
                }
            }

            @Override
            public int getOpacity() {
                return -2;
            }

            @Override
            public void setAlpha(int alpha) {}

            @Override
            public void setColorFilter(ColorFilter filter) {}
        });
    }

    /**
     * applyDimension scales by the user's font scale as well as by density, and the cast then
     * truncates toward zero.
     */
    public static final int spToPx(float sp, @NotNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static final void show(@NotNull View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Opens the screen from the fragment with the app's screen transition. */
    public static final void startActivity(@NotNull Fragment fragment, @NotNull Intent intent) {
        TransitionUtils.startActivityFromFragment(fragment, intent);
    }

    /**
     * Same call as startActivity and navigateTo; all three go through
     * TransitionUtils.startActivityFromFragment.
     */
    public static final void launchActivity(@NotNull Fragment fragment, @NotNull Intent intent) {
        TransitionUtils.startActivityFromFragment(fragment, intent);
    }

    public static final void navigateTo(@NotNull Fragment fragment, @NotNull Intent intent) {
        TransitionUtils.startActivityFromFragment(fragment, intent);
    }

    /** A divider line between the rows of a vertical list. */
    public static final void addDivider(@NotNull RecyclerView recyclerView, @NotNull Context context) {
        // Each call adds another decoration, so calling it twice on one list draws a second
        // divider per row.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
