package sytavo;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoEffect;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoIntent;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoState;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import app.ui.dialogs.ConfirmDialogKt;

import shrunk.androidx.compose.material3.AndroidMenu_androidKt;
import shrunk.androidx.compose.material3.ExposedDropdownMenuKt;

import dialogs.ErrorDialogKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import modifiers.ShimmerKt;

import app.dalbevan.purchase.PurchaseContract;

import app.resources.ResourceIds2;

import shimmer.ShimmerColors;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.ui.util.TransitionUtils;

import java.util.List;

public abstract class SytaVoScreenKt {
    /**
     * This is handed to BaseScreen as its request callback. The user is null when the caller
     * omitted it.
     */
    private static final Unit sendSupportRequest(SytaVoViewModel sytaVoViewModel, UserAuthorizedBO userAuthorizedBO, Context context) {
        sytaVoViewModel.handleIntent(new SytaVoIntent.GetAuthorizeds(userAuthorizedBO, context));
        return Unit.INSTANCE;
    }

    private static final void setDialogVisible(MutableState mutableState, boolean z11) {
        mutableState.setValue(Boolean.valueOf(z11));
    }

    // Reacts to the one-off effects emitted by the view model.
    private static final Unit handleEffect(Activity activity, PurchaseContract purchaseContract, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SytaVoEffect sytaVoEffect) {
        Intrinsics.checkNotNullParameter(sytaVoEffect, "effect");
        if (sytaVoEffect instanceof SytaVoEffect.RequestAccept) {
            if (activity != null) {
                // Keep this order: the contract already holds the returned support when the
                // catalog screen is started.
                purchaseContract.setState(((SytaVoEffect.RequestAccept) sytaVoEffect).getSupport());
                TransitionUtils.startActivityWithAnimation(activity, CatalogActivity.INSTANCE.getIntent(activity));
            }
        } else if (sytaVoEffect instanceof SytaVoEffect.Dismiss) {
            setDialogVisible(mutableState, true);
        } else if (sytaVoEffect instanceof SytaVoEffect.Cancel) {
            setInfoVisible(mutableState2, true);
        } else {
            // Any effect type not handled above throws NoWhenBranchMatchedException. A new
            // SytaVoEffect subtype needs its own branch here.
            if (!(sytaVoEffect instanceof SytaVoEffect.Retry)) {
                throw new NoWhenBranchMatchedException();
            }
            setConfirmVisible(mutableState3, true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit dismissDialog(MutableState mutableState) {
        setDialogVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Builds the scaffold for the current state. The menu flag and the selection are shared
     * between the button and the body, so both act on the same chosen user.
     */
    private static final Unit SytaVoContent(final SytaVoViewModel sytaVoViewModel, SytaVoState sytaVoState, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(sytaVoState, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(332425699, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous> (SytaVoScreen.kt:143)");
        }
        // The menu's expanded flag is remembered once for the life of this composition and starts
        // closed.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        List<UserAuthorizedBO> authorizeds = sytaVoState.getAuthorizeds();
        boolean changed = composer.changed(authorizeds);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == companion.getEmpty()) {
            // The selection is rebuilt whenever the authorizeds list differs, by equals, from the
            // last composition. A new list resets the choice to its first entry, or to null when
            // the list is empty, so a user picked from an older list is dropped.
            rememberedValue2 = SnapshotStateKt.mutableStateOf$default(CollectionsKt.firstOrNull(authorizeds), null, 2, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableState mutableState2 = (MutableState) rememberedValue2;
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = ShimmerColors.INSTANCE.rememberColors();
            composer.updateRememberedValue(rememberedValue3);
        }
        ShimmerColors.ColorsProvider.ColorsHolder colorsHolder = (ShimmerColors.ColorsProvider.ColorsHolder) rememberedValue3;
        ShimmerColors base = colorsHolder.getBase();
        ShimmerColors highlight = colorsHolder.getHighlight();
        ShimmerColors shimmer = colorsHolder.getShimmer();
        // The same three shimmer colors are remembered once and passed to every slot, so the
        // toolbar, button and body stay in step.
        ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-780553057, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> LoadingIndicator(sytaVoState, base, shimmer, authorizeds, highlight, composer1, changed1), composer, 54);
        ScaffoldKt.Scaffold(null, topBar,
                ComposableLambdaKt.rememberComposableLambda(-646966146, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> UserSelectButton(authorizeds, shimmer, base, highlight, mutableState2, sytaVoViewModel, composer1, changed1), composer, 54),
                null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-1399867788, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer1, changed1) -> ScreenBody(authorizeds, highlight, base, shimmer, mutableState, mutableState2, paddingValues, composer1, changed1), composer, 54),
                composer, 805306800, 505);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final boolean isExpanded(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setExpanded(MutableState mutableState, boolean z11) {
        mutableState.setValue(Boolean.valueOf(z11));
    }

    private static final UserAuthorizedBO getSelectedUser(MutableState mutableState) {
        return (UserAuthorizedBO) mutableState.getValue();
    }

    private static final void setSelectedUser(MutableState mutableState, UserAuthorizedBO userAuthorizedBO) {
        mutableState.setValue(userAuthorizedBO);
    }

    /**
     * The toolbar's loading state follows state.isLoading. The shimmer's last color falls back to
     * the shimmer color while the list is empty.
     */
    private static final Unit LoadingIndicator(SytaVoState sytaVoState, ShimmerColors baseColor, ShimmerColors shimmerColor, List list, ShimmerColors highlightColor, Composer composer, int i11) {
        if (composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-780553057, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous> (SytaVoScreen.kt:158)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.toolbarTitle, composer, 0), null, null, null, sytaVoState.isLoading(), ShimmerKt.shimmer(Modifier.Companion, baseColor, shimmerColor, list.isEmpty() ? shimmerColor : highlightColor), null, composer, 0, 78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The bottom button is composed only when at least one authorized user exists.
     */
    private static final Unit UserSelectButton(List list, ShimmerColors shimmerColor, ShimmerColors baseColor, ShimmerColors highlightColor, MutableState mutableState, SytaVoViewModel sytaVoViewModel, Composer composer, int i11) {
        if (composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-646966146, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous> (SytaVoScreen.kt:170)");
            }
            if (!list.isEmpty()) {
                composer.startReplaceGroup(2044856322);
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierShimmer = ShimmerKt.shimmer(WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing16())), shimmerColor, list.isEmpty() ? baseColor : highlightColor, baseColor);
                String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.userLabel, composer, 0);
                TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold(composer, 0);
                Modifier modifierPadding = PaddingKt.padding$default(companion, 0.0f, DimensionsKt.getSpacing16(), 1, null);
                long buttonContainer = ColorTokensKt.getButtonContainer();
                long contentColor = ColorTokensKt.getContentColor();
                boolean zChanged = composer.changed(mutableState) | composer.changedInstance(sytaVoViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    // The click handler is rebuilt when the selection state or the view model
                    // instance changes, so it always reads the current selection.
                    rememberedValue = (Function0<Unit>) () -> requestSupportForSelectedUser(mutableState, sytaVoViewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                ButtonsKt.roundedButton((Function0<Unit>) rememberedValue, modifierShimmer, strStringResource, bodyMediumBold, modifierPadding, buttonContainer, contentColor, null, false, composer, 1769472, 384);
            } else {
                composer.startReplaceGroup(2037412292);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit requestSupportForSelectedUser(MutableState mutableState, SytaVoViewModel sytaVoViewModel) {
        UserAuthorizedBO selectedUser = getSelectedUser(mutableState);
        // With nothing selected, the click sends no intent.
        if (selectedUser != null) {
            sytaVoViewModel.handleIntent(new SytaVoIntent.GetPendingCustomerRequests(selectedUser));
        }
        return Unit.INSTANCE;
    }

    private static final Unit ScreenBody(List list, ShimmerColors highlightColor, ShimmerColors baseColor, ShimmerColors shimmerColor, MutableState mutableState, MutableState mutableState2, PaddingValues paddingValues, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller left the padding's field at 0, it is compared here: 4 means changed and
        // 2 means unchanged.
        if ((i11 & 6) == 0) {
            i11 |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((i11 & 19) != 18, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1399867788, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous> (SytaVoScreen.kt:196)");
            }
            // With no authorized users, the body composes nothing, only an empty group.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(671375214);
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierPadding = PaddingKt.padding(ScrollKt.verticalScroll$default(BackgroundKt.background$default(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getScreenBackground(), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), paddingValues);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 constructor = companion2.getConstructor();
                // A node can only be emitted with an applier present.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The column node is created on first insertion and reused on later
                // recompositions. The endNode call below must close it in both cases.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer composerUpdater = Updater.c(composer);
                Updater.i(composerUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.i(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Updater.d(composerUpdater, iCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
                Updater.g(composerUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
                Updater.i(composerUpdater, modifierMaterialize, companion2.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                if (!list.isEmpty()) {
                    composer.startReplaceGroup(-2059967849);
                    TextKt.Text(StringResources_androidKt.stringResource(ResourceIds2.subtitle, composer, 0), PaddingKt.padding$default(PaddingKt.padding$default(PaddingKt.padding$default(companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131068);
                    Modifier modifierShimmer = ShimmerKt.shimmer(PaddingKt.padding(companion, DimensionsKt.getSpacing16()), highlightColor, baseColor, shimmerColor);
                    boolean expanded = isExpanded(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // Remembered once without keys. The captured state object is itself
                        // remembered, so it stays the same for this composition.
                        rememberedValue = (Function1<Boolean, Unit>) expandedValue -> toggleExpanded(mutableState, expandedValue);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) rememberedValue, modifierShimmer, ComposableLambdaKt.rememberComposableLambda(-1499070858, true, (Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit>) (boxScope, composer1, changed1) -> UserDropdownMenuBox(list, mutableState2, mutableState, boxScope, composer1, changed1), composer, 54), composer, 3120, 0);
                } else {
                    composer.startReplaceGroup(-2069326563);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(662471022);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This flips the current value and ignores the requested one in z11. Every expand request from
     * the dropdown box therefore toggles the menu.
     */
    private static final Unit toggleExpanded(MutableState mutableState, boolean z11) {
        setExpanded(mutableState, !isExpanded(mutableState));
        return Unit.INSTANCE;
    }

    /**
     * Draws the read-only user field and, when there is a choice to make, the menu of users.
     * mutableState is the selection and mutableState2 is the menu's expanded flag.
     */
    private static final Unit UserDropdownMenuBox(List list, MutableState mutableState, MutableState mutableState2, ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
        if ((i11 & 6) == 0) {
            // The scope is compared by equals, or by instance when bit 8 marks its stability as
            // unknown.
            i11 |= ((i11 & 8) == 0 ? composer.changed(exposedDropdownMenuBoxScope) : composer.changedInstance(exposedDropdownMenuBoxScope)) ? 4 : 2;
        }
        if (composer.shouldExecute((i11 & 19) != 18, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1499070858, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SytaVoScreen.kt:227)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth$default);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerUpdater = Updater.c(composer);
            Updater.i(composerUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(composerUpdater, iCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(composerUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerUpdater, modifierMaterialize, companion2.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            TextKt.Text(StringResources_androidKt.stringResource(ResourceIds2.userDropdownLabel, composer, 0), PaddingKt.padding(companion, DimensionsKt.getSpacing4()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy$default(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131068);
            StringBuilder sb2 = new StringBuilder();
            // Both reads take the same selection, so name and last name always come from one user.
            UserAuthorizedBO selectedUser = getSelectedUser(mutableState);
            UserAuthorizedBO selectedUser2 = getSelectedUser(mutableState);
            // Name and last name are joined by one space. With no selection, String.valueOf
            // renders each missing part as the text "null".
            sb2.append(String.valueOf(selectedUser2 != null ? selectedUser2.getName() : null));
            sb2.append(' ');
            sb2.append(String.valueOf(selectedUser != null ? selectedUser.getLastName() : null));
            String string = sb2.toString();
            // Anchors the menu to the full-width field so the menu opens below it.
            Modifier modifierMenuAnchor = exposedDropdownMenuBoxScope.menuAnchor(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null));
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composer, 0);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long textColor = ColorTokensKt.getTextColor();
            TextFieldColors textFieldColors = textFieldDefaults.colors(0L, 0L, 0L, 0L, textColor, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 24576, 0, 0, 0, 3072, 2147483631, 4095);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = (Function1<String, Unit>) text -> ignoreTextChange(text);
                composer.updateRememberedValue(rememberedValue);
            }
            // Edits are discarded by ignoreTextChange, so the field only shows the selected user.
            // The selection changes only through the menu items.
            TextFieldKt.TextField(string, (Function1) rememberedValue, modifierMenuAnchor, false, true, bodyLarge, SytaVoSingletons.INSTANCE.getLambda1(), null, null, ComposableLambdaKt.rememberComposableLambda(571898531, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> UserDropdownTrailingIcon(list, mutableState2, composer1, changed1), composer, 54), null, null, null, false, null, null, null, false, 0, 0, null, null, textFieldColors, composer, 806903856, 0, 0, 4193672);
            // The menu only opens when there is more than one user to choose from.
            if (list.size() > 1) {
                composer.startReplaceGroup(-926205315);
                boolean expanded = isExpanded(mutableState2);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == composerCompanion.getEmpty()) {
                    // Dismissing the menu only closes it and leaves the selection unchanged.
                    rememberedValue2 = (Function0<Unit>) () -> collapseMenu(mutableState2);
                    composer.updateRememberedValue(rememberedValue2);
                }
                exposedDropdownMenuBoxScope.ExposedDropdownMenu(expanded, (Function0) rememberedValue2, BackgroundKt.background$default(companion, ColorTokensKt.getContentColor(), null, 2, null), null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-395374907, true, (Function3<ColumnScope, Composer, Integer, Unit>) (menuScope, composer1, changed1) -> UserDropdownMenuItems(list, mutableState, mutableState2, menuScope, composer1, changed1), composer, 54), composer, 432, ((i11 << 3) & 112) | 6 | ExposedDropdownMenuBoxScope.$stable << 3, 1016);
            } else {
                composer.startReplaceGroup(-938451338);
            }
            composer.endReplaceGroup();
            // This closes the column node opened above and must stay paired with it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ignoreTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }

    /**
     * The arrow follows the same rule as the menu. It is drawn only when the list has more than
     * one user, so a single user gets neither icon nor menu.
     */
    private static final Unit UserDropdownTrailingIcon(List list, MutableState mutableState, Composer composer, int i11) {
        if (composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571898531, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SytaVoScreen.kt:243)");
            }
            if (list.size() > 1) {
                composer.startReplaceGroup(-706047748);
                // The icon follows the expanded flag, so it changes as the menu opens and closes.
                IconKt.Icon(isExpanded(mutableState) ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            } else {
                composer.startReplaceGroup(-717271329);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit collapseMenu(MutableState mutableState) {
        setExpanded(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Emits one menu item per user, in list order.
     */
    private static final Unit UserDropdownMenuItems(List list, MutableState mutableState, MutableState mutableState2, ColumnScope columnScope, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
        if (composer.shouldExecute((i11 & 17) != 16, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395374907, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SytaVoScreen.kt:266)");
            }
            for (UserAuthorizedBO userAuthorizedBO : (List<UserAuthorizedBO>) list) {
                ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(-950610169, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> UserMenuItemText(userAuthorizedBO, composer1, changed1), composer, 54);
                // The click handler is rebuilt when the selection state or this item's user
                // instance changes, so each item keeps pointing at its own user.
                boolean zChanged = composer.changed(mutableState) | composer.changedInstance(userAuthorizedBO);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> selectUser(userAuthorizedBO, mutableState, mutableState2);
                    composer.updateRememberedValue(rememberedValue);
                }
                AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit UserMenuItemText(UserAuthorizedBO userAuthorizedBO, Composer composer, int i11) {
        if (composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-950610169, i11, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SytaVoScreen.kt:272)");
            }
            // Uses the same "name last name" format as the field, so the picked entry reads the
            // same once it is selected.
            TextKt.Text(userAuthorizedBO.getName() + " " + userAuthorizedBO.getLastName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Picks the user and closes the menu in one step, so the field shows the new name as the menu
     * collapses.
     */
    private static final Unit selectUser(UserAuthorizedBO userAuthorizedBO, MutableState mutableState, MutableState mutableState2) {
        setSelectedUser(mutableState, userAuthorizedBO);
        setExpanded(mutableState2, false);
        return Unit.INSTANCE;
    }

    private static final Unit rerenderContent(SytaVoViewModel sytaVoViewModel, PurchaseContract purchaseContract, UserAuthorizedBO userAuthorizedBO, int i11, int i12, Composer composer, int i13) {
        // Setting bit 1 of the changed flags forces the body to run instead of skipping.
        SytaVoScreen(sytaVoViewModel, purchaseContract, userAuthorizedBO, composer, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i12);
        return Unit.INSTANCE;
    }

    private static final Unit closeDialog(MutableState mutableState) {
        setDialogVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final boolean isConfirmVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setConfirmVisible(MutableState mutableState, boolean z11) {
        mutableState.setValue(Boolean.valueOf(z11));
    }

    /**
     * This is the public entry point. viewModel and ordersPresenter must be non-null, or
     * checkNotNullParameter throws. The initial user is optional and defaults to null.
     */
    public static final void SytaVoScreen(final SytaVoViewModel sytaVoViewModel, final PurchaseContract purchaseContract, UserAuthorizedBO userAuthorizedBO, Composer composer, final int i11, final int i12) {
        int i13 = i11;
        Intrinsics.checkNotNullParameter(sytaVoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(purchaseContract, "ordersPresenter");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1987014095);
        // When the caller left the view model's field at 0 (unknown), it is compared here: 4 means
        // changed, 2 means unchanged.
        if ((i11 & 6) == 0) {
            i13 = (composerStartRestartGroup.changedInstance(sytaVoViewModel) ? 4 : 2) | i11;
        }
        // The contract's field works the same way at 32 (changed) and 16 (unchanged). Bit 64 means
        // its stability is unknown, so it is compared by instance instead of equals.
        if ((i11 & 48) == 0) {
            i13 |= ((i11 & 64) == 0 ? composerStartRestartGroup.changed(purchaseContract) : composerStartRestartGroup.changedInstance(purchaseContract)) ? 32 : 16;
        }
        // Bit 4 of i12 means the caller omitted the user. Its field is then set to 384 and not
        // compared, and the user falls back to null when the body runs.
        if ((i12 & 4) != 0) {
            i13 |= 384;
        } else if ((i11 & 384) == 0) {
            i13 |= composerStartRestartGroup.changedInstance(userAuthorizedBO) ? 256 : 128;
        }
        UserAuthorizedBO userAuthorizedBO2 = userAuthorizedBO;
        // The body runs unless every parameter reports "unchanged" and no forced run is requested.
        // 146 = 2 + 16 + 128, the "unchanged" marks for the view model, the contract and the user.
        // A value of 147 adds bit 1 (forced), so the body still runs.
        if (composerStartRestartGroup.shouldExecute((i13 & 147) != 146, i13 & 1)) {
            if ((i12 & 4) != 0) {
                userAuthorizedBO2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1987014095, i13, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.SytaVoScreenCO (SytaVoScreen.kt:72)");
            }
            Object objConsume = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // LocalContext is read twice. The first read is narrowed to an Activity and is null
            // when the context is not one. The second is used as a plain Context for the request.
            // With a null activity, a RequestAccept effect neither updates the contract nor
            // navigates.
            Activity activity = objConsume instanceof Activity ? (Activity) objConsume : null;
            Context context2 = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The error dialog stays up while this flag is true. Its confirm and dismiss actions
            // both clear the flag. The three dialog flags are independent, so more than one dialog
            // can be visible at once.
            if (isDialogVisible(mutableState)) {
                composerStartRestartGroup.startReplaceGroup(-1897193881);
                String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.errorTitle, composerStartRestartGroup, 0);
                String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.errorMessage, composerStartRestartGroup, 0);
                String strStringResource3 = StringResources_androidKt.stringResource(ResourceIds2.acceptText, composerStartRestartGroup, 0);
                Object rememberedValue = composerStartRestartGroup.rememberedValue();
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> dismissDialog(mutableState);
                    composerStartRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue2 == companion.getEmpty()) {
                    objRememberedValue2 = (Function0<Unit>) () -> closeDialog(mutableState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                ConfirmDialogKt.ConfirmDialog(strStringResource, strStringResource2, strStringResource3, 0L, "", 0L, function0, (Function0) objRememberedValue2, null, composerStartRestartGroup, 14180352, 296);
            } else {
                // Each empty else-group keeps the group count balanced, so the endReplaceGroup
                // below always has a matching start.
                composerStartRestartGroup.startReplaceGroup(-1901322895);
            }
            composerStartRestartGroup.endReplaceGroup();
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue3;
            // Shown after a Retry effect and closed only through hideConfirm.
            if (isConfirmVisible(mutableState2)) {
                composerStartRestartGroup.startReplaceGroup(-1896581569);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue4 == companion.getEmpty()) {
                    objRememberedValue4 = (Function0<Unit>) () -> hideConfirm(mutableState2);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                ErrorDialogKt.ShowErrorDialog(null, (Function0) objRememberedValue4, composerStartRestartGroup, 48, 1);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1901322895);
            }
            composerStartRestartGroup.endReplaceGroup();
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue5;
            // Shown after a Cancel effect and closed only through hideInfo.
            if (isInfoVisible(mutableState3)) {
                composerStartRestartGroup.startReplaceGroup(-1896377713);
                Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue6 == companion.getEmpty()) {
                    objRememberedValue6 = (Function0<Unit>) () -> hideInfo(mutableState3);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
                }
                ErrorDialogKt.ShowInfoDialog(null, (Function0) objRememberedValue6, composerStartRestartGroup, 48, 1);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1901322895);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The request callback is rebuilt when the view model, the initial user or the context
            // instance changes, so it does not keep older ones.
            boolean zChanged = composerStartRestartGroup.changedInstance(sytaVoViewModel) | composerStartRestartGroup.changedInstance(userAuthorizedBO2) | composerStartRestartGroup.changedInstance(context2);
            Object rememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (zChanged || rememberedValue6 == companion.getEmpty()) {
                UserAuthorizedBO initialUser = userAuthorizedBO2;
                rememberedValue6 = (Function0<Unit>) () -> sendSupportRequest(sytaVoViewModel, initialUser, context2);
                composerStartRestartGroup.updateRememberedValue(rememberedValue6);
            }
            Function0 function02 = (Function0) rememberedValue6;
            // This reuses the contract's change field. 32 means the caller reported it changed.
            // With bit 64 set, the instance is compared directly. The effect handler is rebuilt
            // when either this or the activity changes.
            boolean zChanged2 = composerStartRestartGroup.changedInstance(activity) | ((i13 & 112) == 32 || (i13 & 64) != 0 && composerStartRestartGroup.changedInstance(purchaseContract));
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue7 == companion.getEmpty()) {
                // The info and confirm flags are passed in swapped order compared with their local
                // names. handleEffect's third parameter is the info flag and its fourth is the
                // confirm flag. So Cancel opens ShowInfoDialog and Retry opens ShowErrorDialog.
                // Reordering these arguments changes which dialog each effect opens.
                objRememberedValue7 = (Function1<SytaVoEffect, Unit>) effect -> handleEffect(activity, purchaseContract, mutableState, mutableState3, mutableState2, effect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            BaseScreenKt.BaseScreen(sytaVoViewModel, function02, null, null, null, null, null, null, (Function1) objRememberedValue7, ComposableLambdaKt.rememberComposableLambda(332425699, true, (Function3<SytaVoState, Composer, Integer, Unit>) (state, composer1, changed1) -> SytaVoContent(sytaVoViewModel, state, composer1, changed1), composerStartRestartGroup, 54), composerStartRestartGroup, (i13 & 14) | 805306368, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When a recomposition is scheduled, this scope calls the screen again with the same
        // arguments and flags. Passing i12 through keeps the omitted-user default in effect.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            UserAuthorizedBO restartUser = userAuthorizedBO2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer1, changed1) -> rerenderContent(sytaVoViewModel, purchaseContract, restartUser, i11, i12, composer1, changed1));
        }
    }

    private static final boolean isDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final Unit hideConfirm(MutableState mutableState) {
        setConfirmVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final boolean isInfoVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setInfoVisible(MutableState mutableState, boolean z11) {
        mutableState.setValue(Boolean.valueOf(z11));
    }

    private static final Unit hideInfo(MutableState mutableState) {
        setInfoVisible(mutableState, false);
        return Unit.INSTANCE;
    }
}
