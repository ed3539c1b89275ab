/*
 * Implements PreferenceStore on top of EncryptedSharedPreferences, which encrypts keys with
 * AES256-SIV and values with AES256-GCM under a master key from MasterKeys. Primitive getters pass
 * fixed defaults to SharedPreferences, so a missing key reads as that default. Objects and lists
 * are stored as JSON strings made by one Gson instance and read back the same way. Every write
 * goes through an editor and apply, so the change shows at once in memory and reaches disk
 * asynchronously.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class EncryptedPreferenceStore implements PreferenceStore {

    /**
     * Creating the key or the encrypted file can fail with GeneralSecurityException or
     * IOException, so callers must handle both when building the store.
     */
    public EncryptedPreferenceStore(Context appContext) throws GeneralSecurityException, IOException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Gson gson = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        this.gson = gson;
        // getOrCreate returns the alias of the AES256-GCM master key and creates the key on first
        // use, so later instances reuse the same key.
        String alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        Intrinsics.checkNotNullExpressionValue(alias, "getOrCreate(...)");
        this.masterKeyAlias = alias;
        // The file name is fixed, so every instance reads and writes the same encrypted file.
        this.PREFERENCES_FILE_NAME = "tmb_cat_preferences";
        SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(PREFERENCES_FILE_NAME, masterKeyAlias, appContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "create(...)");
        this.preferences = sharedPreferences;
    }

    private final Gson gson;
    private final String masterKeyAlias;
    private final String PREFERENCES_FILE_NAME;
    private final SharedPreferences preferences;

    @Override
    public boolean getBooleanOrTrue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as true here, whereas getBoolean reads it as false.
        return preferences.getBoolean(key, true);
    }

    @Override
    public boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getBoolean(key, false);
    }

    @Override
    public long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return preferences.getLong(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key returns the empty-string default.
        String string = preferences.getString(key, "");
        return string;
    }

    @Override
    public String getStringOrEmpty(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // In addition, a null from the store is turned into an empty string.
        String str = preferences.getString(key, "");
        return str == null ? "" : str;
    }

    @Override
    public Object getObject(String key, KClass clazz) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "c");
        // A missing key reaches Gson as an empty string, because getString defaults to "".
        String string = getString(key);
        Class javaClass = JvmClassMappingKt.getJavaClass(clazz);
        // Only the raw Java class is passed to Gson, so generic type arguments are lost; lists
        // should be read with getList.
        return gson.fromJson(string, javaClass);
    }

    @Override
    public void putObject(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "obj");
        SharedPreferences.Editor edit = preferences.edit();
        // The value is serialized with the same Gson instance that getObject and getList use to
        // read it back.
        edit.putString(key, gson.toJson(value));
        edit.apply();
    }

    @Override
    public List getList(String key, KClass clazz) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(clazz, "c");
        String string = getString(key);
        // A missing or empty entry returns null, not an empty list.
        if (string == null || string.length() == 0) {
            return null;
        }
        // Builds the parameterized type List<clazz>, so Gson creates elements of that class
        // instead of generic maps. For example, passing CreditCardBO gives List<CreditCardBO>.
        Type type = TypeToken.getParameterized(List.class, JvmClassMappingKt.getJavaClass(clazz)).getType();
        return (List) gson.fromJson(string, type);
    }

    @Override
    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    @Override
    public void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    @Override
    public void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
