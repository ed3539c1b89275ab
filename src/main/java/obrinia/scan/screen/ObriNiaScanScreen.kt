/*
 * Builds a code-scanning screen in Compose: a camera preview sits under a dimmed overlay with a
 * square scan frame, and the camera SDK's tag events are turned into a single detected code
 * string. ObriNiaScanScreenContent keeps the camera view and its event subscriber in remembered
 * state. It starts capture when the view is created or the lifecycle resumes, and stops it on
 * ON_STOP or disposal. ObriNiaScanScreen asks for camera permission and only enables scanning once
 * it is granted. It sends each detected code to the view model as a ProcessScannedCode intent and
 * reacts to the returned effects by opening stop details, returning a result or showing an error
 * dialog.
 */
package obrinia.scan.screen

import android.Manifest
import android.app.Activity
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanEffect
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanIntent
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanState
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanViewModel
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.lanrelor.navilenssdk.helpers.EventManager
import com.lanrelor.navilenssdk.helpers.types.Tag
import com.lanrelor.navilenssdk.interfaces.EventSubscriber
import com.lanrelor.navilenssdk.views.CameraView
import app.base.BaseScreenCO as BaseScreen
import app.transit2.StopDetailMappingsKt.fromObriNiaStop
import app.lines.navigation.NavigationResult
import app.permissions.checkPermissions as PermissionsHandler
import app.ui.util.TransitionUtils
import animation.OverlayColor
import animation.ScanTopSpacing
import animation.StatusBarColor
import animation.white as White
import animation.titleLargeBold
import dialogs.ErrorDialog
import dialogs.ErrorLoadInfoDialog
import java.util.ArrayList

@Composable
fun ObriNiaScanScreenContent(
    modifier: Modifier = Modifier,
    isScanning: Boolean = true,
    onCodeDetected: (String) -> Unit = {},
    onBack: () -> Unit = {}
) {
    val view = LocalView.current
    // Layout previews skip this block, since the cast to Activity below would fail outside a real
    // activity context.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the dark status bar with light
        // icons is reapplied on each recomposition.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = StatusBarColor.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }

    // Both holders are shared by the local functions, the lifecycle observer and the AndroidView
    // factory, so they live in remembered state rather than as plain locals.
    var subscriber by remember { mutableStateOf<EventSubscriber?>(null) }
    var cameraView by remember { mutableStateOf<CameraView?>(null) }

    // Exceptions are caught and printed so lifecycle callbacks and disposal cannot crash the
    // screen. Clearing subscriber lets the next ON_RESUME subscribe again.
    fun stopCaptureAndUnsubscribe() {
        try {
            cameraView?.stopCapture()
            subscriber?.let { EventManager.instance.unsubscribe("evt::cmrvw_tagsviewed", it) }
            subscriber = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts the camera capture and returns the subscriber listening for viewed tags, or null on failure
    fun subscribeToTagEvents(cameraViewRef: CameraView): EventSubscriber? {
        // Returning the existing subscriber keeps the view factory and ON_RESUME from both
        // registering a listener for the same view.
        if (subscriber != null) return subscriber
        return try {
            cameraViewRef.setPreview(true)
            cameraViewRef.startCapture()
            val tagSubscriber = object : EventSubscriber {
                override fun onEventReceived(event: String, data: Any?) {
                    val tags: ArrayList<Tag>? = data as? ArrayList<Tag>
                    if (tags.isNullOrEmpty()) return
                    // Tags are sorted by ascending centerDistance, so the tag nearest the frame
                    // center wins. For example, distances 0.4 and 0.1 put the 0.1 tag first.
                    if (tags.size > 1) tags.sortWith(Comparator { o1, o2 -> compareValues(o1.centerDistance, o2.centerDistance) })
                    val tag = tags.firstOrNull()
                    // Blank codes are ignored and capture keeps running. A valid code stops
                    // capture before the callback fires, so one capture run reports one code.
                    if (tag != null && !tag.code.isBlank()) {
                        cameraViewRef.stopCapture()
                        onCodeDetected(tag.code)
                    }
                }
            }
            // Registered under the same event name that stopCaptureAndUnsubscribe uses, so the
            // later unsubscribe removes exactly this listener.
            EventManager.instance.subscribe("evt::cmrvw_tagsviewed", tagSubscriber)
            tagSubscriber
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer read the latest permission-driven flag without
    // re-registering the observer whenever isScanning changes.
    val currentIsScanning by rememberUpdatedState(isScanning)
    // Keyed on the lifecycle owner, so the observer is replaced only if the owner changes, and the
    // old one is always removed in onDispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> if (currentIsScanning) {
                    // While cameraView is still null (factory not run yet), nothing happens here,
                    // because the factory subscribes itself once the view exists.
                    cameraView?.let { subscriber = subscribeToTagEvents(it) }
                }
                // Stopping on ON_STOP rather than ON_PAUSE keeps the preview running while the
                // screen is partly covered but releases the camera once it is hidden.
                Lifecycle.Event.ON_STOP -> stopCaptureAndUnsubscribe()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            stopCaptureAndUnsubscribe()
        }
    }

    Box(modifier = modifier) {
        // The camera view is only created once scanning is allowed. When the permission flag flips
        // to true, the factory runs and starts capture.
        if (isScanning) {
            AndroidView(
                factory = { ctx ->
                    val cameraViewRef = LayoutInflater.from(ctx).inflate(R.layout.camera_view, null, false) as CameraView
                    cameraView = cameraViewRef
                    subscriber = subscribeToTagEvents(cameraViewRef)
                    cameraViewRef
                },
                modifier = Modifier.fillMaxSize()
            )
        }

        // The overlay column is drawn on top of the camera view. Every band except the scan frame
        // image paints OverlayColor, so only the frame area shows the preview clearly.
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ScanTopSpacing)
                    .background(OverlayColor)
            )

            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OverlayColor),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .clickable { onBack() }
                )
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.header_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .width(80.dp)
                            .height(35.dp)
                    )
                }
                // An empty 48dp box on the right offsets the back button on the left, so the
                // weighted logo box stays roughly centered.
                Box(modifier = Modifier.width(48.dp))
            }

            // Title
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(OverlayColor)
            ) {
                Text(
                    text = stringResource(R.string.obrinia_scan_title),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 20.dp, vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = titleLargeBold.copy(color = White)
                )
            }

            // Scan frame
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Side boxes take weight 1 each and the frame takes weight 2, so the frame is half
                // the row width. On a 400dp-wide screen that gives 100dp, a 200dp square frame,
                // and 100dp. IntrinsicSize.Min lets the side boxes match the frame's height.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(OverlayColor)
                )
                Image(
                    painter = painterResource(R.drawable.scan_frame),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(2f)
                        .aspectRatio(1f)
                        .background(Color.Transparent),
                    contentScale = ContentScale.FillWidth
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(OverlayColor)
                )
            }

            // Instructions
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(OverlayColor)
            ) {
                Text(
                    text = stringResource(R.string.obrinia_scan_instructions),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                        .clickable { },
                    textAlign = TextAlign.Center,
                    style = titleLargeBold.copy(color = White)
                )
            }
        }
    }
}


