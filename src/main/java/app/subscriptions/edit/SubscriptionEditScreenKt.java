package app.subscriptions.edit;

import android.app.Activity;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditIntent;
import com.belsanex.tmbmobile.ui.subscriptions.SubscriptionEditState;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;

import e1.TextKt;
import e1.cc_2;
import e1.w6_2;

import e2.r1_2;

import g3.TextStyle;

import h1.ComposerKt;
import h1.SnapshotStateKt;
import h1.MutableState;
import h1.ScopeUpdateScope;
import h1.CompositionLocalMap;
import h1.o3_2;
import h1.Composer;
import h1.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ConfirmDialogKt;
import dialogs.ErrorDialogKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import ui.state.ScreenState;

import p1.ComposableLambdaKt;

import subscriptions.SubscriptionEditViewModel;

import s10.Function0;
import s10.Function1;
import s10.Function3;

import t10.Intrinsics;

import t3.i_2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import app.base.BaseScreenKt;
import app.ui.screens.SimpleScreenWithButtonKt;
import app.resources.ResourceIds2;

import y.BackgroundKt;

public abstract class SubscriptionEditScreenKt {
   /**
    * Edit screen for one subscription. It keeps the edited description locally, shows the exit and
    * error dialogs in response to view-model effects, and saves through viewModel.onIntent.
    */
   public static final void SubscriptionEditScreenCO(SubscriptionEditViewModel viewModel, IJotmbeSubscriptionBO subscriptionForEdit, Composer composer, int changed) {
      Intrinsics.j(viewModel, "viewModel");
      Intrinsics.j(subscriptionForEdit, "subscriptionForEdit");
      Composer screenComposer = composer.j(368984483);
      int dirty = changed;
      // When bits 6 of changed are clear, 4 or 2 is added according to E(viewModel). Bits 48 below
      // do the same for subscriptionForEdit with 32 or 16.
      if ((changed & 6) == 0) {
         dirty = changed | (screenComposer.E(viewModel) ? 4 : 2);
      }

      int dirtyFlags = dirty;
      if ((changed & 48) == 0) {
         dirtyFlags = dirty | (screenComposer.E(subscriptionForEdit) ? 32 : 16);
      }

      // Mask 19 keeps bits 1, 2 and 16. The body is skipped only when those bits equal 18, for
      // example dirtyFlags = 18, and then N() runs.
      if (screenComposer.q((dirtyFlags & 19) != 18, dirtyFlags & 1)) {
         if (ComposerKt.j()) {
            ComposerKt.n(368984483, dirtyFlags, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO (SubscriptionEditScreen.kt:42)");
         }

         Object context = screenComposer.o(AndroidCompositionLocals_androidKt.d());
         // Stays null when the local context is not an Activity. confirmExit then only hides the
         // dialog.
         Activity activity = context instanceof Activity ? (Activity)context : null;
         JotmbeSubscriptionBO jotmbeSubscription = subscriptionForEdit.getJotmbeSubscription();
         String currentDescription;
         if (jotmbeSubscription != null) {
            currentDescription = jotmbeSubscription.getDescription();
         } else {
            currentDescription = null;
         }

         // Recomputed on every pass from the current subscription. A null subscription or a null
         // description gives "".
         String originalDescription = currentDescription == null ? "" : currentDescription;
         Object rememberedDescription = screenComposer.C();
         Composer.Companion companion = Composer.a;
         // The editable text is seeded only while the stored value is still companion.a(). Later
         // passes keep the user's edits even if subscriptionForEdit now reports a different
         // description.
         if (rememberedDescription == companion.a()) {
            JotmbeSubscriptionBO initialSubscription = subscriptionForEdit.getJotmbeSubscription();
            String initialDescription;
            if (initialSubscription != null) {
               initialDescription = initialSubscription.getDescription();
            } else {
               initialDescription = null;
            }

            rememberedDescription = SnapshotStateKt.j(initialDescription == null ? "" : initialDescription, null, 2, null);
            screenComposer.u(rememberedDescription);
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

         // The title joins description and element, for example "Home" and "A1" give "Home (A1)".
         // When both are null the title is " ()".
         String screenTitle = titleDescription + " (" + (element != null ? element : "") + ")";
         Object rememberedExitDialog = screenComposer.C();
         if (rememberedExitDialog == companion.a()) {
            rememberedExitDialog = SnapshotStateKt.j(false, null, 2, null);
            screenComposer.u(rememberedExitDialog);
         }

         MutableState exitDialogState = (MutableState)rememberedExitDialog;
         // Each X call in this if/else is closed by the single Q() that follows it. Both hidden
         // branches here and below use key 1593515967.
         if (isExitDialogVisible(exitDialogState)) {
            screenComposer.X(1596155772);
            String titleText = StringResources_androidKt.b(ResourceIds2.exitDialogTitle, screenComposer, 0);
            String contentText = StringResources_androidKt.b(ResourceIds2.exitDialogMessage, screenComposer, 0);
            // The confirm callback captures activity, so it is rebuilt when the activity check is
            // true. The cancel callback captures only the flag and is built once.
            boolean invalid = screenComposer.E(activity);
            Object rememberedConfirm = screenComposer.C();
            if (invalid || rememberedConfirm == companion.a()) {
               rememberedConfirm = (Function0) () -> confirmExit(activity, exitDialogState);
               screenComposer.u(rememberedConfirm);
            }

            Function0 onExitConfirm = (Function0)rememberedConfirm;
            Object rememberedCancel = screenComposer.C();
            if (rememberedCancel == companion.a()) {
               rememberedCancel = (Function0) () -> dismissExitDialog(exitDialogState);
               screenComposer.u(rememberedCancel);
            }

            Function0 onExitCancel = (Function0)rememberedCancel;
            ConfirmDialogKt.ConfirmTextDialog(
               titleText, "", contentText, "", onExitConfirm, onExitCancel, null, screenComposer, 199728, 64
            );
         } else {
            screenComposer.X(1593515967);
         }

         screenComposer.Q();
         Object rememberedConfirmDialog = screenComposer.C();
         if (rememberedConfirmDialog == companion.a()) {
            rememberedConfirmDialog = SnapshotStateKt.j(false, null, 2, null);
            screenComposer.u(rememberedConfirmDialog);
         }

         MutableState confirmDialogState = (MutableState)rememberedConfirmDialog;
         // This flag opens an error dialog, not a confirmation. Dismissing it only clears the
         // flag.
         if (isConfirmDialogVisible(confirmDialogState)) {
            screenComposer.X(1596744989);
            Object rememberedDismiss = screenComposer.C();
            if (rememberedDismiss == companion.a()) {
               rememberedDismiss = (Function0) () -> dismissConfirmDialog(confirmDialogState);
               screenComposer.u(rememberedDismiss);
            }

            ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0)rememberedDismiss, screenComposer, 48, 1);
         } else {
            screenComposer.X(1593515967);
         }

         screenComposer.Q();
         // Built once. It closes over both dialog flags, which are themselves created once, so the
         // stored handler keeps pointing at the live flags.
         Object rememberedEffectHandler = screenComposer.C();
         if (rememberedEffectHandler == companion.a()) {
            rememberedEffectHandler = (Function1) effect -> handleEffect(exitDialogState, confirmDialogState, (ScreenState)effect);
            screenComposer.u(rememberedEffectHandler);
         }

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
            ComposableLambdaKt.e(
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
         if (ComposerKt.j()) {
            ComposerKt.m();
         }
      } else {
         screenComposer.N();
      }

      // When updateScope is non-null it gets a lambda that reruns this function with the original
      // arguments and changed value.
      ScopeUpdateScope updateScope = screenComposer.m();
      if (updateScope != null) {
         updateScope.a((recomposeComposer, ignored) -> recompose(viewModel, subscriptionForEdit, changed, (Composer)recomposeComposer, (Integer)ignored));
      }
   }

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
    * Maps view-model effects to dialogs: Secondary opens the exit dialog and Primary opens the
    * error dialog. Any other ScreenState throws NoWhenBranchMatchedException, so a new state needs
    * its own branch here.
    */
   private static final Unit handleEffect(MutableState exitDialogState, MutableState confirmDialogState, ScreenState effect) {
      Intrinsics.j(effect, "effect");
      if (Intrinsics.e(effect, ScreenState.Secondary.INSTANCE)) {
         setExitDialogVisible(exitDialogState, true);
      } else {
         if (!Intrinsics.e(effect, ScreenState.Primary.INSTANCE)) {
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
    * Body passed to BaseScreen with the current SubscriptionEditState. It fills the screen,
    * reflects the loading flag, and wires the button to saveDescription.
    */
   private static final Unit screenContent(String originalDescription, IJotmbeSubscriptionBO subscriptionForEdit, String screenTitle, SubscriptionEditViewModel viewModel, MutableState descriptionState, SubscriptionEditState state, Composer composer, int changed) {
      Intrinsics.j(state, "state");
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.W(state) ? 4 : 2);
      }

      if (composer.q((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.j()) {
            ComposerKt.n(1288055726, dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO.<anonymous> (SubscriptionEditScreen.kt:98)");
         }

         Modifier modifier = SizeKt.f(Modifier.a_5, 0.0F, 1, null);
         int textId = ResourceIds2.editScreenTitle;
         boolean isLoading = state.isLoading();
         // Enabled only for a non-blank description that differs from the original one
         boolean buttonEnabled = !c20.o_2.g0(getEditedDescription(descriptionState)) && !Intrinsics.e(originalDescription, getEditedDescription(descriptionState));
         int secondaryTextId = ResourceIds2.editButtonText;
         // The save callback captures both objects, so it is rebuilt when either check is true and
         // refers to the current subscription and view model.
         boolean invalid = composer.E(subscriptionForEdit) | composer.E(viewModel);
         Object rememberedSave = composer.C();
         if (invalid || rememberedSave == Composer.a.a()) {
            rememberedSave = (Function0) () -> saveDescription(subscriptionForEdit, viewModel, descriptionState);
            composer.u(rememberedSave);
         }

         SimpleScreenWithButtonKt.SimpleScreenWithButtonCO(
            modifier,
            0L,
            textId,
            isLoading,
            buttonEnabled,
            secondaryTextId,
            (Function0)rememberedSave,
            ComposableLambdaKt.e(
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
         if (ComposerKt.j()) {
            ComposerKt.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   /**
    * Writes the edited text into the subscription object itself before sending EditSubscription,
    * so the intent carries the new description. When getJotmbeSubscription() returns null, the
    * intent is still sent with nothing changed.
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
    * Field area: a header line, then a full-width column with bottom padding Spacing16. The column
    * holds the title, a divider and the description field.
    */
   private static final Unit editContent(String screenTitle, MutableState descriptionState, ColumnScope scope, Composer composer, int changed) {
      Intrinsics.j(scope, "$this$SimpleScreenWithButtonCO");
      if (composer.q((changed & 17) != 16, changed & 1)) {
         if (ComposerKt.j()) {
            ComposerKt.n(1521078056, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.SubscriptionEditScreenCO.<anonymous>.<anonymous> (SubscriptionEditScreen.kt:111)");
         }

         String titleText = StringResources_androidKt.b(ResourceIds2.editDescriptionHeader, composer, 0);
         Modifier.Companion modifierCompanion = Modifier.a_5;
         Modifier titleModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing20(), i_2.h(24));
         TextKt.j(titleText, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
         Modifier cardModifier = PaddingKt.r(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), r1_2.b.i(), null, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
         // Column layout written out node by node
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), composer, 0);
         int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
         CompositionLocalMap localMap = composer.s();
         Modifier materializedModifier = ComposedModifierKt.f(composer, cardModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
         Function0 nodeFactory = nodeCompanion.b();
         if (composer.l() == null) {
            h1.m_2.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(nodeFactory);
         } else {
            composer.t();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, nodeCompanion.f());
         Updater.i(updater, localMap, nodeCompanion.h());
         Updater.d(updater, compositeKeyHash, nodeCompanion.c());
         Updater.g(updater, nodeCompanion.a());
         Updater.i(updater, materializedModifier, nodeCompanion.g());
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         Modifier headerModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20(), 0.0F, 8, null);
         TextStyle headerStyle = TypographyKt.getBodyLarge(composer, 0);
         TextKt.j(screenTitle, headerModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131064);
         Modifier dividerModifier = PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
         long dividerColor = ColorsKt.getCardBackground();
         w6_2.e(dividerModifier, i_2.h(1), dividerColor, composer, 48, 0);
         String editedDescription = getEditedDescription(descriptionState);
         Modifier descriptionModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null);
         TextStyle textStyle = TextStyle.c(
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
         // Built once. It only writes to descriptionState, which is itself created once.
         Object rememberedOnChange = composer.C();
         if (rememberedOnChange == Composer.a.a()) {
            rememberedOnChange = (Function1) value -> onDescriptionChange(descriptionState, (String)value);
            composer.u(rememberedOnChange);
         }

         Function1 onValueChange = (Function1)rememberedOnChange;
         SubscriptionEditScreenComposables composables = SubscriptionEditScreenComposables.INSTANCE;
         // The field shows the edited text and uses the shared label lambda. Each change goes
         // through onDescriptionChange into descriptionState, which also drives buttonEnabled.
         cc_2.f(editedDescription, onValueChange, descriptionModifier, false, false, textStyle, composables.getEditScreenLambda(), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257432);
         composer.w();
         if (ComposerKt.j()) {
            ComposerKt.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   /**
    * Replaces the whole description with the field's new value. No trimming or length limit is
    * applied here.
    */
   private static final Unit onDescriptionChange(MutableState descriptionState, String it) {
      Intrinsics.j(it, "it");
      setDescription(descriptionState, it);
      return Unit.INSTANCE;
   }

   /**
    * Reruns the screen with the same arguments, passing changed | 1 through o3_2.a.
    */
   private static final Unit recompose(SubscriptionEditViewModel viewModel, IJotmbeSubscriptionBO subscriptionForEdit, int changed, Composer composer, int it) {
      SubscriptionEditScreenCO(viewModel, subscriptionForEdit, composer, o3_2.a(changed | 1));
      return Unit.INSTANCE;
   }

   private static final boolean isExitDialogVisible(MutableState exitDialogState) {
      return ((Boolean)exitDialogState.getValue()).booleanValue();
   }

   private static final void setExitDialogVisible(MutableState exitDialogState, boolean value) {
      exitDialogState.setValue(value);
   }

   /**
    * Hides the dialog first. When an Activity is present it sets result -1 (Activity.RESULT_OK)
    * and then finishes, because a result set after finish() would not reach the caller.
    */
   private static final Unit confirmExit(Activity activity, MutableState exitDialogState) {
      setExitDialogVisible(exitDialogState, false);
      if (activity != null) {
         activity.setResult(-1);
      }

      if (activity != null) {
         activity.finish();
      }

      return Unit.INSTANCE;
   }

   /**
    * Leaves the screen open and only clears the flag.
    */
   private static final Unit dismissExitDialog(MutableState exitDialogState) {
      setExitDialogVisible(exitDialogState, false);
      return Unit.INSTANCE;
   }
}
