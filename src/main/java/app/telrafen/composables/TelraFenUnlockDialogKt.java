/*
 * Builds a confirmation dialog for unlocking a vehicle, showing the vehicle's code, battery level
 * and type. TelraFenUnlockDialog creates three remembered composable lambdas: a confirm button
 * wired to onConfirm, a dismiss button wired to onDismissRequest, and a body that calls
 * BikeDetailsContent with fields read from vehicleInfo. It passes these lambdas, along with
 * onDismissRequest, to AndroidAlertDialog_androidKt.b. BikeDetailsContent resolves its display
 * strings first and then emits nested layout nodes: an outer column, a white card holding a title
 * and subtitle, and an inner card holding an image, a battery row, a divider and a bike-type row.
 * Both functions open a restart group, record per-argument change bits, may skip when nothing
 * changed, and register a lambda that calls them again with the same arguments.
 */
package app.telrafen.composables;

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

import animation.DimensionsKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ButtonKt;
import animation.TypographyKt;
import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;
import app.composables.ColorTokensKt;
import animation.ColorsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated with new.
 */
public abstract class TelraFenUnlockDialogKt {
    /**
     * The composer and changed arguments carry composition state. Each of the first three
     * parameters owns two bits of changed: bits 2 and 4 for vehicleInfo, 16 and 32 for
     * onDismissRequest, and 128 and 256 for onConfirm. Bit 1 forces execution. Callers inside this
     * file pass 0, which means every argument must be compared.
     */
    public static final void TelraFenUnlockDialog(final CaldaTroVehicleInfoBO vehicleInfo, final Function0<Unit> onDismissRequest, final Function0<Unit> onConfirm, Composer composer, final int changed) {
        // dirty starts as the caller's flags and gains a "changed" or "same" bit for each argument
        // the caller left undecided.
        int dirty = changed;
        // The constant key identifies this call's group in the composition, so recomposition can
        // match it to the group stored last time.
        Composer restartComposer = composer.startRestartGroup(1489817449);
        // A zero in both vehicleInfo bits means the caller did not say whether it changed, so the
        // composer compares it by instance. A new object sets 4 and the same object sets 2. For
        // example, changed = 0 with an unchanged vehicleInfo gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(vehicleInfo) ? 4 : 2) | changed;
        }
        // The same check for onDismissRequest, shifted three bits: 32 means a different lambda
        // instance, 16 means the same one.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // The same check for onConfirm, in the 128/256 pair. A new lambda passed on every
        // recomposition always sets 256 and so prevents skipping.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and the three "same" bits. Only when all three arguments
        // report "same" and the force bit is clear does the result equal 146, which lets the
        // composer skip. Example: 2|16|128 = 146 allows a skip, while vehicleInfo changing gives
        // 4|16|128, which masks to 144 and runs the body.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Trace events are recorded only while a composition trace is active. Each
            // traceEventStart is paired with the traceEventEnd after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489817449, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenUnlockDialogCO (TelraFenUnlockDialog.kt:41)");
            }
            // The first argument is onDismissRequest, followed by remembered lambdas for the
            // confirm button, the dismiss button and the body, with null or 0 in the remaining
            // slots. rememberComposableLambda stores each lambda under its constant key, so
            // recomposition reuses the instance instead of allocating a new one.
            AndroidAlertDialog_androidKt.b(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(-1278948319, true, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    // Inside a composable lambda, changed2 uses bit 2 for "unchanged" and bit 1
                    // for "force". A value of exactly 2 lets the composer skip, and any other
                    // value runs the button.
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1278948319, changed2, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenUnlockDialogCO.<anonymous> (TelraFenUnlockDialog.kt:46)");
                        }
                        // Confirm button: tapping it runs onConfirm. Its label comes from
                        // TelraFenUnlockDialogSingletons.
                        ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, TelraFenUnlockDialogSingletons.INSTANCE.getUnlockFirstContent(), composer2, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping jumps over the group and keeps the button emitted in the
                        // previous composition unchanged.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, ComposableLambdaKt.rememberComposableLambda(-806608673, true, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-806608673, changed2, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenUnlockDialogCO.<anonymous> (TelraFenUnlockDialog.kt:58)");
                        }
                        // Tapping this button runs the same onDismissRequest that the dialog
                        // itself received, so both dismissal paths reach one callback. Its label
                        // comes from getUnlockSecondContent.
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null, null, null, TelraFenUnlockDialogSingletons.INSTANCE.getUnlockSecondContent(), composer2, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-98099204, true, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-98099204, changed2, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenUnlockDialogCO.<anonymous> (TelraFenUnlockDialog.kt:70)");
                        }
                        // vehicleInfo is dereferenced only here, when the dialog body composes. A
                        // null vehicleInfo therefore fails at that point, not when
                        // TelraFenUnlockDialog is called. Passing 0 leaves BikeDetailsContent to
                        // compare the three values itself.
                        TelraFenUnlockDialogKt.BikeDetailsContent(vehicleInfo.getVehicleCode(), vehicleInfo.getBattery(), vehicleInfo.getBikeType(), composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, ((dirty >> 3) & 14) | 1575984, 0, 16308);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the whole dialog group as it was and only the
            // restart scope below is refreshed.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs to be recomposed on its own.
        // In that case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The registered lambda lets the runtime recompose just this function later, using the
            // captured arguments without asking the parent.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    // changed | 1 sets the force bit, so on a restart the mask in the skip check
                    // cannot equal 146. For example, 146 | 1 = 147, and the body runs again.
                    TelraFenUnlockDialogKt.TelraFenUnlockDialog(vehicleInfo, onDismissRequest, onConfirm, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the details layout from three plain values. Because the strings are composed with the
     * composer, the function must be called during composition. Its changed bits follow the same
     * layout as TelraFenUnlockDialog: 2/4 for vehicleCode, 16/32 for battery, 128/256 for
     * bikeType.
     */
    public static final void BikeDetailsContent(final String vehicleCode, final int battery, final String bikeType, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-997169256);
        if ((changed & 6) == 0) {
            // Unlike the dialog, which compares by instance, this uses changed(), which compares
            // by value. An equal but distinct String therefore counts as unchanged.
            dirty = (restartComposer.changed(vehicleCode) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // battery is compared as an int value. For example, 80 followed by 80 sets 16
            // ("same"), while 80 followed by 79 sets 32.
            dirty |= restartComposer.changed(battery) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // bikeType uses the third bit pair. If all three values are equal to the previous
            // ones, dirty masks to 146 below.
            dirty |= restartComposer.changed(bikeType) ? 256 : 128;
        }
        // Same skip rule as the dialog: when all three "same" bits are set and the force bit is
        // clear, the composer may reuse the previous layout.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-997169256, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.BikeDetailsContentCO (TelraFenUnlockDialog.kt:84)");
            }
            // Each string lookup gets its own replace group with a fixed key, so the lookup's slot
            // position stays stable across recompositions.
            restartComposer.startReplaceGroup(-501943725);
            // title is the resource prefix, a single space, then vehicleCode. For example,
            // vehicleCode "A12" yields "<prefix> A12". Java string concatenation turns a null
            // vehicleCode into the text "null".
            final String title = StringResources_androidKt.stringResource(ResourceIds2.bikeCodePrefix, restartComposer, 0) + " " + vehicleCode;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-501938011);
            // batteryText puts the number before the unit resource, with no range check or
            // formatting. For example, battery 80 gives "80 <unit>", and -5 gives "-5 <unit>".
            final String batteryText = battery + " " + StringResources_androidKt.stringResource(ResourceIds2.batteryUnit, restartComposer, 0);
            restartComposer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The outer column's modifier chain includes a scroll state remembered with initial
            // offset 0, so the offset survives recomposition. getSpacing16 is also passed in.
            Modifier columnModifier = PaddingKt.p(ScrollKt.i(SizeKt.h(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null), 0.0f, DimensionsKt.getSpacing16(), 1, null);
            // Children of the outer column are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            // The composite key hash is a long, and Long.hashCode folds it to an int by XOR-ing
            // its upper and lower 32 bits before it is stored on the node.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a node requires an applier on the composer. Without one, invalidApplier is
            // called before any node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens this column's node. It must be closed by the endNode after
            // the outer card, or the node stack becomes unbalanced.
            restartComposer.startReusableNode();
            // On first composition the composer is inserting and a new layout node is built from
            // the constructor factory. On later passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The Updater calls push the measure policy, composition locals, key hash and modifier
            // onto the current node. They run before any child is emitted so that children attach
            // to a configured parent.
            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.init(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.reconcile(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The outer card is given a modifier built with getSpacing32 and the boxed white
            // color. Its content lambda is remembered under its own key, so it is not rebuilt on
            // each pass.
            CardsKt.MaterialCard(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing32(), 0.0f, 2, null), shrunk.androidx.compose.ui.graphics.Color.box(ColorsKt.getWhite()), null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-908464858, true, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    // Same skip test as the dialog's lambdas: a changed2 of exactly 2 lets the
                    // card's content keep its previous state.
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-908464858, changed2, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.BikeDetailsContentCO.<anonymous>.<anonymous> (TelraFenUnlockDialog.kt:108)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The card's inner column uses getSpacing24 in its modifier. It opens a
                        // second node that is closed by the endNode just after the inner card.
                        Modifier cardModifier = PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, 2, null);
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer2, cardModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 cardFactory = node.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(cardFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer cardUpdater = Updater.of(composer2);
                        Updater.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
                        Updater.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
                        Updater.init(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
                        Updater.reconcile(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(cardUpdater, cardMaterialized, node.getSetModifier());
                        ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                        // The title's modifier passes getSpacing32, so the title is separated from
                        // the card's top edge by that spacing.
                        Modifier titleModifier = PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null);
                        // Title style with a heavier font weight
                        TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getTitleLarge(composer2, 0), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                        TextKt.j(title, titleModifier, ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131064);
                        // The subtitle is a fixed resource string and does not depend on any of
                        // the three parameters. It uses getSubtitleColor and BodyMedium, whereas
                        // the title uses getTextColor.
                        String subtitle = StringResources_androidKt.stringResource(ResourceIds2.unlockDialogSubtitle, composer2, 0);
                        Modifier subtitleModifier = PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                        TextStyle subtitleStyle = TypographyKt.getBodyMedium(composer2, 0);
                        TextKt.j(subtitle, subtitleModifier, ColorTokensKt.getSubtitleColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 131064);
                        // The inner card gets getSpacing12 and getCardBottomSpacing in its
                        // modifier and the Background color instead of white. Its content lambda
                        // holds the image and both detail rows.
                        CardsKt.MaterialCard(PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, DimensionsKt.getCardBottomSpacing(), 5, null), shrunk.androidx.compose.ui.graphics.Color.box(ColorsKt.getBackground()), null, null, Dp.d(Dp.h(0)), null, null, null, ComposableLambdaKt.rememberComposableLambda(421581748, true, new Function2<Composer, Integer, Unit>() {
                            public final Unit invoke(Composer composer3, Integer changed3) {
                                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(421581748, changed3, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.BikeDetailsContentCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TelraFenUnlockDialog.kt:134)");
                                    }
                                    Modifier.Companion companion = Modifier.Companion;
                                    // The content column inside the inner card uses getSpacing16.
                                    // This is the first of four nodes that stay open until the
                                    // final run of endNode calls.
                                    Modifier contentModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing16());
                                    Arrangement arrangement = Arrangement.INSTANCE;
                                    Arrangement.Vertical top = arrangement.getTop();
                                    Alignment.Companion alignment = Alignment.Companion;
                                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer3, 0);
                                    int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap contentLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer3, contentModifier);
                                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                                    Function0 contentFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(contentFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer contentUpdater = Updater.of(composer3);
                                    Updater.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                                    Updater.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(contentUpdater, contentMaterialized, node.getSetModifier());
                                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                                    // The bike image comes from a drawable resource and is passed
                                    // to Image with a null content description.
                                    Painter bikeImage = PainterResources_androidKt.painterResource(DrawableIds.bikeImage, composer3, 0);
                                    // align with centerHorizontally centers only the image within
                                    // the start-aligned column. getSpacing12 is the fourth padding
                                    // value passed to PaddingKt.r.
                                    Modifier imageModifier = PaddingKt.r(columnScope.align(companion, alignment.getCenterHorizontally()), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 7, null);
                                    // painterStable is read once and combined into the flags of
                                    // all three Image calls below.
                                    int painterStable = Painter.$stable;
                                    ImageKt.Image(bikeImage, null, imageModifier, null, null, 0.0f, null, composer3, painterStable | 48, 120);
                                    // The details column holds both rows and the divider. Its node
                                    // is closed by the third of the four final endNode calls.
                                    Modifier detailsModifier = SizeKt.h(companion, 0.0f, 1, null);
                                    MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                                    int detailsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap detailsLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer3, detailsModifier);
                                    Function0 detailsFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(detailsFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer detailsUpdater = Updater.of(composer3);
                                    Updater.set(detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
                                    Updater.set(detailsUpdater, detailsLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(detailsUpdater, detailsKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(detailsUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(detailsUpdater, detailsMaterialized, node.getSetModifier());
                                    // Battery row
                                    Modifier batteryRowModifier = SizeKt.h(companion, 0.0f, 1, null);
                                    // Both rows center their children vertically, which keeps the
                                    // 24-unit icon level with its two stacked lines of text.
                                    Alignment.Vertical batteryRowAlignment = alignment.getCenterVertically();
                                    // rowMeasurePolicy lays out the icon and text column from the
                                    // start edge. The same policy setup is repeated for the
                                    // bike-type row.
                                    MeasurePolicy batteryRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), batteryRowAlignment, composer3, 48);
                                    int batteryRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap batteryRowLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier batteryRowMaterialized = ComposedModifierKt.materializeModifier(composer3, batteryRowModifier);
                                    Function0 batteryRowFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(batteryRowFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer batteryRowUpdater = Updater.of(composer3);
                                    Updater.set(batteryRowUpdater, batteryRowPolicy, node.getSetMeasurePolicy());
                                    Updater.set(batteryRowUpdater, batteryRowLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(batteryRowUpdater, batteryRowKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(batteryRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(batteryRowUpdater, batteryRowMaterialized, node.getSetModifier());
                                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                                    Painter batteryIcon = PainterResources_androidKt.painterResource(DrawableIds.batteryIcon, composer3, 0);
                                    // iconSize is shared by the battery and bike-type icons, so
                                    // changing it resizes both.
                                    float iconSize = 24;
                                    ImageKt.Image(batteryIcon, null, SizeKt.t(companion, Dp.h(iconSize)), null, null, 0.0f, null, composer3, painterStable | 432, 120);
                                    // The battery text column's modifier passes getSpacing12 and
                                    // getSpacing4 together with the row scope. The identical
                                    // construction is used for the type column.
                                    Modifier batteryColumnModifier = PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null), DimensionsKt.getSpacing12(), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 12, null);
                                    MeasurePolicy batteryColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                                    int batteryColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap batteryColumnLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier batteryColumnMaterialized = ComposedModifierKt.materializeModifier(composer3, batteryColumnModifier);
                                    Function0 batteryColumnFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(batteryColumnFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer batteryColumnUpdater = Updater.of(composer3);
                                    Updater.set(batteryColumnUpdater, batteryColumnPolicy, node.getSetMeasurePolicy());
                                    Updater.set(batteryColumnUpdater, batteryColumnLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(batteryColumnUpdater, batteryColumnKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(batteryColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(batteryColumnUpdater, batteryColumnMaterialized, node.getSetModifier());
                                    // Each row shows a fixed label above its value. The label uses
                                    // getSubtitleColor with BodySmall; the value uses getTextColor
                                    // with BodyMedium.
                                    String batteryLabel = StringResources_androidKt.stringResource(ResourceIds2.batteryLabel, composer3, 0);
                                    TextStyle batteryLabelStyle = TypographyKt.getBodySmall(composer3, 0);
                                    TextKt.j(batteryLabel, null, ColorTokensKt.getSubtitleColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, batteryLabelStyle, composer3, 0, 0, 131066);
                                    Modifier batteryValueModifier = PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
                                    TextStyle batteryValueStyle = TypographyKt.getBodyMedium(composer3, 0);
                                    // batteryText was built once at the top of BikeDetailsContent
                                    // and is read here through the lambda's capture, so no lookup
                                    // repeats inside this nested lambda.
                                    TextKt.j(batteryText, batteryValueModifier, ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, batteryValueStyle, composer3, 0, 0, 131064);
                                    // These two endNode calls close the battery column and then
                                    // the battery row, innermost first. This returns emission to
                                    // the details column before the divider.
                                    composer3.endNode();
                                    composer3.endNode();
                                    // Two Spacer calls built from getSpacing12 surround the
                                    // divider, giving equal gaps above and below it between the
                                    // battery and type rows.
                                    SpacerKt.Spacer(SizeKt.i(companion, DimensionsKt.getSpacing12()), composer3, 0);
                                    long dividerColor = ColorTokensKt.getDividerColor();
                                    // The divider takes dividerThickness of 1 and getDividerColor,
                                    // along with a modifier built from SizeKt.h.
                                    float dividerThickness = Dp.h(1);
                                    DividerKt.e(SizeKt.h(companion, 0.0f, 1, null), dividerThickness, dividerColor, composer3, 438, 0);
                                    SpacerKt.Spacer(SizeKt.i(companion, DimensionsKt.getSpacing12()), composer3, 0);
                                    // Bike type row
                                    Modifier typeRowModifier = SizeKt.h(companion, 0.0f, 1, null);
                                    Alignment.Vertical typeRowAlignment = alignment.getCenterVertically();
                                    // The bike-type row mirrors the battery row: the same
                                    // alignment, icon size and column modifiers, but a different
                                    // icon and label resource.
                                    MeasurePolicy typeRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), typeRowAlignment, composer3, 48);
                                    int typeRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap typeRowLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier typeRowMaterialized = ComposedModifierKt.materializeModifier(composer3, typeRowModifier);
                                    Function0 typeRowFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(typeRowFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer typeRowUpdater = Updater.of(composer3);
                                    Updater.set(typeRowUpdater, typeRowPolicy, node.getSetMeasurePolicy());
                                    Updater.set(typeRowUpdater, typeRowLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(typeRowUpdater, typeRowKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(typeRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(typeRowUpdater, typeRowMaterialized, node.getSetModifier());
                                    // The type icon's painter is created inline. Its flags match
                                    // the battery icon, since both take the same arguments in the
                                    // same positions.
                                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.bikeTypeIcon, composer3, 0), null, SizeKt.t(companion, Dp.h(iconSize)), null, null, 0.0f, null, composer3, painterStable | 432, 120);
                                    Modifier typeColumnModifier = PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null), DimensionsKt.getSpacing12(), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 12, null);
                                    MeasurePolicy typeColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                                    int typeColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                                    CompositionLocalMap typeColumnLocals = composer3.getCurrentCompositionLocalMap();
                                    Modifier typeColumnMaterialized = ComposedModifierKt.materializeModifier(composer3, typeColumnModifier);
                                    Function0 typeColumnFactory = node.getConstructor();
                                    if (composer3.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer3.startReusableNode();
                                    if (composer3.getInserting()) {
                                        composer3.createNode(typeColumnFactory);
                                    } else {
                                        composer3.useNode();
                                    }
                                    Composer typeColumnUpdater = Updater.of(composer3);
                                    Updater.set(typeColumnUpdater, typeColumnPolicy, node.getSetMeasurePolicy());
                                    Updater.set(typeColumnUpdater, typeColumnLocals, node.getSetResolvedCompositionLocals());
                                    Updater.init(typeColumnUpdater, typeColumnKeyHash, node.getSetCompositeKeyHash());
                                    Updater.reconcile(typeColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                                    Updater.set(typeColumnUpdater, typeColumnMaterialized, node.getSetModifier());
                                    String bikeTypeLabel = StringResources_androidKt.stringResource(ResourceIds2.bikeTypeLabel, composer3, 0);
                                    TextStyle typeLabelStyle = TypographyKt.getBodySmall(composer3, 0);
                                    TextKt.j(bikeTypeLabel, null, ColorTokensKt.getSubtitleColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeLabelStyle, composer3, 0, 0, 131066);
                                    Modifier typeValueModifier = PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
                                    TextStyle typeValueStyle = TypographyKt.getBodyMedium(composer3, 0);
                                    // bikeType is shown exactly as passed, with no prefix or unit,
                                    // unlike the title and battery text.
                                    TextKt.j(bikeType, typeValueModifier, ColorTokensKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typeValueStyle, composer3, 0, 0, 131064);
                                    // These four endNode calls close, innermost first, the type
                                    // column, the type row, the details column and the content
                                    // column. Each one matches an earlier startReusableNode in
                                    // this lambda, so adding or removing a node means adjusting
                                    // this count.
                                    composer3.endNode();
                                    composer3.endNode();
                                    composer3.endNode();
                                    composer3.endNode();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer3.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer2, 54), composer2, 100687872, 236);
                        // Closes the card's inner column opened near the top of this lambda, after
                        // the title, subtitle and inner card have been emitted into it.
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 100663296, 252);
            // Closes the outer column opened before the card, so the restart group ends with a
            // balanced node stack.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in the dialog, a non-null scope means this function can be recomposed on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer composer2, Integer changed2) {
                    // The restart call reuses the captured vehicleCode, battery and bikeType, and
                    // sets the force bit through changed | 1 so the body runs rather than being
                    // skipped.
                    TelraFenUnlockDialogKt.BikeDetailsContent(vehicleCode, battery, bikeType, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
