/*
 * Draws one metro group: a header row with a distance label, a walking-station icon and the group
 * name, then one RealTimeMetroStationItem for each entry of metroDetail.getMetroStations(). The
 * caller's changed flags are merged with the composer's own comparisons into a dirty mask. That
 * mask decides whether the body runs at all, which per-station callback wrappers are rebuilt, and
 * which flags are passed on to each station item. The restart scope registered at the end calls
 * the function again with the same arguments when this part of the UI must be recomposed.
 */
package ui.realtime.metro;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.RowScope;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.DrawableIds;
import app.resources.StringIds;

import com.belsanex.tmbmobile.models.realTime.RealTimeMetroDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public abstract class RealTimeMetroGroupItemKt {
   /**
    * Each parameter after the receiver has a three-bit slot in changed and dirty: itemPositions
    * uses bits 4 to 6, selectedStationId bits 7 to 9, and so on up to onStationSelected at bits 25
    * to 27. Bit 0 forces execution, and the value 4 in defaults means the caller left modifier
    * out.
    */
   public static final void RealTimeMetroGroupItem(ColumnScope scope, SnapshotStateMap itemPositions, String selectedStationId, Modifier modifier, RealTimeMetroDetailGroupVO metroDetail, Function1<? super RealTimeMetroStationVO, Unit> onAlertGroupClick, Function2<? super RealTimeMetroStationVO, ? super Boolean, Unit> onMetroStationFavoriteClick, Function1<? super RealTimeMetroStationVO, Unit> onMetroGroupClick, Function1<? super String, Unit> onStationSelected, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
      Intrinsics.checkNotNullParameter(metroDetail, "metroDetail");
      Intrinsics.checkNotNullParameter(onAlertGroupClick, "onAlertGroupClick");
      Intrinsics.checkNotNullParameter(onMetroStationFavoriteClick, "onMetroStationFavoriteClick");
      Intrinsics.checkNotNullParameter(onMetroGroupClick, "onMetroGroupClick");
      Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
      // The same key, 1344270690, is passed to traceEventStart, so trace events and slot-table
      // groups refer to the same call.
      Composer composer = parentComposer.startRestartGroup(1344270690);
      // Track which arguments changed since the last composition.
      if ((changed & 0x30) == 0) {
         // Example: the caller sends 0 in the itemPositions slot and composer.changed reports a
         // difference, so the slot becomes 32 (binary 010 at bits 4 to 6); with no difference it
         // becomes 16 (001).
         dirty = (composer.changed(itemPositions) ? 32 : 16) | changed;
      }

      if ((changed & 0x180) == 0) {
         // selectedStationId can be null, and it is compared with changed instead of
         // changedInstance.
         dirty |= composer.changed(selectedStationId) ? 256 : 128;
      }

      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // 0xc00 sets the modifier slot to 3, which marks it static so it never counts as changed;
         // Modifier.Companion replaces the default only once the body executes.
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 0x6000) == 0) {
         // changedInstance compares by reference, so a new metroDetail object with equal contents
         // still counts as changed and rebuilds the group.
         dirty |= composer.changedInstance(metroDetail) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onAlertGroupClick) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onMetroStationFavoriteClick) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(onMetroGroupClick) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(onStationSelected) ? 67108864 : 33554432;
      }

      // 0x2492491 keeps bit 0 and the low bit of each slot, and 38347920 (0x2492490) is the value
      // produced when every tracked slot reads "same" and nothing is forced; any other result
      // makes the body run, otherwise it may be skipped.
      if (composer.shouldExecute((0x2492491 & dirty) != 38347920, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1344270690, dirty, -1, "com.example.transitapp.ui.realTime.composables.metro.RealTimeMetroGroupItemCO (RealTimeMetroGroupItem.kt:34)");
         }

         // The header row node starts here; the distance label, icon and group name below are its
         // children until endNode.
         Modifier rowModifier = SizeKt.h(actualModifier, 0.0F, 1, null);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // The node is created only while inserting, on first composition; later passes reuse the
         // existing node.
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
         // A null distance gives an empty label; otherwise the integer value chooses between the
         // ap_atstop and ap_metro strings.
         Number distance = metroDetail.getDistance();
         String stringResource;
         if (distance == null) {
            // Each branch has its own replace-group key, so when the distance moves between null,
            // near and far, the old branch's slots are replaced instead of being misread.
            composer.startReplaceGroup(1622653931);
            composer.endReplaceGroup();
            stringResource = "";
         } else {
            composer.startReplaceGroup(1622653932);
            // Example: 50 gives ap_atstop and 51 gives ap_metro, because the test is inclusive at
            // 50.
            if (distance.intValue() <= 50) {
               composer.startReplaceGroup(-312961731);
               stringResource = StringResources_androidKt.stringResource(StringIds.ap_atstop, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-312875272);
               stringResource = StringResources_androidKt.stringResource(StringIds.ap_metro, composer, 0);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         }

         TextStyle style = TypographyKt.getBodySmall(composer, 0);
         long color = ColorsKt.getError();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         float startPadding = DimensionsKt.getSpacing20();
         float endPadding = DimensionsKt.getSpacing8();
         TextKt.j(stringResource, RowScope.c(rowScope, PaddingKt.q(modifierCompanion, startPadding, DimensionsKt.getSpacing8(), endPadding, DimensionsKt.getSpacing8()), 1.0F, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_walking_station, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
         String nameText = metroDetail.getGroupText();
         // A null group text is shown as an empty string, so TextKt.j always receives a non-null
         // value.
         if (nameText == null) {
            nameText = "";
         }

         TextStyle nameStyle = TypographyKt.getBodyMedium(composer, 0);
         long nameColor = ColorsKt.getError();
         TextKt.j(nameText, PaddingKt.r(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing20(), 0.0F, 11, null), nameColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064);
         // The row closes before the loop, so each station item becomes a sibling of the header
         // row in the receiver's column, not a child of the row.
         composer.endNode();

         // The loop has no per-item key, so the remembered wrappers below are matched by position;
         // the station checks rebuild any wrapper that captures a station when a different station
         // object lands in that position.
         for (RealTimeMetroStationVO station : metroDetail.getMetroStations()) {
            // The non-short-circuit | makes changedInstance(station) run on every pass, so its
            // slot is read every time and the slots that follow stay aligned. A value of 131072 in
            // the alert slot means the caller's callback changed.
            boolean alertChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(station);
            Object rememberedAlertClick = composer.rememberedValue();
            if (alertChanged || rememberedAlertClick == Composer.Companion.getEmpty()) {
               rememberedAlertClick = (Function1) it -> notifyAlertGroupClicked(onAlertGroupClick, station, (RealTimeMetroStationVO) it);
               composer.updateRememberedValue(rememberedAlertClick);
            }

            Function1 onAlertClick = (Function1) rememberedAlertClick;
            // The favorite wrapper captures only the callback and no station, so it is rebuilt
            // only when that callback's slot reads 1048576 (changed).
            boolean favoriteChanged = (dirty & 0x380000) == 1048576;
            Object rememberedFavoriteClick = composer.rememberedValue();
            if (favoriteChanged || rememberedFavoriteClick == Composer.Companion.getEmpty()) {
               rememberedFavoriteClick = (Function2) (favoriteStation, favorite) -> notifyFavoriteClicked(onMetroStationFavoriteClick, (RealTimeMetroStationVO) favoriteStation, (Boolean) favorite);
               composer.updateRememberedValue(rememberedFavoriteClick);
            }

            Function2 onFavoriteClick = (Function2) rememberedFavoriteClick;
            // The group-click wrapper captures station just as the alert wrapper does, so it also
            // checks changedInstance(station).
            boolean groupChanged = (dirty & 0x1c00000) == 8388608 | composer.changedInstance(station);
            Object rememberedGroupClick = composer.rememberedValue();
            if (groupChanged || rememberedGroupClick == Composer.Companion.getEmpty()) {
               rememberedGroupClick = (Function1) it -> notifyMetroGroupClicked(onMetroGroupClick, station, (RealTimeMetroStationVO) it);
               composer.updateRememberedValue(rememberedGroupClick);
            }

            Function1 onGroupClick = (Function1) rememberedGroupClick;
            // The locate wrapper passes along the id it receives, so it depends only on the
            // onStationSelected slot.
            boolean locateChanged = (dirty & 0xe000000) == 67108864;
            Object rememberedLocateOnMap = composer.rememberedValue();
            if (locateChanged || rememberedLocateOnMap == Composer.Companion.getEmpty()) {
               rememberedLocateOnMap = (Function1) stationId -> notifyStationSelected(onStationSelected, (String) stationId);
               composer.updateRememberedValue(rememberedLocateOnMap);
            }

            // Shifting dirty right by 3 moves the itemPositions slot (bits 4 to 6) to bits 1 to 3
            // and the selectedStationId slot to bits 4 to 6, which are the child's first two
            // parameters; masking with 0x7e drops everything else. Example: 32 becomes 4.
            MetroStationItemKt.RealTimeMetroStationItem(itemPositions, selectedStationId, station, onAlertClick, onFavoriteClick, onGroupClick, (Function1) rememberedLocateOnMap, composer, dirty >> 3 & 0x7e);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipped, the previous output of the whole restart group is kept as it is.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      // endRestartGroup returns null when nothing read during this pass can trigger recomposition,
      // and then no restart lambda is registered.
      if (scopeUpdate != null) {
         // The restart captures the modifier as received; because the original defaults are passed
         // along, the substitution is applied again on restart.
         Modifier restartModifier = actualModifier;
         scopeUpdate.updateScope((nextComposer, nextChanged) -> restartGroupItem(scope, itemPositions, selectedStationId, restartModifier, metroDetail, onAlertGroupClick, onMetroStationFavoriteClick, onMetroGroupClick, onStationSelected, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * A null id fails the parameter check before the callback runs.
    */
   private static final Unit notifyStationSelected(Function1<? super String, Unit> onStationSelected, String station) {
      Intrinsics.checkNotNullParameter(station, "station");
      onStationSelected.invoke(station);
      return Unit.INSTANCE;
   }

   /**
    * The station passed in by the item is only null-checked; the callback gets the station
    * captured from the loop.
    */
   private static final Unit notifyMetroGroupClicked(Function1<? super RealTimeMetroStationVO, Unit> onMetroGroupClick, RealTimeMetroStationVO station, RealTimeMetroStationVO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onMetroGroupClick.invoke(station);
      return Unit.INSTANCE;
   }

   /**
    * The favorite flag and the station from the item go to the callback unchanged.
    */
   private static final Unit notifyFavoriteClicked(Function2<? super RealTimeMetroStationVO, ? super Boolean, Unit> onMetroStationFavoriteClick, RealTimeMetroStationVO station, boolean favorite) {
      Intrinsics.checkNotNullParameter(station, "station");
      onMetroStationFavoriteClick.invoke(station, favorite);
      return Unit.INSTANCE;
   }

   /**
    * Like the group click, this forwards the captured loop station, not the argument.
    */
   private static final Unit notifyAlertGroupClicked(Function1<? super RealTimeMetroStationVO, Unit> onAlertGroupClick, RealTimeMetroStationVO station, RealTimeMetroStationVO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onAlertGroupClick.invoke(station);
      return Unit.INSTANCE;
   }

   private static final Unit restartGroupItem(ColumnScope scope, SnapshotStateMap itemPositions, String selectedStationId, Modifier modifier, RealTimeMetroDetailGroupVO metroDetail, Function1 onAlertGroupClick, Function2 onMetroStationFavoriteClick, Function1 onMetroGroupClick, Function1 onStationSelected, int changed, int defaults, Composer composer, int scopeChanged) {
      // OR-ing 1 into changed sets the force bit, so the restarted call runs its body instead of
      // skipping.
      RealTimeMetroGroupItem(scope, itemPositions, selectedStationId, modifier, metroDetail, onAlertGroupClick, onMetroStationFavoriteClick, onMetroGroupClick, onStationSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
