/*
 * Holds the body used as the content slot of the main screen's scaffold: a scrollable column,
 * centred horizontally, with an image, a title and a description, placed inside the padding the
 * scaffold passes in. The lambda is created once for the class and handed out through
 * getMainScreenLambda, which ObriNiaMainScreenKt passes to the scaffold. Content is the lambda's
 * body: it checks whether the padding changed since the last composition to decide whether to run,
 * then builds a single column layout node and emits its three children into it.
 */
package app.obrinia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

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

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

public final class ObriNiaMainComposables {
    /**
     * The shared instance through which getMainScreenLambda is reached.
     */
    public static final ObriNiaMainComposables INSTANCE = new ObriNiaMainComposables();
    /**
     * Built once for the class. The key -22801212 is also passed to traceEventStart inside Content, so
     * change both together.
     */
    private static Function3 mainScreenLambda = ComposableLambdaKt.composableLambdaInstance(-22801212, false, (Function3) (innerPadding, composer, flags) -> {
        return Content((PaddingValues) innerPadding, (Composer) composer, (Integer) flags);
    });

    /**
     * Returns Unit so it fits the Function3 body. The boxed Integer flags from the lambda are
     * unboxed into changed here.
     */
    private static final Unit Content(PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // When changed has none of the bits in 6 set, 4 or 2 is chosen from composer.W(paddingValues).
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Only bits 1, 2 and 16 of changed take part here, and only the value 18 fails the test.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-22801212, changed, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ComposableSingletons$ObriNiaMainScreenKt.lambda$-22801212.<anonymous> (ObriNiaMainScreen.kt:102)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scaffold's paddingValues go in through PaddingKt.padding, so the content stays
            // clear of the area the scaffold reserves for its bars.
            Modifier paddedModifier = PaddingKt.p(PaddingKt.padding(SizeKt.f(modifierCompanion, 0.0f, 1, null), paddingValues), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            // rememberScrollState starts at position 0 and keeps its position across
            // recompositions of this body.
            Modifier scrollModifier = ScrollKt.i(paddedModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getCenterHorizontally(), composer, 48);
            // The composite key hash and the current CompositionLocals are captured before the
            // node is opened, then written onto it below.
            int columnHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // A missing applier is reported through invalidApplier before any node is touched.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the constructor factory; on
            // later passes the existing node is reused. The endNode after the last child closes
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each following call pairs a value with one of the node companion's setters: the
            // measure policy, the resolved locals, the key hash and the materialized modifier.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, columnHashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // The content description is null, so accessibility services get no label for this
            // image.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.obriNiaMainImage, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0f, Dp.h(56), 0.0f, DimensionsKt.getSpacing32(), 5, null), null, null, 0.0f, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            // The title and the description are built the same way: a string resource, a
            // typography style and one value taken from TextAlign.Companion, all handed to
            // TextKt.j.
            String title = StringResources_androidKt.stringResource(ResourceIds2.obriNiaMainTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getTitleLargeBold(composer, 0);
            int titleOverflow = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            TextKt.j(title, PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 1, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(titleOverflow), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            String description = StringResources_androidKt.stringResource(ResourceIds2.obriNiaMainDescription, composer, 0);
            TextStyle descriptionStyle = TypographyKt.getBodyMedium(composer, 0);
            int descriptionOverflow = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            TextKt.j(description, PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16()), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(descriptionOverflow), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130044);
            // Closes the column node; the image and the two texts emitted since it opened are its
            // children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the column from the previous pass is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance on every call, so the scaffold always receives one content lambda.
     */
    public final Function3 getMainScreenLambda() {
        return mainScreenLambda;
    }
}
