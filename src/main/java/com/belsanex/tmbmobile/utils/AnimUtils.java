package com.belsanex.tmbmobile.utils;

import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * Utility methods to perform fancy animations on views
 */
public class AnimUtils {

	public static void rotate(View view, boolean clockwise) {
		// The target angle is absolute, not relative: repeated calls with the same flag do not
		// rotate further.
		int finalRotateAngle = clockwise ? 0 : -90;
		ViewPropertyAnimator.animate(view).rotation(finalRotateAngle).start();
	}
}
