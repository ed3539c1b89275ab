/*
 * Runs a Camera2 capture pipeline inside a layout view. At construction it picks a camera through
 * CameraHelper and creates a YUV ImageReader at the scan size, whose frames go to
 * FrameAvailableListener on the background handler. startCapture opens the device on the camera
 * device handler, and the device callback then builds a session from the reader surface, the
 * optional SurfaceView preview and any extra caller surfaces. Once the session is configured, one
 * repeating request carries the flash, fps, focus and crop-based zoom settings. An integer status
 * shared across threads orders these steps (1 stopped, 2 starting, 3 capturing), and each status
 * change is announced through EventManager. Setters that touch the request reissue it while
 * capturing, changes to preview or targets restart the whole capture, and size changes rescale the
 * preview and publish its offsets and scale.
 */
package com.lanrelor.navilenssdk.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.media.ImageReader
import android.os.Build
import android.util.AttributeSet
import android.util.Range
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.lanrelor.navilenssdk.R
import com.lanrelor.navilenssdk.callbacks.NaviLensSurfaceHolderCallback
import com.lanrelor.navilenssdk.helpers.CameraHelper
import com.lanrelor.navilenssdk.helpers.DebugTagDrawer
import com.lanrelor.navilenssdk.helpers.EventManager
import com.lanrelor.navilenssdk.interfaces.EventSubscriber
import com.lanrelor.navilenssdk.interfaces.NaviLensCamera
import com.lanrelor.navilenssdk.interfaces.SimpleCallback
import com.lanrelor.navilenssdk.listeners.FrameAvailableListener
import com.lanrelor.navilenssdk.listeners.NaviLensSensorListener
import com.lanrelor.navilenssdk.providers.BatteryProvider

import kotlin.math.atan
import kotlin.math.max
import kotlin.math.min

