// Stand-in for zxing-android-embedded's decoded result (the camera scanner can't be had; see BarcodeView).
package com.journeyapps.barcodescanner

class BarcodeResult(val text: String)
