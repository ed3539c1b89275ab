/*
 * Draws a saved-cards screen for a user profile and runs card deletion through two dialogs.
 * CardsPaymentMethodScreen owns four pieces of UI state: delete-confirmation visible,
 * deleted-notice visible, selected card, and error dialog visible. It hands the view model, a
 * reload callback and an effect handler to BaseScreen, and receives a ProfilePaymentMethodState
 * back in screenContent, which lays out topBar and screenBody. A row's delete action stores its
 * card and opens the confirmation. Confirming sends a DeleteCard intent; a CardDeleted effect then
 * logs an analytics event and opens the notice, whose accept button sends LoadCards. Every group
 * or node opened here is closed by a matching end call on each path.
 */
package payments.cards;

import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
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
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.text.CardBrandMapper;

import com.belsanex.tmbmobile.ui.menu.profile.payments.ProfilePaymentMethodEffect;
import com.belsanex.tmbmobile.ui.menu.profile.payments.ProfilePaymentMethodIntent;
import com.belsanex.tmbmobile.ui.menu.profile.payments.ProfilePaymentMethodState;
import com.belsanex.tmbmobile.ui.menu.profile.payments.ProfilePaymentMethodViewModel;
import com.melnenex.domain.usecase.models.customer.CreditCardBO;
import com.melnenex.domain.usecase.models.customer.CreditCardKt;

import dialogs.DialogWithSeparatorKt;
import dialogs.ErrorDialogKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import shrunk.kotlin.text.StringsKt;

import ui.card.CardsKt;

/**
 * Abstract and holding only static members, so it is used without instances. The public
 * composables are CardsPaymentMethodScreen, EmptyPaymentMethodView and PaymentMethodCardItem; the
 * private helpers are the bodies of their lambdas and small state accessors.
 */
