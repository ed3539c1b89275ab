/*
 * Draws one payment card choice: a full-width column holding a card whose content is an entry with
 * an optional logo, the title and a radio button that shows isDefault. When isSaveCardInfoVisible
 * and isDefault are both true, the card also shows a divider and a checkbox row labelled with the
 * save_card string. Taps on the entry call onCardClick, and taps on the save row call
 * onSaveCardCheckChange with the opposite of isSaveCardChecked. paymentCardItem is the entry
 * point: it tracks which arguments changed, runs or skips its body, and registers
 * recomposePaymentCardItem so the composer can run it again with the same arguments. The private
 * methods are the bodies of the content lambdas and click handlers it builds.
 */
package app.ui.paymentcard;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.CheckboxDefaults;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import com.belsanex.tmbmobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class PaymentCardItemKt {

    /**
     * The last three arguments belong to the composer protocol: changed carries the caller's
     * per-parameter change bits, and bit 128 of defaults marks an omitted modifier. title,
     * onCardClick and onSaveCardCheckChange must be non-null; logo may be null, and then no image
     * is drawn.
     */
    public static final void paymentCardItem(String title, Painter logo, boolean isDefault, boolean isSaveCardInfoVisible,
            boolean isSaveCardChecked, Function0 onCardClick, Function1 onSaveCardCheckChange, Modifier modifier, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Intrinsics.checkNotNullParameter(onSaveCardCheckChange, "onSaveCardCheckChange");
        // Opens a restart group under key 2133164639, the same key used for tracing below. Both
        // the running and the skipping path reach endRestartGroup, so the group is always closed.
        Composer composer = parentComposer.startRestartGroup(2133164639);
        // Mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // title's slot is mask 6. When the caller set neither bit, the composer compares title
            // with its last value and stores 4 if it differs or 2 if not. Each later parameter
            // uses the next slot three bits up, so isDefault uses 384 with 256/128 and the
            // modifier uses 12582912 with 8388608/4194304.
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // For logo only, bit 64 in changed picks changedInstance instead of changed as the
            // comparison.
            dirty |= ((changed & 64) == 0 ? composer.changed(logo) : composer.changedInstance(logo)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isDefault) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(isSaveCardInfoVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(isSaveCardChecked) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onSaveCardCheckChange) ? 1048576 : 524288;
        }
        // A non-zero result means the caller omitted modifier; the passed value is then ignored,
        // and Modifier.Companion is used once the body runs.
        int modifierDefaulted = defaults & 128;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            // 12582912 is 8388608 plus 4194304, both modifier bits, so a defaulted modifier
            // includes the 4194304 unchanged bit and does not by itself force the body to run.
            dirty |= 12582912;
            currentModifier = modifier;
        } else if ((12582912 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            currentModifier = modifier;
        }
        // 4793491 is the unchanged bits of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490) plus 1. The first argument is false
        // only when every slot reads unchanged and bit 1 is clear. If title changed, its slot
        // holds 4 instead of 2, the masked value is 4793488 and the body runs.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The default is applied only in the running branch. After a skip, currentModifier
                // keeps the passed value, but the restart lambda still carries defaults, so the
                // default is chosen again on the next run.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133164639, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO (PaymentCardItem.kt:55)");
            }
            Modifier backgroundModifier = shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.h(currentModifier, 0.0F, 1, null), ColorsKt.getBackgroundColor(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier chain is resolved against this composer before it is handed to the node
            // with the measure policy, locals and key hash.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Node creation needs an applier; without one, invalidApplier is called before any
            // node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a fresh node is built from ComposeUiNode's constructor; otherwise
            // the node already at this position is reused. In both cases the settings that follow
            // are applied to it, and endNode must close it after its children.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier cardModifier = PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getDefaultPadding(), DimensionsKt.getItemSpacing());
            float cornerRadius = DimensionsKt.getCardCornerRadius();
            float elevation = DimensionsKt.getCardElevation();
            // The card gets the surface color, corner radius and elevation from ColorsKt and
            // DimensionsKt. Its content lambda is remembered under key 2110670957, which
            // paymentCardContent also traces with, and it calls paymentCardContent with the
            // captured arguments.
            CardsKt.MaterialCard(cardModifier, Color.j(ColorsKt.getSurfaceColor()), null, shrunk.androidx.compose.ui.unit.Dp.d(cornerRadius), shrunk.androidx.compose.ui.unit.Dp.d(elevation), null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2110670957, true,
                    (kotlin.jvm.functions.Function2) (innerComposer, innerChanged) -> paymentCardContent(isDefault, onCardClick, isSaveCardInfoVisible,
                    onSaveCardCheckChange, isSaveCardChecked, logo, title, (Composer) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 100663296, 228);
            // Closes the column node; it has to come after the card call so that the card is
            // placed inside the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the composer may need to rerun this group; on null nothing
        // is registered.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // currentModifier is reassigned above, and Java lambdas can only capture effectively
            // final locals, so the value is copied first.
            Modifier finalModifier = currentModifier;
            // The restart lambda replays the original changed and defaults rather than dirty, so
            // change detection runs again against the stored values.
            end.updateScope((restartComposer, restartChanged) -> recomposePaymentCardItem(title, logo, isDefault, isSaveCardInfoVisible,
                    isSaveCardChecked, onCardClick, onSaveCardCheckChange, finalModifier, changed, defaults,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Body of the card's content lambda: a full-width column holding the selectable entry and,
     * conditionally, the save-card row. It returns Unit because a Function2 lambda calls it, and
     * changed holds that lambda's own flags.
     */
    private static final Unit paymentCardContent(boolean isDefault, Function0 onCardClick, boolean isSaveCardInfoVisible,
            Function1 onSaveCardCheckChange, boolean isSaveCardChecked, Painter logo, String title, Composer composer, int changed) {
        // (changed & 3) == 2 means the lambda call reported no change and bit 1 is clear, so the
        // whole content is skipped; any other value runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2110670957, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous> (PaymentCardItem.kt:70)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalTop = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier itemModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.semantics.Role role = shrunk.androidx.compose.ui.semantics.Role.j(shrunk.androidx.compose.ui.semantics.Role.Companion.f());
            // The stored lambda is rebuilt when onCardClick differs or the stored value equals
            // Composer.Companion.getEmpty(). isDefault is not captured, so it is not part of this check.
            boolean clickChanged = composer.changed(onCardClick);
            Object onToggle = composer.rememberedValue();
            if (clickChanged || onToggle == Composer.Companion.getEmpty()) {
                onToggle = (Function1) value -> selectCard(onCardClick, (Boolean) value);
                composer.updateRememberedValue(onToggle);
            }
            // isDefault goes to this modifier directly, not through the remembered handler, so it
            // is read fresh on every run.
            Modifier toggleModifier = shrunk.androidx.compose.foundation.selection.ToggleableKt.c(itemModifier, isDefault, false, role, null, (Function1) onToggle, 10, null);
            ListItemColors itemColors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorsKt.getSurfaceColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, ListItemDefaults.$stable << 27, 510);
            // Two composable lambdas are passed here: cardHeadline under key -748887359 and
            // defaultSwitch under key -1772273211. Each key matches the one its method traces
            // with.
            ListItemKt.f(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-748887359, true,
                    (kotlin.jvm.functions.Function2) (headlineComposer, headlineChanged) -> cardHeadline(logo, title, (Composer) headlineComposer,
                    (Integer) headlineChanged), composer, 54), toggleModifier,
                    null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1772273211, true,
                    (kotlin.jvm.functions.Function2) (switchComposer, switchChanged) -> defaultSwitch(isDefault, (Composer) switchComposer,
                    (Integer) switchChanged), composer, 54), null, itemColors,
                    0.0F, 0.0F, composer, 24582, 428);
            // Save-card checkbox row, shown only when enabled and the card is the default one.
            if (isSaveCardInfoVisible && isDefault) {
                // The two branches open replace groups under different keys and share the
                // endReplaceGroup after the if. This way the divider and row are inserted or
                // removed as one unit when the condition flips.
                composer.startReplaceGroup(488318802);
                DividerKt.e(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getDefaultPadding(), 7, null),
                        DimensionsKt.getDividerThickness(), ColorsKt.getDividerColor(), composer, 0, 0);
                Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // reads its stored values in the same order and count on each run.
                boolean toggleChanged = composer.changed(onSaveCardCheckChange) | composer.changed(isSaveCardChecked);
                Object onRowClick = composer.rememberedValue();
                if (toggleChanged || onRowClick == Composer.Companion.getEmpty()) {
                    // The captured value is inverted, so when isSaveCardChecked is true a tap
                    // sends false. Because isSaveCardChecked is part of the key, the lambda is
                    // rebuilt whenever it changes; otherwise it would keep sending the first value
                    // it captured.
                    onRowClick = (Function0) () -> toggleSaveCard(onSaveCardCheckChange, isSaveCardChecked);
                    composer.updateRememberedValue(onRowClick);
                }
                // onRowClick is attached to the whole row's modifier, with padding on the start,
                // end and bottom sides.
                Modifier clickableRow = PaddingKt.r(ClickableKt.p(rowModifier, false, null, null, null, (Function0) onRowClick, 15, null),
                        DimensionsKt.getDefaultPadding(), 0.0F, DimensionsKt.getDefaultPadding(), DimensionsKt.getDefaultPadding(), 2, null);
                Alignment.Vertical verticalCentered = alignment.getCenterVertically();
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalCentered, composer, 48);
                int rowCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
                Function0 rowConstructor = companion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.c(composer);
                Updater.i(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.i(rowUpdater, rowLocalMap, companion.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowCompositeKeyHash, companion.getSetCompositeKeyHash());
                Updater.g(rowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(rowUpdater, rowMaterialized, companion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The Checkbox gets null for onCheckedChange, so it only shows isSaveCardChecked;
                // changes come from taps on the row through onRowClick.
                CheckboxKt.Checkbox(isSaveCardChecked, null, PaddingKt.r(modifierCompanion, DimensionsKt.getCheckboxStartPadding(), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, 10, null), false,
                        CheckboxDefaults.INSTANCE.b(ColorsKt.getCheckedColor(), ColorsKt.getNeutralColor(), 0L, 0L, 0L, 0L, composer, CheckboxDefaults.$stable << 18, 60), null, composer, 48, 40);
                String label = StringResources_androidKt.stringResource(R.string.save_card, composer, 0);
                TextStyle labelStyle = TypographyKt.getItemTextStyle(composer, 0);
                long labelColor = ColorsKt.getNeutralColor();
                TextKt.j(label, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getItemSpacing(), 0.0F, 11, null), labelColor, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                // Closes the row node, so the divider stays outside it and the checkbox and label
                // become its children.
                composer.endNode();
            } else {
                // The else group is empty; it exists so that both branches use one group and the
                // shared endReplaceGroup matches either.
                composer.startReplaceGroup(483080639);
            }
            composer.endReplaceGroup();
            // Closes the content column; the closing order (row, replace group, column) mirrors
            // the opening order.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The Boolean from the handler is dropped, so every tap runs onCardClick whether the entry is
     * turning on or off. A change in the selection only shows once the caller passes a new
     * isDefault.
     */
    private static final Unit selectCard(Function0 onCardClick, boolean value) {
        onCardClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Row content for the entry: vertically centered, with the optional logo image first and then
     * the title in getTextColor using the item text style.
     */
    private static final Unit cardHeadline(Painter logo, String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-748887359, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentCardItem.kt:94)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical verticalCentered = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCentered, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // With a null logo no image is drawn, and the title starts at the beginning of the
            // row.
            if (logo != null) {
                composer.startReplaceGroup(-1162068097);
                // The image has a null content description, so it carries no text of its own.
                ImageKt.Image(logo, null,
                        SizeKt.v(PaddingKt.r(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getDefaultPadding(), 1, null), 0.0F, 0.0F, DimensionsKt.getDefaultPadding(), 0.0F, 11, null),
                        shrunk.androidx.compose.ui.unit.Dp.h(40), shrunk.androidx.compose.ui.unit.Dp.h(25)), null, null, 0.0F, null, composer,
                        Painter.$stable | 0x30, 120);
            } else {
                composer.startReplaceGroup(-1166135235);
            }
            composer.endReplaceGroup();
            TextStyle titleStyle = TypographyKt.getItemTextStyle(composer, 0);
            long titleColor = ColorsKt.getTextColor();
            TextKt.j(title,
                    PaddingKt.r(PaddingKt.p(RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, DimensionsKt.getDefaultPadding(), 1, null), 0.0F, 0.0F, DimensionsKt.getTextEndPadding(),
                    0.0F, 11, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131064);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a RadioButton selected when isDefault is true. Its onClick is null, so the button
     * reacts to nothing itself and only mirrors the value passed in.
     */
    private static final Unit defaultSwitch(boolean isDefault, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1772273211, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentCardItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentCardItem.kt:84)");
            }
            RadioButtonKt.RadioButton(isDefault, null, null, false, RadioButtonDefaults.INSTANCE.b(ColorsKt.getSwitchThumbColor(), ColorsKt.getNeutralColor(), 0L, 0L, composer, RadioButtonDefaults.$stable << 12, 12), null, composer, 48, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called with no argument by the row click and sends the inverse of the captured state, e.g.
     * false when the box is shown checked.
     */
    private static final Unit toggleSaveCard(Function1 onSaveCardCheckChange, boolean isSaveCardChecked) {
        onSaveCardCheckChange.invoke(!isSaveCardChecked);
        return Unit.INSTANCE;
    }

    /**
     * restartChanged is not used; all arguments come from the values captured when the scope was
     * registered.
     */
    private static final Unit recomposePaymentCardItem(String title, Painter logo, boolean isDefault, boolean isSaveCardInfoVisible,
            boolean isSaveCardChecked, Function0 onCardClick, Function1 onSaveCardCheckChange, Modifier modifier, int changed, int defaults,
            Composer composer, int restartChanged) {
        // ORs 1 into the stored changed bits before updateChangedFlags and passes defaults
        // unchanged, so a defaulted modifier is resolved again on the rerun.
        paymentCardItem(title, logo, isDefault, isSaveCardInfoVisible, isSaveCardChecked, onCardClick, onSaveCardCheckChange, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
