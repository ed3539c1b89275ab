package image.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for applying an arbitrary transformation on a resource.
 *
 */
public interface ResourceTransformation extends CacheKey {

  /**
   * Returns the transformed resource for the input one.
   *
   * @param context A context for transformations.
   * @param resource the resource to transform.
   * @param outWidth The width for the transformation.
   * @param outHeight The height for the transformation.
   */
  @NonNull
  Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight);

}
