/*
 * Shows a dropdown for choosing a log support type. An exposed dropdown box is anchored by an
 * OutlinedTextField that displays the selected type's name, and its menu lists WUS, NTIU,
 * ECOMMERCE and DALBEVAN in that order. Two remembered MutableStates drive it. expandedState is
 * toggled by the box and cleared on dismiss or after a pick. selectedState is seeded from
 * selectedType and recreated whenever that argument's ordinal changes. A click on an item updates
 * selectedState, then calls onSelected, then closes the menu; remembered values are read back by
 * position, so the remember calls must keep the same order on every pass.
 */
package app.logs.composables;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import shrunk.androidx.compose.material3.AndroidMenu_androidKt;
import shrunk.androidx.compose.material3.ExposedDropdownMenuKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class SupportTypeSelectorKt {
    /**
     * selectedType may be null, in which case the field shows empty text. Bit 1 of defaults means
     * modifier was omitted, and onSelected must be non-null.
     */
    public static final void TmbSupportTypeDropdownMenu(Modifier modifier, final TmbAppLogSupportTypeBO selectedType, final Function1<? super TmbAppLogSupportTypeBO, Unit> onSelected, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        Composer restartComposer = composer.startRestartGroup(-1993529068);
        // A defaulted modifier gets flags 6; masked with 147 that leaves 2, the same as an
        // unchanged modifier, so an omitted modifier never prevents skipping.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selectedType is compared by its ordinal, with -1 standing for null, and sets 32 when
        // changed and 16 when not. onSelected is compared by instance and sets 256 or 128.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selectedType == null ? -1 : selectedType.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onSelected) ? 256 : 128;
        }
        // The body is skipped when dirty & 147 is 146: modifier 2, selectedType 16, onSelected
        // 128, force bit clear. Example: the same three arguments with changed 0 give 2+16+128 =
        // 146 and skip. A new onSelected gives 274, and 274 & 147 = 18, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Modifier.Companion stands in for an omitted modifier.
            Modifier boxModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1993529068, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.TmbSupportTypeDropdownMenuCO (SupportTypeSelector.kt:24)");
            }
            // expandedState starts false and is created only once. It has no key, so a new
            // selectedType does not close an open menu.
            Object expandedValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (expandedValue == composerCompanion.getEmpty()) {
                expandedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(expandedValue);
            }
            final MutableState expandedState = (MutableState) expandedValue;
            // A new ordinal recreates selectedState seeded with the argument. While the ordinal
            // stays the same, a user's pick held in the state outlives recompositions even though
            // the argument still names the earlier type.
            boolean selectedTypeChanged = restartComposer.changed(selectedType == null ? -1 : selectedType.ordinal());
            Object selectedValue = restartComposer.rememberedValue();
            if (selectedTypeChanged || selectedValue == composerCompanion.getEmpty()) {
                selectedValue = SnapshotStateKt.mutableStateOf$default(selectedType, null, 2, null);
                restartComposer.updateRememberedValue(selectedValue);
            }
            final MutableState selectedState = (MutableState) selectedValue;
            // The toggle is remembered without a key; it captures expandedState, which keeps its
            // identity for as long as this group stays in the composition.
            Object onExpandedChange = restartComposer.rememberedValue();
            if (onExpandedChange == composerCompanion.getEmpty()) {
                onExpandedChange = new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean requested) {
                        invoke(requested.booleanValue());
                        return Unit.INSTANCE;
                    }

                    // Toggles the menu; the requested state is not used.
                    public final void invoke(boolean requested) {
                        SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$0(expandedState, !SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$3(expandedState));
                    }
                };
                restartComposer.updateRememberedValue(onExpandedChange);
            }
            // The box gets the current expanded flag, the toggle, boxModifier and its content.
            // ((dirty << 6) & 896) moves modifier's change bits from bits 1-3 up to bits 7-9, the
            // slot of the third argument.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(TmbSupportTypeDropdownMenu$lambda$3(expandedState), (Function1) onExpandedChange, boxModifier, ComposableLambdaKt.rememberComposableLambda(-970140482, true, new Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(ExposedDropdownMenuBoxScope boxScope, Composer boxComposer, Integer boxChanged) {
                    invoke(boxScope, boxComposer, boxChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ExposedDropdownMenuBoxScope ExposedDropdownMenuBox, Composer boxComposer, int boxChanged) {
                    Intrinsics.checkNotNullParameter(ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
                    // Whether the box scope has changed is checked by equality or by instance,
                    // depending on bit 8 of the incoming flags. The result then joins the force
                    // bit in the skip check.
                    if ((boxChanged & 6) == 0) {
                        boxChanged |= ((boxChanged & 8) == 0 ? boxComposer.changed(ExposedDropdownMenuBox) : boxComposer.changedInstance(ExposedDropdownMenuBox)) ? 4 : 2;
                    }
                    if (!boxComposer.shouldExecute((boxChanged & 19) != 18, boxChanged & 1)) {
                        boxComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-970140482, boxChanged, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.TmbSupportTypeDropdownMenuCO.<anonymous> (SupportTypeSelector.kt:34)");
                    }
                    // selectedState is read inside this content, so a new pick recomposes the text
                    // field. A null type becomes the empty string.
                    TmbAppLogSupportTypeBO currentType = SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$1(selectedState);
                    String selectionText = currentType != null ? currentType.name() : null;
                    if (selectionText == null) {
                        selectionText = "";
                    }
                    // menuAnchor marks the text field as the element the menu is positioned
                    // against.
                    Modifier anchorModifier = SizeKt.h(ExposedDropdownMenuBox.menuAnchor(Modifier.Companion), 0.0f, 1, null);
                    // The handler discards any input, so the field only ever shows the name
                    // derived from selectedState.
                    Object onValueChange = boxComposer.rememberedValue();
                    Composer.Companion boxComposerCompanion = Composer.Companion;
                    if (onValueChange == boxComposerCompanion.getEmpty()) {
                        onValueChange = new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return Unit.INSTANCE;
                            }
                        };
                        boxComposer.updateRememberedValue(onValueChange);
                    }
                    // The label comes from SupportTypeSelectorSingletons, and the trailing icon
                    // lambda reads expandedState.
                    OutlinedTextFieldKt.OutlinedTextField(selectionText, (Function1) onValueChange, anchorModifier, false, true, null, SupportTypeSelectorSingletons.INSTANCE.getContent(), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1500590425, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer iconComposer, Integer iconChanged) {
                            invoke(iconComposer, iconChanged.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer iconComposer, int iconChanged) {
                            if (!iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                                iconComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1500590425, iconChanged, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.TmbSupportTypeDropdownMenuCO.<anonymous>.<anonymous> (SupportTypeSelector.kt:40)");
                            }
                            // TrailingIcon gets the expanded flag, so it follows the menu's open
                            // or closed state.
                            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$3(expandedState), null, iconComposer, ExposedDropdownMenuDefaults.$stable << 6, 2);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, boxComposer, 54), null, null, null, false, null, null, null, false, 0, 0, null, null, null, boxComposer, 806903856, 0, 0, 8388008);
                    // The list order sets the menu order. The list is rebuilt on each run of this
                    // content and captured by the menu lambda.
                    final List<TmbAppLogSupportTypeBO> supportTypes = CollectionsKt.listOf(TmbAppLogSupportTypeBO.WUS, TmbAppLogSupportTypeBO.NTIU, TmbAppLogSupportTypeBO.ECOMMERCE, TmbAppLogSupportTypeBO.DALBEVAN);
                    boolean expanded = SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$3(expandedState);
                    // Dismissal only sets expandedState to false; it leaves the selection alone.
                    Object onDismiss = boxComposer.rememberedValue();
                    if (onDismiss == boxComposerCompanion.getEmpty()) {
                        onDismiss = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$0(expandedState, false);
                                return Unit.INSTANCE;
                            }
                        };
                        boxComposer.updateRememberedValue(onDismiss);
                    }
                    // The menu receives the expanded flag and onDismiss, and its content emits one
                    // item per entry of supportTypes.
                    AndroidMenu_androidKt.d(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-391882567, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(ColumnScope menuScope, Composer menuComposer, Integer menuChanged) {
                            invoke(menuScope, menuComposer, menuChanged.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ColumnScope DropdownMenu, Composer menuComposer, int menuChanged) {
                            Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                            if (!menuComposer.shouldExecute((menuChanged & 17) != 16, menuChanged & 1)) {
                                menuComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-391882567, menuChanged, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.TmbSupportTypeDropdownMenuCO.<anonymous>.<anonymous> (SupportTypeSelector.kt:58)");
                            }
                            // Each item shows supportType.name(), the same format as the text
                            // field, so the picked item and the field read the same.
                            for (final TmbAppLogSupportTypeBO supportType : supportTypes) {
                                ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(1720996402, true, new Function2<Composer, Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Composer itemComposer, Integer itemChanged) {
                                        invoke(itemComposer, itemChanged.intValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke(Composer itemComposer, int itemChanged) {
                                        if (!itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                                            itemComposer.skipToGroupEnd();
                                            return;
                                        }
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(1720996402, itemChanged, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.TmbSupportTypeDropdownMenuCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportTypeSelector.kt:60)");
                                        }
                                        TextKt.j(supportType.name(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 0, 0, 262142);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }, menuComposer, 54);
                                // Each changed call records a value in the composition, so all
                                // three must run on every item and every pass. The
                                // non-short-circuit | guarantees that; with || a true first result
                                // would skip the later calls and shift the slots read after them.
                                boolean itemChanged = menuComposer.changed(supportType.ordinal()) | menuComposer.changed(onSelected) | menuComposer.changed(selectedState);
                                Object onClick = menuComposer.rememberedValue();
                                if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                                    onClick = new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            // The local selection changes first, then the caller
                                            // is told, then the menu closes. Example: picking NTIU
                                            // shows NTIU in the field even though LogsScreen keeps
                                            // passing ECOMMERCE, because that argument's ordinal
                                            // never changes.
                                            SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$2(selectedState, supportType);
                                            onSelected.invoke(supportType);
                                            SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$0(expandedState, false);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    menuComposer.updateRememberedValue(onClick);
                                }
                                shrunk.androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null, null, null, menuComposer, 6, 508);
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, boxComposer, 54), boxComposer, 48, 48, 2044);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, ((dirty << 6) & 896) | 3120, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // On the executed path the restart lambda captures the resolved modifier; on the
            // skipped path it captures the argument as passed.
            modifier = boxModifier;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A returned scope gets a lambda that re-enters with the same arguments and the original
        // defaults bits, so the modifier default is applied again.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = modifier;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposerArg, Object restartChanged) {
                    return SupportTypeSelectorKt.TmbSupportTypeDropdownMenu$lambda$5(restartModifier, selectedType, onSelected, changed, defaults, (Composer) restartComposerArg, ((Integer) restartChanged).intValue());
                }
            });
        }
    }

    /**
     * changed | 1 sets the force bit before updateChangedFlags, so the restarted call runs its
     * body instead of skipping.
     */
    private static final Unit TmbSupportTypeDropdownMenu$lambda$5(Modifier modifier, TmbAppLogSupportTypeBO selectedType, Function1 onSelected, int changed, int defaults, Composer composer, int restartChanged) {
        TmbSupportTypeDropdownMenu(modifier, selectedType, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reads through getValue inside a composable subscribe the reading scope to the state, so
     * setting expandedState recomposes whichever lambda read it.
     */
    private static final boolean TmbSupportTypeDropdownMenu$lambda$3(MutableState expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    private static final void TmbSupportTypeDropdownMenu$lambda$0(MutableState expandedState, boolean expanded) {
        expandedState.setValue(Boolean.valueOf(expanded));
    }

    /**
     * This cast assumes selectedState only ever holds a TmbAppLogSupportTypeBO or null, which
     * holds because it is seeded from selectedType and set only from supportTypes.
     */
    private static final TmbAppLogSupportTypeBO TmbSupportTypeDropdownMenu$lambda$1(MutableState selectedState) {
        return (TmbAppLogSupportTypeBO) selectedState.getValue();
    }

    private static final void TmbSupportTypeDropdownMenu$lambda$2(MutableState selectedState, TmbAppLogSupportTypeBO supportType) {
        selectedState.setValue(supportType);
    }
}
