/*
 * Decodes animated WebP images, and animated AVIF from API 31 on, into Glide resources that wrap
 * an AnimatedImageDrawable, from either a ByteBuffer or an InputStream. Each factory builds a
 * fresh instance holding the header parsers and array pool, then wraps it in a typed decoder. That
 * decoder's handles() asks the instance to sniff the header type, and its decode() builds an
 * ImageDecoder.Source for decodeDrawable. The stream path reads the stream into a buffer before
 * decoding. A decoded drawable that is not an AnimatedImageDrawable fails with IOException, and
 * the returned resource stops the animation when recycled.
 */
package image.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class AnimatedImageDecoder {
    /**
     * Only the stream path uses this pool, while detecting the header type.
     */
    private final ArrayPool arrayPool;
    /**
     * Header parsers handed to ImageHeaderParserUtils on both the buffer and stream paths to
     * detect the image type.
     */
    private final List parsers;

    /**
     * The Object overloads cast their input and call the ByteBuffer overloads, so a non-ByteBuffer
     * input fails with ClassCastException.
     */
    private static final class ByteBufferDecoder implements ResourceDecoder {
        private final AnimatedImageDecoder decoder;

        ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object resource, int width, int height,
                Options options) throws IOException {
            return decode((ByteBuffer) resource, width, height, options);
        }

        @Override
        public boolean handles(Object resource, Options options) throws IOException {
            return isAnimated((ByteBuffer) resource, options);
        }

        /**
         * The answer depends only on the header's image type; options play no part.
         */
        public boolean isAnimated(ByteBuffer resource, Options options) throws IOException {
            return this.decoder.isBufferAnimated(resource);
        }

        public Resource decode(ByteBuffer resource, int width, int height,
                Options options) throws IOException {
            ImageDecoder.Source src = ImageDecoder.createSource(resource);
            return this.decoder.decodeDrawable(src, width, height, options);
        }
    }

    /**
     * Same shape as ByteBufferDecoder, but an input that is not an InputStream fails the cast with
     * ClassCastException.
     */
    private static final class StreamDecoder implements ResourceDecoder {
        private final AnimatedImageDecoder decoder;

        StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object resource, int width, int height,
                Options options) throws IOException {
            return decode((InputStream) resource, width, height, options);
        }

        @Override
        public boolean handles(Object resource, Options options) throws IOException {
            return isAnimated((InputStream) resource, options);
        }

        public boolean isAnimated(InputStream source, Options options) throws IOException {
            return this.decoder.isStreamAnimated(source);
        }

        public Resource decode(InputStream source, int width, int height,
                Options options) throws IOException {
            // The stream passes through ByteBufferUtil.fromStream before the source is created, because
            // ImageDecoder has no InputStream source.
            ImageDecoder.Source src = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return this.decoder.decodeDrawable(src, width, height, options);
        }
    }

    private static final class AnimatedImageDrawableResource implements Resource {
        private final AnimatedImageDrawable drawable;

        AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        // Size of two ARGB_8888 frames of the drawable's intrinsic dimensions.
        @Override
        public int getSize() {
            // For a 100×50 drawable this is 100 * 50 * 2 = 10000 times the per-pixel value from
            // Util.getBytesPerPixel.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public AnimatedImageDrawable get() {
            // Returns the same drawable instance on every call, so all callers share its animation
            // state.
            return this.drawable;
        }

        @Override
        public Class getResourceClass() {
            // Reports Drawable.class, not the concrete AnimatedImageDrawable class.
            return Drawable.class;
        }

        @Override
        public void recycle() {
            // Stopping first halts playback, and removing the callbacks afterwards keeps
            // registered listeners from hearing from this drawable again.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }


    /**
     * Private, so instances exist only inside the decoders built by the two factories.
     */
    private AnimatedImageDecoder(List parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static ResourceDecoder createByteBufferDecoder(List parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    public static ResourceDecoder createStreamDecoder(List parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    /**
     * Callers get either an AnimatedImageDrawable resource or an IOException, whatever drawable
     * type ImageDecoder produces.
     */
    Resource decodeDrawable(ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {
        // The requested width, height and options go to DefaultOnHeaderDecodedListener during decoding.
        Drawable animatedDrawable = ImageDecoder.decodeDrawable(
                source, new DefaultOnHeaderDecodedListener(width, height, options));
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
        return isAnimatedType(ImageHeaderParserUtils.getType(this.parsers, stream, this.arrayPool));
    }

    // Animated AVIF is only decodable from API 31 on.
    private boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        // ANIMATED_WEBP qualifies on every API level, but ANIMATED_AVIF only when SDK_INT is at
        // least S, so on older devices handles() returns false for AVIF.
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }
}
