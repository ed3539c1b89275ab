package app.resource.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.Preconditions;



import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * An {@link e_2} that wraps the given resource together with the {@link Resources} it was
 * created with.
 */
public class ResourceTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
  private final Resources resources;

  public ResourceTranscoder(Resources resources) {
    this.resources = (Resources) Preconditions.checkNotNull(resources);
  }

  /**
   * The options are ignored; the result depends only on the stored Resources and the given
   * resource.
   */
  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
