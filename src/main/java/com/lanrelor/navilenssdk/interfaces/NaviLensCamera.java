/*
 * Defines the contract for a scanning camera: configuration getters and setters, capture start and
 * stop, surface targets, status codes and event names. The nested Companion repeats the constants
 * and adds static helpers. Most of its methods build a new JniBridge for each call and forward one
 * call to it, so no bridge object is kept between calls. It also creates shared background workers
 * on first use and reuses them afterward: a one-thread executor and two Handlers, each on its own
 * HandlerThread.
 */
package com.lanrelor.navilenssdk.interfaces;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import com.lanrelor.navilenssdk.helpers.JniBridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public interface NaviLensCamera {

    /**
     * Capture status codes 1 to 3. The Companion declares the same values, so the two sets must be
     * changed together.
     */
    int STATUS_STOPPED = 1;
    int STATUS_STARTING = 2;
    int STATUS_SCANNING = 3;
    /**
     * Event names. Each string is duplicated in the Companion with the same value.
     */
    String SCAN_STATUS_CHANGED = "evt::cmrvw_scn_stts_chngd";
    String CAMERA_START_ERROR = "evt::cmrvw_scn_strt_rrr";
    String TAGS_VIEWED = "evt::cmrvw_tagsviewed";
    String NEW_FRAME_AVAILABLE = "evt:lstnrnwfrmvlbl";
    /**
     * Interface fields are implicitly static and final, so this exposes the Companion's single
     * instance through the interface itself.
     */
    NaviLensCamera.Companion Companion = NaviLensCamera.Companion.INSTANCE;

    void addCameraTarget(Surface target);

    String getCodeToFilter();

    String getCurrentCameraId();

    boolean getDebug();

    int getFPS();

    boolean getFlash();

    int getLastIso();

    int getLastLuminosity();

    int getLeftOffset();

    int getMaxAnalogIso();

    int getMaxIso();

    int getMinIso();

    boolean getPreview();

    boolean getProcessLuminosity();

    Size getScanResolution();

    float getScannerPreviewProportion();

    int getTopOffset();

    float getZoom();

    void removeCameraTarget(Surface target);

    void setCodeToFilter(String code);

    void setCurrentCameraId(String id);

    void setDebug(boolean debug);

    void setFlash(boolean status);

    void setLastIso(int value);

    void setLeftOffset(int offset);

    void setMaxAnalogIso(int maxAnalogIso);

    void setMaxIso(int maxIso);

    void setMinIso(int minIso);

    void setPreview(boolean shouldPreview);

    void setProcessLuminosity(boolean processLuminosity);

    void setScanResolution(Size scanResolution);

    void setScannerPreviewProportion(float proportion);

    void setTopOffset(int offset);

    /**
     * The signature lets implementations throw CameraAccessException, so callers must catch or
     * declare it.
     */
    void setZoom(final float zoom) throws CameraAccessException;

    void startCapture();

    void stopCapture();

    public final class Companion {
        public static final String CAMERA_START_ERROR = "evt::cmrvw_scn_strt_rrr";
        public static final String NEW_FRAME_AVAILABLE = "evt:lstnrnwfrmvlbl";
        public static final String SCAN_STATUS_CHANGED = "evt::cmrvw_scn_stts_chngd";
        public static final int STATUS_SCANNING = 3;
        public static final int STATUS_STARTING = 2;
        public static final int STATUS_STOPPED = 1;
        public static final String TAGS_VIEWED = "evt::cmrvw_tagsviewed";

        /**
         * Each stays null until its getter first runs, then holds that same object for later
         * calls.
         */
        private static Handler cameraHandlerInstance;
        private static Handler handlerInstance;
        private static Executor executorInstance;

        public static final NaviLensCamera.Companion INSTANCE = new NaviLensCamera.Companion();

        /**
         * The private constructor leaves INSTANCE as the only instance.
         */
        private Companion() {}

        /**
         * Like the other bridge helpers below, this creates a new JniBridge and returns its result
         * unchanged.
         */
        public final int getArchitecture() {
            JniBridge bridge = new JniBridge();
            return bridge.getArchitecture();
        }

        public final float getFPS() {
            JniBridge bridge = new JniBridge();
            return bridge.getFPS();
        }

        public final String getLibraryVersionName() {
            JniBridge bridge = new JniBridge();
            return bridge.getVersionStr();
        }

        public final int getLibraryVersionNumber() {
            JniBridge bridge = new JniBridge();
            return bridge.getVersionNumber();
        }

        /**
         * A pool with one thread runs submitted tasks one at a time in submission order. For
         * example, if task A is still running, a task B submitted next waits until A finishes.
         */
        public final Executor getBackgroundExecutor() {

            if (NaviLensCamera.Companion.executorInstance == null) {
                NaviLensCamera.Companion.executorInstance = Executors.newFixedThreadPool(1);
            }

            return NaviLensCamera.Companion.executorInstance;
        }

        public final Handler getBackgroundHandler() {
            if (NaviLensCamera.Companion.handlerInstance == null) {
                // The thread must be started before getLooper() is called, because getLooper()
                // returns null for a thread that has not been started.
                HandlerThread thread = new HandlerThread("CameraBackgroundProcessing");
                thread.start();
                NaviLensCamera.Companion.handlerInstance = new Handler(thread.getLooper());
            }

            return NaviLensCamera.Companion.handlerInstance;
        }

        public final Handler getCameraDeviceHandler() {
            if (NaviLensCamera.Companion.cameraHandlerInstance == null) {
                // This uses a thread separate from the background-processing handler, so work
                // posted to one handler never queues behind work on the other.
                HandlerThread thread = new HandlerThread("CameraDeviceBackgroundThread");
                thread.start();
                NaviLensCamera.Companion.cameraHandlerInstance = new Handler(thread.getLooper());
            }

            return NaviLensCamera.Companion.cameraHandlerInstance;
        }

        /**
         * Passes the frame width and height, then the two center values and the two focal-length
         * values, to setCameraConfig in this same order.
         */
        public final void setCameraInfo(final int width, final int height,
                                                       final float x_0_center, final float y_0_center,
                                                       final float x_focal_len, final float y_focal_len) {
           JniBridge bridge = new JniBridge();
           bridge.setCameraConfig(width, height, x_0_center, y_0_center, x_focal_len, y_focal_len);
        }

        public final void setGenerateColorsArray(final boolean b) {
            JniBridge bridge = new JniBridge();
            bridge.setGenerateColorsArray(b);
        }

        public final void setGenerateTransformationArray(final boolean b) {
            JniBridge bridge = new JniBridge();
            bridge.setGenerateTransformationArray(b);
        }

        public final void setOnlyInScreenTags(final boolean b) {
            JniBridge bridge = new JniBridge();
            bridge.setOnlyInScreenTags(b);

        }

        public final void setTrackingTime(final int n) {
            JniBridge bridge = new JniBridge();
            bridge.setTrackingTime(n);
        }

        public final void shouldRemoveDuplicateCodes(final boolean b) {
            JniBridge bridge = new JniBridge();
            bridge.shouldRemoveDuplicateCodes(b);
        }

        public final void updateCurrentScreenOrientation(final int n) {
            JniBridge bridge = new JniBridge();
            bridge.updateCurrentScreenOrientation(n);
        }

        /**
         * Forwards the three YUV_420_888 planes with their row and pixel strides, plus the frame
         * size, and returns the bridge's byte array.
         */
        public final byte[] yuv420_888_to_ByteArray(final byte[] yPlane, final byte[] uPlane, final byte[] vPlane, final int width, final int height, final int yRowStride, final int yPixelStride, final int uRowStride, final int uPixelStride, final int vRowStride, final int vPixelStride) {
            JniBridge bridge = new JniBridge();
            return bridge.yuv420_888_to_byteArray(yPlane, uPlane, vPlane, width, height, yRowStride, yPixelStride, uRowStride, uPixelStride, vRowStride, vPixelStride);
        }

        /**
         * Passes the given key straight to the bridge's activate call.
         */
        public final void activateLibrary(final String key) {
            JniBridge bridge = new JniBridge();
            bridge.activate(key);
        }

        public final void clearTrackedTags() {
            JniBridge bridge = new JniBridge();
            bridge.clearTrackedTags();
        }
    }
}
