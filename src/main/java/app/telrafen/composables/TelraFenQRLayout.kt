/*
 * Builds a full-screen QR scanning screen: one remembered journeyapps BarcodeView sits at the
 * bottom of a Box while scanActive is true, with a dimmed frame overlay, toolbar, hint text and
 * bottom buttons drawn on top of it. The camera is resumed and paused from several places: a
 * LaunchedEffect keyed on isForeground, a lifecycle observer, the AndroidView factory, and dispose
 * handlers. A decoded code pauses the view before its text goes to onBarcodeScanned, so scanning
 * stays stopped until one of those resume paths runs again. Torch state is local, and the
 * AndroidView update block pushes it to the view.
 */
package app.telrafen.composables

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.composables.logoToolbar
import app.resources.DrawableIds
import app.resources.ResourceIds
import animation.overlay
import animation.spacing20
import animation.spacing24
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView

val toolbarHeight = 56.dp

@Composable
fun TelraFenQRLayout(
  scanActive: Boolean?,
  onBackClick: () -> Unit = {},
  onBarcodeScanned: (String) -> Unit = {},
  isForeground: Boolean,
  onScanningResumed: () -> Unit,
) {
  val context = LocalContext.current
  // A safe cast, so a non-Activity context yields null and navigate-up then does nothing.
  val activity = context as? Activity
  val lifecycleOwner = LocalLifecycleOwner.current
  // The view is remembered, so the effects, the observer and the AndroidView all drive the same
  // camera instance across recompositions.
  val barcodeView = remember { BarcodeView(context) }
  // The lifecycle observer outlives recompositions, so it reads scanActive through this holder to
  // see the latest value without re-registering.
  val currentScanActive by rememberUpdatedState(scanActive)
  // Runs on the first composition and on every isForeground change. It resumes only when
  // scanActive is exactly true, so null counts as inactive, and onScanningResumed fires only after
  // a resume.
  LaunchedEffect(isForeground) {
    if (isForeground && scanActive == true) {
      barcodeView.resume()
      onScanningResumed()
    }
  }
  var isTorchOn by remember { mutableStateOf(false) }
  // Keyed on the owner, so a new lifecycle owner removes the old observer and registers a fresh
  // one.
  DisposableEffect(lifecycleOwner) {
    val observer =
      LifecycleEventObserver { _, event ->
        when (event) {
          // Resuming is gated on the current scanActive, while pausing is unconditional.
          Lifecycle.Event.ON_RESUME -> if (currentScanActive == true) barcodeView.resume()
          Lifecycle.Event.ON_PAUSE -> barcodeView.pause()
          else -> Unit
        }
      }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removes the observer and stops the camera when this screen leaves composition or the owner
    // changes.
    object : DisposableEffectResult {
      override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        barcodeView.pause()
      }
    }
  }

  Box(
    modifier = Modifier.fillMaxSize(),
  ) {

    if (scanActive == true) {
      // Disposed when scanActive stops being true, which pauses the camera as the AndroidView is
      // removed.
      DisposableEffect(Unit) {
        onDispose { barcodeView.pause() }
      }
      AndroidView(
        factory = {
          // Use the view created above
          barcodeView.apply {
            decodeContinuous(
              object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                  // Pausing first stops continuous decoding from delivering the same code again
                  // while the caller handles it.
                  barcodeView.pause()
                  val resultId: String = result.text
                  onBarcodeScanned(resultId)
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {
                  // No-op
                }
              },
            )
            // Applies the torch once at creation; the update block reapplies it each time
            // isTorchOn changes.
            setTorch(isTorchOn)
            resume()
          }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
          view.setTorch(isTorchOn)
        },
      )
    }
    // Foreground overlay on top
    ScannerOverlay(foregroundRes = DrawableIds.scannerFrame)
    // Declared after the overlay, so the toolbar, hint and buttons draw above both the camera and
    // the dimming.
    Column(
      modifier = Modifier.fillMaxSize(),
    ) {
      logoToolbar(
        onNavigateUp = { activity?.finish() },
        leftRes = DrawableIds.toolbarLeftIcon,
        rightRes = DrawableIds.toolbarRightIcon,
      )

      // The hint area is capped at 96dp and scrolls when the text is taller than that.
      Column(
        Modifier
          .fillMaxWidth()
          .heightIn(0.dp, 96.dp)
          .padding(
            top = spacing24,
            bottom = spacing24,
          )
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          stringResource(ResourceIds.telraFenQrHint),
          Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing20),
          textAlign = TextAlign.Center,
          style =
            animation.bodyLarge.copy(
              color = animation.white,
            ),
        )
      }
      // Takes all leftover height, which pushes the buttons to the bottom edge.
      Spacer(androidx.compose.ui.Modifier.weight(1f))
      // Bottom buttons at the bottom
      TelraFenBottomButtons.TelraFenBottomButtonsContent(
        onBackClick,
        {
          // Flipping this state recomposes, which runs the AndroidView update and switches the
          // torch.
          isTorchOn = !isTorchOn
        },
        isTorchOn,
        true,
        currentComposer,
        0,
      )
    }
  }
}

@Composable
fun ScannerOverlay(
  @DrawableRes foregroundRes: Int,
) {

  // The clear cutout is a 280dp square.
  val h2 = 280.dp
  val w2 = h2
  Column(
    modifier = Modifier.fillMaxSize(),
  ) {
    // The top and bottom strips each get weight 1f, so they split the leftover height equally and
    // centre the cutout vertically.
    Box(
      androidx.compose.ui.Modifier
        .background(color = overlay)
        .fillMaxWidth()
        .weight(1f),
    )
    Row(
      modifier = Modifier.fillMaxWidth(),
    ) {
      // The side strips split the leftover width the same way; on a 360dp-wide screen each is (360
      // - 280) / 2 = 40dp.
      Box(
        androidx.compose.ui.Modifier
          .background(color = overlay)
          .weight(1f)
          .height(h2),
      )

      // The frame image is drawn without the overlay colour, so the camera shows through at full
      // brightness here. It has no content description.
      Image(
        painter = painterResource(foregroundRes),
        contentDescription = null,
        modifier =
          Modifier
            .size(w2, h2),
      )

      Box(
        androidx.compose.ui.Modifier
          .background(color = overlay)
          .weight(1f)
          .height(h2),
      )
    }
    Box(
      androidx.compose.ui.Modifier
        .background(color = overlay)
        .fillMaxWidth()
        .weight(1f),
    )
  }
}
