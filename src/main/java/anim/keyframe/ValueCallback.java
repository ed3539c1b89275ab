package anim.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Provides a value at runtime, either a static one or one computed from the frame values
 * in {@link #getValue(FrameValues)}.
 *
 * @param <T> The animation value type.
 */
public class ValueCallback<T> {
  /**
   * One holder serves every computeValue call on this callback. The FrameValues seen in getValue
   * must not be kept after it returns.
   */
  private final FrameValues reusableValues = new FrameValues();
  protected T value = null;
  private BaseKeyframeAnimation valueCallbackSource;

  public ValueCallback() {}

  /**
   * Creates a callback that provides the given static value.
   */
  public ValueCallback(T value) {
    this.value = value;
  }

  public final void setValueCallbackSource(BaseKeyframeAnimation valueCallbackSource) {
    this.valueCallbackSource = valueCallbackSource;
  }

  /**
   * Override this to provide values computed from the frame values. By default the static
   * value is returned.
   */
  public T getValue(
          FrameValues frameValues) {
    return value;
  }

  public final T computeValue(
      float startY,
      float endX,
      T startX,
      T endObject,
      float currentY,
      float endProgress, float interpolatedKeyframeProgress) {
    // Arguments go to set by position: the first two become startX and startY, the two objects
    // become startObject and endObject, then endX, endY and scale.
    return getValue(reusableValues.set(startY, endX, startX,
        endObject, currentY, endProgress, interpolatedKeyframeProgress));
  }
}
