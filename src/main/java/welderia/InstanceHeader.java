package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstanceHeader {
   /**
    * A full-width row: the title takes the remaining width, and a rounded surface follows only
    * when showIcon is true.
    */
   public static final void InstanceHeader(String title, boolean showIcon, Composer $composer, final int $changed) {
      Intrinsics.j(title, "title");
      Composer composer = $composer.j(-274229160);
      int $dirty;
      // Title bits sit under mask 6 (4 or 2) and showIcon bits under mask 48 (32 or 16).
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.W(title) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.a(showIcon) ? 32 : 16;
      }

      // 19 and 18 work as in EmptyCard. The row is skipped only when both slots carry their low
      // flag and bit 1 is clear.
      if (composer.q(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.j()) {
            ComposerKt.n(
               -274229160,
               $dirty,
               -1,
               "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceHeaderCO (InstanceHeader.kt:28)"
            );
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
         MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.k(), Alignment.Companion.i(), composer, 54);
         int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap = composer.s();
         Modifier materializedModifier = ComposedModifierKt.f(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         // Row node: title and optional icon
         composer.J();
         if (composer.g()) {
            composer.V(factory);
         } else {
            composer.t();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, node.f());
         Updater.i(updater, localMap, node.h());
         Updater.d(updater, compositeKeyHash, node.c());
         Updater.g(updater, node.a());
         Updater.i(updater, materializedModifier, node.g());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         TextStyle titleStyle = TypographyKt.getTitleLargeBold(composer, 0);
         // $dirty & 14 forwards only the title's own bits to the text call.
         TextKt.j(
            title,
            PaddingKt.r(r3_2.c(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            $dirty & 14,
            0,
            131068
         );
         // Both branches call composer.X with distinct keys, and both are closed by the single
         // composer.Q() after the if. Keep those calls balanced when adding a branch.
         if (showIcon) {
            composer.X(-126245710);
            long iconTint = ColorTokensKt.getHeaderIconColor();
            // The corner radius reuses spacing8. The surface content comes from a shared lambda
            // held by InstanceHeaderSingletons.
            SurfaceKt.c(
               companion,
               RoundedCornerShapeKt.c(DimensionsKt.getSpacing8()),
               iconTint,
               0L,
               0.0F,
               0.0F,
               null,
               InstanceHeaderSingletons.INSTANCE.getHeaderLambda(),
               composer,
               12583302,
               120
            );
         } else {
            composer.X(-127977370);
         }

         composer.Q();
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }
      } else {
         composer.N();
      }

      ScopeUpdateScope scope = composer.m();
      if (scope != null) {
         // The restart lambda reruns with the same title and showIcon and the original $changed.
         scope.a((given0, given1) -> recomposeHeader(title, showIcon, $changed, (Composer) given0, (Integer) given1));
      }
   }

   private static final Unit recomposeHeader(final String $title, final boolean $showIcon, final int $changed, Composer $composer, final int changedFlags) {
      InstanceHeader($title, $showIcon, $composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }
}
