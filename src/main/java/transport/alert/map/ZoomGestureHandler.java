/*
 * Turns pinch and drag gestures into updates of the shared scale and offset states for the alert
 * map image. invoke runs detectTransformGestures, and each gesture event calls applyZoomAndPan.
 * That method clamps the new scale to 1..10, then shifts the offset by the pan. It clamps the
 * result against limits derived from the measured size state, so the scaled image cannot be
 * dragged past its edges.
 */
package transport.alert.map;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ranges.RangesKt;

final class ZoomGestureHandler implements PointerInputEventHandler {
   final MutableState scale;
   final MutableState offset;
   final MutableState size;

   ZoomGestureHandler(MutableState scale, MutableState offset, MutableState size) {
      this.scale = scale;
      this.offset = offset;
      this.size = size;
   }

   private static final Unit applyZoomAndPan(MutableState scale, MutableState offset, MutableState size, Offset centroid, Offset pan, float zoom, float rotation) {
      // For example, scale 8 with zoom 1.5 gives 12, clamped to 10; zoom 0.5 at scale 1 gives 0.5,
      // clamped to 1.
      float newScale = RangesKt.coerceIn(TransportAlertMapScreenKt.getScale(scale) * zoom, 1.0F, 10.0F);
      long pannedOffset = shrunk.androidx.compose.ui.geometry.Offset.q(TransportAlertMapScreenKt.getOffset(offset), pan.getPackedValue());
      // The scaled image height is taken as two thirds of its width.
      float imageWidth = (int) (TransportAlertMapScreenKt.getSize(size) >> 32) * newScale;
      float imageHeight = (int) (TransportAlertMapScreenKt.getSize(size) >> 32) * 2.0F / 3.0F * newScale;
      // Each limit is half the amount by which the scaled image exceeds the measured box, and
      // never negative. For width 900, height 1200 and scale 2: imageWidth 1800 gives maxOffsetX
      // 450, and imageHeight 1200 gives maxOffsetY 0. At scale 1, both limits are 0.
      float maxOffsetX = Math.max(0.0F, (imageWidth - (int) (TransportAlertMapScreenKt.getSize(size) >> 32)) / 2.0F);
      float maxOffsetY = Math.max(0.0F, (imageHeight - (int) (TransportAlertMapScreenKt.getSize(size) & 4294967295L)) / 2.0F);
      float clampedOffsetX = RangesKt.coerceIn(Float.intBitsToFloat((int) (pannedOffset >> 32)), -maxOffsetX, maxOffsetX);
      float clampedOffsetY = RangesKt.coerceIn(Float.intBitsToFloat((int) (pannedOffset & 4294967295L)), -maxOffsetY, maxOffsetY);
      // The offset is repacked with X float bits in the high half and Y in the low half, and it is
      // written before the scale.
      TransportAlertMapScreenKt.setOffset(offset, shrunk.androidx.compose.ui.geometry.Offset.e((long) Float.floatToRawIntBits(clampedOffsetX) << 32 | Float.floatToRawIntBits(clampedOffsetY) & 4294967295L));
      TransportAlertMapScreenKt.setScale(scale, newScale);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation completion) {
      Object result = TransformGestureDetectorKt.detectTransformGestures(scope, false,
              (centroid, pan, zoom, rotation) -> applyZoomAndPan(this.scale, this.offset, this.size, (Offset) centroid, (Offset) pan,
                      (Float) zoom, (Float) rotation), completion);
      // The suspended marker is returned while gestures are still awaited; otherwise the result is
      // Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
