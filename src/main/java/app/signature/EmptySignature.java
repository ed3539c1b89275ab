package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import image.options.CacheKey;

/**
 * A singleton signature that denotes that no signature is being used.
 */
public final class EmptySignature implements CacheKey {
    /**
     * Eager single instance; with a private constructor no second instance exists.
     */
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * Adds no bytes, so it contributes nothing to a combined digest.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
