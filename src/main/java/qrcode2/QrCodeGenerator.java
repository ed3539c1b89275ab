package qrcode2;

import android.graphics.Bitmap;

import kv.b_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class QrCodeGenerator {
    /**
     * Returns null whenever encoding throws, so callers must handle a missing bitmap.
     */
    public static final Bitmap createQrBitmap(String text, int width, int height) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        try {
            return new b_2().c(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
        } catch (Exception unused) {
            return null;
        }
    }
}
