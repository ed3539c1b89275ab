/*
 * Draws a two-tab row, "now" at index 0 and "future" at index 1, over an int selection held in
 * remembered snapshot state. On the first composition that state is seeded from the state's
 * alteration date type. After that, only tab clicks change it: each click writes the new index and
 * then calls the matching callback. The indicator position, the selected flag of each tab and each
 * label's color all read this same state, so a click recolors and moves everything together. The
 * modifier and both callbacks may be omitted through defaultFlags; they are then replaced by
 * Modifier.Companion and no-op lambdas that are remembered once.
 */
package screen.servicestatus;

import shrunk.androidx.compose.material3.TabKt;
import androidx.compose.material3.TabPosition;
import shrunk.androidx.compose.material3.TabRowDefaults;
import shrunk.androidx.compose.material3.TabRowKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;

import java.util.List;

import animation.ColorsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import app.composables.ColorTokensKt;

public abstract class ServiceStatusTabKt {

    /**
     * In defaultFlags, bits 1, 2 and 3 mark modifier, onNowClick and onFutureClick as omitted.
     * state has no default, so bit 0 is never tested.
     */
    public static final void ServiceStatusTab(final ServicesStatusState state, Modifier modifier, Function0 onNowClick, Function0 onFutureClick, Composer composer, final int changed, final int defaultFlags) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");

