/*
 * Wraps content in MaterialTheme with one color scheme and one shape set, both built once from the
 * app's color and spacing tokens. AppTheme is a restartable composable: it records whether its
 * content lambda changed, skips its body when nothing did, and registers restartAppTheme so the
 * runtime can run it again with the same arguments.
 */
package app.composables;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import shrunk.androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppThemeKt {
   /**
    * Built in the static block below when the class loads and shared by every AppTheme call; being
    * static final, it is never rebuilt.
    */
   private static final ColorScheme colors;
   private static final Shapes shapes;

   public static final void AppTheme(Function2 content, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(content, "content");
      Composer $composer2 = $composer.startRestartGroup(-132771745);
      int $dirty = $changed;
      // When the caller left content's change bits at zero, the composer compares the lambda
      // instance with the last one it saw and records 4 for changed or 2 for unchanged; the check
      // below skips only when those bits read 2 and skipping is allowed.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.changedInstance(content) ? 4 : 2);
      }

      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-132771745, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.TmbAppTheme (Theme.kt:29)");
         }

         // Content's change bits are shifted up into the position MaterialTheme reads for its
         // content argument, so MaterialTheme learns whether the lambda changed without comparing
         // it again.
         MaterialThemeKt.MaterialTheme(colors, shapes, null, content, $composer2, ($dirty << 9 & 7168) | 54, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
      if ($this$endRestartGroup != null) {
         $this$endRestartGroup.updateScope(
            (Function2) (composer, force) -> restartAppTheme(content, $changed, (Composer) composer, (Integer) force)
         );
      }
   }

   private static final Unit restartAppTheme(Function2 content, int changed, Composer composer, int force) {
      // Sets the lowest bit of the original flags before passing them through updateChangedFlags;
      // AppTheme hands that lowest bit to shouldExecute as its second argument.
      AppTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   static {
      // Runs once at class load: the primary, secondary, surface, on-surface and disabled tokens
      // go to the scheme builder, and every remaining long slot is passed as 0L.
      long primary = ColorTokensKt.getPrimaryColor();
      long surface = ColorTokensKt.getSurfaceColor();
      colors = ColorSchemeKt.l(
         primary, ColorTokensKt.getSecondaryColor(), 0L, 0L, 0L, surface, ColorTokensKt.getOnSurfaceColor(), 0L, 0L, 0L, 0L, 0L, 0L,
         ColorsKt.getDisabled(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
         0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
         -8292, 65535, null
      );
      shapes = shrunk.androidx.compose.material3.Shapes.Shapes(
         null,
         RoundedCornerShapeKt.c(DimensionsKt.getSpacing4()),
         RoundedCornerShapeKt.c(DimensionsKt.getSpacing8()),
         RoundedCornerShapeKt.c(DimensionsKt.getSpacing16()),
         null,
         17,
         null
      );
   }
}
