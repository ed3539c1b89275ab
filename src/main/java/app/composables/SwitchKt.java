package app.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import e1.ai_2;
import e1.v8_2;

import java.util.List;

import animation.TypographyKt;
import animation.DimensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.resources.DrawableIds;

/**
 * Switch composables sharing one pattern. A fresh checkedState is made from the checked argument
 * on every run, a click flips it and reports the new value, and what is drawn is fixed when the
 * modifiers are built.
 */
public abstract class SwitchKt {
   /**
    * A labelled switch: the text fills the row's free width and the track sits at the end. The
    * modifier is applied to the row, not to the track.
    */
   public static final void redSwitch(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.j(text, "text");
      Intrinsics.j(onCheckedChange, "onCheckedChange");
      Composer composer = $composer.j(538092622);
      int $dirty = $changed;
      // Only modifier can be defaulted, via bit 1 of $default. When it is set, the modifier slot
      // is marked 6 and modifier becomes Modifier.Companion below.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.W(modifier) ? 4 : 2);
      }

      // Each parameter owns a 3-bit slot in $changed/$dirty: modifier 1..7, text 8..56, checked
      // 64..448, onCheckedChange 512..3584. A slot that is already nonzero is left as given.
      if (($changed & 48) == 0) {
         $dirty |= composer.W(text) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.a(checked) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.E(onCheckedChange) ? 2048 : 1024;
      }

