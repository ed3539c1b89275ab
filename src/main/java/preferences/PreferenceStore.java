/*
 * Key-value preference contract with typed getters and setters for booleans, ints, longs and
 * strings, plus object and list accessors that take a KClass to name the target type, and removal
 * by key.
 */
package preferences;

import java.util.List;

import kotlin.reflect.KClass;

public interface PreferenceStore {
    void putObject(String key, Object value);

    long getLong(String key);

    String getStringOrEmpty(String key);

    boolean getBoolean(String key);

    boolean getBooleanOrTrue(String key);

    /**
     * Only the int getter takes a caller-supplied default; the other getters fix their own
     * default.
     */
    int getInt(String key, int defaultValue);

    String getString(String key);

    <T> T getObject(String key, KClass<T> clazz);

    /**
     * The KClass names the element type of the stored list, not the list type.
     */
    List getList(String key, KClass clazz);

    void remove(String key);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);
}
