/*
 * Builds two fixed pieces of Compose UI and caches each as a composable lambda: a banner row and
 * an info column, both taking their texts, icons, text styles, colours and spacing from resource
 * and theme helpers. Each body runs in the same order: ask the composer whether it must run, open
 * a trace section when tracing is on, open a layout node, configure it, emit Image and Text
 * children, then close nodes with endNode in reverse order of opening. The two lambdas are created
 * once in static fields and returned by getters on the singleton INSTANCE, so every caller shares
 * the same lambda objects.
 */
package soldatix;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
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

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadZonesScreenComposables {
   /**
    * Single shared instance; the getters are instance methods, so callers reach the cached lambdas
    * through it.
    */
   public static final BadZonesScreenComposables INSTANCE = new BadZonesScreenComposables();
   /**
    * Built once at class load from bannerContent; the same numeric key is passed to
    * traceEventStart inside bannerContent.
    */
   private static Function2 bannerLambda = ComposableLambdaKt.composableLambdaInstance(
      1078955189, false, (Function2<Composer, Integer, Unit>) BadZonesScreenComposables::bannerContent
   );
   /**
    * Built once at class load from infoContent, paired with the key that infoContent passes to
    * traceEventStart.
    */
   private static Function2 infoLambda = ComposableLambdaKt.composableLambdaInstance(
      1796053271, false, (Function2<Composer, Integer, Unit>) BadZonesScreenComposables::infoContent
   );

   // Row with a leading icon, a column of two texts and a trailing icon.
   private static final Unit bannerContent(Composer $composer, int $changed) {
      // The body runs when the low two bits of $changed are not 2, or when the composer decides to
      // run anyway; for example $changed 0 gives (0 & 3) != 2, true, while $changed 2 leaves the
      // choice to the composer, which may take the skipToGroupEnd branch below.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         // Tracing is optional; the start here must be matched by the traceEventEnd just before
         // the else branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1078955189, $changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.ComposableSingletons$BadZonesScreenKt.lambda$1078955189.<anonymous> (BadZonesScreen.kt:174)"
            );
         }

         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = PaddingKt.r(
            PaddingKt.o(modifier, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16()), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null
         );
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical rowAlignment = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         // Children are laid out from the start edge and centred vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, $composer, 48);
         // The composer's long key hash is folded to an int with Long.hashCode, which XORs the
         // high and low 32 bits, before it is stored on the node.
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         // Checked before any node is opened, so composing outside a node applier is reported
         // rather than creating a node with nothing to attach it to.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the row node; every node opened here must be closed by exactly one endNode, in
         // reverse order.
         $composer.startReusableNode();
         // On first insertion a new node is built from the factory; on later passes useNode reuses
         // the node already in this slot.
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         // Each value is paired with its ComposeUiNode setter (measure policy, resolved
         // composition locals, key hash, then modifier) right after the node is opened and before
         // any child is emitted.
         Composer rowUpdater = Updater.c($composer);
         Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
         Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
         // The row scope is needed below so the text column can take a weight inside this row.
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Painter leadingIcon = PainterResources_androidKt.painterResource(DrawableIds.bannerLeadingIcon, $composer, 0);
         Modifier leadingIconModifier = PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null);
         int painterStable = Painter.$stable;
         // The leading icon has an empty content description and gets its own spacing modifier.
         ImageKt.Image(leadingIcon, "", leadingIconModifier, null, null, 0.0F, null, $composer, painterStable | 48, 120);
         // Weight 1.0F hands the text column all width left after both icons, which pushes the
         // trailing icon to the row's far end.
         Modifier columnModifier = RowScope.weight$default(
            rowScope,
            PaddingKt.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null),
            1.0F,
            false,
            2,
            null
         );
         // The nested column stacks its two texts from the top, aligned to the start edge.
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

         // Configures the column node the same way as the row, with the column's own policy,
         // locals, key hash and modifier.
         Composer columnUpdater = Updater.c($composer);
         Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
         Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String title = StringResources_androidKt.stringResource(StringIds.bannerTitle, $composer, 0);
         TextStyle titleStyle = TypographyKt.getBodyLargeBold($composer, 0);
         // Title and subtitle both use the theme's error colour; only their text styles differ.
         long titleColor = ColorsKt.getError();
         TextKt.j(
            title,
            PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null),
            titleColor,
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
            $composer,
            0,
            0,
            131064
         );
         String subtitle = StringResources_androidKt.stringResource(StringIds.bannerSubtitle, $composer, 0);
         TextStyle subtitleStyle = TypographyKt.getBodySmall($composer, 0);
         long subtitleColor = ColorsKt.getError();
         TextKt.j(
            subtitle,
            PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null),
            subtitleColor,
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
            subtitleStyle,
            $composer,
            0,
            0,
            131064
         );
         // Closes the column before the trailing icon is emitted; without it the trailing icon
         // would be emitted inside the column under the subtitle.
         $composer.endNode();
         // The trailing icon has no modifier, so it keeps its drawable size and sits after the
         // weighted column.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(DrawableIds.bannerTrailingIcon, $composer, 0),
            "",
            null,
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 48,
            124
         );
         // Closes the row, matching the first startReusableNode.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When the composer skips, the whole group is jumped over and the nodes from the previous
         // pass are kept.
         $composer.skipToGroupEnd();
      }

      // Returns Unit to fit the Function2 shape expected by composableLambdaInstance.
      return Unit.INSTANCE;
   }

   // Column with an icon, a title and a description.
   private static final Unit infoContent(Composer $composer, int $changed) {
      // Uses the same skip check on $changed as bannerContent.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1796053271, $changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.ComposableSingletons$BadZonesScreenKt.lambda$1796053271.<anonymous> (BadZonesScreen.kt:263)"
            );
         }

         Modifier.Companion modifier = Modifier.Companion;
         // The info column has no padding of its own; all spacing comes from its children's
         // modifiers.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         // The bare Modifier.Companion is materialized, so only the column's layout policy and
         // locals shape this node.
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the only node in this body; it is closed by the single endNode below.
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
         // The icon comes first in the column, with an empty content description and no modifier.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(DrawableIds.infoIcon, $composer, 0),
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
         String title = StringResources_androidKt.stringResource(StringIds.infoTitle, $composer, 0);
         TextStyle titleStyle = TypographyKt.getBodyLargeBold($composer, 0);
         long titleColor = ColorsKt.getError();
         // Spacing16 fills the first three spacing arguments of the title's modifier and Spacing2
         // the last.
         float startPadding = DimensionsKt.getSpacing16();
         float endPadding = DimensionsKt.getSpacing16();
         TextKt.j(
            title,
            PaddingKt.q(modifier, startPadding, DimensionsKt.getSpacing16(), endPadding, DimensionsKt.getSpacing2()),
            titleColor,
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
            $composer,
            0,
            0,
            131064
         );
         // The description is built with the same Text call as the title, but with its own string,
         // style, modifier and colour.
         String description = StringResources_androidKt.stringResource(StringIds.infoDescription, $composer, 0);
         TextStyle descriptionStyle = TypographyKt.getBodyMedium($composer, 0);
         // Unlike every other text in this class, the description uses ColorTokensKt's text colour
         // instead of the error colour.
         long descriptionColor = ColorTokensKt.getTextColor();
         TextKt.j(
            description,
            PaddingKt.n(modifier, DimensionsKt.getSpacing16()),
            descriptionColor,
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
            descriptionStyle,
            $composer,
            384,
            0,
            131064
         );
         // Closes the column so the composer's node stack matches the single startReusableNode
         // above.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When the composer skips, the column from the previous pass is kept unchanged.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the same instance on every call, so callers comparing lambdas see no change between
    * recompositions.
    */
   public final Function2 getBannerLambda() {
      return bannerLambda;
   }

   /**
    * Returns the single cached info lambda held in the static field.
    */
   public final Function2 getInfoLambda() {
      return infoLambda;
   }
}
