package app.activation.composables;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;

import b3.h_2;

import e1.ai_2;
import e1.h1_2;
import e1.i1_2;
import e1.o1_2;

import e2.r1_2;

import g3.z3_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import ui.card.DialogCardKt;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;
import s10.l_2;
import s10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;

import y.l2_2;

public abstract class NtiuActivationCardDialogKt {

    public static final void NtiuActivationCardDialogCO(String initialText, a_2 onFirstButtonClick, l_2 onConfirm,
            a_2 onSecondButtonClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.j(-1224857524);
        // defaults has one bit per parameter in declaration order: 1 for text, 2 for first click,
        // 4 for confirm and 8 for second click. A set bit means the caller omitted that argument,
        // so its pair in dirty is filled with ones and the supplied value is replaced further
        // down.
        int initialTextDefault = defaults & 1;
        String text;
        if (initialTextDefault != 0) {
            dirty = changed | 6;
            text = initialText;
        } else if ((changed & 6) == 0) {
            text = initialText;
            // This only runs when the caller left the text pair at 0. It then fills the pair with
            // 4 or 2, depending on the composer's check of initialText.
            dirty = (restartComposer.W(initialText) ? 4 : 2) | changed;
        } else {
            text = initialText;
        }
        int firstClickDefault = defaults & 2;
        a_2 firstClick;
        if (firstClickDefault != 0) {
            dirty |= 0x30;
            firstClick = onFirstButtonClick;
        } else if ((changed & 0x30) == 0) {
            firstClick = onFirstButtonClick;
            dirty |= restartComposer.E(onFirstButtonClick) ? 32 : 16;
        } else {
            firstClick = onFirstButtonClick;
        }
        int confirmDefault = defaults & 4;
        l_2 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirm = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirm = onConfirm;
            dirty |= restartComposer.E(onConfirm) ? 256 : 128;
        } else {
            confirm = onConfirm;
        }
        int secondClickDefault = defaults & 8;
        a_2 secondClick;
        if (secondClickDefault != 0) {
            dirty |= 0xc00;
            secondClick = onSecondButtonClick;
        } else if ((changed & 0xc00) == 0) {
            secondClick = onSecondButtonClick;
            dirty |= restartComposer.E(onSecondButtonClick) ? 2048 : 1024;
        } else {
            secondClick = onSecondButtonClick;
        }
        // 0x493 keeps bit 0 plus the low bit of each pair, and 1170 is 0x492, which is 2 | 0x10 |
        // 0x80 | 0x400. The first argument is false only when bit 0 is clear and every pair
        // carries exactly that pattern.
        if (restartComposer.q((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are applied only inside this branch. In the else branch, text and the
            // callbacks keep whatever was passed, which for an omitted argument is a placeholder.
            if (initialTextDefault != 0) {
                text = "";
            }
            if (firstClickDefault != 0) {
                // The no-op callback is stored once in the slot, so each later pass reuses the
                // same instance instead of creating a new lambda.
                Object remembered = restartComposer.C();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> noOpFirstButtonClick();
                    restartComposer.u(remembered);
                }
                firstClick = (a_2) remembered;
            }
            if (confirmDefault != 0) {
                Object remembered = restartComposer.C();
                if (remembered == r_2.a.a()) {
                    remembered = (l_2) value -> noOpConfirm((String) value);
                    restartComposer.u(remembered);
                }
                confirm = (l_2) remembered;
            }
            if (secondClickDefault != 0) {
                Object remembered = restartComposer.C();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> noOpSecondButtonClick();
                    restartComposer.u(remembered);
                }
                secondClick = (a_2) remembered;
            }
            if (c0_2.j()) {
                c0_2.n(-1224857524, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO (NtiuActivationCardDialog.kt:47)");
            }
            // Holds the code typed by the user, seeded with the initial text
            Object rememberedState = restartComposer.C();
            // The state is created only on the first pass. A different initialText on later calls
            // does not overwrite what the user has typed.
            if (rememberedState == r_2.a.a()) {
                rememberedState = e5_2.j(text, null, 2, null);
                restartComposer.u(rememberedState);
            }
            g2_2 inputText = (g2_2) rememberedState;
            // These copies give the content lambda fixed references to the values chosen after
            // defaulting.
            l_2 contentConfirm = confirm;
            a_2 contentSecondClick = secondClick;
            a_2 contentFirstClick = firstClick;
            // firstClick is both the window's first argument and the content's first action. The
            // flags take the first-click pair from bits 4-5 and move it to bits 1-2: 0x30 >> 3 =
            // 6, and & 0xe keeps it. 0x1b0 is then OR-ed in.
            androidx.compose.ui.window.a_2.a(firstClick, new androidx.compose.ui.window.l_2(false, false, false, 4, null),
                    m_2.e(-1498866987, true,
                    (p_2) (content, contentChanged) -> ActivationCardContent(contentConfirm, contentSecondClick, inputText,
                            contentFirstClick, (r_2) content, (Integer) contentChanged), restartComposer,
                    54), restartComposer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        a_2 restartSecondClick = secondClick;
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            String restartText = text;
            a_2 restartFirstClick = firstClick;
            l_2 restartConfirm = confirm;
            // The restart lambda passes the caller's original changed and defaults, not dirty.
            // Defaulted parameters are therefore resolved again on every restart.
            scope.a((restart, restartChanged) -> restartNtiuActivationCardDialog(restartText, restartFirstClick,
                    restartConfirm, restartSecondClick, changed, defaults, (r_2) restart, (Integer) restartChanged));
        }
    }

    private static final Unit noOpFirstButtonClick() {
        return Unit.INSTANCE;
    }

    /**
     * This is the dialog content: a white DialogCard that fills the width with 16 of horizontal
     * padding and hosts ActivationCardBody.
     */
    private static final Unit ActivationCardContent(l_2 onConfirm, a_2 onSecondAction, g2_2 inputText,
            a_2 onFirstAction, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1498866987, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO.<anonymous> (NtiuActivationCardDialog.kt:55)");
            }
            long cardColor = ColorsKt.getWhite();
            DialogCardKt.DialogCard(c3_2.p(u3_2.h(x1.o_2.a_5, 0.0F, 1, null), i_2.h(16), 0.0F, 2, null),
                    r1_2.j(cardColor), null, null, null,
                    null, null, null,
                    m_2.e(1448259517, true,
                    (p_2) (body, bodyChanged) -> ActivationCardBody(onConfirm, onSecondAction, inputText, onFirstAction,
                            (r_2) body, (Integer) bodyChanged), composer, 54),
                    composer, 100663302, 252);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * The column lays out, from top to bottom: the title, the message, the code input, the confirm
     * button, the second-action text, and finally a nested full-width column that holds the
     * first-action text.
     */
    private static final Unit ActivationCardBody(l_2 onConfirm, a_2 onSecondAction, g2_2 inputText,
            a_2 onFirstAction, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1448259517, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO.<anonymous>.<anonymous> (NtiuActivationCardDialog.kt:62)");
            }
            x1.o_2.a_2 modifier = x1.o_2.a_5;
            x1.o_2 horizontalPadding = c3_2.p(modifier, i_2.h(24), 0.0F, 2, null);
            float f = 20;
            // The column gets 24 of horizontal padding plus 20 at the top and bottom.
            x1.o_2 columnModifier = l2_2.i(c3_2.r(horizontalPadding, 0.0F, i_2.h(f), 0.0F, i_2.h(f), 5, null),
                    l2_2.d(0, composer, 0, 1), false, null,
                    false, 14, null);
            e_2.a_2 alignments = e_2.a;
            e_2.b_2 columnAlignment = alignments.g();
            j_2 arrangements = j_2.a;
            p0_2 measurePolicy = f0_2.a(arrangements.n(), columnAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            x1.o_2 materializedModifier = k_2.f(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.l;
            a_2 constructor = nodeFactory.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, nodeFactory.f());
            x5_2.i(updater, localMap, nodeFactory.h());
            x5_2.d(updater, compositeKeyHash, nodeFactory.c());
            x5_2.g(updater, nodeFactory.a());
            x5_2.i(updater, materializedModifier, nodeFactory.g());
            j0_2 columnScope = j0_2.a;
            String title = h_2.b(ResourceIds2.activationTitle, composer, 0);
            z3_2 titleStyle = TypographyKt.getTitleStyle(composer, 0);
            k3.r_2.a_2 fontWeights = k3.r_2.b;
            k3.r_2 titleWeight = fontWeights.a();
            int titleAlign = r3.j_2.b.f();
            ai_2.j(title, u3_2.h(modifier, 0.0F, 1, null), 0L, null, 0L, null, titleWeight, null, 0L, null,
                    r3.j_2.h(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 1572912, 0, 129980);
            String message = h_2.b(ResourceIds2.activationMessage, composer, 0);
            z3_2 messageStyle = TypographyKt.getBodyStyle(composer, 0);
            long messageColor = ColorsKt.getBodyTextColor();
            ai_2.j(message, c3_2.r(u3_2.h(modifier, 0.0F, 1, null), 0.0F, i_2.h(22), 0.0F, 0.0F, 13, null),
                    messageColor, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 131064);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getContentSpacing()), composer, 0);
            // Reading the state here makes the body depend on every edit to the code.
            String currentText = getInputText(inputText);
            Object onValueChange = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            // The value-change handler is stored without a key. It only captures inputText, which
            // is the same state object for the life of the dialog.
            if (onValueChange == composerCompanion.a()) {
                onValueChange = (l_2) value -> updateInputText(inputText, (String) value);
                composer.u(onValueChange);
            }
            ActivationCodeInputKt.ActivationCodeInput(currentText, (l_2) onValueChange,
                    c3_2.p(modifier, 0.0F, DimensionsKt.getItemSpacing(), 1, null), composer, 48, 0);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getFieldSpacing()), composer, 0);
            // Confirming is only enabled once six characters have been entered
            boolean isCodeComplete = getInputText(inputText).length() == 6;
            h1_2 buttonColors = i1_2.a.b(ColorsKt.getPrimaryColor(), 0L, r1_2.b.d(), 0L, composer,
                    i1_2.r << 12 | 0x180, 10);
            x1.o_2 buttonModifier = u3_2.h(modifier, 0.0F, 1, null);
            // The confirm handler is rebuilt whenever onConfirm changes, so a click never calls an
            // older callback.
            boolean confirmChanged = composer.W(onConfirm);
            Object onConfirmAction = composer.C();
            if (confirmChanged || onConfirmAction == composerCompanion.a()) {
                // The text is read when the click happens, not taken from currentText. onConfirm
                // therefore receives the latest state value.
                onConfirmAction = (a_2) () -> onConfirmClick(onConfirm, inputText);
                composer.u(onConfirmAction);
            }
            // The enabled flag comes from isCodeComplete. With 5 or 7 characters, for example, the
            // button stays disabled and its handler cannot fire.
            o1_2.e((a_2) onConfirmAction, buttonModifier, isCodeComplete, null, buttonColors, null, null, null, null,
                    NtiuActivationCardDialogSingletons.INSTANCE.getConfirmButtonContent(), composer, 805306416, 488);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getButtonSpacing()), composer, 0);
            String secondActionText = h_2.b(ResourceIds2.activationSecondAction, composer, 0);
            long secondActionColor = ColorsKt.getPrimaryColor();
            k3.r_2 secondActionWeight = fontWeights.a();
            // As with confirm, the second-action handler is replaced when onSecondAction changes.
            boolean secondActionChanged = composer.W(onSecondAction);
            Object onSecondActionClick = composer.C();
            if (secondActionChanged || onSecondActionClick == composerCompanion.a()) {
                onSecondActionClick = (a_2) () -> onSecondButtonClick(onSecondAction);
                composer.u(onSecondActionClick);
            }
            // The second action is plain text made clickable through the modifier, with the
            // primary color and bold weight.
            ai_2.j(secondActionText,
                    c3_2.p(androidx.compose.foundation.b_2.p(modifier, false, null, null, null,
                            (a_2) onSecondActionClick, 15, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 1, null), secondActionColor, null, 0L, null, secondActionWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 262072);
            x3_2.a(u3_2.i(modifier, DimensionsKt.getItemSpacing()), composer, 0);
            x1.o_2 bottomModifier = u3_2.h(modifier, 0.0F, 1, null);
            // This nested column uses a different horizontal alignment than the outer one, and it
            // affects only the first-action text.
            e_2.b_2 bottomAlignment = alignments.j();
            p0_2 bottomMeasurePolicy = f0_2.a(arrangements.n(), bottomAlignment, composer, 48);
            int bottomKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 bottomLocalMap = composer.s();
            x1.o_2 bottomMaterializedModifier = k_2.f(composer, bottomModifier);
            a_2 bottomConstructor = nodeFactory.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(bottomConstructor);
            } else {
                composer.t();
            }
            r_2 bottomUpdater = x5_2.c(composer);
            x5_2.i(bottomUpdater, bottomMeasurePolicy, nodeFactory.f());
            x5_2.i(bottomUpdater, bottomLocalMap, nodeFactory.h());
            x5_2.d(bottomUpdater, bottomKeyHash, nodeFactory.c());
            x5_2.g(bottomUpdater, nodeFactory.a());
            x5_2.i(bottomUpdater, bottomMaterializedModifier, nodeFactory.g());
            String firstActionText = h_2.b(ResourceIds2.activationFirstAction, composer, 0);
            long firstActionColor = ColorsKt.getPrimaryColor();
            k3.r_2 firstActionWeight = fontWeights.a();
            boolean firstActionChanged = composer.W(onFirstAction);
            Object onFirstActionClick = composer.C();
            if (firstActionChanged || onFirstActionClick == composerCompanion.a()) {
                onFirstActionClick = (a_2) () -> onFirstButtonClick(onFirstAction);
                composer.u(onFirstActionClick);
            }
            ai_2.j(firstActionText,
                    c3_2.p(androidx.compose.foundation.b_2.p(modifier, false, null, null, null,
                            (a_2) onFirstActionClick, 15, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 1, null), firstActionColor, null, 0L, null, firstActionWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 262072);
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateInputText(g2_2 inputText, String it) {
        setInputText(inputText, it);
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClick(l_2 onConfirm, g2_2 inputText) {
        // This passes the whole current string, whatever its length. The length-6 rule is enforced
        // only by the button's enabled flag.
        onConfirm.invoke(getInputText(inputText));
        return Unit.INSTANCE;
    }

    private static final Unit onSecondButtonClick(a_2 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onFirstButtonClick(a_2 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartNtiuActivationCardDialog(String initialText, a_2 onFirstButtonClick,
            l_2 onConfirm, a_2 onSecondButtonClick, int changed, int defaults, r_2 composer, int restartChanged) {
        NtiuActivationCardDialogCO(initialText, onFirstButtonClick, onConfirm, onSecondButtonClick, composer,
                o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit noOpConfirm(String code) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpSecondButtonClick() {
        return Unit.INSTANCE;
    }

    private static final String getInputText(g2_2 inputText) {
        return (String) inputText.getValue();
    }

    private static final void setInputText(g2_2 inputText, String value) {
        inputText.setValue(value);
    }
}
