package app.resource.transcode;

import android.content.res.Resources;

import app.resource.transcode.e_2;

import app.util.keys.k_2;

import image.options.h_2;

import r8.v_2;

import y8.u_2;

/**
 * An {@link e_2} that wraps the given resource together with the {@link Resources} it was
 * created with.
 */
public class ResourceTranscoder implements e_2 {
  private final Resources resources;

  public ResourceTranscoder(Resources resources) {
    this.resources = (Resources) k_2.d(resources);
  }

  /**
   * The options are ignored; the result depends only on the stored Resources and the given
   * resource.
   */
  @Override
  public v_2 a(v_2 toTranscode, h_2 options) {
    return u_2.f(resources, toTranscode);
  }
}
