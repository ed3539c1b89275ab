package image.options;

public enum DecodeFormat  {
  /** Use the higher quality {@link android.graphics.Bitmap.Config#ARGB_8888} configuration. */
  PREFER_ARGB_8888,
  /** Use the lower quality {@link android.graphics.Bitmap.Config#RGB_565} configuration. */
  PREFER_RGB_565;

  /**
   * Callers that set no format get ARGB_8888, so changing this changes their decode quality.
   */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
