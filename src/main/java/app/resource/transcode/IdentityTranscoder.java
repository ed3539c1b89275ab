/*
 * Returns its input resource unchanged, through one shared instance. TranscoderRegistry hands it
 * out when the decoded class is already assignable to the requested class.
 */
package app.resource.transcode;

import com.bumptech.glide.load.Options;



import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder {

  /** Gets the singleton instance of this class. */
  public static com.bumptech.glide.load.resource.transcode.ResourceTranscoder getInstance() {
    return instance;
  }

  private static final IdentityTranscoder instance = new IdentityTranscoder();

  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    return toTranscode;
  }
}
