/*
 * Turns a string into a QR code Bitmap of the given pixel size with ZXing's BarcodeEncoder.
 */
package qrcode2;

import android.graphics.Bitmap;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class QrCodeGenerator {
    public static final Bitmap createQrBitmap(String text, int width, int height) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // A null text throws before the try; any encoding failure returns null instead.
        try {
            return new BarcodeEncoder().encodeBitmap(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
        } catch (Exception unused) {
            return null;
        }
    }
}
