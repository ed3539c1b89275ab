/*
 * A RelativeLayout around a map that forwards touches to an info window view while the selected
 * marker's window is shown, so that view's children can react to taps. init, setMarker and
 * setInfoWindow must all have supplied non-null values first; otherwise every touch takes the
 * normal dispatch path.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap mMap;

    private Marker mSelectedMarker;
    private View mInfoWindow;
    private int mBottomOffset;

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(GoogleMap map, int bottomOffsetPixels) {
        mMap = map;
        mBottomOffset = bottomOffsetPixels;
    }

    public void setMarker(Marker mark) {
        mSelectedMarker = mark;
    }

    public void setInfoWindow(View v) {
        mInfoWindow = v;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;

        if (mSelectedMarker != null && mSelectedMarker.isInfoWindowShown() && mMap != null && mInfoWindow != null) {
            Point point = mMap.getProjection().toScreenLocation(mSelectedMarker.getPosition());
            MotionEvent copyEv = MotionEvent.obtain(ev);
            // Moves the copy into the info window's coordinates, taking the window as centred over
            // the marker's screen point and sitting above it by its height plus the offset; e.g.
            // marker at (300, 500), window 200x100, offset 20 maps a touch at (300, 420) to (100,
            // 40).
            copyEv.offsetLocation(-point.x + (mInfoWindow.getWidth() / 2), -point.y + mInfoWindow.getHeight() + mBottomOffset);

            ret = mInfoWindow.dispatchTouchEvent(copyEv);
            copyEv.recycle();
        }

        // The layout's own dispatch runs only when the info window did not consume the event; the
        // original event is untouched because only the copy was offset.
        return ret || super.dispatchTouchEvent(ev);
    }
}
