/*
 * Tracks the lifecycle of a SurfaceHolder's surface and runs one deferred callback once that
 * surface exists. surfaceCreated marks the surface available, applies desiredSize as a fixed
 * buffer size and fires any callback queued through setCallback. surfaceChanged records the
 * reported width, height and surface, and surfaceDestroyed releases the surface and marks it
 * unavailable. desiredSize must be set before the surface is created to take effect.
 */
package com.lanrelor.navilenssdk.callbacks;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.lanrelor.navilenssdk.interfaces.SimpleCallback;

import java.util.Objects;

public final class NaviLensSurfaceHolderCallback implements SurfaceHolder.Callback {
  private Size desiredSize;

  /**
   * Stays at -1, like height, until surfaceChanged first reports a size.
   */
  private int width = -1;

  private int height = -1;

  private Surface surface;

  private boolean isAvailable;

  /**
   * Holds only one callback, so calling setCallback twice before creation keeps just the second.
   */
  private SimpleCallback pendingCb;

  public final Size getDesiredSize() {
    return this.desiredSize;
  }

  public final int getHeight() {
    return this.height;
  }

  public final SimpleCallback getPendingCb() {
    return this.pendingCb;
  }

  public final Surface getSurface() {
    return this.surface;
  }

  public final int getWidth() {
    return this.width;
  }

  public final boolean isAvailable() {
    return this.isAvailable;
  }

  public final void setAvailable(boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  // Runs the callback now if the surface exists, otherwise once it is created.
  public final void setCallback(SimpleCallback cb) {
    if (this.isAvailable) {
      // Both places that run a callback pass null as its argument.
      cb.execute(null);
    } else {
      this.pendingCb = cb;
    }
  }

  public final void setDesiredSize(Size desiredSize) {
    this.desiredSize = desiredSize;
  }

  public final void setHeight(int height) {
    this.height = height;
  }

  public final void setPendingCb(SimpleCallback pendingCb) {
    this.pendingCb = pendingCb;
  }

  public final void setSurface(Surface surface) {
    this.surface = surface;
  }

  public final void setWidth(int width) {
    this.width = width;
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    this.width = width;
    this.height = height;
    this.surface = surfaceHolder.getSurface();
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    // Availability is set before the queued callback runs, so a setCallback made inside that
    // callback executes at once instead of being queued.
    this.isAvailable = true;
    this.surface = surfaceHolder.getSurface();
    // The fixed size is applied only here, so changing desiredSize later has no effect until the
    // surface is created again.
    if (this.desiredSize != null) {
      String.valueOf(this.desiredSize);
      Size size1 = this.desiredSize;
      Objects.requireNonNull(size1);
      int desiredWidth = size1.getWidth();
      Size size2 = this.desiredSize;
      Objects.requireNonNull(size2);
      surfaceHolder.setFixedSize(desiredWidth, size2.getHeight());
    } 
    if (this.pendingCb != null) {
      SimpleCallback simpleCallback = this.pendingCb;
      Objects.requireNonNull(simpleCallback);
      simpleCallback.execute(null);
    } 
    // Cleared even when nothing ran, so a queued callback fires at most once.
    this.pendingCb = null;
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    // The field still holds the released Surface, so getSurface returns it until the next
    // surfaceCreated or surfaceChanged.
    Surface surface = this.surface;
    if (surface != null)
      surface.release(); 
    this.isAvailable = false;
  }
}
