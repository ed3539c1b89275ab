/*
 * Builds map marker bitmaps and display helpers for nearby points of interest. circularBitmap
 * crops a marker image to its visible pixels and frames it in a white, bordered circle.
 * drawPieOnBitmap wraps such a bitmap in an off-screen pie chart and rasterises the combined
 * views. The chart's slices come from buildPieSlices, each paired with a colour chosen from the
 * point's transit namespace. The remaining predicates classify points by transport mode, namespace
 * and icon URL, and toPlace converts a point into a trip-planner place.
 */
package app.nearby2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import kotlin.collections.CollectionsKt;

import chartdata.BusUseCase;
import chartdata.LinesUseCase;
import chartdata.SliceEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.timepicker.CircleOverlayView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;

import app.resources.ColorRes;

public abstract class NearbyMarkerKt {

    /**
     * The output is a square whose side is the cropped bitmap's diagonal plus the border width, so
     * the crop's corners reach the border and nothing is cut off by the circle.
     */
    @NonNull
    @SuppressWarnings("SameParameterValue")
    public static final Bitmap circularBitmap(@NonNull final Bitmap originalBitmap, @NonNull final Context context) {
        final Bitmap bitmap = cropToContent(originalBitmap);

        // 1 dp border width
        final float borderWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.getResources().getDisplayMetrics()
        );

        // Create circular output bitmap
        float radius = (float) Math.hypot(bitmap.getWidth(), bitmap.getHeight()) + borderWidth;
        // The float is truncated. A 30x40 crop with a 2 px border (1 dp on a density-2 screen)
        // gives hypot 50 + 2 = 52, so the output is 52x52 with radius 26, and the crop is drawn at
        // offset (11, 6).
        final int bitmapSize = (int) radius;
        final Bitmap output = Bitmap.createBitmap(
            bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888
        );

        final Canvas canvas = new Canvas(output);
        final float centerX = bitmapSize / 2f;
        final float centerY = bitmapSize / 2f;
        radius = radius / 2f;

