/*
 * Names nine positions in a three-by-three grid, plus OUT_OF_CAMERA.
 */
package com.lanrelor.navilenssdk.enums;

public enum TagPosition {
  TOP_LEFT, TOP_CENTER, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_CENTER, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, OUT_OF_CAMERA;
}
