package image.options;

import android.content.Context;

import androidx.annotation.NonNull;

import r8.v_2;

/**
 * An interface for applying an arbitrary transformation on a resource.
 *
 */
public interface ResourceTransformation extends BusUseCase {

  /**
   * Returns the transformed resource for the input one.
   *
   * @param context A context for transformations.
   * @param resource the resource to transform.
   * @param outWidth The width for the transformation.
   * @param outHeight The height for the transformation.
   */
  @NonNull
  v_2 transform(@NonNull Context context, @NonNull v_2 resource, int outWidth, int outHeight);

}
