/*
 * Draws one bus stop entry of a real-time list with Compose: an outer box records its y position
 * in the root into a shared map keyed by stop code, and holds a card that is raised and bordered
 * when the stop's code equals selectedCode. RealTimeBusStopItem handles change tracking, builds
 * the box and card, and passes the card body to BusStopCardContent. That body lays out a title row
 * with locate and favorite icons, an optional divider, an optional alert card and one row per
 * waiting time. Clicks reach caller-supplied callbacks: onBusStopClick and onAlertClick receive
 * the whole stop, onLocateStationOnMap its code, and onFavoriteClick the stop with its current
 * favorite flag.
 */
package ui.realtime.bus;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import elevation.ElevationDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composable functions and no state of its own. Being abstract, it is never
 * instantiated.
 */
public abstract class RealTimeBusStopItemKt {
   /**
    * itemPositions is only written here, one entry per stop code, for readers elsewhere. $changed
    * carries the caller's per-parameter flags: bit 0 first, then three bits for each parameter in
    * declaration order. selectedCode may be null, and then selected holds only if the stop's code
    * is also null.
    */
   public static final void RealTimeBusStopItem(final SnapshotStateMap itemPositions, final String selectedCode, final RealTimeBusStopVO busStop,
       final Function1 onAlertClick, final Function2 onFavoriteClick, final Function1 onBusStopClick,
       final Function1 onLocateStationOnMap, Composer $composer, int $changed) {
      // $dirty starts from the caller's flags and gains this composition's own comparison for each
      // parameter the caller left unknown.
      int $dirty = $changed;
      // The group key matches the trace key below, which ties the restart group and the trace
      // event to this function.
      Composer $composer2 = $composer.startRestartGroup(246321545);
      // A zero in a parameter's two flag bits means the caller gave no answer, so the composer
      // compares the value itself. It sets 4 when the value changed and 2 when it did not. The
      // same pattern repeats three bits higher for each later parameter: 32/16, 256/128, and so
      // on.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.changed(itemPositions) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(selectedCode) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         // busStop and the four callbacks are compared with changedInstance, by instance, while
         // itemPositions and selectedCode go through changed.
         $dirty |= $composer2.changedInstance(busStop) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer2.changedInstance(onAlertClick) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer2.changedInstance(onFavoriteClick) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= $composer2.changedInstance(onBusStopClick) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer2.changedInstance(onLocateStationOnMap) ? 1048576 : 524288;
      }

      // The mask 599187 is bit 0 plus every "unchanged" bit: 2+16+128+1024+8192+65536+524288 =
      // 599186, plus 1. If all seven comparisons report unchanged and bit 0 is clear, the masked
      // value equals 599186 and the body may be skipped. Any changed parameter, or bit 0, makes
      // the values differ.
      if ($composer2.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
         // Trace events are emitted only while tracing is active, and each is paired with
         // traceEventEnd before the else branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(246321545, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopItemCO (RealTimeBusStopItem.kt:51)");
         }

         // Intrinsics.areEqual is null-safe, so a null selectedCode compared with a non-null code
         // gives false.
         final boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(selectedCode, busStop.getCode());
         String description;
         // Each branch has its own replace-group key, so toggling the favorite state swaps the
         // group instead of reusing the other string's slot. The chosen text later becomes the
         // favorite icon's semantics description.
         if (busStop.isFavorite()) {
            $composer2.startReplaceGroup(491818964);
            description = StringResources_androidKt.stringResource(StringIds.removeFromFavorites, $composer2, 0);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(491821686);
            description = StringResources_androidKt.stringResource(StringIds.addToFavorites, $composer2, 0);
            $composer2.endReplaceGroup();
         }

