/*
 * A reusable holder for one frame's start and end points, start and end objects and a scale. Its
 * fields are written together through set and read back through the getters.
 */
package anim.keyframe;

/**
 * Reusable holder for the frame values passed to {@link ValueCallback#getValue(FrameValues)},
 * so that no new object is allocated for each frame.
 */
public class FrameValues {

  private float startX;
  private float startY;
  private Object startObject;
  private Object endObject;
  private float endX;
  private float endY;
  private float scale;

  public float getStartY() {
    return startY;
  }


  public Object getEndObject() {
    return endObject;
  }

  public float getEndY() {
    return endY;
  }


  public float getEndX() {
    return endX;
  }


  public float getScale() {
    return scale;
  }

  public float getStartX() {
    return startX;
  }


  public Object getStartObject() {
    return startObject;
  }



  /**
   * Overwrites all seven fields in place and returns the same instance, so a caller can fill and
   * pass it in one expression. Any earlier reference to this object sees the new values too.
   */
  public FrameValues set(
      float startX, float startY, Object startObject, Object endObject,
      float endX, float endY, float scale) {
    this.startX = startX;
    this.startY = startY;
    this.startObject = startObject;
    this.endObject = endObject;

    this.endX = endX;
    this.endY = endY;
    this.scale = scale;
    return this;
  }
}
