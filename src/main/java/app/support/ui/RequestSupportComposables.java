/*
 * Holds the body of a support-request card as one cached composable lambda and hands it out
 * through getCardContent, which RequestSupportLayout passes to Card. When the body runs, it emits
 * a row node holding an icon image, a spacer and a nested column node. The column shows a title
 * and a description, both looked up from resources through the composer. Each node is built by
 * hand: the measure policy, composition locals, key hash and materialized modifier are computed
 * first, then the node is created or reused, then those values are written to it, and endNode
 * closes it.
 */
package app.support.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.ui.text.style.TextOverflow;

public final class RequestSupportComposables {
    /**
     * Singleton through which callers reach the static lambda; it holds no instance state.
     */
    public static final RequestSupportComposables INSTANCE = new RequestSupportComposables();
    /**
     * Created once at class load under key 1696580967, the same key passed to traceEventStart.
     * invoke casts its three raw arguments to ColumnScope, Composer and an Integer of change
     * flags, so any other types fail with ClassCastException.
     */
    private static Function3 cardContent = ComposableLambdaKt.composableLambdaInstance(1696580967, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return RequestSupportComposables.cardContent$lambda$1((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * The receiver parameter is named Card, and a null receiver is rejected by
     * checkNotNullParameter before any composition work starts.
     */
    public static final Unit cardContent$lambda$1(final ColumnScope Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Example: with changed = 16 the first argument is false, and with bit 0 also clear the
        // composer may skip, so the else branch keeps the previous output. With changed = 0 or 17
        // the first argument is true and the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Tracing happens only while a trace is in progress, and this start is paired with the
            // traceEventEnd after both nodes close.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1696580967, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.composable.ComposableSingletons$RequestSupportLayoutKt.lambda$1696580967.<anonymous> (RequestSupportLayout.kt:45)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), Dp.h(12));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before being
            // written to the node.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // A missing applier is reported through invalidApplier before any node is opened.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition getInserting is true and a fresh node is built from the
            // constructor factory; on later passes the existing node is reused. This open is
            // matched by the second endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            // Each of the four values computed before the node was opened is paired here with its
            // ComposeUiNode setter, together with the deactivated-node assertion.
            Updater.i(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon painter comes from DrawableIds.request_support_icon, and the null second
            // argument is the image's content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.request_support_icon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            SpacerKt.Spacer(SizeKt.y(companion, Dp.h(12)), composer, 6);
            // The column modifier is built through the row scope instance with a factor of 1.0f,
            // after which the column repeats the same node protocol as the row, nested inside it.
            Modifier columnModifier = RowScope.c(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title and description are resolved with stringResource during composition, so they
            // follow the resources of the current configuration.
            String title = StringResources_androidKt.stringResource(ResourceIds2.request_support_title, composer, 0);
            TextStyle titleStyle = TypographyKt.titleStyle(composer, 0);
            // The title uses TypographyKt.titleStyle and ColorsKt.textPrimary, while the
            // description below takes its colour from ColorTokensKt instead.
            TextKt.j(title, null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            SpacerKt.Spacer(SizeKt.i(companion, DimensionsKt.getTextSpacing()), composer, 0);
            String description = StringResources_androidKt.stringResource(ResourceIds2.request_support_description, composer, 0);
            TextStyle bodyStyle = TypographyKt.bodyStyle(composer, 0);
            long descriptionColor = ColorTokensKt.getTextSecondary();
            int overflow = TextOverflow.Companion.b();
            TextKt.j(description, SizeKt.h(companion, 0.0f, 1, null), descriptionColor, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, null, bodyStyle, composer, 432, 0, 130040);
            // The first endNode closes the column and the second closes the row, mirroring the two
            // startReusableNode calls; dropping either leaves the node nesting unbalanced.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip no node is opened or touched, and the nodes emitted earlier stay in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same lambda instance on every call, which RequestSupportLayout passes to Card as
     * its content.
     */
    public final Function3 getCardContent() {
        return cardContent;
    }
}
