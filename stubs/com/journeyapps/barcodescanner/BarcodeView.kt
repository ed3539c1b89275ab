// Stand-in for the camera barcode scanner (zxing-android-embedded's BarcodeView), which can't be
// had: there is no camera, so the view shows nothing. What the camera sees is handed in from outside
// (cameraSees, by the host: tests): while its preview is on, each view decoding continuously hands the
// code to its callback, as the scanner does with a code it decodes. Called members only.
package com.journeyapps.barcodescanner

import android.content.Context
import android.widget.FrameLayout

class BarcodeView(context: Context) : FrameLayout(context) {
    private var callback: BarcodeCallback? = null
    private var torchOn = false
    private var previewActive = false

    /** Starts the camera preview and decoding. */
    fun resume() {
        previewActive = true
        views.add(this)
    }

    fun pause() {
        previewActive = false
        views.remove(this)
    }

    /** Decodes until paused, handing each code the camera sees to callback. */
    fun decodeContinuous(callback: BarcodeCallback) {
        this.callback = callback
    }

    fun setTorch(on: Boolean) {
        torchOn = on
    }

    companion object {
        /** The views whose preview is on. */
        private val views = LinkedHashSet<BarcodeView>()

        /** The camera sees a code with the given text: each view decoding hands it on. */
        @JvmStatic
        fun cameraSees(text: String) {
            views.toList().forEach { view -> if (view.previewActive) view.callback?.barcodeResult(BarcodeResult(text)) }
        }
    }
}
