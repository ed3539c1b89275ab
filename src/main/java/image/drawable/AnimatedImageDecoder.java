package image.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.util.keys.l_2;

import image.options.h_2;
import image.options.j_2;

import r8.v_2;

import s8.b_2;

/**
 * Wraps the platform ImageDecoder for animated WebP, and for animated AVIF from API 31 on.
 * Instances are built only through the two factories, and each factory call creates its own
 * decoder.
 */
public final class AnimatedImageDecoder {
    private final b_2 arrayPool;
    private final List parsers;

    private static final class ByteBufferDecoder implements j_2 {
        private final AnimatedImageDecoder decoder;

        ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public v_2 a(Object resource, int width, int height,
                h_2 options) throws IOException {
            // Any resource that is not a ByteBuffer fails here with a ClassCastException.
            return decode((ByteBuffer) resource, width, height, options);
        }

        @Override
        public boolean b(Object resource, h_2 options) throws IOException {
            return isAnimated((ByteBuffer) resource, options);
        }

        public boolean isAnimated(ByteBuffer resource, h_2 options) throws IOException {
            return this.decoder.isBufferAnimated(resource);
        }

        public v_2 decode(ByteBuffer resource, int width, int height,
                h_2 options) throws IOException {
            ImageDecoder.Source src = ImageDecoder.createSource(resource);
            return this.decoder.decodeDrawable(src, width, height, options);
        }
    }

    private static final class StreamDecoder implements j_2 {
        private final AnimatedImageDecoder decoder;

        StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public v_2 a(Object resource, int width, int height,
                h_2 options) throws IOException {
            // Any resource that is not an InputStream fails here with a ClassCastException.
            return decode((InputStream) resource, width, height, options);
        }

        @Override
        public boolean b(Object resource, h_2 options) throws IOException {
            return isAnimated((InputStream) resource, options);
        }

        public boolean isAnimated(InputStream source, h_2 options) throws IOException {
            return this.decoder.isStreamAnimated(source);
        }

        public v_2 decode(InputStream source, int width, int height,
                h_2 options) throws IOException {
            // The stream passes through l9.a_2.b before the source is created, because
            // ImageDecoder has no InputStream source.
            ImageDecoder.Source src = ImageDecoder.createSource(l9.a_2.b(source));
            return this.decoder.decodeDrawable(src, width, height, options);
        }
    }

    private static final class AnimatedImageDrawableResource implements v_2 {
        private final AnimatedImageDrawable drawable;

        AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        // Size of two ARGB_8888 frames of the drawable's intrinsic dimensions.
        @Override
        public int a() {
            // For a 100×50 drawable this is 100 * 50 * 2 = 10000 times the per-pixel value from
            // l_2.j.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * l_2.j(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }

        @Override
        public Class e() {
            return Drawable.class;
        }

        @Override
        public void d() {
            // Playback stops and callbacks are dropped so a released drawable no longer animates
            // or notifies anyone.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }


    private AnimatedImageDecoder(List parsers, b_2 arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static j_2 createByteBufferDecoder(List parsers, b_2 arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    public static j_2 createStreamDecoder(List parsers, b_2 arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    v_2 decodeDrawable(ImageDecoder.Source source, int width, int height, h_2 options)
            throws IOException {
        // The requested width, height and options go to x8.a_2 during decoding.
        Drawable animatedDrawable = ImageDecoder.decodeDrawable(
                source, new x8.a_2(width, height, options));
        // ImageDecoder returns a plain drawable, such as a BitmapDrawable, for input that turns
        // out not to be animated. That result is rejected instead of being wrapped with the
        // two-frame size.
        if (!(animatedDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image,"
                    + " failing: " + animatedDrawable);
        }
        return new AnimatedImageDrawableResource((AnimatedImageDrawable) animatedDrawable);
    }

    boolean isBufferAnimated(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }

    boolean isStreamAnimated(InputStream stream) throws IOException {
        // The stream form needs the array pool to read the header. The buffer form reads the
        // header directly.
        return isAnimatedType(ImageHeaderParserUtils.getType(this.parsers, stream, this.arrayPool));
    }

    // Animated AVIF is only decodable from API 31 on.
    private boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        // Every other type yields false, including GIF, and AVIF below API 31.
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || (Build.VERSION.SDK_INT >= 31
                && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }
}
