package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key of a cached image (the signatures in app/signature): what it adds to the digest that names
 * the cache entry, with equals and hashCode of its own.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
