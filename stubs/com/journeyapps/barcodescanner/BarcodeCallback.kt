// Stand-in for zxing-android-embedded's scan callback (the camera scanner can't be had; see BarcodeView).
package com.journeyapps.barcodescanner

import com.google.zxing.ResultPoint

interface BarcodeCallback {
    fun barcodeResult(result: BarcodeResult)
    fun possibleResultPoints(resultPoints: List<ResultPoint>?)
}
