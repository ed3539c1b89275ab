/*
 * Builds a card with an icon beside two labeled rows, services and operators, and gives the whole
 * card one description made from both labels and texts. EvraRixCard records which of its three
 * arguments changed, keeps the default no-op, the semantics block and the click handler in
 * remembered slots so each is rebuilt only when its input changes, and passes a remembered content
 * lambda to MaterialCard. evraRixCardContent emits an outer row, a column and two inner rows as
 * layout nodes, closing them in reverse order. A restart lambda re-enters EvraRixCard with its
 * original arguments.
 */
package evrarix;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.card.CardsKt;

public abstract class EvraRixCardKt {
   /**
    * Change bits come in pairs per argument: servicesText uses 2 and 4, operatorsText 16 and 32,
    * onClick 128 and 256. Bit 4 of $default marks onClick as omitted, and a remembered no-op then
    * takes its place.
    */
   public static final void EvraRixCard(String servicesText, String operatorsText, Function0 onClick, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(servicesText, "servicesText");
      Intrinsics.checkNotNullParameter(operatorsText, "operatorsText");
      Composer $composer2 = $composer.startRestartGroup(-2046536700);
      // Compares only when the caller left this pair at zero; otherwise the caller's own bits are
      // kept in $dirty.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(servicesText) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(operatorsText) ? 32 : 16;
      }

