package com.belsanex.tmbmobile.ui.maps;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that makes its drawing surface transparent and exposes the map only after
 * getMapAsync has delivered it.
 */
public class BaseSupportMapFragment extends SupportMapFragment {

    /**
     * An ARGB color of 0 is fully transparent black.
     */
    public static final int TRANSPARENT = 0;

    private static final boolean HAS_TEXTURE_VIEW_SUPPORT =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;

    /**
     * From Jellybean MR1 on, RGBA_8888 is used as the default pixel format.
     */
    private static final boolean IS_RGBA_8888_BY_DEFAULT =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;

    private GoogleMap mGoogleMap;

    /**
     * -1 means not yet computed. The value is cached on the instance, so detection runs at most
     * once per instance.
     */
    private int mBestPixelFormat = -1;

    public static SupportMapFragment newInstance() {
        return new BaseSupportMapFragment();
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        Bundle args = new Bundle();
        args.putParcelable("MapOptions", options);
        SupportMapFragment fragment = new BaseSupportMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getTitle() {
        return getString(R.string.app_name);
    }

    /**
     * Returns null until onMapReady has run.
     */
    public GoogleMap getMap() {
        return mGoogleMap;
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(getTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes. onCreate does not run again then,
        // so getMapAsync is requested once and mGoogleMap is kept.
        setRetainInstance(true);
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
                onMapAvailable();
            }
        });
    }

    /**
     * Callback for Fragments that need to do something after the map is initialised.
     */
    protected void onMapAvailable() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        // Make the background view transparent
        view.setBackgroundColor(TRANSPARENT);

        // Finds the first SurfaceView or TextureView in a depth-first search. Returns null if the
        // map view contains neither.
        View drawingView = searchAndFindDrawingView(view);
        if (drawingView != null) {
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                drawingView.setBackgroundColor(TRANSPARENT);
            }
            // The search returns only SurfaceView or TextureView, and never TextureView before
            // JELLY_BEAN, so this cast holds.
            if (!HAS_TEXTURE_VIEW_SUPPORT || !(drawingView instanceof TextureView)) {
                // SurfaceView
                SurfaceHolder holder = ((SurfaceView) drawingView).getHolder();

                if (mBestPixelFormat == -1) {
                    mBestPixelFormat = detectBestPixelFormat();
                }
                holder.setFormat(mBestPixelFormat);
            }
        }

        return view;
    }

    private View searchAndFindDrawingView(ViewGroup viewGroup) {

        View result = null;

        // A match nested inside a child group is found before the group itself is tested.
        for (int i = 0, length = viewGroup.getChildCount(); i < length; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                View innerChild = searchAndFindDrawingView((ViewGroup) child);
                if (innerChild != null) {
                    result = innerChild;
                    break;
                }
            }
            if (child instanceof SurfaceView || (HAS_TEXTURE_VIEW_SUPPORT && child instanceof TextureView)) {
                result = child;
                break;
            }
        }

        return result;
    }

    /**
     * This method selects the best maps library pixel format used at drawing time.
     * @return the best pixel format native code related. Value getting from the {@link PixelFormat}
     * class
     */
    private int detectBestPixelFormat() {
        int result;

        // From JELLY_BEAN_MR1 on, the display is not queried. Before that, the display format is
        // used if it has alpha, otherwise RGB_565.
        if (IS_RGBA_8888_BY_DEFAULT) {
            result = PixelFormat.RGBA_8888;
        } else {
            // No default format. Search current format for looking for alpha support.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            result = display.getPixelFormat();

            if (!PixelFormat.formatHasAlpha(result)) {
                // It does not have alpha, use RGB_565 format.
                result = PixelFormat.RGB_565;
            }
        }

        return result;
    }

    /**
     * This method updates the camera position if the map is available. If the map throws an
     * IllegalStateException (e.g. it has not been laid out yet), the method will
     * add an onGlobalLayoutListener to view tree observer in order to retry on the
     * change of layout.
     *
     * @param update camera to be update in map
     */
    protected void safeUpdateCamera(final CameraUpdate update) {
        safeUpdateCamera(update, false);
    }

    /**
     * This method updates the camera position if the map is available. If the map throws an
     * IllegalStateException (e.g. it has not been laid out yet), the method will
     * add an onGlobalLayoutListener to view tree observer in order to retry on the
     * change of layout.
     *
     * @param update   camera to be update in map
     * @param animated true for animating the camera transition , false for changing it directly
     */
    protected void safeUpdateCamera(final CameraUpdate update, final boolean animated) {
        try {
            if (getMap() != null) {
                if (animated) {
                    getMap().animateCamera(update);
                } else {
                    getMap().moveCamera(update);
                }
            }
        } catch (IllegalStateException e) {
            if (getView() != null && getView().getViewTreeObserver() != null) {
                getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Before API 16 only the older removeGlobalOnLayoutListener name exists.
                        // Removing the listener first makes each registration fire once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            try {
                                getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } catch (NullPointerException e) {
                                // View no longer available
                            }
                        } else {
                            try {
                                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (NullPointerException e) {
                                // View no longer available
                            }
                        }
                        // If the retry fails again, a new listener is registered, as long as the
                        // view still exists.
                        safeUpdateCamera(update, animated);
                    }
                });
            }
        }
    }
}
