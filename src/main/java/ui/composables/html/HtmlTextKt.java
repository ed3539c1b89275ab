package ui.composables.html;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.a1_2;
import androidx.compose.ui.platform.x2_2;

import e1.TextKt;

import e2.r1_2;
import e2.t1_2;

import g10.CollectionsKt;

import g3.e_2;
import g3.f3_2;
import g3.z3_2;

import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.UpdateChangedFlagsKt;
import h1.Composer;

import animation.TypographyKt;

import kotlin.Unit;

import m0.u0_2;

import r3.k_2;

import s10.Function0;
import s10.Function1;
import s10.Function2;

import s4.b_2;

import t10.Intrinsics;

import x1.Modifier;

public abstract class HtmlTextKt {
    /**
     * Renders html with tappable links. URL spans become "URL" annotations, and a tap opens the
     * URL under the tapped offset through the composition's URI handler.
     */
    public static final void HtmlText(final String html, Modifier modifier, final z3_2 textStyle, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.j(html, "html");
        Intrinsics.j(textStyle, "textStyle");
        Composer restartComposer = composer.j(1628288035);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(html) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means modifier was omitted. Its slot is marked static (48) and the
        // empty Modifier is substituted only when the body runs.
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.W(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(textStyle) ? 256 : 128;
        }
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(1628288035, dirty, -1, "com.example.ui.composables.html.HtmlText (HtmlText.kt:189)");
            }
            // dirty & 14 hands over only the html slot, which sits in bits 1-3 in both functions.
            final e_2 annotated = stringHtmlToAnnotatedString(html, restartComposer, dirty & 14);
            final x2_2 uriHandler = (x2_2) restartComposer.o(a1_2.s());
            // The click lambda is remembered and rebuilt only when the annotated string or the URI
            // handler changes, so each composition doesn't install a new handler.
            boolean keysChanged = restartComposer.W(annotated) | restartComposer.E(uriHandler);
            Object onClick = restartComposer.C();
            if (keysChanged || onClick == Composer.a.a()) {
                // Opens the URL annotated at the clicked offset, if any
                onClick = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return HtmlTextKt.HtmlText$lambda$1$lambda$0(annotated, uriHandler, (Integer) obj);
                    }
                };
                restartComposer.u(onClick);
            }
            // dirty & 1008 forwards the modifier and textStyle slots unchanged, since both
            // functions take them as second and third parameters.
            u0_2.d(annotated, modifier, textStyle, false, 0, 0, null, (Function1) onClick, restartComposer, dirty & 1008, 120);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.HtmlText$lambda$2(html, finalModifier, textStyle, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit HtmlText$lambda$1$lambda$0(e_2 annotated, x2_2 uriHandler, int offset) {
        // Looks up "URL" annotations covering offset. With none, as for a tap on plain text,
        // nothing is opened.
        e_2.d_2 range = (e_2.d_2) CollectionsKt.g0(annotated.i("URL", offset, offset));
        if (range != null) {
            uriHandler.a((String) range.g());
        }
        return Unit.a;
    }

    private static final Unit HtmlText$lambda$2(String html, Modifier modifier, z3_2 textStyle, int changed, int defaults, Composer composer, int changed2) {
        HtmlText(html, modifier, textStyle, composer, UpdateChangedFlagsKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Renders html keeping bold, italic, underline and color spans. Links lose their URL and are
     * not tappable. A null or omitted textStyle falls back to the default text style.
     */
    public static final void HtmlTextWithSpans(Modifier modifier, final String html, z3_2 textStyle, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.j(html, "html");
        Composer restartComposer = composer.j(132560259);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(html) ? 32 : 16;
        }
        // Bit 4 of defaults means textStyle was omitted. Its slot is marked static (384) and null
        // is substituted, so the default style is resolved below.
        int textStyleDefault = defaults & 4;
        z3_2 actualTextStyle;
        if (textStyleDefault != 0) {
            dirty |= 384;
            actualTextStyle = textStyle;
        } else if ((changed & 384) == 0) {
            actualTextStyle = textStyle;
            dirty |= restartComposer.W(textStyle) ? 256 : 128;
        } else {
            actualTextStyle = textStyle;
        }
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.a_5 : actualModifier;
            if (textStyleDefault != 0) {
                actualTextStyle = null;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(132560259, dirty, -1, "com.example.ui.composables.html.HtmlTextCO (HtmlText.kt:117)");
            }
            // The parsed HTML is cached until the html argument changes
            boolean htmlChanged = (dirty & 112) == 32;
            Object cached = restartComposer.C();
            if (htmlChanged || cached == Composer.a.a()) {
                cached = b_2.a(html, 0);
                restartComposer.u(cached);
            }
            Spanned spanned = (Spanned) cached;
            Intrinsics.g(spanned);
            // Only the parse is cached; the annotated string is rebuilt on every composition that
            // runs this body.
            e_2 annotated = spannedToAnnotatedString(spanned);
            z3_2 resolvedStyle;
            // The two branches open groups with different keys, so switching between a default and
            // an explicit style never reuses the other branch's stored state.
            if (actualTextStyle == null) {
                restartComposer.X(-1458598835);
                resolvedStyle = TypographyKt.getDefaultTextStyle(restartComposer, 0);
                restartComposer.Q();
            } else {
                restartComposer.X(-1458599238);
                restartComposer.Q();
                resolvedStyle = actualTextStyle;
            }
            // dirty << 3 & 112 moves the modifier slot from bits 1-3 to bits 4-6, the slot of the
            // callee's second parameter.
            TextKt.k(annotated, actualModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, resolvedStyle, restartComposer, dirty << 3 & 112, 0, 262140);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            final z3_2 finalTextStyle = actualTextStyle;
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.HtmlTextWithSpans$lambda$12(finalModifier, html, finalTextStyle, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit HtmlTextWithSpans$lambda$12(Modifier modifier, String html, z3_2 textStyle, int changed, int defaults, Composer composer, int changed2) {
        HtmlTextWithSpans(modifier, html, textStyle, composer, UpdateChangedFlagsKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Shows text followed by underlinedLinkText in linkColor, underlined, and bold when isBold.
     * The clickable modifier covers the whole text, so a tap on either part calls onInfoClick.
     */
    public static final void LinkText(Modifier modifier, final String text, final String underlinedLinkText, final long linkColor, final z3_2 textStyle, boolean isBold, final Function0 onInfoClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.j(text, "text");
        Intrinsics.j(underlinedLinkText, "underlinedLinkText");
        Intrinsics.j(textStyle, "textStyle");
        Intrinsics.j(onInfoClick, "onInfoClick");
        Composer restartComposer = composer.j(-697347312);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(underlinedLinkText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.f(linkColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(textStyle) ? 16384 : 8192;
        }
        // Bit 32 of defaults means isBold was omitted. Its slot is marked static (196608) and
        // false is substituted when the body runs.
        int boldDefault = defaults & 32;
        if (boldDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.a(isBold) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.E(onInfoClick) ? 1048576 : 524288;
        }
        // 599186 holds 2 in each of the seven 3-bit slots. Any changed or unknown parameter, or
        // the force bit, runs the body.
        if (restartComposer.q((599187 & dirty) != 599186, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.a_5 : actualModifier;
            if (boldDefault != 0) {
                isBold = false;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-697347312, dirty, -1, "com.example.ui.composables.html.LinkTextCO (HtmlText.kt:37)");
            }
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            builder.h(text);
            k_2 underline = k_2.b.d();
            k3.r_2.a_2 fontWeights = k3.r_2.b;
            k3.r_2 fontWeight = isBold ? fontWeights.a() : fontWeights.d();
            // The link text is appended with an underlined style in the given color
            int styleIndex = builder.o(new f3_2(linkColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, null, null, 61434, null));
            // The pop sits in finally so the pushed style is closed even if the append throws,
            // keeping the builder's style stack balanced.
            try {
                builder.h("" + underlinedLinkText);
            } finally {
                builder.m(styleIndex);
            }
            e_2 annotated = builder.p();
            // Bits 19-21 hold the onInfoClick slot. The remembered click lambda is rebuilt only
            // when that slot reads 4 (changed).
            boolean clickChanged = (3670016 & dirty) == 1048576;
            Object onClick = restartComposer.C();
            if (clickChanged || onClick == Composer.a.a()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return HtmlTextKt.LinkText$lambda$13(onInfoClick);
                    }
                };
                restartComposer.u(onClick);
            }
            // The modifier slot isn't forwarded because the clickable wrapper is a new value.
            // dirty << 12 moves textStyle's slot from bits 13-15 to bits 25-27 of the second flags
            // word, the style parameter's slot.
            TextKt.k(annotated, ClickableKt.p(actualModifier, false, null, null, null, (Function0) onClick, 15, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, 0, dirty << 12 & 234881024, 262140);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            final boolean finalIsBold = isBold;
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.LinkText$lambda$15(finalModifier, text, underlinedLinkText, linkColor, textStyle, finalIsBold, onInfoClick, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit LinkText$lambda$13(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    private static final Unit LinkText$lambda$15(Modifier modifier, String text, String underlinedLinkText, long linkColor, z3_2 textStyle, boolean isBold, Function0 function0, int changed, int defaults, Composer composer, int changed2) {
        LinkText(modifier, text, underlinedLinkText, linkColor, textStyle, isBold, function0, composer, UpdateChangedFlagsKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Parses html, caching the parse in the composition, then copies the plain text. For each
     * URLSpan it adds a "URL" annotation with its URL plus an underlined, colored style. Bold,
     * italic and other spans are dropped. Span offsets stay valid only because the builder starts
     * empty and receives exactly spanned.toString().
     */
    public static final e_2 stringHtmlToAnnotatedString(String html, Composer composer, int changed) {
        Intrinsics.j(html, "html");
        if (ComposerKt.j()) {
            ComposerKt.n(480582131, changed, -1, "com.example.ui.composables.html.stringHtmlToAnnotatedString (HtmlText.kt:153)");
        }
        // Re-parses when the html slot reads 4 (changed), or when it reads 0 (unknown) and the
        // composer sees a different html. Slots 2 and 6 reuse the cache; (x ^ 6) > 4 holds only
        // for x = 0.
        boolean htmlChanged = (((changed & 14) ^ 6) > 4 && composer.W(html)) || (changed & 6) == 4;
        Object cached = composer.C();
        if (htmlChanged || cached == Composer.a.a()) {
            cached = b_2.a(html, 0);
            composer.u(cached);
        }
        Spanned spanned = (Spanned) cached;
        Intrinsics.g(spanned);
        e_2.b_2 builder = new e_2.b_2(0, 1, null);
        builder.h(spanned.toString());
        URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        Intrinsics.g(spans);
        for (URLSpan urlSpan : spans) {
            int spanStart = spanned.getSpanStart(urlSpan);
            int spanEnd = spanned.getSpanEnd(urlSpan);
            String url = urlSpan.getURL();
            Intrinsics.i(url, "getURL(...)");
            builder.a("URL", url, spanStart, spanEnd);
            builder.b(new f3_2(r1_2.b.b(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null, null, null, 61438, null), spanStart, spanEnd);
        }
        e_2 result = builder.p();
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
        return result;
    }

    /**
     * Keeps only StyleSpan, UnderlineSpan and ForegroundColorSpan; any other span, URLSpan
     * included, is dropped. Offsets are copied as they are, since the builder holds exactly
     * spanned.toString().
     */
    public static final e_2 spannedToAnnotatedString(Spanned spanned) {
        Intrinsics.j(spanned, "<this>");
        e_2.b_2 builder = new e_2.b_2(0, 1, null);
        builder.h(spanned.toString());
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.i(spans, "getSpans(...)");
        for (Object obj : spans) {
            int spanStart = spanned.getSpanStart(obj);
            int spanEnd = spanned.getSpanEnd(obj);
            if (obj instanceof StyleSpan) {
                // Android Typeface styles: 1 bold, 2 italic, 3 bold italic. 0 (normal) and any
                // other value add no style.
                int style = ((StyleSpan) obj).getStyle();
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.b(new f3_2(0L, 0L, k3.r_2.b.a(), k3.p_2.c(k3.p_2.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null), spanStart, spanEnd);
                        }
                    } else {
                        builder.b(new f3_2(0L, 0L, null, k3.p_2.c(k3.p_2.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null), spanStart, spanEnd);
                    }
                } else {
                    builder.b(new f3_2(0L, 0L, k3.r_2.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), spanStart, spanEnd);
                }
            } else if (obj instanceof UnderlineSpan) {
                builder.b(new f3_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null, null, null, 61439, null), spanStart, spanEnd);
            } else if (obj instanceof ForegroundColorSpan) {
                // The span's color is an ARGB int, converted to a Compose color before use.
                builder.b(new f3_2(t1_2.b(((ForegroundColorSpan) obj).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), spanStart, spanEnd);
            }
        }
        return builder.p();
    }
}
