/*
 * Holds one shared composable lambda that draws a row with a pin icon, a label from pl_mypos and
 * an eye icon. The lambda is created once in a static field, and getHeaderRow on INSTANCE returns
 * it to callers. When the lambda is invoked, headerRowContent builds the row node, adds the three
 * children and closes the node, unless the changed flags allow it to skip.
 */
package ui.realtime.metro;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.DrawableIds;
import app.resources.StringIds;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

public final class RealTimeMetroStationItemComposables {
   /**
    * The only instance; it gives callers access to getHeaderRow.
    */
   public static final RealTimeMetroStationItemComposables INSTANCE = new RealTimeMetroStationItemComposables();
   /**
    * Key 746858503 matches the trace key in headerRowContent. The false argument makes the
    * instance untracked, and since the field is static, every caller shares the same lambda.
    */
   private static Function2 headerRow = ComposableLambdaKt.composableLambdaInstance(746858503, false,
         (Function2) (composer, changed) -> headerRowContent((Composer) composer, (Integer) changed));

   // Row with a pin icon, a weighted label and an eye icon.
   private static final Unit headerRowContent(Composer composer, int changed) {
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // in that case skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(746858503, changed, -1, "com.example.transitapp.ui.realTime.composables.metro.ComposableSingletons$RealTimeMetroStationItemKt.lambda$746858503.<anonymous> (RealTimeMetroStationItem.kt:152)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The outer modifier chain is built once per pass and then materialized against the
         // current composer before it is set on the node.
         Modifier modifier = PaddingKt.n(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing8());
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // The node is created only on first insertion; recomposition reuses the existing node.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer rowComposer = Updater.c(composer);
         Updater.i(rowComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(rowComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(rowComposer, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(rowComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowComposer, materialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Painter pinPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_pin_selected_station, composer, 0);
         Modifier pinModifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
         int painterStable = Painter.$stable;
         // 0x30 marks the literal "" content description as static, so Image does not compare it;
         // painterStable reports the painter's stability.
         ImageKt.Image(pinPainter, "", pinModifier, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
         String stringResource = StringResources_androidKt.stringResource(StringIds.pl_mypos, composer, 0);
         TextStyle style = TypographyKt.getBodySmall(composer, 0);
         long color = ColorsKt.getError();
         // The label gets weight 1.0 through RowScope.c, taking the space between the two icons.
         TextKt.j(stringResource, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_eye_to_map_station, composer, 0), "", PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing12(), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 10, null), null, null, 0.0F, null, composer, painterStable | 0x30, 120);
         // endNode closes the row started by startReusableNode; the two calls must stay paired.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the shared static lambda, so every call gets the same instance.
    */
   public final Function2 getHeaderRow() {
      return headerRow;
   }
}
