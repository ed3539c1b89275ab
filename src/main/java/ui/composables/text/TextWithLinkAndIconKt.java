package ui.composables.text;

import androidx.compose.ui.graphics.painter.a_2;

import b3.d_2;

import e1.ai_2;
import e1.v8_2;

import g10.o0_2;

import g3.e0_2;
import g3.e_2;
import g3.f0_2;
import g3.f3_2;
import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.v_2;

import m0.d3_2;
import m0.e3_2;

import p1.m_2;

import r3.j_2;
import r3.k_2;

import s10.q_2;

import t10.p_2;

import t3.x_2;

import x1.o_2;

public abstract class TextWithLinkAndIconKt {
    /**
     * Writes fullText with the linkText part underlined in linkColor, followed by two spaces and
     * an inline icon from iconResId. Bit 32 of $default makes textStyle come from the composition.
     */
    public static final void TextWithLinkAndIconCO(o_2 modifier, String fullText, String linkText, int iconResId, long linkColor, z3_2 textStyle, r_2 $composer, int $changed, int $default) {
        int changed = $changed;
        Intrinsics_check:
        {
            p_2.j(fullText, "fullText");
            p_2.j(linkText, "linkText");
        }
        r_2 composer = $composer.j(1863346794);
        // Collect which parameters changed since the last composition
        int defaultModifier = $default & 1;
        o_2 modifier2 = modifier;
        if (defaultModifier != 0) {
            changed = $changed | 6;
        }
        else if (($changed & 6) == 0) {
            changed = (composer.W(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            changed |= composer.W(fullText) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= composer.W(linkText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composer.e(iconResId) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changed |= composer.f(linkColor) ? 16384 : 8192;
        }
        z3_2 textStyle2 = textStyle;
        if (($changed & 196608) == 0) {
            // A defaulted textStyle records the low value 65536, so it never counts as changed.
            changed |= ($default & 32) == 0 && composer.W(textStyle) ? 131072 : 65536;
        }
        if (composer.q((74899 & changed) != 74898, changed & 1)) {
            composer.H();
            // The restart path sets bit 0 of $changed. In that case defaults are not recomputed,
            // and the textStyle that arrives is the one resolved on the earlier pass.
            if (($changed & 1) != 0 && !composer.P()) {
                composer.N();
                if (($default & 32) != 0) {
                    // -458753 is ~458752. It clears textStyle's slot (bits 16-18), because the
                    // value used is not the one passed in.
                    changed &= -458753;
                }
            }
            else {
                if (defaultModifier != 0) {
                    modifier2 = o_2.a_5;
                }
                if (($default & 32) != 0) {
                    textStyle2 = (z3_2) composer.o(ai_2.q());
                    changed &= -458753;
                }
            }
            composer.x();
            if (c0_2.j()) {
                c0_2.n(1863346794, changed, -1, "com.belsanex.ui.composables.text.TextWithLinkAndIconCO (TextWithLinkAndIcon.kt:39)");
            }
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            String trimmedText = c20.o_2.a1(fullText).toString();
            String trimmedLink = c20.o_2.a1(linkText).toString();
            int linkStart = c20.o_2.e0(trimmedText, trimmedLink, 0, true, 2, null);
            // When linkStart is negative the link text was not found. The whole text is then
            // written as is and the icon goes after it.
            if (linkStart >= 0) {
                String substring = trimmedText.substring(0, linkStart);
                p_2.i(substring, "substring(...)");
                builder.h(substring);
                int start = builder.o(new f3_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null, null, null, 61438, null));
                // The finally closes the style opened just above, even if substring throws. This
                // keeps the spaces, the icon and the trailing text unstyled.
                try {
                    String substring2 = trimmedText.substring(linkStart, linkStart + trimmedLink.length());
                    p_2.i(substring2, "substring(...)");
                    builder.h(substring2);
                    Unit unit = Unit.a;
                } finally {
                    builder.m(start);
                }
                builder.h("  ");
                // The id "linkIcon" must match the inlineContent key below, or no icon is drawn.
                // "[icon]" is the alternate text.
                e3_2.a(builder, "linkIcon", "[icon]");
                String substring3 = trimmedText.substring(linkStart + trimmedLink.length());
                p_2.i(substring3, "substring(...)");
                builder.h(substring3);
            }
            else {
                builder.h(trimmedText);
                builder.h("  ");
                e3_2.a(builder, "linkIcon", "[icon]");
            }
            e_2 annotatedText = builder.p();
            // The placeholder is sized x_2.e(1) in both directions. Its content is
            // linkIconContent, which receives iconResId and linkColor.
            Map inlineContent = o0_2.f(v_2.a("linkIcon", new d3_2(new e0_2(x_2.e(1), x_2.e(1), f0_2.a.e(), null), m_2.e(-1975130232, true, (q_2) (id, iconComposer, iconChanged) -> linkIconContent(iconResId, linkColor, (String) id, (r_2) iconComposer, (Integer) iconChanged), composer, 54))));
            // modifier's slot moves from bits 1-3 into the callee's second slot (112). textStyle's
            // slot moves up 9, from bits 16-18 to bits 25-27. That is slot 8 of the second flag
            // word, matching textStyle's place at argument index 18.
            ai_2.k(annotatedText, modifier2, 0L, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, inlineContent, null, textStyle2, composer, (changed << 3) & 112, (changed << 9) & 234881024, 195580);
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        else {
            composer.N();
        }
        k4_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            o_2 modifier3 = modifier2;
            z3_2 textStyle3 = textStyle2;
            endRestartGroup.a((composer2, changedFlags) -> recomposeTextWithLinkAndIconCO(modifier3, fullText, linkText, iconResId, linkColor, textStyle3, $changed, $default, (r_2) composer2, (Integer) changedFlags));
        }
    }

    private static final Unit linkIconContent(int iconResId, long linkColor, String it, r_2 $composer, int $changed) {
        p_2.j(it, "it");
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1975130232, $changed, -1, "com.belsanex.ui.composables.text.TextWithLinkAndIconCO.<anonymous> (TextWithLinkAndIcon.kt:100)");
            }
            // The icon is tinted with linkColor so it matches the link text.
            v8_2.d(d_2.c(iconResId, $composer, 0), null, null, linkColor, $composer, a_2.g | 48, 4);
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        else {
            $composer.N();
        }
        return Unit.a;
    }

    private static final Unit recomposeTextWithLinkAndIconCO(o_2 modifier, String fullText, String linkText, int iconResId, long linkColor, z3_2 textStyle, int $changed, int $default, r_2 $composer, int changedFlags) {
        TextWithLinkAndIconCO(modifier, fullText, linkText, iconResId, linkColor, textStyle, $composer, o3_2.a($changed | 1), $default);
        return Unit.a;
    }
}
