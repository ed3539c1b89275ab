/*
 * Draws a full-width heading row. The title text takes the free space, and when showIcon is true a
 * rounded surface sits at the end, with content taken from InstanceHeaderSingletons.
 * InstanceHeader checks which of its two arguments changed, emits the row node and its children,
 * and registers recomposeHeader so the runtime can rerun it with the same title and flag.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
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
    * title is compared by value, giving 4 when it differs and 2 when equal; showIcon gets 32 or 16
    * in the next bit pair in the same way.
    */
   public static final void InstanceHeader(String title, boolean showIcon, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(title, "title");
      Composer composer = $composer.startRestartGroup(-274229160);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(title) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(showIcon) ? 32 : 16;
      }

      // The body is skipped only when $dirty & 19 equals 18. Example: the call from
      // InstanceEmptyCard passes 48, and an unchanged title adds 2; 50 & 19 = 18, so the header
      // skips.
      if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -274229160,
               $dirty,
               -1,
               "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceHeaderCO (InstanceHeader.kt:28)"
            );
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
         // SpaceBetween pushes the title and the icon surface to opposite ends, with both centered
         // vertically.
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         // invalidApplier fails fast when there is no UI applier to receive the row node.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Row node: title and optional icon
         composer.startReusableNode();
         // The row node is created on first composition and reused afterwards; its policy, locals,
         // key hash and modifier are rewritten onto it below.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
         Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         TextStyle titleStyle = TypographyKt.getTitleLargeBold(composer, 0);
         // $dirty & 14 forwards only the title's bit pair to the text, so the text can rely on the
         // header's knowledge that the string is unchanged.
         TextKt.j(
            title,
            PaddingKt.r(RowScope.c(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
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
         // Each branch opens a replace group under its own key, so toggling showIcon between calls
         // swaps the slot content instead of reusing it for something different.
         if (showIcon) {
            composer.startReplaceGroup(-126245710);
            long iconTint = ColorTokensKt.getHeaderIconColor();
            // The surface shape's corners are sized by spacing8, and its color comes from the
            // header icon token. Its content lambda is a shared instance, so it is not rebuilt on
            // each pass.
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
            // The false branch emits nothing inside its group; the group still marks the slot so
            // the two layouts stay distinct.
            composer.startReplaceGroup(-127977370);
         }

         // A single endReplaceGroup closes whichever group was opened above, and endNode then
         // closes the row.
         composer.endReplaceGroup();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda captures title and showIcon, so a rerun repeats exactly this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((given0, given1) -> recomposeHeader(title, showIcon, $changed, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * $changed | 1 sets the force bit, so the rerun executes its body even if nothing reports a
    * change.
    */
   private static final Unit recomposeHeader(final String $title, final boolean $showIcon, final int $changed, Composer $composer, final int changedFlags) {
      InstanceHeader($title, $showIcon, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
