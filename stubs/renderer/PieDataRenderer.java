// Stands in for MPAndroidChart's PieChartRenderer (under the name renderer.PieDataRenderer the app's
// code gives it; MPAndroidChart is not served): draws a pie chart's slices (each its share of the
// values, in its colour, from the chart's rotation angle, the hole cut out in the hole colour) and
// each slice's value (its percentage when the chart uses percent values) at the slice's middle.
package renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.b_2;

import java.util.List;
import java.util.Locale;

import chartdata.LinesUseCase;
import chartdata.SliceEntry;
import ui.animation.ScaleAnimator;
import viewport.ChartViewport;

public class PieDataRenderer {
    /** The hole's radius as a share of the pie's. */
    private static final float HOLE_RADIUS = 0.5f;

    protected final b_2 chart;
    protected final ScaleAnimator animator;
    protected final ChartViewport viewPortHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieDataRenderer(b_2 chart, ScaleAnimator animator, ChartViewport viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    private float total(List<SliceEntry> entries) {
        float total = 0f;
        for (SliceEntry entry : entries) {
            total += entry.getValue();
        }
        return total;
    }

    private RectF pieBox() {
        float radius = Math.min(chart.getWidth(), chart.getHeight()) / 2f;
        float cx = chart.getWidth() / 2f;
        float cy = chart.getHeight() / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    public void drawData(Canvas c) {
        LinesUseCase set = chart.getData().getDataSet();
        List<SliceEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0f) {
            return;
        }
        RectF box = pieBox();
        float angle = chart.getRotationAngle();
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(null);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * animator.getScaleY();
            paint.setColor(set.getColor(i));
            c.drawArc(box, angle, sweep, true, paint);
            angle += sweep;
        }
        if (chart.isDrawHoleEnabled()) {
            int hole = chart.getHoleColor();
            if (Color.alpha(hole) == 0) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            paint.setColor(hole);
            // The hole is always half the pie's radius here, whatever the chart asks for, where
            // MPAndroidChart's renderer takes the hole radius from the chart.
            c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * HOLE_RADIUS, paint);
            paint.setXfermode(null);
        }
    }

    public void drawValues(Canvas c) {
        LinesUseCase set = chart.getData().getDataSet();
        List<SliceEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0f) {
            return;
        }
        RectF box = pieBox();
        float radius = box.width() / 2f * (chart.isDrawHoleEnabled() ? (1f + HOLE_RADIUS) / 2f : 0.5f);
        float angle = chart.getRotationAngle();
        for (SliceEntry entry : entries) {
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + (float) (radius * Math.cos(middle));
            float y = box.centerY() + (float) (radius * Math.sin(middle));
            float value = chart.isUsePercentValuesEnabled() ? entry.getValue() / total * 100f : entry.getValue();
            String text = String.format(Locale.ROOT, chart.isUsePercentValuesEnabled() ? "%.1f %%" : "%.1f", value);
            drawValue(c, text, x, y, Color.WHITE);
            angle += sweep;
        }
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // Each call makes a fresh Paint with the default text size and no typeface, where
        // MPAndroidChart draws values with the renderer's own value paint, set up by the chart.
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(color);
        text.setTextAlign(Paint.Align.CENTER);
        c.drawText(valueText, x, y, text);
    }
}
