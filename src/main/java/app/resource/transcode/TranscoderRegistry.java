package app.resource.transcode;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Contains a set of {@link ResourceTranscoder}s for converting resources of one type into resources of
 * another.
 */
public class TranscoderRegistry {
  /**
   * Kept in registration order and guarded by this object's lock through the synchronized methods.
   * Lookups return the first match, so earlier registrations win.
   */
  private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  /**
   * Adds the given {@link ResourceTranscoder} to the collection of {@link ResourceTranscoder}s present in this
   * {@link TranscoderRegistry}.
   *
   * @param decodedClass  The {@link Class} of resource that will be decoded.
   * @param transcodedClass The {@link Class} of resource that will be converted into.
   */
  public synchronized <Z, R> void register(
      Class<Z> decodedClass,
      Class<R> transcodedClass,
      ResourceTranscoder transcoder) {
    transcoders.add(new TranscoderEntry<>(decodedClass, transcodedClass, transcoder));
  }

  /**
   * Returns the corresponding {@link ResourceTranscoder} that can convert the given class of resource
   * into the given transcoded resource class, or a no-op {@link ResourceTranscoder} if the decoded class
   * already is of the transcoded class.
   *
   * @param decodedClass  The {@link Class} of resource to convert from.
   * @param transcodedClass The {@link Class} of resource to convert to.
   * @param <Z>  The data type that will be converted to R.
   * @param <R>  The type of the resource that will be returned by the transcoder.
   * @throws IllegalArgumentException if no registered transcoder handles the given classes.
   */
  public synchronized <Z, R> ResourceTranscoder getTranscoder(
      Class<Z> decodedClass, Class<R> transcodedClass) {
    // Already of the requested type: nothing to transcode.
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      return IdentityTranscoder.getInstance();
    }
    // Linear scan in registration order. The first entry whose decoded class is a supertype of the
    // request and whose output is a subtype of the target is returned.
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.handles(decodedClass, transcodedClass)) {
        return entry.transcoder;
      }
    }

    throw new IllegalArgumentException(
        "No transcoder registered to transcode from "
            + decodedClass
            + " to "
            + transcodedClass);
  }

  /**
   * Returns the distinct transcoded classes of the registered transcoders that can convert from
   * the given decoded class into the given resource class.
   *
   * <p>If the decoded class already is of the resource class, only the resource class is
   * returned.
   *
   * @param decodedClass  The decoded class.
   * @param resourceClass The resource class that we loaded data into.
   * @param <Z>     The decoded data class.
   * @param <R>     The resource class.
   */
  @SuppressWarnings("unchecked")
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      Class<Z> decodedClass, Class<R> resourceClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();

    // Same shortcut as getTranscoder: when no conversion is needed, only resourceClass is
    // reported, even if registered entries would also match.
    if (resourceClass.isAssignableFrom(decodedClass)) {
      transcodeClasses.add(resourceClass);
      return transcodeClasses;
    }

    for (TranscoderEntry<?, ?> entry : transcoders) {
      // contains() compares Class objects, so entries producing the same class add it once. The
      // added class may be a subtype of resourceClass.
      if (entry.handles(decodedClass, resourceClass)
          && !transcodeClasses.contains(((Class<R>) entry.transcodedClass))) {
        transcodeClasses.add((Class<R>) entry.transcodedClass);
      }
    }

    return transcodeClasses;
  }

  private static final class TranscoderEntry<Z, R> {
    final Class<Z> decodedClass;

    final Class<R> transcodedClass;

    final ResourceTranscoder transcoder;

    TranscoderEntry(
        Class<Z> decodedClass,
        Class<R> transcodedClass,
        ResourceTranscoder transcoder) {
      this.decodedClass = decodedClass;
      this.transcodedClass = transcodedClass;
      this.transcoder = transcoder;
    }

    /**
     * Matching is by assignability. An entry from Object to Bitmap handles a String request, and a
     * request for Object output accepts that Bitmap entry.
     */
    public boolean handles(Class<?> decodedClass, Class<?> transcodedClass) {
      return this.decodedClass.isAssignableFrom(decodedClass)
          && transcodedClass.isAssignableFrom(this.transcodedClass);
    }
  }
}
