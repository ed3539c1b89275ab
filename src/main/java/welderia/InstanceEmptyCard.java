/*
 * Builds the card shown when there is nothing to list. It is a white card whose content is a
 * column holding a header, a divider, an icon-and-message row and a button that calls the caller's
 * onNewProductClick. EmptyCard works out which arguments changed, wraps emptyCardContent in a
 * remembered lambda for the card's content slot, and registers recomposeEmptyCard so the runtime
 * can rerun EmptyCard later with the same arguments. emptyCardContent opens its two layout nodes
 * nested, the row inside the column, and must close them in reverse order.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.card.CardsKt;

public abstract class InstanceEmptyCard {
   /**
    * $changed carries two bits per argument from the caller, and $default has bit 1 set when
    * modifier was left out. $dirty collects the final change state: 4 or 32 means changed and 2 or
    * 16 means unchanged, for modifier and onNewProductClick respectively.
    */
   public static final void EmptyCard(Modifier modifier, final Function0<Unit> onNewProductClick, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(onNewProductClick, "onNewProductClick");
      Composer composer = $composer.startRestartGroup(-1875278176);
      int modifierDefault = $default & 1;
      Modifier modifier1;
      // A defaulted modifier has its bit pair forced to 6 so it is never compared, since the value
      // used will be Modifier.Companion whatever was passed.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         modifier1 = modifier;
      } else if (($changed & 6) == 0) {
         modifier1 = modifier;
         // The composer is only asked when the caller left this argument's bits at zero; otherwise
         // the caller's own answer in $changed stands.
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         modifier1 = modifier;
      }

      // onNewProductClick is compared by instance, so a new lambda object on each call counts as a
      // change even if it does the same thing.
      if (($changed & 48) == 0) {
         $dirty |= composer.changedInstance(onNewProductClick) ? 32 : 16;
      }

      // The mask 19 keeps bit 0 plus the low bit of each argument pair, and the body is skipped
      // only when the result is 18: both arguments unchanged and no forced run. Example: modifier
      // unchanged (2) and click unchanged (16) give 18 and skip; a changed click gives 2 | 32 =
      // 34, 34 & 19 = 2, so the body runs.
      if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         // The default is applied only inside the executing branch, so a skipped call keeps the
         // modifier recorded the last time.
         if (modifierDefault != 0) {
            modifier1 = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1875278176, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceEmptyCardCO (InstanceEmptyCard.kt:35)");
         }

         Modifier modifier2 = SizeKt.h(modifier1, 0.0F, 1, null);
         float spacingSmall = WeldeRia.getSpacingSmall();
         long whiteColor = ColorsKt.getWhite();
         float spacingLarge = WeldeRia.getSpacingLarge();
         // The content lambda is remembered under the same key that emptyCardContent uses for its
         // trace event, so recompositions keep one lambda object and only its captured
         // onNewProductClick is refreshed.
         CardsKt.MaterialCard(
            modifier2,
            Color.j(whiteColor),
            null,
            Dp.d(spacingSmall),
            Dp.d(spacingLarge),
            null,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(739118264, true,
               (Function2) (given0, given1) -> emptyCardContent(onNewProductClick, (Composer) given0, (Integer) given1), composer, 54),
            composer,
            100690944,
            228
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping leaves the card emitted earlier untouched.
         composer.skipToGroupEnd();
      }

      // When the runtime hands back a scope, the lambda registered on it lets EmptyCard be rerun
      // on its own with the captured modifier and callback.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The local copy exists because modifier1 is reassigned and cannot be captured; it holds
         // the resolved modifier rather than the raw argument.
         Modifier finalModifier = modifier1;
         scope.updateScope((given0, given1) -> recomposeEmptyCard(finalModifier, onNewProductClick, $changed, $default, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Runs as the card's content whenever the card composes that slot, and skips on the same rule
    * as EmptyCard, with 2 meaning nothing upstream changed.
    */
   private static final Unit emptyCardContent(final Function0 $onNewProductClick, Composer $composer, final int $changed) {
      // ($changed & 3) != 2 means the body runs unless the only bit set is the unchanged marker.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(739118264, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceEmptyCardCO.<anonymous> (InstanceEmptyCard.kt:44)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // The column's modifier is padded by spacing16, and its children are stacked from the top
         // and aligned to the start.
         Modifier modifier = SizeKt.h(PaddingKt.n(companion, DimensionsKt.getSpacing16()), 0.0F, 1, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
         // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
         // stored on the node.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         // With no applier this code is not running inside a UI composition, and invalidApplier
         // fails fast instead of creating a node with nowhere to go.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Column node: header, divider, message row and button
         $composer.startReusableNode();
         // On first composition a new layout node is built from the constructor; on later passes
         // the existing node is reused and only the properties set below are written again.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         // Measure policy, composition locals, key hash and materialized modifier are written to
         // the current node before any of its children are emitted.
         Composer columnUpdater = Updater.c($composer);
         Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.i(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
         Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, materializedModifier, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The header gets its title from string resources and false for showIcon, so no icon
         // surface appears beside it. Passing 48 fills the showIcon bit pair, so InstanceHeader
         // never compares that argument.
         InstanceHeader.InstanceHeader(StringResources_androidKt.stringResource(ResourceIds2.emptyCardTitle, $composer, 0), false, $composer, 48);
         // The divider is given padding values of spacing2 and spacing12 and a one-unit thickness.
         Modifier dividerModifier = PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing2(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
         long dividerColor = Color.Companion.e();
         DividerKt.e(dividerModifier, Dp.h(1), dividerColor, $composer, 432, 0);
         // The row's modifier and its start-arranged, vertically centered policy are prepared
         // before its node opens, in the same way as the column above.
         Modifier rowModifier = PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null);
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
         int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedRowModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
         Function0 rowFactory = node.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Row node: icon and message
         $composer.startReusableNode();
         // Created or reused by the same rule as the column node, with the same four properties
         // rewritten onto it.
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.c($composer);
         Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(rowUpdater, rowCompositeKeyHash, node.getSetCompositeKeyHash());
         Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowUpdater, materializedRowModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon comes from a drawable resource and has a null content description.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(DrawableIds.emptyCardIcon, $composer, 0),
            null,
            SizeKt.E(PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, false, 3, null),
            null,
            null,
            0.0F,
            null,
            $composer,
            androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
            120
         );
         // The message string, body style and text color are all resolved from resources through
         // the composer on every run.
         String message = StringResources_androidKt.stringResource(ResourceIds2.emptyCardMessage, $composer, 0);
         TextStyle style = TypographyKt.getBodyMedium($composer, 0);
         long textColor = ColorResources_androidKt.colorResource(ColorRes.emptyCardText, $composer, 0);
         TextKt.j(
            message,
            RowScope.c(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null), 1.0F, false, 2, null),
            textColor,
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
            style,
            $composer,
            0,
            0,
            131064
         );
         // This endNode closes the row, so the button that follows becomes a child of the column.
         // Moving it above this line would place it in the row beside the message.
         $composer.endNode();
         // onNewProductClick is passed straight through, so tapping the button calls the function
         // given to EmptyCard.
         ButtonsKt.TransitRoundedButtonCO(
            SizeKt.h(companion, 0.0F, 1, null),
            ColorTokensKt.getButtonColor(),
            StringResources_androidKt.stringResource(ResourceIds2.newProductButton, $composer, 0),
            TypographyKt.getBodyLargeSemiBold($composer, 0),
            ColorsKt.getWhite(),
            PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing8(), 1, null),
            $onNewProductClick,
            $composer,
            54,
            0
         );
         // The second endNode closes the column. Every startReusableNode needs exactly one
         // endNode, or the node tree built by the composer goes out of step.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // Unit is returned because the card takes its content as a function-style lambda.
      return Unit.INSTANCE;
   }

   /**
    * This is the restart callback. $changed | 1 sets the force bit, so EmptyCard's shouldExecute
    * check runs the body instead of skipping, and updateChangedFlags adjusts the caller's bits
    * before they are reused.
    */
   private static final Unit recomposeEmptyCard(final Modifier $modifier, final Function0 $onNewProductClick, final int $changed, final int $default, Composer $composer, final int changedFlags) {
      EmptyCard($modifier, $onNewProductClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
