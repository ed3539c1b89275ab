/*
 * Supplies one cache key per package name, built from the installed version code so that keys
 * change after an app update. getSignature checks a shared concurrent map and resolves package
 * info only on a miss. If resolving fails, the key holds a random UUID, which then stays cached
 * for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import image.options.CacheKey;

/**
 * A key that resolves a fingerprint based on the current version code of the app, or a random
 * value if the package info cannot be resolved.
 */
public abstract class AppVersionSignature {

    @SuppressWarnings("ConstantConditions")
    @NonNull
    private static final ConcurrentMap<String, CacheKey> cache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo fetchPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature",
                "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    private static String versionString(PackageInfo pkgInfo) {
        // A null package info yields a random UUID string, so such a key matches none from an
        // earlier run.
        return null != pkgInfo
            ? String.valueOf(pkgInfo.versionCode)
            : UUID.randomUUID().toString();
    }

    @NonNull
    public static CacheKey getSignature(Context context) {
        String packageName = context.getPackageName();
        CacheKey signature = cache.get(packageName);

        if (signature == null) {
            signature = createFallbackSignature(context);
            // If two threads miss at once, putIfAbsent stores only the first key and the other
            // thread returns that stored key, so every caller shares one instance.
            CacheKey existingSignature = cache.putIfAbsent(packageName, signature);
            if (existingSignature == null) {
                return signature;
            }

            signature = existingSignature;
        }

        return signature;
    }

    @NonNull
    private static CacheKey createFallbackSignature(Context context) {
        PackageInfo pkgInfo = fetchPackageInfo(context);
        String versionString = versionString(pkgInfo);
        return new ObjectKey(versionString);
    }
}
