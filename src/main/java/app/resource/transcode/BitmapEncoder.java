package app.resource.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.resource.transcode.e_2;

import image.options.h_2;

import r8.v_2;

import app.bytes.b_2;

/**
 * An {@link e_2} that compresses {@link Bitmap}s into byte arrays using the given
 * {@link Bitmap.CompressFormat} and quality (JPEG at quality 100 by default).
 */
public class BitmapEncoder implements e_2 {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * No range check is made here; Bitmap.compress rejects a quality outside 0 to 100 when it
     * runs. PNG ignores the quality value.
     */
    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public v_2 a(v_2 toTranscode, h_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) toTranscode.get();
        // Compression finishes before toTranscode.d() runs, so nothing d() does to the source can
        // affect the returned bytes.
        bitmap.compress(format, quality, os);
        toTranscode.d();

        return new b_2(os.toByteArray());
    }
}