      // For an omitted onClick both of its bits are set without comparing, so the click-handler
      // check below never sees 256 on this path.
      boolean onClickDefault = ($default & 4) != 0;
      Function0 onClickValue = onClick;
      if (onClickDefault) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
      }

      // The body runs unless the combined bits say every argument is unchanged and the composer
      // allows skipping; on a skip, skipToGroupEnd keeps the group's previous output.
      if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (onClickDefault) {
            // On the default path this slot is read before the semantics and click slots, so the
            // rememberedValue calls follow the same order as in the previous composition.
            Object rememberedOnClick = $composer2.rememberedValue();
            if (rememberedOnClick == Composer.Companion.getEmpty()) {
               // Stored once, so the same no-op instance is reused on every recomposition and the
               // click handler built from it stays stable.
               rememberedOnClick = (Function0) () -> doNothing();
               $composer2.updateRememberedValue(rememberedOnClick);
            }

            onClickValue = (Function0) rememberedOnClick;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -2046536700,
               $dirty,
               -1,
               "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixCardCO (EvraRixCard.kt:34)"
            );
         }

         // The parts are joined with no separator, so any spacing has to come from the two label
         // strings. The result is both compared for changes and captured by the semantics block.
         String contentDescription = StringResources_androidKt.stringResource(ResourceIds.evraRixServicesLabel, $composer2, 0)
            + servicesText
            + StringResources_androidKt.stringResource(ResourceIds.evraRixOperatorsLabel, $composer2, 0)
            + operatorsText;
         Modifier fillModifier = SizeKt.G(Modifier.Companion, null, false, 3, null);
         float verticalPadding = DimensionsKt.getSpacing8();
         Modifier paddedModifier = PaddingKt.o(fillModifier, DimensionsKt.getSpacing16(), verticalPadding);
         // The semantics block is rebuilt only when the description differs from the last
         // composition or the slot is still empty; otherwise the stored block is reused.
         boolean descriptionChanged = $composer2.changed(contentDescription);
         Object semanticsBlock = $composer2.rememberedValue();
         if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
            semanticsBlock = (Function1) receiver -> applyFilterSemantics(contentDescription, (SemanticsPropertyReceiver) receiver);
            $composer2.updateRememberedValue(semanticsBlock);
         }

         Modifier modifierBase = SemanticsModifierKt.semantics$default(paddedModifier, false, (Function1) semanticsBlock, 1, null);
         // True only when the onClick pair holds 256, the value written when changedInstance
         // reported a new lambda. Worked case: with onClick omitted the pair holds 384, and 384 &
         // 896 is 384, not 256, so the handler is built once and then reused.
         boolean onClickChanged = ($dirty & 896) == 256;
         Object clickBlock = $composer2.rememberedValue();
         if (onClickChanged || clickBlock == Composer.Companion.getEmpty()) {
            // Copied into a local so the lambda captures the value chosen above, either the
            // caller's onClick or the remembered no-op.
            Function0 onClickCaptured = onClickValue;
            clickBlock = (Function0) () -> invokeOnClick(onClickCaptured);
            $composer2.updateRememberedValue(clickBlock);
         }

         Modifier clickableModifier = ClickableKt.p(modifierBase, false, null, null, null, (Function0) clickBlock, 15, null);
         float elevation = DimensionsKt.getSpacing4();
         long cardColor = ColorsKt.getWhite();
         float cornerRadius = DimensionsKt.getSpacing40();
         // The content lambda is remembered under its own key so its instance survives
         // recomposition; it passes the two texts to evraRixCardContent in swapped order, matching
         // that method's parameters.
         CardsKt.MaterialCard(
            clickableModifier,
            Color.j(cardColor),
            null,
            Dp.d(cornerRadius),
            Dp.d(elevation),
            null,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(
               -893961700,
               true,
               (Function2) (composer, changed) -> evraRixCardContent(operatorsText, servicesText, (Composer) composer, (Integer) changed),
               $composer2,
               54
            ),
            $composer2,
            100663296,
            228
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // When the composer returns a scope, the registered lambda calls EvraRixCard again with the
      // original texts, click value and flags.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         // The resolved click value is captured, but $default is passed on unchanged too, so a
         // restart with onClick omitted takes the default path again and reads the remembered
         // no-op.
         Function0 onClickCaptured = onClickValue;
         endRestartGroup.updateScope(
            (Function2) (composer, force) -> restartEvraRixCard(servicesText, operatorsText, onClickCaptured, $changed, $default, (Composer) composer, (Integer) force)
         );
      }
   }

   /**
    * Click target used whenever the caller omits onClick.
    */
   private static final Unit doNothing() {
      return Unit.INSTANCE;
   }

   /**
    * Takes its texts in the reverse order of EvraRixCard; the creating lambda swaps them back.
    * Layout: an outer row holding the icon and a column, and the column holds a services row and
    * an operators row.
    */
   private static final Unit evraRixCardContent(String operatorsText, String servicesText, Composer $composer, int $changed) {
      // The lambda has no parameters of its own, so it runs only when the composer reports a
      // change or skipping isn't allowed.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-893961700, $changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixCardCO.<anonymous> (EvraRixCard.kt:52)");
         }

         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical rowAlignment = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical rowArrangement = shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, DimensionsKt.getSpacing8());
         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = PaddingKt.o(modifier, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8());
         // Each layout node below repeats one pattern: build its measure policy, read the
         // composite key hash, the current composition locals and the materialized modifier, start
         // a reusable node, then pass those values to the node through the updater.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 48);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         // Emitting a layout node needs an applier; invalidApplier is called when the composer has
         // none.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // The node is created from the factory only while the composer is inserting, on the first
         // composition at this position; later compositions reuse the existing node through
         // useNode.
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.c($composer);
         Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
         Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
         // A stateless scope object; its weight call is used later for the operators text.
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The icon is the outer row's first child, so it sits before the text column and is
         // centered vertically by the row's alignment.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(DrawableIds.evraRixIcon, $composer, 0),
            "",
            null,
            null,
            null,
            0.0F,
            null,
            $composer,
            Painter.$stable | 48,
            124
         );
         Modifier columnModifier = PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null);
         // The column stacks its children from the top and aligns them to the start, so the
         // services row sits above the operators row.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         Function0 columnFactory = node.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = Updater.c($composer);
         Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
         Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier servicesModifier = PaddingKt.r(SizeKt.E(modifier, null, false, 3, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null);
         Alignment.Vertical servicesAlignment = alignment.getCenterVertically();
         MeasurePolicy servicesPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), servicesAlignment, $composer, 48);
         int servicesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap servicesLocals = $composer.getCurrentCompositionLocalMap();
         Modifier servicesMaterialized = ComposedModifierKt.materializeModifier($composer, servicesModifier);
         Function0 servicesFactory = node.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(servicesFactory);
         } else {
            $composer.useNode();
         }

         Composer servicesUpdater = Updater.c($composer);
         Updater.i(servicesUpdater, servicesPolicy, node.getSetMeasurePolicy());
         Updater.i(servicesUpdater, servicesLocals, node.getSetResolvedCompositionLocals());
         Updater.d(servicesUpdater, servicesKeyHash, node.getSetCompositeKeyHash());
         Updater.g(servicesUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(servicesUpdater, servicesMaterialized, node.getSetModifier());
         // The services label uses the bold body style and the value after it the regular body
         // style; the operators row below keeps the same pairing.
         TextKt.j(
            StringResources_androidKt.stringResource(ResourceIds.evraRixServicesLabel, $composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TypographyKt.getBodyMediumBold($composer, 0), $composer, 0, 0, 131070
         );
         TextStyle servicesStyle = TypographyKt.getBodyMedium($composer, 0);
         TextKt.j(
            servicesText, SizeKt.E(modifier, null, false, 3, null),
            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            servicesStyle, $composer, 48, 0, 131068
         );
         // Closes the services row so the operators row that follows becomes the column's second
         // child rather than a child of the services row.
         $composer.endNode();
         // Shortens the operator's full name to its abbreviation
         String operators = StringsKt.replace(operatorsText, "Fernvale Transit Group", "FTG", false);
         Modifier operatorsModifier = SizeKt.E(modifier, null, false, 3, null);
         Alignment.Vertical operatorsAlignment = alignment.getCenterVertically();
         MeasurePolicy operatorsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), operatorsAlignment, $composer, 48);
         int operatorsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap operatorsLocals = $composer.getCurrentCompositionLocalMap();
         Modifier operatorsMaterialized = ComposedModifierKt.materializeModifier($composer, operatorsModifier);
         Function0 operatorsFactory = node.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(operatorsFactory);
         } else {
            $composer.useNode();
         }

         Composer operatorsUpdater = Updater.c($composer);
         Updater.i(operatorsUpdater, operatorsPolicy, node.getSetMeasurePolicy());
         Updater.i(operatorsUpdater, operatorsLocals, node.getSetResolvedCompositionLocals());
         Updater.d(operatorsUpdater, operatorsKeyHash, node.getSetCompositeKeyHash());
         Updater.g(operatorsUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(operatorsUpdater, operatorsMaterialized, node.getSetModifier());
         String operatorsLabel = StringResources_androidKt.stringResource(ResourceIds.evraRixOperatorsLabel, $composer, 0);
         TextStyle operatorsLabelStyle = TypographyKt.getBodyMediumBold($composer, 0);
         TextKt.j(
            operatorsLabel, SizeKt.E(modifier, null, false, 3, null),
            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            operatorsLabelStyle, $composer, 48, 0, 131068
         );
         TextStyle operatorsStyle = TypographyKt.getBodyMedium($composer, 0);
         // Weight 1 with fill set to false bounds the operators text to the width left after the
         // label in this row.
         TextKt.j(
            operators, rowScope.weight(SizeKt.E(modifier, null, false, 3, null), 1.0F, false),
            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            operatorsStyle, $composer, 0, 0, 131068
         );
         // These three calls close, in order, the operators row, the column and the outer row,
         // matching the three startReusableNode calls still open.
         $composer.endNode();
         $composer.endNode();
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Sets the lowest bit of the stored flags before updateChangedFlags; EvraRixCard hands that bit
    * to shouldExecute as its second argument, and $default goes through unchanged.
    */
   private static final Unit restartEvraRixCard(String servicesText, String operatorsText, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      EvraRixCard(servicesText, operatorsText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Attached through the card's modifier, so the description built from both labels and texts
    * applies to the whole card.
    */
   private static final Unit applyFilterSemantics(String contentDescription, SemanticsPropertyReceiver $this$semantics) {
      Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
      SemanticsPropertiesKt.setContentDescription($this$semantics, contentDescription);
      return Unit.INSTANCE;
   }

   /**
    * Lets the remembered click handler call the onClick it captured when it was last built.
    */
   private static final Unit invokeOnClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }
}
