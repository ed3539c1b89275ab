/*
 * Renders a confirm dialog with an optional title and subtitle and two text buttons, and hides it
 * after either button or a dismiss request. DialogWithTextCO keeps a remembered shown flag that
 * starts true. While the flag is true, it passes a dismiss callback and a DialogSurface lambda to
 * AndroidDialog_androidKt.a. DialogSurface hands DialogBody to SurfaceKt.c, and DialogBody emits a
 * column of texts above a row holding both buttons. Each click handler sets the flag false and
 * calls the caller's callback, so the next recomposition drops the dialog, and restartDialog
 * re-enters DialogWithTextCO with the same arguments when the composer asks for a re-run.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.material.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class ConfirmDialogKt {
   /**
    * $changed carries three bits per parameter from the caller, and $default carries one bit per
    * parameter position. Bits 8, 32 and 256 of $default mean that acceptTextColor (position 3),
    * cancelTextColor (position 5) and modifier (position 8) were omitted and take defaults.
    */
   public static final void DialogWithTextCO(String title, String subTitle, String acceptText, long acceptTextColor, String cancelText, long cancelTextColor, Function0 onAccept, Function0 onCancel, Modifier modifier, Composer $composer, int $changed, int $default) {
      // dirty starts as the caller's flags. For every slot the caller left at zero, it gains
      // either the "same" or the "different" bit from the composer.
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      Intrinsics.checkNotNullParameter(acceptText, "acceptText");
      Intrinsics.checkNotNullParameter(cancelText, "cancelText");
      Intrinsics.checkNotNullParameter(onAccept, "onAccept");
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      // This restart group must be closed by endRestartGroup on every path, including the skip
      // path.
      Composer composer = $composer.startRestartGroup(-279116905);
      // Record for each parameter whether it changed since the last composition.
      if(($changed & 6) == 0) {
         // Example: title owns bits 1 to 3, which is mask 6. A changed title adds 4 and an equal
         // one adds 2.
         dirty |= composer.changed(title) ? 4 : 2;
      }

      if(($changed & 48) == 0) {
         dirty |= composer.changed(subTitle) ? 32 : 16;
      }

      if(($changed & 384) == 0) {
         dirty |= composer.changed(acceptText) ? 256 : 128;
      }

      if(($default & 8) != 0) {
         // An omitted color sets both low bits of its slot (1024 + 2048). The skip check only
         // looks at the 1024 bit, so an omitted color counts as unchanged.
         dirty |= 3072;
      } else if(($changed & 3072) == 0) {
         dirty |= composer.changed(acceptTextColor) ? 2048 : 1024;
      }

      if(($changed & 24576) == 0) {
         dirty |= composer.changed(cancelText) ? 16384 : 8192;
      }

      if(($default & 32) != 0) {
         dirty |= 196608;
      } else if(($changed & 196608) == 0) {
         dirty |= composer.changed(cancelTextColor) ? 131072 : 65536;
      }

      if(($changed & 1572864) == 0) {
         // Lambdas are compared with changedInstance rather than changed. 1048576 and 524288 are
         // the "different" and "same" bits of onAccept's slot.
         dirty |= composer.changedInstance(onAccept) ? 1048576 : 524288;
      }

      if(($changed & 12582912) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 8388608 : 4194304;
      }

      if(($default & 256) != 0) {
         dirty |= 100663296;
      } else if(($changed & 100663296) == 0) {
         dirty |= composer.changed(modifier) ? 67108864 : 33554432;
      }

      Modifier dialogModifier;
      // 38347922 is the sum of the "same" bits of all nine slots (2, 16, 128, 1024, 8192, 65536,
      // 524288, 4194304, 33554432). With bit 0 added to the mask, the body is skipped only when
      // every parameter is marked same and no forced re-run is requested.
      if(composer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
         // Defaults are resolved only on the executing path. On the skip path the raw arguments
         // are what reach the restart lambda.
         if(($default & 8) != 0) {
            acceptTextColor = ColorsKt.getDefaultTextColor();
         }

         if(($default & 32) != 0) {
            cancelTextColor = ColorsKt.getDefaultTextColor();
         }

         if(($default & 256) != 0) {
            dialogModifier = Modifier.Companion;
         } else {
            dialogModifier = modifier;
         }

         // Tracing runs only while a trace is active, and each start is paired with the
         // traceEventEnd below.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-279116905, dirty, -1, "com.belsanex.ui.composables.dialogs.DialogWithTextCO (ConfirmDialog.kt:55)");
         }

         // The value built from Boolean.TRUE is stored once, on first composition, and reused
         // afterwards. So once a button or a dismiss sets it false, the dialog stays hidden for as
         // long as this call site stays in the composition.
         Object state = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if(state == composerCompanion.getEmpty()) {
            state = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
            composer.updateRememberedValue(state);
         }

         MutableState shown = (MutableState)state;
         // Each branch opens a replace group with its own key, and the shared endReplaceGroup
         // below closes whichever one was opened. When the flag is false, only an empty group is
         // emitted.
         if(isShown(shown)) {
            composer.startReplaceGroup(-114454453);
            // 29360128 covers the three bits of onCancel's slot, and 8388608 is its "different"
            // value. The dismiss lambda is therefore rebuilt only when the caller's onCancel
            // changed or nothing is remembered yet. onAccept is not checked because dismissing
            // never calls it.
            boolean onCancelChanged = (29360128 & dirty) == 8388608;
            Object dismissRequest = composer.rememberedValue();
            if(onCancelChanged || dismissRequest == composerCompanion.getEmpty()) {
               dismissRequest = (Function0)() -> onDismiss(onCancel, shown);
               composer.updateRememberedValue(dismissRequest);
            }

            // acceptTextColor, cancelTextColor and dialogModifier are reassigned above, so the
            // lambda captures these unchanging copies, which hold the resolved defaults.
            Modifier surfaceModifier = dialogModifier;
            long acceptColor = acceptTextColor;
            long cancelColor = cancelTextColor;
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions while refreshing what it captures. The remembered dismissRequest is
            // passed alongside it.
            AndroidDialog_androidKt.a((Function0)dismissRequest, null, ComposableLambdaKt.rememberComposableLambda(408508105, true, (Function2)(innerComposer, innerChanged) -> DialogSurface(surfaceModifier, title, subTitle, onCancel, onAccept, shown, cancelText, cancelColor, acceptText, acceptColor, (Composer)innerComposer, (Integer)innerChanged), composer, 54), composer, 384, 2);
         } else {
            composer.startReplaceGroup(-116769781);
         }

         composer.endReplaceGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         dialogModifier = modifier;
      }

      // endRestartGroup returns null when nothing can invalidate this scope, and in that case no
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // On the executed path these hold the resolved colors and modifier. On the skip path they
         // hold the incoming arguments.
         long restartAcceptColor = acceptTextColor;
         long restartCancelColor = cancelTextColor;
         Modifier restartModifier = dialogModifier;
         // $default is passed on unchanged, so omitted parameters are resolved again on the next
         // run.
         scope.updateScope((Function2)(innerComposer, innerChanged) -> restartDialog(title, subTitle, acceptText, restartAcceptColor, cancelText, restartCancelColor, onAccept, onCancel, restartModifier, $changed, $default, (Composer)innerComposer, (Integer)innerChanged));
      }

   }

   private static final boolean isShown(MutableState $shown$delegate) {
      return (Boolean)$shown$delegate.getValue();
   }

   /**
    * Passes the caller's modifier, the theme's medium shape, a color obtained through
    * ColorScheme.a and a lambda rendering DialogBody to SurfaceKt.c.
    */
   private static final Unit DialogSurface(Modifier modifier, String title, String subTitle, Function0 onCancel, Function0 onAccept, MutableState shown$delegate, String cancelText, long cancelTextColor, String acceptText, long acceptTextColor, Composer $composer, int $changed) {
      // The body is skipped only when the low two bits equal 2, meaning the parent reports no
      // change and bit 0 (forced run) is clear.
      if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(408508105, $changed, -1, "com.belsanex.ui.composables.dialogs.DialogWithTextCO.<anonymous> (ConfirmDialog.kt:67)");
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeFlags = MaterialTheme.$stable;
         SurfaceKt.c(modifier, theme.getShapes($composer, themeFlags).getMedium(), shrunk.androidx.compose.material3.ColorScheme.a(theme.getColorScheme($composer, themeFlags)), 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(1856046500, true, (Function2)(composer, changed) -> DialogBody(title, subTitle, onCancel, onAccept, shown$delegate, cancelText, cancelTextColor, acceptText, acceptTextColor, (Composer)composer, (Integer)changed), $composer, 54), $composer, 12582912, 120);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit DialogBody(String title, String subTitle, Function0 onCancel, Function0 onAccept, MutableState shown$delegate, String cancelText, long cancelTextColor, String acceptText, long acceptTextColor, Composer $composer, int $changed) {
      if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1856046500, $changed, -1, "com.belsanex.ui.composables.dialogs.DialogWithTextCO.<anonymous>.<anonymous> (ConfirmDialog.kt:72)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // The column's modifier is built from the dialog's horizontal and vertical dimensions.
         // Its children are arranged from the top and aligned to the start.
         Modifier columnModifier = PaddingKt.o(companion, DimensionsKt.getDialogHorizontalPadding(), DimensionsKt.getDialogVerticalPadding());
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
         // The column node receives the current composite key hash, the composition locals and the
         // materialized modifier, all read before the node is started.
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         // invalidApplier is called when the composer has no applier, before any node is started.
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Column layout node
         $composer.startReusableNode();
         // On first composition the node is built from the ComposeUiNode constructor. On later
         // compositions the existing node is reused.
         if($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         // The measure policy, composition locals, key hash and materialized modifier are each
         // handed to the Updater together with their ComposeUiNode setter, before any child is
         // emitted.
         Composer columnUpdater = Updater.c($composer);
         Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
         Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // An empty title emits no text and only an empty group. A non-empty title uses the
         // getTitleMedium style and a color taken through ColorScheme.x.
         if(title.length() > 0) {
            $composer.startReplaceGroup(-363945405);
            TextStyle titleStyle = TypographyKt.getTitleMedium($composer, 0);
            long titleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            TextKt.j(title, PaddingKt.p(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getDialogHorizontalPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getTitleVerticalPadding(), 1, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 131064);
         } else {
            $composer.startReplaceGroup(-366666988);
         }

         // This closes whichever group the title branch opened. The subtitle branch instead closes
         // its group inside each branch, with the same effect.
         $composer.endReplaceGroup();
         // An empty subtitle likewise emits nothing. A non-empty one uses getBodyLarge and the
         // same ColorScheme.x color as the title.
         if(subTitle.length() > 0) {
            $composer.startReplaceGroup(-363403742);
            TextStyle subTitleStyle = TypographyKt.getBodyLarge($composer, 0);
            long subTitleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            TextKt.j(subTitle, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getDialogHorizontalPadding(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getDialogVerticalPadding(), 7, null), subTitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, $composer, 48, 0, 131064);
            $composer.endReplaceGroup();
         } else {
            // This is the same key as the empty-title branch, but it opens a separate group of its
            // own.
            $composer.startReplaceGroup(-366666988);
            $composer.endReplaceGroup();
         }

         // The button row uses start arrangement and centers its children vertically.
         Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         Function0 rowFactory = node.getConstructor();
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Row layout node holding the two buttons
         $composer.startReusableNode();
         if($composer.getInserting()) {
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
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // DialogBody gets no per-parameter flags for onCancel, so it asks the composer directly
         // whether it changed before reusing the remembered click lambda.
         boolean onCancelChanged = $composer.changed(onCancel);
         Object cancelClick = $composer.rememberedValue();
         if(onCancelChanged || cancelClick == Composer.Companion.getEmpty()) {
            cancelClick = (Function0)() -> onCancelClick(onCancel, shown$delegate);
            $composer.updateRememberedValue(cancelClick);
         }

         // The cancel button comes first, then a spacer sized by getButtonSpacing, then the accept
         // button. Both buttons get identical RowScope.c arguments (1.0F).
         shrunk.androidx.compose.material3.ButtonKt.TextButton((Function0)cancelClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, companion, 1.0F, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1343040659, true, (Function3)(scope, composer, changed) -> CancelButtonText(cancelText, cancelTextColor, (RowScope)scope, (Composer)composer, (Integer)changed), $composer, 54), $composer, 805306368, 508);
         SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getButtonSpacing()), $composer, 6);
         boolean onAcceptChanged = $composer.changed(onAccept);
         Object acceptClick = $composer.rememberedValue();
         if(onAcceptChanged || acceptClick == Composer.Companion.getEmpty()) {
            acceptClick = (Function0)() -> onAcceptClick(onAccept, shown$delegate);
            $composer.updateRememberedValue(acceptClick);
         }

         shrunk.androidx.compose.material3.ButtonKt.TextButton((Function0)acceptClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, companion, 1.0F, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1489538262, true, (Function3)(scope, composer, changed) -> AcceptButtonText(acceptText, acceptTextColor, (RowScope)scope, (Composer)composer, (Integer)changed), $composer, 54), $composer, 805306368, 508);
         // The first endNode closes the button row and the second closes the column. Dropping
         // either one leaves the node tree unbalanced.
         $composer.endNode();
         $composer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike the cancel label, the accept label sits in its own row arranged to the end and uses
    * TextAlign.Companion.b() instead of a().
    */
   private static final Unit AcceptButtonText(String acceptText, long acceptTextColor, RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // The body is skipped only when the masked flags equal 16, which requires bit 0 (forced run)
      // to be clear.
      if($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1489538262, $changed, -1, "com.belsanex.ui.composables.dialogs.DialogWithTextCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:130)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), $composer, 6);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         if($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if($composer.getInserting()) {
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
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         TextStyle style = TypographyKt.getBodyLargeBold($composer, 0);
         int textAlign = TextAlign.Companion.b();
         TextKt.j(acceptText, SizeKt.h(companion, 0.0F, 1, null), acceptTextColor, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, style, $composer, 48, 0, 130040);
         // Closes the row opened in this lambda. The Text inside it is its only child.
         $composer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Hides the dialog first and then calls onCancel. onDismiss runs the same two steps in the
    * opposite order.
    */
   private static final Unit onCancelClick(Function0 onCancel, MutableState $shown$delegate) {
      setShown($shown$delegate, false);
      onCancel.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit CancelButtonText(String cancelText, long cancelTextColor, RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      if($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1343040659, $changed, -1, "com.belsanex.ui.composables.dialogs.DialogWithTextCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:112)");
         }

         TextStyle style = TypographyKt.getBodyLargeBold($composer, 0);
         TextKt.j(cancelText, null, cancelTextColor, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 130042);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Hides the dialog and then calls onAccept. This is the only path in this class that calls
    * onAccept.
    */
   private static final Unit onAcceptClick(Function0 onAccept, MutableState $shown$delegate) {
      setShown($shown$delegate, false);
      onAccept.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit restartDialog(String title, String subTitle, String acceptText, long acceptTextColor, String cancelText, long cancelTextColor, Function0 onAccept, Function0 onCancel, Modifier modifier, int $changed, int $default, Composer $composer, int changedFlags) {
      // Setting bit 0 forces the re-run to execute rather than skip. The flags pass through
      // updateChangedFlags before being handed back in.
      DialogWithTextCO(title, subTitle, acceptText, acceptTextColor, cancelText, cancelTextColor, onAccept, onCancel, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Writing the flag invalidates DialogWithTextCO, which reads it through isShown, so the dialog
    * is dropped on the next recomposition.
    */
   private static final void setShown(MutableState $shown$delegate, boolean value) {
      $shown$delegate.setValue(value);
   }

   /**
    * Runs on a dismiss request. It calls onCancel before hiding the dialog.
    */
   private static final Unit onDismiss(Function0 onCancel, MutableState $shown$delegate) {
      onCancel.invoke();
      setShown($shown$delegate, false);
      return Unit.INSTANCE;
   }
}
