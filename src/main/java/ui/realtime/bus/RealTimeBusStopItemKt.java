package ui.realtime.bus;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.c_2;

import b3.d_2;
import b3.h_2;

import ui.card.CardKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;

import app.semantics.region.f0_2;

import e1.ai_2;
import e1.w6_2;

import e2.r1_2;

import elevation.ElevationDefaults;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import app.resources.DrawableIds;
import res.StringIds;

import s10.l_2;
import s10.p_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import snapshot.h0_2;

import u2.a1_2;
import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

public abstract class RealTimeBusStopItemKt {
   /**
    * Draws one bus stop as a card and records the card's vertical offset in itemPositions under
    * the stop's code. selectedCode is compared with busStop.getCode() to decide the selected look.
    */
   public static final void RealTimeBusStopItem(final h0_2 itemPositions, final String selectedCode, final RealTimeBusStopVO busStop,
       final l_2 onAlertClick, final p_2 onFavoriteClick, final l_2 onBusStopClick,
       final l_2 onLocateStationOnMap, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.j(246321545);
      // Each parameter owns a pair of bits in $dirty (2/4, 16/32, 128/256 and so on). The check
      // only runs when the caller left that pair at zero, and it writes the high bit when it
      // passes and the low bit when it does not.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.W(itemPositions) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.W(selectedCode) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.E(busStop) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer2.E(onAlertClick) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer2.E(onFavoriteClick) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= $composer2.E(onBusStopClick) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer2.E(onLocateStationOnMap) ? 1048576 : 524288;
      }

