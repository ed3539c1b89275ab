package app.telrafen.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import c20.StringsKt;

import e1.CardDefaults;
import e1.CardKt;
import e1.MaterialTheme;
import e1.TextKt;
import e1.cc_2;
import e1.k_2;
import e1.o1_2;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.MutableState;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.Updater;

import k3.FontWeight;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.Function3;

import t10.Intrinsics;

import t3.Dp;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;
import y.ScrollKt;

/**
 * Manual bike code entry. The dialog keeps the typed code in one state object and passes it to
 * both the action row and the input field, so both read the same text.
 */
public abstract class TelraFenQRCodeInputDialogKt {
    private static final float cardSpacing = Dp.h(36);
    /**
     * Used as the top padding of the card's header image.
     */
    private static final float rowSpacing = Dp.h(28);

    /**
     * Full-width column holding a single card. The code is shown as passed in and handed with
     * onCodeChange to cc_2.f. This function keeps no text of its own, so the caller owns it.
     */
    private static final void ManualCodeContent(String code, Function1 onCodeChange, Function0 onScanCodeClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.j(1932235585);
        // Mark the parameters that changed since the last composition.
        if ((changed & 6) == 0) {
            // Slots are bits 1-2 for code, 4-5 for onCodeChange and 7-8 for onScanCodeClick (masks
            // 6, 0x30, 0x180). An argument is checked only when the caller left its slot zero;
            // 4/32/256 are set when the check returns true, 2/16/128 otherwise.
            dirty = (restartComposer.W(code) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(onCodeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.E(onScanCodeClick) ? 256 : 128;
        }
        // 0x93 keeps the low bit of each slot plus bit 0. The test is false only for 146 =
        // 128+16+2, meaning every slot holds its low value and bit 0 is clear.
        if (restartComposer.q((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1932235585, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ManualCodeContentCO (TelraFenQRCodeInputDialog.kt:111)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // The trailing mask 1 marks the first float as a placeholder, so only the vertical
            // padding is applied.
            Modifier columnModifier = PaddingKt.p(ScrollKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), ScrollKt.d(0, restartComposer, 0, 1), false, null, false, 14, null),
                    0.0f, DimensionsKt.getContentVerticalPadding(), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(nodeFactory);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, columnPolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier cardModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getHorizontalSpacing(), 0.0f, 2, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The card body is built by manualCodeCardContent from the same three arguments this
            // call received.
            CardKt.b(cardModifier, theme.d(restartComposer, themeStable).g(), CardDefaults.a.b(theme.a(restartComposer, themeStable).Z(), 0L, 0L, 0L, restartComposer, CardDefaults.b << 12, 14), null, null,
                    ComposableLambdaKt.e(1991816281, true,
                    (Function3) (scope, cardComposer, cardChanged) -> manualCodeCardContent(code, onCodeChange, onScanCodeClick,
                    (ColumnScope) scope, (Composer) cardComposer, (Integer) cardChanged), restartComposer, 54), restartComposer, 196608, 24);
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            // Restarts with the caller's original changed, not dirty, so slots the caller left
            // zero are checked again. Bit 0 is forced on.
            updateScope.a((nextComposer, force) -> manualCodeContentRestart(code, onCodeChange, onScanCodeClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Card body, top to bottom: header image, title, description, field label, code field, then a
     * row with icon and label whose modifier receives onScanCodeClick.
     */
    private static final Unit manualCodeCardContent(String code, Function1 onCodeChange, Function0 onScanCodeClick, ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.j(cardScope, "$this$Card");
        // False only when bit 4 is set and bit 0 is clear. That path emits none of the body below.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1991816281, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ManualCodeContentCO.<anonymous>.<anonymous> (TelraFenQRCodeInputDialog.kt:125)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Mask 7 = 0b0111 defaults the first three floats, so only the fourth, item spacing,
            // is used.
            Modifier columnModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getItemSpacing(), 7, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical topArrangement = arrangement.n();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignment.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, columnPolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            ColumnScope columnScope = ColumnScopeInstance.a;
            Painter headerPainter = PainterResources_androidKt.c(DrawableIds.manualCodeImage, composer, 0);
            Modifier imageBaseModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            float imageTopPadding = TelraFenQRCodeInputDialogKt.rowSpacing;
            // Mask 8 = 0b1000 defaults only the fourth float. The image gets horizontal padding on
            // both sides and rowSpacing (28) on top.
            Modifier imageModifier = PaddingKt.r(imageBaseModifier, DimensionsKt.getImageHorizontalPadding(), imageTopPadding, DimensionsKt.getImageHorizontalPadding(), 0.0f, 8, null);
            int painterStable = Painter.g;
            ImageKt.c(headerPainter, null, imageModifier, null, null, 0.0f, null, composer, painterStable | 0x30, 120);
            String title = StringResources_androidKt.b(ResourceIds2.manualCodeTitle, composer, 0);
            // Inner mask 2 keeps only the first float, the text padding. Outer mask 13 = 0b1101
            // keeps only the second, item spacing. The description and field label use the same
            // pair.
            Modifier titleModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f,
                    0.0f, 13, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle titleBaseStyle = theme.e(composer, themeStable).A();
            FontWeight.Companion fontWeight = FontWeight.b;
            // 16777211 = 0xFFFFFF - 4: every bit but bit 2 is set, so only the third argument
            // (fontWeight.a()) is applied and all others take defaults.
            TextStyle titleStyle = TextStyle.c(titleBaseStyle, 0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            TextKt.j(title, titleModifier, theme.a(composer, themeStable).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131064);
            String description = StringResources_androidKt.b(ResourceIds2.manualCodeDescription, composer, 0);
            Modifier descriptionModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f,
                    0.0f, 13, null);
            TextStyle descriptionStyle = theme.e(composer, themeStable).c();
            TextKt.j(description, descriptionModifier, theme.a(composer, themeStable).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 131064);
            String fieldLabel = StringResources_androidKt.b(ResourceIds2.manualCodeFieldLabel, composer, 0);
            TextStyle fieldLabelStyle = TypographyKt.getFieldLabelStyle(composer, 0);
            TextKt.j(fieldLabel, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f, 0.0f, 13, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fieldLabelStyle, composer, 0, 0, 131068);
            cc_2.f(code, onCodeChange, PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), false, false, null, null, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0,
                    12582912, 0, 8257528);
            // Only this row receives onScanCodeClick, not the whole card. Mask 15 defaults the
            // four arguments before it.
            Modifier scanRowModifier = ClickableKt.p(PaddingKt.r(PaddingKt.p(columnScope.b(modifierCompanion, alignment.g()), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null),
                    0.0f, DimensionsKt.getItemSpacing(), 0.0f, 0.0f, 13, null), false, null, null, null, onScanCodeClick, 15, null);
            Alignment.Vertical centerVertically = alignment.i();
            MeasurePolicy rowPolicy = RowKt.b(arrangement.m(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocalMap = composer.s();
            Modifier rowMaterializedModifier = ComposedModifierKt.f(composer, scanRowModifier);
            Function0 rowNodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowNodeFactory);
            } else {
                composer.t();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.g(rowUpdater, nodeCompanion.a());
            Updater.i(rowUpdater, rowMaterializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Mask 11 = 0b1011 leaves only the third float set, the icon's end padding.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.scanCodeIcon, composer, 0), null, PaddingKt.r(SizeKt.t(modifierCompanion, Dp.h(24)), 0.0f, 0.0f, DimensionsKt.getIconEndPadding(), 0.0f, 11, null),
                    null, null, 0.0f, null, composer, painterStable | 0x30, 120);
            String scanCodeLabel = StringResources_androidKt.b(ResourceIds2.scanCodeLabel, composer, 0);
            TextStyle scanCodeStyle = TextStyle.c(theme.e(composer, themeStable).s(), 0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            long scanCodeColor = theme.a(composer, themeStable).Q();
            TextKt.j(scanCodeLabel, PaddingKt.o(modifierCompanion, DimensionsKt.getHorizontalSpacing(), DimensionsKt.getTextVerticalPadding()), scanCodeColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, scanCodeStyle, composer, 0, 0, 131064);
            // Two w() calls match the two J() calls above: first the row's, then the column's.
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

    private static final Unit manualCodeContentRestart(String code, Function1 onCodeChange, Function0 onScanCodeClick, int changed, Composer composer, int force) {
        // Forwards changed with bit 0 set; force is not passed on.
        ManualCodeContent(code, onCodeChange, onScanCodeClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry. onUnlockClick receives the text held in codeState at the moment of the click.
     */
    public static final void TelraFenQRCodeInputDialog(Function0 onDismissRequest, Function0 onScanCodeClick, Function1 onUnlockClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.j(onDismissRequest, "onDismissRequest");
        Intrinsics.j(onScanCodeClick, "onScanCodeClick");
        Intrinsics.j(onUnlockClick, "onUnlockClick");
        Composer restartComposer = composer.j(-1515055936);
        // Mark the parameters that changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(onScanCodeClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.E(onUnlockClick) ? 256 : 128;
        }
        if (restartComposer.q((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1515055936, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO (TelraFenQRCodeInputDialog.kt:51)");
            }
            // Remembered text of the manual code field.
            Object remembered = restartComposer.C();
            // A new state is made only when the stored value equals Composer.a.a(). It starts from
            // an empty string; otherwise the stored object is reused, so typed text is kept across
            // passes.
            if (remembered == Composer.a.a()) {
                remembered = SnapshotStateKt.j("", null, 2, null);
                restartComposer.u(remembered);
            }
            MutableState codeState = (MutableState) remembered;
            // Both lambdas capture the same codeState. dirty & 0xe forwards onDismissRequest's
            // slot bits, since it is also the first argument here.
            k_2.b(onDismissRequest,
                    ComposableLambdaKt.e(11145592, true,
                    (Function2) (buttonsComposer, buttonsChanged) -> DialogActions(onDismissRequest, onUnlockClick, codeState, (Composer) buttonsComposer, (Integer) buttonsChanged), restartComposer, 54),
                    null, TelraFenQrComposableSingletons.INSTANCE.getEmptyContent(), null, null,
                    ComposableLambdaKt.e(1191994707, true,
                    (Function2) (textComposer, textChanged) -> TelraFenQRCodeInputField(onScanCodeClick, codeState, (Composer) textComposer, (Integer) textChanged), restartComposer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, dirty & 0xe | 0x180c30, 0, 16308);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> dialogRestart(onDismissRequest, onScanCodeClick, onUnlockClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The cast holds because codeState is only ever given String values: "" at creation and the
     * field's text in onCodeChanged.
     */
    private static final String currentText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final Unit dialogRestart(Function0 onDismissRequest, Function0 onScanCodeClick, Function1 onUnlockClick, int changed, Composer composer, int force) {
        TelraFenQRCodeInputDialog(onDismissRequest, onScanCodeClick, onUnlockClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    private static final void setText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Row of two entries, each given RowScope.c(..., 1.0f), with a spacer between. The first gets
     * onDismissRequest; the second gets the unlock lambda and hasCode.
     */
    private static final Unit DialogActions(Function0 onDismissRequest, Function1 onUnlockClick, MutableState codeState, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(11145592, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO.<anonymous> (TelraFenQRCodeInputDialog.kt:59)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.i(), Alignment.a.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowPolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier dismissModifier = RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            TelraFenQrComposableSingletons telraFenQrComposableSingletons = TelraFenQrComposableSingletons.INSTANCE;
            o1_2.j(onDismissRequest, dismissModifier, false, null, null, null, null, null, null, telraFenQrComposableSingletons.getTextButtonOne(), composer, 805306368, 508);
            SpacerKt.a(SizeKt.y(modifierCompanion, DimensionsKt.getHorizontalSpacing()), composer, 0);
            // Recomputed on each pass of this lambda from the current text in codeState.
            boolean hasCode = !StringsKt.g0(currentText(codeState));
            Modifier unlockModifier = RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            boolean unlockChanged = composer.W(onUnlockClick);
            Object remembered = composer.C();
            // Rebuilt only when composer.W(onUnlockClick) returns true or nothing is stored yet.
            // codeState needs no check because the lambda reads it at click time rather than
            // capturing a string.
            if (unlockChanged || remembered == Composer.a.a()) {
                remembered = (Function0) () -> onUnlockClicked(onUnlockClick, codeState);
                composer.u(remembered);
            }
            o1_2.j((Function0) remembered, unlockModifier, hasCode, null, null, null, null, null, null, telraFenQrComposableSingletons.getTextButtonTwo(), composer, 805306368, 504);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit onUnlockClicked(Function1 onUnlockClick, MutableState codeState) {
        onUnlockClick.invoke(currentText(codeState));
        return Unit.a;
    }

    /**
     * Links dialog state to ManualCodeContent: the current text goes in, and edits are written
     * back to codeState.
     */
    private static final Unit TelraFenQRCodeInputField(Function0 onScanCodeClick, MutableState codeState, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1191994707, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO.<anonymous> (TelraFenQRCodeInputDialog.kt:93)");
            }
            String currentText = currentText(codeState);
            Object remembered = composer.C();
            // Created once. Its only capture is codeState, so no other input is checked before
            // reuse.
            if (remembered == Composer.a.a()) {
                remembered = (Function1) text -> onCodeChanged(codeState, (String) text);
                composer.u(remembered);
            }
            // 48 = 0x30 fills onCodeChange's slot, so ManualCodeContent skips its own check for
            // that argument. The other two slots are zero and are checked there.
            ManualCodeContent(currentText, (Function1) remembered, onScanCodeClick, composer, 48);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit onCodeChanged(MutableState codeState, String text) {
        Intrinsics.j(text, "it");
        // Stores the text exactly as given, with no trimming or length limit here.
        setText(codeState, text);
        return Unit.a;
    }
}
