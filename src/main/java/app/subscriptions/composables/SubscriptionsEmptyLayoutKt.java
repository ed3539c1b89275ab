/*
 * Draws an empty-state screen as a centred column. It shows an image chosen by the alert type, a
 * title string resource and the given error message, both texts in the error colour.
 * SubscriptionsEmptyLayout records which of its three arguments changed and skips the body when
 * none did. It then fills in defaults: a plain modifier, the LINE type and an empty message. It
 * emits the column node with its children and registers a restart lambda that re-invokes it with
 * the resolved arguments.
 */
package app.subscriptions.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.subscription.alert.AlertElementType;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class SubscriptionsEmptyLayoutKt {
    /**
     * defaults bits are 1 for modifier, 2 for subscriptionType and 4 for errorMessage. A set bit
     * makes the body replace the passed value.
     */
    public static final void SubscriptionsEmptyLayout(Modifier modifier, AlertElementType subscriptionType, String errorMessage, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(2081953149);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int typeDefault = defaults & 2;
        if (typeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The enum is compared by ordinal, with null mapped to -1, so a change in type is
            // detected without comparing object identity.
            dirty |= restartComposer.changed(subscriptionType == null ? -1 : subscriptionType.ordinal()) ? 32 : 16;
        }
        int messageDefault = defaults & 4;
        String currentMessage;
        if (messageDefault != 0) {
            dirty |= 0x180;
            currentMessage = errorMessage;
        } else if ((changed & 0x180) == 0) {
            currentMessage = errorMessage;
            dirty |= restartComposer.changed(errorMessage) ? 256 : 128;
        } else {
            currentMessage = errorMessage;
        }
        AlertElementType currentType;
        // The mask 0x93 keeps the force bit and the low bit of each of the three slots, and 146 is
        // 2|16|128, all unchanged. Example: a new message puts 256 in its slot, the masked value
        // becomes 18, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (typeDefault != 0) {
                // A defaulted type draws the lines image.
                currentType = AlertElementType.LINE;
            } else {
                currentType = subscriptionType;
            }
            currentMessage = messageDefault != 0 ? "" : currentMessage;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2081953149, dirty, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionsEmptyLayoutCO (SubscriptionsEmptyLayout.kt:30)");
            }
            Modifier columnModifier = SizeKt.f(currentModifier, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A layout node can only be emitted when the composer has an applier.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the column node is created; on later passes the node already at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            // Each value computed above is paired with its ComposeUiNode setter, so the column
            // node receives the measure policy, composition locals, key hash and materialized
            // modifier.
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            int imageRes;
            // Only LINE and STOP have an image, and any other constant throws
            // NoWhenBranchMatchedException. Switching on an enum needs a non-null value, so an
            // explicitly passed subscriptionType must not be null.
            switch (currentType) {
                case LINE:
                    imageRes = DrawableIds.emptyLines;
                    break;
                case STOP:
                    imageRes = DrawableIds.emptyStops;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Painter painter = PainterResources_androidKt.painterResource(imageRes, restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ImageKt.Image(painter, "", PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing24(), 1, null), null, null, 0.0F, null, restartComposer,
                    Painter.$stable | 0x30, 120);
            Modifier titleModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null);
            TextStyle titleStyle = TypographyKt.getHeadlineMediumBold(restartComposer, 0);
            String title = StringResources_androidKt.stringResource(ResourceIds2.subscriptionsEmptyTitle, restartComposer, 0);
            long textColor = ColorsKt.getError();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The title comes from resources, so it is the same for both types; only the image
            // above it differs.
            TextKt.j(title, titleModifier, textColor, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 0, 0, 130040);
            // navigationBarsPadding keeps the message clear of the system navigation bar at the
            // bottom of the screen.
            Modifier messageModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.o(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16()));
            TextStyle messageStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            // dirty >> 6 & 0xe moves the message's state bits from bits 7-9 into bits 1-3, the
            // slot of the first argument, which is the text.
            TextKt.j(currentMessage, messageModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null,
                    messageStyle, restartComposer, dirty >> 6 & 0xe, 0, 130040);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the passed arguments are kept as they are, so the restart lambda below
            // re-sends exactly what the caller gave.
            restartComposer.skipToGroupEnd();
            currentType = subscriptionType;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            AlertElementType restartType = currentType;
            String restartMessage = currentMessage;
            scope.updateScope((scopeComposer, scopeChanged) -> restartSubscriptionsEmptyLayout(restartModifier, restartType, restartMessage, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Setting bit 0 of changed forces the re-invoked call to run its body. The original defaults
     * mask is kept, so defaulted parameters are resolved again in the same way.
     */
    private static final Unit restartSubscriptionsEmptyLayout(Modifier modifier, AlertElementType subscriptionType, String errorMessage, int changed, int defaults, Composer composer, int scopeChanged) {
        SubscriptionsEmptyLayout(modifier, subscriptionType, errorMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
