/*
 * Builds a Compose screen: a column holding a header image, two string-resource texts, a spacer
 * and a bottom box with one rounded button that calls the supplied click callback. The function
 * follows the Compose calling convention, where the changed and defaults bitmasks decide whether
 * the body runs or is skipped and which of onClick and modifier get default values. Two layout
 * nodes are emitted by hand, the column and the box nested inside it, and they are closed in
 * reverse order. The restart group registered at the end lets the runtime call the function again
 * with the same arguments when it recomposes.
 */
package subscription.ui;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.ButtonsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import shrunk.androidx.compose.material.TextKt;

import app.composables.ColorTokensKt;

public abstract class WusBuySubscriptionScreenKt {
    /**
     * composer is the current composition and changed holds per-argument change bits, with bit 0
     * (value 1) as a force flag. In defaults, value 1 means onClick was omitted and value 2 means
     * modifier was omitted.
     */
    public static final void WusBuySubscriptionScreen(Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        TextAlign.Companion companion;
        Function0 onClickLocal;
        Modifier modifierLocal;

        // The fixed group key matches the one later passed to traceEventStart, and endRestartGroup
        // at the end closes this group on both the run and the skip paths.
        Composer startedComposer = composer.startRestartGroup(-1339072337);

        int mask = changed;
        // An omitted onClick is marked with 6, so (mask & 3) is 2 unless the force bit is set, and
        // the argument alone never forces a run. The real default lambda is substituted only
        // inside the body.
        if ((defaults & 1) != 0) {
            mask = changed | 6;
            onClickLocal = onClick;
        } else if ((changed & 6) == 0) {
            onClickLocal = onClick;
            mask |= startedComposer.changedInstance(onClickLocal) ? 4 : 2;
        } else {
            onClickLocal = onClick;
        }

        // The body is skipped only when the onClick bits say the argument is unchanged and the
        // force bit (mask & 1) is clear. In that case the else branch jumps to the group end.
        if (startedComposer.shouldExecute(
                (mask & 3) != 2, mask & 1)) {

            if ((defaults & 1) != 0) {
                // rememberedValue returns the Empty marker on the first composition only, so the
                // no-op lambda is created once, stored, and reused as the same instance on later
                // recompositions.
                Object requestedOnClick = startedComposer.rememberedValue();
                if (requestedOnClick == Composer.Companion.getEmpty()) {
                    requestedOnClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    startedComposer.updateRememberedValue(requestedOnClick);
                }
                onClickLocal = (Function0) requestedOnClick;
            }

            modifierLocal = modifier;

            // The caller's modifier is replaced by the empty Modifier.Companion only when defaults
            // & 2 marks it as omitted.
            if ((defaults & 2) != 0) {
                modifierLocal = Modifier.Companion;
            }

            // Tracing brackets the body only while a trace is recording. traceEventEnd below is
            // reached on the same path, so the two calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1339072337, mask, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.wus.buySubscription.composables.WusBuySubscriptionScreenCO (WusBuySubscriptionScreen.kt:38)");
            }

            // Outer column with background
            Modifier outerColumnModifier =
                    PaddingKt.r(
                            BackgroundKt.d(
                                    SizeKt.f(modifierLocal, 0.0F, 1, null),
                                    ColorsKt.getBackgroundColor(),
                                    null, 2, null),
                            DimensionsKt.getSpacing16(),
                            0.0F,
                            DimensionsKt.getSpacing16(),
                            0.0F,
                            10, null);

            // The column stacks its children from the top and centers them horizontally.
            // Everything emitted between the startReusableNode call below and the second endNode
            // becomes its child, in call order.
            MeasurePolicy outerColumnStartedPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), startedComposer, 48);
            // The key hash, composition locals and materialized modifier describe this position in
            // the composition, and they are handed to the node right after it is created or
            // reused.
            int outerColumnCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap outerColumnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier outerColumnModifierProper = ComposedModifierKt.materializeModifier(startedComposer, outerColumnModifier);
            ComposeUiNode.Companion outerColumnUiNodeCompanion = ComposeUiNode.Companion;
            Function0 outerColumnConstructor = outerColumnUiNodeCompanion.getConstructor();
            // invalidApplier fails composition when no applier is attached, because the node
            // emission below needs one.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition getInserting() is true and a new node is built from the
            // constructor. On later compositions the existing node is reused, and the following
            // lines pass each value together with its matching ComposeUiNode setter.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(outerColumnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer outerColumnComposer = Updater.c(startedComposer);
            Updater.i(outerColumnComposer, outerColumnStartedPolicy, outerColumnUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(outerColumnComposer, outerColumnLocalMap, outerColumnUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(outerColumnComposer, outerColumnCompositeKeyHash, outerColumnUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(outerColumnComposer, outerColumnUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(outerColumnComposer, outerColumnModifierProper, outerColumnUiNodeCompanion.getSetModifier());

            ColumnScopeInstance innerColumnScope = ColumnScopeInstance.INSTANCE;

            // Header image
            Painter headerPainter = PainterResources_androidKt.painterResource(DrawableIds.c6, startedComposer, 0);
            Modifier imageModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);

            float spaceXL = DimensionsKt.getSpacing32();

            // The null content description leaves the header image without text for accessibility
            // services.
            ImageKt.Image(headerPainter, null,
                    PaddingKt.q(
                            imageModifier,
                            DimensionsKt.getSpacing40(),
                            spaceXL,
                            DimensionsKt.getSpacing40(),
                            DimensionsKt.getSpacing24()),
                    null, null, 0.0F, null, startedComposer,
                    Painter.$stable | 48, 120);

            // Title text
            String wusBuyErrorText = StringResources_androidKt.stringResource(ResourceIds2.bn, startedComposer, 0);
            TextStyle wusBuyErrorStyleSpec = TypographyKt.getHeadlineSmallBold(startedComposer, 0);
            companion = TextAlign.Companion;
            int titleTextAlign = companion.a();

            TextKt.i(
                wusBuyErrorText,
                PaddingKt.r(
                    SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null),

                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(titleTextAlign),
                0L,
                0,
                false,
                2,
                0,
                null,
                wusBuyErrorStyleSpec,
                startedComposer, 0, 3072, 56828);

            // Body text
            String wusBuyErrorBodyText = StringResources_androidKt.stringResource(ResourceIds2.an, startedComposer, 0);
            TextStyle wusBuyErrorBodyStyleSpec = TypographyKt.getBodyMedium(startedComposer, 0);
            companion = TextAlign.Companion;
            int bodyTextAlign = companion.a();

            TextKt.i(
                wusBuyErrorBodyText,
                PaddingKt.r(
                    SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 7, null),

                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(bodyTextAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                wusBuyErrorBodyStyleSpec,
                startedComposer, 0, 0, 65020);

            // Spacer after text
            SpacerKt.Spacer(
                    ColumnScope.c(innerColumnScope, SizeKt.h(Modifier.Companion, 0.0F, 1, null), 1.0F, false, 2, null),
                    startedComposer, 0);

            // Bottom button box
            Modifier buttonRowModifier =
                    PaddingKt.r(
                            SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                            DimensionsKt.getSpacing16(),
                            0.0F,
                            DimensionsKt.getSpacing16(),
                            DimensionsKt.getSpacing16(),
                            2, null);

            // The box centers its content. Because it is emitted while the column node is still
            // open, it becomes the column's last child, after the spacer.
            MeasurePolicy buttonRowMeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            int innerRowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap innerRowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier innerRowModifier = ComposedModifierKt.materializeModifier(startedComposer, buttonRowModifier);
            ComposeUiNode.Companion innerRowUiNodeCompanion = ComposeUiNode.Companion;
            Function0 innerRowConstructor = innerRowUiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(innerRowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer composer1 = Updater.c(startedComposer);
            Updater.i(composer1, buttonRowMeasurePolicy, innerRowUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer1, innerRowLocalMap, innerRowUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer1, innerRowCompositeKeyHash, innerRowUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer1, innerRowUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, innerRowModifier, innerRowUiNodeCompanion.getSetModifier());

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Button
            String buttonBackLabel = StringResources_androidKt.stringResource(ResourceIds2.Zm, startedComposer, 0);
            Modifier buttonFill =
                    SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            long buttonBackgroundColor = ColorTokensKt.getColorL();
            long buttonTextColor = ColorTokensKt.getColorUpperR();
            // onClickLocal is the seventh argument (index 6), so its change bits start at bit 1 +
            // 6 × 3 = 19. Shifting mask left by 18 moves the onClick bits 1–3 to bits 19–21, and &
            // 3670016 (7 << 19) keeps only those bits. For example, mask = 4 becomes 1048576,
            // which carries the different-instance mark into the button's onClick slot.
            ButtonsKt.TransitRoundedButtonCO(
                    buttonFill,
                    buttonBackgroundColor,
                    buttonBackLabel,
                    TypographyKt.getBodyLargeBold(startedComposer, 0),
                    buttonTextColor,
                    PaddingKt.p(Modifier.Companion, 0.0F, DimensionsKt.getSpacing20(), 1, null),
                    onClickLocal,
                    startedComposer,
                    (mask << 18) & 3670016 | 24630,
                    0);

            // The first endNode closes the box and the second closes the column. This order
            // mirrors the two startReusableNode calls, so later emissions attach to the right
            // parent.
            startedComposer.endNode();
            startedComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path keeps this group's previous output. modifierLocal takes the raw
            // argument because the rerun lambda passes defaults again.
            startedComposer.skipToGroupEnd();
            modifierLocal = modifier;
        }

        // A scope comes back only when the runtime may need to recompose this group.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifierCaptured = modifierLocal;
            Function0 onClickCaptured = onClickLocal;

            scopeUpdateScope.updateScope((nextComposer, force) -> {
                // changed | 1 sets the force bit, which is read as mask & 1 above, so a rerun from
                // this scope is not skipped. Passing the original defaults makes omitted arguments
                // get their defaults again.
                WusBuySubscriptionScreenKt.WusBuySubscriptionScreen(onClickCaptured, modifierCaptured,
                        (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
