/*
 * A Glide Transformation that returns every resource unchanged, whatever the requested size,
 * shared through one static instance.
 */
package resource.wrapping;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    private static final Transformation IDENTITY = new IdentityTransformation();

    private IdentityTransformation() { }

    public static IdentityTransformation getInstance() {
        return (IdentityTransformation) IDENTITY;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) { }
}
