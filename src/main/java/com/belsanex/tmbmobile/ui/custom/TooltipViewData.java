/*
 * Serializable screen rectangle for a tooltip, plus a public string resource id for its message
 * that no constructor sets; the box comes from a view's on-screen position and size, optionally
 * grown by padding, or from explicit values.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.support.annotation.StringRes;
import android.view.View;

import java.io.Serializable;

public class TooltipViewData implements Serializable {

      public int left;
      public int top;
      public int width;
      public int height;
      @StringRes
      public int message;


      public TooltipViewData(View v) {
        //This method allows you to retrieve the exact position of the view
        try {
          int[] listenerViewlocationOnScreen = new int[2];
          // Any exception while measuring is swallowed, so fields not yet assigned keep their
          // default of 0.
          v.getLocationOnScreen(listenerViewlocationOnScreen);
          left = listenerViewlocationOnScreen[0];
          top = listenerViewlocationOnScreen[1];
          width = v.getWidth();
          height = v.getHeight();
        } catch (Exception e) {
        }
      }

      public TooltipViewData(View v, int padding) {
        //This method allows you to retrieve the exact position of the view
        try {
          int[] listenerViewlocationOnScreen = new int[2];
          v.getLocationOnScreen(listenerViewlocationOnScreen);
          // Padding grows the box on every side: a 50x40 view at (100, 200) with padding 8 gives
          // left 92, top 192, width 66, height 56.
          left = listenerViewlocationOnScreen[0] - padding;
          top = listenerViewlocationOnScreen[1] - padding;
          width = v.getWidth() + 2 * padding;
          height = v.getHeight() + 2 * padding;
        } catch (Exception e) {
        }
      }

      public TooltipViewData(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
      }

    }
