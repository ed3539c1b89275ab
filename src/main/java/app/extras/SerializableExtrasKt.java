/*
 * Reads a Serializable extra from an Intent or a Bundle. On API 33 (TIRAMISU) and above it calls
 * the overload that takes Serializable.class; on older releases it falls back to the one-argument
 * call.
 */
package app.extras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SerializableExtrasKt {
    public static final Serializable getSerializableIntentExtra(Intent intent, String key) {
        // The receiver and the key are both checked first, so a null for either throws before any
        // lookup.
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // The class-taking overload exists only from TIRAMISU on, which is why the version check
        // picks the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return intent.getSerializableExtra(key, Serializable.class);
        else return intent.getSerializableExtra(key);
    }

    public static final Serializable getSerializableBundleExtra(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return bundle.getSerializable(key, Serializable.class);
        else return bundle.getSerializable(key);
    }
}