      // 1171 masks bit 1 plus the low "changed" bit of each of the four slots. The result equals
      // 1170 only when every slot reads "unchanged" and bit 1 is clear.
      if (composer.q(($dirty & 1171) != 1170, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.j()) {
            ComposerKt.n(538092622, $dirty, -1, "com.example.transitapp.ui.baseComposables.RedSwitchCO (Switch.kt:36)");
         }

         // Holds the value a click flips. It starts from checked on every run, so what is drawn
         // always follows the caller's value.
         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.i();
         MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap rowLocalMap = composer.s();
         Modifier rowModifier = ComposedModifierKt.f(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(rowFactory);
         } else {
            composer.t();
         }

         Composer rowNode = Updater.c(composer);
         Updater.i(rowNode, rowMeasurePolicy, node.f());
         Updater.i(rowNode, rowLocalMap, node.h());
         Updater.d(rowNode, rowKeyHash, node.c());
         Updater.g(rowNode, node.a());
         Updater.i(rowNode, rowModifier, node.g());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // $dirty >> 3 & 14 moves the text slot (bits 8..56) down into the first-parameter slot
         // (2..14). For example, 32 becomes 4.
         ai_2.j(text, PaddingKt.r(RowScope.c(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing32(), 0.0F, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, $dirty >> 3 & 14, 0, 131068);
         // Track is 60 x 34 dp. A corner radius of 17 is half the height, so both ends are fully
         // round.
         Modifier switchModifier = ClipKt.a(SizeKt.i(SizeKt.y(companion, Dp.h(60)), Dp.h(34)), RoundedCornerShapeKt.c(Dp.h(17)));
         // Clicking the track flips the local state and reports the new value.
         Modifier clickableModifier = ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleRed(checkedState, onCheckedChange), 15, null);
         // One width is used for both the track border and the thumb border.
         float borderWidth = 1;
         Modifier trackModifier = BorderKt.h(clickableModifier, Dp.h(borderWidth), ColorTokensKt.getBorderColor(), RoundedCornerShapeKt.f());
         MeasurePolicy trackMeasurePolicy = BoxKt.i(alignment.h(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap trackLocalMap = composer.s();
         Modifier materializedTrack = ComposedModifierKt.f(composer, trackModifier);
         Function0 trackFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(trackFactory);
         } else {
            composer.t();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.f());
         Updater.i(trackNode, trackLocalMap, node.h());
         Updater.d(trackNode, trackKeyHash, node.c());
         Updater.g(trackNode, node.a());
         Updater.i(trackNode, materializedTrack, node.g());
         // The 30 dp thumb inside the 34 dp track is aligned to one end when checked and to the
         // other end otherwise.
         Modifier thumbModifier = PaddingKt.n(BorderKt.h(BackgroundKt.c(BoxScopeInstance.INSTANCE.a(SizeKt.t(companion, Dp.h(30)), checkedState.element ? alignment.f() : alignment.h()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.f()), Dp.h(borderWidth), ColorTokensKt.getBorderColor(), RoundedCornerShapeKt.f()), Dp.h(2));
         BoxKt.b(thumbModifier, composer, 0);
         // One call for each of the two nested blocks opened above (row, then track). The count
         // has to match.
         composer.w();
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }

      } else {
         composer.N();
      }

      ScopeUpdateScope scope = composer.m();
      if (scope != null) {
         // Captures modifier after the default was substituted. $default is still passed, so the
         // restart substitutes it again.
         Modifier restartModifier = modifier;
         scope.a((scopeComposer, force) -> redSwitchRestart(restartModifier, text, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   /**
    * Flips the stored value before invoking the callback. Two clicks before the next run report
    * true then false, or false then true, not the same value twice.
    */
   private static final Unit toggleRed(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   private static final Unit redSwitchRestart(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      redSwitch(modifier, text, checked, onCheckedChange, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Unlabelled switch. Here modifier goes straight onto the track, so caller sizing is applied
    * before the fixed 60 x 34.
    */
   public static final void switchNoText(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.j(onCheckedChange, "onCheckedChange");
      Composer composer = $composer.j(470528044);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.W(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.a(checked) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.E(onCheckedChange) ? 256 : 128;
      }

      // Three parameters, so the mask is 147 (bit 1 plus each slot's low bit) and the skip value
      // is 146.
      if (composer.q(($dirty & 147) != 146, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.j()) {
            ComposerKt.n(470528044, $dirty, -1, "com.example.transitapp.ui.baseComposables.SwitchNoTextCO (Switch.kt:92)");
         }

         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Modifier switchModifier = ClipKt.a(SizeKt.i(SizeKt.y(modifier, Dp.h(60)), Dp.h(34)), RoundedCornerShapeKt.c(Dp.h(17)));
         // Border and thumb use getSpacing2 for width. The border uses the checked color whether
         // or not the switch is on, unlike alertSwitch.
         Modifier trackModifier = BorderKt.h(ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleNoText(checkedState, onCheckedChange), 15, null), DimensionsKt.getSpacing2(), ColorTokensKt.getCheckedColor(), RoundedCornerShapeKt.f());
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy trackMeasurePolicy = BoxKt.i(alignment.h(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap trackLocalMap = composer.s();
         Modifier materializedTrack = ComposedModifierKt.f(composer, trackModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 trackFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(trackFactory);
         } else {
            composer.t();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.f());
         Updater.i(trackNode, trackLocalMap, node.h());
         Updater.d(trackNode, trackKeyHash, node.c());
         Updater.g(trackNode, node.a());
         Updater.i(trackNode, materializedTrack, node.g());
         Modifier thumbModifier = PaddingKt.n(BorderKt.h(BackgroundKt.c(BoxScopeInstance.INSTANCE.a(SizeKt.t(Modifier.Companion, Dp.h(30)), checkedState.element ? alignment.f() : alignment.h()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.f()), DimensionsKt.getSpacing2(), ColorTokensKt.getCheckedColor(), RoundedCornerShapeKt.f()), DimensionsKt.getSpacing2());
         BoxKt.b(thumbModifier, composer, 0);
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }

      } else {
         composer.N();
      }

      ScopeUpdateScope scope = composer.m();
      if (scope != null) {
         Modifier restartModifier = modifier;
         scope.a((scopeComposer, force) -> switchNoTextRestart(restartModifier, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   private static final Unit toggleNoText(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   private static final Unit switchNoTextRestart(Modifier modifier, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      switchNoText(modifier, checked, onCheckedChange, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Unlabelled switch whose thumb carries alertBackgroundButton. The track is 36 dp tall instead
    * of 34.
    */
   public static final void alertSwitch(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.j(onCheckedChange, "onCheckedChange");
      Composer composer = $composer.j(-1246716660);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.W(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.a(checked) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.E(onCheckedChange) ? 256 : 128;
      }

      if (composer.q(($dirty & 147) != 146, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.j()) {
            ComposerKt.n(-1246716660, $dirty, -1, "com.example.transitapp.ui.baseComposables.AlertSwitchNoTextCO (Switch.kt:134)");
         }

         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Modifier widthModifier = SizeKt.y(modifier, Dp.h(60));
         // Shared by the track height and the thumb size, so the thumb fills the track's full
         // height.
         float size = 36;
         Modifier switchModifier = ClipKt.a(SizeKt.i(widthModifier, Dp.h(size)), RoundedCornerShapeKt.c(DimensionsKt.getSpacing16()));
         // Border color comes from the checked argument, not checkedState. Both hold the same
         // value while this run builds the modifier.
         Modifier trackModifier = BorderKt.h(ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleAlert(checkedState, onCheckedChange), 15, null), DimensionsKt.getSpacing2(), checked ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getUncheckedBorderColor(), RoundedCornerShapeKt.f());
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy trackMeasurePolicy = BoxKt.i(alignment.h(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap trackLocalMap = composer.s();
         Modifier materializedTrack = ComposedModifierKt.f(composer, trackModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 trackFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(trackFactory);
         } else {
            composer.t();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.f());
         Updater.i(trackNode, trackLocalMap, node.h());
         Updater.d(trackNode, trackKeyHash, node.c());
         Updater.g(trackNode, node.a());
         Updater.i(trackNode, materializedTrack, node.g());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier thumbModifier = BorderKt.h(BackgroundKt.c(boxScope.a(SizeKt.t(companion, Dp.h(size)), checkedState.element ? alignment.f() : alignment.h()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.f()), DimensionsKt.getSpacing2(), checked ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getUncheckedBorderColor(), RoundedCornerShapeKt.f());
         MeasurePolicy thumbMeasurePolicy = BoxKt.i(alignment.o(), false);
         int thumbKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap thumbLocalMap = composer.s();
         Modifier materializedThumb = ComposedModifierKt.f(composer, thumbModifier);
         Function0 thumbFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(thumbFactory);
         } else {
            composer.t();
         }

         Composer thumbNode = Updater.c(composer);
         Updater.i(thumbNode, thumbMeasurePolicy, node.f());
         Updater.i(thumbNode, thumbLocalMap, node.h());
         Updater.d(thumbNode, thumbKeyHash, node.c());
         Updater.g(thumbNode, node.a());
         Updater.i(thumbNode, materializedThumb, node.g());
         // The layered badge is drawn inside the thumb box, so it moves with the thumb.
         alertBackgroundButton(boxScope.a(companion, alignment.e()), composer, 0, 0);
         composer.w();
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }

      } else {
         composer.N();
      }

      ScopeUpdateScope scope = composer.m();
      if (scope != null) {
         Modifier restartModifier = modifier;
         scope.a((scopeComposer, force) -> alertSwitchRestart(restartModifier, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   private static final Unit toggleAlert(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   private static final Unit alertSwitchRestart(Modifier modifier, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      alertSwitch(modifier, checked, onCheckedChange, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * A 40 dp round badge: four layered rings, two 28 dp discs, then an 8 dp-padded icon on top.
    * Children are drawn in the order they are emitted.
    */
   public static final void alertBackgroundButton(Modifier modifier, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.j(1223936903);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.W(modifier) ? 4 : 2);
      }

      // Single parameter: the mask 3 is bit 1 plus the modifier slot's low bit, and 2 means
      // nothing changed.
      if (composer.q(($dirty & 3) != 2, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.j()) {
            ComposerKt.n(1223936903, $dirty, -1, "com.example.transitapp.ui.baseComposables.AlertBackgroundButton (Switch.kt:175)");
         }

         // Four stops drawn outermost first. The order sets which ring is painted over which.
         List colorStops = CollectionsKt.q(new Color[]{Color.j(ColorKt.b(281857228)), Color.j(ColorKt.b(550292684)), Color.j(ColorKt.b(818728140)), Color.j(ColorKt.b(1355599052))});
         Alignment contentAlignment = Alignment.Companion.e();
         Modifier sizeModifier = SizeKt.t(modifier, Dp.h(40));
         MeasurePolicy boxMeasurePolicy = BoxKt.i(contentAlignment, false);
         int boxKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap boxLocalMap = composer.s();
         Modifier materializedBox = ComposedModifierKt.f(composer, sizeModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 boxFactory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(boxFactory);
         } else {
            composer.t();
         }

         Composer boxNode = Updater.c(composer);
         Updater.i(boxNode, boxMeasurePolicy, node.f());
         Updater.i(boxNode, boxLocalMap, node.h());
         Updater.d(boxNode, boxKeyHash, node.c());
         Updater.g(boxNode, node.a());
         Updater.i(boxNode, materializedBox, node.g());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         composer.X(1863535367);
         // Layered circles, each inset one step further than the previous one.
         int index = 0;
         // Stop n (from 0) gets inset n + 1 dp inside the 40 dp box. The diameters are 38, 36, 34
         // and 32 dp, so each ring shows a 1 dp band around the next.
         for (Object item : colorStops) {
            int inset = index + 1;
            if (index < 0) {
               CollectionsKt.w();
            }

            long color = ((Color) item).x();
            BoxKt.b(BackgroundKt.c(PaddingKt.n(SizeKt.f(Modifier.Companion, 0.0F, 1, null), Dp.h(inset)), color, RoundedCornerShapeKt.f()), composer, 0);
            index = inset;
         }

         composer.Q();
         Modifier.Companion companion = Modifier.Companion;
         float size = 28;
         Modifier circleModifier = SizeKt.t(companion, Dp.h(size));
         Color.Companion colors = Color.Companion;
         // Two 28 dp discs at the same spot. The second, in the base color, is painted over the
         // first.
         BoxKt.b(BackgroundKt.c(circleModifier, colors.i(), RoundedCornerShapeKt.f()), composer, 0);
         BoxKt.b(BackgroundKt.c(SizeKt.t(companion, Dp.h(size)), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.f()), composer, 0);
         Painter icon = PainterResources_androidKt.c(DrawableIds.alertIcon, composer, 0);
         long iconTint = colors.h();
         // 28 dp box with 8 dp padding on every side leaves 12 dp for the icon.
         v8_2.d(icon, null, PaddingKt.n(SizeKt.t(companion, Dp.h(size)), Dp.h(8)), iconTint, composer, Painter.$stable | 3504, 0);
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }

      } else {
         composer.N();
      }

      ScopeUpdateScope scope = composer.m();
      if (scope != null) {
         Modifier restartModifier = modifier;
         scope.a((scopeComposer, force) -> alertBackgroundButtonRestart(restartModifier, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   private static final Unit alertBackgroundButtonRestart(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      alertBackgroundButton(modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
