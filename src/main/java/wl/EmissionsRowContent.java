/*
 * Draws one horizontal row inside a ConstraintLayout: a value column on the left, a stretched
 * separator image in the middle and a unit column on the right. An instance is built with two
 * annotated strings and given to ConstraintLayout as its content lambda. The generic invoke
 * unboxes the arguments and calls the typed invoke each time the content is composed. Each child
 * gets a constraint lambda (ValueLabelConstraints, UnitLabelConstraints or EndLabelConstraints)
 * that links it to its neighbours through the references created in the same pass, so the three
 * lambdas only work together with those references.
 */
package wl;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Kotlin lambda taking the layout scope, the composer and the changed flags; the arity 3 passed to
 * super must match Function3.
 */
public final class EmissionsRowContent extends Lambda implements Function3 {
    final int changed;
    final AnnotatedString transportEmissionsValue;
    final AnnotatedString transportEmissionUnit;

    public EmissionsRowContent(int changed, AnnotatedString transportEmissionsValue, AnnotatedString transportEmissionUnit) {
        super(3);
        this.transportEmissionsValue = transportEmissionsValue;
        this.transportEmissionUnit = transportEmissionUnit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The third argument arrives boxed; casting through Number and calling intValue hands the
        // typed overload a primitive flags word.
        invoke((ConstraintLayoutScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ConstraintLayoutScope scope, Composer composer, int flags) {
        // The body is skipped only when the flags masked with 11 leave exactly 2 and the composer
        // reports that it may skip; otherwise the whole row is emitted again.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // ConstraintLayout resets the scope before each pass and compares its helpers afterwards.
        ConstraintLayoutScope constraintScope = scope;
        // This replace group must be closed by the endReplaceGroup at the end of the method, so an
        // early return between the two would unbalance the composer's group stack.
        composer.startReplaceGroup(-109887251);
        // createRefs yields three references in order: component1 is used for the value column,
        // unitRef for the separator image and endRef for the unit column, and the constraint
        // lambdas point at each other only through these objects.
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
        ConstrainedLayoutReference component1 = refs.component1();
        ConstrainedLayoutReference unitRef = refs.component2();
        ConstrainedLayoutReference endRef = refs.component3();
        Modifier.Companion companion = Modifier.Companion;
        Modifier backgroundModifier = BackgroundKt.d(companion, ColorsKt.getTextSecondary(), null, 2, null);
        float f = 12;
        Modifier modifierPadding = PaddingKt.n(backgroundModifier, Dp.h(f));
        // The constraint lambda for component1 is cached in the composition and rebuilt only when
        // unitRef differs from the last pass or nothing is stored yet, so an unchanged row reuses
        // the same lambda instance.
        boolean invalidValue = composer.changed(unitRef);
        Object valueConstraints = composer.rememberedValue();
        if (invalidValue || valueConstraints == Composer.Companion.getEmpty()) {
            valueConstraints = new ValueLabelConstraints(unitRef);
            composer.updateRememberedValue(valueConstraints);
        }
        // constrainAs is applied on top of the modifier built from the textSecondary color and the
        // 12 dp value, so those stay part of the constrained value column.
        Modifier valueModifier = constraintScope.constrainAs(modifierPadding, component1, (Function1) valueConstraints);
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal valueAlignment = alignments.getCenterHorizontally();
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy valueMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), valueAlignment, composer, 48);
        // From here to endNode a column node is emitted by hand: the composite key hash and the
        // current composition locals are captured before the node starts, then written into it
        // together with the measure policy and the materialized modifier.
        int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, valueModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        // Nodes can only be created through an applier, and invalidApplier is the runtime's
        // failure path when the composer has none.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is built from the constructor factory; on later passes the
        // existing node is reused, and the updater calls below write the new values into it.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer valueUpdater = Updater.c(composer);
        Updater.i(valueUpdater, valueMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(valueUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(valueUpdater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(valueUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(valueUpdater, materializedModifier, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        TextStyle valueStyle = TypographyKt.getTitleMedium(composer, 0);
        float f2 = 4;
        Modifier valueTextModifier = PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, Dp.h(f2), 7, null);
        TextKt.k(this.transportEmissionsValue, valueTextModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, valueStyle, composer, 48,
                0, 262140);
        TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.emissionsValueLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 131070);
        // endNode closes the value column, which holds the value text above the
        // emissionsValueLabel string; the separator image and the end column that follow are
        // siblings of it inside the ConstraintLayout, not children.
        composer.endNode();
        Painter separatorPainter = PainterResources_androidKt.painterResource(DrawableIds.emissionsSeparator, composer, 0);
        ContentScale contentScale = ContentScale.Companion.getFillBounds();
        // The two changed() calls are joined with a non-short-circuit OR so both run on every
        // pass; the composer matches changed() calls to stored slots by order, and a skipped call
        // would misalign every slot read after it.
        boolean invalidUnit = composer.changed(component1) | composer.changed(endRef);
        Object unitConstraints = composer.rememberedValue();
        if (invalidUnit || unitConstraints == Composer.Companion.getEmpty()) {
            unitConstraints = new UnitLabelConstraints(component1, endRef);
            composer.updateRememberedValue(unitConstraints);
        }
        // The separator has an empty content description and FillBounds scaling;
        // UnitLabelConstraints gives it a fill-to-constraints height, so the drawable is stretched
        // to the full row height between the two columns.
        ImageKt.Image(separatorPainter, "", constraintScope.constrainAs(companion, unitRef, (Function1) unitConstraints), null, contentScale, 0.0F, null, composer,
                Painter.$stable | 0x6030, 104);
        Modifier modifierPadding2 = PaddingKt.n(companion, Dp.h(f));
        // Same caching as for the value column: the end column's constraints depend only on
        // unitRef, the separator's reference, so only a new unitRef rebuilds them.
        boolean invalidEnd = composer.changed(unitRef);
        Object endConstraints = composer.rememberedValue();
        if (invalidEnd || endConstraints == Composer.Companion.getEmpty()) {
            endConstraints = new EndLabelConstraints(unitRef);
            composer.updateRememberedValue(endConstraints);
        }
        Modifier endModifier = constraintScope.constrainAs(modifierPadding2, endRef, (Function1) endConstraints);
        Alignment.Horizontal endAlignment = alignments.getCenterHorizontally();
        MeasurePolicy endMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), endAlignment, composer, 48);
        int compoundKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, endModifier);
        Function0 factory2 = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Composer endUpdater = Updater.c(composer);
        Updater.i(endUpdater, endMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(endUpdater, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(endUpdater, compoundKeyHash2, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(endUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(endUpdater, materializedModifier2, nodeCompanion.getSetModifier());
        // The end column mirrors the value column: the unit text is drawn with the secondary value
        // style and the same modifier call as the value text, then the emissionsUnitLabel string
        // is drawn with a fixed color literal instead of a theme color.
        TextStyle unitStyle = TypographyKt.getSecondaryValueStyle(composer, 0);
        Modifier unitTextModifier = PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, Dp.h(f2), 7, null);
        TextKt.k(this.transportEmissionUnit, unitTextModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, unitStyle, composer, 48,
                0, 262140);
        String unitLabel = StringResources_androidKt.stringResource(ResourceIds2.emissionsUnitLabel, composer, 0);
        TextStyle labelStyle = TypographyKt.getBodySmall(composer, 0);
        TextKt.j(unitLabel, null, ColorKt.Color(4282532418L), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 384, 0, 131066);
        // endNode closes the end column, and endReplaceGroup then balances the startReplaceGroup
        // at the top of the method.
        composer.endNode();
        composer.endReplaceGroup();
    }
}
