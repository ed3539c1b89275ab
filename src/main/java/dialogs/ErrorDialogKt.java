/*
 * Error dialogs written as composable functions against the Composer API. Four of the public
 * entries (ErrorDialog, ErrorDialogWithDefaults, ErrorLoadInfoDialog,
 * ErrorLoadInfoDialogAndCloseActivity) delegate to ConfirmDialogKt.ConfirmButtonsDialog and pass
 * empty strings for the other texts. ShowMaterialErrorLoadInfoDialog and
 * ShowMaterialErrorLoadInfoAndCloseDialog build their own button and a warning-icon title column,
 * and pass them to AndroidAlertDialog_androidKt.b. Each entry opens a restart group, folds
 * per-argument change bits into a dirty mask, then either renders or skips to the group end. It
 * then registers a wrapper that re-invokes it with bit 0 set. Remembered callbacks are read in a
 * fixed order, because remembered slots are matched by position across recompositions.
 */
package dialogs;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;


import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.ButtonKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.vector.VectorPainterKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composables and their private helpers; every private helper returns
 * Unit.INSTANCE so it can serve as the body of a Function0 or Function2 lambda.
 */
public abstract class ErrorDialogKt {

   /**
    * Default onDismiss for ErrorDialogWithDefaults when bit 2 of $default marks it as omitted; it
    * is remembered once, so it keeps the same instance across recompositions.
    */
   private static Unit noopDismiss() {
      return Unit.INSTANCE;
   }

