/*
 * Shows a dialog holding an icon, an error-coloured title and message, and a tappable confirm
 * text. BeaconRampDialog remembers a Boolean MutableState that starts true and keeps the dialog
 * composed while it stays true. That state is passed down through BeaconSurfaceContent,
 * BeaconTitleBar and BeaconRampContent. Both the dialog's dismiss request and the confirm text
 * call setShown(false), and nothing here sets it back to true, so once closed the dialog stays
 * gone for the life of this composition slot. recomposeBeaconRampDialog re-runs the entry point
 * with the same modifier when the runtime restarts it.
 */
package beacons;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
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
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import ui.card.CardsKt;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material.SurfaceKt;

public abstract class BeaconRampDialogKt {
   /**
    * modifier is the only parameter; bit 0 of defaults means it was omitted, and
    * Modifier.Companion is used instead.
    */
   public static final void BeaconRampDialog(Modifier modifier, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(331589473);
      int defaultModifier = defaults & 1;
      int dirty;
      // A defaulted modifier marks its slot 6, so it masks like an unchanged value and does not
      // force a run. Otherwise the composer compares it: 4 for changed, 2 for same.
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // (dirty & 3) != 2: dirty 2 or 6 may skip, dirty 4 runs, and bit 0 forces a run.
      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(331589473, dirty, -1, "com.example.transit.ui.lines.stops.beacons.composables.BeaconRampDialogCO (BeaconRampDialog.kt:40)");
         }

