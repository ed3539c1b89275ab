/*
 * A pie chart renderer that keeps all of its parent's drawing except slice value text. drawValue
 * is overridden to draw nothing, so the markers built by drawPieOnBitmap show only coloured
 * slices.
 */
package app.nearby2;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.b_2;

import renderer.PieDataRenderer;

import ui.animation.ScaleAnimator;

import viewport.ChartViewport;

public final class PieValueRenderer extends PieDataRenderer {

    public PieValueRenderer(
        @NonNull b_2 chart,
        @NonNull ScaleAnimator animator,
        @NonNull ChartViewport viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValue(
        @NonNull Canvas c,
        @NonNull String valueText,
        float x,
        float y,
        int color) {
        // Values are not drawn on the pie slices.
    }
}