/**
 * The NaviLensCamera getter/setter pairs are forwarded to the Kotlin properties. Camera choice and
 * ImageReader creation happen only in init, so when no camera is found cameraId stays null and
 * startCapture does nothing.
 */
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), NaviLensCamera {

    /**
     * Recomputes the layout only for a real, nonzero size change. For example, a first layout from
     * 0x0 to 1080x1920 runs it, while a repeated 1080x1920 does not. The size and the
     * configuration orientation are recorded first.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        context.resources.configuration.orientation
        // Only updates the preview once its dimensions are known and have changed
        if (w != 0 && h != 0 && (w != oldw || h != oldh)) {
            this.currentProcessedWidth = w
            this.currentProcessedHeight = h
            this.currentProcessedScreenOrientation = context.resources.configuration.orientation
            updateSurfaceHolderSize()
        }
    }

    /**
     * Try to open the camera and start capturing.
     */
    @SuppressLint("MissingPermission")
    override fun startCapture() {
        // While starting or already capturing, a second call would open the device again, so it
        // returns with no event.
        if (currentStatus == 2 || currentStatus == 3) {
            return
        }
        // With no camera found there is nothing to open, so the status stays stopped.
        if (cameraId == null) return

        // Clears the restart flag for this attempt. A preview change made while the status is 2
        // sets it again, and launchCameraRequest then restarts instead of issuing the request.
        isInvalidStart = false
        currentStatus = 2
        val eventManager = EventManager.instance
        eventManager.dispatch("evt::cmrvw_scn_stts_chngd", 2)
        // Opening runs on the camera device handler, the same handler that stopCapture's close and
        // the restart posts use, so those jobs run in the order they were posted.
        NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post {
            sensorListener.start()

            // Request the camera to the camera manager

            try {
                // CameraHelper has found a camera (checked at the top). The logical id is opened
                // even when a physical id is set.
                cameraManager.openCamera(cameraId!!.first, cameraStateCallback, NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler)
            } catch (ex: CameraAccessException) {
                ex.printStackTrace()
                // An access failure puts the status back to 1 and reports the
                // CameraAccessException reason code as the start error.
                currentStatus = 1
                eventManager.dispatch("evt::cmrvw_scn_stts_chngd", 1)
                eventManager.dispatch("evt::cmrvw_scn_strt_rrr", ex.reason)
            } catch (sx: SecurityException) {
                // A permission failure has no reason code, so the fixed code 3 is dispatched as
                // the start error.
                sx.printStackTrace()
                currentStatus = 1
                eventManager.dispatch("evt::cmrvw_scn_stts_chngd", 1)
                eventManager.dispatch("evt::cmrvw_scn_strt_rrr", 3)
            }
        }
    }

    /**
     * Stop capturing (close the camera).
     */
    override fun stopCapture() {
        // The close is queued on the camera device handler, but the status and the stopped event
        // change at once on the calling thread. A start called right afterwards therefore passes
        // its status check, and its open is queued behind this close.
        NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post {
            if (cameraDevice != null) {
                cameraDevice?.close()
            }

            cameraDevice = null
            sensorListener.stop()
        }
        EventManager.instance.dispatch("evt::cmrvw_scn_stts_chngd", 1)
        currentStatus = 1
    }

    /**
     * Adds a new camera view to the device and calls [startCapture] to apply the changes.
     * @param surface The surface container used by the camera to render the preview
     */
    override fun addCameraTarget(surface: Surface) {
        // The surface is added under the lock only when it is new, so a duplicate causes no
        // restart. A restart is needed because session outputs are fixed when the session is
        // created.
        if (synchronized(additionalCameraTargets) { !additionalCameraTargets.contains(surface) && additionalCameraTargets.add(surface) }) {
            stopCapture()
            // The restart is posted to the camera device handler, so it runs after the close that
            // stopCapture queued there.
            NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post { startCapture() }
        }
    }

    /**
     * Removes a camera view and calls [startCapture] to apply the changes.
     * @param surface The surface container which is being removed
     */
    override fun removeCameraTarget(surface: Surface) {
        // remove returns false for a surface that is not in the list, so only real removals
        // restart the session.
        if (synchronized(additionalCameraTargets) { additionalCameraTargets.remove(surface) }) {
            stopCapture()
            NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post { startCapture() }
        }
    }

    /**
     * Shows or hides the debug overlay and, depending on the value, subscribes or unsubscribes
     * both the tag-count label updater and the tag drawer.
     */
    @get:JvmName("debug") @set:JvmName("debug") var debug: Boolean = false
        get() = field
        set(value) {
            field = value
            findViewById<View>(R.id.camera_view_debug)!!.visibility = if (field) View.VISIBLE else View.GONE
            if (field) {
                EventManager.instance.subscribe("evt::cmrvw_tagsviewed", tagsViewedSubscriber)
                debugTagDrawer.subscribe()
            } else {
                EventManager.instance.unsubscribe("evt::cmrvw_tagsviewed", tagsViewedSubscriber)
                debugTagDrawer.unsubscribe()
            }
        }

    /**
     * Written by updateSurfaceHolderSize as the scan size turned to match the view's orientation.
     * It stays 0x0 until a layout happens with a known scan size.
     */
    @get:JvmName("scanResolution") @set:JvmName("scanResolution") var scanResolution: Size = Size(0, 0)
    /**
     * Taken from the sensor sensitivity of each completed capture, and -1 until the first such
     * result.
     */
    @get:JvmName("lastIso") @set:JvmName("lastIso") var lastIso: Int = -1
    /**
     * minIso and maxIso come from the sensitivity range in init. They stay -1 without a camera or
     * when that range is absent, and maxAnalogIso is read only when maxIso is known.
     */
    @get:JvmName("minIso") @set:JvmName("minIso") var minIso: Int = -1
    @get:JvmName("maxIso") @set:JvmName("maxIso") var maxIso: Int = -1
    @get:JvmName("maxAnalogIso") @set:JvmName("maxAnalogIso") var maxAnalogIso: Int = -1
    /**
     * Half of how far the scaled preview exceeds the view in each direction, in pixels, as written
     * by updateSurfaceHolderSize.
     */
    @get:JvmName("leftOffset") @set:JvmName("leftOffset") var leftOffset: Int = 0
    @get:JvmName("topOffset") @set:JvmName("topOffset") var topOffset: Int = 0
    /**
     * Only a real change while capturing reissues the repeating request; otherwise the value is
     * used by the next request that is built.
     */
    @get:JvmName("flash") @set:JvmName("flash") var flash: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                if (currentStatus == 3) {
                    launchCameraRequest()
                }
            }
        }

    /**
     * Forwarded straight to the frame listener, which then produces the value read through
     * lastLuminosity.
     */
    @get:JvmName("processLuminosity") @set:JvmName("processLuminosity") var processLuminosity: Boolean = false
        set(value) {
            field = value
            onImageAvailableListener.shouldProcessFrameLuminosity = value
        }

    /**
     * If true the captured frames are also rendered to the preview surface. Changing it restarts a running capture.
     */
    @get:JvmName("preview") @set:JvmName("preview") var preview: Boolean = false
        set(value) {
            // While starting, the session may already be built with the old outputs, so the change
            // is deferred through isInvalidStart. While capturing it restarts at once, and while
            // stopped it simply applies at the next start.
            val sameValue = field == value
            field = value
            if (!sameValue) {
                if (currentStatus == 2) {
                    isInvalidStart = true
                } else if (currentStatus == 3) {
                    stopCapture()
                    startCapture()
                }
            }
        }

    /**
     * Guarded by synchronizing on the list itself. Readers copy it inside the lock before
     * iterating, so adds from other threads do not disturb the loop.
     */
    private val additionalCameraTargets = ArrayList<Surface>()

    /**
     * Sets the focus zoom level (fake zoom). At least 1
     */
    @get:JvmName("zoom") @set:JvmName("zoom") var zoom: Float = 1f
        set(value) {
            // Values below 1 clamp to 1. For example, 0.5 becomes 1, and the setter returns early
            // if the zoom was already 1.
            val zoom = value.coerceAtLeast(1f)
            if (field == zoom) {
                return
            }

            field = zoom

            if (currentStatus == 3) {
                launchCameraRequest()
            }

            // Runs after every real change so the camera info is published again with the new zoom
            // percentage.
            updateCameraParams()
        }

    /**
     * Copy of the scale applied to the preview in updateSurfaceHolderSize.
     */
    @get:JvmName("scannerPreviewProportion") @set:JvmName("scannerPreviewProportion") var scannerPreviewProportion: Float = 0f

    /**
     * 30 counts as the default: launchCameraRequest sets a fixed frame-rate range only for other
     * values, so 15 gives Range(15, 15).
     */
    @set:JvmName("setMaxFps") internal var maxFps = 30
        set(value) {
            if (value != field) {
                field = value
                if (currentStatus == 3) {
                    launchCameraRequest()
                }
            }
        }

    // First is the logical camera id, second the optional physical camera id
    private var cameraId: Pair<String, String?>? = null
    /**
     * Null when no camera is found or CameraHelper returns no size. In that case no ImageReader is
     * created, the preview is not resized and no camera info is published.
     */
    private var scanSize: Size? = null
    private var imageReader: ImageReader? = null
    /**
     * Set only in onOpened while the status is 2. It is cleared on stop, disconnect, error and
     * failed configuration.
     */
    private var cameraDevice: CameraDevice? = null
    /**
     * Set in onConfigured. While it is null, the safe call in launchCameraRequest skips
     * setRepeatingRequest.
     */
    private var cameraCaptureSession: CameraCaptureSession? = null
    private val surfaceHolder: SurfaceHolder
    private val surfaceHolderCallback = NaviLensSurfaceHolderCallback()

    /**
     * The physical id when one is selected, otherwise the logical id. It is recomputed in init,
     * manageZoom and updateCameraParams.
     */
    @get:JvmName("currentCameraId") @set:JvmName("currentCameraId") var currentCameraId = ""

    private val cameraManager: CameraManager

    private val sensorListener = NaviLensSensorListener(context)
    /**
     * Receives the ImageReader frames and is also the source of FPS, luminosity and the code
     * filter.
     */
    private val onImageAvailableListener: FrameAvailableListener = FrameAvailableListener(sensorListener)

    /**
     * 1 means stopped, 2 means the open or configure step is in progress, and 3 means the
     * repeating request is running. It is written from the calling thread, the camera device
     * handler and the session callback executor.
     */
    private var currentStatus = 1
    private var sizeProportion = 1f
    private var vcFps: TextView? = null
    /**
     * The event data counts as a tag list only when it is an ArrayList; anything else shows 0
     * tags.
     */
    private var tagsViewedSubscriber: EventSubscriber = object : EventSubscriber {
        override fun onEventReceived(event: String, eventData: Any?) {
            updateFpsInterface(if (eventData is ArrayList<*>) eventData.size else null)
        }

    }

    private var currentProcessedWidth = 0
    private var currentProcessedHeight = 0
    private var currentProcessedScreenOrientation = 0
    /**
     * Set by the preview setter while starting; launchCameraRequest checks it before building a
     * request.
     */
    private var isInvalidStart = false
    private val cameraSessionCallback: CameraCaptureSession.StateCallback = object : CameraCaptureSession.StateCallback() {
        // Closes the device through the session, clears both references and returns the status to
        // 1. Only the status event is dispatched, with no start error.
        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            // Something has gone wrong, update the interface to its appropiate state
            currentStatus = 1
            cameraCaptureSession.device.close()
            cameraDevice = null
            this@CameraView.cameraCaptureSession = null
            EventManager.instance.dispatch("evt::cmrvw_scn_stts_chngd", 1)
        }

        // If a stop happened meanwhile, the status is no longer 2, so the session is stored but no
        // request is issued.
        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            // The camera session has been configured. Request to start capturing if we actually want to start capturing.
            this@CameraView.cameraCaptureSession = cameraCaptureSession
            if (currentStatus == 2) {
                launchCameraRequest()
            }
        }

    }

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        // A stop between the posted open and this callback leaves the status at 1, so the late
        // device is closed at once instead of being kept.
        override fun onOpened(camera: CameraDevice) {
            if (currentStatus == 2) {
                cameraDevice = camera
                initialiceDevice()
            } else {
                camera.close()
            }
        }

        // Only the device reference is cleared here; the status and events are left as they are.
        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
        }

        // The error code is not forwarded; the status goes back to 1 and the stopped event is
        // dispatched.
        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            currentStatus = 1
            EventManager.instance.dispatch("evt::cmrvw_scn_stts_chngd", 1)
        }
    }

    private var lastIsoUpdated: Long = System.currentTimeMillis()
    private val cameraCaptureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            // Results without a sensitivity value leave lastIso unchanged.
            result.get(CaptureResult.SENSOR_SENSITIVITY)?.let {
                lastIso = it
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastIsoUpdated > 1500) {
                    lastIsoUpdated = currentTime
                }
            }
        }
    }

    /**
     * Only changed values, null included, are passed on to the frame listener.
     */
    @get:JvmName("codeToFilter") @set:JvmName("codeToFilter") var codeToFilter: String? = null
        set(value) {
            if (value != field) {
                field = value
                onImageAvailableListener.setTagToFilter(value)
            }
        }
    @get:JvmName("FPS") val FPS: Int
        get() = onImageAvailableListener.getFPS()
    @get:JvmName("lastLuminosity") val lastLuminosity: Int
        get() = onImageAvailableListener.lastFrameLuminosity

    private val debugTagDrawer: DebugTagDrawer


    /**
     * Order matters here. The layout must be inflated before any findViewById, and the camera and
     * scan size must be known before the surface callback gets its desired size and
     * updateCameraParams reads characteristics.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_camera, this, true)
        findViewById<TextView>(R.id.vc_device_text)!!.text =
            "${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.RELEASE} ${NaviLensCamera.Companion.INSTANCE.architecture}bits"
        debugTagDrawer = DebugTagDrawer(context, findViewById<FrameLayout>(R.id.tags_container)!!)

        onImageAvailableListener.setImageFormat(ImageFormat.YUV_420_888)

        // Get some data about the available resolution for the camera before configuring it
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraId = CameraHelper.INSTANCE.getBestCameraId(cameraManager) as Pair<String, String?>?

        if (cameraId != null) {
            scanSize = CameraHelper.INSTANCE.getScanSize(cameraManager, cameraId!!)

            if (scanSize != null) {
                @Suppress("DEPRECATION")
                imageReader = ImageReader.newInstance(scanSize!!.width, scanSize!!.height, ImageFormat.YUV_420_888, 30)
                // Frames are delivered on the background handler, not on the camera device handler
                // that runs the device and capture callbacks.
                imageReader!!.setOnImageAvailableListener(onImageAvailableListener, NaviLensCamera.Companion.INSTANCE.backgroundHandler)

                findViewById<TextView>(R.id.vc_camera_resolution)!!.text = "${scanSize?.width}x${scanSize?.height}"
            }
        }

        // Characteristics are read from the physical camera when one is selected, otherwise from
        // the logical one. Without a camera the ISO values stay -1.
        if (cameraId != null) {
            currentCameraId = if (cameraId!!.second != null) {
                cameraId!!.second!!
            } else {
                cameraId!!.first
            }

            val cameraCharacteristics = cameraManager.getCameraCharacteristics(currentCameraId)
            maxIso = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE]?.upper ?: -1
            minIso = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE]?.lower ?: -1

            if (maxIso != -1) {
                maxAnalogIso = cameraCharacteristics[CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY]?.toInt() ?: -1
            }
        }

        surfaceHolder = findViewById<SurfaceView>(R.id.camera_view_surfaceview)!!.holder
        // Stays null when no scan size was found.
        surfaceHolderCallback.desiredSize = scanSize
        surfaceHolder.addCallback(surfaceHolderCallback)

        updateCameraParams()
        BatteryProvider.INSTANCE.addCameraView(this)
    }

    @SuppressLint("MissingPermission")
    private fun initialiceDevice() {
        if (preview) {
            // Wait for the surface holder callback before configuring the session
            surfaceHolderCallback.setCallback(object : SimpleCallback {
                override fun execute(params: Any?) {
                    executeInitialiceDevice()
                }

                override fun onError(error: Any?) {
                    super.onError(error)
                }
            })
        } else {
            executeInitialiceDevice()
        }
    }

    @SuppressLint("MissingPermission")
    private fun executeInitialiceDevice() {
        try {
            // Compose a camera targets list where the camera should send captured frames
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val configs = arrayListOf(OutputConfiguration(imageReader!!.surface).apply {
                    if (cameraId!!.second != null) {
                        val id: String? = cameraId?.second
                        setPhysicalCameraId(cameraId!!.second!!)
                    }
                })
                if (preview) {
                    configs.add(OutputConfiguration(surfaceHolder.surface).apply {
                        if (cameraId!!.second != null) {
                            val id: String? = cameraId?.second
                            setPhysicalCameraId(cameraId!!.second!!)
                        }
                    })
                }

                if (additionalCameraTargets.isNotEmpty()) {
                    for (surface in synchronized(additionalCameraTargets) { additionalCameraTargets.toList() }) {
                        configs.add(OutputConfiguration(surface).apply {
                            if (cameraId!!.second != null) {
                                val id: String? = cameraId?.second
                                setPhysicalCameraId(cameraId!!.second!!)
                            }
                        })
                    }
                }

                // Create the session configuration
                val sessionConfiguration = SessionConfiguration(
                    SessionConfiguration.SESSION_REGULAR, configs,
                    NaviLensCamera.Companion.INSTANCE.backgroundExecutor, cameraSessionCallback
                )

                // Officially ask and configure the camera session
                cameraDevice!!.createCaptureSession(sessionConfiguration)
            } else {
                // Before Android P no physical id can be attached, so every output takes the
                // logical camera's stream.
                val cameraTargets = arrayListOf(imageReader!!.surface)
                if (preview) {
                    cameraTargets.add(surfaceHolder.surface)
                }

                if (additionalCameraTargets.isNotEmpty()) {
                    for (surface in synchronized(additionalCameraTargets) { additionalCameraTargets.toList() }) {
                        cameraTargets.add(surface)
                    }
                }

                @Suppress("DEPRECATION")
                cameraDevice!!.createCaptureSession(cameraTargets, cameraSessionCallback, NaviLensCamera.Companion.INSTANCE.backgroundHandler)
            }
        } catch (e: CameraAccessException) {
            // An access error stops the capture and reports the exception's reason code.
            stopCapture()
            EventManager.instance.dispatch("evt::cmrvw_scn_strt_rrr", e.reason)
        } catch (e: NullPointerException) {
            // A null device or reader stops the capture and posts one new start attempt to the
            // camera device handler.
            stopCapture()
            NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post {
                startCapture()
            }
        }

    }


    /**
     * Called from onConfigured while starting and from the flash, zoom and maxFps setters while
     * capturing. Each call builds a fresh request from the current property values.
     */
    private fun launchCameraRequest() {
        if (isInvalidStart) {
            // The preview setting changed while starting, restart the capture
            stopCapture()
            NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler.post {
                startCapture()
            }
            return
        }

        // Without an open device no request can be built, so the status returns to 1.
        val camReq = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        if (camReq == null) {
            currentStatus = 1
            EventManager.instance.dispatch("evt::cmrvw_scn_stts_chngd", 1)
            return
        }

        // Set a focus mode
        camReq.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
        // Above or below the default, both range bounds are set to maxFps to pin the frame rate.
        if (30 != maxFps) {
            // set max fps
            camReq.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(maxFps, maxFps))
        }

        // Torch mode keeps the flash lit across every frame of the repeating request.
        if (flash) {
            camReq.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
        } else {
            camReq.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        }

        // Add targets (frame container) which will be used by the camera to render the preview
        if (imageReader != null) {
            // Each target must be an output of the current session. Target and preview changes
            // restart the session, so the copied list matches what executeInitialiceDevice
            // configured.
            camReq.addTarget(imageReader!!.surface)
        }

        if (additionalCameraTargets.isNotEmpty()) {
            for (surface in synchronized(additionalCameraTargets) { additionalCameraTargets.toList() }) {
                camReq.addTarget(surface)
            }
        }

        if (preview) {
            camReq.addTarget(surfaceHolder.surface)
        }

        // Adds the crop region that makes up the zoom.
        manageZoom(camReq)

        try {
            // Results go to cameraCaptureCallback on the camera device handler. The status moves
            // to 3 and is announced only after the call returns.
            cameraCaptureSession?.setRepeatingRequest(camReq.build(), cameraCaptureCallback, NaviLensCamera.Companion.INSTANCE.cameraDeviceHandler)
            currentStatus = 3
            EventManager.instance.dispatch("evt::cmrvw_scn_stts_chngd", 3)
        } catch (e: IllegalStateException) {
            // The device was closed
        }
    }

    /**
     * Requires a non-null cameraId, which holds because startCapture returns early without one.
     * For an active array of 4000x3000 at zoom 2, the centre is (2000, 1500), the deltas are 1000
     * and 750, and the crop is (1000, 750, 3000, 2250). At zoom 1 the crop covers the full array.
     */
    private fun manageZoom(camReq: CaptureRequest.Builder?) {
        currentCameraId = if (cameraId!!.second != null) {
            cameraId!!.second!!
        } else {
            cameraId!!.first
        }

        val cameraCharacteristics = cameraManager.getCameraCharacteristics(currentCameraId)
        // The !! throws if the camera reports no active array size.
        val size = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE]!!
        val centerX = size.width() / 2
        val centerY = size.height() / 2
        val deltaX = (0.5f * size.width() / zoom).toInt()
        val deltaY = (0.5f * size.height() / zoom).toInt()
        val zoomedSize = Rect(
            centerX - deltaX,
            centerY - deltaY,
            centerX + deltaX,
            centerY + deltaY
        )

        camReq?.set(CaptureRequest.SCALER_CROP_REGION, zoomedSize)
    }

    /**
     * Computes the fields of view and publishes them. For example, with a focal length of 4 and a
     * sensor width of 6, the horizontal angle is 2·atan(0.75) ≈ 73.7°. With a 4:3 active array, a
     * 16:9 scan size and a full active height of 4.5, the corrected height is 0.75 × 4.5 = 3.375,
     * giving 2·atan(0.42) ≈ 45.7° vertically.
     */
    private fun updateCameraParams() {
        // Without a camera there are no parameters to read.
        if (cameraId == null) return
        currentCameraId = if (cameraId!!.second != null) {
            cameraId!!.second!!
        } else {
            cameraId!!.first
        }

        val cameraCharacteristics = cameraManager.getCameraCharacteristics(currentCameraId)

        val flArray = cameraCharacteristics[CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS]
        val size = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE]
        val active = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE]
        val pixel = cameraCharacteristics[CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE]

        if (scanSize != null && flArray != null && size != null && active != null && pixel != null) {
            // Only the first listed focal length is used.
            val focalLength = flArray[0]
            val aspectRatio = active.width().toFloat() / active.height()
            val scanCorrectedAspectRatio = scanSize!!.width.toFloat() / scanSize!!.height
            // Scales the active part of the physical sensor height by the ratio of the active
            // aspect to the scan aspect, so the vertical angle matches the cropped scan frame.
            val activeCorrectedSensorHeight = aspectRatio / scanCorrectedAspectRatio * (active.bottom.toFloat() / pixel.height * size.height)
            val sensorWidth = size.width
            val horizontalAngle = Math.toDegrees((2 * atan(sensorWidth / (2 * focalLength))).toDouble())
            var verticalAngle = Math.toDegrees((2 * atan(activeCorrectedSensorHeight / (2 * focalLength))).toDouble())
            // The zoom is passed as a percentage, so 1.5 becomes 150.
            NaviLensCamera.Companion.INSTANCE.setCameraInfo(
                scanSize!!.width,
                scanSize!!.height,
                horizontalAngle.toFloat(),
                verticalAngle.toFloat(),
                (zoom * 100),
                focalLength
            )
        }
    }

    /**
     * Needs the view's context to be an Activity. The label reads, for example, "24 / 29.8fps
     * Tags: 3", with 0 shown when no count is given.
     */
    private fun updateFpsInterface(detectedTags: Int?) {
        (context as Activity).runOnUiThread {
            if (vcFps == null) {
                vcFps = findViewById(R.id.vc_fps)
            }

            vcFps?.text = "$FPS / ${String.format("%.1f", NaviLensCamera.Companion.INSTANCE.fps)}fps Tags: ${detectedTags ?: "0"}"
        }
    }

    private fun updateSurfaceHolderSize() {
        @Suppress("DEPRECATION")
        val displayRotation =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) (context as Activity).display!!.rotation else (context as Activity).windowManager.defaultDisplay.rotation
        // The display rotation is published even when there is no scan size.
        NaviLensCamera.Companion.INSTANCE.updateCurrentScreenOrientation(displayRotation)

        if (scanSize != null) {
            // Set the surface proper size to maintain the camera aspect
            val viewWidth = width
            val viewHeight = height
            val isLandscape = width >= height

            // The camera size is turned to match the view. For example, a 1920x1080 scan in a
            // 1080x2340 portrait view gives 1080x1920.
            val widthCamera = max(scanSize!!.width, scanSize!!.height).toFloat()
            val heightCamera = min(scanSize!!.width, scanSize!!.height).toFloat()

            val finalWidth = if (isLandscape) widthCamera else heightCamera
            val finalHeight = if (isLandscape) heightCamera else widthCamera

            val cameraSurface = findViewById<SurfaceView>(R.id.camera_view_surfaceview)!!
            // If the proportion returned for that example is 1.21875, the preview becomes
            // 1316x2340, giving a leftOffset of 118 and a topOffset of 0.
            sizeProportion = CameraHelper.INSTANCE.getCameraScaleProportion(viewWidth, viewHeight, finalWidth, finalHeight)
            val viewParams = cameraSurface.layoutParams
            viewParams.width = (finalWidth * sizeProportion).toInt()
            viewParams.height = (finalHeight * sizeProportion).toInt()
            cameraSurface.layoutParams = viewParams

            // Fix the surface buffer size to the view size
            surfaceHolder.setFixedSize(width, height)

            // The tag drawer receives the same scale and offsets as scannerPreviewProportion,
            // leftOffset and topOffset, so the drawn tags line up with the cropped preview.
            debugTagDrawer.updateDimensions(
                finalWidth.toInt(),
                finalHeight.toInt(),
                sizeProportion,
                (viewParams.width - viewWidth) / 2, (viewParams.height - viewHeight) / 2
            )

            scanResolution = Size(finalWidth.toInt(), finalHeight.toInt())
            scannerPreviewProportion = sizeProportion
            leftOffset = (viewParams.width - viewWidth) / 2
            topOffset = (viewParams.height - viewHeight) / 2

            val debugView = findViewById<ViewGroup>(R.id.camera_view_debug)!!
            val viewVisibility = debugView.visibility

            // Briefly show the debug view, then restore its previous visibility
            debugView.visibility = View.VISIBLE

            // The restore goes through the background handler and back to the UI thread, so it
            // runs after the current UI-thread work rather than immediately.
            NaviLensCamera.Companion.INSTANCE.backgroundHandler.postDelayed({
                (context as Activity).runOnUiThread {
                    debugView.visibility = viewVisibility
                }
            }, 0)
        }
    }

    // NaviLensCamera (Java) declares its properties as getter/setter pairs, which a Kotlin
    // property can't override: these hand them to the properties above.
    override fun getDebug(): Boolean = debug
    override fun setDebug(value: Boolean) { debug = value }
    override fun getScanResolution(): Size = scanResolution
    override fun setScanResolution(value: Size) { scanResolution = value }
    override fun getLastIso(): Int = lastIso
    override fun setLastIso(value: Int) { lastIso = value }
    override fun getMinIso(): Int = minIso
    override fun setMinIso(value: Int) { minIso = value }
    override fun getMaxIso(): Int = maxIso
    override fun setMaxIso(value: Int) { maxIso = value }
    override fun getMaxAnalogIso(): Int = maxAnalogIso
    override fun setMaxAnalogIso(value: Int) { maxAnalogIso = value }
    override fun getLeftOffset(): Int = leftOffset
    override fun setLeftOffset(value: Int) { leftOffset = value }
    override fun getTopOffset(): Int = topOffset
    override fun setTopOffset(value: Int) { topOffset = value }
    override fun getFlash(): Boolean = flash
    /**
     * These setters go through the Kotlin properties, so setFlash, setPreview and setZoom keep
     * their request and restart side effects.
     */
    override fun setFlash(value: Boolean) { flash = value }
    override fun getProcessLuminosity(): Boolean = processLuminosity
    override fun setProcessLuminosity(value: Boolean) { processLuminosity = value }
    override fun getPreview(): Boolean = preview
    override fun setPreview(value: Boolean) { preview = value }
    override fun getZoom(): Float = zoom
    override fun setZoom(value: Float) { zoom = value }
    override fun getScannerPreviewProportion(): Float = scannerPreviewProportion
    override fun setScannerPreviewProportion(value: Float) { scannerPreviewProportion = value }
    override fun getCurrentCameraId(): String = currentCameraId
    override fun setCurrentCameraId(value: String) { currentCameraId = value }
    override fun getCodeToFilter(): String? = codeToFilter
    override fun setCodeToFilter(value: String?) { codeToFilter = value }
    /**
     * FPS and luminosity have getters only and are read live from the frame listener.
     */
    override fun getFPS(): Int = FPS
    override fun getLastLuminosity(): Int = lastLuminosity
}
