/*
 * Builds a two-tab transfers panel for a stop details screen with Jetpack Compose.
 * StopDetailsTransfersTabsCO splits the stop's transfers into line-stop transfers (one per line
 * code) and the rest, orders the two lists and picks tab titles by the stop's transit namespace
 * type, turns each transfer into a TransferTextIcon, and remembers two click callbacks that open
 * LinesDetailsActivity for a tapped badge. StopDetailsTransfersTabsLayoutCO draws a tab row at the
 * top of a Column. Below it, the selected tab shows either a FlowRow of clickable badges or, when
 * that tab's list is empty, a card with a placeholder message. The selected index lives in a
 * saveable MutableIntState that starts at 0 and is shared by the tab row, the tab titles and the
 * content switch. The private helpers are the bodies of nested composable lambdas, click handlers,
 * and restart entries that rerun each composable with its last arguments.
 */
package app.stops.details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import shrunk.androidx.compose.material.TabKt;
import shrunk.androidx.compose.material.TabRowKt;
import shrunk.androidx.compose.material.TextKt;
import shrunk.androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import app.ui.lines.TextIconKt;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.transit2.TransitLineMappingKt;

import ui.transfers.TransferTextIcon;

import com.belsanex.tmbmobile.R;

import theme.AppColors;
import theme.AppDimensions;
import theme.AppTypography;

import app.ui.util.TransitionUtils;

/**
 * Holds only static composables and helpers; the class is abstract and nothing in it creates an
 * instance.
 */
public abstract class StopDetailsTransfersTabs {
   /**
    * Content of one tab. The title takes selectedColor when index equals the current selected
    * index and AppColors.getGrey() otherwise. Reading the state here makes a selection change
    * recompose every title; for example, with index 1 and state 0 this title is grey.
    */
   private static final Unit tabTitle(String title, int index, long selectedColor, MutableIntState selectedTab, Composer $composer, int $changed) {
      // The body is skipped only when the low two bits of $changed read 2, which marks the input
      // as unchanged with no forced run; skipToGroupEnd then keeps the previous output.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1867309776, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StopdetailsTransfers.kt:189)");
         }

