/*
 * Renders a PIN entry field whose visible content is a row of six boxes, and filters typed text
 * before it reaches the caller. NumericPinInput binds a BasicTextField to the pin string. Each
 * edit goes through onPinTextChanged, which forwards it only when it passes the length and digit
 * checks, so the caller's state alone decides what is shown. The composable lambda given to the
 * field calls drawPinDigits, which emits a row node and calls drawPinDigitBox once per position,
 * marking the box at index pin.length(). The update methods re-enter the two composables with the
 * same arguments when Compose restarts their scopes.
 */
package app.activation.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import shrunk.androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import shrunk.androidx.compose.ui.text.input.KeyboardType;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import animation.ColorsKt;
import animation.DimensionsKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class NumericPinInputKt {
    /**
     * Six-digit numeric PIN input.
     * @param pin current value
     * @param onPinChange receives the new value only when it has at most 6 characters, all digits
     */
    public static final void NumericPinInput(final String pin, final Function1<? super String, Unit> onPinChange, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int i;
        Composer $composer2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(onPinChange, "onPinChange");
        // The restart group opened here must be closed by endRestartGroup on both the run path and
        // the skip path.
        Composer $composer3 = $composer.startRestartGroup(701220249);
        // Each parameter owns a slice of the change flags: 6 for pin, 48 for onPinChange and 384
        // for modifier. If the caller left a slice at zero, the composer compares the value with
        // the last one and records 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
        if (($changed & 6) == 0) {
            i = ($composer3.changed(pin) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer3.changedInstance(onPinChange) ? 32 : 16;
        }
        // Bit 4 of $default means the caller omitted modifier. It is then marked unchanged (384)
        // and replaced with Modifier.Companion only inside the executing branch.
        if (($default & 4) != 0) {
            $composer2 = $composer3;
            i |= 384;
            modifier2 = modifier;
        } else if ((384 & $changed) == 0) {
            $composer2 = $composer3;
            modifier2 = modifier;
            i |= $composer2.changed(modifier2) ? 256 : 128;
        } else {
            $composer2 = $composer3;
            modifier2 = modifier;
        }
        // 146 is 2+16+128, meaning all three parameters are unchanged. Masking with 147 also
        // requires the low bit to be clear. For example, a new pin gives 4|16|128 = 148, so 148 &
        // 147 = 148 and the body runs.
        if ($composer2.shouldExecute((i & 147) != 146, i & 1)) {
            if (($default & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Trace start and end are paired and run only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(701220249, i, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.cardActivation.composables.NumericPinInputCO (NumericPinInput.kt:35)");
            }
            // Only the keyboard type argument is supplied. In the mask 123, bit 4 is clear and
            // every other bit used here is set, so the remaining options keep their defaults.
            KeyboardOptions keyboardOptions = shrunk.androidx.compose.foundation.text.KeyboardOptions.KeyboardOptions(0, null, KeyboardType.Companion.e(),
                    0, null, null, null, 123, null);
            SolidColor cursorBrush = shrunk.androidx.compose.ui.graphics.SolidColor.SolidColor(Color.Companion.g(), null);
            // The style starts from the current theme's bodyLarge. The mask 16777214 has every bit
            // set except the lowest, so of the following arguments only Color.Companion.g() is
            // taken as given.
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge(),
                    Color.Companion.g(), 0L, null, null, null,
                    null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0,
                    0, null, 16777214, null);

            Modifier fillMaxWidthModifier = SizeKt.h(modifier2, 0.0F, 1, null);

            // (i & 112) == 32 is true only when onPinChange's slice says changed. The filter
            // lambda is therefore rebuilt on first composition or when the callback instance
            // changes, and the cached one is reused otherwise, so it does not keep calling an old
            // callback.
            boolean changedFlag = (i & 112) == 32;
            Object rememberedValue = $composer2.rememberedValue();
            if (changedFlag || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) it -> onPinTextChanged(onPinChange, (String) it);
                $composer2.updateRememberedValue(rememberedValue);
            }

            // Typed text reaches the caller only through the remembered filter, and the field
            // shows whatever pin the caller passes back. (i & 14) forwards pin's change slice, and
            // the content lambda is remembered under its own key and captures pin.
            BasicTextFieldKt.BasicTextField(pin, (Function1) rememberedValue, fillMaxWidthModifier,
                    false, false, textStyle, keyboardOptions, null,
                    false, 0, 0, null, null, null,
                    cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(-1572537002, true, (Function3) (sp, mp, ip) -> drawPinDigits(pin, (Function2) sp, (Composer) mp, (Integer) ip), $composer2, 54),
                    $composer2, (i & 14) | 1572864, 221184, 16280);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, the lambda registered on it re-runs
        // NumericPinInput with the same arguments on restart.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = modifier2;
            // modifier2 may be reassigned above, so it is copied into an effectively final local
            // before the lambda captures it.
            scopeUpdateScope.updateScope((nsp, nmp) -> updateNumericPinInput(pin, onPinChange, finalModifier, $changed, $default, (Composer) nsp, (Integer) nmp));
        }
    }

    // Forwards the text only when it has at most 6 characters, all of them digits.
    private static final Unit onPinTextChanged(Function1 onPinChange, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Length is checked before any scan. "1234567" is dropped, "12a" stops at 'a', and "" is
        // forwarded, which clears the pin. Character.isDigit accepts any Unicode decimal digit, so
        // non-ASCII digits also pass.
        if (it.length() <= 6) {
            for (int i = 0; i < it.length(); i++) {
                if (!Character.isDigit(it.charAt(i))) {
                    return Unit.INSTANCE;
                }
            }

            // A rejected edit returns without calling onPinChange, so the field keeps the previous
            // pin.
            onPinChange.invoke(it);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits a row node by hand. It gathers the measure policy, key hash and composition locals,
     * creates the node on insertion or reuses it otherwise, applies those values, and then emits
     * six box children inside the node.
     */
    private static final Unit drawPinDigits(final String pin, final Function2<? super Composer, ? super Integer, Unit> it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");

        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572537002, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.cardActivation.composables.NumericPinInputCO.<anonymous> (NumericPinInput.kt:47)");
            }

            Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical arrangementValue = shrunk.androidx.compose.foundation.layout.Arrangement.INSTANCE.u(DimensionsKt.getSpacing8());

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row policy combines the spacing arrangement with centered vertical alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangementValue, verticalAlignment, $composer, 48);

            // The composite key hash is a long and is reduced to an int with Long.hashCode before
            // it is applied to the node.
            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();

            Modifier rowComposedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = rowNodeCompanion.getConstructor();

            // A node cannot be emitted without an applier, so invalidApplier is called when none
            // exists.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // startReusableNode must be matched by the endNode call after the children. createNode
            // runs only while inserting; on recomposition useNode takes over the existing node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }

            // ComposeUiNode.Companion supplies the setters for measure policy, resolved locals,
            // key hash and modifier that are handed to the Updater calls in this order.
            Composer rowLayoutComposer = Updater.c($composer);
            Updater.i(rowLayoutComposer, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
            Updater.i(rowLayoutComposer, rowCompositionLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowLayoutComposer, rowCompositeKeyHash, rowNodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowLayoutComposer, rowNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowLayoutComposer, rowComposedModifier, rowNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The replace group wraps the loop and is closed by endReplaceGroup before endNode.
            $composer.startReplaceGroup(-869443856);
            // One box per PIN position; the box at the current length is highlighted.
            for (int i = 0; i < 6; i++) {
                // Positions past the end get "", which drawPinDigitBox shows as a dash. For pin
                // "42", index 0 is "4", index 1 is "2", indexes 2 to 5 are "", and index 2 is
                // highlighted. With six digits, no index equals 6, so no box is highlighted.
                String digit = i < pin.length()
                        ? String.valueOf(pin.charAt(i))
                        : "";
                boolean hasSelectedPosition = pin.length() == i;
                Modifier digitModifier = SizeKt.x(
                        RowScope.c(rowScope, Modifier.Companion, 1.0F, false, 2, null),
                        0.0F, 0.0F, Dp.h(48), 0.0F, 11, null);

                // Passing 0 for both flags and the default mask makes each box compare its own
                // values and use the modifier given.
                drawPinDigitBox(digit, hasSelectedPosition, digitModifier, $composer, 0, 0);
            }

            $composer.endReplaceGroup();
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * ORing in the low bit makes the skip test fail on restart, so the body runs again. $default
     * is passed through unchanged.
     */
    private static final Unit updateNumericPinInput(String pin, Function1 onPinChange, Modifier modifier, int $changed, int $default, Composer nsp, int nmp) {
        NumericPinInput(pin, onPinChange, modifier, nsp, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one box using the same flag scheme: digit 6, focused 48, modifier 384, with default
     * bit 4 for modifier. It emits a centered box node holding either the digit or a dash.
     */
    private static final void drawPinDigitBox(String digit, boolean focused, Modifier modifier, Composer $composer, int $changed, int $default) {
        int i;

        Composer $composer2 = $composer.startRestartGroup(851261871);
        if (($changed & 6) == 0) {
            i = ($composer2.changed(digit) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }

        if (($changed & 48) == 0) {
            i |= $composer2.changed(focused) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            i |= 384;
        } else if ((384 & $changed) == 0) {
            i |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ($composer2.shouldExecute((i & 147) != 146, i & 1)) {
            if (($default & 4) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(851261871, i, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.cardActivation.composables.PinDigitBox (NumericPinInput.kt:78)");
            }

            // The background is one fixed packed color constant, the same for every box whatever
            // its focus.
            long backgroundColor = ColorKt.Color(4294111986L);
            // focused is the only difference between boxes. It selects ColorsKt.getBlack() over
            // Color.Companion.g(), and 1 over 0 for the Dp.h argument in the border call.
            long borderColor = focused
                    ? ColorsKt.getBlack()
                    : Color.Companion.g();

            Modifier digitModifier = SizeKt.i(modifier, Dp.h(56));
            Modifier backgroundModifier = BackgroundKt.c(digitModifier, backgroundColor, RoundedCornerShapeKt.c(DimensionsKt.getSpacing4()));
            Modifier borderModifier = BorderKt.h(
                    backgroundModifier,
                    Dp.h(focused ? 1 : 0),
                    borderColor,
                    RoundedCornerShapeKt.c(DimensionsKt.getSpacing4()));

            Alignment boxAlignment = Alignment.Companion.getCenter();
            // Center alignment with propagateMinConstraints false lets a cached box policy be
            // reused.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);

            int boxCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap boxCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();

            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer2, borderModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();

            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }

            Composer boxComposer = Updater.c($composer2);
            Updater.i(boxComposer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(boxComposer, boxCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(boxComposer, boxCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(boxComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxComposer, composedModifier, nodeCompanion.getSetModifier());

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Two replace groups with distinct keys keep the digit text and the placeholder in
            // separate slots. A box showing a grey "-" switches to the bold black digit once
            // typing reaches it. Only the digit branch forwards digit's change slice (i & 14).
            if (digit.length() > 0) {
                $composer2.startReplaceGroup(-1370315991);
                TextKt.j(digit, null,
                        ColorsKt.getBlack(),
                        null,
                        TextUnitKt.getSp(20),
                        null,
                        FontWeight.Companion.getBold(), null, 0L, null,
                        TextAlign.h(TextAlign.Companion.a()), 0L, 0, false,
                        0, 0, null, null, $composer2, (i & 14) | 1597440, 0, 261034);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1370085351);
                // The placeholder is constant text, so no parameter change flags are forwarded for
                // it.
                TextKt.j(
                        "-",
                        null,
                        ColorsKt.getGrey(),
                        null,
                        TextUnitKt.getSp(20),
                        null, null, null,
                        0L, null,
                        TextAlign.h(TextAlign.Companion.a()),
                        0L, 0, false, 0,
                        0, null, null, $composer2,
                        24582, 0, 261098);
                $composer2.endReplaceGroup();
            }

            $composer2.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // As in NumericPinInput, a returned scope re-runs this box with the same digit, focus and
        // modifier.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            Modifier updatedModifier = modifier;

            updateScope.updateScope((nextComposer, nextChanged) -> updatePinDigitBox(digit, focused, updatedModifier, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Sets the low bit through updateChangedFlags so the restarted box runs its body rather than
     * skipping.
     */
    private static final Unit updatePinDigitBox(String digit, boolean focused, Modifier modifier, int $changed, int $default, Composer nsp, int nmp) {
        drawPinDigitBox(digit, focused, modifier, nsp, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);

        return Unit.INSTANCE;
    }
}
