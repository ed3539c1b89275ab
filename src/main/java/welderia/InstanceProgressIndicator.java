/*
 * Draws a horizontal progress bar on a canvas: a track across the full width and, over it, a
 * brush-colored line whose length follows an animated fraction. ProgressIndicator resolves
 * defaults for the brush, modifier, track color, height and cap, then clamps the given value to
 * 0..1 and animates toward it. It remembers a draw lambda built from drawProgressRing and rebuilds
 * that lambda only when its inputs change. readProgress reads the animated State while drawing,
 * and recomposeProgressIndicator reruns the whole function with the same arguments.
 */
package welderia;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import animation.DimensionsKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class InstanceProgressIndicator {
   /**
    * $default holds one bit per optional argument, from 2 for progressColor up to 32 for
    * strokeCap. state has no default bit and is always taken as given.
    */
   public static final void ProgressIndicator(
      float state,
      Brush progressColor,
      Modifier modifier,
      long backgroundColor,
      float trackHeight,
      int strokeCap,
      Composer $composer,
      final int $changed,
      final int $default
   ) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(-817289465);
      // state occupies the lowest bit pair, with 4 meaning changed and 2 meaning unchanged.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(state) ? 4 : 2) | $changed;
      }

      // Each defaulted argument has its bit pair filled so it is not compared. The default value
      // itself is only assigned later, inside the defaults group.
      int progressColorDefault = $default & 2;
      Brush brush;
      if (progressColorDefault != 0) {
         $dirty |= 48;
         brush = progressColor;
      } else if (($changed & 48) == 0) {
         brush = progressColor;
         $dirty |= composer.changed(progressColor) ? 32 : 16;
      } else {
         brush = progressColor;
      }

      int modifierDefault = $default & 4;
      Modifier modifier1;
      if (modifierDefault != 0) {
         $dirty |= 384;
         modifier1 = modifier;
      } else if (($changed & 384) == 0) {
         modifier1 = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         modifier1 = modifier;
      }

      int backgroundColorDefault = $default & 8;
      if (backgroundColorDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= composer.changed(backgroundColor) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         int trackHeightFlag;
         // A defaulted trackHeight or strokeCap falls to the unchanged flag (8192 or 65536)
         // without asking the composer, because the value passed in is not the one that will be
         // used.
         if (($default & 16) == 0 && composer.changed(trackHeight)) {
            trackHeightFlag = 16384;
         } else {
            trackHeightFlag = 8192;
         }

         $dirty |= trackHeightFlag;
      }

      if (($changed & 196608) == 0) {
         int strokeCapFlag;
         if (($default & 32) == 0 && composer.changed(strokeCap)) {
            strokeCapFlag = 131072;
         } else {
            strokeCapFlag = 65536;
         }

         $dirty |= strokeCapFlag;
      }

      if (composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
         // Defaults are computed inside a defaults group so that a forced rerun can keep the ones
         // from the previous composition.
         composer.startDefaults();
         // Bit 0 of $changed with valid defaults marks a rerun. The group is skipped, because the
         // arguments passed back by recomposeProgressIndicator already hold the resolved defaults,
         // and the bits of defaulted trackHeight and strokeCap are cleared.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 16) != 0) {
               $dirty &= ~0xe000;
            }

            $dirty = ($default & 32) != 0 ? $dirty & ~0x70000 : $dirty;
         } else {
            // Fresh defaults are the progress brush token, Modifier.Companion, the track color
            // token, a spacing8 height and cap 1.
            brush = progressColorDefault != 0 ? ColorTokensKt.getProgressBrush() : brush;
            if (modifierDefault != 0) {
               modifier1 = Modifier.Companion;
            }

            if (backgroundColorDefault != 0) {
               backgroundColor = ColorTokensKt.getTrackColor();
            }

            if (($default & 16) != 0) {
               trackHeight = DimensionsKt.getSpacing8();
               $dirty &= ~0xe000;
            }

            if (($default & 32) != 0) {
               strokeCap = 1; // StrokeCap.Round
               $dirty &= ~0x70000;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -817289465,
               $dirty,
               -1,
               "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceProgressIndicatorCO (InstanceProgressIndicator.kt:27)"
            );
         }

         // Clamping keeps the animation target in range: a state of 1.4 animates to 1.0 and -0.2
         // animates to 0.0, so the progress line stays within the track.
         float clampedProgress = RangesKt.coerceIn(state, 0.0F, 1.0F);
         Brush drawBrush = brush;
         // The returned State is read inside the draw lambda, not during composition, so animation
         // frames reach drawing through it.
         State progress = AnimateAsStateKt.animateFloatAsState(clampedProgress, null, 0.0F, "ProgressAnimation", null, composer, 3072, 22);
         // The canvas height comes from trackHeight, and the semantics report state over the range
         // 0..1 with zero steps.
         Modifier canvasModifier = ProgressSemanticsKt.progressSemantics(SizeKt.i(SizeKt.h(modifier1, 0.0F, 1, null), trackHeight), state, RangesKt.rangeTo(0.0F, 1.0F), 0);
         // A value of 2048 in the backgroundColor bit pair means the color changed.
         boolean backgroundColorChanged = ($dirty & 0x1c00) == 2048;
         // The cached lambda is stale when strokeCap, the background color, the animated State
         // object or the brush changed. strokeCap is asked of the composer again when its flags do
         // not already settle the question.
         boolean invalid = ((0x70000 & $dirty ^ 0x30000) > 131072 && composer.changed(strokeCap) || ($dirty & 0x30000) == 131072)
            | backgroundColorChanged
            | composer.changed(progress)
            | ($dirty & 0x70) == 32;
         // The lambda is kept in the composition slot, so an unchanged bar keeps drawing with the
         // same function object.
         Object onDraw = composer.rememberedValue();
         if (invalid || onDraw == Composer.Companion.getEmpty()) {
            // Copied into locals so the new lambda captures the values current at this pass.
            int cap = strokeCap;
            long background = backgroundColor;
            onDraw = (Function1) given0 -> drawProgressRing(background, cap, drawBrush, progress, (DrawScope) given0);
            composer.updateRememberedValue(onDraw);
         }

         CanvasKt.Canvas(canvasModifier, (Function1) onDraw, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         // brush is reassigned so that the restart callback receives the resolved brush.
         brush = drawBrush;
      } else {
         composer.skipToGroupEnd();
      }

      // Resolved values, not the raw arguments, go into the restart lambda, so a rerun repeats the
      // defaults chosen this time.
      Modifier finalModifier = modifier1;
      int finalStrokeCap = strokeCap;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Brush finalBrush = brush;
         long finalBackgroundColor = backgroundColor;
         float finalTrackHeight = trackHeight;
         scope.updateScope((given0, given1) -> recomposeProgressIndicator(
            state,
            finalBrush,
            finalModifier,
            finalBackgroundColor,
            finalTrackHeight,
            finalStrokeCap,
            $changed,
            $default,
            (Composer) given0,
            (Integer) given1
         ));
      }
   }

   /**
    * Unboxes the State's current value as a float; each call sees the value at the moment it is
    * read.
    */
   private static final float readProgress(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   private static final Unit drawProgressRing(
      long $backgroundColor, int $strokeCap, Brush $progressColor, State $progress, DrawScope $this$Canvas
   ) {
      Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      // The canvas size arrives packed into one long: the upper 32 bits hold the width and the
      // lower 32 the height, each as a float's raw bits.
      float width = Float.intBitsToFloat((int) (shrunk.androidx.compose.ui.graphics.drawscope.DrawScope.c($this$Canvas) >> 32));
      float height = Float.intBitsToFloat((int) (shrunk.androidx.compose.ui.graphics.drawscope.DrawScope.c($this$Canvas) & 0xffffffffL));
      // Both lines run at half the height, so with a height of 8 they sit at y = 4. Each Offset
      // packs x into the upper 32 bits and y into the lower 32, and the 0xffffffffL mask stops y's
      // sign bits from overwriting x.
      float centerY = height / 2;
      // Track line across the full width
      shrunk.androidx.compose.ui.graphics.drawscope.DrawScope.G1(
         $this$Canvas,
         $backgroundColor,
         Offset.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL),
         Offset.e((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL),
         height,
         $strokeCap,
         null,
         0.0F,
         null,
         0,
         480,
         null
      );
      // Nothing is drawn over the track while the animated value is zero. Otherwise the line ends
      // at width times that value: a width of 300 at 0.4 ends at x = 120.
      if (readProgress($progress) > 0.0F) {
         // Progress line up to the animated fraction of the width
         shrunk.androidx.compose.ui.graphics.drawscope.DrawScope.j0(
            $this$Canvas,
            $progressColor,
            Offset.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL),
            Offset.e((long) Float.floatToRawIntBits(width * readProgress($progress)) << 32
               | Float.floatToRawIntBits(centerY) & 0xffffffffL),
            height,
            $strokeCap,
            null,
            0.0F,
            null,
            0,
            480,
            null
         );
      }

      return Unit.INSTANCE;
   }

   /**
    * $changed | 1 forces the rerun to execute. $default is passed unchanged, so the same arguments
    * are still treated as defaulted, and their bits are filled before any comparison.
    */
   private static final Unit recomposeProgressIndicator(
      final float $state,
      final Brush $progressColor,
      final Modifier $modifier,
      final long $backgroundColor,
      final float $trackHeight,
      final int $strokeCap,
      final int $changed,
      final int $default,
      Composer $composer,
      final int changedFlags
   ) {
      ProgressIndicator(
         $state,
         $progressColor,
         $modifier,
         $backgroundColor,
         $trackHeight,
         $strokeCap,
         $composer,
         RecomposeScopeImplKt.updateChangedFlags($changed | 1),
         $default
      );
      return Unit.INSTANCE;
   }
}
