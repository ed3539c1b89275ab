package eldezo;

import a0.z_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b2.ClipKt;

import b3.PainterResources_androidKt;

import e1.CardColors;
import e1.CardDefaults;
import e1.CardElevation;
import e1.CardKt;
import e1.TextKt;

import e2.Color;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.MutableState;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.Updater;

import animation.DimensionsKt;

import j10.Continuation;

import k10.IntrinsicsKt;

import k3.FontWeight;

import kotlin.Unit;

import l0.RoundedCornerShape;
import l0.RoundedCornerShapeKt;

import p1.ComposableLambda;
import p1.ComposableLambdaKt;

import q2.PointerInputChange;
import q2.PointerInputScope;
import q2.SuspendingPointerInputFilterKt;

import r3.TextAlign;

import s10.Function0;
import s10.Function1;
import s10.Function3;

import t10.Intrinsics;

import t3.Density;
import t3.Dp;
import t3.IntOffset;

import u2.LayoutCoordinates;
import u2.MeasurePolicy;
import u2.OnGloballyPositionedModifierKt;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

public abstract class EldeZoKt {
    /**
     * Two-tab switch with a sliding thumb card. selected false shows the first tab and true the
     * second, and onChange receives 0 or 1. firstTabText and secondTabText must not be null.
     */
    public static final void EldeZo(String firstTabText, int firstTabIcon, String secondTabText, int secondTabIcon, boolean selected, Function1 onChange, Composer composer, int changed, int changed1) {
        int flags;
        boolean selectedArg;
        int dirty;
        Function1 onChangeArg;
        boolean initialSelected;
        Function1 currentOnChange;
        Intrinsics.j(firstTabText, "firstTabText");
        Intrinsics.j(secondTabText, "secondTabText");
        Composer restartComposer = composer.j(-1606263148);
        // Each parameter owns a three-bit slot in changed, shifted by 3 per parameter (masks 6,
        // 48, 384, 3072, 24576, 196608). If the caller left a slot empty, the value is compared
        // with the one stored last time. The slot then gets the higher bit (4, 32, 256, ...) when
        // it differs, or the lower bit (2, 16, 128, ...) when it is the same.
        if ((changed & 6) == 0) {
            flags = changed | (restartComposer.W(firstTabText) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= restartComposer.e(firstTabIcon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= restartComposer.W(secondTabText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= restartComposer.e(secondTabIcon) ? 2048 : 1024;
        }
        // Bit 16 of changed1 means selected was not passed. The slot is then marked as fixed
        // (24576), and false is used as the starting state.
        if ((changed1 & 16) != 0) {
            flags |= 24576;
            selectedArg = selected;
        } else if ((changed & 24576) == 0) {
            selectedArg = selected;
            flags |= restartComposer.a(selectedArg) ? 16384 : 8192;
        } else {
            selectedArg = selected;
        }
        // Bit 32 of changed1 means onChange was not passed. A cached no-op handler is used instead
        // and the slot is marked fixed (196608), so the drag handler below is never rebuilt for
        // it.
        if ((changed1 & 32) != 0) {
            flags |= 196608;
            dirty = flags;
            onChangeArg = onChange;
        } else if ((196608 & changed) == 0) {
            onChangeArg = onChange;
            dirty = flags | (restartComposer.E(onChangeArg) ? 131072 : 65536);
        } else {
            onChangeArg = onChange;
            dirty = flags;
        }
        // The body is skipped only when the dirty bits under mask 74899 equal 74898. That value is
        // 2+16+128+1024+8192+65536, meaning all six parameters reported as unchanged and bit 0 is
        // clear. Any changed parameter, or a set bit 0, makes the whole switch compose again.
        if (restartComposer.q((dirty & 74899) != 74898, dirty & 1)) {
            if ((changed1 & 16) != 0) {
                initialSelected = false;
            } else {
                initialSelected = selectedArg;
            }
            Function1 onChangeHandler;
            if ((changed1 & 32) != 0) {
                // Stored in a slot so the same default instance is reused on every recomposition.
                Object defaultOnChange = restartComposer.C();
                if (defaultOnChange == Composer.a.a()) {
                    defaultOnChange = (Function1) value -> EldeZo$lambda$1((Integer) value);
                    restartComposer.u(defaultOnChange);
                }
                onChangeHandler = (Function1) defaultOnChange;
            } else {
                onChangeHandler = onChangeArg;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1606263148, dirty, -1, "com.belsanex.ui.composables.custom.EldeZoCO (EldeZo.kt:65)");
            }
            // selectedState is created once from initialSelected and kept for the life of this
            // composition. Later changes to the selected argument do not move the thumb; only taps
            // and drags change it.
            Object selectedSlot = restartComposer.C();
            Composer.Companion composerCompanion = Composer.a;
            if (selectedSlot == composerCompanion.a()) {
                selectedSlot = SnapshotStateKt.j(initialSelected, null, 2, null);
                restartComposer.u(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            Object widthSlot = restartComposer.C();
            if (widthSlot == composerCompanion.a()) {
                widthSlot = SnapshotStateKt.j(0.0f, null, 2, null);
                restartComposer.u(widthSlot);
            }
            MutableState widthState = (MutableState) widthSlot;
            float totalPaddingPx = ((Density) restartComposer.o(CompositionLocalsKt.g())).F1(DimensionsKt.getSpacing16()) * 2;
            // selectedOffset simplifies to half the measured width. Example: a width of 1000 px
            // with totalPaddingPx 80 gives halfWidth (1000-80)/2 = 460 and selectedOffset
            // 1000-460-40 = 500. Before the first layout the width is 0, so halfWidth is -40,
            // selectedOffset is 0, and the thumb stays at the start.
            float halfWidth = (EldeZo$lambda$4(widthState) - totalPaddingPx) / 2.0f;
            // Offset of the thumb when the second tab is selected
            float selectedOffset = (EldeZo$lambda$4(widthState) - halfWidth) - (totalPaddingPx / 2.0f);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(DimensionsKt.getSpacing32());
            Painter firstPainter = PainterResources_androidKt.c(firstTabIcon, restartComposer, (dirty >> 3) & 14);
            Painter secondPainter = PainterResources_androidKt.c(secondTabIcon, restartComposer, (dirty >> 9) & 14);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rowModifier = SizeKt.C(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal rowArrangement = arrangement.m();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignmentCompanion.l(), restartComposer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.s();
            Modifier rowMaterialized = ComposedModifierKt.f(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 rowFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(rowFactory);
            } else {
                restartComposer.t();
            }
            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.g(rowUpdater, nodeCompanion.a());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier paddedModifier = PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16());
            Object positionedSlot = restartComposer.C();
            if (positionedSlot == composerCompanion.a()) {
                // Cached once for the whole composition. It writes widthState, which is read above
                // during composition, so every width change composes this switch again with new
                // offsets.
                positionedSlot = (Function1) coordinates -> updateWidth(widthState, (LayoutCoordinates) coordinates);
                restartComposer.u(positionedSlot);
            }
            Modifier columnModifier = OnGloballyPositionedModifierKt.a(paddedModifier, (Function1) positionedSlot);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.g(), restartComposer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.s();
            Modifier columnMaterialized = ComposedModifierKt.f(restartComposer, columnModifier);
            Function0 columnFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(columnFactory);
            } else {
                restartComposer.t();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnPolicy, nodeCompanion.f());
            Updater.i(columnUpdater, columnLocals, nodeCompanion.h());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            Updater.g(columnUpdater, nodeCompanion.a());
            Updater.i(columnUpdater, columnMaterialized, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier boxModifier = SizeKt.h(SizeKt.i(modifierCompanion, Dp.h(55)), 0.0f, 1, null);
            MeasurePolicy boxPolicy = BoxKt.i(alignmentCompanion.e(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap boxLocals = restartComposer.s();
            Modifier boxMaterialized = ComposedModifierKt.f(restartComposer, boxModifier);
            Function0 boxFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(boxFactory);
            } else {
                restartComposer.t();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.i(boxUpdater, boxPolicy, nodeCompanion.f());
            Updater.i(boxUpdater, boxLocals, nodeCompanion.h());
            Updater.d(boxUpdater, boxKeyHash, nodeCompanion.c());
            Updater.g(boxUpdater, nodeCompanion.a());
            Updater.i(boxUpdater, boxMaterialized, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier tabsCardModifier = SizeKt.C(SizeKt.i(modifierCompanion, Dp.h(50)), null, false, 3, null);
            CardDefaults cardDefaults = CardDefaults.a;
            Color.Companion colorCompanion = Color.b;
            long tabsCardColor = colorCompanion.e();
            int cardDefaultsStable = CardDefaults.b;
            CardColors tabsCardColors = cardDefaults.b(tabsCardColor, 0L, 0L, 0L, restartComposer, cardDefaultsStable << 12 | 6, 14);
            CardElevation tabsCardElevation = cardDefaults.c(DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, cardDefaultsStable << 18 | 6, 62);
            Function3 tabsContent = (scope, innerComposer, innerChanged) -> tabsCardContent(onChangeHandler, selectedState, firstPainter, firstTabText, secondPainter, secondTabText, (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged);
            // Kept so a restart passes along the handler that was actually used. While bit 32 of
            // changed1 is still set, the restart picks the cached default again.
            currentOnChange = onChangeHandler;
            ComposableLambda tabsLambda = ComposableLambdaKt.e(-1001847294, true, tabsContent, restartComposer, 54);
            CardKt.b(tabsCardModifier, shape, tabsCardColors, tabsCardElevation, null, tabsLambda, restartComposer, 196614, 16);
            Modifier thumbRowModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy thumbRowPolicy = RowKt.b(arrangement.m(), alignmentCompanion.l(), restartComposer, 0);
            int thumbRowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap thumbRowLocals = restartComposer.s();
            Modifier thumbRowMaterialized = ComposedModifierKt.f(restartComposer, thumbRowModifier);
            Function0 thumbRowFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(thumbRowFactory);
            } else {
                restartComposer.t();
            }
            Composer thumbRowUpdater = Updater.c(restartComposer);
            Updater.i(thumbRowUpdater, thumbRowPolicy, nodeCompanion.f());
            Updater.i(thumbRowUpdater, thumbRowLocals, nodeCompanion.h());
            Updater.d(thumbRowUpdater, thumbRowKeyHash, nodeCompanion.c());
            Updater.g(thumbRowUpdater, nodeCompanion.a());
            Updater.i(thumbRowUpdater, thumbRowMaterialized, nodeCompanion.g());
            // The thumb is half the measured width wide, so at selectedOffset (also half the
            // width) it covers exactly the second half.
            Modifier thumbWidthModifier = SizeKt.y(modifierCompanion, Dp.d(Dp.h(((Density) restartComposer.o(CompositionLocalsKt.g())).u1(EldeZo$lambda$4(widthState)) / 2)).m());
            boolean offsetChanged = restartComposer.c(selectedOffset);
            Object offsetSlot = restartComposer.C();
            // The offset lambda is rebuilt whenever selectedOffset changes, which happens after
            // every width change. It reads selectedState each time it is invoked, so a toggle
            // moves the thumb through this lambda.
            if (offsetChanged || offsetSlot == composerCompanion.a()) {
                offsetSlot = (Function1) density -> offsetFor(selectedOffset, selectedState, (Density) density);
                restartComposer.u(offsetSlot);
            }
            Modifier offsetModifier = OffsetKt.c(thumbWidthModifier, (Function1) offsetSlot);
            Unit pointerKey = Unit.a;
            // The onChange slot, masked with 458752, equals 131072 only when it was compared and
            // found different. A fixed or defaulted onChange never rebuilds the handler. The
            // handler captures onChangeHandler and selectedState, so without a rebuild it would
            // keep reporting to the old callback.
            boolean onChangeChanged = (dirty & 458752) == 131072;
            Object dragSlot = restartComposer.C();
            if (onChangeChanged || dragSlot == composerCompanion.a()) {
                dragSlot = new PointerInputEventHandler() {
                    // Flips the state and reports the new side: 1 when the second tab is now
                    // selected, 0 for the first. Every call flips, whatever the drag direction or
                    // distance, even a drag toward the tab already shown.
                    private static final Unit toggle(Function1 onChange, MutableState selected) {
                        EldeZoKt.setSelected(selected, !EldeZoKt.getSelected(selected));
                        onChange.invoke(EldeZoKt.getSelected(selected) ? 1 : 0);
                        return Unit.a;
                    }

                    // Drag movement is ignored, so the thumb never follows the finger and only
                    // jumps when toggle runs.
                    private static final Unit onDrag(PointerInputChange change, float dragAmount) {
                        Intrinsics.j(change, "<unused var>");
                        return Unit.a;
                    }

                    @Override
                    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
                        Object result = z_2.z(pointerScope, null, () -> toggle(onChangeHandler, selectedState), null,
                                (change, dragAmount) -> onDrag((PointerInputChange) change, (Float) dragAmount), continuation, 5, null);
                        if (result == IntrinsicsKt.e()) {
                            return result;
                        }
                        return Unit.a;
                    }
                };
                restartComposer.u(dragSlot);
            }
            // The thumb card receives secondTabIcon and secondTabText as its selected values,
            // because true in selectedState means the second tab. Swapping this order would show
            // the wrong label on the thumb.
            CardKt.b(SizeKt.k(SizeKt.C(SizeKt.g(SuspendingPointerInputFilterKt.c(offsetModifier, pointerKey, (PointerInputEventHandler) dragSlot), 0.5f), null, false, 3, null), Dp.h(60), 0.0f, 2, null), shape, cardDefaults.b(colorCompanion.i(), 0L, 0L, 0L, restartComposer, cardDefaultsStable << 12 | 6, 14), cardDefaults.c(DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, cardDefaultsStable << 18 | 6, 62), null, ComposableLambdaKt.e(-281304930, true, (Function3) (scope, innerComposer, innerChanged) -> thumbContent(secondTabIcon, firstTabIcon, secondTabText, firstTabText, selectedState, (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 196608, 16);
            // One call for each node opened above, innermost first: thumb row, box, column, outer
            // row. Adding or removing a level means this count must change to match.
            restartComposer.w();
            restartComposer.w();
            restartComposer.w();
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
            initialSelected = selectedArg;
            currentOnChange = onChangeArg;
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            // The restart passes initialSelected rather than the selected argument, with changed
            // and changed1 unchanged, so a defaulted selected stays defaulted.
            updateScope.a((nextComposer, force) -> restartEldeZo(firstTabText, firstTabIcon, secondTabText, secondTabIcon, initialSelected, currentOnChange, changed, changed1, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default onChange; the reported 0 or 1 is dropped.
     */
    private static final Unit EldeZo$lambda$1(int value) {
        return Unit.a;
    }

    private static final float EldeZo$lambda$4(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    private static final void EldeZo$lambda$5(MutableState mutableState, float width) {
        mutableState.setValue(Float.valueOf(width));
    }

    private static final Unit updateWidth(MutableState mutableState, LayoutCoordinates layoutCoordinates) {
        Intrinsics.j(layoutCoordinates, "layoutCoordinates");
        // The width is taken from the high 32 bits of the packed value and stored as whole pixels
        // in a float.
        EldeZo$lambda$5(mutableState, (int) (layoutCoordinates.a() >> 32));
        return Unit.a;
    }

    private static final Unit tabsCardContent(Function1 onChange, MutableState selectedState, Painter firstPainter, String firstTabText, Painter secondPainter, String secondTabText, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.j($this$Card, "$this$Card");
        // Skipped only when changed masked with 17 equals 16, meaning the scope slot reports no
        // change and bit 0 is clear.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1001847294, changed, -1, "com.belsanex.ui.composables.custom.EldeZoCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EldeZo.kt:117)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rowModifier = ClipKt.a(SizeKt.h(SizeKt.i(modifierCompanion, Dp.h(50)), 0.0f, 1, null), RoundedCornerShapeKt.c(Dp.h(30)));
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.k();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignmentCompanion.i(), composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocals = composer.s();
            Modifier rowMaterialized = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 rowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.g(rowUpdater, nodeCompanion.a());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.g());
            RowScope rowScope = RowScopeInstance.a;
            Modifier firstTabModifier = rowScope.b(RowScope.c(rowScope, SizeKt.d(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), alignmentCompanion.i());
            boolean firstChanged = composer.W(onChange);
            Object firstClick = composer.C();
            // Tab clicks set the state to a fixed side instead of toggling. Tapping the tab that
            // is already selected still calls onChange with the same value. The click lambdas are
            // rebuilt only when firstChanged or secondChanged reports a different onChange.
            if (firstChanged || firstClick == Composer.a.a()) {
                firstClick = (Function0) () -> selectFirstTab(onChange, selectedState);
                composer.u(firstClick);
            }
            Modifier firstClickable = androidx.compose.foundation.b_2.p(firstTabModifier, false, null, null, null, (Function0) firstClick, 15, null);
            MeasurePolicy firstPolicy = RowKt.b(arrangement.h(), alignmentCompanion.l(), composer, 6);
            int firstKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap firstLocals = composer.s();
            Modifier firstMaterialized = ComposedModifierKt.f(composer, firstClickable);
            Function0 firstFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(firstFactory);
            } else {
                composer.t();
            }
            Composer firstUpdater = Updater.c(composer);
            Updater.i(firstUpdater, firstPolicy, nodeCompanion.f());
            Updater.i(firstUpdater, firstLocals, nodeCompanion.h());
            Updater.d(firstUpdater, firstKeyHash, nodeCompanion.c());
            Updater.g(firstUpdater, nodeCompanion.a());
            Updater.i(firstUpdater, firstMaterialized, nodeCompanion.g());
            Modifier iconModifier = SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null);
            int painterStable = Painter.g;
            ImageKt.c(firstPainter, "", iconModifier, null, null, 0.0f, null, composer, painterStable | 0x1b0, 120);
            Modifier firstTextModifier = rowScope.b(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.i());
            Color.Companion colorCompanion = Color.b;
            TextKt.j(firstTabText, firstTextModifier, colorCompanion.a(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            composer.w();
            Modifier secondTabModifier = PaddingKt.r(RowScope.c(rowScope, SizeKt.d(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null);
            boolean secondChanged = composer.W(onChange);
            Object secondClick = composer.C();
            if (secondChanged || secondClick == Composer.a.a()) {
                secondClick = (Function0) () -> selectSecondTab(onChange, selectedState);
                composer.u(secondClick);
            }
            Modifier secondClickable = androidx.compose.foundation.b_2.p(secondTabModifier, false, null, null, null, (Function0) secondClick, 15, null);
            MeasurePolicy secondPolicy = RowKt.b(arrangement.h(), alignmentCompanion.l(), composer, 6);
            int secondKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap secondLocals = composer.s();
            Modifier secondMaterialized = ComposedModifierKt.f(composer, secondClickable);
            Function0 secondFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(secondFactory);
            } else {
                composer.t();
            }
            Composer secondUpdater = Updater.c(composer);
            Updater.i(secondUpdater, secondPolicy, nodeCompanion.f());
            Updater.i(secondUpdater, secondLocals, nodeCompanion.h());
            Updater.d(secondUpdater, secondKeyHash, nodeCompanion.c());
            Updater.g(secondUpdater, nodeCompanion.a());
            Updater.i(secondUpdater, secondMaterialized, nodeCompanion.g());
            ImageKt.c(secondPainter, "", SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null), null, null, 0.0f,
                    null, composer, painterStable | 0x1b0, 120);
            TextKt.j(secondTabText, rowScope.b(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.i()), colorCompanion.a(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            composer.w();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Code 0 stands for the first tab (state false).
     */
    private static final Unit selectFirstTab(Function1 onChange, MutableState selectedState) {
        EldeZo$lambda$9(selectedState, false);
        onChange.invoke(0);
        return Unit.a;
    }

    /**
     * Code 1 stands for the second tab (state true); toggle uses the same coding.
     */
    private static final Unit selectSecondTab(Function1 onChange, MutableState selectedState) {
        EldeZo$lambda$9(selectedState, true);
        onChange.invoke(1);
        return Unit.a;
    }

    private static final IntOffset offsetFor(float offset, MutableState mutableState, Density $this$offset) {
        Intrinsics.j($this$offset, "$this$offset");
        // The x offset is truncated to an int (500.7 becomes 500) and placed in the high 32 bits.
        // The low 32 bits, the y offset, are always 0. When the first tab is selected, x is 0.
        return IntOffset.c(IntOffset.f((long) (EldeZo$lambda$8(mutableState) ? (int) offset : 0) << 32 | 0 & 0xffffffffL));
    }

    private static final Unit thumbContent(int selectedIcon, int unselectedIcon, String selectedText, String unselectedText, MutableState selectedState, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.j($this$Card, "$this$Card");
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-281304930, changed, -1, "com.belsanex.ui.composables.custom.EldeZoCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EldeZo.kt:210)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rowModifier = PaddingKt.p(SizeKt.f(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.a.h();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignmentCompanion.l(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocals = composer.s();
            Modifier rowMaterialized = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 rowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.g(rowUpdater, nodeCompanion.a());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.g());
            RowScope rowScope = RowScopeInstance.a;
            ImageKt.c(PainterResources_androidKt.c(EldeZo$lambda$8(selectedState) ? selectedIcon : unselectedIcon, composer, 0), "",
                    SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null), null, null, 0.0f, null, composer,
                    Painter.g | 0x1b0, 120);
            Modifier textModifier = rowScope.b(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.i());
            String text = EldeZo$lambda$8(selectedState) ? selectedText : unselectedText;
            long textColor = Color.b.a();
            int textAlign = TextAlign.b.a();
            TextKt.j(text, textModifier, textColor, null, 0L, null, FontWeight.b.a(), null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null,
                    null, composer, 1573248, 0, 261048);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit restartEldeZo(String firstTabText, int firstTabIcon, String secondTabText, int secondTabIcon, boolean selected, Function1 onChange, int changed, int changed1, Composer composer, int force) {
        // changed is ORed with 1 before it is handed back on a restart.
        EldeZo(firstTabText, firstTabIcon, secondTabText, secondTabIcon, selected, onChange, composer, RecomposeScopeImplKt.a(changed | 1), changed1);
        return Unit.a;
    }

    private static final boolean EldeZo$lambda$8(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Used by the drag handler to read the shared selection.
     */
    public static final boolean getSelected(MutableState mutableState) {
        return EldeZo$lambda$8(mutableState);
    }

    private static final void EldeZo$lambda$9(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Used by the drag handler to flip the shared selection.
     */
    public static final void setSelected(MutableState mutableState, boolean value) {
        EldeZo$lambda$9(mutableState, value);
    }
}