/**
 * Wires the scan content to the view model and handles permission, effects and dialogs. Scanning
 * stays disabled until the CAMERA permission result reports it granted. A missing key in the
 * result map counts as denied and raises the denied dialog flag.
 */
@Composable
fun ObriNiaScanScreen(
    viewModel: ObriNiaScanViewModel,
    initialActionType: NavigationResult,
    onBack: () -> Unit,
    onReturnResult: (String, String) -> Unit,
    sendAnalytics: () -> Unit
) {
    val context = LocalContext.current
    val activity = context as? Activity

    // Permission states
    var cameraPermissionGranted by remember { mutableStateOf(false) }
    var showCameraPermissionDenied by remember { mutableStateOf(false) }

    // Request camera permissions
    PermissionsHandler(
        permissions = arrayOf(Manifest.permission.CAMERA),
        onResult = { permissionsResult ->
            cameraPermissionGranted = permissionsResult[Manifest.permission.CAMERA] ?: false
            if (!cameraPermissionGranted) {
                showCameraPermissionDenied = true
            }
        }
    )

    // Show permission denied dialog
    if (showCameraPermissionDenied) {
        ErrorDialog(
            message = stringResource(R.string.camera_permission_denied)
        )
    }

    // State for info dialog
    var infoRes by remember { mutableStateOf<Int?>(null) }
    // A non-null string resource id shows the load-error dialog. Retrying clears the id and then
    // leaves the screen through onBack rather than scanning again.
    infoRes?.let { resId ->
        ErrorLoadInfoDialog(
            message = stringResource(resId),
            onRetryClick = {
                infoRes = null
                onBack()
            }
        )
    }

    // The StartScan intent carries the composition's context and the navigation result the screen
    // was opened with. Effects from the view model are dispatched in the when block below.
    BaseScreen(
        viewModel = viewModel,
        onFirstStart = {
            viewModel.handleIntent(ObriNiaScanIntent.StartScan(context, initialActionType))
        },
        onEffect = { effect ->
            when (effect) {
                is ObriNiaScanEffect.ScanStarted -> {}
                is ObriNiaScanEffect.NavigateToDetails -> {
                    sendAnalytics()
                    // If the context is not an Activity, the details navigation is skipped
                    // entirely. Otherwise the details screen is started with a transition and this
                    // activity finishes, so back does not return to the scanner.
                    activity?.let {
                        TransitionUtils.startActivityWithAnimation(
                            activity,
                            StopsDetailsActivity.getInstance(fromObriNiaStop(effect.stop), context as Activity)
                        )
                        activity.finish()
                    }
                }
                is ObriNiaScanEffect.ReturnCode -> {
                    sendAnalytics()
                    // A null code is passed on as an empty string, paired with the value of the
                    // transit namespace.
                    onReturnResult(effect.transitInfo.code.orEmpty(), effect.transitInfo.transitNamespace.value)
                }
                is ObriNiaScanEffect.ShowError -> { infoRes = effect.messageRes }
            }
        },
        content = {
            ObriNiaScanScreenContent(
                modifier = Modifier,
                isScanning = cameraPermissionGranted,
                onCodeDetected = { code ->
                    viewModel.handleIntent(ObriNiaScanIntent.ProcessScannedCode(code))
                },
                onBack = { onBack() }
            )
        }
    )
}
