package app.resource.transcode;

import app.resource.transcode.e_2;

import image.options.h_2;

import r8.v_2;

/**
 * Returns the input unchanged and ignores options. One shared instance serves every caller.
 */
public class IdentityTranscoder implements e_2 {

  /** Gets the singleton instance of this class. */
  public static e_2 getInstance() {
    return instance;
  }

  private static final IdentityTranscoder instance = new IdentityTranscoder();

  @Override
  public v_2 a(v_2 toTranscode, h_2 options) {
    return toTranscode;
  }
}
