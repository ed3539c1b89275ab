// Stands in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart, under the
// shrunk name b_2 the app's code gives it; MPAndroidChart is not served): a view that draws its pie
// data (chartdata.BusUseCase) through its renderer (renderer.PieDataRenderer), slices from the
// rotation angle, an optional hole, and the slices' values. Called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import chartdata.BusUseCase;
import renderer.PieDataRenderer;
import ui.animation.ScaleAnimator;
import viewport.ChartViewport;

public class b_2 extends View {
    private final ScaleAnimator animator = new ScaleAnimator(null);
    private final ChartViewport viewPortHandler = new ChartViewport();
    private final Part description = new Part();
    private final Part legend = new Part();
    private PieDataRenderer renderer;
    private BusUseCase data;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float rotationAngle = 270f;
    private float entryLabelTextSize = 13f;

    public b_2(Context context) {
        super(context);
        renderer = new PieDataRenderer(this, animator, viewPortHandler);
    }

    /** The chart's description or legend, which can be switched off. */
    public static final class Part {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public Part getDescription() {
        return description;
    }

    public Part getLegend() {
        return legend;
    }

    public ScaleAnimator getAnimator() {
        return animator;
    }

    public ChartViewport getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(PieDataRenderer renderer) {
        this.renderer = renderer;
    }

    public void setData(BusUseCase data) {
        this.data = data;
        invalidate();
    }

    public BusUseCase getData() {
        return data;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }

    /**
     * Unlike MPAndroidChart's PieChart, whose onDraw also draws highlights, the renderer's extras,
     * the legend and the description, this stub calls only the renderer's drawData and drawValues.
     * The enabled flags set through getDescription and getLegend therefore change nothing that is
     * drawn here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data != null) {
            renderer.drawData(canvas);
            renderer.drawValues(canvas);
        }
    }
}
