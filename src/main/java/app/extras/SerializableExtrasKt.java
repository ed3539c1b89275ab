package app.extras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import t10.p_2;

public abstract class SerializableExtrasKt {
    public static final Serializable getSerializableIntentExtra(Intent intent, String key) {
        p_2.j(intent, "<this>");
        p_2.j(key, "key");
        // Typed overloads exist only from API 33; older versions fall back to the untyped call and
        // return the same Serializable.
        if (Build.VERSION.SDK_INT >= 33) return intent.getSerializableExtra(key, Serializable.class);
        else return intent.getSerializableExtra(key);
    }

    public static final Serializable getSerializableBundleExtra(Bundle bundle, String key) {
        p_2.j(bundle, "<this>");
        p_2.j(key, "key");
        if (Build.VERSION.SDK_INT >= 33) return bundle.getSerializable(key, Serializable.class);
        else return bundle.getSerializable(key);
    }
}
