// Stand-in for zxing's ResultPoint, the point type the camera scanner's callback names (the scanner
// can't be had; see com.journeyapps.barcodescanner.BarcodeView).
package com.google.zxing

open class ResultPoint(val x: Float, val y: Float)
