/*
 * Point stores a coordinate with an RGB triple. getCoordinatesForScreen turns a scanner-space
 * point into screen pixels. It multiplies by scale, subtracts the left and top offsets, and
 * mirrors or swaps axes depending on the device and the display rotation. Every returned Point has
 * color 0, 0, 0.
 */
package com.lanrelor.navilenssdk.helpers.types

import android.app.Activity
import android.content.Context
import android.os.Build

data class Point(val x: Float, val y: Float, private val r: Int, private val g: Int, private val b: Int) {

  fun getCoordinatesForScreen(
    context: Context,
    scale: Float,
    scannerWidth: Int,
    scannerHeight: Int,
    leftOffset: Int,
    topOffset: Int
  ): Point {

    // Rotation is 0 to 3 for 0, 90, 180 and 270 degrees; API R and later read it from
    // Activity.display, earlier versions from the window manager's default display.
    val rotation = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      (context as Activity).display!!.rotation
    } else {
      (context as Activity).windowManager.defaultDisplay.rotation
    }

    // On Vuzix devices the manufacturer check comes first, and the Blade product ignores rotation
    // entirely.
    if(Build.MANUFACTURER == "vuzix") {
      if(Build.PRODUCT == "blade") {
        // VUZIX BLADE
        return Point(
          x * scale - leftOffset,
          y * scale - topOffset,
          0,
          0,
          0
        )
      } else {
        // OTHER VUZIX
        if(rotation == 0) {
          // Both axes are mirrored: with scannerWidth 640, scale 2, x 100 and leftOffset 10,
          // screen x is 1280 − 200 − 10 = 1070.
          return Point(
            scannerWidth * scale - x * scale - leftOffset,
            scannerHeight * scale - y * scale - topOffset,
            0,
            0,
            0
          )
        } else {
          return Point(
            x * scale - leftOffset,
            y * scale - topOffset,
            0,
            0,
            0
          )
        }
      }
    } else {
      // OTHERS
      return when (rotation) {
        // Axes are swapped: screen x comes from y measured back from scannerWidth. For example,
        // width 480, scale 1.5, y 100 and no offset gives 720 − 150 = 570.
        0 -> { // PORTRAIT
          Point(
            scannerWidth * scale - y * scale - leftOffset,
            x * scale - topOffset,
            0,
            0,
            0
          )          }
        1 -> { // LANDSCAPE - LEFT
          Point(
            x * scale - leftOffset,
            y * scale - topOffset,
            0,
            0,
            0
          )          }
        // Axes are swapped the other way: screen y comes from x measured back from scannerHeight.
        2 -> { // PORTRAIT - UPSIDE DOWN
          Point(
            y * scale - leftOffset,
            scannerHeight * scale - x * scale - topOffset,
            0,
            0,
            0
          )
        }
        // With no swap, both axes are mirrored against the scaled scanner size.
        3 -> { // LANDSCAPE - RIGHT
          Point(
            scannerWidth * scale - x * scale - leftOffset,
            scannerHeight * scale - y * scale - topOffset,
            0,
            0,
            0
          )
        }
        else -> Point(
          0f,
          0f,
          0,
          0,
          0
        )
      }
    }
  }

  /**
   * Only x and y are printed; the color fields are left out.
   */
  override fun toString() = "($x, $y)"
}
