package com.lanrelor.navilenssdk.helpers;

import java.util.concurrent.ThreadLocalRandom;

public final class LuminosityHelper {
  public static final LuminosityHelper INSTANCE = new LuminosityHelper();

  private LuminosityHelper() {
  }

  // Averages the luma of 100 random pixels and returns it as a percentage of 255.
  public final int getRGBAFrameLuminosity(byte[] byteArray) {
    // Each pixel is 4 bytes; bytes 0, 1 and 2 are weighted 11:16:5 over 32. Fewer than 4 bytes
    // makes nextInt(0) throw. All 128 gives 12800, so 50.
    int lastPixel = byteArray.length / 4 - 1;
    int sum = 0;
    for (int sample = 0; sample < 100; sample++) {
      int k = ThreadLocalRandom.current().nextInt(lastPixel + 1) * 4;
      sum += (11 * (byteArray[k] & 0xFF) + 16 * (byteArray[k + 1] & 0xFF) + 5 * (byteArray[k + 2] & 0xFF)) / 32;
    } 
    return sum * 100 / 25500;
  }

  // Averages 100 random Y samples and returns the result as a percentage of 255.
  public final int getYUVFrameLuminosity(byte[] yArray) {
    int lastIndex = yArray.length - 1;
    int sum = 0;
    // Sampled randomly with replacement, so results vary between calls; an empty array throws.
    for (int sample = 0; sample < 100; sample++)
      sum += yArray[ThreadLocalRandom.current().nextInt(lastIndex + 1)] & 0xFF; 
    return sum * 100 / 25500;
  }
}
