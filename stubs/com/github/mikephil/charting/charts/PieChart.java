// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served), the chart
// view the time picker's circle overlay (app/timepicker/CircleOverlayView) draws over: a plain view
// that is given no data, so it draws nothing of its own. Called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }
}
