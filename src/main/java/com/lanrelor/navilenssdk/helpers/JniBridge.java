/*
 * Declares the native entry points of the library loaded under the name "jni". The static
 * initializer loads that library when the class is first initialized, so a missing library fails
 * there with UnsatisfiedLinkError. Frame methods accept NV21, RGBA or separate YUV planes, each
 * with either a scale and x/y offset or a float matrix, and return a list of Tag. The other
 * methods pass settings in or read values out.
 */
package com.lanrelor.navilenssdk.helpers;

import com.lanrelor.navilenssdk.helpers.types.Tag;

import java.util.ArrayList;

public final class JniBridge {
  public static final Companion Companion = new Companion();

  static {
    System.loadLibrary("jni");
  }

  public final native void activate(String key);

  public final native void clearTrackedTags();

  public final native int getArchitecture();

  public final native float getFPS();

  public final native int getVersionNumber();

  public final native String getVersionStr();

  public final native void setCameraConfig(int width, int height, float scaleX, float scaleY, float offsetX, float offsetY);

  public final native void setGenerateColorsArray(boolean enabled);

  public final native void setGenerateTransformationArray(boolean enabled);

  public final native ArrayList<Tag> setNV21Frame(byte[] frame, int width, int height, float scale, float offsetX, float offsetY);

  public final native ArrayList<Tag> setNV21FrameMatrix(byte[] frame, int width, int height, float[] matrix);

  public final native void setOnlyInScreenTags(boolean enabled);

  public final native ArrayList<Tag> setRGBAFrame(byte[] frame, int width, int height, float scale, float offsetX, float offsetY);

  public final native ArrayList<Tag> setRGBAFrameMatrix(byte[] frame, int width, int height, float[] matrix);

  public final native void setTrackingTime(int time);

  /**
   * This variant shares one row and pixel stride between the U and V planes, while
   * setYUVFrameMatrix takes separate strides for each plane.
   */
  public final native ArrayList<Tag> setYUVFrame(byte[] yPlane, byte[] uPlane, byte[] vPlane, float scale, float offsetX, float offsetY, int width, int height, int yRowStride, int yPixelStride, int uvRowStride, int uvPixelStride);

  public final native ArrayList<Tag> setYUVFrameMatrix(byte[] yPlane, byte[] uPlane, byte[] vPlane, int width, int height, float[] matrix, int yRowStride, int yPixelStride, int uRowStride, int uPixelStride, int vRowStride, int vPixelStride);

  public final native void shouldRemoveDuplicateCodes(boolean enabled);

  public final native void updateCurrentScreenOrientation(int orientation);

  public final native byte[] yuv420_888_to_byteArray(byte[] yPlane, byte[] uPlane, byte[] vPlane, int width, int height, int yRowStride, int yPixelStride, int uRowStride, int uPixelStride, int vRowStride, int vPixelStride);

  /**
   * Has no members, and the Companion field holds its only instance.
   */
  public static final class Companion {
    private Companion() {}
  }
}
