/*
 * Builds the last-trip screen in Compose. NtiuLastTripCO remembers a mutable state holding the
 * trip list and, on each executed composition, refills it from the presenter's support purchase.
 * It then gives BaseScreen the view model, an effect handler and a content lambda. That content
 * hands ScaffoldKt.f a toolbar title, a clickable details row and a LazyColumn, which shows a
 * header and one row per trip only when the list is non-empty. AccessState effects lead to the
 * historic callback or the login callback, and clicking the details row sends DefaultDestination
 * to the view model.
 */
package app.lasttrip;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.customer2.LastTripExtensionsKt;
import app.obnovex.details.AccessState;
import app.obnovex.details.NtiuDetailsState;
import app.obnovex.details.NtiuDetailsViewModel;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.velsavik.VelsaVikViewModel;
import app.dalbevan.wus.LastTrip;
import app.dalbevan.wus.SupportPurchase;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsIntent;

import androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class NtiuLastTripScreenKt {

    /**
     * Restart entry that reruns NtiuLastTripCO with the original arguments. It passes the original
     * changed with its lowest bit set through updateChangedFlags, and changed1 is ignored.
     */
    private static final Unit LastTripContentUpdate(VelsaVikViewModel presenter, NtiuDetailsViewModel viewModel, Function0 onLoginRequest, Function0 onNavigateToHistoric, int changed, Composer composer, int changed1) {
        NtiuLastTripCO(presenter, viewModel, onLoginRequest, onNavigateToHistoric, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * presenter supplies the support purchase whose trips are listed, viewModel feeds BaseScreen
     * and the details row, and the two callbacks are called by handleEffect. Each argument's
     * change state sits under its own mask in changed: 6, 48, 384 and 3072.
     */
    public static final void NtiuLastTripCO(VelsaVikViewModel presenter, NtiuDetailsViewModel viewModel, Function0<Unit> onLoginRequest, Function0<Unit> onNavigateToHistoric, Composer composer, int changed) {
        int param;
        // Opens the restart group that endRestartGroup closes further down; both calls run on the
        // skip path too.
        composer = composer.startRestartGroup(-284758760);
        // If the presenter's bits are blank, it is compared now, using composer.changed when bit 8
        // of changed is clear and changedInstance otherwise. A change adds 4 and no change adds 2;
        // for example, changed 0 with the same presenter gives param 2.
        if ((changed & 6) == 0) {
            param = changed | (((changed & 8) == 0 ? composer.changed(presenter) : composer.changedInstance(presenter)) ? 4 : 2);
        } else {
            param = changed;
        }
        // The other three arguments follow the same pattern, each adding its changed or unchanged
        // value into param.
        if ((changed & 48) == 0) {
            param |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            param |= composer.changedInstance(onLoginRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            param |= composer.changedInstance(onNavigateToHistoric) ? 2048 : 1024;
        }
        // (param & 1171) equals 1170 only when all four slots read unchanged (2 + 16 + 128 + 1024)
        // and bit 1 is clear. For example, changed 0 with nothing changed gives 1170, and the
        // composer may skip.
        if (composer.shouldExecute((param & 1171) != 1170, param & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-284758760, param, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.NtiuLastTripCO (NtiuLastTripScreen.kt:53)");
            }
            // One scroll behavior object reaches both the toolbar in TopBarTitle and the
            // nestedScroll modifier in ScaffoldContent.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), null, null, null, false, composer, TopAppBarDefaults.$stable << 15, 30);
            // The context from LocalContext is used only to build the trip entries.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object value = composer.rememberedValue();

            // On first composition the slot holds the empty marker, so a new state holding null is
            // stored; later runs reuse that state object.
            if (value == Composer.Companion.getEmpty()) {
                Object initialTrips = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                composer.updateRememberedValue(initialTrips);
                value = initialTrips;
            }
            MutableState trips$delegate = (MutableState) value;
            // With no support purchase, the state keeps its last value, which is null from the
            // start and leaves the list empty.
            SupportPurchase ntiuAccess = presenter.getSupportPurchase();
            if (ntiuAccess != null) {
                String it = ntiuAccess.getSupportNumber();
                // A null support number is passed on as an empty string.
                String supportNumber = it == null ? "" : it;
                // Each executed run replaces the list with entries newly built from the support
                // purchase.
                setTrips(trips$delegate, LastTripExtensionsKt.buildLastTripAccessEntries(ntiuAccess, context, supportNumber));
            }
            // The effect handler is rebuilt when the slot of onNavigateToHistoric reads 2048 or
            // the slot of onLoginRequest reads 256 (changed), or when nothing has been remembered
            // yet. Otherwise the stored handler is reused.
            boolean z2 = ((param & 7168) == 2048) | ((param & 896) == 256);
            Object value2 = composer.rememberedValue();
            if (z2 || value2 == Composer.Companion.getEmpty()) {
                // Passed to BaseScreen as onEffect; it casts each value to AccessState and passes
                // it to handleEffect.
                Function1 effectHandler = (it) -> handleEffect(onNavigateToHistoric, onLoginRequest, (AccessState) it);
                composer.updateRememberedValue(effectHandler);
                value2 = effectHandler;
            }
            // Shifts viewModel's bits down into the lowest slot (param >> 3, masked with 14) and
            // ORs in the fixed flag 805306368 for BaseScreen.
            int param4 = ((param >> 3) & 14) | 805306368;
            Function1 onEffect = (Function1) value2;
            // The content lambda takes an NtiuDetailsState and calls ScaffoldContent with the
            // captured scroll behavior, view model and trip state.
            Function3 composableLambda = ComposableLambdaKt.rememberComposableLambda(-772359242, true,
                    (Function3) (it, contentComposer, contentChanged) -> ScaffoldContent(scrollBehavior, viewModel, trips$delegate, (NtiuDetailsState) it, (Composer) contentComposer, (Integer) contentChanged),
                    composer, 54);
            // Only viewModel, onEffect and the content lambda are given; every other parameter is
            // null.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, null, null, null, null, onEffect, composableLambda, composer, param4, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // When a restart scope is returned, it gets a lambda that reruns this function through
        // LastTripContentUpdate.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2) (composer5, param5) -> LastTripContentUpdate(presenter, viewModel, onLoginRequest, onNavigateToHistoric, changed, (Composer) composer5, (Integer) param5));
        }
    }

    /**
     * Reading the state here makes the calling composable or list builder a reader of later
     * setTrips writes. It returns null until the first write.
     */
    private static final List currentTrips(MutableState<List> $trips$delegate) {
        return (List) $trips$delegate.getValue();
    }

    /**
     * Builds the screen content for one NtiuDetailsState. The state itself is never read; only the
     * captured values are used, and (changed & 17) == 16 lets the composer skip.
     */
    private static final Unit ScaffoldContent(TopAppBarScrollBehavior scrollBehavior, NtiuDetailsViewModel viewModel, MutableState<List> trips$delegate, NtiuDetailsState it, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772359242, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.NtiuLastTripCO.<anonymous> (NtiuLastTripScreen.kt:76)");
            }
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            // Attaches the scroll behavior's nested-scroll connection, so the content's scrolling
            // feeds the same behavior the title uses.
            Modifier scaffoldModifier = NestedScrollModifierKt.nestedScroll$default(modifierCompanion2, scrollBehavior.getNestedScrollConnection(), null, 2, null);
            // The title, details-row and list lambdas are each remembered under a fixed key.
            Function2 composableLambda = ComposableLambdaKt.rememberComposableLambda(-82389382, true,
                    (Function2) (it2, param2) -> TopBarTitle(scrollBehavior, (Composer) it2, (Integer) param2), $composer, 54);
            Function2 composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1313681925, true,
                    (Function2) (it4, param3) -> DetailsRowContent(viewModel, (Composer) it4, (Integer) param3), $composer, 54);
            Function3 composableLambda4 = ComposableLambdaKt.rememberComposableLambda(884579781, true,
                    (Function3) (it3, it6, param2) -> ListContainer(trips$delegate, (PaddingValues) it3, (Composer) it6, (Integer) param2), $composer, 54);
            // ScaffoldKt.f gets the modifier, the title lambda, the details-row lambda and the
            // list lambda, with null or zero for every other parameter.
            ScaffoldKt.f(scaffoldModifier, composableLambda, composableLambda2, null, null, 0, 0L, 0L, null, composableLambda4, $composer, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A row made of a label and an icon that sends the details intent when clicked. Its last int
     * holds the change flags, and (flags & 3) == 2 lets the composer skip.
     */
    private static final Unit DetailsRowContent(NtiuDetailsViewModel viewModel, Composer $composer, int $composer2) {
        if ($composer.shouldExecute(($composer2 & 3) != 2, $composer2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1313681925, $composer2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.NtiuLastTripCO.<anonymous>.<anonymous> (NtiuLastTripScreen.kt:86)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16());
            // The click lambda is rebuilt only when viewModel is a different instance or nothing
            // has been remembered yet.
            boolean changedInstance = $composer.changedInstance(viewModel);
            Object it = $composer.rememberedValue();
            if (changedInstance || it == Composer.Companion.getEmpty()) {
                Function0 function0 = (Function0) (() -> openDetails(viewModel));
                $composer.updateRememberedValue(function0);
                it = function0;
            }
            // The remembered click lambda is passed to ClickableKt.p together with the padded
            // modifier.
            Modifier modifierClickable = ClickableKt.p(padding, false, null, null, null, (Function0) it, 15, null);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children are centred horizontally by Arrangement.getCenter and vertically by
            // CenterVertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, $composer, 54);
            int currentCompoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer, modifierClickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // the node can only be emitted when an applier is attached
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion the node factory creates a new layout node; otherwise useNode
            // takes the existing one.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier gathered above are
            // each passed to an Updater call together with their matching ComposeUiNode setter.
            Composer composerArgs = Updater.c($composer);
            Updater.i(composerArgs, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(composerArgs, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerArgs, currentCompoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerArgs, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerArgs, materialize, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label is the string for ResourceIds2.P9, drawn in the text color with the
            // getBodyMediumBold style.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.P9, $composer, 0), null, ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold($composer, 0), $composer, 384, 0, 131066);
            // A Spacer with a modifier built from SizeKt.y and spacing8 sits between the label and
            // the icon.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing8()), $composer, 0);
            // The icon is drawableD3 with a null content description, tinted with the text color.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.drawableD3, $composer, 0), (String) null, (Modifier) null, ColorTokensKt.getTextColor(), $composer, Painter.$stable | 0xc30, 4);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler that sends NtiuDetailsIntent.DefaultDestination to the view model.
     */
    private static final Unit openDetails(NtiuDetailsViewModel viewModel) {
        viewModel.handleIntent(NtiuDetailsIntent.DefaultDestination.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Only paddingValues is compared, under mask 6, to decide whether the list container may skip;
     * (param & 19) == 18 lets the composer skip.
     */
    private static final Unit ListContainer(MutableState<List> trips$delegate, PaddingValues paddingValues, Composer $composer, int $changed) {
        int param;
        Function1 listContent;
        if (($changed & 6) == 0) {
            param = $changed | ($composer.changed(paddingValues) ? 4 : 2);
        } else {
            param = $changed;
        }
        if ($composer.shouldExecute((param & 19) != 18, param & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(884579781, param, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.NtiuLastTripCO.<anonymous>.<anonymous> (NtiuLastTripScreen.kt:112)");
            }
            // The LazyColumn's modifier comes from SizeKt.f on the base modifier, followed by the
            // given padding values.
            Modifier modifier = PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues);
            Object it = $composer.rememberedValue();
            // The builder is remembered once with no key. It reads the trip state each time it
            // runs rather than holding a list, so later setTrips writes still reach it.
            if (it == Composer.Companion.getEmpty()) {
                listContent = (Function1) (scope -> buildTripList(trips$delegate, (LazyListScope) scope));
                $composer.updateRememberedValue(listContent);
            } else {
                listContent = (Function1) it;
            }
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, listContent, $composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builder run by the LazyColumn. A null or empty list adds nothing; otherwise it adds one
     * header item and then one item per trip.
     */
    private static final Unit buildTripList(MutableState<List> $trips$delegate, LazyListScope $this$LazyColumn) {
        List trips = currentTrips($trips$delegate);
        if (trips == null || ((Collection) trips).isEmpty()) {
            return Unit.INSTANCE;
        }
        // Adds the header item with a null key and null content type, drawn by the shared lambda
        // from LastTripSingletons.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.item$default($this$LazyColumn, null, null, LastTripSingletons.INSTANCE.getLastTripItemContent(), 3, null);
        // This list is captured by both LazyItemsCallback and LazyItemContent, so keys and rows
        // index the same list.
        List items = currentTrips($trips$delegate);
        // The item count is items.size(). Keys come from LazyItemsCallback wrapping EmptyCallback,
        // which gives null for every index, and LazyItemContent draws each row.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items($this$LazyColumn, items.size(), null, new LazyItemsCallback(EmptyCallback.INSTANCE, items), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(items)));
        return Unit.INSTANCE;
    }

    /**
     * Title slot: whiteToolBar shows the string for ResourceIds2.R9 and uses the shared scroll
     * behavior.
     */
    private static final Unit TopBarTitle(TopAppBarScrollBehavior scrollBehavior, Composer $composer, int $composer2) {
        if ($composer.shouldExecute(($composer2 & 3) != 2, $composer2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-82389382, $composer2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.NtiuLastTripCO.<anonymous>.<anonymous> (NtiuLastTripScreen.kt:79)");
            }
            ToolBarKt.whiteToolBar(
                    StringResources_androidKt.stringResource(ResourceIds2.R9, $composer, 0),
                    scrollBehavior,
                    null,
                    null,
                    false,
                    Modifier.Companion,
                    null,
                    $composer,
                    196608,
                    92
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writing the state notifies readers of currentTrips, including the list builder, of the new
     * list.
     */
    private static final void setTrips(MutableState<List> $trips$delegate, List<LastTrip> list) {
        $trips$delegate.setValue(list);
    }

    /**
     * HasAccess calls onNavigateToHistoric and NoAccess calls onLoginRequest; each effect triggers
     * at most one callback.
     */
    private static final Unit handleEffect(Function0 onNavigateToHistoric, Function0 onLoginRequest, AccessState state) {
        if (state instanceof AccessState.HasAccess) {
            onNavigateToHistoric.invoke();
        }
        else if (state instanceof AccessState.NoAccess) {
            onLoginRequest.invoke();
        }
        else {
            // Any other AccessState subtype throws NoWhenBranchMatchedException, so every effect
            // reaching here must be one of the two handled types.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

}