        Composer $composer = composer.startRestartGroup(68124410);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | changed;
        }

        // For an omitted modifier both slot bits (48) are set. That slot then counts as "same" in
        // the skip test below, and the passed value is replaced later.
        int modifierDefault = defaultFlags & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }

        // onNowClick is handled like modifier: when omitted, both bits of slot 7-8 (384) are set;
        // otherwise changedInstance picks 256 or 128.
        int onNowClickDefault = defaultFlags & 4;
        Function0 onNowClick2;
        if (onNowClickDefault != 0) {
            $dirty |= 384;
            onNowClick2 = onNowClick;
        } else if ((changed & 384) == 0) {
            onNowClick2 = onNowClick;
            $dirty |= $composer.changedInstance(onNowClick) ? 256 : 128;
        } else {
            onNowClick2 = onNowClick;
        }

        // onFutureClick uses slot 10-11: 3072 when omitted, otherwise 2048 for changed or 1024 for
        // same.
        int onFutureClickDefault = defaultFlags & 8;
        Function0 onFutureClick2;
        if (onFutureClickDefault != 0) {
            $dirty |= 3072;
            onFutureClick2 = onFutureClick;
        } else if ((changed & 3072) == 0) {
            onFutureClick2 = onFutureClick;
            $dirty |= $composer.changedInstance(onFutureClick) ? 2048 : 1024;
        } else {
            onFutureClick2 = onFutureClick;
        }

        int tabIndex = 0;
        // Mask 1171 covers bit 0 and the low bit of each of the four slots. The result equals 1170
        // (2|16|128|1024) only when all four count as same and bit 0 is clear, and only then is
        // the body skipped.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // Defaults are substituted only on the executing path. The restart lambda replays
            // defaultFlags, so the substitution runs again on every restart.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (onNowClickDefault != 0) {
                // The no-op is stored on first composition and read back afterwards. The same
                // instance is then handed to the tabs each time, and their it.changed check does
                // not see a new callback.
                Object objRememberedValue = $composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> defaultOnNowClick();
                    $composer.updateRememberedValue(objRememberedValue);
                }
                onNowClick2 = (Function0) objRememberedValue;
            }
            if (onFutureClickDefault != 0) {
                Object objRememberedValue = $composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> defaultOnFutureClick();
                    $composer.updateRememberedValue(objRememberedValue);
                }
                onFutureClick2 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68124410, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusTabCO (ServiceStatusTab.kt:27)");
            }

            // The initially selected tab follows the state's alteration date type
            AlterationDateTypeBO alterationDateType = state.getAlterationDateType();
            // NOW keeps index 0 and FUTURE_DATES selects index 1. Any other value throws
            // NoWhenBranchMatchedException, and a null one makes the switch throw
            // NullPointerException.
            switch (alterationDateType) {
                case NOW:
                    break;
                case FUTURE_DATES:
                    tabIndex = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The int state is created only when the slot is empty, so tabIndex seeds just the
            // first composition. Later changes to alterationDateType do not move the selection;
            // only onNowTabSelected and onFutureTabSelected write it.
            Object objSelectedTab$delegate = $composer.rememberedValue();
            if (objSelectedTab$delegate == Composer.Companion.getEmpty()) {
                objSelectedTab$delegate = SnapshotIntStateKt.mutableIntStateOf(tabIndex);
                $composer.updateRememberedValue(objSelectedTab$delegate);
            }
            final MutableIntState mutableIntStateSelectedTab$delegate = (MutableIntState) objSelectedTab$delegate;
            // Reading the state here makes this scope recompose whenever a click writes a new
            // index.
            int iSelectedTab = selectedTab(mutableIntStateSelectedTab$delegate);
            long background = ColorTokensKt.getTabRowBackground();
            // The indicator lambda receives the tab positions and reads the same selection state,
            // so it follows every click.
            ComposableLambda indicator = ComposableLambdaKt.rememberComposableLambda(1871005282, true, (Function3) (new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return ServiceStatusTabKt.tabIndicator(mutableIntStateSelectedTab$delegate, (List) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }), $composer, 54);
            // Final copies let the tab lambda capture the callbacks, including any no-op defaults
            // substituted above.
            final Function0 onNowClick5 = onNowClick2;
            final Function0 onFutureClick4 = onFutureClick2;
            // The mask ($dirty & 112) passes on the modifier's change bits unshifted, because
            // modifier is also the second argument here.
            TabRowKt.c(iSelectedTab, modifier2, background, 0L, indicator, null, ComposableLambdaKt.rememberComposableLambda(415913058, true, (Function2) (new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusTabKt.serviceStatusTabs(onNowClick5, onFutureClick4, mutableIntStateSelectedTab$delegate, (Composer) obj, ((Integer) obj2).intValue());
                }
            }), $composer, 54), $composer, ($dirty & 112) | 1597824, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // These copies hold the values as they stand after substitution, for the restart
            // lambda.
            final Modifier modifier3 = modifier2;
            final Function0 onNowClick3 = onNowClick2;
            final Function0 onFutureClick3 = onFutureClick2;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusTabKt.recomposeServiceStatusTab(state, modifier3, onNowClick3, onFutureClick3, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit defaultOnNowClick() {
        return Unit.INSTANCE;
    }

    /**
     * Builds both tabs in order, now then future. Each tab's selected flag comes from comparing
     * the shared state to its index. Each click handler is rebuilt only when its callback changes
     * or its slot is empty.
     */
    private static final Unit serviceStatusTabs(final Function0 $onNowClick, final Function0 $onFutureClick, final MutableIntState $selectedTab$delegate, Composer it, int $dirty) {
        if (it.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(415913058, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusTabCO.<anonymous> (ServiceStatusTab.kt:47)");
            }
            boolean zSelectedTab = selectedTab($selectedTab$delegate) == 0;
            boolean zW = it.changed($onNowClick);
            Object objRememberedValue = it.rememberedValue();
            // it.changed and rememberedValue are called for both tabs, always in the same order,
            // so each remembered handler stays in its own slot across recompositions.
            if (zW || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ServiceStatusTabKt.onNowTabSelected($onNowClick, $selectedTab$delegate);
                    }
                };
                it.updateRememberedValue(objRememberedValue);
            }
            TabKt.f(zSelectedTab, (Function0) objRememberedValue, null, false, ComposableLambdaKt.rememberComposableLambda(2121335484, true, (Function2) (new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusTabKt.nowTabText($selectedTab$delegate, (Composer) obj, ((Integer) obj2).intValue());
                }
            }), it, 54), null, 0L, 0L, null, it, 24576, 492);
            // The future tab is selected only when the state holds 1.
            zSelectedTab = selectedTab($selectedTab$delegate) == 1;
            boolean zW2 = it.changed($onFutureClick);
            Object objRememberedValue2 = it.rememberedValue();
            if (zW2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ServiceStatusTabKt.onFutureTabSelected($onFutureClick, $selectedTab$delegate);
                    }
                };
                it.updateRememberedValue(objRememberedValue2);
            }
            TabKt.f(zSelectedTab, (Function0) objRememberedValue2, null, false, ComposableLambdaKt.rememberComposableLambda(1881192677, true, (Function2) (new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusTabKt.futureTabText($selectedTab$delegate, (Composer) obj, ((Integer) obj2).intValue());
                }
            }), it, 54), null, 0L, 0L, null, it, 24576, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The label uses the selected-tab color when the state holds 0 and the outline color
     * otherwise. Reading the state here makes the label recolor on every click.
     */
    private static final Unit nowTabText(MutableIntState $selectedTab$delegate, Composer it, int $dirty) {
        if (it.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2121335484, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusTabCO.<anonymous>.<anonymous> (ServiceStatusTab.kt:54)");
            }
            String nowTabLabel = StringResources_androidKt.stringResource(ResourceIds2.nowTabLabel, it, 0);
            long selectedTabColor = selectedTab($selectedTab$delegate) == 0 ? ColorTokensKt.getSelectedTabColor() : ColorsKt.getOutline();
            TextKt.j(
                    nowTabLabel,
                    null,
                    selectedTabColor, null, 0L, null,
                    null, null, 0L, null, null, 0L,
                    0,
                    false,
                    0, 0, null, null, it,
                    0,
                    0,
                    262138
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The selection is written before the callback runs. The tab therefore switches whatever the
     * callback does, and it stays switched even if the callback throws.
     */
    private static final Unit onFutureTabSelected(Function0 $onFutureClick, MutableIntState $selectedTab$delegate) {
        setSelectedTab(
                $selectedTab$delegate,
                1
        );
        $onFutureClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Mirrors nowTabText, testing index 1 instead of 0.
     */
    private static final Unit futureTabText(MutableIntState $selectedTab$delegate, Composer it, int $dirty) {
        if (it.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1881192677, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusTabCO.<anonymous>.<anonymous> (ServiceStatusTab.kt:68)");
            }
            String futureTabLabel = StringResources_androidKt.stringResource(ResourceIds2.futureTabLabel, it, 0);
            long selectedTabColor = selectedTab($selectedTab$delegate) == 1 ? ColorTokensKt.getSelectedTabColor() : ColorsKt.getOutline();
            TextKt.j(
                    futureTabLabel,
                    null,
                    selectedTabColor, null, 0L, null,
                    null, null, 0L, null, null, 0L,
                    0,
                    false,
                    0, 0, null, null, it,
                    0,
                    0,
                    262138
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets index 0 first, then notifies the caller, in the same order as onFutureTabSelected.
     */
    private static final Unit onNowTabSelected(Function0 $onNowClick, MutableIntState $selectedTab$delegate) {
        setSelectedTab(
                $selectedTab$delegate,
                0
        );
        $onNowClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Both the original changed bits, with bit 0 added, and defaultFlags are replayed, so omitted
     * parameters are defaulted again on restart.
     */
    private static final Unit recomposeServiceStatusTab(ServicesStatusState state, Modifier modifier, Function0 onNowClick, Function0 onFutureClick, int changed, int defaultFlags, Composer composer, int i) {
        ServiceStatusTab(state, modifier, onNowClick, onFutureClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    private static final Unit defaultOnFutureClick() {
        return Unit.INSTANCE;
    }

    /**
     * Reading through getIntValue records a snapshot read in whatever scope calls it.
     */
    private static final int selectedTab(MutableIntState $this$selectedTab$delegate) {
        return $this$selectedTab$delegate.getIntValue();
    }

    private static final void setSelectedTab(MutableIntState $this$selectedTab_u24delegate, int i) {
        $this$selectedTab_u24delegate.setIntValue(i);
    }

    /**
     * The selection only ever holds 0 or 1, and the row has two tabs, so tabPositions.get stays
     * within bounds. A list shorter than two would throw IndexOutOfBoundsException.
     */
    private static final Unit tabIndicator(MutableIntState $selectedTab$delegate, List tabPositions, Composer it, int $dirty) {
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1871005282, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusTabCO.<anonymous> (ServiceStatusTab.kt:41)");
        }
        TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
        Modifier modifierF = tabRowDefaults.tabIndicatorOffset(
                Modifier.Companion,
                (TabPosition) tabPositions.get(
                        selectedTab($selectedTab$delegate)
                )
        );
        long selectedTabColor = ColorTokensKt.getSelectedTabColor();
        // modifierF places the indicator at the selected tab's position, and it is passed together
        // with the selected-tab color.
        tabRowDefaults.b(
                modifierF, 0.0f, selectedTabColor, it, (TabRowDefaults.$stable << 9) | 384, 2
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
