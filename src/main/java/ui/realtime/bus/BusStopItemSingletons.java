/*
 * Holds one shared composable lambda that draws a header row: a leading image, a label read from
 * string resources in the label style and text color, and a trailing image, all vertically
 * centered. The lambda is created once into a static field, and the getter returns that field.
 * Every caller therefore receives the same object, so identity comparisons between compositions
 * see it as unchanged.
 */
package ui.realtime.bus;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.ImageKt;

/* compiled from: RealTimeBusStopItem.kt */
public final class BusStopItemSingletons {
    /**
     * Single instance used to reach the getter; the lambda itself lives in a static field, not in
     * this object.
     */
    public static final BusStopItemSingletons INSTANCE = new BusStopItemSingletons();
    /**
     * The key matches the one used for tracing in BusStopItemContent, and the composer uses it to
     * match this lambda's group between compositions.
     */
    private static Function2 busStopItemContentLambda = ComposableLambdaKt.composableLambdaInstance(2129840715, false, (Function2) (nextComposer, changed) -> BusStopItemContent((Composer) nextComposer, (Integer) changed));

    public final Function2 getBusStopItemContentLambda() {
        return busStopItemContentLambda;
    }

    private static final Unit BusStopItemContent(Composer composer, int i) {
        // No parameters are tracked, so only the low two flag bits matter: i = 2 (unchanged, not
        // forced) may skip, while 0, 1 or 3 run the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2129840715, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.ComposableSingletons$RealTimeBusStopItemKt.lambda$2129840715.<anonymous> (RealTimeBusStopItem.kt:147)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's modifier starts from Modifier.Companion rather than from a caller value,
            // so whoever shows this lambda cannot size or pad the row. SizeKt and PaddingKt wrap
            // it, and PaddingKt receives the default spacing.
            Modifier rowModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getDefaultSpacing());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Start arrangement with centered vertical alignment; the 48 passed as flags goes to
            // rowMeasurePolicy unchanged.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node; every Image and Text call up to endNode becomes a child in call
            // order, leading image first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each setter from ComposeUiNode.Companion is handed to Updater with its value, so a
            // new or reused node receives the current measure policy, locals, key hash and
            // modifier.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(updater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter headerIcon = PainterResources_androidKt.painterResource(DrawableIds.busStopHeaderIcon, composer, 0);
            Modifier iconModifier = PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getDefaultSpacing(), 0.0f, 11, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(headerIcon, "", iconModifier, null, null, 0.0f, null, composer, painterStable | 48, 120);
            String headerLabel = StringResources_androidKt.stringResource(StringIds.busStopHeaderLabel, composer, 0);
            TextStyle labelStyle = TypographyKt.getLabelStyle(composer, 0);
            long textColor = ColorsKt.getTextColor();
            TextStyle textStyle = labelStyle;
            // The label sits between the two images and is the only child given a RowScope
            // modifier; its style and color are read here at composition time.
            TextKt.j(headerLabel, RowScope.c(rowScope, companion, 1.0f, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            Painter trailingIcon = PainterResources_androidKt.painterResource(DrawableIds.busStopHeaderTrailingIcon, composer, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            // The trailing image's padding call receives both the icon start spacing and the
            // default spacing, unlike the leading image, which gets only the default spacing.
            ImageKt.Image(trailingIcon, "", PaddingKt.r(companion3, DimensionsKt.getIconStartSpacing(), 0.0f, DimensionsKt.getDefaultSpacing(), 0.0f, 10, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously emitted row and its three children stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