         TextKt.i(title, null, selectedTabIndex(selectedTab) == index ? selectedColor : AppColors.getGrey(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * FlowRow content for the first tab. It emits one clickable TextIcon per TransferTextIcon, in
    * list order, so the badges wrap onto new rows as width runs out. A tap passes the badge's text
    * to onLineTransferClick through onLineBadgeClick.
    */
   private static final Unit lineTransferBadges(List transfers, Function1 onLineTransferClick, TextStyle textStyle, FlowRowScope $this$FlowRow, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
      // The body is skipped only when bits 0 and 4 of $changed read exactly 16: the force bit is
      // clear and the flag at bit 4 marks its input as the same.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-132701369, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous> (StopdetailsTransfers.kt:204)");
         }

         for (TransferTextIcon transfer : (List<TransferTextIcon>) transfers) {
            String text = transfer.getText();
            // Squared badges get TextIconType.SQUARE and all others CIRCLE. The stored colors are
            // ARGB ints from Color.parseColor, turned here into Compose color values.
            TextIconType type = transfer.getSquaredIcon() ? TextIconType.SQUARE : TextIconType.CIRCLE;
            long color = ColorKt.Color(transfer.getColor());
            long textColor = ColorKt.Color(transfer.getTextColor());
            Modifier.Companion companion = Modifier.Companion;
            float start = AppDimensions.getBadgeSpacing();
            float end = AppDimensions.getBadgeSpacing();
            Modifier padding = PaddingKt.r(companion, start, AppDimensions.getBadgeSpacing(), end, 0.0F, 8, null);
            // Each badge remembers its own click lambda in the next slot, rebuilt only when the
            // callback or the badge object changes. The non-short-circuit | makes both checks run
            // every time, because each check reads and writes its own slot; with || a true first
            // check would skip the second and shift every later slot.
            boolean changed = $composer.changed(onLineTransferClick) | $composer.changedInstance(transfer);
            Object onClick = $composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0) () -> onLineBadgeClick(onLineTransferClick, transfer);
               $composer.updateRememberedValue(onClick);
            }

            TextIconKt.TextIcon(ClickableKt.p(padding, false, null, null, null, (Function0) onClick, 15, null), text, type, false, color, textColor, 0.0F, textStyle, $composer, 0, 72);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards the badge text to the caller's callback. StopDetailsTransfersTabsCO fills that text
    * from getIconText, so its handlers can find the transfer again by that text.
    */
   private static final Unit onLineBadgeClick(Function1 onLineTransferClick, TransferTextIcon transfer) {
      onLineTransferClick.invoke(transfer.getText());
      return Unit.INSTANCE;
   }

   /**
    * Card content shown when the first tab has no transfers. It builds a remembered headline
    * lambda that shows notAvailableText and pairs it with the icon lambda from
    * StopDetailsTransfersLambdas.
    */
   private static final Unit notAvailableItem(String notAvailableText, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1263876227, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous> (StopdetailsTransfers.kt:227)");
         }

         // The headline lambda is remembered with tracking on, so a new notAvailableText reaches
         // the existing lambda instead of creating a new group.
         ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(516425697, true,
               (Function2) (nestedComposer, flags) -> notAvailableHeadline(notAvailableText, (Composer) nestedComposer, (Integer) flags), $composer, 54), null, null,
               null, StopDetailsTransfersLambdas.INSTANCE.getIconLambda(), null, null, 0.0F, 0.0F, $composer, 24582, 494);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Headline text for the first tab's empty card; it is skipped when the text is reported
    * unchanged.
    */
   private static final Unit notAvailableHeadline(String notAvailableText, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(516425697, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous>.<anonymous> (StopdetailsTransfers.kt:229)");
         }

         TextKt.i(notAvailableText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same badge loop as lineTransferBadges, but for the second tab, with taps routed to
    * onStopTransferClick.
    */
   private static final Unit stopTransferBadges(List transfers, Function1 onStopTransferClick, TextStyle textStyle, FlowRowScope $this$FlowRow, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041856240, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous> (StopdetailsTransfers.kt:246)");
         }

         for (TransferTextIcon transfer : (List<TransferTextIcon>) transfers) {
            String text = transfer.getText();
            TextIconType type = transfer.getSquaredIcon() ? TextIconType.SQUARE : TextIconType.CIRCLE;
            long color = ColorKt.Color(transfer.getColor());
            long textColor = ColorKt.Color(transfer.getTextColor());
            Modifier.Companion companion = Modifier.Companion;
            float start = AppDimensions.getBadgeSpacing();
            float end = AppDimensions.getBadgeSpacing();
            Modifier padding = PaddingKt.r(companion, start, AppDimensions.getBadgeSpacing(), end, 0.0F, 8, null);
            // Per-badge click lambda, remembered and rebuilt under the same rules as in the first
            // tab's loop.
            boolean changed = $composer.changed(onStopTransferClick) | $composer.changedInstance(transfer);
            Object onClick = $composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0) () -> onStopBadgeClick(onStopTransferClick, transfer);
               $composer.updateRememberedValue(onClick);
            }

            TextIconKt.TextIcon(ClickableKt.p(padding, false, null, null, null, (Function0) onClick, 15, null), text, type, false, color, textColor, 0.0F, textStyle, $composer, 0, 72);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards the badge text, which is the transfer's icon text, to the second tab's callback.
    */
   private static final Unit onStopBadgeClick(Function1 onStopTransferClick, TransferTextIcon transfer) {
      onStopTransferClick.invoke(transfer.getText());
      return Unit.INSTANCE;
   }

   /**
    * Card content shown when the second tab has no transfers. It pairs a headline with emptyText
    * and the action icon lambda from StopDetailsTransfersLambdas.
    */
   private static final Unit emptyItem(String emptyText, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1793113420, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous> (StopdetailsTransfers.kt:269)");
         }

         ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-790901718, true,
               (Function2) (nestedComposer, flags) -> emptyHeadline(emptyText, (Composer) nestedComposer, (Integer) flags), $composer, 54), null, null,
               null, StopDetailsTransfersLambdas.INSTANCE.getActionIconLambda(), null, null, 0.0F, 0.0F, $composer, 24582, 494);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Headline text for the second tab's empty card.
    */
   private static final Unit emptyHeadline(String emptyText, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-790901718, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous>.<anonymous> (StopdetailsTransfers.kt:271)");
         }

         TextKt.i(emptyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry registered with the layout's recompose scope; it calls
    * StopDetailsTransfersTabsLayoutCO again with the arguments of the last run.
    */
   private static final Unit recomposeLayout(Modifier modifier, List tabsList, List firstTabTransfers, List secondTabsTransfers, String notAvailableText, String emptyText, long textColor, long backgroundColor,
         TextStyle textStyle, Function1 onLineTransferClick, Function1 onStopTransferClick, int $changed, int $changed1, int $default, Composer $composer, int $force) {
      // updateChangedFlags($changed | 1) sets the force bit so the restarted call does not skip.
      // $default goes through unchanged, but textColor, backgroundColor and textStyle arrive
      // already resolved from the previous run.
      StopDetailsTransfersTabsLayoutCO(modifier, tabsList, firstTabTransfers, secondTabsTransfers, notAvailableText, emptyText, textColor, backgroundColor, textStyle, onLineTransferClick, onStopTransferClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Entry point. It derives both tab lists and their titles from stopTransfers and
    * stopTransitNamespaceType and hands them to StopDetailsTransfersTabsLayoutCO. Each element of
    * stopTransfers is cast to CoreStopTransferBO. An empty list gives two empty tabs, each showing
    * its placeholder card.
    */
   public static final void StopDetailsTransfersTabsCO(Modifier modifier, List stopTransfers, TransitNamespaceTypeBO stopTransitNamespaceType, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(stopTransfers, "stopTransfers");
      Intrinsics.checkNotNullParameter(stopTransitNamespaceType, "stopTransitNamespaceType");
      // Opens a restart group under a fixed key so this call can be recomposed on its own;
      // endRestartGroup at the end returns the scope that receives recomposeTabs.
      Composer composer = $composer.startRestartGroup(11873851);
      // Bit 0 of $default is set when the caller omitted modifier. Its slot is then marked 6 so no
      // compare is made, and Modifier.Companion replaces it once the body runs.
      int modifierDefault = $default & 1;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         // With no flag from the caller, the composer compares modifier with the value from the
         // last run: 4 means it differs, 2 that it is the same. For example, a new modifier turns
         // $changed 0 into $dirty 4.
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      // stopTransfers is compared by instance (32 differs, 16 same). Below, the namespace type is
      // compared by its ordinal (256 differs, 128 same).
      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(stopTransfers) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changed(stopTransitNamespaceType.ordinal()) ? 256 : 128;
      }

      // 0x93 keeps the force bit and the "same" bit of each of the three slots. The value 146 (2 +
      // 16 + 128) means all three inputs are unchanged and nothing forces a run, so the previous
      // output is kept. Any other value runs the body; for example, 144 when only modifier
      // changed.
      if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         if (modifierDefault != 0) {
            // The default modifier is applied only when the body actually runs.
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(11873851, $dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsCO (StopdetailsTransfers.kt:54)");
         }

         // LocalContext is read from the composition. Only an Activity can start the details
         // screen, so any other context leaves activity null, and badge taps then do nothing.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Activity activity;
         if (context instanceof Activity) {
            activity = (Activity) context;
         } else {
            activity = null;
         }

         // Metro stops show the non line-stop transfers first; every other type shows the
         // line-stop transfers (one per line code) first.
         List firstTabSource;
         ArrayList secondTabSource;
         List secondTabSourceList;
         switch (stopTransitNamespaceType) {
            case metro: {
               Iterable transfers = (Iterable) stopTransfers;
               firstTabSource = new ArrayList<>();
               for (Object element : transfers) {
                  if (!((CoreStopTransferBO) element).isLineStopTransfer()) {
                     firstTabSource.add(element);
                  }
               }

               ArrayList lineStopTransfers = new ArrayList<>();
               for (Object element : transfers) {
                  if (((CoreStopTransferBO) element).isLineStopTransfer()) {
                     lineStopTransfers.add(element);
                  }
               }

               // HashSet.add returns false for a line code already seen, so only the first
               // transfer of each line is kept, in input order. With line codes A, B, A, the
               // second tab gets the first A and then B.
               HashSet seenLineCodes = new HashSet<>();
               secondTabSource = new ArrayList<>();
               secondTabSourceList = secondTabSource;
               Iterator iterator = lineStopTransfers.iterator();
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (seenLineCodes.add(((CoreStopTransferBO) element).getLineCode())) {
                     secondTabSource.add(element);
                  }
               }
               break;
            }
            default: {
               // Bus, amb, bad and every other non-metro type share this split, with the direct
               // transfers going to the second tab.
               Iterable transfers = (Iterable) stopTransfers;
               secondTabSource = new ArrayList<>();
               secondTabSourceList = secondTabSource;
               for (Object element : transfers) {
                  if (!((CoreStopTransferBO) element).isLineStopTransfer()) {
                     secondTabSource.add(element);
                  }
               }

               ArrayList lineStopTransfers = new ArrayList<>();
               for (Object element : transfers) {
                  if (((CoreStopTransferBO) element).isLineStopTransfer()) {
                     lineStopTransfers.add(element);
                  }
               }

               // Same first-occurrence dedup by line code as the metro branch, but the result
               // becomes the first tab.
               HashSet seenLineCodes = new HashSet<>();
               ArrayList distinctLineTransfers = new ArrayList<>();
               firstTabSource = distinctLineTransfers;
               Iterator iterator = lineStopTransfers.iterator();
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (seenLineCodes.add(((CoreStopTransferBO) element).getLineCode())) {
                     distinctLineTransfers.add(element);
                  }
               }
               break;
            }
         }

         List tabsList;
         // Titles follow the same split. Metro puts the direct title first, and bus, amb and bad
         // use the bus wording for the line-stop tab. Each branch runs in its own replace group
         // because stringResource is composable and the branches call it with different resources.
         switch (stopTransitNamespaceType) {
            case metro:
               composer.startReplaceGroup(1547891829);
               tabsList = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.transfers_tab_direct, composer, 0), StringResources_androidKt.stringResource(R.string.transfers_tab_line_stops, composer, 0)});
               composer.endReplaceGroup();
               break;
            case bus:
            case amb:
            case bad:
               composer.startReplaceGroup(1547673558);
               tabsList = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.transfers_tab_line_stops_bus, composer, 0), StringResources_androidKt.stringResource(R.string.transfers_tab_direct, composer, 0)});
               composer.endReplaceGroup();
               break;
            default:
               composer.startReplaceGroup(1548118005);
               tabsList = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.transfers_tab_line_stops, composer, 0), StringResources_androidKt.stringResource(R.string.transfers_tab_direct, composer, 0)});
               composer.endReplaceGroup();
               break;
         }

         // Both badge lists keep the order of their source lists, so badge i in a tab comes from
         // transfer i of that tab's source.
         List secondTabTransfers = new ArrayList<>();
         List firstTabTransfers = new ArrayList<>();
         for (CoreStopTransferBO transfer : (List<CoreStopTransferBO>) firstTabSource) {
            // Colors are stored as hex without a leading #, so "FF0000" becomes "#FF0000".
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // fourth argument is true for every namespace except BUS and AMB, and the fifth only
            // for BAD.
            firstTabTransfers.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()),
                  Color.parseColor("#" + transfer.getTextColor()),
                  transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BUS
                  && transfer.getTransitNamespace() != NearbyTransitNamespaceBO.AMB,
                  transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
         }

         // Same conversion for the second tab's source.
         for (CoreStopTransferBO transfer : (ArrayList<CoreStopTransferBO>) secondTabSource) {
            secondTabTransfers.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()),
                  Color.parseColor("#" + transfer.getTextColor()),
                  transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BUS
                  && transfer.getTransitNamespace() != NearbyTransitNamespaceBO.AMB,
                  transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
         }

         // Both placeholder strings and the badge text style are resolved here, during
         // composition, and passed down as plain values.
         String notAvailableText = StringResources_androidKt.stringResource(R.string.transfers_not_available, composer, 0);
         String emptyText = StringResources_androidKt.stringResource(R.string.transfers_empty, composer, 0);
         TextStyle textStyle = AppTypography.getBadgeTextStyle(composer, 0);
         // The first tab's callback is remembered and rebuilt only when the first tab's source
         // list instance or the activity differs from the remembered one. Both checks run because
         // | does not short-circuit.
         boolean lineClickChanged = composer.changedInstance(firstTabSource) | composer.changedInstance(activity);
         Object rememberedLineClick = composer.rememberedValue();
         if (lineClickChanged || rememberedLineClick == Composer.Companion.getEmpty()) {
            List lineSource = firstTabSource;
            Activity currentActivity = activity;
            // The lambda captures the list and activity current at this point. A tap searches
            // firstTabSource by icon text; in the metro case that list holds the non line-stop
            // transfers.
            rememberedLineClick = (Function1) name -> openLineTransfer(lineSource, currentActivity, (String) name);
            composer.updateRememberedValue(rememberedLineClick);
         }

         Function1 onLineTransferClick = (Function1) rememberedLineClick;
         // Same rule for the second tab's callback, keyed on secondTabSource and the activity.
         boolean stopClickChanged = composer.changedInstance(secondTabSource) | composer.changedInstance(activity);
         Object rememberedStopClick = composer.rememberedValue();
         if (stopClickChanged || rememberedStopClick == Composer.Companion.getEmpty()) {
            List stopSource = secondTabSourceList;
            Activity currentActivity = activity;
            // A tap searches the second tab's source list, reached through the secondTabSourceList
            // alias.
            rememberedStopClick = (Function1) name -> openStopTransfer(stopSource, currentActivity, (String) name);
            composer.updateRememberedValue(rememberedStopClick);
         }

         // $default 192 is 0x40 | 0x80, so the two 0L colors are ignored and the layout uses
         // AppColors.getBorderStrong() for both textColor and backgroundColor; textStyle is passed
         // explicitly. Only the modifier slot of $dirty (mask 0xe) is forwarded, so the layout
         // checks every other argument itself.
         StopDetailsTransfersTabsLayoutCO(currentModifier, tabsList, firstTabTransfers, secondTabTransfers, notAvailableText, emptyText, 0L, 0L, textStyle, onLineTransferClick, (Function1) rememberedStopClick, composer, $dirty & 0xe, 0, 192);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when the group needs no restart entry. Otherwise
      // recomposeTabs is registered to rerun this function with the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         // finalModifier is the resolved modifier, so a restart passes Modifier.Companion back in
         // when the caller omitted it.
         scope.updateScope((nestedComposer, flags) -> recomposeTabs(finalModifier, stopTransfers, stopTransitNamespaceType, $changed, $default, (Composer) nestedComposer, (Integer) flags));
      }
   }

   /**
    * Finds the first transfer whose icon text equals name. If one is found and an Activity is
    * available, it maps the transfer with fromCoreStopTransfer and starts LinesDetailsActivity
    * through TransitionUtils. A name with no match, or a null activity, does nothing. When two
    * transfers share an icon text, the earlier one wins.
    */
   private static final Unit openLineTransfer(List transfers, Activity activity, String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Linear search: the do-while stops at the first match, or sets match to null when the
      // iterator runs out.
      Iterator iterator = ((Iterable) transfers).iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while (!Intrinsics.areEqual(((CoreStopTransferBO) match).getIconText(), name));
      CoreStopTransferBO transfer = (CoreStopTransferBO) match;
      if (transfer != null && activity != null) {
         TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.createIntent(activity, TransitLineMappingKt.fromCoreStopTransfer(transfer)));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same lookup and navigation as openLineTransfer, applied to the second tab's source list; both
    * open the same details activity.
    */
   private static final Unit openStopTransfer(List transfers, Activity activity, String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Iterator iterator = ((Iterable) transfers).iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while (!Intrinsics.areEqual(((CoreStopTransferBO) match).getIconText(), name));
      CoreStopTransferBO transfer = (CoreStopTransferBO) match;
      if (transfer != null && activity != null) {
         TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.createIntent(activity, TransitLineMappingKt.fromCoreStopTransfer(transfer)));
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for StopDetailsTransfersTabsCO. It sets the force bit in $changed and keeps
    * $default, so a restarted call reruns the body.
    */
   private static final Unit recomposeTabs(Modifier modifier, List stopTransfers, TransitNamespaceTypeBO stopTransitNamespaceType, int $changed, int $default, Composer $composer, int $force) {
      StopDetailsTransfersTabsCO(modifier, stopTransfers, stopTransitNamespaceType, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Draws the tab row and the selected tab's content. Selected index 0 shows firstTabTransfers
    * and any other index shows secondTabsTransfers. textColor goes to the tab row call,
    * backgroundColor colors the selected tab's title, and textStyle styles the badges.
    */
   public static final void StopDetailsTransfersTabsLayoutCO(Modifier modifier, List tabsList, List firstTabTransfers, List secondTabsTransfers, String notAvailableText, String emptyText, long textColor, long backgroundColor,
         TextStyle textStyle, Function1 onLineTransferClick, Function1 onStopTransferClick, Composer $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(tabsList, "tabsList");
      Intrinsics.checkNotNullParameter(firstTabTransfers, "firstTabTransfers");
      Intrinsics.checkNotNullParameter(secondTabsTransfers, "secondTabsTransfers");
      Intrinsics.checkNotNullParameter(notAvailableText, "notAvailableText");
      Intrinsics.checkNotNullParameter(emptyText, "emptyText");
      Intrinsics.checkNotNullParameter(onLineTransferClick, "onLineTransferClick");
      Intrinsics.checkNotNullParameter(onStopTransferClick, "onStopTransferClick");
      // Restart group for the layout; the scope returned by endRestartGroup receives
      // recomposeLayout.
      Composer composer = $composer.startRestartGroup(-1060066442);
      // Bits of $default mark omitted arguments: 1 modifier, 0x40 textColor, 0x80 backgroundColor,
      // 0x100 textStyle.
      int modifierDefault = $default & 1;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(tabsList) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(firstTabTransfers) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInstance(secondTabsTransfers) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= composer.changed(notAvailableText) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         $dirty |= composer.changed(emptyText) ? 131072 : 65536;
      }

      if (($changed & 0x180000) == 0) {
         // For a defaulted argument the compare is skipped and the slot is set to "same" (524288
         // here), because the value actually used is computed below.
         $dirty |= ($default & 0x40) == 0 && composer.changed(textColor) ? 1048576 : 524288;
      }

      if (($changed & 0xc00000) == 0) {
         $dirty |= ($default & 0x80) == 0 && composer.changed(backgroundColor) ? 8388608 : 4194304;
      }

      if (($changed & 0x6000000) == 0) {
         $dirty |= ($default & 0x100) == 0 && composer.changed(textStyle) ? 67108864 : 33554432;
      }

      if (($changed & 0x30000000) == 0) {
         $dirty |= composer.changedInstance(onLineTransferClick) ? 536870912 : 268435456;
      }

      int $dirty1;
      // onStopTransferClick is the eleventh parameter, so its flags live in the second word,
      // $changed1, at bits 1–2.
      if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (composer.changedInstance(onStopTransferClick) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      TextStyle resolvedTextStyle;
      // 0x12492493 keeps the force bit and the "same" bit of all ten slots in $dirty; 306783378
      // (0x12492492) is the value when every one of them reads "same". The body is skipped only
      // then, and only if $dirty1 also reads 2 for onStopTransferClick.
      if (composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
         // The defaults group holds the default values computed below, so a forced restart can
         // skip computing them again.
         composer.startDefaults();
         Modifier currentModifier;
         TextStyle currentTextStyle;
         // On a forced restart whose defaults are still valid, the defaults group is skipped. The
         // arguments are then used as given, because the restart entry passes the values resolved
         // by the earlier run.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 0x40) != 0) {
               // Clears the three textColor bits (0x380000), since the caller's flag does not
               // describe the value actually used. The next two masks clear the backgroundColor
               // (bits 22–24) and textStyle (bits 25–27) slots the same way.
               $dirty &= ~0x380000;
            }

            if (($default & 0x80) != 0) {
               $dirty &= 0xfe3fffff;
            }

            if (($default & 0x100) != 0) {
               $dirty &= 0xf1ffffff;
            }

            currentModifier = modifier;
            currentTextStyle = textStyle;
         } else {
            // First run, or defaults invalidated: each omitted argument gets its default here.
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            } else {
               currentModifier = modifier;
            }

            if (($default & 0x40) != 0) {
               // Both colors default to AppColors.getBorderStrong(); the default text style comes
               // from AppTypography.
               textColor = AppColors.getBorderStrong();
               $dirty &= ~0x380000;
            }

            if (($default & 0x80) != 0) {
               backgroundColor = AppColors.getBorderStrong();
               $dirty &= 0xfe3fffff;
            }

            if (($default & 0x100) != 0) {
               currentTextStyle = AppTypography.getDefaultTextStyle(composer, 0);
               $dirty &= 0xf1ffffff;
            } else {
               currentTextStyle = textStyle;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1060066442, $dirty, $dirty1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO (StopdetailsTransfers.kt:169)");
         }

         // rememberSaveable with no inputs keeps one MutableIntState for this call site and
         // restores its value after a saved-state restore. The factory is remembered once, so the
         // same instance is handed in on each pass.
         Object[] inputs = new Object[0];
         Object tabStateFactory = composer.rememberedValue();
         if (tabStateFactory == Composer.Companion.getEmpty()) {
            tabStateFactory = (Function0) () -> rememberTabState();
            composer.updateRememberedValue(tabStateFactory);
         }

         MutableIntState selectedTab = (MutableIntState) RememberSaveableKt.rememberSaveable(inputs, (Function0) tabStateFactory, composer, 48);
         Modifier fillModifier = SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
         modifier = currentModifier;
         // The Column is laid out inline. Its measure policy, composite key hash, composition
         // locals and the materialized fillMaxWidth modifier are prepared before its node is
         // created or reused.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 nodeFactory = node.getConstructor();
         // A missing applier is reported through invalidApplier before any node is emitted.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a new layout node is created; on later passes the existing one is
         // reused. endNode after the tab content closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
         Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The selected index is read here, so a tab change recomposes this layout and swaps the
         // content below.
         int selectedIndex = selectedTabIndex(selectedTab);
         TextStyle badgeTextStyle = currentTextStyle;
         long tabRowBackground = AppColors.getTabRowBackground();
         // The selected tab's title color is the layout's backgroundColor parameter, not a fill
         // color.
         long selectedTextColor = backgroundColor;
         // The tab row content lambda is remembered under a fixed key. $dirty >> 9 & 0x1c00 moves
         // textColor's flags from bits 19–21 to bits 10–12, the slot of the fourth argument where
         // textColor is passed. 0x180000 marks the seventh argument, the lambda, as static.
         TabRowKt.g(selectedIndex, null, tabRowBackground, textColor, null, null,
               ComposableLambdaKt.rememberComposableLambda(2090867076, true,
               (Function2) (nestedComposer, flags) -> tabRow(tabsList, selectedTab, selectedTextColor, (Composer) nestedComposer, (Integer) flags), composer, 54),
               composer, $dirty >> 9 & 0x1c00 | 0x180000, 50);
         // Index 0 shows the first tab. Every other index, including any value restored from saved
         // state, shows the second.
         if (selectedTabIndex(selectedTab) == 0) {
            composer.startReplaceGroup(-150558020);
            // A non-empty list is drawn as a FlowRow of badges; an empty one as a MaterialCard
            // holding notAvailableText. Each outcome has its own replace group, so switching
            // between them discards the other outcome's remembered state.
            if (!((Collection) firstTabTransfers).isEmpty()) {
               composer.startReplaceGroup(-150535576);
               FlowLayoutKt.FlowRow(PaddingKt.r(Modifier.Companion, 0.0F,
                     AppDimensions.getSpacingMedium(), 0.0F, AppDimensions.getSpacingLarge(), 5, null), null, null, null, 8, 0,
                     ComposableLambdaKt.rememberComposableLambda(-132701369, true,
                     (Function3) (flowRowScope, nestedComposer, flags) -> lineTransferBadges(firstTabTransfers, onLineTransferClick, badgeTextStyle, (FlowRowScope) flowRowScope,
                     (Composer) nestedComposer, (Integer) flags), composer, 54), composer, 1597440, 46);
               composer.endReplaceGroup();
            } else {
               // Card colors come from AppColors, with zero and one dp values passed alongside
               // them.
               composer.startReplaceGroup(-149568500);
               float zeroDp = Dp.h(0);
               long cardBackground = AppColors.getCardBackground();
               long cardBorder = AppColors.getCardBorder();
               float oneDp = Dp.h(1);
               CardsKt.MaterialCard(PaddingKt.r(Modifier.Companion, 0.0F, AppDimensions.getSpacingMedium(), 0.0F, 0.0F, 13, null),
                     null, shrunk.androidx.compose.ui.graphics.Color.j(cardBackground), null, Dp.d(zeroDp), Dp.d(oneDp), shrunk.androidx.compose.ui.graphics.Color.j(cardBorder), null,
                     ComposableLambdaKt.rememberComposableLambda(1263876227, true,
                     (Function2) (nestedComposer, flags) -> notAvailableItem(notAvailableText, (Composer) nestedComposer, (Integer) flags), composer, 54),
                     composer, 100884480, 138);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-148716961);
            // The second tab mirrors the first but shows emptyText when it has no transfers.
            if (!((Collection) secondTabsTransfers).isEmpty()) {
               composer.startReplaceGroup(-148692378);
               FlowLayoutKt.FlowRow(PaddingKt.r(Modifier.Companion, 0.0F,
                     AppDimensions.getSpacingMedium(), 0.0F, AppDimensions.getSpacingLarge(), 5, null), null, null, null, 8, 0,
                     ComposableLambdaKt.rememberComposableLambda(-1041856240, true,
                     (Function3) (flowRowScope, nestedComposer, flags) -> stopTransferBadges(secondTabsTransfers, onStopTransferClick, badgeTextStyle, (FlowRowScope) flowRowScope,
                     (Composer) nestedComposer, (Integer) flags), composer, 54), composer, 1597440, 46);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-147723597);
               float zeroDp = Dp.h(0);
               long cardBackground = AppColors.getCardBackground();
               long cardBorder = AppColors.getCardBorder();
               float oneDp = Dp.h(1);
               CardsKt.MaterialCard(PaddingKt.r(Modifier.Companion, 0.0F, AppDimensions.getSpacingMedium(), 0.0F, 0.0F, 13, null),
                     null, shrunk.androidx.compose.ui.graphics.Color.j(cardBackground), null, Dp.d(zeroDp), Dp.d(oneDp), shrunk.androidx.compose.ui.graphics.Color.j(cardBorder), null,
                     ComposableLambdaKt.rememberComposableLambda(1793113420, true,
                     (Function2) (nestedComposer, flags) -> emptyItem(emptyText, (Composer) nestedComposer, (Integer) flags), composer, 54),
                     composer, 100884480, 138);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         }

         // Closes the Column node opened above; every replace group inside it is already closed.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         resolvedTextStyle = badgeTextStyle;
      } else {
         composer.skipToGroupEnd();
         resolvedTextStyle = textStyle;
      }

      // Captured after defaults are resolved, so the restart entry passes back the values actually
      // used. modifier was reassigned to the resolved modifier above for the same reason.
      Modifier finalModifier = modifier;
      long finalTextColor = textColor;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         long finalBackgroundColor = backgroundColor;
         TextStyle finalTextStyle = resolvedTextStyle;
         scope.updateScope((nestedComposer, flags) -> recomposeLayout(finalModifier, tabsList, firstTabTransfers, secondTabsTransfers, notAvailableText, emptyText, finalTextColor, finalBackgroundColor, finalTextStyle, onLineTransferClick, onStopTransferClick, $changed, $changed1, $default,
               (Composer) nestedComposer, (Integer) flags));
      }
   }

   /**
    * Factory for the tab state; each new layout starts on tab 0.
    */
   private static final MutableIntState rememberTabState() {
      return SnapshotIntStateKt.mutableIntStateOf(0);
   }

   /**
    * Reads the state through getIntValue, so any composable that calls this recomposes when the
    * selection changes.
    */
   private static final int selectedTabIndex(MutableIntState selectedTab) {
      return selectedTab.getIntValue();
   }

   private static final void setSelectedTabIndex(MutableIntState selectedTab, int index) {
      selectedTab.setIntValue(index);
   }

   /**
    * Tab row content: one tab per title in tabsList, in order, each with a click lambda that
    * writes that tab's index into selectedTab. Two titles give indices 0 and 1.
    */
   private static final Unit tabRow(List tabsList, MutableIntState selectedTab, long selectedTextColor, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2090867076, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsTransfersTabsLayoutCO.<anonymous>.<anonymous> (StopdetailsTransfers.kt:182)");
         }

         int index = 0;
         for (Object item : tabsList) {
            int nextIndex = index + 1;
            // The index turns negative only after more than Integer.MAX_VALUE items;
            // throwIndexOverflow then throws.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            String title = (String) item;
            boolean isSelected = selectedTabIndex(selectedTab) == index;
            // Each tab's click lambda is remembered and rebuilt when the state object or the index
            // changes. Both checks always run because | does not short-circuit.
            boolean changed = $composer.changed(selectedTab) | $composer.changed(index);
            Object onClick = $composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
               int tabIndex = index;
               onClick = (Function0) () -> selectTab(tabIndex, selectedTab);
               $composer.updateRememberedValue(onClick);
            }

            int titleIndex = index;
            // isSelected is computed before the call, and the title lambda gets its own copy of
            // the index, so each tab compares its own index with the state.
            TabKt.i(isSelected, (Function0) onClick, null, false,
                  ComposableLambdaKt.rememberComposableLambda(1867309776, true,
                  (Function2) (nestedComposer, flags) -> tabTitle(title, titleIndex, selectedTextColor, selectedTab, (Composer) nestedComposer, (Integer) flags), $composer,
                  54), null, null, 0L, 0L, $composer, 24576, 492);
            index = nextIndex;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Click handler for one tab; writing the index recomposes the titles and the content switch
    * that read it.
    */
   private static final Unit selectTab(int index, MutableIntState selectedTab) {
      setSelectedTabIndex(selectedTab, index);
      return Unit.INSTANCE;
   }
}
