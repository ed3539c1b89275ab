package widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Home-screen widget helpers: asks the widget providers to redraw, keeps the widgets' data in
 * private files as serialized objects (the list factories read them back the same way), and turns
 * drawables into the bitmaps RemoteViews take.
 */
public final class WidgetUpdater {

    private WidgetUpdater() {
    }

    /** Redraws the places-and-routes widgets. */
    public static void updateWidgets(Context context) {
        requestUpdate(context, WantToGoWidgetProvider.class);
    }

    public static void update(Context context) {
        requestUpdate(context, WantToGoWidgetProvider.class);
    }

    public static void updateBusStopWidgets(Context context) {
        requestUpdate(context, IBusWidgetProvider.class);
    }

    public static void updateLineWidgets(Context context) {
        requestUpdate(context, LinesWidgetProvider.class);
    }

    /** Redraws every widget, e.g. after the user logs in or out. */
    public static void updateAll(Context context) {
        requestUpdate(context, WantToGoWidgetProvider.class);
        requestUpdate(context, IBusWidgetProvider.class);
        requestUpdate(context, LinesWidgetProvider.class);
    }

    private static void requestUpdate(Context context, Class<?> provider) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        Intent intent = new Intent(context, provider);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /** Writes the object to the app's private file of that name; a failed write keeps no file content. */
    public static void write(Context context, Object data, String fileName) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(data);
        } catch (Exception ignored) {
            // The widget then shows what it had, or its empty state.
        }
    }

    public static void saveToFile(Context context, Object data, String fileName) {
        write(context, data, fileName);
    }

    /** The object stored under that file name, or null when there is none or it can't be read. */
    public static Object read(Context context, String fileName) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap loadBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableRes) {
        return loadBitmap(context, drawableRes);
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableRes) {
        return loadBitmap(context, drawableRes);
    }
}
