package ui.composables.text;

import g10.s_2;

import g3.e_2;
import g3.f3_2;
import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import kotlin.Unit;

import m0.u0_2;

import r3.k_2;

import s10.a_2;
import s10.l_2;

import t10.p_2;

import x1.o_2;

public abstract class TextStylesKt {
    /**
     * Draws text with the part matching substring in wordColor, underlined and tagged "clickable".
     * Bit 1 of $default falls back to the default modifier, and bit 4 to the default textStyle.
     */
    public static final void BoldColoredUnderlinedClickableText(o_2 modifier, String text, z3_2 textStyle, String substring, long wordColor, a_2 onClick, r_2 $composer, int $changed, int $default) {
        int changed = $changed;
        p_2.j(text, "text");
        p_2.j(substring, "substring");
        p_2.j(onClick, "onClick");
        r_2 composer = $composer.j(1639892420);
        // Collect which parameters changed since the last composition
        int defaultModifier = $default & 1;
        // A defaulted parameter gets its slot set to 6, so the composer never compares it.
        if (defaultModifier != 0) {
            changed = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            changed = (composer.W(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            changed |= composer.W(text) ? 32 : 16;
        }
        int defaultTextStyle = $default & 4;
        if (defaultTextStyle != 0) {
            changed |= 384;
        }
        else if (($changed & 384) == 0) {
            changed |= composer.W(textStyle) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composer.W(substring) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changed |= composer.f(wordColor) ? 16384 : 8192;
        }
        int changed2 = ($changed & 196608) == 0 ? changed | (composer.E(onClick) ? 131072 : 65536) : changed;
        o_2 modifier2;
        z3_2 textStyle2;
        // This check is false only when every slot holds its low value and bit 0 is clear. The six
        // low values are 2+16+128+1024+8192+65536 = 74898. When it is false, the body is skipped.
        if (composer.q((changed2 & 74899) != 74898, changed2 & 1)) {
            modifier2 = defaultModifier != 0 ? o_2.a_5 : modifier;
            textStyle2 = defaultTextStyle != 0 ? z3_2.d.a() : textStyle;
            if (c0_2.j()) {
                c0_2.n(1639892420, changed2, -1, "com.belsanex.ui.composables.text.BoldColoredUnderlinedClickableText (TextStyles.kt:32)");
            }
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            int startIndex = c20.o_2.e0(text, substring, 0, false, 6, null);
            int endIndex = substring.length() + startIndex;
            builder.h(text);
            // If startIndex is -1, endIndex is meaningless. The span and the annotation are added
            // only inside this branch, so it is never used then.
            if (startIndex != -1) {
                builder.b(new f3_2(wordColor, 0L, k3.r_2.b.a(), null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null, null, null, 61434, null), startIndex, endIndex);
                builder.a("clickable", "click_action", startIndex, endIndex);
            }
            e_2 annotatedText = builder.p();
            // 458752 masks onClick's slot (7 << 16), and 131072 there means onClick differs. The
            // click handler is rebuilt when the text or onClick changes, or when nothing is stored
            // yet; otherwise the stored handler is reused.
            boolean changed3 = composer.W(annotatedText) | (458752 & changed2) == 131072;
            Object value = composer.C();
            if (changed3 || value == r_2.a.a()) {
                value = (l_2) offset -> invokeClickAction(annotatedText, onClick, (Integer) offset);
                composer.u(value);
            }
            // Shifting left by 3 moves modifier's slot (bits 1-3) into the callee's second slot
            // (112). textStyle is the third argument in both calls, so its slot (896) passes
            // through unchanged.
            u0_2.d(annotatedText, modifier2, textStyle2, false, 0, 0, null, (l_2) value, composer, (changed2 << 3) & 112 | (changed2 & 896), 120);
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        else {
            composer.N();
            modifier2 = modifier;
            textStyle2 = textStyle;
        }
        k4_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            o_2 modifier3 = modifier2;
            z3_2 textStyle3 = textStyle2;
            // The restart lambda gets the original $changed and $default, so the modifier and
            // textStyle defaults are resolved again on restart.
            endRestartGroup.a((composer2, changedFlags) -> recomposeBoldColoredUnderlinedClickableText(modifier3, text, textStyle3, substring, wordColor, onClick, $changed, $default, (r_2) composer2, (Integer) changedFlags));
        }
    }

    private static final Unit invokeClickAction(e_2 annotatedText, a_2 onClick, int offset) {
        // onClick runs only for a tap inside the tagged range. If substring was not found, no tap
        // calls it.
        if ((e_2.d_2) s_2.g0(annotatedText.i("clickable", offset, offset)) != null) {
            onClick.invoke();
        }
        return Unit.a;
    }

    private static final Unit recomposeBoldColoredUnderlinedClickableText(o_2 modifier, String text, z3_2 textStyle, String substring, long wordColor, a_2 onClick, int $changed, int $default, r_2 $composer, int changedFlags) {
        BoldColoredUnderlinedClickableText(modifier, text, textStyle, substring, wordColor, onClick, $composer, o3_2.a($changed | 1), $default);
        return Unit.a;
    }
}
