/*
 * Keyframe stores one animation segment: a start and an end value, the frame range between them,
 * and either one interpolator or a pair for the x and y axes. It converts that frame range into
 * progress within the composition, where 0 is the composition's start and 1 is its end. Those
 * progress values, and the values unboxed as float or int, are each worked out on first use and
 * then cached in fields whose starting sentinels mean "not yet computed".
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe data: a start value and an end value, animated from {@link #startFrame} to
 * {@link #endFrame}.
 */
public class Keyframe {
  /**
   * When this is null, as in the value-only constructors, the progress getters skip all arithmetic
   * and report the full range of 0 to 1.
   */
  private final LottieComposition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator interpolator;
  public final Interpolator interpolatorX;
  public final Interpolator interpolatorY;
  public final float startFrame;
  /**
   * A null end frame makes the segment run to the end of the composition, so getEndProgress
   * reports 1.
   */
  public Float endFrame;
  // Sentinel values mark the cached values below as not computed yet.
  private float startValueFloat = -3987645.8f;
  private float endValueFloat = -3987645.8f;
  private int startValueInt = 784923401;
  private int endValueInt = 784923401;
  /**
   * Float.MIN_VALUE marks these progress values as not yet computed. They are filled once and
   * never recomputed, so changing endFrame after the first getEndProgress call does not move
   * endProgress.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;
  public PointF startControlPoint = null;
  public PointF endControlPoint = null;

  /**
   * Keyframe where only a single value exists (it doesn't change).
   */
  public Keyframe(Object value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    interpolatorX = null;
    interpolatorY = null;
    // MIN_VALUE and MAX_VALUE make the frame range unbounded. With no composition, though,
    // progress is still reported as 0 to 1.
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Non-animated keyframe with separate start and end values.
   */
  private Keyframe(Object startValue, Object endValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    interpolatorX = null;
    interpolatorY = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.interpolatorX = null;
    this.interpolatorY = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * This constructor is for motion split by axis: the single interpolator is left null and x and y
   * are eased separately.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolatorX, Interpolator interpolatorY,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.interpolatorX = interpolatorX;
    this.interpolatorY = interpolatorY;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolator, Interpolator interpolatorX, Interpolator interpolatorY,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.interpolatorX = interpolatorX;
    this.interpolatorY = interpolatorY;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * The range is half-open, so a progress equal to getEndProgress belongs to the next keyframe
   * rather than this one.
   */
  public boolean containsProgress(float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  /**
   * For example, with startFrame 30, a composition start frame of 0 and a duration of 60 frames,
   * the start progress is (30 − 0) / 60 = 0.5.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // The end is the start progress plus this keyframe's own length as a share of the
        // composition. Continuing the example, an endFrame of 45 gives 15 / 60 = 0.25, so the end
        // progress is 0.5 + 0.25 = 0.75.
        float duration = endFrame - startFrame;
        float durationProgress = duration / composition.getDurationFrames();
        endProgress = getStartProgress() + durationProgress;
      }
    }
    return endProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3987645.8f) {
      // The cast unboxes the stored object, so startValue must hold a Float here. Any other type
      // throws ClassCastException.
      startValueFloat = (float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3987645.8f) {
      endValueFloat = (float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // The stored object must be an Integer for this unboxing cast to succeed.
      startValueInt = (int) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (int) endValue;
    }
    return endValueInt;
  }

  @Override
  public String toString() {
    return "Keyframe{" + "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

  /**
   * A keyframe with no interpolator of either kind is a hold. Both value-only constructors produce
   * holds.
   */
  public boolean isHold() {
    return interpolator == null && interpolatorX == null && interpolatorY == null;
  }

  /**
   * Builds a non-animated keyframe from the given values alone. None of this instance's
   * composition, frames or interpolators carry over.
   */
  public Keyframe create(Object startValue, Object endValue) {
    return new Keyframe(startValue, endValue);
  }
}
