/*
 * Builds the subscriptions screen in Compose. SubscriptionsScreenCO remembers the tab index, two
 * error-dialog flags, the bottom-sheet flag, the selected subscription and the list for sorting.
 * It passes BaseScreen a load callback, an effect handler and a content lambda. That content shows
 * the actions bottom sheet when a row has been selected, then the toolbar, add-button and list
 * lambdas for the current tab. Row select actions write the shared states through the public
 * setters, and the sheet callbacks read them back to start sorting or send a subscription intent.
 */
package app.subscriptions.composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarTabsKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.subscription.alert.AlertElementType;
import app.ui.lines.TextIconKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.ui.search.main.SearchActivity;
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsEffect;
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsIntent;
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsState;
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsViewModel;
import com.belsanex.tmbmobile.ui.subscriptions.sort.SubscriptionsSortActivity;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import dialogs.ErrorDialogKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

public abstract class SubscriptionsScreenKt {
    /**
     * Dismiss callback for the dialog shown while sheetState is true. Clearing the flag removes
     * that dialog on the next recomposition.
     */
    private static final Unit closeSortSheet(MutableState sheetState) {
        setSheetFlag(sheetState, false);
        return Unit.INSTANCE;
    }

    /**
     * Starting value for the saveable bottom-sheet flag. Passing Boolean.FALSE matches the Boolean
     * cast in isFlagSet, so the flag reads false until a row is selected.
     */
    private static final MutableState createFlagState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    /**
     * Unchecked cast with unboxing, so the state must hold a non-null Boolean or this throws.
     */
    private static final boolean isFlagSet(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    private static final void setFlag(MutableState flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * Starting value for the saveable selected-subscription state. While it holds null,
     * renderScreenContent shows no bottom sheet.
     */
    private static final MutableState createNullState() {
        return SnapshotStateKt.j(null, null, 2, null);
    }

    private static final int getSelectedTab(MutableIntState tabState) {
        return tabState.getIntValue();
    }

    /**
     * Unchecked cast. The state holds null, or an IJotmbeSubscriptionBO written by
     * LineSelectAction or StopSelectAction.
     */
    private static final IJotmbeSubscriptionBO getSelectedSubscription(MutableState selectedSubscriptionState) {
        return (IJotmbeSubscriptionBO) selectedSubscriptionState.getValue();
    }

    private static final void setSelectedSubscription(MutableState selectedSubscriptionState, IJotmbeSubscriptionBO subscription) {
        selectedSubscriptionState.setValue(subscription);
    }

    /**
     * Starting value for the saveable sort list. launchSortScreen treats a null list as empty.
     */
    private static final MutableState createListState() {
        return SnapshotStateKt.j(null, null, 2, null);
    }

    private static final List getSelectedSubscriptions(MutableState listState) {
        return (List) listState.getValue();
    }

    private static final void setSelectedSubscriptions(MutableState listState, List list) {
        listState.setValue(list);
    }

    /**
     * Load callback given to BaseScreen. It sends SubscriptionsIntent.Reset to the view model.
     */
    private static final Unit onInitialLoad(SubscriptionsViewModel viewModel) {
        viewModel.handleIntent(SubscriptionsIntent.Reset.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Effect handler given to BaseScreen. Finish raises dialogState, which shows the
     * load-info-and-close dialog. Close raises sheetState, which shows the load-info dialog. Any
     * other effect throws NoWhenBranchMatchedException, and a null event throws from the parameter
     * check first.
     */
    private static final Unit handleUiEvent(MutableState dialogState, MutableState sheetState, SubscriptionsEffect event) {
        Intrinsics.checkNotNullParameter(event, "it");
        if (Intrinsics.areEqual(event, SubscriptionsEffect.Finish.INSTANCE)) {
            setFlagValue(dialogState, true);
        } else {
            if (!Intrinsics.areEqual(event, SubscriptionsEffect.Close.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            setSheetFlag(sheetState, true);
        }
        return Unit.INSTANCE;
    }

    private static final void setSelectedTab(MutableIntState tabState, int index) {
        tabState.setIntValue(index);
    }

    /**
     * Used on dialogState in SubscriptionsScreenCO; it has the same unchecked Boolean cast as
     * isFlagSet.
     */
    private static final boolean isSheetVisible(MutableState sheetState) {
        return (Boolean) sheetState.getValue();
    }

    /**
     * Content lambda BaseScreen receives, called with the current SubscriptionsState. It first
     * handles the optional actions sheet, then lays out the scaffold. The toolbar, add-button and
     * list lambdas all capture the same shared states.
     */
    private static final Unit renderScreenContent(
            MutableState bottomSheetState,
            Activity activity,
            MutableState selectedSubscriptionsState,
            SubscriptionsViewModel viewModel,
            MutableState selectedSubscriptionState,
            MutableIntState tabState,
            List list,
            SubscriptionsState state,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(572474170, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO.<anonymous> (SubscriptionsScreen.kt:115)");
        }
        // Both conditions are needed, because the selection is forced non-null below. A selected
        // row sets both values. Every sheet callback clears only the flag and leaves the selection
        // in place until the next row is selected.
        if (isFlagSet(bottomSheetState) && getSelectedSubscription(selectedSubscriptionState) != null) {
            // Each branch opens its own replace group and the shared endReplaceGroup below closes
            // it. The remembered callbacks inside the sheet branch therefore keep stable slots
            // whether or not the sheet is shown.
            composer.startReplaceGroup(-737024545);
            IJotmbeSubscriptionBO bo = getSelectedSubscription(selectedSubscriptionState);
            Intrinsics.checkNotNull(bo);
            // Each callback is remembered against exactly the objects it captures. When one of
            // them changes, a new lambda replaces the slot; otherwise the same instance is reused.
            boolean changed1 = composer.changed(bottomSheetState);
            Object cached = composer.rememberedValue();
            if (changed1 || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> resetFlag(bottomSheetState);
                composer.updateRememberedValue(cached);
            }
            Function0 onResetFlag = (Function0) cached;
            boolean changed2 = composer.changedInstance(state)
                    | composer.changedInstance(activity)
                    | composer.changed(selectedSubscriptionsState)
                    | composer.changed(bottomSheetState);
            Object cached1 = composer.rememberedValue();
            if (changed2 || cached1 == Composer.Companion.getEmpty()) {
                cached1 = (Function0) () -> launchSortScreen(state, activity, selectedSubscriptionsState, bottomSheetState);
                composer.updateRememberedValue(cached1);
            }
            Function0 onSort = (Function0) cached1;
            boolean changed3 = composer.changed(bottomSheetState);
            Object cached2 = composer.rememberedValue();
            if (changed3 || cached2 == Composer.Companion.getEmpty()) {
                cached2 = (Function0) () -> dismissDialog(bottomSheetState);
                composer.updateRememberedValue(cached2);
            }
            Function0 onDismissDialog = (Function0) cached2;
            boolean changed4 = composer.changedInstance(viewModel)
                    | composer.changed(selectedSubscriptionState)
                    | composer.changed(bottomSheetState);
            Object cached3 = composer.rememberedValue();
            if (changed4 || cached3 == Composer.Companion.getEmpty()) {
                // requestUnsubscribe reads the selection when it is clicked, not at composition,
                // so it acts on whatever is selected at that moment.
                cached3 = (Function0) () -> requestUnsubscribe(viewModel, selectedSubscriptionState, bottomSheetState);
                composer.updateRememberedValue(cached3);
            }
            // The sheet receives the selected subscription and four callbacks in order: reset,
            // sort, dismiss and unsubscribe. Reset and dismiss both only clear the bottom-sheet
            // flag.
            SubscriptionActionsBottomSheetKt.SubscriptionActionsBottomSheetCO(bo, false, onResetFlag, onSort, onDismissDialog, (Function0) cached3, composer, 48);
        } else {
            composer.startReplaceGroup(-741838008);
        }
        composer.endReplaceGroup();
        long color = ColorTokensKt.getBackgroundColor();
        // The toolbar, add-button and list lambdas go to ScaffoldKt.f along with the background
        // color. Each is wrapped by rememberComposableLambda under a fixed key, so the wrapper
        // instance is kept across recompositions.
        ScaffoldKt.f(
                null,
                ComposableLambdaKt.rememberComposableLambda(
                        -447491842,
                        true,
                        (Function2) (given0, given1) -> renderSubscriptionsBody(state, tabState, viewModel, list, activity, (Composer) given0, (Integer) given1),
                        composer,
                        54
                ),
                ComposableLambdaKt.rememberComposableLambda(
                        1024786751,
                        true,
                        (Function2) (given0, given1) -> renderAddButton(state, activity, (Composer) given0, (Integer) given1),
                        composer,
                        54
                ),
                null,
                null,
                0,
                color,
                0L,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                        33396873,
                        true,
                        (Function3) (given0, given1, given2) -> renderSubscriptionList(state, activity, bottomSheetState, selectedSubscriptionState, selectedSubscriptionsState, (PaddingValues) given0, (Composer) given1, (Integer) given2),
                        composer,
                        54
                ),
                composer,
                806879664,
                441
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * First sheet callback. It clears the bottom-sheet flag but keeps the selection.
     */
    private static final Unit resetFlag(MutableState flagState) {
        setFlag(flagState, false);
        return Unit.INSTANCE;
    }

    /**
     * Sort callback. The type is mapped first (LINE to ROUTE, STOP to STOP; anything else throws
     * NoWhenBranchMatchedException), so an unexpected type throws even without an activity. With
     * an activity, the sort screen starts with the stored list, or an empty list when none was
     * stored. The bottom-sheet flag is cleared in every case that does not throw.
     */
    private static final Unit launchSortScreen(
            SubscriptionsState state,
            Activity activity,
            MutableState selectedSubscriptionsState,
            MutableState bottomSheetState
    ) {
        JotmbeSubscriptionElementTypeBO sortType;
        switch (state.getCurrentSubscriptionType()) {
            case LINE:
                sortType = JotmbeSubscriptionElementTypeBO.ROUTE;
                break;
            case STOP:
                sortType = JotmbeSubscriptionElementTypeBO.STOP;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (activity != null) {
            SubscriptionsSortActivity.SortLauncher launcher = SubscriptionsSortActivity.launcher;
            List list = getSelectedSubscriptions(selectedSubscriptionsState);
            TransitionUtils.startActivityWithAnimation(
                    activity,
                    launcher.createIntent(activity, list == null ? CollectionsKt.emptyList() : list, sortType)
            );
        }
        setFlag(bottomSheetState, false);
        return Unit.INSTANCE;
    }

    /**
     * Third sheet callback; it has the same effect as resetFlag.
     */
    private static final Unit dismissDialog(MutableState flagState) {
        setFlag(flagState, false);
        return Unit.INSTANCE;
    }

    /**
     * Sends ProcessSubscription for the selected subscription with true as its second argument,
     * then closes the sheet. checkNotNull throws on a null selection. The sheet is only shown with
     * a non-null selection, and no callback here clears it.
     */
    private static final Unit requestUnsubscribe(
            SubscriptionsViewModel viewModel,
            MutableState selectedSubscriptionState,
            MutableState bottomSheetState
    ) {
        IJotmbeSubscriptionBO bo = getSelectedSubscription(selectedSubscriptionState);
        Intrinsics.checkNotNull(bo);
        viewModel.handleIntent(new SubscriptionsIntent.ProcessSubscription(bo, true));
        setFlag(bottomSheetState, false);
        return Unit.INSTANCE;
    }

    /**
     * Toolbar lambda. It passes WhiteToolBarWithTabsCO the title, the loading flag, the current
     * tab index, the tab callback, the tab titles and a trailing icon lambda. The tab state is
     * read here, so this lambda recomposes whenever the stored tab changes.
     */
    private static final Unit renderSubscriptionsBody(
            SubscriptionsState state,
            MutableIntState tabState,
            SubscriptionsViewModel viewModel,
            List list,
            Activity activity,
            Composer composer,
            int changed
    ) {
        // Masking with 3 keeps the force bit 1 and the unchanged bit 2. The body is skipped only
        // for exactly 2, meaning nothing changed and no forced run was requested.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-447491842, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO.<anonymous>.<anonymous> (SubscriptionsScreen.kt:154)");
            }
            String title = StringResources_androidKt.stringResource(ResourceIds2.subscriptionsTitle, composer, 0);
            boolean loading = state.isLoading();
            int selectedTab = getSelectedTab(tabState);
            boolean changed1 = composer.changed(tabState)
                    | composer.changedInstance(viewModel);
            Object cached = composer.rememberedValue();
            if (changed1 || cached == Composer.Companion.getEmpty()) {
                // Remembered against tabState and viewModel, the only objects the callback
                // captures.
                cached = (Function1) given0 -> onTabSelected(viewModel, tabState, (Integer) given0);
                composer.updateRememberedValue(cached);
            }
            ToolBarTabsKt.WhiteToolBarWithTabsCO(
                    title,
                    null,
                    loading,
                    null,
                    selectedTab,
                    (Function1) cached,
                    list,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            -665660772,
                            true,
                            (Function3) (given0, given1, given2) -> renderToolbarIcon(activity, (RowScope) given0, (Composer) given1, (Integer) given2),
                            composer,
                            54
                    ),
                    composer,
                    12582912,
                    10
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
     * The index is stored before any intent is sent. Index 0 selects LINE and 1 selects STOP,
     * matching the title order built in SubscriptionsScreenCO. Any other index only changes the
     * stored value.
     */
    private static final Unit onTabSelected(SubscriptionsViewModel viewModel, MutableIntState tabState, int index) {
        setSelectedTab(tabState, index);
        switch (index) {
            case 0:
                viewModel.handleIntent(new SubscriptionsIntent.SetSubscriptionsType(AlertElementType.LINE));
                break;
            case 1:
                viewModel.handleIntent(new SubscriptionsIntent.SetSubscriptionsType(AlertElementType.STOP));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing toolbar icon. It draws the add drawable with a modifier from PaddingKt.r that is
     * given Spacing8, plus a remembered callback that opens search. Masking with 0x11 keeps bits 1
     * and 16, and the icon is skipped only when the result is exactly 16, with the low force bit
     * clear.
     */
    private static final Unit renderToolbarIcon(Activity activity, RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$WhiteToolBarWithTabsCO");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-665660772, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO.<anonymous>.<anonymous>.<anonymous> (SubscriptionsScreen.kt:172)");
            }
            Painter painter = PainterResources_androidKt.painterResource(DrawableIds.addIcon, composer, 0);
            Modifier modifier = PaddingKt.r(
                    Modifier.Companion,
                    0.0F,
                    0.0F,
                    DimensionsKt.getSpacing8(),
                    0.0F,
                    11,
                    null
            );
            // Only the activity is captured, so the search callback is rebuilt only when the
            // activity instance changes.
            boolean changed1 = composer.changedInstance(activity);
            Object cached = composer.rememberedValue();
            if (changed1 || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> openSearch(activity);
                composer.updateRememberedValue(cached);
            }
            ImageKt.Image(
                    painter,
                    "",
                    ClickableKt.p(
                            modifier,
                            false,
                            null,
                            null,
                            null,
                            (Function0) cached,
                            15,
                            null
                    ),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    Painter.$stable | 0x30,
                    120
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
     * Does nothing without an activity. Otherwise it starts SearchActivity in the
     * MENU_ADD_SUBSCRIPTIONS mode with the transition animation.
     */
    private static final Unit openSearch(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(
                    activity,
                    SearchActivity.Companion.createIntent(activity, SearchScreenVO.MENU_ADD_SUBSCRIPTIONS)
            );
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom-bar lambda. It shows the add-subscription button only when the current tab's list is
     * non-null and empty.
     */
    private static final Unit renderAddButton(SubscriptionsState state, Activity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1024786751, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO.<anonymous>.<anonymous> (SubscriptionsScreen.kt:190)");
            }
            l1:
            {
                List<LineStopBO> stopSubscriptions;
                // For STOP with an empty stop list, control falls straight to the button. STOP
                // with a null or non-empty list, or any type other than LINE, opens group
                // 786599267 and breaks out with no button. LINE shows the button only when its
                // list is non-null and empty.
                if (state.getCurrentSubscriptionType() != AlertElementType.STOP
                        || (stopSubscriptions = state.getStopSubscriptions()) == null
                        || !stopSubscriptions.isEmpty()) {
                    if (state.getCurrentSubscriptionType() != AlertElementType.LINE) {
                        // Every no-button path opens this same group, so the single
                        // endReplaceGroup after the block always has exactly one group to close.
                        composer.startReplaceGroup(786599267);
                        break l1;
                    }
                    List<LineBO> lineSubscriptions = state.getLineSubscriptions();
                    if (lineSubscriptions == null || !lineSubscriptions.isEmpty()) {
                        composer.startReplaceGroup(786599267);
                        break l1;
                    }
                }
                composer.startReplaceGroup(795029376);
                String title = StringResources_androidKt.stringResource(ResourceIds2.addSubscriptionButton, composer, 0);
                Modifier modifier = PaddingKt.r(PaddingKt.o(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.h(Modifier.Companion, 0.0F, 1, null)), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing20(), 7, null);
                // The button callback captures only the activity, so it is remembered against that
                // instance alone.
                boolean changed1 = composer.changedInstance(activity);
                Object cached = composer.rememberedValue();
                if (changed1 || cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> openSearchFromEmpty(activity);
                    composer.updateRememberedValue(cached);
                }
                ButtonsKt.AppRedButtonWhiteText((Function0) cached, modifier, title, true, composer, 3072, 0);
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
     * Performs the same launch as openSearch; the empty-list button uses it as its callback.
     */
    private static final Unit openSearchFromEmpty(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(
                    activity,
                    SearchActivity.Companion.createIntent(activity, SearchScreenVO.MENU_ADD_SUBSCRIPTIONS)
            );
        }
        return Unit.INSTANCE;
    }

    /**
     * List lambda. It receives paddingValues, computes an icon size from the line numbers, and
     * draws a LazyColumn whose content comes from buildLazyList.
     */
    private static final Unit renderSubscriptionList(
            SubscriptionsState state,
            Activity activity,
            MutableState flagState,
            MutableState selectedSubscriptionState,
            MutableState listState,
            PaddingValues paddingValues,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // paddingValues is the only parameter with its own change bits (mask 6). If they are
        // unset, the composer fills 4 when it changed and 2 when not. The 0x13 check then skips
        // only for 18: padding unchanged (2), bit 16 set and the low force bit clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(33396873, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO.<anonymous>.<anonymous> (SubscriptionsScreen.kt:221)");
            }
            // The icon size always comes from the line subscriptions, even on the stops tab. A
            // null list counts as empty and a null line number becomes an empty string, so each
            // line contributes exactly one entry.
            List<LineBO> lineSubscriptions = state.getLineSubscriptions();
            Iterable iterable = (Iterable) (lineSubscriptions == null ? CollectionsKt.emptyList() : lineSubscriptions);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                LineBO bo = (LineBO) element;
                String number = bo.getNumber();
                if (number == null) {
                    number = "";
                }
                list.add(number);
            }
            float iconSize = TextIconKt.rememberCalculatedIconSize(list, TypographyKt.getBodyMedium(composer, 0), 0.0F, composer, 0, 4);
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0F, 1, null), paddingValues)
            );
            // The content lambda is remembered against everything it captures, including iconSize.
            // A new size, activity or state object rebuilds the list content.
            boolean changed1 = composer.changedInstance(state)
                    | composer.changedInstance(activity)
                    | composer.changed(iconSize)
                    | composer.changed(flagState)
                    | composer.changed(selectedSubscriptionState)
                    | composer.changed(listState);
            Object cached = composer.rememberedValue();
            if (changed1 || cached == Composer.Companion.getEmpty()) {
                Function1 content = given0 -> buildLazyList(state, activity, iconSize, flagState, selectedSubscriptionState, listState, (LazyListScope) given0);
                composer.updateRememberedValue(content);
                cached = content;
            }
            LazyDslKt.LazyColumn(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) cached,
                    composer,
                    0,
                    510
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
     * Fills the LazyColumn for the current type. A non-null empty list gets one LazyListScope.f
     * call with getLineItem or getStopItem. A non-empty list gets a LazyListScope.f call with a
     * header followed by one row per element. A null list adds nothing, and any type other than
     * LINE or STOP throws NoWhenBranchMatchedException.
     */
    private static final Unit buildLazyList(
            SubscriptionsState state,
            Activity activity,
            float iconSize,
            MutableState flagState,
            MutableState selectedSubscriptionState,
            MutableState listState,
            LazyListScope lazyColumn
    ) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        AlertElementType currentSubscriptionType = state.getCurrentSubscriptionType();
        switch (currentSubscriptionType) {
            case LINE: {
                List<LineBO> lineSubscriptions = state.getLineSubscriptions();
                if (lineSubscriptions != null && lineSubscriptions.isEmpty()) {
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyColumn, null, null, SubscriptionsScreenComposables.INSTANCE.getLineItem(), 3, null);
                    break;
                }
                List<LineBO> lineSubscriptions1 = state.getLineSubscriptions();
                if (lineSubscriptions1 != null && !((Collection<?>) lineSubscriptions1).isEmpty()) {
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyColumn, null, null, SubscriptionsScreenComposables.INSTANCE.getHeaderItem(), 3, null);
                    List<LineBO> lineSubscriptions2 = state.getLineSubscriptions();
                    NullLineKeyFunction nullKeyFunction = NullLineKeyFunction.INSTANCE;
                    // items receives the list size as its count and LineKeyFunction wrapping the
                    // null key function, so every key is null. It also receives LineItemContent
                    // over the same list, so the row at index i reads element i.
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyColumn,
                            lineSubscriptions2.size(),
                            null,
                            new LineKeyFunction(nullKeyFunction, lineSubscriptions2),
                            ComposableLambdaKt.composableLambdaInstance(
                                    802480018,
                                    true,
                                    new LineItemContent(lineSubscriptions2, state, activity, iconSize, flagState, selectedSubscriptionState, listState)
                            )
                    );
                }
                break;
            }
            case STOP: {
                List<LineStopBO> stopSubscriptions = state.getStopSubscriptions();
                if (stopSubscriptions != null && stopSubscriptions.isEmpty()) {
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyColumn, null, null, SubscriptionsScreenComposables.INSTANCE.getStopItem(), 3, null);
                    break;
                }
                List<LineStopBO> stopSubscriptions1 = state.getStopSubscriptions();
                if (stopSubscriptions1 != null && !((Collection<?>) stopSubscriptions1).isEmpty()) {
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyColumn, null, null, SubscriptionsScreenComposables.INSTANCE.getSectionHeaderItem(), 3, null);
                    List<LineStopBO> stopSubscriptions2 = state.getStopSubscriptions();
                    NullStopKeyFunction nullKeyFunction = NullStopKeyFunction.INSTANCE;
                    // Same layout for stops, using StopKeyFunction with null keys and
                    // StopItemContent over the same list. No icon size is passed to stop rows.
                    shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyColumn,
                            stopSubscriptions2.size(),
                            null,
                            new StopKeyFunction(nullKeyFunction, stopSubscriptions2),
                            ComposableLambdaKt.composableLambdaInstance(
                                    802480018,
                                    true,
                                    new StopItemContent(stopSubscriptions2, state, activity, flagState, selectedSubscriptionState, listState)
                            )
                    );
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the scope registered at the end of SubscriptionsScreenCO. It calls the
     * screen again with the first changed value plus the low bit 1, which shouldExecute receives
     * as its flags argument.
     */
    private static final Unit renderScreenWrapper(SubscriptionsViewModel viewModel, int changed, Composer composer, int changed2) {
        SubscriptionsScreenCO(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void setFlagValue(MutableState flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * Dismiss callback for the dialog shown while dialogState is true.
     */
    private static final Unit dismissFlag(MutableState flagState) {
        setFlagValue(flagState, false);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by LineSelectAction and StopSelectAction to raise the bottom-sheet flag.
     */
    public static final void setFlagState(MutableState flagState, boolean value) {
        setFlag(flagState, value);
    }

    /**
     * Public entry the select actions use to store the tapped row's subscription.
     */
    public static final void setSelectedSubscriptionState(MutableState selectedSubscriptionState, IJotmbeSubscriptionBO subscription) {
        setSelectedSubscription(selectedSubscriptionState, subscription);
    }

    /**
     * Public entry the select actions use to store the full subscription list that the sort screen
     * later receives.
     */
    public static final void setSubscriptionListState(MutableState listState, List list) {
        setSelectedSubscriptions(listState, list);
    }

    /**
     * Screen entry point. The remember and rememberSaveable calls below get their slots from call
     * order. Reordering them, or making one conditional outside a replace group, would give states
     * the wrong stored values.
     */
    public static final void SubscriptionsScreenCO(SubscriptionsViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartedComposer = composer.startRestartGroup(1713953494);
        // If the caller gave no bits for viewModel (changed & 6 is 0), dirty becomes 4 when the
        // instance changed and 2 when not. Then dirty & 3 equals 2 only for an unchanged viewModel
        // without the force bit 1, the one case that skips; 4 masks to 0 and runs.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1713953494, dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsScreenCO (SubscriptionsScreen.kt:58)");
            }
            Context context = (Context) restartedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // If LocalContext is not an Activity, activity stays null, and every launcher here
            // skips starting a screen.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Tab titles in order lines then stops. Their positions must match the 0 and 1 cases
            // in onTabSelected.
            List list = CollectionsKt.listOf(
                    StringResources_androidKt.stringResource(ResourceIds2.linesTab, restartedComposer, 0),
                    StringResources_androidKt.stringResource(ResourceIds2.stopsTab, restartedComposer, 0)
            );
            Object[] keys = new Object[0];
            Object cached = restartedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cached == composerCompanion.getEmpty()) {
                cached = (Function0) () -> createTabState();
                restartedComposer.updateRememberedValue(cached);
            }
            // Saveable with no keys and starting at 0 from createTabState. The factory lambda
            // captures nothing, so it is remembered once without inputs.
            MutableIntState tabState = (MutableIntState) RememberSaveableKt.rememberSaveable(keys, (Function0) cached, restartedComposer, 48);
            Object cached1 = restartedComposer.rememberedValue();
            MutableState dialogState;
            if (cached1 == composerCompanion.getEmpty()) {
                // Plain remember, not saveable, so this flag starts false whenever the screen
                // enters composition. Only a Finish effect raises it.
                cached1 = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartedComposer.updateRememberedValue(cached1);
            }
            dialogState = (MutableState) cached1;
            // While dialogState is true, the load-info-and-close error dialog is shown, and its
            // remembered dismiss callback clears the flag.
            if (isSheetVisible(dialogState)) {
                restartedComposer.startReplaceGroup(1817861146);
                Object cached2 = restartedComposer.rememberedValue();
                if (cached2 == composerCompanion.getEmpty()) {
                    cached2 = (Function0) () -> dismissFlag(dialogState);
                    restartedComposer.updateRememberedValue(cached2);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoAndCloseDialog(null, (Function0) cached2, restartedComposer, 48, 1);
            } else {
                // Both no-dialog branches use the same group key. Each branch still opens exactly
                // one group for the endReplaceGroup that follows.
                restartedComposer.startReplaceGroup(1814226892);
            }
            restartedComposer.endReplaceGroup();
            Object cached3 = restartedComposer.rememberedValue();
            MutableState sheetState;
            if (cached3 == composerCompanion.getEmpty()) {
                // Raised only by a Close effect. While it is true the load-info dialog is shown,
                // and closeSortSheet clears it.
                cached3 = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartedComposer.updateRememberedValue(cached3);
            }
            sheetState = (MutableState) cached3;
            if (isSubscriptionSheetOpen(sheetState)) {
                restartedComposer.startReplaceGroup(1818065002);
                Object cached4 = restartedComposer.rememberedValue();
                if (cached4 == composerCompanion.getEmpty()) {
                    cached4 = (Function0) () -> closeSortSheet(sheetState);
                    restartedComposer.updateRememberedValue(cached4);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) cached4, restartedComposer, 48, 1);
            } else {
                restartedComposer.startReplaceGroup(1814226892);
            }
            restartedComposer.endReplaceGroup();
            Object[] keys1 = new Object[0];
            Object cached5 = restartedComposer.rememberedValue();
            if (cached5 == composerCompanion.getEmpty()) {
                cached5 = (Function0) () -> createFlagState();
                restartedComposer.updateRememberedValue(cached5);
            }
            // These three saveable states are shared with the rows and the bottom sheet: the sheet
            // flag, the selected subscription and the list for sorting.
            MutableState bottomSheetState = (MutableState) RememberSaveableKt.rememberSaveable(keys1, (Function0) cached5, restartedComposer, 48);
            Object[] keys2 = new Object[0];
            Object cached6 = restartedComposer.rememberedValue();
            if (cached6 == composerCompanion.getEmpty()) {
                cached6 = (Function0) () -> createNullState();
                restartedComposer.updateRememberedValue(cached6);
            }
            MutableState selectedSubscriptionState = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Function0) cached6, restartedComposer, 48);
            Object[] keys3 = new Object[0];
            Object cached7 = restartedComposer.rememberedValue();
            if (cached7 == composerCompanion.getEmpty()) {
                cached7 = (Function0) () -> createListState();
                restartedComposer.updateRememberedValue(cached7);
            }
            MutableState selectedSubscriptionsState = (MutableState) RememberSaveableKt.rememberSaveable(keys3, (Function0) cached7, restartedComposer, 48);
            boolean changed1 = restartedComposer.changedInstance(viewModel);
            Object cached8 = restartedComposer.rememberedValue();
            if (changed1 || cached8 == composerCompanion.getEmpty()) {
                // Remembered against viewModel, so the reset intent always goes to the current
                // view model.
                cached8 = (Function0) () -> onInitialLoad(viewModel);
                restartedComposer.updateRememberedValue(cached8);
            }
            Function0 onLoad = (Function0) cached8;
            Object cached9 = restartedComposer.rememberedValue();
            if (cached9 == composerCompanion.getEmpty()) {
                // The effect handler captures only the two remembered dialog flags, which keep
                // their instances, so it is created once.
                cached9 = (Function1) given0 -> handleUiEvent(dialogState, sheetState, (SubscriptionsEffect) given0);
                restartedComposer.updateRememberedValue(cached9);
            }
            Activity activity1 = activity;
            // BaseScreen receives the view model, the load callback, the effect handler and the
            // content lambda; the other object arguments are null. dirty & 0xe forwards the
            // viewModel change bits.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onLoad, null, null, null, (Function1) cached9, (Function3) ComposableLambdaKt.rememberComposableLambda(
                    572474170, true, (Function3) (given0, given1, given2) -> renderScreenContent(bottomSheetState, activity1, selectedSubscriptionsState, viewModel, selectedSubscriptionState, tabState, list, (SubscriptionsState) given0, (Composer) given1, (Integer) given2), restartedComposer, 54), restartedComposer, dirty & 0xe | 0x36000000, 238
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartedComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it is given renderScreenWrapper, so the screen can
        // be rerun later with the same view model and changed value.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> renderScreenWrapper(viewModel, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Starting tab index 0, which is the lines tab in onTabSelected.
     */
    private static final MutableIntState createTabState() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Reads sheetState, which the Close effect raises and closeSortSheet clears.
     */
    private static final boolean isSubscriptionSheetOpen(MutableState sheetState) {
        return (Boolean) sheetState.getValue();
    }

    private static final void setSheetFlag(MutableState sheetState, boolean value) {
        sheetState.setValue(value);
    }
}
