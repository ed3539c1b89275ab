/*
 * Builds three list-item lambdas for a station entrances list: a header string, a row with the
 * entrance icon and text, and a row with the alternate entrance icon and text plus one extra
 * spacing value. Each lambda is created once in a static field, keyed by the same integer that its
 * builder later passes to traceEventStart. Each one only casts its three arguments and delegates
 * to a private static builder. The two row builders follow one pattern: ask the composer whether
 * to execute, otherwise skip to the group end, then emit a row node and its children in a fixed
 * start, update, end order.
 */
package app.metro.entrances;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.text.style.TextAlign;

/**
 * The getters are instance methods but read static fields, so every call through INSTANCE returns
 * the same three lambda objects.
 */
public final class MetroStationEntrancesComposables {
    public static final MetroStationEntrancesComposables INSTANCE = new MetroStationEntrancesComposables();
    /**
     * Created untracked (false) because it captures nothing; the key -1151268359 must stay equal
     * to the one buildTextItem passes to traceEventStart.
     */
    private static Function3 headerItemLambda = ComposableLambdaKt.composableLambdaInstance(-1151268359, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Unit buildTextItem;
            // The arguments arrive untyped: obj is the item scope, obj2 the composer and obj3 the
            // boxed changed flags, so passing them in another order fails here with a
            // ClassCastException.
            buildTextItem = MetroStationEntrancesComposables.buildTextItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            return buildTextItem;
        }
    });
    /**
     * Same shape as the header lambda, with key -1016432066 matching the trace key in
     * buildEntrancesItem.
     */
    private static Function3 entrancesItemLambda = ComposableLambdaKt.composableLambdaInstance(-1016432066, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Unit buildEntrancesItem;
            buildEntrancesItem = MetroStationEntrancesComposables.buildEntrancesItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            return buildEntrancesItem;
        }
    });
    /**
     * Key -111595545 matches the trace key in buildEntrancesAltItem.
     */
    private static Function3 entrancesAltItemLambda = ComposableLambdaKt.composableLambdaInstance(-111595545, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Unit buildEntrancesAltItem;
            buildEntrancesAltItem = MetroStationEntrancesComposables.buildEntrancesAltItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            return buildEntrancesAltItem;
        }
    });

    /**
     * The item scope is only null-checked and never used for layout; Unit.INSTANCE is returned
     * because the lambda's invoke must hand back an Object.
     */
    private static final Unit buildEntrancesItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Bit 0 forces execution and bit 4 marks the input as unchanged: changed = 16 gives 16 &
        // 17 = 16, so the composer may skip and keep the previous row; changed = 17 gives 17,
        // which forces the body to run.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1016432066, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.entrances.composables.ComposableSingletons$MetroStationEntrancesScreenKt.lambda$-1016432066.<anonymous> (MetroStationEntrancesScreen.kt:186)");
            }
            // Row layout node: icon followed by text
            Modifier rowModifier = PaddingKt.o(Modifier.Companion, DimensionsKt.getHorizontalPadding(), DimensionsKt.getSmallSpacing());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The 64-bit composite key hash is folded with Long.hashCode into the int that the
            // node's key setter takes.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a node needs an applier, and invalidApplier throws if none is attached, so
            // this check has to come before startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A fresh node is created only while the composer is inserting; on recomposition the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            // Measure policy, composition locals, key hash and modifier are all handed to the
            // node's setters before any child is emitted, so the icon and the text become children
            // of this row.
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is emitted before the text, so under the start arrangement it comes first;
            // paddingMedium is the only non-zero spacing value given to its modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.entranceIcon, composer, 0), "", PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.paddingMedium(), 0.0F, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.entranceText, composer, 0), null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // composer's node nesting breaks.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same emission as buildEntrancesItem; only the icon and text resources differ, plus the
     * getSpacing24 value added to the row modifier.
     */
    private static final Unit buildEntrancesAltItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111595545, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.entrances.composables.ComposableSingletons$MetroStationEntrancesScreenKt.lambda$-111595545.<anonymous> (MetroStationEntrancesScreen.kt:208)");
            }
            // Row layout node: icon followed by text, with extra bottom padding
            Modifier rowModifier = PaddingKt.r(PaddingKt.o(Modifier.Companion, DimensionsKt.getHorizontalPadding(), DimensionsKt.getSmallSpacing()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.entranceAltIcon, composer, 0), "", PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.paddingMedium(), 0.0F, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.entranceAltText, composer, 0), null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a single text element with no wrapping row, so unlike the other builders it has no
     * startReusableNode and endNode pair.
     */
    private static final Unit buildTextItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1151268359, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.entrances.composables.ComposableSingletons$MetroStationEntrancesScreenKt.lambda$-1151268359.<anonymous> (MetroStationEntrancesScreen.kt:173)");
            }
            // The header text takes body-small typography, while the rows use body-medium; its
            // modifier chain starts from SizeKt and adds the same padding pair as the rows, and it
            // carries an explicit TextAlign argument.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.entrancesHeaderText, composer, 0), PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getSmallSpacing()), ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, 0, null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Pass this as the content of a lazy list item to show the plain entrance row.
     */
    public final Function3 getEntrancesItemLambda() {
        return entrancesItemLambda;
    }

    /**
     * Returns the alternate entrance row lambda, whose modifier carries the extra spacing24 value.
     */
    public final Function3 getEntrancesAltItemLambda() {
        return entrancesAltItemLambda;
    }

    /**
     * Returns the header lambda, which shows only the entrances header string.
     */
    public final Function3 getHeaderItemLambda() {
        return headerItemLambda;
    }
}
