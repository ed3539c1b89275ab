package ui.realtime.metro;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.r3_2;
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

import e1.ai_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import snapshot.h0_2;

public abstract class RealTimeMetroGroupItemKt {
   /**
    * Draws a distance row for one group, then one station item for each of its stations. The
    * non-nullable arguments are checked before anything is composed; selectedStationId may be
    * null.
    */
   public static final void RealTimeMetroGroupItem(i0_2 scope, h0_2 itemPositions, String selectedStationId, Modifier modifier, RealTimeMetroDetailGroupVO metroDetail, Function1<? super RealTimeMetroStationVO, Unit> onAlertGroupClick, Function2<? super RealTimeMetroStationVO, ? super Boolean, Unit> onMetroStationFavoriteClick, Function1<? super RealTimeMetroStationVO, Unit> onMetroGroupClick, Function1<? super String, Unit> onStationSelected, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.j(scope, "<this>");
      Intrinsics.j(itemPositions, "itemPositions");
      Intrinsics.j(metroDetail, "metroDetail");
      Intrinsics.j(onAlertGroupClick, "onAlertGroupClick");
      Intrinsics.j(onMetroStationFavoriteClick, "onMetroStationFavoriteClick");
      Intrinsics.j(onMetroGroupClick, "onMetroGroupClick");
      Intrinsics.j(onStationSelected, "onStationSelected");
      Composer composer = parentComposer.j(1344270690);
      // Track which arguments changed since the last composition.
      if ((changed & 0x30) == 0) {
         // Each parameter has three bits in dirty: itemPositions bits 4–6, selectedStationId 7–9,
         // modifier 10–12, metroDetail 13–15, then the callbacks up to bits 25–27. Values 32 and
         // 16 mark itemPositions as changed or the same.
         dirty = (composer.W(itemPositions) ? 32 : 16) | changed;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.W(selectedStationId) ? 256 : 128;
      }

      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // An omitted modifier (bit value 4 in defaults) is marked static, so it never triggers
         // recomposition; the empty Modifier is put in its place once the body runs.
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composer.W(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.E(metroDetail) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.E(onAlertGroupClick) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.E(onMetroStationFavoriteClick) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.E(onMetroGroupClick) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.E(onStationSelected) ? 67108864 : 33554432;
      }

      // The body is skipped only when every checked slot reports unchanged (pattern 0x2492490) and
      // the composer permits skipping.
      if (composer.q((0x2492491 & dirty) != 38347920, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.a_5;
         }

         if (ComposerKt.j()) {
            ComposerKt.n(1344270690, dirty, -1, "com.example.transitapp.ui.realTime.composables.metro.RealTimeMetroGroupItemCO (RealTimeMetroGroupItem.kt:34)");
         }

         Modifier rowModifier = SizeKt.h(actualModifier, 0.0F, 1, null);
         Alignment.Vertical verticalAlignment = Alignment.a.i();
         MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
         int compoundKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap localMap = composer.s();
         Modifier materialized = ComposedModifierKt.f(composer, rowModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
         Function0 factory = nodeCompanion.b();
         // Fails at once when no applier is attached, because the row node cannot be inserted
         // without one.
         if (composer.l() == null) {
            ComposablesKt.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(factory);
         } else {
            composer.t();
         }

         Composer rowComposer = Updater.c(composer);
         Updater.i(rowComposer, measurePolicy, nodeCompanion.f());
         Updater.i(rowComposer, localMap, nodeCompanion.h());
         Updater.d(rowComposer, compoundKeyHash, nodeCompanion.c());
         Updater.g(rowComposer, nodeCompanion.a());
         Updater.i(rowComposer, materialized, nodeCompanion.g());
         RowScopeInstance rowScope = RowScopeInstance.a;
         // A null distance shows empty text, a distance up to 50 shows the at-stop text, and
         // anything above 50 shows the metro text. intValue truncates, so 50.9 counts as 50 and
         // still shows at-stop.
         Number distance = metroDetail.getDistance();
         String stringResource;
         if (distance == null) {
            // Each branch opens its own keyed group, so switching branches replaces the stored
            // slots instead of misreading them. The null branch opens and closes an empty group to
            // keep the nesting balanced.
            composer.X(1622653931);
            composer.Q();
            stringResource = "";
         } else {
            composer.X(1622653932);
            if (distance.intValue() <= 50) {
               composer.X(-312961731);
               stringResource = StringResources_androidKt.b(StringIds.ap_atstop, composer, 0);
               composer.Q();
            } else {
               composer.X(-312875272);
               stringResource = StringResources_androidKt.b(StringIds.ap_metro, composer, 0);
               composer.Q();
            }

            composer.Q();
         }

         TextStyle style = TypographyKt.getBodySmall(composer, 0);
         long color = ColorsKt.getError();
         Modifier.Companion modifierCompanion = Modifier.a_5;
         float startPadding = DimensionsKt.getSpacing20();
         float endPadding = DimensionsKt.getSpacing8();
         ai_2.j(stringResource, r3_2.c(rowScope, PaddingKt.q(modifierCompanion, startPadding, DimensionsKt.getSpacing8(), endPadding, DimensionsKt.getSpacing8()), 1.0F, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
         ImageKt.c(PainterResources_androidKt.c(DrawableIds.ic_walking_station, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.g | 0x30, 120);
         String nameText = metroDetail.getGroupText();
         // A missing group name is shown as empty text instead of failing.
         if (nameText == null) {
            nameText = "";
         }

         TextStyle nameStyle = TypographyKt.getBodyMedium(composer, 0);
         long nameColor = ColorsKt.getError();
         ai_2.j(nameText, PaddingKt.r(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing20(), 0.0F, 11, null), nameColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064);
         // The row closes here, so the station items below are emitted after it, not inside it.
         composer.w();

         // Each station reads four remembered slots in a fixed order, so that order must stay the
         // same on every pass.
         for (RealTimeMetroStationVO station : metroDetail.getMetroStations()) {
            // The lambda is rebuilt when onAlertGroupClick is marked changed (0x20000 within mask
            // 0x70000) or the station instance differs. The value from Composer.a.a() means
            // nothing has been stored yet.
            boolean alertChanged = (dirty & 0x70000) == 131072 | composer.E(station);
            Object rememberedAlertClick = composer.C();
            if (alertChanged || rememberedAlertClick == Composer.a.a()) {
               rememberedAlertClick = (Function1) it -> notifyAlertGroupClicked(onAlertGroupClick, station, (RealTimeMetroStationVO) it);
               composer.u(rememberedAlertClick);
            }

            Function1 onAlertClick = (Function1) rememberedAlertClick;
            // This lambda captures no station, so only a change of the favorite callback rebuilds
            // it.
            boolean favoriteChanged = (dirty & 0x380000) == 1048576;
            Object rememberedFavoriteClick = composer.C();
            if (favoriteChanged || rememberedFavoriteClick == Composer.a.a()) {
               rememberedFavoriteClick = (Function2) (favoriteStation, favorite) -> notifyFavoriteClicked(onMetroStationFavoriteClick, (RealTimeMetroStationVO) favoriteStation, (Boolean) favorite);
               composer.u(rememberedFavoriteClick);
            }

            Function2 onFavoriteClick = (Function2) rememberedFavoriteClick;
            boolean groupChanged = (dirty & 0x1c00000) == 8388608 | composer.E(station);
            Object rememberedGroupClick = composer.C();
            if (groupChanged || rememberedGroupClick == Composer.a.a()) {
               rememberedGroupClick = (Function1) it -> notifyMetroGroupClicked(onMetroGroupClick, station, (RealTimeMetroStationVO) it);
               composer.u(rememberedGroupClick);
            }

            Function1 onGroupClick = (Function1) rememberedGroupClick;
            // This lambda captures no station either, so only a new onStationSelected rebuilds it.
            boolean locateChanged = (dirty & 0xe000000) == 67108864;
            Object rememberedLocateOnMap = composer.C();
            if (locateChanged || rememberedLocateOnMap == Composer.a.a()) {
               rememberedLocateOnMap = (Function1) stationId -> notifyStationSelected(onStationSelected, (String) stationId);
               composer.u(rememberedLocateOnMap);
            }

            // Shifting dirty right by 3 moves itemPositions to bits 1–3 and selectedStationId to
            // bits 4–6, which are the child's first two slots; mask 0x7e keeps only those. For
            // example, bit value 32 becomes 4.
            RealTimeMetroStationItemKt.RealTimeMetroStationItem(itemPositions, selectedStationId, station, onAlertClick, onFavoriteClick, onGroupClick, (Function1) rememberedLocateOnMap, composer, dirty >> 3 & 0x7e);
         }

         if (ComposerKt.j()) {
            ComposerKt.m();
         }
      } else {
         composer.N();
      }

      // When this call can recompose, this registers a restart that runs the function again with
      // the same arguments.
      ScopeUpdateScope scopeUpdate = composer.m();
      if (scopeUpdate != null) {
         Modifier restartModifier = actualModifier;
         scopeUpdate.a((nextComposer, nextChanged) -> restartGroupItem(scope, itemPositions, selectedStationId, restartModifier, metroDetail, onAlertGroupClick, onMetroStationFavoriteClick, onMetroGroupClick, onStationSelected, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   private static final Unit notifyStationSelected(Function1<? super String, Unit> onStationSelected, String station) {
      Intrinsics.j(station, "station");
      onStationSelected.invoke(station);
      return Unit.a;
   }

   /**
    * Invokes the callback with the captured station; the lambda argument is only null-checked.
    */
   private static final Unit notifyMetroGroupClicked(Function1<? super RealTimeMetroStationVO, Unit> onMetroGroupClick, RealTimeMetroStationVO station, RealTimeMetroStationVO it) {
      Intrinsics.j(it, "it");
      onMetroGroupClick.invoke(station);
      return Unit.a;
   }

   private static final Unit notifyFavoriteClicked(Function2<? super RealTimeMetroStationVO, ? super Boolean, Unit> onMetroStationFavoriteClick, RealTimeMetroStationVO station, boolean favorite) {
      Intrinsics.j(station, "station");
      onMetroStationFavoriteClick.invoke(station, favorite);
      return Unit.a;
   }

   private static final Unit notifyAlertGroupClicked(Function1<? super RealTimeMetroStationVO, Unit> onAlertGroupClick, RealTimeMetroStationVO station, RealTimeMetroStationVO it) {
      Intrinsics.j(it, "it");
      onAlertGroupClick.invoke(station);
      return Unit.a;
   }

   private static final Unit restartGroupItem(i0_2 scope, h0_2 itemPositions, String selectedStationId, Modifier modifier, RealTimeMetroDetailGroupVO metroDetail, Function1 onAlertGroupClick, Function2 onMetroStationFavoriteClick, Function1 onMetroGroupClick, Function1 onStationSelected, int changed, int defaults, Composer composer, int scopeChanged) {
      // Setting bit 0 of changed makes the rerun pass the skip check instead of skipping.
      RealTimeMetroGroupItem(scope, itemPositions, selectedStationId, modifier, metroDetail, onAlertGroupClick, onMetroStationFavoriteClick, onMetroGroupClick, onStationSelected, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }
}