         // The favorite flag is read once so that the card body, the favorite icon and its click
         // lambda all use the same value from this composition.
         final boolean isFavorite = busStop.isFavorite();
         // The outer modifier starts from Modifier.Companion and uses
         // ColorTokensKt.getBackgroundColor() and DimensionsKt.getSpacing8(). The position
         // callback is attached to it below.
         Modifier modifier = PaddingKt.r(
            BackgroundKt.d(
               SizeKt.h(Modifier.Companion, 0.0F, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null
            ),
            0.0F,
            0.0F,
            0.0F,
            DimensionsKt.getSpacing8(),
            7,
            null
         );
         // The callback is rebuilt when the itemPositions pair is 4, when busStop's check passes,
         // or when the slot equals Composer.Companion.getEmpty(). It captures busStop, so a stored one from an earlier
         // stop would file offsets under the old code.
         boolean positionInvalid = ($dirty & 14) == 4 | $composer2.changedInstance(busStop);
         // rememberedValue returns this slot's stored callback, or Composer.Companion.getEmpty()
         // on first composition.
         Object positionCallback = $composer2.rememberedValue();
         if (positionInvalid || positionCallback == Composer.Companion.getEmpty()) {
            // The callback runs after each global positioning pass. It overwrites the entry for
            // this stop's code, so two stops sharing a code keep only the last reported offset.
            // Because the map is a SnapshotStateMap, readers of it see the new value.
            positionCallback = (Function1) layoutCoordinates -> {
               // The y offset in the root is kept in the low 32 bits of the packed position.
               itemPositions.put(busStop.getCode(), Float.intBitsToFloat((int) (androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot((androidx.compose.ui.layout.LayoutCoordinates) layoutCoordinates) & 0xffffffffL)));
               return Unit.INSTANCE;
            };
            $composer2.updateRememberedValue(positionCallback);
         }

         // onGloballyPositioned wraps the modifier with the remembered callback, so a stable
         // callback keeps the modifier equal across recompositions.
         Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) positionCallback);
         // The box aligns its child to the top start and does not pass minimum constraints on to
         // it (false).
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, positionedModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
         // Without an applier the node cannot be attached, and invalidApplier is called instead.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a new layout node is created from the factory. On later compositions
         // the existing node is reused.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Composer boxUpdater = Updater.c($composer2);
         // Each value goes with its ComposeUiNode setter: measure policy, resolved composition
         // locals, key hash, then the materialized modifier.
         Updater.i(boxUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(boxUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Border width and corner radius are both zero, so the card shape depends on elevation
         // and border color alone.
         float zero = 0;
         float borderWidth = shrunk.androidx.compose.ui.unit.Dp.h(zero);
         float cornerRadius = shrunk.androidx.compose.ui.unit.Dp.h(zero);
         long containerColor = ColorsKt.getAccent();
         // Only the selected stop gets ElevationDefaults.getSelectedElevation() and
         // ColorTokensKt.getSelectedColor(). Every other stop gets zero elevation and an
         // unspecified border color.
         float elevation = selected ? ElevationDefaults.getSelectedElevation() : shrunk.androidx.compose.ui.unit.Dp.h(zero);
         long borderColor = selected ? ColorTokensKt.getSelectedColor() : ColorsKt.getColorUnspecified();
         final String favoriteDescription = description;
         // The card body is a remembered composable lambda with the same key as
         // BusStopCardContent's trace. It captures the stop, the callbacks, selected, isFavorite
         // and the favorite description from this composition.
         CardsKt.MaterialCard(
            null,
            Color.j(containerColor),
            null,
            shrunk.androidx.compose.ui.unit.Dp.d(cornerRadius),
            shrunk.androidx.compose.ui.unit.Dp.d(borderWidth),
            shrunk.androidx.compose.ui.unit.Dp.d(elevation),
            Color.j(borderColor),
            null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2076605355, true, (Function2) (composer, changed) -> BusStopCardContent(
               busStop, onAlertClick, onBusStopClick, selected, onLocateStationOnMap, isFavorite, favoriteDescription, onFavoriteClick,
               (Composer) composer, (Integer) changed
            ), $composer2, 54),
            $composer2,
            100690944,
            133
         );
         // Closes the box node opened by startReusableNode.
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When nothing changed, the group's earlier output is kept unchanged.
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this group can be restarted. With null, nothing
      // is registered.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Restarts this composable when its scope is invalidated.
         scope.updateScope((composer, force) -> {
            // The restart passes the original arguments again. Adding bit 0 to the flags makes the
            // test against 599186 fail, so the restarted call runs its body.
            RealTimeBusStopItem(itemPositions, selectedCode, busStop, onAlertClick, onFavoriteClick, onBusStopClick, onLocateStationOnMap, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Builds the card's inside as one column: a header row, an optional divider, an optional alert
    * card, then the waiting-time rows. It returns Unit so it can serve as the Function2 body of
    * the card's composable lambda.
    */
   private static Unit BusStopCardContent(final RealTimeBusStopVO busStop, final Function1 onAlertClick, final Function1 onBusStopClick, boolean selected,
       final Function1 onLocateStationOnMap, final boolean isFavorite, final String favoriteDescription, final Function2 onFavoriteClick,
       Composer $composer, int $changed) {
      // The body is skipped only when bit 1 is set and bit 0 is clear in $changed, that is, when
      // the value under mask 3 is exactly 2.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2076605355, $changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopItemCO.<anonymous>.<anonymous> (RealTimeBusStopItem.kt:78)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The column uses DimensionsKt.getSpacing16() and stacks its children from the top,
         // aligned to the start.
         Modifier columnModifier = PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Same create-or-reuse step as the outer box, this time for the column node.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = Updater.c($composer);
         Updater.i(columnUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         // The header row places its children from the start and centers them vertically, so the
         // title and both icons line up.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
         kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.c($composer);
         Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The title joins name and id with one space, so a name "Main St" with id "42" gives
         // "Main St 42". A null part would appear as the text "null".
         String title = busStop.getName() + " " + busStop.getId();
         TextStyle textStyle = TypographyKt.getBodyLarge($composer, 0);
         long textColor = ColorsKt.getError();
         // The title modifier is built from rowScope with weight 1.0F and
         // DimensionsKt.getSpacing4()/getSpacing12() values.
         Modifier titleModifier = RowScope.c(
            rowScope,
            PaddingKt.r(
               PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 1, null),
               0.0F,
               0.0F,
               DimensionsKt.getSpacing12(),
               0.0F,
               11,
               null
            ),
            1.0F,
            false,
            2,
            null
         );
         // The title click is rebuilt when onBusStopClick or the busStop instance changes, so a
         // tap always reports the stop currently shown.
         boolean titleInvalid = $composer.changed(onBusStopClick) | $composer.changedInstance(busStop);
         Object titleClick = $composer.rememberedValue();
         if (titleInvalid || titleClick == Composer.Companion.getEmpty()) {
            titleClick = (kotlin.jvm.functions.Function0) () -> {
               onBusStopClick.invoke(busStop);
               return Unit.INSTANCE;
            };
            $composer.updateRememberedValue(titleClick);
         }

         // The clickable modifier wraps the remembered title click, and the text is drawn with the
         // error color and body-large style read above.
         TextKt.j(
            title,
            shrunk.androidx.compose.foundation.ClickableKt.p(titleModifier, false, null, null, null, (kotlin.jvm.functions.Function0) titleClick, 15, null),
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
            textStyle,
            $composer,
            0,
            0,
            131064
         );
         androidx.compose.ui.graphics.painter.Painter locateIcon;
         // Which locate icon is shown follows the outer item's selected state. Each choice sits in
         // its own replace group, as with the favorite strings.
         if (selected) {
            $composer.startReplaceGroup(-1126197912);
            locateIcon = PainterResources_androidKt.painterResource(DrawableIds.locateSelected, $composer, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1126195319);
            locateIcon = PainterResources_androidKt.painterResource(DrawableIds.locateUnselected, $composer, 0);
            $composer.endReplaceGroup();
         }

         // This string is the locate icon's content description.
         String locateOnMap = StringResources_androidKt.stringResource(StringIds.locateOnMap, $composer, 0);
         Modifier locateModifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
         // The locate click is rebuilt when its callback or the stop instance changes. Unlike the
         // title, it hands on only the stop code.
         boolean locateInvalid = $composer.changed(onLocateStationOnMap) | $composer.changedInstance(busStop);
         Object locateClick = $composer.rememberedValue();
         if (locateInvalid || locateClick == Composer.Companion.getEmpty()) {
            locateClick = (kotlin.jvm.functions.Function0) () -> {
               onLocateStationOnMap.invoke(busStop.getCode());
               return Unit.INSTANCE;
            };
            $composer.updateRememberedValue(locateClick);
         }

         Modifier clickableLocateModifier = shrunk.androidx.compose.foundation.ClickableKt.p(locateModifier, false, null, null, null, (kotlin.jvm.functions.Function0) locateClick, 15, null);
         // Painter.$stable is passed as the icon's change flags, marking the painter argument as
         // stable.
         int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
         ImageKt.Image(
            locateIcon,
            locateOnMap,
            clickableLocateModifier,
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable,
            120
         );
         androidx.compose.ui.graphics.painter.Painter favoriteIcon;
         // The favorite icon follows isFavorite as captured by the outer item, not a fresh read
         // from busStop.
         if (isFavorite) {
            $composer.startReplaceGroup(-1126176587);
            favoriteIcon = PainterResources_androidKt.painterResource(DrawableIds.favoriteSelected, $composer, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1126173586);
            favoriteIcon = PainterResources_androidKt.painterResource(DrawableIds.favoriteUnselected, $composer, 0);
            $composer.endReplaceGroup();
         }

         Modifier favoriteModifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
         // The semantics lambda depends only on favoriteDescription, so it is rebuilt only when
         // the add/remove text changes.
         boolean semanticsInvalid = $composer.changed(favoriteDescription);
         Object semantics = $composer.rememberedValue();
         if (semanticsInvalid || semantics == Composer.Companion.getEmpty()) {
            semantics = (Function1) receiver -> {
               androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, favoriteDescription);
               return Unit.INSTANCE;
            };
            $composer.updateRememberedValue(semantics);
         }

         Modifier semanticsModifier = shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(favoriteModifier, false, (Function1) semantics, 1, null);
         // isFavorite is a key here because the lambda captures it. Without it, a stop whose flag
         // flipped would keep sending the old value.
         boolean favoriteInvalid = $composer.changed(onFavoriteClick) | $composer.changedInstance(busStop) | $composer.changed(isFavorite);
         Object favoriteClick = $composer.rememberedValue();
         if (favoriteInvalid || favoriteClick == Composer.Companion.getEmpty()) {
            favoriteClick = (kotlin.jvm.functions.Function0) () -> {
               // The current flag is passed along, so the callback can tell an add from a removal.
               onFavoriteClick.invoke(busStop, isFavorite);
               return Unit.INSTANCE;
            };
            $composer.updateRememberedValue(favoriteClick);
         }

         // The image gets an empty content description, and the favorite text is supplied through
         // the semantics lambda instead.
         ImageKt.Image(
            favoriteIcon,
            "",
            shrunk.androidx.compose.foundation.ClickableKt.p(semanticsModifier, false, null, null, null, (kotlin.jvm.functions.Function0) favoriteClick, 15, null),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 48,
            120
         );
         // Closes the header row, so what follows stacks in the column below it.
         $composer.endNode();
         // The divider appears only when there is at least one waiting time to separate from the
         // header. An empty list opens a group with no content.
         if (!busStop.getWaitingTimes().isEmpty()) {
            $composer.startReplaceGroup(-542833600);
            DividerKt.e(
               null,
               shrunk.androidx.compose.ui.unit.Dp.h(1),
               ColorsKt.getCardBackground(),
               $composer,
               48,
               1
            );
         } else {
            // This empty-branch key is shared with the alert check below. endReplaceGroup then
            // closes whichever group was opened.
            $composer.startReplaceGroup(-548663987);
         }

         $composer.endReplaceGroup();
         // The alert card is shown only when the stop has at least one alert, and a tap on it
         // reports the whole stop to onAlertClick.
         if (!busStop.getStopAlerts().isEmpty()) {
            $composer.startReplaceGroup(-542559622);
            float borderWidth = shrunk.androidx.compose.ui.unit.Dp.h(0);
            float cornerRadius = DimensionsKt.getAlertCornerRadius();
            long alertColor = ColorTokensKt.getAlertColor();
            Modifier alertModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
            boolean alertInvalid = $composer.changed(onAlertClick) | $composer.changedInstance(busStop);
            Object alertClick = $composer.rememberedValue();
            if (alertInvalid || alertClick == Composer.Companion.getEmpty()) {
               alertClick = (kotlin.jvm.functions.Function0) () -> {
                  onAlertClick.invoke(busStop);
                  return Unit.INSTANCE;
               };
               $composer.updateRememberedValue(alertClick);
            }

            // The alert card's content is a shared lambda from BusStopItemSingletons, so it
            // captures nothing from this stop.
            CardsKt.MaterialCard(
               shrunk.androidx.compose.foundation.ClickableKt.p(alertModifier, false, null, null, null, (kotlin.jvm.functions.Function0) alertClick, 15, null),
               Color.j(alertColor),
               null,
               shrunk.androidx.compose.ui.unit.Dp.d(cornerRadius),
               shrunk.androidx.compose.ui.unit.Dp.d(borderWidth),
               null,
               null,
               null,
               BusStopItemSingletons.INSTANCE.getBusStopItemContentLambda(),
               $composer,
               100687920,
               228
            );
         } else {
            $composer.startReplaceGroup(-548663987);
         }

         $composer.endReplaceGroup();
         // One group wraps the whole loop, so a change in the number of rows stays inside it.
         $composer.startReplaceGroup(-710183981);
         // Rows follow the order of getWaitingTimes(), and an empty list adds nothing after the
         // header and alert.
         for (BusTimeBusLineBO waitingTime : busStop.getWaitingTimes()) {
            // Each pass takes the next remembered slot. The no-op click lambda has no keys, so it
            // is stored once per slot and never rebuilt.
            Object onWaitingTimeClick = $composer.rememberedValue();
            if (onWaitingTimeClick == Composer.Companion.getEmpty()) {
               onWaitingTimeClick = (Function1) it -> Unit.INSTANCE;
               $composer.updateRememberedValue(onWaitingTimeClick);
            }

            // Each waiting time gets its own row composable together with the remembered no-op
            // click.
            RealTimeBusStopWaitingTimesItemKt.RealTimeBusStopWaitingTimesItem(
               waitingTime,
               0.0F,
               0L,
               (Function1) onWaitingTimeClick,
               $composer,
               3072,
               6
            );
         }

         $composer.endReplaceGroup();
         // Closes the column node. Together with the outer box, both nodes opened here are now
         // closed.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // Returns Unit whether the body ran or was skipped, as the lambda's Function2 type requires.
      return Unit.INSTANCE;
   }

}