      if ($composer2.q(($dirty & 599187) != 599186, $dirty & 1)) {
         if (c0_2.j()) {
            c0_2.n(246321545, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopItemCO (RealTimeBusStopItem.kt:51)");
         }

         // This flag drives the elevation, the border colour and the locate icon. It is false
         // whenever selectedCode differs from this stop's code.
         final boolean selected = t10.p_2.e(selectedCode, busStop.getCode());
         String description;
         // Both branches open with X and close with Q. Each branch has its own key number. Keep
         // each branch's pair matched if it changes.
         if (busStop.isFavorite()) {
            $composer2.X(491818964);
            description = h_2.b(StringIds.removeFromFavorites, $composer2, 0);
            $composer2.Q();
         } else {
            $composer2.X(491821686);
            description = h_2.b(StringIds.addToFavorites, $composer2, 0);
            $composer2.Q();
         }

         // The flag is read once so that the icon, its description and the click handler all see
         // the same value.
         final boolean isFavorite = busStop.isFavorite();
         o_2 modifier = c3_2.r(
            i_2.d(
               u3_2.h(o_2.a_5, 0.0F, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null
            ),
            0.0F,
            0.0F,
            0.0F,
            DimensionsKt.getSpacing8(),
            7,
            null
         );
         // The callback is rebuilt when the itemPositions pair is 4, when busStop's check passes,
         // or when the slot equals r_2.a.a(). It captures busStop, so a stored one from an earlier
         // stop would file offsets under the old code.
         boolean positionInvalid = ($dirty & 14) == 4 | $composer2.E(busStop);
         Object positionCallback = $composer2.C();
         if (positionInvalid || positionCallback == r_2.a.a()) {
            // For example, a packed value whose low 32 bits are 0x43480000 records 200.0 for this
            // stop.
            positionCallback = (l_2) layoutCoordinates -> {
               // The y offset in the root is kept in the low 32 bits of the packed position.
               itemPositions.put(busStop.getCode(), Float.intBitsToFloat((int) (u2.y_2.g((u2.x_2) layoutCoordinates) & 0xffffffffL)));
               return Unit.INSTANCE;
            };
            $composer2.u(positionCallback);
         }

         o_2 positionedModifier = a1_2.a(modifier, (l_2) positionCallback);
         p0_2 measurePolicy = s_2.i(e_2.a.o(), false);
         int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
         o0_2 localMap = $composer2.s();
         o_2 materializedModifier = k_2.f($composer2, positionedModifier);
         c_2.a_2 nodeCompanion = c_2.l;
         s10.a_2 factory = nodeCompanion.b();
         if ($composer2.l() == null) {
            m_2.d();
         }

         $composer2.J();
         if ($composer2.g()) {
            $composer2.V(factory);
         } else {
            $composer2.t();
         }

         r_2 boxUpdater = x5_2.c($composer2);
         x5_2.i(boxUpdater, measurePolicy, nodeCompanion.f());
         x5_2.i(boxUpdater, localMap, nodeCompanion.h());
         x5_2.d(boxUpdater, compositeKeyHash, nodeCompanion.c());
         x5_2.g(boxUpdater, nodeCompanion.a());
         x5_2.i(boxUpdater, materializedModifier, nodeCompanion.g());
         y_2 boxScope = y_2.a;
         // The card always has zero corner radius and zero border width.
         float zero = 0;
         float borderWidth = t3.i_2.h(zero);
         float cornerRadius = t3.i_2.h(zero);
         long containerColor = ColorsKt.getAccent();
         // Only the selected card is raised and outlined. Otherwise the elevation is zero and the
         // border colour is unspecified.
         float elevation = selected ? ElevationDefaults.getSelectedElevation() : t3.i_2.h(zero);
         long borderColor = selected ? ColorTokensKt.getSelectedColor() : ColorsKt.getColorUnspecified();
         final String favoriteDescription = description;
         CardKt.MaterialCard(
            null,
            r1_2.j(containerColor),
            null,
            t3.i_2.d(cornerRadius),
            t3.i_2.d(borderWidth),
            t3.i_2.d(elevation),
            r1_2.j(borderColor),
            null,
            p1.m_2.e(2076605355, true, (p_2) (composer, changed) -> BusStopCardContent(
               busStop, onAlertClick, onBusStopClick, selected, onLocateStationOnMap, isFavorite, favoriteDescription, onFavoriteClick,
               (r_2) composer, (Integer) changed
            ), $composer2, 54),
            $composer2,
            100690944,
            133
         );
         $composer2.w();
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         $composer2.N();
      }

      // When m() returns null, no restart lambda is registered.
      k4_2 scope = $composer2.m();
      if (scope != null) {
         // Restarts this composable when its scope is invalidated.
         scope.a((composer, force) -> {
            RealTimeBusStopItem(itemPositions, selectedCode, busStop, onAlertClick, onFavoriteClick, onBusStopClick, onLocateStationOnMap, (r_2) composer, h1.o3_2.a($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Builds the card body: a row with the title, locate icon and favourite icon, then an optional
    * line, an optional alert card, and one item per waiting time. It always returns Unit.INSTANCE.
    */
   private static Unit BusStopCardContent(final RealTimeBusStopVO busStop, final l_2 onAlertClick, final l_2 onBusStopClick, boolean selected,
       final l_2 onLocateStationOnMap, final boolean isFavorite, final String favoriteDescription, final p_2 onFavoriteClick,
       r_2 $composer, int $changed) {
      if ($composer.q(($changed & 3) != 2, $changed & 1)) {
         if (c0_2.j()) {
            c0_2.n(2076605355, $changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopItemCO.<anonymous>.<anonymous> (RealTimeBusStopItem.kt:78)");
         }

         o_2.a_2 modifierCompanion = o_2.a_5;
         o_2 columnModifier = c3_2.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null);
         androidx.compose.foundation.layout.j_2 arrangement = androidx.compose.foundation.layout.j_2.a;
         androidx.compose.foundation.layout.j_2.m_2 verticalArrangement = arrangement.n();
         e_2.a_2 alignment = e_2.a;
         p0_2 measurePolicy = androidx.compose.foundation.layout.f0_2.a(verticalArrangement, alignment.k(), $composer, 0);
         int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
         o0_2 localMap = $composer.s();
         o_2 materializedModifier = k_2.f($composer, columnModifier);
         c_2.a_2 nodeCompanion = c_2.l;
         s10.a_2 factory = nodeCompanion.b();
         if ($composer.l() == null) {
            m_2.d();
         }

         $composer.J();
         if ($composer.g()) {
            $composer.V(factory);
         } else {
            $composer.t();
         }

         r_2 columnUpdater = x5_2.c($composer);
         x5_2.i(columnUpdater, measurePolicy, nodeCompanion.f());
         x5_2.i(columnUpdater, localMap, nodeCompanion.h());
         x5_2.d(columnUpdater, compositeKeyHash, nodeCompanion.c());
         x5_2.g(columnUpdater, nodeCompanion.a());
         x5_2.i(columnUpdater, materializedModifier, nodeCompanion.g());
         j0_2 columnScope = j0_2.a;
         e_2.c_2 verticalAlignment = alignment.i();
         p0_2 rowMeasurePolicy = o3_2.b(arrangement.m(), verticalAlignment, $composer, 48);
         int rowKeyHash = Long.hashCode(m_2.b($composer, 0));
         o0_2 rowLocalMap = $composer.s();
         o_2 rowModifier = k_2.f($composer, modifierCompanion);
         s10.a_2 rowFactory = nodeCompanion.b();
         if ($composer.l() == null) {
            m_2.d();
         }

         $composer.J();
         if ($composer.g()) {
            $composer.V(rowFactory);
         } else {
            $composer.t();
         }

         r_2 rowUpdater = x5_2.c($composer);
         x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
         x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
         x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
         x5_2.g(rowUpdater, nodeCompanion.a());
         x5_2.i(rowUpdater, rowModifier, nodeCompanion.g());
         s3_2 rowScope = s3_2.a;
         // The name and id are joined by one space. For example, "Sants" and 1234 give "Sants
         // 1234".
         String title = busStop.getName() + " " + busStop.getId();
         z3_2 textStyle = TypographyKt.getBodyLarge($composer, 0);
         long textColor = ColorsKt.getError();
         o_2 titleModifier = r3_2.c(
            rowScope,
            c3_2.r(
               c3_2.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 1, null),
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
         // The click handler is rebuilt when either the callback or busStop changes. It hands over
         // the whole stop object.
         boolean titleInvalid = $composer.W(onBusStopClick) | $composer.E(busStop);
         Object titleClick = $composer.C();
         if (titleInvalid || titleClick == r_2.a.a()) {
            titleClick = (s10.a_2) () -> {
               onBusStopClick.invoke(busStop);
               return Unit.INSTANCE;
            };
            $composer.u(titleClick);
         }

         ai_2.j(
            title,
            androidx.compose.foundation.b_2.p(titleModifier, false, null, null, null, (s10.a_2) titleClick, 15, null),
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
         androidx.compose.ui.graphics.painter.a_2 locateIcon;
         if (selected) {
            $composer.X(-1126197912);
            locateIcon = d_2.c(DrawableIds.locateSelected, $composer, 0);
            $composer.Q();
         } else {
            $composer.X(-1126195319);
            locateIcon = d_2.c(DrawableIds.locateUnselected, $composer, 0);
            $composer.Q();
         }

         String locateOnMap = h_2.b(StringIds.locateOnMap, $composer, 0);
         o_2 locateModifier = c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
         boolean locateInvalid = $composer.W(onLocateStationOnMap) | $composer.E(busStop);
         Object locateClick = $composer.C();
         if (locateInvalid || locateClick == r_2.a.a()) {
            locateClick = (s10.a_2) () -> {
               // Unlike the title click, this handler passes only the stop code.
               onLocateStationOnMap.invoke(busStop.getCode());
               return Unit.INSTANCE;
            };
            $composer.u(locateClick);
         }

         o_2 clickableLocateModifier = androidx.compose.foundation.b_2.p(locateModifier, false, null, null, null, (s10.a_2) locateClick, 15, null);
         int painterStable = androidx.compose.ui.graphics.painter.a_2.g;
         z0_2.c(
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
         androidx.compose.ui.graphics.painter.a_2 favoriteIcon;
         if (isFavorite) {
            $composer.X(-1126176587);
            favoriteIcon = d_2.c(DrawableIds.favoriteSelected, $composer, 0);
            $composer.Q();
         } else {
            $composer.X(-1126173586);
            favoriteIcon = d_2.c(DrawableIds.favoriteUnselected, $composer, 0);
            $composer.Q();
         }

         o_2 favoriteModifier = c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
         boolean semanticsInvalid = $composer.W(favoriteDescription);
         Object semantics = $composer.C();
         if (semanticsInvalid || semantics == r_2.a.a()) {
            semantics = (l_2) receiver -> {
               d3.d0_2.Z((f0_2) receiver, favoriteDescription);
               return Unit.INSTANCE;
            };
            $composer.u(semantics);
         }

         o_2 semanticsModifier = d3.t_2.d(favoriteModifier, false, (l_2) semantics, 1, null);
         // isFavorite is part of the check because the handler captures it. Without it, a handler
         // kept from before a toggle would report the old state.
         boolean favoriteInvalid = $composer.W(onFavoriteClick) | $composer.E(busStop) | $composer.a(isFavorite);
         Object favoriteClick = $composer.C();
         if (favoriteInvalid || favoriteClick == r_2.a.a()) {
            favoriteClick = (s10.a_2) () -> {
               // The handler receives the state as currently shown, not the toggled value.
               onFavoriteClick.invoke(busStop, isFavorite);
               return Unit.INSTANCE;
            };
            $composer.u(favoriteClick);
         }

         z0_2.c(
            favoriteIcon,
            "",
            androidx.compose.foundation.b_2.p(semanticsModifier, false, null, null, null, (s10.a_2) favoriteClick, 15, null),
            null,
            null,
            0.0F,
            null,
            $composer,
            painterStable | 48,
            120
         );
         $composer.w();
         if (!busStop.getWaitingTimes().isEmpty()) {
            $composer.X(-542833600);
            w6_2.e(
               null,
               t3.i_2.h(1),
               ColorsKt.getCardBackground(),
               $composer,
               48,
               1
            );
         } else {
            $composer.X(-548663987);
         }

         $composer.Q();
         // The alert card appears only when the stop has alerts. Tapping it passes the whole stop
         // to onAlertClick.
         if (!busStop.getStopAlerts().isEmpty()) {
            $composer.X(-542559622);
            float borderWidth = t3.i_2.h(0);
            float cornerRadius = DimensionsKt.getAlertCornerRadius();
            long alertColor = ColorTokensKt.getAlertColor();
            o_2 alertModifier = c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
            boolean alertInvalid = $composer.W(onAlertClick) | $composer.E(busStop);
            Object alertClick = $composer.C();
            if (alertInvalid || alertClick == r_2.a.a()) {
               alertClick = (s10.a_2) () -> {
                  onAlertClick.invoke(busStop);
                  return Unit.INSTANCE;
               };
               $composer.u(alertClick);
            }

            CardKt.MaterialCard(
               androidx.compose.foundation.b_2.p(alertModifier, false, null, null, null, (s10.a_2) alertClick, 15, null),
               r1_2.j(alertColor),
               null,
               t3.i_2.d(cornerRadius),
               t3.i_2.d(borderWidth),
               null,
               null,
               null,
               ComposableSingletons$RealTimeBusStopItemKt.INSTANCE.getAlertContent(),
               $composer,
               100687920,
               228
            );
         } else {
            $composer.X(-548663987);
         }

         $composer.Q();
         $composer.X(-710183981);
         for (BusTimeBusLineBO waitingTime : busStop.getWaitingTimes()) {
            Object onWaitingTimeClick = $composer.C();
            if (onWaitingTimeClick == r_2.a.a()) {
               onWaitingTimeClick = (l_2) it -> Unit.INSTANCE;
               $composer.u(onWaitingTimeClick);
            }

            RealTimeBusStopWaitingTimesItemKt.RealTimeBusStopWaitingTimesItem(
               waitingTime,
               0.0F,
               0L,
               (l_2) onWaitingTimeClick,
               $composer,
               3072,
               6
            );
         }

         $composer.Q();
         $composer.w();
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         $composer.N();
      }

      return Unit.INSTANCE;
   }

}
