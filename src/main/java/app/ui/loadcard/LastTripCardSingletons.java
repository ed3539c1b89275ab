/*
 * Builds, once when the class loads, a composable lambda that draws one horizontal row: a leading
 * icon, a text label and a trailing icon. The lambda in cardContent wraps renderCardContent and is
 * handed out through getCardContent, so every caller shares one instance. renderCardContent takes
 * a ColumnScope receiver and emits one layout node with a row measure policy. It fills that node's
 * properties through Updater, then emits the three children inside it before closing the node.
 */
package app.ui.loadcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

public final class LastTripCardSingletons {
    public static final LastTripCardSingletons INSTANCE = new LastTripCardSingletons();
    /**
     * Key -1283631593 is the same key renderCardContent passes to traceEventStart. The lambda
     * casts its three untyped arguments and forwards them, unboxing changed to int.
     */
    private static Function3 cardContent = ComposableLambdaKt.composableLambdaInstance(-1283631593, false,
            (Function3) (scope, composer, changed) -> renderCardContent((ColumnScope) scope, (androidx.compose.runtime.Composer) composer, (Integer) changed));

    private static final Unit renderCardContent(ColumnScope $this$Card, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Worked case: with $changed of 16, 16 & 17 is 16, so the first argument is false and the
        // composer may take the else branch and skip the group. With 0, 0 & 17 is 0, so the body
        // runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1283631593, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.ComposableSingletons$LastTripCardKt.lambda$-1283631593.<anonymous> (LastTripCard.kt:43)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's modifier starts from the bare Modifier.Companion and is derived from
            // getSpacing8(). It is materialized below against the current composer.
            Modifier rowModifier = PaddingKt.n(companion, DimensionsKt.getSpacing8());
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emit the row node holding the icons and the label
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node group that endNode closes after the three children.
            // The two calls must stay paired.
            $composer.startReusableNode();
            // On first composition the node is built from the ComposeUiNode constructor; on later
            // passes the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c($composer);
            // Each value read before the node started is paired here with its matching
            // ComposeUiNode setter: measure policy, composition locals, key hash, then the
            // modifier last.
            Updater.i(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter leadingPainter = PainterResources_androidKt.painterResource(DrawableIds.lastTripIcon, $composer, 0);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            IconKt.d(leadingPainter, null, null, 0L, $composer, painterFlags | 0x30, 12);
            String stringResource = StringResources_androidKt.stringResource(StringIds.lastTripLabel, $composer, 0);
            TextStyle textStyle = TypographyKt.getBodyMedium($composer, 0);
            // The label uses stringResource(lastTripLabel) with the bodyMedium style. Its modifier
            // is built in rowScope from getSpacing12() and 1.0f, and every other argument is left
            // at a default.
            TextKt.j(stringResource, RowScope.c(rowScope, PaddingKt.r(companion, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131068);
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.lastTripTrailingIcon, $composer, 0), null, null, 0L, $composer, painterFlags | 0x30, 12);
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda created at class load, never a new one.
     */
    public final Function3 getCardContent() {
        return cardContent;
    }
}
