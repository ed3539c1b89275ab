/*
 * Stateless camera utilities reached through the INSTANCE singleton. getBestCameraId returns a
 * Pair whose second element is null, and getScanSize takes an id from that Pair to pick a
 * YUV_420_888 output size close to the screen's aspect ratio. The two getCameraScaleProportion
 * overloads turn such a size and a view size into a single scale factor. Other methods pack an
 * Image's three planes into one byte array, read the maximum digital zoom and check whether a
 * camera offers a given output format.
 */
package com.lanrelor.navilenssdk.helpers;

import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class CameraHelper {
  public static final CameraHelper INSTANCE = new CameraHelper();

  private CameraHelper() {
  }

  // Copies the Y plane, then plane 2 (V), then plane 1 (U) into a single array.
  public final byte[] YUV420888_to_NV21(Image image) {
    // Each get below advances its buffer's position, so a second call on the same Image starts
    // from where the first call stopped.
    ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
    ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
    ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();
    int i = yBuffer.remaining();
    int j = uBuffer.remaining();
    int k = vBuffer.remaining();
    // The output length is the total of the three planes' remaining bytes, and no row or pixel
    // stride is applied.
    byte[] nv21 = new byte[i + j + k];
    yBuffer.get(nv21, 0, i);
    vBuffer.get(nv21, i, k);
    uBuffer.get(nv21, i + k, j);
    return nv21;
  }

  // Returns the first back-facing camera, or null if there is none or the camera cannot be accessed.
  public final Pair getBestCameraId(CameraManager manager) {
    int index = 0;
    while (true) {
      try {
        // The id list is fetched again on each step, and a CameraAccessException on any camera
        // ends the search with null instead of trying the next camera.
        if (index >= manager.getCameraIdList().length) {
          return null;
        }
        CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(manager.getCameraIdList()[index]);
        Integer integer = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        if (integer != null && integer.intValue() == 1) {
          // The second element is left null, which makes getScanSize fall back to the first
          // element.
          return new Pair(manager.getCameraIdList()[index], null);
        }
      } catch (CameraAccessException cameraAccessException) {
        cameraAccessException.printStackTrace();
        return null;
      } 
      index++;
    } 
  }

  public final float getCameraScaleProportion(Point point, Size scanSize) {
    float scanRatio = (float) scanSize.getWidth() / scanSize.getHeight();
    float y = point.y;
    float x = point.x;
    // For a scanSize of 1280x720 (ratio 1.78), the point (1080, 1920) has y/x = 1.78, which is not
    // smaller, so the result is 1920 / 1280 = 1.5. The point (1080, 1800) has y/x = 1.67, so the
    // result is 1080 / 720 = 1.5.
    return (y / x < scanRatio) ? (x / scanSize.getHeight()) : (y / scanSize.getWidth());
  }

  public final float getCameraScaleProportion(int width, int height, float viewWidth, float viewHeight) {
    float maxSize = Math.max(width, height);
    float minSize = Math.min(width, height);
    float maxView = Math.max(viewWidth, viewHeight);
    float minView = Math.min(viewWidth, viewHeight);
    // Both ratios divide the long side by the short side, whatever the orientation. For 1280x720
    // in a 1080x2400 view, 1.78 is not above 2.22, so the result is 720 / 1080 ≈ 0.67.
    return (maxSize / minSize > maxView / minView) ? (maxSize / maxView) : (minSize / minView);
  }

  // The listed products use format 35 (YUV_420_888); every other device uses format 1.
  public final int getImageFormatToUse() {
    List<String> products = Arrays.asList(
          "zerofltexx", "zeroflte", "zeroltexx", "zerolte", "heroltexx", "herolte", "hero2ltexx", "hero2lte", "j5nltexx", "j5nlte");
    return products.contains(Build.PRODUCT) ? 35 : 1;
  }

  public final Float getMaxZoom(CameraManager manager, String id) throws CameraAccessException {
    CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(id);
    // Returns null when the camera does not report this key, and access errors propagate to the
    // caller.
    return cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
  }

  // Picks the YUV output size whose aspect ratio is closest to the display's,
  // among sizes with a long side in [800, 1500] and a short side of at least 640.
  public final Size getScanSize(CameraManager manager, Pair cameraId) {
    try {
      String str;
      // Uses the second id when it is non-null, otherwise the first.
      if (cameraId.getSecond() != null) {
        str = (String) cameraId.getSecond();
        Objects.requireNonNull(str);
      } else {
        str = (String) cameraId.getFirst();
      } 
      CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(str);
      StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      // A missing stream configuration map or missing YUV_420_888 size list throws
      // NullPointerException instead of returning null.
      Objects.requireNonNull(streamConfigurationMap);
      Size[] outputSizes = streamConfigurationMap.getOutputSizes(35);
      Objects.requireNonNull(outputSizes);
      ArrayList<Size> candidates = new ArrayList<>();
      int count = outputSizes.length;
      for (int index = 0; index < count; index++) {
        Size size = outputSizes[index];
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        // Keeps sizes whose long side is 800 to 1500 inclusive and whose short side is at least
        // 640, so 1280x720 passes and 640x480 does not.
        boolean inRange = max >= 800 && max < 1501 && min >= 640;
        if (inRange)
          candidates.add(size); 
      } 
      Resources resources = Resources.getSystem();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      float screenRatio = Math.max((float) displayMetrics.widthPixels, (float) displayMetrics.heightPixels)
          / Math.min((float) displayMetrics.widthPixels, (float) displayMetrics.heightPixels);
      Size bestSize = null;
      // A value of -1 means no candidate has been seen yet. The strict comparison keeps the
      // earliest size on ties, and an empty candidate list yields null.
      float bestDifference = -1.0F;
      for (Size size : candidates) {
        // With a 2400x1080 screen (ratio 2.22), 1280x720 differs by 0.44 and 1440x1080 by 0.89, so
        // 1280x720 is chosen.
        float difference = Math.abs(screenRatio - Math.max((float) size.getWidth(), (float) size.getHeight()) / 
            Math.min((float) size.getWidth(), (float) size.getHeight()));
        if (difference < bestDifference || bestDifference < 0.0F) {
          bestSize = size;
          bestDifference = difference;
        } 
      } 
      // For this manufacturer a fixed 640x480 is returned, bypassing the range filter above.
      if ("vuzix".equals(Build.MANUFACTURER))
        return new Size(640, 480); 
      return bestSize;
    } catch (CameraAccessException cameraAccessException) {
      cameraAccessException.printStackTrace();
      return null;
    } 
  }

  public final boolean isFormatCompatible(CameraManager manager, String cameraId, int format) throws CameraAccessException {
    CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
    StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    int[] outputFormats;
    if (streamConfigurationMap != null) {
      outputFormats = streamConfigurationMap.getOutputFormats();
    } else {
      outputFormats = null;
    } 
    // A null map or a null format list counts as incompatible.
    if (outputFormats != null) {
      int count = outputFormats.length;
      for (int index = 0; index < count; index++) {
        if (outputFormats[index] == format)
          return true; 
      } 
    } 
    return false;
  }
}
