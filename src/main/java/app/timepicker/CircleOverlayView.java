/*
 * Draws a one-pixel black circle outline on top of whatever the b_2 superclass paints, centred in
 * the view; the paint is configured once in the constructor and reused by every onDraw.
 */
package app.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class CircleOverlayView extends b_2 {
    private final Paint circlePaint = new Paint();

    public CircleOverlayView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.circlePaint.setColor(-16777216);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setStrokeWidth(1.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The diameter is min(width, height)/√2, so a 200x100 view gets radius min(141.4, 70.7)/2
        // ≈ 35.4. The centre uses integer division, so a 201-pixel-wide view centres at x = 100.
        double sqrt = 1 / Math.sqrt(2.0d);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (float) (Math.min(getWidth() * sqrt, getHeight() * sqrt) / 2), this.circlePaint);
    }
}
