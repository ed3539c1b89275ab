/*
 * Wraps any non-null object as a cache key. Equality and hash code delegate to the wrapped object,
 * while the digest is fed the bytes of its toString() in CacheKey.CHARSET. Equal keys therefore
 * give the same digest only when the wrapped objects' strings also match.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import image.options.CacheKey;

/**
 * A {@link CacheKey} based on the {@link Object#hashCode()} and {@link Object#equals(Object)}
 * methods.
 */
public final class ObjectKey implements CacheKey {

    private final Object object;

    public ObjectKey(Object object) {
        // Null is rejected at construction, so the other methods call the object without null
        // checks.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
