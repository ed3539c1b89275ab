/*
 * Builds the Compose screen for editing a subscription's description. SubscriptionEditScreenCO
 * remembers three states: the edited text, the exit-dialog flag and the error-dialog flag. It maps
 * view-model effects onto the two flags through handleEffect and hands screenContent to BaseScreen
 * as its body. screenContent places SimpleScreenWithButton. The button is enabled by comparing the
 * edited text with the original, and a click runs saveDescription, which writes the text into the
 * subscription and sends an EditSubscription intent. editContent lays out the header, a divider
 * and a text field whose onDescriptionChange writes each keystroke back into the shared
 * description state, so the button state and the field recompose together.
 */
package app.subscriptions.edit;

import android.app.Activity;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditIntent;
import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditState;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ConfirmDialogKt;
import dialogs.ErrorDialogKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import ui.state.ScreenState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import subscriptions.SubscriptionEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.base.BaseScreenKt;
import app.ui.screens.SimpleScreenWithButtonKt;
import app.resources.ResourceIds2;

import shrunk.androidx.compose.foundation.BackgroundKt;

/**
 * Holds only static members; all per-screen state lives in the composer's remembered slots rather
 * than in fields.
 */
public abstract class SubscriptionEditScreenKt {
   /**
    * Both arguments must be non-null. The remember calls below run in the same order on every
    * execution because the composer matches remembered values by position. Adding, removing or
    * reordering one would hand an existing slot to the wrong state.
    */
   public static final void SubscriptionEditScreenCO(SubscriptionEditViewModel viewModel, IJotmbeSubscriptionBO subscriptionForEdit, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(subscriptionForEdit, "subscriptionForEdit");
      Composer screenComposer = composer.startRestartGroup(368984483);
      int dirty = changed;
      // Bits under mask 6 describe viewModel: 4 when its instance changed, 2 when it is the same.
      // They are filled in only when the caller left them unknown.
      if ((changed & 6) == 0) {
         dirty = changed | (screenComposer.changedInstance(viewModel) ? 4 : 2);
      }

      int dirtyFlags = dirty;
      // The same rule applies to subscriptionForEdit under mask 48, using 32 for changed and 16
      // for same.
      if ((changed & 48) == 0) {
         dirtyFlags = dirty | (screenComposer.changedInstance(subscriptionForEdit) ? 32 : 16);
      }

      // Mask 19 keeps both "same" bits plus bit 0. With both arguments unchanged, flags are 2|16 =
      // 18, the test is false and the composer may skip. If viewModel changed, flags are 4|16 =
      // 20, and 20 & 19 = 16, so the body runs.
      if (screenComposer.shouldExecute((dirtyFlags & 19) != 18, dirtyFlags & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(368984483, dirtyFlags, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO (SubscriptionEditScreen.kt:42)");
         }

         Object context = screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // This is null when the context is not an Activity; confirmExit then only hides the
         // dialog.
         Activity activity = context instanceof Activity ? (Activity)context : null;
         JotmbeSubscriptionBO jotmbeSubscription = subscriptionForEdit.getJotmbeSubscription();
         String currentDescription;
         if (jotmbeSubscription != null) {
            currentDescription = jotmbeSubscription.getDescription();
         } else {
            currentDescription = null;
         }

         // Recomputed from the current subscription on every execution. It becomes an empty string
         // when the inner subscription or its description is null, which keeps the button
         // comparison free of nulls.
         String originalDescription = currentDescription == null ? "" : currentDescription;
         Object rememberedDescription = screenComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // Seeded only while the slot is empty, so later executions keep the user's edits even if
         // subscriptionForEdit now carries a different description.
         if (rememberedDescription == companion.getEmpty()) {
            JotmbeSubscriptionBO initialSubscription = subscriptionForEdit.getJotmbeSubscription();
            String initialDescription;
            if (initialSubscription != null) {
               initialDescription = initialSubscription.getDescription();
            } else {
               initialDescription = null;
            }

            rememberedDescription = SnapshotStateKt.j(initialDescription == null ? "" : initialDescription, null, 2, null);
            screenComposer.updateRememberedValue(rememberedDescription);
         }

         MutableState descriptionState = (MutableState)rememberedDescription;
         JotmbeSubscriptionBO titleSubscription = subscriptionForEdit.getJotmbeSubscription();
         String titleDescription;
         if (titleSubscription != null) {
            titleDescription = titleSubscription.getDescription();
         } else {
            titleDescription = null;
         }

         if (titleDescription == null) {
            titleDescription = "";
         }

         JotmbeSubscriptionBO elementSubscription = subscriptionForEdit.getJotmbeSubscription();
         String element;
         if (elementSubscription != null) {
            element = elementSubscription.getElement();
         } else {
            element = null;
         }

         // For description "Gym" and element "A1" the title is "Gym (A1)". A null element gives
         // "Gym ()".
         String screenTitle = titleDescription + " (" + (element != null ? element : "") + ")";
         Object rememberedExitDialog = screenComposer.rememberedValue();
         // Starts false; only a Secondary effect in handleEffect sets it true.
         if (rememberedExitDialog == companion.getEmpty()) {
            rememberedExitDialog = SnapshotStateKt.j(false, null, 2, null);
            screenComposer.updateRememberedValue(rememberedExitDialog);
         }

         MutableState exitDialogState = (MutableState)rememberedExitDialog;
         // Both branches open a replace group so that the single endReplaceGroup below stays
         // balanced. The empty branch reuses one key for both dialog sites.
         if (isExitDialogVisible(exitDialogState)) {
            screenComposer.startReplaceGroup(1596155772);
            String titleText = StringResources_androidKt.stringResource(ResourceIds2.exitDialogTitle, screenComposer, 0);
            String contentText = StringResources_androidKt.stringResource(ResourceIds2.exitDialogMessage, screenComposer, 0);
            // The confirm callback is rebuilt when the Activity instance changes, so it never
            // keeps an earlier Activity alive or finishes it.
            boolean invalid = screenComposer.changedInstance(activity);
            Object rememberedConfirm = screenComposer.rememberedValue();
            if (invalid || rememberedConfirm == companion.getEmpty()) {
               rememberedConfirm = (Function0) () -> confirmExit(activity, exitDialogState);
               screenComposer.updateRememberedValue(rememberedConfirm);
            }

            Function0 onExitConfirm = (Function0)rememberedConfirm;
            Object rememberedCancel = screenComposer.rememberedValue();
            // Captures only remembered state, so it is built once and kept.
            if (rememberedCancel == companion.getEmpty()) {
               rememberedCancel = (Function0) () -> dismissExitDialog(exitDialogState);
               screenComposer.updateRememberedValue(rememberedCancel);
            }

            Function0 onExitCancel = (Function0)rememberedCancel;
            ConfirmDialogKt.ConfirmTextDialog(
               titleText, "", contentText, "", onExitConfirm, onExitCancel, null, screenComposer, 199728, 64
            );
         } else {
            screenComposer.startReplaceGroup(1593515967);
         }

         screenComposer.endReplaceGroup();
         Object rememberedConfirmDialog = screenComposer.rememberedValue();
         // Starts false. A Primary effect sets it true, which shows the error dialog below until
         // its dismiss callback clears it.
         if (rememberedConfirmDialog == companion.getEmpty()) {
            rememberedConfirmDialog = SnapshotStateKt.j(false, null, 2, null);
            screenComposer.updateRememberedValue(rememberedConfirmDialog);
         }

         MutableState confirmDialogState = (MutableState)rememberedConfirmDialog;
         if (isConfirmDialogVisible(confirmDialogState)) {
            screenComposer.startReplaceGroup(1596744989);
            Object rememberedDismiss = screenComposer.rememberedValue();
            if (rememberedDismiss == companion.getEmpty()) {
               rememberedDismiss = (Function0) () -> dismissConfirmDialog(confirmDialogState);
               screenComposer.updateRememberedValue(rememberedDismiss);
            }

            ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0)rememberedDismiss, screenComposer, 48, 1);
         } else {
            screenComposer.startReplaceGroup(1593515967);
         }

         screenComposer.endReplaceGroup();
         Object rememberedEffectHandler = screenComposer.rememberedValue();
         // Built once, because both captured states are themselves remembered and keep the same
         // identity across executions.
         if (rememberedEffectHandler == companion.getEmpty()) {
            rememberedEffectHandler = (Function1) effect -> handleEffect(exitDialogState, confirmDialogState, (ScreenState)effect);
            screenComposer.updateRememberedValue(rememberedEffectHandler);
         }

         // BaseScreen gets the view model, the effect handler and a content lambda that is called
         // with each SubscriptionEditState. dirtyFlags & 14 forwards only viewModel's change bits
         // from this call.
         BaseScreenKt.BaseScreen(
            viewModel,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            (Function1)rememberedEffectHandler,
            (Function3) ComposableLambdaKt.rememberComposableLambda(
               1288055726,
               true,
               (Function3) (editState, contentComposer, contentChanged) -> screenContent(originalDescription, subscriptionForEdit, screenTitle, viewModel, descriptionState, (SubscriptionEditState)editState, (Composer)contentComposer, (Integer)contentChanged),
               screenComposer,
               54
            ),
            screenComposer,
            dirtyFlags & 14 | 905969664,
            254
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         screenComposer.skipToGroupEnd();
      }

      // A null scope means nothing read state here; otherwise recompose is registered so the
      // screen can rerun on its own.
      ScopeUpdateScope updateScope = screenComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope((recomposeComposer, ignored) -> recompose(viewModel, subscriptionForEdit, changed, (Composer)recomposeComposer, (Integer)ignored));
      }
   }

   /**
    * Reading the value during composition subscribes the calling scope, so every edit recomposes
    * the readers in screenContent and editContent.
    */
   private static final String getEditedDescription(MutableState descriptionState) {
      return (String)descriptionState.getValue();
   }

   private static final boolean isConfirmDialogVisible(MutableState confirmDialogState) {
      return ((Boolean)confirmDialogState.getValue()).booleanValue();
   }

   private static final void setConfirmDialogVisible(MutableState confirmDialogState, boolean value) {
      confirmDialogState.setValue(value);
   }

   private static final Unit dismissConfirmDialog(MutableState confirmDialogState) {
      setConfirmDialogVisible(confirmDialogState, false);
      return Unit.INSTANCE;
   }

   /**
    * Secondary opens the exit dialog and Primary opens the error dialog. Any other ScreenState
    * throws NoWhenBranchMatchedException, so a new effect type needs its own branch here.
    */
   private static final Unit handleEffect(MutableState exitDialogState, MutableState confirmDialogState, ScreenState effect) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      if (Intrinsics.areEqual(effect, ScreenState.Secondary.INSTANCE)) {
         setExitDialogVisible(exitDialogState, true);
      } else {
         if (!Intrinsics.areEqual(effect, ScreenState.Primary.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         setConfirmDialogVisible(confirmDialogState, true);
      }

      return Unit.INSTANCE;
   }

   private static final void setDescription(MutableState descriptionState, String value) {
      descriptionState.setValue(value);
   }

   /**
    * Receives the current SubscriptionEditState from BaseScreen. Besides the captured values, only
    * state changes are compared before deciding whether to skip.
    */
   private static final Unit screenContent(String originalDescription, IJotmbeSubscriptionBO subscriptionForEdit, String screenTitle, SubscriptionEditViewModel viewModel, MutableState descriptionState, SubscriptionEditState state, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(state, "state");
      int dirty = changed;
      // Uses equality (changed) rather than identity, so an equal but new state object still
      // allows skipping.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(state) ? 4 : 2);
      }

      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1288055726, dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO.<anonymous> (SubscriptionEditScreen.kt:98)");
         }

         Modifier modifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
         int textId = ResourceIds2.editScreenTitle;
         boolean isLoading = state.isLoading();
         // Enabled only for a non-blank description that differs from the original one
         boolean buttonEnabled = !kotlin.text.StringsKt.isBlank(getEditedDescription(descriptionState)) && !Intrinsics.areEqual(originalDescription, getEditedDescription(descriptionState));
         int secondaryTextId = ResourceIds2.editButtonText;
         // Non-short-circuit | makes both changedInstance calls run every time, which keeps the
         // composer's per-call bookkeeping in the same order. The save callback is rebuilt when
         // either instance differs.
         boolean invalid = composer.changedInstance(subscriptionForEdit) | composer.changedInstance(viewModel);
         Object rememberedSave = composer.rememberedValue();
         if (invalid || rememberedSave == Composer.Companion.getEmpty()) {
            rememberedSave = (Function0) () -> saveDescription(subscriptionForEdit, viewModel, descriptionState);
            composer.updateRememberedValue(rememberedSave);
         }

         SimpleScreenWithButtonKt.SimpleScreenWithButton(
            modifier,
            0L,
            textId,
            isLoading,
            buttonEnabled,
            secondaryTextId,
            (Function0)rememberedSave,
            ComposableLambdaKt.rememberComposableLambda(
               1521078056,
               true,
               (Function3) (scope, contentComposer, contentChanged) -> editContent(screenTitle, descriptionState, (ColumnScope)scope, (Composer)contentComposer, (Integer)contentChanged),
               composer,
               54
            ),
            composer,
            12582918,
            2
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * If the inner subscription is null, no description is written but the intent is still sent
    * with the unchanged wrapper. The intent carries the whole subscriptionForEdit object, not the
    * edited text alone.
    */
   private static final Unit saveDescription(IJotmbeSubscriptionBO subscriptionForEdit, SubscriptionEditViewModel viewModel, MutableState descriptionState) {
      JotmbeSubscriptionBO jotmbeSubscription = subscriptionForEdit.getJotmbeSubscription();
      if (jotmbeSubscription != null) {
         jotmbeSubscription.setDescription(getEditedDescription(descriptionState));
      }

      viewModel.onIntent(new SubscriptionEditIntent.EditSubscription(subscriptionForEdit));
      return Unit.INSTANCE;
   }

   /**
    * Runs inside SimpleScreenWithButton's column scope, and the scope receiver must be non-null.
    * The header text sits outside the card column that holds the title, divider and text field.
    */
   private static final Unit editContent(String screenTitle, MutableState descriptionState, ColumnScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$SimpleScreenWithButtonCO");
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1521078056, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO.<anonymous>.<anonymous> (SubscriptionEditScreen.kt:111)");
         }

         String titleText = StringResources_androidKt.stringResource(ResourceIds2.editDescriptionHeader, composer, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier titleModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing20(), Dp.h(24));
         TextKt.j(titleText, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
         Modifier cardModifier = PaddingKt.r(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), Color.Companion.i(), null, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
         // Column layout written out node by node
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // Folds the 64-bit composite key into the int that the node stores.
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         // A missing applier means this code is running outside a UI composition, and
         // invalidApplier reports that before any node is touched.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a new layout node is created; on later ones the existing node at
         // this position is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Each updater call pairs a value with the matching ComposeUiNode setter: measure policy,
         // composition locals, key hash and modifier.
         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier headerModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20(), 0.0F, 8, null);
         TextStyle headerStyle = TypographyKt.getBodyLarge(composer, 0);
         // Shows the screenTitle computed in SubscriptionEditScreenCO, drawn in the theme's error
         // color with the body-large style.
         TextKt.j(screenTitle, headerModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131064);
         Modifier dividerModifier = PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
         long dividerColor = ColorsKt.getCardBackground();
         DividerKt.e(dividerModifier, Dp.h(1), dividerColor, composer, 48, 0);
         // Read fresh on each run so the field always shows the latest text in the shared state.
         String editedDescription = getEditedDescription(descriptionState);
         Modifier descriptionModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null);
         TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(
            TypographyKt.getBodyLarge(composer, 0),
            ColorsKt.getError(),
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777214,
            null
         );
         Object rememberedOnChange = composer.rememberedValue();
         // Built once, because it captures only the remembered description state.
         if (rememberedOnChange == Composer.Companion.getEmpty()) {
            rememberedOnChange = (Function1) value -> onDescriptionChange(descriptionState, (String)value);
            composer.updateRememberedValue(rememberedOnChange);
         }

         Function1 onValueChange = (Function1)rememberedOnChange;
         SubscriptionEditScreenComposables composables = SubscriptionEditScreenComposables.INSTANCE;
         // Receives the edited text, the change callback and the shared lambda from
         // SubscriptionEditScreenComposables, which is the same object on every run.
         OutlinedTextFieldKt.OutlinedTextField(editedDescription, onValueChange, descriptionModifier, false, false, textStyle, composables.getEditScreenLambda(), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257432);
         // Closes the node opened by startReusableNode; skipping this call would leave the node
         // open and unbalance the composer's groups.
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
    * Replaces the whole text on every change. An empty string is accepted here and disables the
    * save button through the blank check.
    */
   private static final Unit onDescriptionChange(MutableState descriptionState, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setDescription(descriptionState, it);
      return Unit.INSTANCE;
   }

   /**
    * Reruns the screen with the same arguments, passing changed | 1 through updateChangedFlags.
    */
   private static final Unit recompose(SubscriptionEditViewModel viewModel, IJotmbeSubscriptionBO subscriptionForEdit, int changed, Composer composer, int it) {
      SubscriptionEditScreenCO(viewModel, subscriptionForEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Reading the flag in composition ties the dialog's presence to this state.
    */
   private static final boolean isExitDialogVisible(MutableState exitDialogState) {
      return ((Boolean)exitDialogState.getValue()).booleanValue();
   }

   private static final void setExitDialogVisible(MutableState exitDialogState, boolean value) {
      exitDialogState.setValue(value);
   }

   /**
    * Hides the dialog first. Then, when an Activity is available, it reports RESULT_OK to the
    * caller and finishes, so closing after the exit prompt counts as success.
    */
   private static final Unit confirmExit(Activity activity, MutableState exitDialogState) {
      setExitDialogVisible(exitDialogState, false);
      if (activity != null) {
         activity.setResult(Activity.RESULT_OK);
      }

      if (activity != null) {
         activity.finish();
      }

      return Unit.INSTANCE;
   }

   /**
    * Only hides the dialog; the screen and the edited text stay as they were.
    */
   private static final Unit dismissExitDialog(MutableState exitDialogState) {
      setExitDialogVisible(exitDialogState, false);
      return Unit.INSTANCE;
   }
}
