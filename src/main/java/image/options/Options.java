package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A mapping of {@link Option}s to their values.
 *
 * */
public final class Options implements CacheKey {
  /**
   * Keys are Options, so entries are matched by Option key string alone.
   */
  private final androidx.collection.ArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap();

  private static void updateOption(
      @NonNull Option option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.update(value, messageDigest);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Each stored option writes its key and value through its own updater, in the order values.f
    // and values.k give.
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      updateOption(key, value, messageDigest);
    }
  }

  /**
   * Returns the value for the given {@link Option} or the {@link Option}'s default value if no
   * value exists in this {@link Options}.
   */
  @Nullable
  public Object get(@NonNull Option option) {
    // containsKey is checked rather than the result of get, so an explicitly stored null is
    // returned as null and not replaced by the default.
    return values.containsKey(option) ? values.get(option) : option.getValue();
  }

  public void putAll(Options from) {
    values.putAll((androidx.collection.SimpleArrayMap) from.values);
  }

  /** Removes the value for the given {@link Option}. */
  @NonNull
  public Options remove(@NonNull Option option) {
    values.remove(option);
    return this;
  }

  /**
   * Two Options are equal when their stored mappings are equal, whatever the options' defaults.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  /**
   * Add one mapping of {@link Option} to its value.
   *
   * @param key The {@link Option} representing the desired {@link Option}.
   * @param value The value
   */
  public Options put(@NonNull Option key, Object value) {
    // Returns this so calls can be chained.
    values.put(key, value);
    return this;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

}
