/*
 * Builds six fixed pieces of a settings screen as composable lambdas, each created once in a
 * static field and handed out through getters on the INSTANCE singleton. Each field wraps a
 * Function2 that casts its two arguments and calls a public static bridge, which runs one private
 * body. Three bodies make one identical call on the sectionHeader string, two emit a single
 * icon-and-label row each, and the main content emits a column holding a row, a divider call and a
 * second, end-aligned row. Every body first asks the composer whether it may skip. The
 * node-emitting bodies must close every node they open, innermost first.
 */
package app.ui.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Single shared instance: the getters are instance methods, so callers reach the static lambda
 * fields through it.
 */
public final class ConfigurationComposables {
    public static final ConfigurationComposables INSTANCE = new ConfigurationComposables();
    /**
     * Created once when the class loads and shared by every caller; the integer key matches the
     * key passed to traceEventStart in the body it runs, which ties trace events back to this
     * field.
     */
    private static Function2 iconTextLambda = ComposableLambdaKt.composableLambdaInstance(-1186082810, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit iconTextLambda$lambda$0;
            // A non-Integer second argument throws ClassCastException, and a null one throws
            // NullPointerException on intValue, before any UI code runs.
            iconTextLambda$lambda$0 = ConfigurationComposables.iconText$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            return iconTextLambda$lambda$0;
        }
    });
    /**
     * Runs title$lambda$1; its body matches those of the text and footer fields, and only the keys
     * differ.
     */
    private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-466786591, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit titleLambda$lambda$1;
            titleLambda$lambda$1 = ConfigurationComposables.title$lambda$1((Composer) obj, ((Integer) obj2).intValue());
            return titleLambda$lambda$1;
        }
    });
    /**
     * Runs iconLabel$lambda$2, the row built from the second item's icon and label resources.
     */
    private static Function2 iconLabelLambda = ComposableLambdaKt.composableLambdaInstance(773992097, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit iconLabelLambda$lambda$2;
            iconLabelLambda$lambda$2 = ConfigurationComposables.iconLabel$lambda$2((Composer) obj, ((Integer) obj2).intValue());
            return iconLabelLambda$lambda$2;
        }
    });
    /**
     * Runs text$lambda$3, one of the three identical sectionHeader bodies.
     */
    private static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(-291295300, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit textLambda$lambda$3;
            textLambda$lambda$3 = ConfigurationComposables.text$lambda$3((Composer) obj, ((Integer) obj2).intValue());
            return textLambda$lambda$3;
        }
    });
    /**
     * Runs mainContent$lambda$4, the only body that nests nodes.
     */
    private static Function2 mainContentLambda = ComposableLambdaKt.composableLambdaInstance(171462525, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit mainContentLambda$lambda$4;
            mainContentLambda$lambda$4 = ConfigurationComposables.mainContent$lambda$4((Composer) obj, ((Integer) obj2).intValue());
            return mainContentLambda$lambda$4;
        }
    });
    /**
     * Runs footer$lambda$5, the third of the identical sectionHeader bodies.
     */
    private static Function2 footerLambda = ComposableLambdaKt.composableLambdaInstance(-74605672, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit footerLambda$lambda$5;
            footerLambda$lambda$5 = ConfigurationComposables.footer$lambda$5((Composer) obj, ((Integer) obj2).intValue());
            return footerLambda$lambda$5;
        }
    });

    /**
     * Emits one row holding an image and a label; it matches iconText$lambda$0 except that it
     * reads secondItemIcon and secondItemLabel.
     */
    private static final Unit iconLabel$lambda$2(Composer composer, int changed) {
        // Only two values derived from changed reach q. For changed = 2 (binary 10) they are false and 0.
        // For changed = 5 (binary 101) they are true and 1.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Keeps whatever the previous composition emitted for this group, so nothing below
            // runs, tracing included.
            composer.skipToGroupEnd();
        } else {
            // The trace call runs only while a trace is recording; the matching end call below is
            // guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(773992097, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$773992097.<anonymous> (ConfigurationAccesibilityScreen.kt:216)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float fL = DimensionsKt.getSpacing12();
            Modifier modifierO = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing16(), fL);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // Row children start at the leading edge and are centred vertically; the policy is
            // computed before the node opens because it is installed on that node below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            // Long.hashCode folds the 64-bit key into an int as high bits XOR low bits; for a key
            // of 4294967298 (high word 1, low word 2) the result is 1 ^ 2 = 3.
            int hashCodeB = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against the current composition, so the value passed to
            // the node setter below is already materialized.
            Modifier contentModifierF = ComposedModifierKt.materializeModifier(composer, modifierO);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            // Reports an invalid applier instead of emitting a node that has no tree to attach to.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group, which must be closed by the endNode call after the children.
            composer.startReusableNode();
            // On first composition a new node is built with the factory; on recomposition the node
            // already in the slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each following Updater call pairs one value computed above with the matching
            // ComposeUiNode setter: measure policy, composition locals, key hash, the
            // deactivated-node assertion, then the modifier.
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocals, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCodeB, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, contentModifierF, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // First child of the row, so the icon sits before the label; spacing12 goes into the
            // third float slot of PaddingKt.r.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.secondItemIcon, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            // Passes the second item's label string, the ColorsKt.getError color and bold medium
            // typography to TextKt.j.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.secondItemLabel, composer, 0), null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131066);
            // Closes the row, so the image and the TextKt.j call above become its only children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both branches return Unit.INSTANCE, so the wrapping invoke always yields Unit.
        return Unit.INSTANCE;
    }

    /**
     * Emits the first item's row, with the same layout, spacing, color and typography as
     * iconLabel$lambda$2.
     */
    private static final Unit iconText$lambda$0(Composer composer, int changed) {
        // The first argument is false only when the low two bits equal 2: changed = 6 (binary 110)
        // gives false and 0, while changed = 3 gives true and 1.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1186082810, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$-1186082810.<anonymous> (ConfigurationAccesibilityScreen.kt:159)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float fL = DimensionsKt.getSpacing12();
            Modifier modifierO = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing16(), fL);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int hashCodeB = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifierF = ComposedModifierKt.materializeModifier(composer, modifierO);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocals, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCodeB, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, contentModifierF, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // firstItemIcon and firstItemLabel are the only values that differ from the
            // second-item row.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.firstItemIcon, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.firstItemLabel, composer, 0), null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits three nodes: an outer column, an inner row for the third item, and a second row; the
     * divider call sits between the two rows inside the column.
     */
    private static final Unit mainContent$lambda$4(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(171462525, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$171462525.<anonymous> (ConfigurationAccesibilityScreen.kt:273)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // SizeKt.h is applied to the outer column only; the inner rows build their own
            // modifiers.
            Modifier modifierH = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            int hashCodeB = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifierF = ComposedModifierKt.materializeModifier(composer, modifierH);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node, which stays the current parent until the last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, columnPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocals, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCodeB, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, contentModifierF, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The third item's row reuses the padding and start, centre-vertical policy of the
            // single-item rows; it is built while the column is open, so it becomes the column's
            // first child.
            float fL = DimensionsKt.getSpacing12();
            Modifier modifierO = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing16(), fL);
            Alignment.Vertical centerAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerAlignment, composer, 48);
            int hashCodeB2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifierF2 = ComposedModifierKt.materializeModifier(composer, modifierO);
            Function0 factory2 = composeUiNodeCompanion.getConstructor();
            // Each nested node repeats the applier check before opening.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner row, closed before the divider call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.c(composer);
            Updater.i(composer2, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer2, compositionLocals2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer2, hashCodeB2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer2, contentModifierF2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // thirdItemIcon and thirdItemLabel fill this row in the same order as the single-item
            // rows.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.thirdItemIcon, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.$stable | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.thirdItemLabel, composer, 0), null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131066);
            // Closes only the inner row, so the divider call and the second row attach to the
            // column, not to this row.
            composer.endNode();
            // Called between the two rows with spacing16 as padding input, spacing1 and the card
            // background color.
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getCardBackground(), composer, 0, 0);
            // Chains SizeKt.h, then PaddingKt.p with spacing8, then PaddingKt.r with spacing16 in
            // its third float slot, each wrapping the result of the one before.
            Modifier modifierR = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing8(), 1, null), 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null);
            // End arrangement pushes this row's children to the trailing edge.
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), composer, 54);
            int hashCodeB3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifierF3 = ComposedModifierKt.materializeModifier(composer, modifierR);
            Function0 factory3 = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the second row, the third and last node in this body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            Composer composer3 = Updater.c(composer);
            Updater.i(composer3, rowPolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer3, compositionLocals3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer3, hashCodeB3, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer3, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, contentModifierF3, composeUiNodeCompanion.getSetModifier());
            // The detail string goes before the trailing icon, so it sits left of it, with
            // spacing4 in the third float slot of PaddingKt.r, the BorderStrong color and medium
            // typography.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.thirdItemDetail, composer, 0), PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), ColorsKt.getBorderStrong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            // The trailing icon takes no modifier argument.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.trailingIcon, composer, 0), "", null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            // Closes the second row, then the column: the reverse of their opening order. Dropping
            // or reordering either call would leave the node groups unbalanced.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the field built in the static initializer; nothing in this class reassigns it, so
     * every call yields the same object.
     */
    public final Function2 getFooterLambda() {
        return footerLambda;
    }

    public final Function2 getIconLabelLambda() {
        return iconLabelLambda;
    }

    public final Function2 getIconTextLambda() {
        return iconTextLambda;
    }

    public final Function2 getMainContentLambda() {
        return mainContentLambda;
    }

    public final Function2 getTextLambda() {
        return textLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    /**
     * Passes the sectionHeader string to TextKt.j with PaddingKt.o on spacing20 and spacing4, the
     * ColorsKt.getError color and large bold typography.
     */
    private static final Unit title$lambda$1(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-466786591, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$-466786591.<anonymous> (ConfigurationAccesibilityScreen.kt:186)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.sectionHeader, composer, 0), PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4()), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments are the same as in title$lambda$1; only the key and the trace label differ.
     */
    private static final Unit footer$lambda$5(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74605672, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$-74605672.<anonymous> (ConfigurationAccesibilityScreen.kt:331)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.sectionHeader, composer, 0), PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4()), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same sectionHeader call as title$lambda$1 and footer$lambda$5.
     */
    private static final Unit text$lambda$3(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-291295300, changed, -1, "com.example.citytransit.ui.configuration.accesibility.main.composables.ComposableSingletons$ConfigurationAccesibilityScreenKt.lambda$-291295300.<anonymous> (ConfigurationAccesibilityScreen.kt:243)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.sectionHeader, composer, 0), PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4()), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Public static bridge that lets the anonymous Function2 in the matching field reach the
     * private body; it adds no logic.
     */
    public static Unit iconTextLambda$lambda$0(Composer composer, int changed) {
        return iconText$lambda$0(composer, changed);
    }

    /**
     * Bridge for the title field.
     */
    public static Unit titleLambda$lambda$1(Composer composer, int changed) {
        return title$lambda$1(composer, changed);
    }

    /**
     * Bridge for the second-item row.
     */
    public static Unit iconLabelLambda$lambda$2(Composer composer, int changed) {
        return iconLabel$lambda$2(composer, changed);
    }

    /**
     * Bridge for the text field.
     */
    public static Unit textLambda$lambda$3(Composer composer, int changed) {
        return text$lambda$3(composer, changed);
    }

    /**
     * Bridge for the main content.
     */
    public static Unit mainContentLambda$lambda$4(Composer composer, int changed) {
        return mainContent$lambda$4(composer, changed);
    }

    /**
     * Bridge for the footer field.
     */
    public static Unit footerLambda$lambda$5(Composer composer, int changed) {
        return footer$lambda$5(composer, changed);
    }
}
