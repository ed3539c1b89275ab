/*
 * Combines the app version key with the current night-mode setting, so keys differ between light
 * and dark configurations. Instances come only from create, and the digest, equality and hash code
 * all cover both the delegate key and the night-mode bits.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import image.options.CacheKey;

/**
 * Combines the current UI mode with another key.
 */
public final class UiModeSignature implements CacheKey {

    private final int uiMode;
    private final CacheKey delegate;

    private UiModeSignature(int uiMode, CacheKey signature) {
        this.uiMode = uiMode;
        delegate = signature;
    }

    /**
     * Get a complex signature combined with values influencing the use of dark theme in the app.
     */
    public static CacheKey create(Context context) {
        CacheKey signature = AppVersionSignature.getSignature(context);

        // Masking keeps only the night bits, so other parts of uiMode, such as the device type,
        // leave the key unchanged.
        int nightMode = context.getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK;

        return new UiModeSignature(nightMode, signature);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        delegate.updateDigest(messageDigest);
        // The delegate is digested first, then the mode as four big-endian bytes: with night mode
        // on, 0x20 becomes 00 00 00 20.
        messageDigest.update(
            ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(delegate, uiMode);
    }
}