public abstract class CardsPaymentMethodScreenKt {
    /**
     * Entry composable. The int argument carries change bits per parameter: 4 or 2 for viewModel
     * (changed or unchanged), 32 or 16 for analyticsPresenter, bit 64 choosing changedInstance
     * over changed for the presenter, and bit 1 forcing a run. When the caller leaves a
     * parameter's bits at 0, this method asks the composer itself. For example, if both compare
     * unchanged, dirty holds 2 and 16, dirty & 19 is 18, and the body may be skipped; a changed
     * viewModel gives 4 | 16, masked to 16, so it runs.
     */
    public static final void CardsPaymentMethodScreen(ProfilePaymentMethodViewModel viewModel, AnalyticsTracker analyticsPresenter, Composer composer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        // The restart group opened here is closed by endRestartGroup at the end on both the run
        // and the skip path; skipToGroupEnd on the skip path moves past the children recorded on
        // the previous pass.
        Composer restartComposer = composer.startRestartGroup(-1048563472);
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(viewModel) ? 4 : 2) | i;
        }
        int dirty = (i & 48) == 0
                ? i2 | (((i & 64) == 0 ? restartComposer.changed(analyticsPresenter) : restartComposer.changedInstance(analyticsPresenter)) ? 32 : 16)
                : i2;
        // Never set to true, so it only supplies the false result of the presenter check further
        // down.
        boolean analyticsChanged = false;
        // shouldExecute gets false only when dirty & 19 equals 18, meaning both parameters
        // reported unchanged and the force bit 1 is clear. Only then may the composer reuse the
        // previous output.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1048563472, dirty, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.CardsPaymentMethodScreenCO (CardsPaymentMethodScreen.kt:69)");
            }
            // Read on each run and captured by screenContent; screenBody uses it for
            // context.getString on the dialog texts.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Composer.Companion composerCompanion = Composer.Companion;
            // Each initializer lambda is itself remembered, so rememberSaveable receives the same
            // Function0 on every pass. That lambda is only invoked when no saved value exists yet.
            Object confirmInit = restartComposer.rememberedValue();
            if (confirmInit == composerCompanion.getEmpty()) {
                confirmInit = (Function0<MutableState<Boolean>>) () -> rememberConfirmState();
                restartComposer.updateRememberedValue(confirmInit);
            }
            // rememberSaveable with an empty key array is never reset by changed inputs. The
            // confirmation flag, like the two states below, keeps its value across passes and is
            // restored through the saveable state when the screen is recreated.
            final MutableState<Boolean> confirmState = (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) confirmInit, restartComposer, 48);
            Object deletedDialogInit = restartComposer.rememberedValue();
            if (deletedDialogInit == composerCompanion.getEmpty()) {
                deletedDialogInit = (Function0<MutableState<Boolean>>) () -> rememberVisibilityState();
                restartComposer.updateRememberedValue(deletedDialogInit);
            }
            // Visibility of the notice shown after a card was deleted. handleEffect sets it true
            // on CardDeleted, and either button of that notice sets it false.
            final MutableState<Boolean> deletedDialogState = (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) deletedDialogInit, restartComposer, 48);
            Object selectedCardInit = restartComposer.rememberedValue();
            if (selectedCardInit == composerCompanion.getEmpty()) {
                selectedCardInit = (Function0<MutableState<CreditCardBO>>) () -> rememberSelectedCardState();
                restartComposer.updateRememberedValue(selectedCardInit);
            }
            // Card picked through a row's delete action; it starts as null. confirmDeleteCard
            // reads it, and nothing here clears it afterwards, so it holds the last picked card
            // until another row's action replaces it.
            final MutableState<CreditCardBO> selectedCardState = (MutableState<CreditCardBO>) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectedCardInit, restartComposer, 48);
            // The error dialog flag uses plain remember instead of rememberSaveable. Unlike the
            // three states above, it starts again at false whenever this composition is recreated.
            Object errorDialogValue = restartComposer.rememberedValue();
            if (errorDialogValue == composerCompanion.getEmpty()) {
                errorDialogValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(errorDialogValue);
            }
            final MutableState<Boolean> mutableState = (MutableState<Boolean>) errorDialogValue;
            // Each branch opens a replace group with its own key, and the single endReplaceGroup
            // below closes whichever one was opened. Without the empty else-group, that call would
            // have nothing to close.
            if (isDialogVisible(mutableState)) {
                restartComposer.startReplaceGroup(-456628744);
                String message = StringResources_androidKt.stringResource(StringIds.errorMessage, restartComposer, 0);
                // Remembered without a key because it only captures mutableState, which is itself
                // remembered for the life of this composition.
                Object onDismiss = restartComposer.rememberedValue();
                if (onDismiss == composerCompanion.getEmpty()) {
                    onDismiss = (Function0<Unit>) () -> hideDialog(mutableState);
                    restartComposer.updateRememberedValue(onDismiss);
                }
                // The dismiss callback is the only place in this code that writes false to the
                // error flag.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(message, (Function0) onDismiss, restartComposer, 48, 0);
            } else {
                restartComposer.startReplaceGroup(-460669966);
            }
            restartComposer.endReplaceGroup();
            // The reload lambda is rebuilt when the viewModel instance differs from the recorded
            // one, so it never sends LoadCards to a previous view model.
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object onReload = restartComposer.rememberedValue();
            if (viewModelChanged || onReload == composerCompanion.getEmpty()) {
                onReload = (Function0<Unit>) () -> reloadCards(viewModel);
                restartComposer.updateRememberedValue(onReload);
            }
            Function0 function0 = (Function0) onReload;
            // Reads the presenter bits prepared above. dirty & 112 equal to 32 means changed was
            // reported with bit 64 clear. With bit 64 set the masked value is never 32, so the
            // composer is asked again through changedInstance. For example, dirty & 112 of 16
            // gives false.
            boolean presenterChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(analyticsPresenter) ? true : analyticsChanged;
            // The bitwise | runs changed(deletedDialogState) even when presenterChanged is already
            // true, so the composer records the same comparisons in the same order on each pass.
            boolean effectChanged = restartComposer.changed(deletedDialogState) | presenterChanged;
            Object onEffect = restartComposer.rememberedValue();
            if (effectChanged || onEffect == composerCompanion.getEmpty()) {
                // The effect handler captures the presenter and both dialog flags, and is rebuilt
                // when the presenter or the notice state changes. The error flag is not compared
                // because it stays the same remembered object for this composition.
                onEffect = (Function1<ProfilePaymentMethodEffect, Unit>) effect -> handleEffect(analyticsPresenter, mutableState, deletedDialogState, effect);
                restartComposer.updateRememberedValue(onEffect);
            }
            // BaseScreen gets the view model, the reload and effect callbacks and the content
            // lambda. rememberComposableLambda keeps one lambda object for its key, and through it
            // context, the three saved states and viewModel reach screenContent together with the
            // state BaseScreen supplies. Of this method's flags, only viewModel's bits (dirty &
            // 14) are passed on.
            BaseScreenKt.BaseScreen(viewModel, function0, null, null, null, null, null, null, (Function1) onEffect,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2075810862, true,
                            (Function3<ProfilePaymentMethodState, Composer, Integer, Unit>) (state, composer2, changed) -> screenContent(context, confirmState, viewModel, selectedCardState, deletedDialogState, state, composer2, changed),
                            restartComposer, 54),
                    restartComposer, (dirty & 14) | 805306368, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate the group.
        // Otherwise the registered lambda reruns this method with the original flags through
        // redrawScreen.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changed) -> redrawScreen(viewModel, analyticsPresenter, i, composer2, changed));
        }
    }

    /**
     * Content lambda handed to BaseScreen. It has no skip check of its own, so it runs whenever
     * BaseScreen invokes it. It passes ScaffoldKt.f two remembered lambdas: one calls topBar with
     * the state, the other calls screenBody with the state and the PaddingValues it receives.
     */
    private static final Unit screenContent(Context context, MutableState<Boolean> confirmState, ProfilePaymentMethodViewModel viewModel, MutableState<CreditCardBO> selectedCardState, MutableState<Boolean> deletedDialogState, ProfilePaymentMethodState state, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2075810862, i, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.CardsPaymentMethodScreenCO.<anonymous> (CardsPaymentMethodScreen.kt:125)");
        }
        ScaffoldKt.f(null,
                ComposableLambdaKt.rememberComposableLambda(1397777038, true,
                        (Function2<Composer, Integer, Unit>) (composer2, changed) -> topBar(state, composer2, changed), composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(2030457699, true,
                        (Function3<PaddingValues, Composer, Integer, Unit>) (it, composer2, changed) -> screenBody(context, confirmState, viewModel, selectedCardState, deletedDialogState, state, it, composer2, changed),
                        composer, 54),
                composer, 805306416, 509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Skips only when i & 3 equals 2, meaning no change was reported and bit 1 is clear. Otherwise
     * it passes the title resource and state.isLoading() to whiteToolBar, so that argument follows
     * each new state.
     */
    private static final Unit topBar(ProfilePaymentMethodState state, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1397777038, i, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.CardsPaymentMethodScreenCO.<anonymous>.<anonymous> (CardsPaymentMethodScreen.kt:127)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(StringIds.screenTitle, composer, 0), null, null, null, state.isLoading(), null, null, composer, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scrolling body of the screen. PaddingValues it is the only parameter checked through the
     * flags (4 changed, 2 unchanged); the other values are captured from the enclosing lambda. One
     * column holds, in this order, the delete confirmation, the deleted notice and the card
     * content.
     */
    private static final Unit screenBody(Context context, MutableState<Boolean> confirmState, ProfilePaymentMethodViewModel viewModel, MutableState<CreditCardBO> selectedCardState, MutableState<Boolean> deletedDialogState, ProfilePaymentMethodState state, PaddingValues it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((i & 6) == 0) {
            i |= composer.changed(it) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2030457699, i, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.CardsPaymentMethodScreenCO.<anonymous>.<anonymous> (CardsPaymentMethodScreen.kt:133)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The chain applies SizeKt.f, then a scrim background through BackgroundKt.d, then the
            // incoming PaddingValues, and last verticalScroll. The scroll state is remembered from
            // offset 0, so the scroll position survives recomposition.
            Modifier modifier = ScrollKt.verticalScroll$default(
                    PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null), it),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Builds the column layout node by hand. The measure policy, composition locals, key
            // hash and modifier are written through the Updater calls below. The node is created
            // only while inserting and is otherwise reused with useNode; endNode near the end of
            // the method closes it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The confirmation is composed inside the column only while its flag is true, and its
            // four texts are loaded with context.getString on every pass that shows it.
            if (isConfirmVisible(confirmState)) {
                composer.startReplaceGroup(-1881159945);
                String string = context.getString(StringIds.deleteDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(StringIds.deleteDialogMessage);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = context.getString(StringIds.deleteButton);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = context.getString(StringIds.dismissButton);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Rebuilt when either captured state object or the view model changes; the bitwise
                // | keeps all three comparisons recorded on each pass.
                boolean confirmChanged = composer.changed(confirmState) | composer.changedInstance(viewModel) | composer.changed(selectedCardState);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                    onConfirm = (Function0<Unit>) () -> confirmDeleteCard(viewModel, confirmState, selectedCardState);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                boolean dismissChanged = composer.changed(confirmState);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = (Function0<Unit>) () -> dismissConfirm(confirmState);
                    composer.updateRememberedValue(onDismiss);
                }
                // Confirm runs confirmDeleteCard, which hides this dialog and sends DeleteCard for
                // the selected card. Dismiss only hides it and leaves the selected card as it was.
                DialogWithSeparatorKt.dialogWithSeparator(null, string, string2, string3, string4, confirmAction, (Function0) onDismiss, null, composer, 0, 129);
            } else {
                composer.startReplaceGroup(-1887109527);
            }
            composer.endReplaceGroup();
            // Notice composed after a CardDeleted effect. Its accept action reloads the cards and
            // then hides it, while its dismiss action only hides it.
            if (isDeletedDialogVisible(deletedDialogState)) {
                composer.startReplaceGroup(-1880303260);
                String string5 = context.getString(StringIds.deletedDialogTitle);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = context.getString(StringIds.deletedDialogMessage);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = context.getString(StringIds.acceptButton);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                // Rebuilt when the view model or the notice state changes, so confirmCardDeleted
                // always targets the current objects.
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(deletedDialogState);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                    onConfirm = (Function0<Unit>) () -> confirmCardDeleted(viewModel, deletedDialogState);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmAction = (Function0) onConfirm;
                boolean dismissChanged = composer.changed(deletedDialogState);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = (Function0<Unit>) () -> hideDeletedDialog(deletedDialogState);
                    composer.updateRememberedValue(onDismiss);
                }
                DialogWithSeparatorKt.dialogWithSeparator(null, string5, string6, string7, "", confirmAction, (Function0) onDismiss, null, composer, 24576, 129);
            } else {
                composer.startReplaceGroup(-1887109527);
            }
            composer.endReplaceGroup();
            // Three cases on state.getCards(). Null draws only a Spacer, an empty list draws
            // EmptyPaymentMethodView, and any other list draws the header image, the header text
            // and one row per card. Each case opens its own replace group, so switching between
            // them replaces the old children.
            if (state.getCards() == null) {
                composer.startReplaceGroup(-1879490192);
                SpacerKt.Spacer(SizeKt.f(companion, 0.0f, 1, null), composer, 6);
                composer.endReplaceGroup();
            } else {
                List<CreditCardBO> cards = state.getCards();
                // getCards is read again here; the null check keeps this branch from calling
                // isEmpty on a null result.
                if (cards != null && cards.isEmpty()) {
                    composer.startReplaceGroup(-1879347003);
                    EmptyPaymentMethodView(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1879217206);
                    // The header image and caption are composed only when the list holds at least
                    // one card.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardsHeaderImage, composer, 0), "",
                            PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, 0.0f, 13, null), null, null, 0.0f,
                            null, composer, Painter.$stable | 48, 120);
                    String header = StringResources_androidKt.stringResource(StringIds.cardsHeader, composer, 0);
                    TextStyle headerStyle = TypographyKt.getCaptionStyle(composer, 0);
                    long error = ColorsKt.getError();
                    TextKt.j(header, PaddingKt.r(PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4()), 0.0f, DimensionsKt.getSpacing20(), 0.0f, 0.0f, 13, null), error, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131064);
                    // A third read of getCards. Its null branch opens and closes an empty group
                    // only so the group structure matches in either case.
                    List<CreditCardBO> cards2 = state.getCards();
                    if (cards2 == null) {
                        composer.startReplaceGroup(-1878393351);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1878393350);
                        // Rows are composed by position without a key, so each row's remembered
                        // slots belong to its index. changedInstance(card) below rebuilds the
                        // delete lambda when a different card lands at that index, for example
                        // after a deletion shifts later cards forward.
                        for (CreditCardBO card : cards2) {
                            boolean selectChanged = composer.changed(confirmState) | composer.changed(selectedCardState) | composer.changedInstance(card);
                            Object onDelete = composer.rememberedValue();
                            if (selectChanged || onDelete == Composer.Companion.getEmpty()) {
                                // The lambda captures this loop's card, so the confirmation later
                                // acts on the row whose delete action was used.
                                onDelete = (Function0<Unit>) () -> selectCardForDelete(card, confirmState, selectedCardState);
                                composer.updateRememberedValue(onDelete);
                            }
                            // Flags of 0 make PaymentMethodCardItem compare card and callback
                            // itself.
                            PaymentMethodCardItem(card, (Function0) onDelete, composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            }
            // Closes the column node opened before the dialogs.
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
     * Shown when the card list exists but is empty: a column with an image, a title and a message,
     * both texts aligned by textAlignCompanion.a(). Having no parameters, it gives shouldExecute
     * false only when changed is 0, which lets the composer skip it.
     */
    public static final void EmptyPaymentMethodView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2145749608);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145749608, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.EmptyPaymentMethod (CardsPaymentMethodScreen.kt:308)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(companion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.emptyImage, restartComposer, 0), "",
                    PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, Dp.h(76), 0.0f, 0.0f, 13, null), null, null, 0.0f,
                    null, restartComposer, Painter.$stable | 432, 120);
            // Title and message are read through stringResource on each run, and both take their
            // color from ColorsKt.getError().
            String title = StringResources_androidKt.stringResource(StringIds.emptyTitle, restartComposer, 0);
            TextStyle titleStyle = TypographyKt.getTitleStyle(restartComposer, 0);
            long error = ColorsKt.getError();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int titleAlign = textAlignCompanion.a();
            TextKt.j(title, PaddingKt.r(PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null),
                    error, null, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0,
                    130040);
            String message = StringResources_androidKt.stringResource(StringIds.emptyMessage, restartComposer, 0);
            TextStyle messageStyle = TypographyKt.getBodyStyle(restartComposer, 0);
            long error2 = ColorsKt.getError();
            int messageAlign = textAlignCompanion.a();
            TextKt.j(message, PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0f, 2, null), error2, null, 0L, null, null, null, 0L, null, TextAlign.h(messageAlign), 0L,
                    0, false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130040);
            // Closes the column before the restart group ends.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposition reruns this view with the original flags through
            // redrawEmptyPaymentMethod.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> redrawEmptyPaymentMethod(changed, nextComposer, nextChanged));
        }
    }

    /**
     * One card row. When the caller leaves their bits at 0, card gets 4 or 2 and the callback 32
     * or 16 from changedInstance. If both are unchanged, 2 | 16 masked with 19 is 18, which
     * permits a skip. The row is a CardsKt.MaterialCard given a white color and spacing8 and
     * spacing4 through Dp.d, with cardItemContent as its content.
     */
    public static final void PaymentMethodCardItem(CreditCardBO card, Function0<Unit> onDeleteCreditCard, Composer composer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(onDeleteCreditCard, "onDeleteCreditCard");
        Composer restartComposer = composer.startRestartGroup(-913130998);
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(card) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(onDeleteCreditCard) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-913130998, i2, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.PaymentMethodCardItem (CardsPaymentMethodScreen.kt:214)");
            }
            float spacing4 = DimensionsKt.getSpacing4();
            float spacing8 = DimensionsKt.getSpacing8();
            long white = ColorsKt.getWhite();
            CardsKt.MaterialCard(PaddingKt.r(PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4()), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 7, null), null, Color.j(white),
                    Dp.d(spacing8), Dp.d(spacing4), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1777464286, true,
                            (Function2<Composer, Integer, Unit>) (composer2, changed) -> cardItemContent(card, onDeleteCreditCard, composer2, changed), restartComposer, 54),
                    restartComposer, 100663296, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposition reruns this row with the original card, callback and flags through
            // redrawPaymentMethodCardItem.
            scopeUpdateScope.updateScope((composer2, changed) -> redrawPaymentMethodCardItem(card, onDeleteCreditCard, i, composer2, changed));
        }
    }

    /**
     * Content of one card row. An outer row holds the brand image and a column with the masked
     * number, the card name, the expiry line and a clickable delete row. Three nodes are opened,
     * and the three endNode calls at the end close them innermost first.
     */
    private static final Unit cardItemContent(CreditCardBO card, Function0<Unit> onDeleteCreditCard, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1777464286, i, -1, "com.belsanex.tmbmobile.ui.menu.profile.payments.composables.PaymentMethodCardItem.<anonymous> (CardsPaymentMethodScreen.kt:224)");
            }
            // Focus flag for this row's delete action. It is remembered per row position and not
            // saved, so it starts false each time the row enters the composition.
            Object focusValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (focusValue == composerCompanion.getEmpty()) {
                focusValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(focusValue);
            }
            final MutableState<Boolean> mutableState = (MutableState<Boolean>) focusValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontal = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, alignment.getTop(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // CardBrandMapper.getBrandIcon picks the drawable resource from the card, so the icon
            // follows the card data.
            Painter brandPainter = PainterResources_androidKt.painterResource(CardBrandMapper.getBrandIcon(card), composer, 0);
            Modifier brandModifier = PaddingKt.r(companion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(brandPainter, "", brandModifier, null, null, 0.0f, null, composer, painterStable | 48, 120);
            Modifier columnModifier = PaddingKt.p(companion, DimensionsKt.getSpacing16(), 0.0f, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = Updater.c(composer);
            Updater.i(updater2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater2, compositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater2, materialized2, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shows at most the last eight characters of the masked number, with '*' drawn as a middle dot.
            String maskedPan = StringsKt.replace$default(card.getObfuscatedPAN(), "*", "\u00b7", false, 4, null);
            // For example, a masked number of sixteen characters ending in 1234 keeps its last
            // eight after the replacement, giving four dots and then 1234. A string shorter than
            // eight characters is kept whole, since max(0, negative) is 0.
            String panSuffix = maskedPan.substring(Math.max(0, maskedPan.length() - 8));
            Intrinsics.checkNotNullExpressionValue(panSuffix, "substring(...)");
            composer.startReplaceGroup(1689218517);
            // The label resource and the number suffix are joined with a single space.
            String str = StringResources_androidKt.stringResource(StringIds.cardNumberLabel, composer, 0) + " " + panSuffix;
            composer.endReplaceGroup();
            TextStyle numberStyle = TypographyKt.getHighlightStyle(composer, 0);
            long error = ColorsKt.getError();
            TextKt.j(str, null, error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0,
                    131066);
            String name = card.getName();
            TextStyle nameStyle = TypographyKt.getSubtitleStyle(composer, 0);
            long error2 = ColorsKt.getError();
            TextKt.j(name, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null), error2, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064);
            composer.startReplaceGroup(1689238594);
            // The expiry text is the label, a space, and whatever CreditCardKt.getExpirationDate
            // returns for the card.
            String str2 = StringResources_androidKt.stringResource(StringIds.expirationLabel, composer, 0) + " " + CreditCardKt.getExpirationDate(card);
            composer.endReplaceGroup();
            TextStyle expirationStyle = TypographyKt.getCaptionStyle(composer, 0);
            long error3 = ColorsKt.getError();
            TextKt.j(str2, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null), error3, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, expirationStyle, composer, 0, 0, 131064);
            // The delete label serves twice: as the clickable row's content description and as the
            // visible text. The text's own semantics are cleared below, so the label is announced
            // only through the row.
            final String deleteLabel = StringResources_androidKt.stringResource(StringIds.deleteButton, composer, 0);
            Modifier deleteBackground = BackgroundKt.d(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 1, null),
                    isCardSelected(mutableState) ? ColorsKt.getScrim() : ColorsKt.getWhite(), null, 2, null);
            Object onFocus = composer.rememberedValue();
            if (onFocus == composerCompanion.getEmpty()) {
                // Remembered without a key. It writes focusState.isFocused(), so the background
                // follows focus of this row's own focus target only.
                onFocus = (Function1<FocusState, Unit>) focusState -> onFocusChanged(mutableState, focusState);
                composer.updateRememberedValue(onFocus);
            }
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(deleteBackground, (Function1) onFocus);
            // Rebuilt when the label string differs, so the content description stays equal to the
            // visible text.
            boolean labelChanged = composer.changed(deleteLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == composerCompanion.getEmpty()) {
                semanticsBlock = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> setSemanticsLabel(deleteLabel, receiver);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(focusModifier, false, (Function1) semanticsBlock, 1, null);
            // Compared with changed rather than changedInstance. A different callback object
            // rebuilds the click lambda so it calls the current one.
            boolean callbackChanged = composer.changed(onDeleteCreditCard);
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == composerCompanion.getEmpty()) {
                onClick = (Function0<Unit>) () -> invokeCallback(onDeleteCreditCard);
                composer.updateRememberedValue(onClick);
            }
            // onClick is passed to ClickableKt.p on top of the semantics, focus and background
            // modifiers built above.
            Modifier clickableModifier = ClickableKt.p(semanticsModifier, false, null, null, null, (Function0) onClick, 15, null);
            // arrangement.getEnd() places the icon and label at the end of the delete row.
            MeasurePolicy deleteRowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), composer, 6);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updater3 = Updater.c(composer);
            Updater.i(updater3, deleteRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater3, compositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater3, materialized3, nodeCompanion.getSetModifier());
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.deleteIcon, composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing6(), 0.0f, 11, null), null, null, 0.0f, null,
                    composer, painterStable | 48, 120);
            TextStyle deleteStyle = TypographyKt.getCaptionStyle(composer, 0);
            // The label is drawn with ColorTokensKt.getTraffic, unlike the other texts in the row.
            long traffic = ColorTokensKt.getTraffic();
            Object roleBlock = composer.rememberedValue();
            if (roleBlock == composerCompanion.getEmpty()) {
                roleBlock = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> applyRole(receiver);
                composer.updateRememberedValue(roleBlock);
            }
            // clearAndSetSemantics drops the text's own semantics and applies only roleBlock,
            // leaving the row's content description as the spoken label.
            TextKt.j(deleteLabel, SemanticsModifierKt.clearAndSetSemantics(companion, (Function1) roleBlock), traffic, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, deleteStyle, composer, 384, 0, 131064);
            // Closes, in order, the delete row, the text column and the outer row.
            composer.endNode();
            composer.endNode();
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
     * Effect handler given to BaseScreen. ShowError opens the error dialog. CardDeleted logs one
     * custom analytics event with a fixed name, action and a single key/value pair, then opens the
     * deleted notice. Any other effect type leaves the screen unchanged.
     */
    private static final Unit handleEffect(AnalyticsTracker analyticsPresenter, MutableState<Boolean> mutableState, MutableState<Boolean> deletedDialogState, ProfilePaymentMethodEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof ProfilePaymentMethodEffect.ShowError) {
            setDialogVisible(mutableState, true);
        } else if (effect instanceof ProfilePaymentMethodEffect.CardDeleted) {
            analyticsPresenter.trackCustomEvent("profile_jotmbe", "Eliminar", null, java.util.List.of(new Pair<>("profile_element", "Dades de la targeta")));
            setDeletedDialogVisible(deletedDialogState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss action of the error dialog; it only writes false to that flag.
     */
    private static final Unit hideDialog(MutableState<Boolean> state) {
        setDialogVisible(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Reload callback given to BaseScreen; it sends the LoadCards intent to the view model.
     */
    private static final Unit reloadCards(ProfilePaymentMethodViewModel viewModel) {
        viewModel.onIntent(ProfilePaymentMethodIntent.LoadCards.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Hides the confirmation first, then reads the stored card. checkNotNull throws a
     * NullPointerException when no card is stored. selectCardForDelete stores one in the same
     * callback that opens this dialog.
     */
    private static final Unit confirmDeleteCard(ProfilePaymentMethodViewModel viewModel, MutableState<Boolean> confirmState, MutableState<CreditCardBO> selectedCardState) {
        setConfirmVisible(confirmState, false);
        CreditCardBO card = getSelectedCard(selectedCardState);
        Intrinsics.checkNotNull(card);
        viewModel.onIntent(new ProfilePaymentMethodIntent.DeleteCard(card));
        return Unit.INSTANCE;
    }

    /**
     * Only hides the confirmation; the stored card is kept.
     */
    private static final Unit dismissConfirm(MutableState<Boolean> confirmState) {
        setConfirmVisible(confirmState, false);
        return Unit.INSTANCE;
    }

    /**
     * Sends LoadCards and then hides the notice. This accept path is the only one here that
     * reloads after a deletion.
     */
    private static final Unit confirmCardDeleted(ProfilePaymentMethodViewModel viewModel, MutableState<Boolean> deletedDialogState) {
        viewModel.onIntent(ProfilePaymentMethodIntent.LoadCards.INSTANCE);
        setDeletedDialogVisible(deletedDialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing the notice hides it without reloading the cards.
     */
    private static final Unit hideDeletedDialog(MutableState<Boolean> deletedDialogState) {
        setDeletedDialogVisible(deletedDialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Opens the confirmation and stores the card in one callback, so the next composition shows
     * the dialog with this card already selected.
     */
    private static final Unit selectCardForDelete(CreditCardBO card, MutableState<Boolean> confirmState, MutableState<CreditCardBO> selectedCardState) {
        setConfirmVisible(confirmState, true);
        setSelectedCard(selectedCardState, card);
        return Unit.INSTANCE;
    }

    /**
     * Maps the focus event to the row flag using isFocused, so leaving focus writes false.
     */
    private static final Unit onFocusChanged(MutableState<Boolean> state, FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        setCardSelected(state, focusState.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Sets the row's content description to the delete label passed in.
     */
    private static final Unit setSemanticsLabel(String label, SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, label);
        return Unit.INSTANCE;
    }

    /**
     * Calls the row's callback, which screenBody built with selectCardForDelete for this row's
     * card.
     */
    private static final Unit invokeCallback(Function0<Unit> onDeleteCreditCard) {
        onDeleteCreditCard.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Applies the value of Role.Companion.a() through SemanticsPropertiesKt.m0 on the text node
     * whose semantics were cleared.
     */
    private static final Unit applyRole(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0(receiver, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Initializer for the confirmation flag, starting false.
     */
    private static final MutableState<Boolean> rememberConfirmState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Initializer for the deleted-notice flag, starting false.
     */
    private static final MutableState<Boolean> rememberVisibilityState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Initializer for the selected card, starting null until a row's delete action stores one.
     */
    private static final MutableState<CreditCardBO> rememberSelectedCardState() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    /**
     * Reading getValue inside a composable subscribes that composable to the state, so each write
     * through the setters below recomposes whatever read it.
     */
    private static final boolean isConfirmVisible(MutableState<Boolean> state) {
        return state.getValue();
    }

    private static final void setConfirmVisible(MutableState<Boolean> state, boolean z) {
        state.setValue(z);
    }

    private static final boolean isDeletedDialogVisible(MutableState<Boolean> state) {
        return state.getValue();
    }

    private static final void setDeletedDialogVisible(MutableState<Boolean> state, boolean z) {
        state.setValue(z);
    }

    /**
     * May return null before any row's delete action has stored a card.
     */
    private static final CreditCardBO getSelectedCard(MutableState<CreditCardBO> state) {
        return state.getValue();
    }

    private static final void setSelectedCard(MutableState<CreditCardBO> state, CreditCardBO creditCardBO) {
        state.setValue(creditCardBO);
    }

    private static final boolean isDialogVisible(MutableState<Boolean> state) {
        return state.getValue();
    }

    private static final void setDialogVisible(MutableState<Boolean> state, boolean z) {
        state.setValue(z);
    }

    private static final boolean isCardSelected(MutableState<Boolean> state) {
        return state.getValue();
    }

    private static final void setCardSelected(MutableState<Boolean> state, boolean z) {
        state.setValue(z);
    }

    /**
     * Restart entry. It ORs bit 1, the force bit that shouldExecute receives as its second
     * argument, into the original flags, and does not use its own second int.
     */
    private static final Unit redrawScreen(ProfilePaymentMethodViewModel viewModel, AnalyticsTracker analyticsPresenter, int i, Composer composer, int i2) {
        CardsPaymentMethodScreen(viewModel, analyticsPresenter, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern as redrawScreen; the force argument is not used, and bit 1 is ORed into
     * the original changed value.
     */
    private static final Unit redrawEmptyPaymentMethod(int changed, Composer composer, int force) {
        EmptyPaymentMethodView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for a card row: the original card, callback and flags are passed back
     * with bit 1 ORed in.
     */
    private static final Unit redrawPaymentMethodCardItem(CreditCardBO creditCardBO, Function0<Unit> function0, int i, Composer composer, int i2) {
        PaymentMethodCardItem(creditCardBO, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
