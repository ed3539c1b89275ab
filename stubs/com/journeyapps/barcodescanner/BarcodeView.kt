// Stand-in for the camera barcode scanner (zxing-android-embedded's BarcodeView), which can't be
// had: there is no camera, so the view shows nothing and never decodes a code. Called members only.
package com.journeyapps.barcodescanner

import android.content.Context
import android.widget.FrameLayout

class BarcodeView(context: Context) : FrameLayout(context) {
    private var callback: BarcodeCallback? = null
    private var torchOn = false
    private var previewActive = false

    /** Starts the camera preview and decoding: without a camera nothing is ever seen. */
    fun resume() {
        previewActive = true
    }

    fun pause() {
        previewActive = false
    }

    /** Decodes until paused, handing each code to callback; without a camera none arrives. */
    fun decodeContinuous(callback: BarcodeCallback) {
        this.callback = callback
    }

    fun setTorch(on: Boolean) {
        torchOn = on
    }
}