         // The visibility flag is created once as true and stored in the composition. Later passes
         // get the same MutableState, so a false written by a callback survives recomposition.
         Object rememberedState = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            restartComposer.updateRememberedValue(rememberedState);
         }

         MutableState shownState = (MutableState) rememberedState;
         // Reading the state during composition makes this scope observe it. A later
         // setShown(false) triggers a pass that takes the else branch and drops the dialog.
         if (isShown(shownState)) {
            restartComposer.startReplaceGroup(-42556605);
            // The dismiss lambda has no key because shownState is the same object on every pass;
            // it is created only while the slot is empty.
            Object onDismiss = restartComposer.rememberedValue();
            if (onDismiss == composerCompanion.getEmpty()) {
               onDismiss = (Function0<Unit>) () -> onDismissRequest(shownState);
               restartComposer.updateRememberedValue(onDismiss);
            }

            Modifier dialogModifier = modifier;
            // Dialog gets the dismiss lambda and a remembered content lambda that captures the
            // modifier and shownState.
            AndroidDialog_androidKt.Dialog((Function0<Unit>) onDismiss, null,
                  ComposableLambdaKt.rememberComposableLambda(233102831, true,
                        (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> BeaconSurfaceContent(dialogModifier, shownState, contentComposer, contentChanged),
                        restartComposer, 54),
                  restartComposer, 390, 2);
         } else {
            // Hidden: an empty replace group with its own key, closed by the shared
            // endReplaceGroup below.
            restartComposer.startReplaceGroup(-44451263);
         }

         restartComposer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The restart lambda captures the modifier (as received or as defaulted) and passes the
      // original changed and defaults.
      ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
      if (scopeUpdateScope != null) {
         Modifier restartModifier = modifier;
         scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> recomposeBeaconRampDialog(restartModifier, changed, defaults, scopeComposer, scopeFlags));
      }

   }

   /**
    * Unboxes the flag. It is created holding a Boolean, and setShown only writes booleans.
    */
   private static final boolean isShown(MutableState shownState) {
      return (Boolean) shownState.getValue();
   }

   /**
    * Calls SurfaceKt.f with the given modifier, the theme's medium shape and a value taken from
    * the theme colour scheme, passing shownState on to the nested content lambda.
    */
   private static final Unit BeaconSurfaceContent(Modifier modifier, MutableState shownState, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(233102831, changed, -1, "com.example.transit.ui.lines.stops.beacons.composables.BeaconRampDialogCO.<anonymous> (BeaconRampDialog.kt:49)");
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         SurfaceKt.f(modifier, theme.getShapes(composer, themeStable).getMedium(), shrunk.androidx.compose.material3.ColorScheme.a(theme.getColorScheme(composer, themeStable)), 0L, null, 0.0F,
               ComposableLambdaKt.rememberComposableLambda(-1596839117, true,
                     (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> BeaconTitleBar(shownState, contentComposer, contentChanged),
                     composer, 54),
               composer, 1572864, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Puts the content inside CardsKt.MaterialCard with the border colour token and a zero Dp
    * value. The content lambda carries shownState down to BeaconRampContent.
    */
   private static final Unit BeaconTitleBar(MutableState shownState, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1596839117, changed, -1, "com.example.transit.ui.lines.stops.beacons.composables.BeaconRampDialogCO.<anonymous>.<anonymous> (BeaconRampDialog.kt:54)");
         }

         float zeroElevation = Dp.h(0);
         CardsKt.MaterialCard(null, null, Color.j(ColorTokensKt.getBorderColor()), null, Dp.d(zeroElevation), null, null, null,
               ComposableLambdaKt.rememberComposableLambda(-1280262837, true,
                     (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> BeaconRampContent(shownState, contentComposer, contentChanged),
                     composer, 54),
               composer, 100688256, 235);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds a column with spacing16 padding that holds a row of icon and title, then the message,
    * then the confirm text. The row's endNode comes right after the title; the column's endNode
    * comes at the end.
    */
   private static final Unit BeaconRampContent(MutableState shownState, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1280262837, changed, -1, "com.example.transit.ui.lines.stops.beacons.composables.BeaconRampDialogCO.<anonymous>.<anonymous>.<anonymous> (BeaconRampDialog.kt:58)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16());
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 columnConstructor = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Creates the column node on first composition and reuses it afterwards, then fills in
         // its policy, locals, key hash and modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.c(composer);
         Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier rowWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
         float rowTopPadding = DimensionsKt.getSpacing20();
         // The row modifier is SizeKt.h followed by PaddingKt.r with spacing24, spacing20,
         // spacing24 and 0; children are centred vertically.
         Modifier rowModifier = PaddingKt.r(rowWidth, DimensionsKt.getSpacing24(), rowTopPadding, DimensionsKt.getSpacing24(), 0.0F, 8, null);
         Alignment.Vertical rowAlignment = alignmentCompanion.getCenterVertically();
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 rowConstructor = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowConstructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.c(composer);
         Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.beaconRampIcon, composer, 0), "", null, null, null, 0.0F, null, composer,
               Painter.$stable | 0x30, 124);
         String title = StringResources_androidKt.stringResource(ResourceIds2.beaconRampTitle, composer, 0);
         TextStyle titleStyle = TypographyKt.getTitleMediumBold(composer, 0);
         long titleColor = ColorsKt.getError();
         // Weight 1 lets the title take the row width left over after the icon, with spacing8 on
         // its own modifier. It uses the error colour, like the message.
         TextKt.j(title, RowScope.weight$default(rowScope, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null), titleColor, null, 0L,
               null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
         // Closes the row; the message and confirm text below are children of the column.
         composer.endNode();
         String message = StringResources_androidKt.stringResource(ResourceIds2.beaconRampMessage, composer, 0);
         TextStyle messageStyle = TypographyKt.getBodyMedium(composer, 0);
         long messageColor = ColorsKt.getError();
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         int messageAlign = textAlignCompanion.a();
         // The message modifier chains SizeKt.h, PaddingKt.r with spacing20, and PaddingKt.p with
         // spacing24, and uses TextAlign value a().
         TextKt.j(message,
               PaddingKt.p(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing20(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing24(), 0.0F, 2,
                     null), messageColor, null, 0L, null, null, null, 0L, null, TextAlign.h(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composer,
               0, 0, 130040);
         String confirm = StringResources_androidKt.stringResource(ResourceIds2.beaconRampConfirm, composer, 0);
         TextStyle confirmStyle = TypographyKt.getBodyLargeBold(composer, 0);
         long confirmColor = ColorTokensKt.getTextPrimary();
         Modifier confirmWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
         float confirmVerticalPadding = DimensionsKt.getSpacing20();
         Modifier confirmModifier = PaddingKt.o(confirmWidth, DimensionsKt.getSpacing8(), confirmVerticalPadding);
         // The confirm click lambda is remembered without keys, for the same reason as the dismiss
         // lambda; it calls onConfirm.
         Object onConfirmClick = composer.rememberedValue();
         if (onConfirmClick == Composer.Companion.getEmpty()) {
            onConfirmClick = (Function0<Unit>) () -> onConfirm(shownState);
            composer.updateRememberedValue(onConfirmClick);
         }

         // The confirm text uses TextAlign value b(), unlike the message, and the primary text
         // colour. It is wired to the remembered lambda through ClickableKt.p.
         TextKt.j(confirm, ClickableKt.p(confirmModifier, false, null, null, null, (Function0<Unit>) onConfirmClick, 15, null), confirmColor, null, 0L, null, null, null, 0L, null,
               TextAlign.h(textAlignCompanion.b()), 0L, 0, false, 0, 0, null, confirmStyle, composer, 384, 0, 130040);
         // Closes the column node opened at the start of this method.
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
    * Writes false, which BeaconRampDialog picks up through its isShown read and then removes the
    * dialog.
    */
   private static final Unit onConfirm(MutableState shownState) {
      setShown(shownState, false);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry. Bit 0 forces the body to run, and defaults is passed unchanged so an omitted
    * modifier is defaulted again.
    */
   private static final Unit recomposeBeaconRampDialog(Modifier modifier, int changed, int defaults, Composer composer, int scopeFlags) {
      BeaconRampDialog(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * The only writer of the flag; both of its callers pass false.
    */
   private static final void setShown(MutableState shownState, boolean shown) {
      shownState.setValue(shown);
   }

   /**
    * Runs when the dialog requests dismissal and has the same effect as confirming.
    */
   private static final Unit onDismissRequest(MutableState shownState) {
      setShown(shownState, false);
      return Unit.INSTANCE;
   }
}
