/*
 * Shows a dismissible service alert card built with Jetpack Compose. showServiceAlert keeps a
 * saveable visible flag and picks the background, title and icon colours from the alert type. When
 * the alert has an external URL, it also makes the card open that URL on click, then passes
 * everything to DalbevanServiceAlertLayoutCO. That function draws a card whose content is a column
 * with a close button, an underlined title and the message. Closing notifies the optional view
 * contract and clears the visible flag, so the next composition draws no card. Each composable
 * records a restart scope that calls it again with the force bit set.
 */
package app.dalbevan.servicealert;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.dordenex.ServiceAlertViewContract;
import app.ui.util.IntentUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertType;

import shrunk.androidx.compose.material3.IconButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class DalbevanServiceAlertLayout {

    /**
     * Forwarding wrappers that return Unit, so the lambdas given to restart scopes and composable
     * lambdas can call the private bodies below.
     */
    public static Unit closeIconLambda(long tint, Composer composer, int changed) {
        return closeIcon(tint, composer, changed);
    }

    public static Unit serviceAlertRestartLambda(ServiceAlertViewContract viewContract, ServiceAlertBO serviceAlert, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        return restartServiceAlert(viewContract, serviceAlert, changed, defaults, composer, recomposeChanged);
    }

    public static Unit layoutRestartLambda(Modifier modifier, long background, String title, long titleColor, String message,
            long iconColor, Function0 onCloseClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        return restartLayout(modifier, background, title, titleColor, message, iconColor, onCloseClick, changed, defaults,
                composer, recomposeChanged);
    }

    public static Unit cardContentLambda(Function0 onCloseClick, Modifier modifier, String title, long titleColor,
            String message, long iconColor, Composer composer, int changed) {
        return cardContent(onCloseClick, modifier, title, titleColor, message, iconColor, composer, changed);
    }

    public static final void showServiceAlert(ServiceAlertViewContract viewContract, ServiceAlertBO serviceAlert,
            Composer composer, int changed, int defaults) {
        ServiceAlertViewContract contract = viewContract;
        int dirty = changed;
        // The restart group key matches the one passed to traceEventStart, and the group must be
        // closed by endRestartGroup on every path, including the skip path.
        Composer restartComposer = composer.startRestartGroup(-666377080);
        // Bit 0 of defaults means the caller omitted the contract; its change slot is then marked
        // 6 so it is never compared, and the contract becomes null below.
        int defaultContract = defaults & 1;
        if (defaultContract != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of the contract's slot chooses changedInstance over changed; the result sets 4
            // (different) or 2 (same) in the low bits.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(viewContract) : restartComposer.changedInstance(viewContract)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(serviceAlert) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the low bit of each parameter's slot. Worked case:
        // contract same (2) plus alert same (16) with no force gives 18, so the body may be
        // skipped; any change or a forced recompose runs it.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultContract != 0) {
                contract = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-666377080, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.serviceAlert.composables.DalbevanServiceAlertCO (DalbevanServiceAlertLayout.kt:44)");
            }
            Object[] inputs = new Object[0];
            // The initializer lambda is stored once in the slot table; Composer.Empty marks a slot
            // that has not been filled yet.
            Object initializer = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (initializer == composerCompanion.getEmpty()) {
                initializer = (Function0) () -> createVisibleState();
                restartComposer.updateRememberedValue(initializer);
            }
            // Visibility survives configuration changes
            MutableState visibleState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, restartComposer, 48);
            if (isVisible(visibleState)) {
                // Both visibility branches open a replace group so the single endReplaceGroup
                // after the if/else balances either one.
                restartComposer.startReplaceGroup(-700474932);
                ServiceAlertType type = serviceAlert.getAviso();
                long titleColor;
                long iconColor;
                long background;
                // Colours depend on the alert type
                switch (type) {
                    case INFO:
                        background = ColorsKt.getScrim();
                        titleColor = ColorTokensKt.getInfoTitle();
                        iconColor = ColorTokensKt.getInfoIcon();
                        break;
                    case CRITICAL:
                        background = ColorTokensKt.getCriticalBackground();
                        titleColor = ColorsKt.getError();
                        iconColor = ColorsKt.getBlack();
                        break;
                    default:
                        // Any alert type other than INFO or CRITICAL throws here; a null type
                        // fails earlier in the switch with a NullPointerException.
                        throw new NoWhenBranchMatchedException();
                }
                Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Modifier modifier;
                // An empty external URL takes the other branch, so the card only gets a click
                // handler when there is a URL to open.
                if (serviceAlert.getExternalUrl().length() > 0) {
                    restartComposer.startReplaceGroup(-699890427);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The click lambda is rebuilt when the context or the alert instance changes,
                    // so it never opens the URL of an older alert.
                    boolean invalid = restartComposer.changedInstance(context) | restartComposer.changedInstance(serviceAlert);
                    Object onClick = restartComposer.rememberedValue();
                    if (invalid || onClick == composerCompanion.getEmpty()) {
                        onClick = (Function0) () -> openExternalUrl(context, serviceAlert);
                        restartComposer.updateRememberedValue(onClick);
                    }
                    modifier = ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) onClick, 15, null);
                    restartComposer.endReplaceGroup();
                } else {
                    // An empty replace group keeps the group structure aligned with the clickable
                    // branch when the URL toggles between empty and non-empty.
                    restartComposer.startReplaceGroup(-699736233);
                    restartComposer.endReplaceGroup();
                    // This modifier has no click handler; it is built from spacing16 and spacing8
                    // and becomes the card's outer modifier.
                    modifier = PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8());
                }
                String title = serviceAlert.getTitle();
                String message = serviceAlert.getMessage();
                // The close lambda is invalidated when the contract slot reports a change (4), or
                // when bit 8 is set and the instance differs, or when the visibility state object
                // changes.
                boolean invalidClose = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(contract)) | restartComposer.changed(visibleState);
                Object onClose = restartComposer.rememberedValue();
                if (invalidClose || onClose == composerCompanion.getEmpty()) {
                    ServiceAlertViewContract closeContract = contract;
                    onClose = (Function0) () -> closeServiceAlert(closeContract, visibleState);
                    restartComposer.updateRememberedValue(onClose);
                }
                // Changed flags of 0 make the layout compare every argument itself, and defaults 0
                // keeps the modifier passed here.
                DalbevanServiceAlertLayoutCO(modifier, background, title, titleColor, message, iconColor, (Function0) onClose, restartComposer, 0, 0);
            } else {
                restartComposer.startReplaceGroup(-702742086);
            }
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            ServiceAlertViewContract scopeContract = contract;
            // The restart lambda captures the original changed and defaults values; the defaults
            // bit is applied again, so an omitted contract still resolves to null.
            endRestartGroup.updateScope((innerComposer, innerChanged) -> serviceAlertRestartLambda(scopeContract, serviceAlert, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * New alerts start visible.
     */
    private static final MutableState createVisibleState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
    }

    private static final boolean isVisible(MutableState visibleState) {
        return (Boolean) visibleState.getValue();
    }

    private static final void setVisible(MutableState visibleState, boolean visible) {
        visibleState.setValue(visible);
    }

    private static final Unit openExternalUrl(Context context, ServiceAlertBO serviceAlert) {
        IntentUtils.openUrl(context, serviceAlert.getExternalUrl());
        return Unit.INSTANCE;
    }

    /**
     * The view contract is optional and is only notified when present. Clearing the state
     * afterwards makes the next composition take the hidden branch, and the hidden state survives
     * configuration changes because it is saveable.
     */
    private static final Unit closeServiceAlert(ServiceAlertViewContract viewContract, MutableState visibleState) {
        if (viewContract != null) {
            viewContract.onServiceAlertClosed();
        }
        setVisible(visibleState, false);
        return Unit.INSTANCE;
    }

    private static final Unit restartServiceAlert(ServiceAlertViewContract viewContract, ServiceAlertBO serviceAlert, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        // Setting bit 0 forces the body to run instead of being skipped during recomposition.
        showServiceAlert(viewContract, serviceAlert, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the alert card. Each of the seven parameters has a three-bit slot in changed and
     * dirty, starting at bit 1. Only the modifier can be defaulted, through bit 0 of defaults.
     */
    public static final void DalbevanServiceAlertLayoutCO(Modifier modifier, long background, String title, long titleColor,
            String message, long iconColor, Function0 onCloseClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-685212903);
        int defaultModifier = defaults & 1;
        Modifier actualModifier;
        // A defaulted modifier is marked static (6) and replaced by Modifier.Companion once the
        // body runs.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(titleColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(message) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(iconColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps the force bit and the low bit of all seven slots;
        // 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped only when every
        // argument reports unchanged and recomposition is not forced.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-685212903, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.serviceAlert.composables.DalbevanServiceAlertLayoutCO (DalbevanServiceAlertLayout.kt:104)");
            }
            // The spacing8 value on the next lines becomes MaterialCard's elevation argument, and
            // the background long is wrapped as a Color.
            Modifier cardModifier = PaddingKt.n(SizeKt.h(actualModifier, 0.0F, 1, null), DimensionsKt.getSpacing16());
            float spacing8 = DimensionsKt.getSpacing8();
            Color backgroundColor = shrunk.androidx.compose.ui.graphics.Color.j(background);
            Dp elevation = shrunk.androidx.compose.ui.unit.Dp.d(spacing8);
            // The caller's modifier is applied only to the card. The close button and both texts
            // inside it start from a plain modifier.
            Modifier contentModifier = Modifier.Companion;
            // The content lambda is remembered under the same key as cardContent's trace key.
            // dirty & 0x70 forwards the background slot, which lines up with MaterialCard's second
            // argument.
            CardsKt.MaterialCard(cardModifier, backgroundColor, null, null, elevation, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(733465089, true,
                    (Function2) (innerComposer, innerChanged) -> cardContentLambda(onCloseClick, contentModifier, title, titleColor, message, iconColor, (Composer) innerComposer, (Integer) innerChanged),
                    restartComposer, 54), restartComposer, dirty & 0x70 | 0x6000000, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Captures the resolved modifier for the restart lambda; passing defaults along means a
        // defaulted modifier is replaced again on restart.
        Modifier scopeModifier = actualModifier;
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> layoutRestartLambda(scopeModifier, background, title, titleColor, message, iconColor, onCloseClick, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Card content: a column node holding the close button, the title and the message, in that
     * order. The modifier here is always the plain one set up in the layout.
     */
    private static final Unit cardContent(Function0 onCloseClick, Modifier modifier, String title, long titleColor,
            String message, long iconColor, Composer composer, int changed) {
        // (changed & 3) == 2 means unchanged and not forced, so the emit is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(733465089, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.serviceAlert.composables.DalbevanServiceAlertLayoutCO.<anonymous> (DalbevanServiceAlertLayout.kt:112)");
            }
            Modifier columnModifier = SizeKt.C(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
            // The composite key hash, current composition locals and the materialized modifier are
            // read before the node starts, then written into it by the updater calls.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; without one invalidApplier is called before any
            // node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only on the first composition; later compositions reuse the
            // existing one.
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
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            // The close button is aligned to the column's end even though the column arranges from
            // the top and aligns to the start; its icon lambda uses iconColor.
            IconButtonKt.IconButton(onCloseClick, ColumnScopeInstance.INSTANCE.align(modifier, alignmentCompanion.getEnd()), false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1806488045, true,
                    (Function2) (innerComposer, innerChanged) -> closeIconLambda(iconColor, (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    1572864, 60);
            // The title style starts from titleMediumBold and passes the underline decoration.
            TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getTitleMediumBold(composer, 0), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            // The title uses titleColor from the alert type and is padded with spacing24.
            TextKt.j(title, PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null), titleColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            Modifier messageModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // The message gets spacing24 at start and end, with spacing8 and spacing24 as the
            // other two values, and is styled with bodyMedium.
            float startPadding = DimensionsKt.getSpacing24();
            float endPadding = DimensionsKt.getSpacing24();
            TextKt.j(message, PaddingKt.q(messageModifier, startPadding, DimensionsKt.getSpacing8(), endPadding, DimensionsKt.getSpacing24()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyMedium, composer, 0, 0, 131068);
            // endNode closes the column after its three children are emitted, so they become its
            // children; it must pair with startReusableNode.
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
     * Draws the close drawable tinted with the colour chosen for the alert type and passes a fixed
     * description string.
     */
    private static final Unit closeIcon(long tint, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1806488045, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.serviceAlert.composables.DalbevanServiceAlertLayoutCO.<anonymous>.<anonymous>.<anonymous> (DalbevanServiceAlertLayout.kt:123)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.closeIcon, composer, 0), "Cerrar", null, tint, composer, Painter.$stable | 0x30, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the layout; setting bit 0 forces recomposition, and defaults is passed
     * along unchanged.
     */
    private static final Unit restartLayout(Modifier modifier, long background, String title, long titleColor, String message,
            long iconColor, Function0 onCloseClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        DalbevanServiceAlertLayoutCO(modifier, background, title, titleColor, message, iconColor, onCloseClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
