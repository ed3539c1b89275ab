package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A named key with an optional default value that writes itself into a {@link MessageDigest}
 * through an {@link Updater}.
 * */
public final class Option {
  /**
   * Options built by keyOf and keyAndValueOf use this updater, so they write nothing into the
   * digest.
   */
  private static final Updater EMPTY_UPDATER =
      new Updater() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  /** Creates a new Option for the given key with the given default value. */
  @NonNull
  public static Option of(@NonNull String key, @Nullable Object defaultValue, @NonNull Updater updater) {
    return new Option(key, defaultValue, updater);
  }

  private final String key;
  /**
   * Returned by getValue only; a value stored in Options is never written back here.
   */
  @Nullable
  private final Object defaultValue;
  private final Updater updater;
  /**
   * Cached lazily. Racing threads may each compute it, but all get the same bytes, and volatile
   * publishes the array.
   */
  private volatile byte[] keyBytes;

  private Option(@NonNull String key, @Nullable Object defaultValue, @NonNull Updater updater) {
    this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.updater = com.bumptech.glide.util.Preconditions.checkNotNull(updater);
  }

  @NonNull
  private static Updater getEmptyUpdater() {
    return EMPTY_UPDATER;
  }

  @NonNull
  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(CacheKey.CHARSET);
    }
    return keyBytes;
  }

  @NonNull
  public static Option keyOf(@NonNull String key) {
    return new Option(key, null /*defaultValue*/, getEmptyUpdater());
  }

  @NonNull
  public static Option keyAndValueOf(@NonNull String key, @Nullable Object value) {
    return new Option(key, value, getEmptyUpdater());
  }

  @Nullable
  public Object getValue() {
    // Returns the default, not any value stored for this option in an Options.
    return defaultValue;
  }



  /**
   * Equality and hash use the key alone, so two options with one key but different defaults or
   * updaters count as the same entry.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  /**
   * The value passed in is what gets digested; the default is used only if the caller passes it.
   */
  public void update(@NonNull Object value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * An interface for updating digests with keys and/or values for a given {@link Option}.
   */
  public interface Updater {

    /**
     * A method that should be used to update the given {@link MessageDigest} with the given key
     * and/or value.
     *
     * @param keyBytes The bytes of the {@link Option}'s key.
     * @param value The {@link Option}'s value.
     * @param messageDigest The {@link MessageDigest} to update.
     */
    void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest);
  }
}