   /**
    * Body of the accept callback that ErrorDialogWithDefaults remembers; it forwards to whatever
    * dismiss action was captured when the lambda was last rebuilt.
    */
   private static Unit invokeDismiss(Function0 $onDismiss) {
      $onDismiss.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Cancel callback handed to ConfirmButtonsDialog by ErrorDialogWithDefaults; it is remembered
    * without a key, so the same instance is reused on every recomposition.
    */
   private static Unit noopConfirm() {
      return Unit.INSTANCE;
   }

   /**
    * Restart entry registered by ErrorDialogWithDefaults; the last int parameter is ignored, and
    * $changed with bit 0 set is passed through updateChangedFlags, while $default is passed on
    * unchanged so omitted arguments stay omitted.
    */
   private static Unit errorDialogRecomposeWrapper(String title, String acceptText, Function0 onDismiss, int $changed, int $default, Composer composer, int e) {
      ErrorDialogWithDefaults(title, acceptText, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Shows the error confirm dialog only while title is non-null; acceptText and onDissmiss are
    * null-checked up front, but title is not, because null is its "no error" state.
    */
   public static final void ErrorDialog(String title, String acceptText, Function0 onDissmiss, Composer composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(acceptText, "acceptText");
      Intrinsics.checkNotNullParameter(onDissmiss, "onDissmiss");
      // The restart group opened here must be closed by endRestartGroup below on both the render
      // path and the skip path.
      Composer $composer = composer.startRestartGroup(-670379469);
      // Each argument has a three-bit slot in $changed: title uses bits 1-2 (mask 6), acceptText
      // uses mask 48 and onDissmiss uses mask 384; when the caller left a slot empty, the composer
      // is asked, and 4/32/256 mean changed while 2/16/128 mean unchanged.
      if ((6 & $changed) == 0) {
         $dirty = $changed | ($composer.changed(title) ? 4 : 2);
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer.changed(acceptText) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= $composer.changedInstance(onDissmiss) ? 256 : 128;
      }

      // Skips only when every slot reports unchanged and bit 0 is clear: for example, unchanged
      // flags 2|16|128 give 146, so ($dirty & 147) == 146 and the body is skipped, while any
      // changed argument or the force bit makes it execute.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-670379469, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ErrorDialogHandlerCO (ErrorDialog.kt:60)");
         }

         // Nothing is shown while there is no error text
         if (title == null) {
            $composer.startReplaceGroup(323310099);
         } else {
            $composer.startReplaceGroup(323310100);
            // True only when onDissmiss's slot (mask 896) reads exactly 256, that is, changed; the
            // remembered accept lambda is then rebuilt so it calls the new callback rather than a
            // stale one.
            boolean invalid = ($dirty & 896) == 256;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> invokeAccept(onDissmiss);
               $composer.updateRememberedValue(remembered);
            }

            Function0 onAccept = (Function0) remembered;
            // This second rememberedValue read must stay after the first; swapping them would hand
            // the accept lambda's slot to the no-op and the reverse on the next recomposition.
            remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noopAccept();
               $composer.updateRememberedValue(remembered);
            }

            // Shifting $dirty left by 6 and masking with 7168 moves acceptText's change bits into
            // the slot of ConfirmButtonsDialog's fourth argument, where acceptText is passed; the
            // title's bits are not forwarded here.
            ConfirmDialogKt.ConfirmButtonsDialog(null, "", title, acceptText, "", onAccept, (Function0) remembered, null, $composer, $dirty << 6 & 7168 | 1597488, 129);
         }

         // Closes whichever replace group was opened above; the two keys differ, so switching
         // between null and non-null title replaces the dialog's slots instead of reusing them.
         $composer.endReplaceGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup can return null, in which case no restart lambda is registered.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The original $changed is captured, not $dirty, so a restart recomputes the change bits
         // against the composer from scratch.
         scope.updateScope((nextComposer, force) -> errorDialogWrapper(title, acceptText, onDissmiss, $changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Cancel callback that ErrorDialog passes to ConfirmButtonsDialog; it is remembered without a
    * key, so the instance never changes.
    */
   private static Unit noopAccept() {
      return Unit.INSTANCE;
   }

   /**
    * Body of ErrorDialog's remembered accept callback, which forwards to the caller's onDissmiss.
    */
   private static Unit invokeAccept(Function0 $onAccept) {
      $onAccept.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for ErrorDialog; it reapplies the captured arguments with bit 0 set, and the
    * last int parameter is ignored.
    */
   private static Unit errorDialogWrapper(String title, String acceptText, Function0 onDissmiss, int $changed, Composer composer, int e) {
      ErrorDialog(title, acceptText, onDissmiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Shows the load-error dialog with texts from string resources, and finishes the hosting
    * Activity when the accept button is pressed.
    */
   public static final void ErrorLoadInfoDialogAndCloseActivity(Composer composer, int $changed) {
      Composer $composer = composer.startRestartGroup(-1107981979);
      // With no arguments, the only recorded bits come from the caller, so the body is skipped
      // only when $changed is zero.
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1107981979, $changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ErrorLoadInfoDialogAndCloseActivityCO (ErrorDialog.kt:90)");
         }

         // Only a LocalContext that is itself an Activity is used; any other context becomes null,
         // and the accept action then does nothing.
         Object context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         if (!(context instanceof Activity)) {
            context = null;
         }

         Activity activity = (Activity) context;
         String title = StringResources_androidKt.stringResource(ResourceIds2.errorLoadInfo, $composer, 0);
         String acceptText = StringResources_androidKt.stringResource(ResourceIds2.accept, $composer, 0);
         // The accept lambda is rebuilt whenever the resolved Activity instance changes, so it
         // never finishes an Activity that is no longer current.
         boolean invalid = $composer.changedInstance(activity);
         Object remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> finishLoadActivity(activity);
            $composer.updateRememberedValue(remembered);
         }

         Function0 onAccept = (Function0) remembered;
         remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> noopClose();
            $composer.updateRememberedValue(remembered);
         }

         // The caller's change bits are not forwarded, because title and acceptText come from
         // resources resolved in this call rather than from arguments.
         ConfirmDialogKt.ConfirmButtonsDialog(null, "", title, acceptText, "", onAccept, (Function0) remembered, null, $composer, 1597488, 129);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> errorLoadInfoDialogAndCloseActivityWrapper($changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Null-checks the Activity because the context lookup above yields null for non-Activity
    * contexts.
    */
   private static Unit finishLoadActivity(Activity $this_findActivity) {
      if ($this_findActivity != null) {
         $this_findActivity.finish();
      }

      return Unit.INSTANCE;
   }

   private static Unit noopClose() {
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for ErrorLoadInfoDialogAndCloseActivity; it re-runs it with bit 0 set.
    */
   private static Unit errorLoadInfoDialogAndCloseActivityWrapper(int $changed, Composer composer, int e) {
      ErrorLoadInfoDialogAndCloseActivity(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Shows the resource-based load-error dialog, whose accept button runs onRetry; bit 0 of
    * $default marks onRetry as omitted, and a remembered no-op is then used.
    */
   public static final void ErrorLoadInfoDialog(Function0 onRetry, Composer composer, int $changed, int $default) {
      Composer $composer = composer.startRestartGroup(2048626369);
      // When onRetry is omitted, its slot is forced to 6 and the composer is not asked about it;
      // otherwise its change state comes from changedInstance unless the caller already set the
      // slot.
      boolean useDefaultRetry = ($default & 1) != 0;
      int $dirty;
      if (useDefaultRetry) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changedInstance(onRetry) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // Only one argument is tracked, so ($dirty & 3) == 2 means onRetry is unchanged and no force
      // bit is set, and the body is skipped.
      if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (useDefaultRetry) {
            // The default no-op replaces the onRetry parameter itself, so the rebuilt accept
            // lambda and the restart wrapper both see it.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noopRetry();
               $composer.updateRememberedValue(remembered);
            }

            onRetry = (Function0) remembered;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2048626369, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ErrorLoadInfoDialogCO (ErrorDialog.kt:76)");
         }

         String title = StringResources_androidKt.stringResource(ResourceIds2.errorLoadInfo, $composer, 0);
         String acceptText = StringResources_androidKt.stringResource(ResourceIds2.accept, $composer, 0);
         // Mask 14 covers onRetry's three-bit slot; exactly 4 means changed, which forces the
         // accept lambda to be rebuilt.
         boolean invalid = ($dirty & 14) == 4;
         Object remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            // onRetry is reassigned above, so it is not effectively final; the lambda captures
            // this copy instead.
            Function0 retry = onRetry;
            remembered = (Function0) () -> invokeRetry(retry);
            $composer.updateRememberedValue(remembered);
         }

         Function0 onAccept = (Function0) remembered;
         remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            // Cancel callback for ConfirmButtonsDialog, remembered once without a key.
            remembered = (Function0) () -> noopReload();
            $composer.updateRememberedValue(remembered);
         }

         ConfirmDialogKt.ConfirmButtonsDialog(null, "", title, acceptText, "", onAccept, (Function0) remembered, null, $composer, 1597488, 129);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Same effectively-final copy for the restart lambda, which carries the possibly
         // substituted onRetry.
         Function0 retry = onRetry;
         scope.updateScope((nextComposer, force) -> errorLoadInfoDialogWrapper(retry, $changed, $default, (Composer) nextComposer, (Integer) force));
      }

   }

   private static Unit noopRetry() {
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered accept callback; it runs the retry captured when the lambda was last
    * rebuilt.
    */
   private static Unit invokeRetry(Function0 $onRetry) {
      $onRetry.invoke();
      return Unit.INSTANCE;
   }

   /**
    * No-op cancel action for ErrorLoadInfoDialog.
    */
   private static Unit noopReload() {
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for ErrorLoadInfoDialog; $default is passed on, so an omitted onRetry stays
    * omitted on restart.
    */
   private static Unit errorLoadInfoDialogWrapper(Function0 onRetry, int $changed, int $default, Composer composer, int e) {
      ErrorLoadInfoDialog(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Material-styled load-error dialog whose confirm button finishes the hosting Activity; bit 0
    * of $default omits title and bit 1 omits onClose.
    */
   public static final void ShowMaterialErrorLoadInfoAndCloseDialog(String title, Function0 onClose, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer $composer = composer.startRestartGroup(-799934059);
      // All three branches keep the caller's title; they differ only in how the title slot of
      // $dirty is filled, forced to 6 when omitted or asked of the composer when the caller left
      // it empty.
      int titleDefault = $default & 1;
      String titleText;
      if (titleDefault != 0) {
         $dirty = $changed | 6;
         titleText = title;
      } else if (($changed & 6) == 0) {
         titleText = title;
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         titleText = title;
      }

      Function0 closeAction;
      // Only the title's slot is in the skip test; onClose is never added to $dirty.
      if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         // An omitted title becomes null, which the title content turns into the errorLoadInfo
         // string resource.
         if (titleDefault != 0) {
            titleText = null;
         }

         // closeAction is kept only for the restart lambda below; it is not passed to the dialog
         // or the button.
         if (($default & 2) != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noopMaterialClose();
               $composer.updateRememberedValue(remembered);
            }

            closeAction = (Function0) remembered;
         } else {
            closeAction = onClose;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-799934059, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoAndCloseDialogCO (ErrorDialog.kt:163)");
         }

         Object context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         if (!(context instanceof Activity)) {
            context = null;
         }

         Activity activity = (Activity) context;
         // White is passed as containerColor, the ninth argument of
         // AndroidAlertDialog_androidKt.b.
         long containerColor = ColorsKt.getWhite();
         // A remembered no-op is the first argument of AndroidAlertDialog_androidKt.b; the
         // Activity is finished only through the confirm button.
         Object remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> noopMaterialLoad();
            $composer.updateRememberedValue(remembered);
         }

         Function0 onDismissRequest = (Function0) remembered;
         // The confirm button closes the current activity
         ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(1839695837, true,
               (Function2) (slotComposer, slotChanged) -> materialErrorLoadInfoAndCloseContent(activity, (Composer) slotComposer, (Integer) slotChanged), $composer, 54);
         // titleText is reassigned earlier, so the title lambda captures this effectively final
         // copy.
         String dialogTitle = titleText;
         // The key given to each rememberComposableLambda matches the trace key used inside its
         // body, and the title content goes in the seventh argument position.
         AndroidAlertDialog_androidKt.b(onDismissRequest, confirmButton, null, null, null, null,
               ComposableLambdaKt.rememberComposableLambda(1054401506, true,
               (Function2) (slotComposer, slotChanged) -> materialErrorLoadInfoAndCloseTitle(dialogTitle, (Composer) slotComposer, (Integer) slotChanged), $composer, 54), null, containerColor,
               0L, 0L, 0L, 0.0F, null, $composer, 1572918, 0, 16060);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path the caller's onClose is kept, so the restart lambda still has a value
         // for it.
         $composer.skipToGroupEnd();
         closeAction = onClose;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         String finalTitle = titleText;
         Function0 finalClose = closeAction;
         // The captured title is the value after defaulting (null when omitted), and $default is
         // passed on as well.
         scope.updateScope((nextComposer, force) -> showMaterialErrorLoadInfoAndCloseWrapper(finalTitle, finalClose, $changed, $default, (Composer) nextComposer, (Integer) force));
      }

   }

   private static Unit noopMaterialClose() {
      return Unit.INSTANCE;
   }

   /**
    * Value of the first argument of AndroidAlertDialog_androidKt.b, remembered once.
    */
   private static Unit noopMaterialLoad() {
      return Unit.INSTANCE;
   }

   /**
    * Confirm-button content of the close dialog: a Button whose click finishes the Activity, with
    * its inner content taken from ErrorDialogSingletons.getErrorButtonContentAlt.
    */
   private static Unit materialErrorLoadInfoAndCloseContent(Activity $activity_, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1839695837, $changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoAndCloseDialogCO.<anonymous> (ErrorDialog.kt:171)");
         }

         // ButtonColors are obtained from BorderStrong and White through ButtonDefaults; the same
         // pair is used in materialErrorLoadInfoContent.
         ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(ColorsKt.getBorderStrong(), ColorsKt.getWhite(), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
         // changedInstance compares the Activity by identity; a different Activity rebuilds the
         // click lambda.
         boolean invalid = composer.changedInstance($activity_);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> finishMaterialActivity($activity_);
            composer.updateRememberedValue(remembered);
         }

         ButtonKt.Button((Function0) remembered, null, false, null, buttonColors, null, null, null, null, ErrorDialogSingletons.INSTANCE.getErrorButtonContentAlt(), composer, 805306368, 494);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same null guard as finishLoadActivity, for a context that was not an Activity.
    */
   private static Unit finishMaterialActivity(Activity $this_findActivity) {
      if ($this_findActivity != null) {
         $this_findActivity.finish();
      }

      return Unit.INSTANCE;
   }

   /**
    * Title content of the close dialog: a centred column with a tinted Warning icon above the
    * message, where a null title falls back to the errorLoadInfo resource.
    */
   private static Unit materialErrorLoadInfoAndCloseTitle(String $title, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1054401506, $changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoAndCloseDialogCO.<anonymous> (ErrorDialog.kt:188)");
         }

         // Column holding the error icon and the message
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Modifier.Companion modifier = Modifier.Companion;
         // Column layout with Top arrangement and centred horizontal alignment; this measure
         // policy is later handed to the node.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         // The composite key hash is narrowed from long to int with Long.hashCode before it is
         // stored on the node.
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         // Checks that an applier is present before a layout node is created or reused.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // On first composition a node is created from the constructor factory; on later passes
         // the existing node is reused. Either way it must be closed by endNode below.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Each Updater call is paired with the ComposeUiNode setter for the value it carries:
         // measure policy, resolved locals, key hash and materialized modifier.
         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The Warning icon uses Size80 and Spacing16 through SizeKt and PaddingKt calls, and a
         // ColorFilter built from BorderStrong.
         ImageKt.Image(VectorPainterKt.rememberVectorPainter(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0), null, PaddingKt.n(SizeKt.t(modifier, DimensionsKt.getSize80()), DimensionsKt.getSpacing16()), null, null, 0.0F,
               shrunk.androidx.compose.ui.graphics.ColorFilter.Companion.b(ColorFilter.Companion, ColorsKt.getBorderStrong(), 0, 2, null), composer, VectorPainter.$stable | 48, 56);
         String text;
         // The two branches use different replace-group keys; the non-null branch opens and closes
         // an empty group so both paths leave the same group structure.
         if ($title == null) {
            composer.startReplaceGroup(792296878);
            text = StringResources_androidKt.stringResource(ResourceIds2.errorLoadInfo, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(792296537);
            composer.endReplaceGroup();
            text = $title;
         }

         int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
         TextStyle textStyle = TypographyKt.getTextStyle(composer, 0);
         // The message uses a Spacing8 padding modifier, the TextAlign value built above and the
         // theme's text style from TypographyKt.
         TextKt.j(text, PaddingKt.p(modifier, DimensionsKt.getSpacing8(), 0.0F, 2, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L,
               0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
         // Closes the column node opened by startReusableNode; the Image and Text above are its
         // children.
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for ShowMaterialErrorLoadInfoAndCloseDialog; it uses the defaulted title and
    * close action, and bit 0 set.
    */
   private static Unit showMaterialErrorLoadInfoAndCloseWrapper(String title, Function0 onClose, int $changed, int $default, Composer composer, int e) {
      ShowMaterialErrorLoadInfoAndCloseDialog(title, onClose, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Material load-error dialog whose confirm button runs onDismiss, which is also the first
    * argument of AndroidAlertDialog_androidKt.b; bit 0 of $default omits title and bit 1 omits
    * onDismiss.
    */
   public static final void ShowMaterialErrorLoadInfoDialog(String title, Function0 onDismiss, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer $composer = composer.startRestartGroup(1117251830);
      int titleDefault = $default & 1;
      String titleText;
      if (titleDefault != 0) {
         $dirty = $changed | 6;
         titleText = title;
      } else if (($changed & 6) == 0) {
         titleText = title;
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         titleText = title;
      }

      // onDismiss's slot is mask 48: forced to 48 when omitted, otherwise 32 or 16 from
      // changedInstance unless the caller already set it.
      int dismissDefault = $default & 2;
      Function0 dismissAction;
      if (dismissDefault != 0) {
         $dirty |= 48;
         dismissAction = onDismiss;
      } else if (($changed & 48) == 0) {
         dismissAction = onDismiss;
         $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
      } else {
         dismissAction = onDismiss;
      }

      // 19 covers bit 0 plus the two low slot bits, and 18 means both arguments report unchanged
      // with no force bit, so the body is skipped.
      if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (titleDefault != 0) {
            titleText = null;
         }

         // An omitted onDismiss is replaced by a remembered no-op, so the button and the dialog
         // share one stable instance.
         if (dismissDefault != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noopLoadClose();
               $composer.updateRememberedValue(remembered);
            }

            dismissAction = (Function0) remembered;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1117251830, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoDialogCO (ErrorDialog.kt:113)");
         }

         long containerColor = ColorsKt.getWhite();
         // dismissAction may be reassigned above, so the button lambda captures this copy.
         Function0 dismiss = dismissAction;
         ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1151058114, true,
               (Function2) (slotComposer, slotChanged) -> materialErrorLoadInfoContent(dismiss, (Composer) slotComposer, (Integer) slotChanged), $composer, 54);
         String dialogTitle = titleText;
         // Shifting $dirty right by 3 and masking with 14 moves onDismiss's slot into slot 0,
         // because dismissAction is the first argument; for example, changed flag 32 becomes 4.
         AndroidAlertDialog_androidKt.b(dismissAction, confirmButton, null, null, null, null,
               ComposableLambdaKt.rememberComposableLambda(-369070013, true,
               (Function2) (slotComposer, slotChanged) -> materialErrorLoadInfoTitle(dialogTitle, (Composer) slotComposer, (Integer) slotChanged), $composer, 54), null, containerColor,
               0L, 0L, 0L, 0.0F, null, $composer, $dirty >> 3 & 14 | 1572912, 0, 16060);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         String finalTitle = titleText;
         Function0 finalDismiss = dismissAction;
         scope.updateScope((nextComposer, force) -> showMaterialErrorLoadInfoWrapper(finalTitle, finalDismiss, $changed, $default, (Composer) nextComposer, (Integer) force));
      }

   }

   private static Unit noopLoadClose() {
      return Unit.INSTANCE;
   }

   /**
    * Confirm-button content of the dismiss dialog: a Button styled like the close dialog's, whose
    * click runs $onDismiss, with content from ErrorDialogSingletons.getErrorButtonContent.
    */
   private static Unit materialErrorLoadInfoContent(Function0 $onDismiss, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1151058114, $changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoDialogCO.<anonymous> (ErrorDialog.kt:119)");
         }

         ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(ColorsKt.getBorderStrong(), ColorsKt.getWhite(), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
         // This uses changed, an equality check, rather than the identity check used elsewhere; an
         // equal callback keeps the remembered click lambda.
         boolean invalid = composer.changed($onDismiss);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> invokeMaterialDismiss($onDismiss);
            composer.updateRememberedValue(remembered);
         }

         ButtonKt.Button((Function0) remembered, null, false, null, buttonColors, null, null, null, null, ErrorDialogSingletons.INSTANCE.getErrorButtonContent(), composer, 805306368, 494);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered click lambda; it calls the dismiss action captured when the lambda was
    * built.
    */
   private static Unit invokeMaterialDismiss(Function0 $onDismiss) {
      $onDismiss.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Title content of the dismiss dialog, built like materialErrorLoadInfoAndCloseTitle but under
    * its own trace and replace-group keys; a null title shows the errorLoadInfo resource.
    */
   private static Unit materialErrorLoadInfoTitle(String $title, Composer composer, int $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-369070013, $changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ShowMaterialErrorLoadInfoDialogCO.<anonymous> (ErrorDialog.kt:136)");
         }

         // Column holding the error icon and the message
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Modifier.Companion modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         ImageKt.Image(VectorPainterKt.rememberVectorPainter(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0), null, PaddingKt.n(SizeKt.t(modifier, DimensionsKt.getSize80()), DimensionsKt.getSpacing16()), null, null, 0.0F,
               shrunk.androidx.compose.ui.graphics.ColorFilter.Companion.b(ColorFilter.Companion, ColorsKt.getBorderStrong(), 0, 2, null), composer, VectorPainter.$stable | 48, 56);
         String text;
         if ($title == null) {
            composer.startReplaceGroup(-426751025);
            text = StringResources_androidKt.stringResource(ResourceIds2.errorLoadInfo, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-426751366);
            composer.endReplaceGroup();
            text = $title;
         }

         int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
         TextStyle textStyle = TypographyKt.getTextStyle(composer, 0);
         TextKt.j(text, PaddingKt.p(modifier, DimensionsKt.getSpacing8(), 0.0F, 2, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L,
               0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
         composer.endNode();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for ShowMaterialErrorLoadInfoDialog; it keeps $default so that omitted
    * arguments are defaulted again on restart.
    */
   private static Unit showMaterialErrorLoadInfoWrapper(String title, Function0 onDismiss, int $changed, int $default, Composer composer, int e) {
      ShowMaterialErrorLoadInfoDialog(title, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Confirm-style error dialog with all three arguments optional: bits 0, 1 and 2 of $default
    * omit title, acceptText and onDismiss, which then become "", "" and a remembered no-op.
    */
   public static final void ErrorDialogWithDefaults(String title, String acceptText, Function0 onDismiss, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer $composer = composer.startRestartGroup(881140941);
      int titleDefault = $default & 1;
      String titleText;
      if (titleDefault != 0) {
         $dirty = $changed | 6;
         titleText = title;
      } else if (($changed & 6) == 0) {
         titleText = title;
         $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         titleText = title;
      }

      // acceptText's slot (mask 48) and onDismiss's slot (mask 384) follow the same rule as the
      // title: forced when omitted, otherwise asked of the composer if the caller left them empty.
      int acceptDefault = $default & 2;
      String acceptLabel;
      if (acceptDefault != 0) {
         $dirty |= 48;
         acceptLabel = acceptText;
      } else if (($changed & 48) == 0) {
         acceptLabel = acceptText;
         $dirty |= $composer.changed(acceptText) ? 32 : 16;
      } else {
         acceptLabel = acceptText;
      }

      int dismissDefault = $default & 4;
      Function0 dismissAction;
      if (dismissDefault != 0) {
         $dirty |= 384;
         dismissAction = onDismiss;
      } else if (($changed & 384) == 0) {
         dismissAction = onDismiss;
         $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
      } else {
         dismissAction = onDismiss;
      }

      String acceptValue;
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         // acceptValue starts as "" and takes acceptLabel only when acceptText was supplied;
         // unlike ErrorDialog, an omitted title becomes "" here rather than null.
         acceptValue = "";
         if (titleDefault != 0) {
            titleText = "";
         }

         if (acceptDefault == 0) {
            acceptValue = acceptLabel;
         }

         if (dismissDefault != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> noopDismiss();
               $composer.updateRememberedValue(remembered);
            }

            dismissAction = (Function0) remembered;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(881140941, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ErrorDialogCO (ErrorDialog.kt:37)");
         }

         // Mask 896 is onDismiss's slot; exactly 256 means changed, so the accept lambda is
         // rebuilt around the new dismiss action.
         boolean invalid = ($dirty & 896) == 256;
         Object remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            Function0 dismiss = dismissAction;
            remembered = (Function0) () -> invokeDismiss(dismiss);
            $composer.updateRememberedValue(remembered);
         }

         Function0 onAccept = (Function0) remembered;
         remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> noopConfirm();
            $composer.updateRememberedValue(remembered);
         }

         Function0 onCancel = (Function0) remembered;
         int shiftedDirty = $dirty << 6;
         // Shifting by 6 moves title's bits (mask 14) into slot 2 (mask 896) and acceptText's bits
         // into slot 3 (mask 7168), matching the third and fourth arguments of
         // ConfirmButtonsDialog.
         ConfirmDialogKt.ConfirmButtonsDialog(null, "", titleText, acceptValue, "", onAccept, onCancel, null, $composer, shiftedDirty & 896 | 1597488 | shiftedDirty & 7168, 129);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // On skip, acceptValue keeps the caller's value, possibly null when omitted, so the
         // restart lambda passes it back together with $default, which re-applies the "" default.
         $composer.skipToGroupEnd();
         acceptValue = acceptLabel;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         String finalTitle = titleText;
         String finalAccept = acceptValue;
         Function0 finalDismiss = dismissAction;
         // The restart lambda carries the values as seen in this pass plus the original $changed
         // and $default.
         scope.updateScope((nextComposer, force) -> errorDialogRecomposeWrapper(finalTitle, finalAccept, finalDismiss, $changed, $default, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * A message dialog (the card history's 4101 message and its closing dialog): [message], or the
    * error dialog's own text when omitted (bit 0 of $default), and its accept button, which runs
    * [onDismiss] (a no-op when omitted, bit 1). Written from its callers, on the error dialog.
    */
   public static final void ShowMaterialMessageDialog(String message, Function0 onDismiss, Composer composer, int $changed, int $default) {
      // Passes $changed and $default through unchanged, so message and onDismiss must keep the
      // same slot and default-bit layout as title and onDismiss in
      // ShowMaterialErrorLoadInfoDialog.
      ShowMaterialErrorLoadInfoDialog(message, onDismiss, composer, $changed, $default);
   }
}
