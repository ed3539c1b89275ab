package app.resource.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;



import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link e_2} that compresses {@link Bitmap}s into byte arrays using the given
 * {@link Bitmap.CompressFormat} and quality (JPEG at quality 100 by default).
 */
public class BitmapEncoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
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
    public Resource transcode(Resource toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) toTranscode.get();
        // Compression finishes before toTranscode.d() runs, so nothing d() does to the source can
        // affect the returned bytes.
        bitmap.compress(format, quality, os);
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }
}