        // White circular background
        final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, bgPaint);

        // Center bitmap
        final float dx = (bitmapSize - bitmap.getWidth()) / 2f;
        final float dy = (bitmapSize - bitmap.getHeight()) / 2f;
        canvas.drawBitmap(bitmap, dx, dy, null);

        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(borderWidth);

        // A stroke is centred on its path, so shrinking the radius by half the border keeps the
        // whole line inside the bitmap: with radius 26 and a 2 px border it spans 24 to 26.
        canvas.drawCircle(centerX, centerY, radius - (borderWidth / 2f), strokePaint);
        return output;
    }

    /**
     * Both the mechanical and the electric counts must be present; buildPieSlices uses this to
     * choose the three-slice split.
     */
    public static final boolean hasBikeCounts(@NonNull final NearbyPoiBO god) {
        return god.getNumMBikesAvailable() != null && god.getNumEBikesAvailable() != null;
    }

    /**
     * Draws a view tree into a new ARGB_8888 bitmap of the layout's current size. The layout must
     * already be laid out, because a zero width or height makes Bitmap.createBitmap throw.
     */
    @NonNull
    private static Bitmap captureLayout(@NonNull final FrameLayout layout) {
        final Bitmap result = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        layout.draw(canvas);
        return result;
    }

    // Crops the bitmap to the bounds of its pixels with alpha above 40, or returns a 1x1 bitmap.
    private static Bitmap cropToContent(@NonNull final Bitmap original) {
        final int width = original.getWidth();
        final int height = original.getHeight();
        final int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);

        int minX = -1;
        int minY = -1;
        int maxX = -1;
        int maxY = -1;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The unsigned shift isolates the alpha byte as 0 to 255; a signed shift would
                // give negative values for opaque pixels and they would never pass the threshold.
                final int alpha = pixels[y * width + x] >>> 24;
                if (alpha > 40) {
                    if (minX == -1 || x < minX) minX = x;
                    if (minY == -1 || y < minY) minY = y;
                    if (maxX == -1 || x > maxX) maxX = x;
                    if (maxY == -1 || y > maxY) maxY = y;
                }
            }
        }

        // The four bounds are always set together, so any of them still at -1 means no pixel
        // passed the threshold. A 1x1 bitmap is returned instead of an empty one, which
        // Bitmap.createBitmap would reject.
        if (minX == -1 || minY == -1 || maxX == -1 || maxY == -1) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        // Bounds are inclusive, hence the +1: content from x 3 to x 12 gives a width of 10.
        return Bitmap.createBitmap(original, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * Returns pairs of a percentage slice and a colour int, in drawing order; an empty list means
     * no chart is drawn. When both mechanical and electric counts exist, the slices are
     * mechanical, electric and free docks; otherwise they are bikes and docks.
     */
    @NonNull
    public static final List buildPieSlices(@NonNull final NearbyPoiBO god, @NonNull final Context papst) {

        // Later branches unbox the bike and dock totals, and unboxing a null Integer throws
        // NullPointerException, so this guard has to stay first.
        if (lacksBikeOrDockCounts(god)) return CollectionsKt.emptyList();

        if (hasBikeCounts(god)) {
            // With no bike of either kind, the chart is one full slice in the namespace's empty
            // colour.
            if (god.getNumMBikesAvailable() == 0 && god.getNumEBikesAvailable() == 0) {
                final SliceEntry golioth = new SliceEntry(100f, "");
                return CollectionsKt.listOf(new Pair(golioth, getEmptyIcon(god, papst)));
            }

            // Free docks count toward the total, and the third slice takes whatever the first two
            // leave. For example, 2 mechanical bikes, 1 electric bike and 7 docks give a total of
            // 10 and slices of 20, 10 and 70.
            final int total = god.getNumMBikesAvailable() + god.getNumEBikesAvailable() + god.getNumDocksAvailable();
            final double daemon1 = ((double) god.getNumMBikesAvailable()) / total * 100;
            final double daemon2 = ((double) god.getNumEBikesAvailable()) / total * 100;
            final double b1 = 100 - (daemon1 + daemon2);

            final SliceEntry golioth1 = new SliceEntry((float) daemon1, "");
            final SliceEntry golioth2 = new SliceEntry((float) daemon2, "");
            final SliceEntry b1Golioth = new SliceEntry((float) b1, "");

            return CollectionsKt.listOf(new Pair[]{
                new Pair(golioth1, getNamespaceIcon(god, papst)),
                new Pair(golioth2, getDocksIcon(papst)),
                new Pair(b1Golioth, getEmptyIcon(god, papst))
            });
        } else {
            // A station with zero free docks shows one full slice in the namespace colour, and one
            // with zero bikes a full slice in the empty colour. The dock check runs first, so zero
            // of both shows the namespace colour.
            if (god.getNumDocksAvailable() != null && god.getNumDocksAvailable() == 0) {
                final SliceEntry golioth = new SliceEntry(100f, "");
                return CollectionsKt.listOf(new Pair(golioth, getNamespaceIcon(god, papst)));
            }

            if (god.getNumBikesAvailable() != null && god.getNumBikesAvailable() == 0) {
                final SliceEntry golioth = new SliceEntry(100f, "");
                return CollectionsKt.listOf(new Pair(golioth, getEmptyIcon(god, papst)));
            }

            // Neither count is zero past the checks above, so the total is positive for
            // non-negative counts.
            final int total = god.getNumBikesAvailable() + god.getNumDocksAvailable();

            if (god.getNumBikesAvailable() != null && god.getNumBikesAvailable() == 0) {
                final SliceEntry golioth = new SliceEntry(100f, "");
                return CollectionsKt.listOf(new Pair(golioth, getEmptyIcon(god, papst)));
            }

            // For example, 3 bikes and 9 docks give 3 / 12 * 100 = 25 for the bike slice and 75
            // for the empty slice.
            final float b1 = (float) (((double) god.getNumBikesAvailable() / total) * 100);
            final float b2 = 100 - b1;

            final SliceEntry golioth1 = new SliceEntry(b1, "");
            final SliceEntry golioth2 = new SliceEntry(b2, "");

            return CollectionsKt.listOf(new Pair[]{
                new Pair(golioth1, getNamespaceIcon(god, papst)),
                new Pair(golioth2, getEmptyIcon(god, papst))
            });
        }
    }

    /**
     * Returns the base bitmap unchanged when there are no slices. Otherwise it renders a pie chart
     * twice the base size in each dimension, with the base bitmap centred on top, and returns the
     * result as a new bitmap, e.g. 104x104 around a 52x52 marker.
     */
    @NonNull
    public static final Bitmap drawPieOnBitmap(@NonNull final NearbyPoiBO god,
                                               @NonNull final Context papst,
                                               @NonNull final Bitmap baseBitmap) {
        final List<Pair> goliothList = buildPieSlices(god, papst);
        if (goliothList.isEmpty()) return baseBitmap;

        final int h = baseBitmap.getHeight();
        final int w = baseBitmap.getWidth();
        final int h2 = baseBitmap.getHeight() * 2;
        final int w2 = baseBitmap.getWidth() * 2;

        final CircleOverlayView piechart = new CircleOverlayView(papst);
        // The hole is transparent, and the labels, legend and description are turned off. The
        // custom renderer also drops value text, so only the coloured ring shows around the image.
        piechart.setDrawHoleEnabled(true);
        piechart.getDescription().setEnabled(false);
        piechart.setUsePercentValues(true);
        piechart.setHoleColor(Color.TRANSPARENT);
        piechart.getLegend().setEnabled(false);
        piechart.setDrawEntryLabels(false);
        piechart.setRotationAngle(0f);
        piechart.setEntryLabelTextSize(0f);
        piechart.setRenderer(
            new PieValueRenderer(
                piechart,
                piechart.getAnimator(),
                piechart.getViewPortHandler()
            )
        );

        final ImageView image = new ImageView(papst);
        final FrameLayout.LayoutParams libs = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
        image.setLayoutParams(libs);
        image.measure(w, h);
        image.setImageBitmap(baseBitmap);
        image.setAdjustViewBounds(true);
        image.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
        image.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;

        piechart.setLayoutParams(new FrameLayout.LayoutParams(w2, h2, Gravity.CENTER));
        piechart.measure(w2, h2);

        // Entries and colours are split into two lists in the same order, so slice i is painted
        // with the colour it was paired with in buildPieSlices.
        final ArrayList cdsk = new ArrayList<>();
        final ArrayList farbs = new ArrayList<>();
        for (int i = 0; i < goliothList.size(); i++) {
            cdsk.add(goliothList.get(i).getFirst());
            farbs.add(goliothList.get(i).getSecond());
        }

        final LinesUseCase cdk = new LinesUseCase(cdsk, "");
        cdk.setColors(farbs);

        final BusUseCase d = new BusUseCase(cdk);
        piechart.setData(d);

        final FrameLayout combinedLayout = new FrameLayout(papst);
        combinedLayout.setLayoutParams(new FrameLayout.LayoutParams(w2, h2, Gravity.CENTER));

        // The image is added after the chart, so it is drawn over the chart's hole.
        combinedLayout.addView(piechart);
        combinedLayout.addView(image);
        // Laying out the detached layout sets its bounds to w2 by h2; captureLayout reads that
        // size, so without this step it would get zero dimensions.
        combinedLayout.measure(w2, h2);
        combinedLayout.layout(0, 0, w2, h2);

        return captureLayout(combinedLayout);
    }

    /**
     * Returns a colour int, not a drawable. The namespace is lowercased with Locale.ROOT so
     * matching does not depend on the device language, and an unknown namespace falls back to the
     * bicing colour.
     */
    public static final int getNamespaceIcon(@NonNull final NearbyPoiBO god, @NonNull final Context context) {
        switch (god.getTransitNamespace().getValue().toLowerCase(Locale.ROOT)) {
            case "bicing":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.bicing, null);
            case "bolt":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.bolt, null);
            case "cooltra":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.cooltra, null);
            case "donkey":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.donkey, null);
            case "caldatro":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.caldatro, null);
        }

        return ResourcesCompat.getColor(context.getResources(), ColorRes.bicing, null);
    }

    /**
     * Colour of the electric-bike slice in buildPieSlices, the same for every namespace.
     */
    private static final int getDocksIcon(@NonNull final Context context) {
        return ResourcesCompat.getColor(context.getResources(), ColorRes.electricBike, null);
    }

    public static final int getEmptyIcon(@NonNull final NearbyPoiBO god, @NonNull final Context context) {
        // bicing and caldatro share one empty colour; every other namespace uses the default.
        switch (god.getTransitNamespace().getValue().toLowerCase(Locale.ROOT)) {
            case "bicing":
            case "caldatro":
                return ResourcesCompat.getColor(context.getResources(), ColorRes.bicingEmpty, null);
        }

        return ResourcesCompat.getColor(context.getResources(), ColorRes.defaultEmpty, null);
    }

    /**
     * True only for BICYCLE_RENT points in one of the five listed namespaces; because the mode
     * check comes first, points in other modes never have their namespace read.
     */
    public static final boolean isBikeRent(@NonNull final NearbyPoiBO god) {
        if (god.getModeTransport() != NearbyTransportModeBO.BICYCLE_RENT) return false;
        switch (god.getTransitNamespace().getValue().toLowerCase(Locale.ROOT)) {
            case "bicing":
            case "bolt":
            case "cooltra":
            case "donkey":
            case "caldatro":
                return true;
        }

        return false;
    }

    /**
     * Independent of transport mode: any point in these three namespaces matches.
     */
    public static final boolean isSpecialProvider(@NonNull final NearbyPoiBO god) {
        switch (god.getTransitNamespace().getValue().toLowerCase(Locale.ROOT)) {
            case "bolt":
            case "cooltra":
            case "donkey":
                return true;
        }

        return false;
    }

    /**
     * A case-sensitive substring test, so "_lite" does not match.
     */
    public static final boolean hasLiteIcon(@NonNull final NearbyPoiBO god) {
        return StringsKt.contains(god.getIconUrl(), "_LITE", false);
    }

    /**
     * In effect true for bicing and caldatro rental points whose icon URL lacks "_LITE", since the
     * other three rental namespaces are all special providers.
     */
    public static final boolean isPlainBikeRent(@NonNull final NearbyPoiBO god) {
        return isBikeRent(god) && !hasLiteIcon(god) && !isSpecialProvider(god);
    }

    /**
     * True when either total is missing; buildPieSlices returns no slices in that case.
     */
    public static final boolean lacksBikeOrDockCounts(@NonNull final NearbyPoiBO god) {
        return god.getNumBikesAvailable() == null || god.getNumDocksAvailable() == null;
    }

    /**
     * Starts from a PlaceBO built with nulls and 15, then fills in the point's name as alias, its
     * address, and a location from its latitude and longitude.
     */
    @NonNull
    public static final PlaceBO toPlace(@NonNull final NearbyPoiBO god) {
        final PlaceBO kruusi = new PlaceBO(null, null, null, null, 15, null);

        kruusi.setAlias(god.getName());
        kruusi.setAddress(god.getAddress());
        kruusi.setLocation(new LocationBO(god.getLatitude(), god.getLongitude()));

        return kruusi;
    }
}
