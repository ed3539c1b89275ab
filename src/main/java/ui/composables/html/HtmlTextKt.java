/*
 * Turns HTML strings and Android styled text into Compose AnnotatedStrings for the composables
 * here. HtmlText parses through stringHtmlToAnnotatedString, which keeps only URL spans as "URL"
 * annotations plus link styling. Its callback opens the annotated URL at the offset it receives
 * through the ambient UriHandler. HtmlTextWithSpans parses with HtmlCompat and maps bold, italic,
 * underline and foreground-color spans through spannedToAnnotatedString. LinkText joins plain text
 * and a styled link segment and routes the callback to onInfoClick. Each composable remembers its
 * parse result or callback in the composer's slots and skips its body when every input is reported
 * unchanged.
 */
package ui.composables.html;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import animation.TypographyKt;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.text.ClickableTextKt;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class HtmlTextKt {
    /**
     * Slots in changed: html uses bits 1–3, modifier 4–6 and textStyle 7–9. Bit 2 of defaults
     * marks modifier as omitted, and modifier is the only parameter with a default.
     */
    public static final void HtmlText(final String html, Modifier modifier, final TextStyle textStyle, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Composer restartComposer = composer.startRestartGroup(1628288035);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(html) ? 4 : 2);
        } else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 256 : 128;
        }
        // The body runs unless all three slots read "same" (2, 16, 128) and the force bit is
        // clear. An omitted modifier sets 48, which includes 16 and so counts as same.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1628288035, dirty, -1, "com.example.ui.composables.html.HtmlText (HtmlText.kt:189)");
            }
            // dirty & 14 forwards only html's slot, so the helper can rely on a known answer and
            // ask the composer only when the slot is zero. The helper's remembered Spanned takes
            // the next slot of this group, so this call must stay ahead of the onClick remember
            // below or slot positions would stop matching between compositions.
            final AnnotatedString annotated = stringHtmlToAnnotatedString(html, restartComposer, dirty & 14);
            final UriHandler uriHandler = (UriHandler) restartComposer.consume(CompositionLocalsKt.getLocalUriHandler());
            // A non-short-circuit OR makes both checks run every time, which keeps the composer's
            // stored comparisons in step. A new AnnotatedString or a different UriHandler instance
            // rebuilds the callback.
            boolean keysChanged = restartComposer.changed(annotated) | restartComposer.changedInstance(uriHandler);
            Object onClick = restartComposer.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                // Opens the URL annotated at the clicked offset, if any
                onClick = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return HtmlTextKt.HtmlText$lambda$1$lambda$0(annotated, uriHandler, (Integer) obj);
                    }
                };
                restartComposer.updateRememberedValue(onClick);
            }
            // Mask 1008 (bits 4–9) forwards only the modifier and textStyle slots. html's bits 1–3
            // are dropped because the first argument is the derived AnnotatedString, not html.
            ClickableTextKt.d(annotated, modifier, textStyle, false, 0, 0, null, (Function1) onClick, restartComposer, dirty & 1008, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.HtmlText$lambda$2(html, finalModifier, textStyle, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit HtmlText$lambda$1$lambda$0(AnnotatedString annotated, UriHandler uriHandler, int offset) {
        // Start and end are both the given offset, so the query returns "URL" annotations at that
        // single position. Only the first is used, and an offset with no link gives null and
        // nothing opens.
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotated.getStringAnnotations("URL", offset, offset));
        if (range != null) {
            uriHandler.openUri((String) range.getItem());
        }
        return Unit.INSTANCE;
    }

    private static final Unit HtmlText$lambda$2(String html, Modifier modifier, TextStyle textStyle, int changed, int defaults, Composer composer, int changed2) {
        // Same restart pattern as the other composables: the force bit is set and defaults is
        // passed through so an omitted modifier is substituted again.
        HtmlText(html, modifier, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: modifier uses bits 1–3, html 4–6 and textStyle 7–9. Bit 1 of defaults omits modifier
     * and bit 4 omits textStyle. An omitted or explicitly null textStyle falls back to
     * TypographyKt.getTextStyle from the theme.
     */
    public static final void HtmlTextWithSpans(Modifier modifier, final String html, TextStyle textStyle, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(html, "html");
        Composer restartComposer = composer.startRestartGroup(132560259);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(html) ? 32 : 16;
        }
        int textStyleDefault = defaults & 4;
        TextStyle actualTextStyle;
        if (textStyleDefault != 0) {
            dirty |= 384;
            actualTextStyle = textStyle;
        } else if ((changed & 384) == 0) {
            actualTextStyle = textStyle;
            dirty |= restartComposer.changed(textStyle) ? 256 : 128;
        } else {
            actualTextStyle = textStyle;
        }
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            if (textStyleDefault != 0) {
                actualTextStyle = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(132560259, dirty, -1, "com.example.ui.composables.html.HtmlTextCO (HtmlText.kt:117)");
            }
            // The parsed HTML is cached until the html argument changes
            boolean htmlChanged = (dirty & 112) == 32;
            Object cached = restartComposer.rememberedValue();
            if (htmlChanged || cached == Composer.Companion.getEmpty()) {
                cached = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
                restartComposer.updateRememberedValue(cached);
            }
            Spanned spanned = (Spanned) cached;
            Intrinsics.checkNotNull(spanned);
            // Only the HtmlCompat parse is remembered; this conversion runs on every execution of
            // the body.
            AnnotatedString annotated = spannedToAnnotatedString(spanned);
            TextStyle resolvedStyle;
            if (actualTextStyle == null) {
                // Separate replace-group keys keep the theme lookup's slots apart from the branch
                // that reads nothing. Switching between a given style and an omitted one then does
                // not shift later slots.
                restartComposer.startReplaceGroup(-1458598835);
                resolvedStyle = TypographyKt.getTextStyle(restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1458599238);
                restartComposer.endReplaceGroup();
                resolvedStyle = actualTextStyle;
            }
            // dirty << 3 & 112 moves modifier's slot from bits 1–3 to bits 4–6, the callee's
            // second-argument position; a "different" modifier (4) becomes 32. html's slot is not
            // forwarded because the callee gets the converted text.
            TextKt.k(annotated, actualModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, resolvedStyle, restartComposer, dirty << 3 & 112, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            // The restart lambda captures the possibly nulled style. With defaults bit 4 still
            // set, the rerun nulls it again and resolves the theme style once more.
            final TextStyle finalTextStyle = actualTextStyle;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.HtmlTextWithSpans$lambda$12(finalModifier, html, finalTextStyle, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit HtmlTextWithSpans$lambda$12(Modifier modifier, String html, TextStyle textStyle, int changed, int defaults, Composer composer, int changed2) {
        HtmlTextWithSpans(modifier, html, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots: modifier uses bits 1–3, text 4–6, underlinedLinkText 7–9, linkColor 10–12, textStyle
     * 13–15, isBold 16–18 and onInfoClick 19–21. Bit 1 of defaults omits modifier and bit 32 omits
     * isBold, which then becomes false.
     */
    public static final void LinkText(Modifier modifier, final String text, final String underlinedLinkText, final long linkColor, final TextStyle textStyle, boolean isBold, final Function0 onInfoClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(underlinedLinkText, "underlinedLinkText");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(onInfoClick, "onInfoClick");
        Composer restartComposer = composer.startRestartGroup(-697347312);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(underlinedLinkText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(linkColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 16384 : 8192;
        }
        int boldDefault = defaults & 32;
        if (boldDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(isBold) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // changedInstance compares the callback by identity, so a fresh lambda object on each
            // recomposition is always marked different.
            dirty |= restartComposer.changedInstance(onInfoClick) ? 1048576 : 524288;
        }
        // 599187 keeps the force bit and the "same" bit of all seven slots. The body is skipped
        // only when every slot reports same or omitted and bit 0 is clear.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            if (boldDefault != 0) {
                isBold = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-697347312, dirty, -1, "com.example.ui.composables.html.LinkTextCO (HtmlText.kt:37)");
            }
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            builder.append(text);
            TextDecoration underline = TextDecoration.Companion.getUnderline();
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // isBold only chooses bold or semibold for the link segment; the leading text gets no
            // weight of its own here.
            androidx.compose.ui.text.font.FontWeight fontWeight = isBold ? fontWeights.getBold() : fontWeights.getSemiBold();
            // The link text is appended with an underlined style in the given color
            int styleIndex = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(linkColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, null, null, 61434, null));
            // pop sits in finally so the pushed style is closed even if append throws, and the
            // builder never keeps an open style entry.
            try {
                builder.append("" + underlinedLinkText);
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            // 3670016 isolates onInfoClick's slot (bits 19–21), and it equals 1048576 only when
            // that slot reads "different". A new callback then replaces the remembered wrapper,
            // while the same instance keeps it.
            boolean clickChanged = (3670016 & dirty) == 1048576;
            Object onClick = restartComposer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return HtmlTextKt.LinkText$lambda$13(onInfoClick);
                    }
                };
                restartComposer.updateRememberedValue(onClick);
            }
            // dirty << 12 & 234881024 moves textStyle's slot from bits 13–15 to bits 25–27 of the
            // callee's second flag word. text and underlinedLinkText reach the callee only through
            // annotated, so their slots are not forwarded.
            TextKt.k(annotated, ClickableKt.p(actualModifier, false, null, null, null, (Function0) onClick, 15, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, 0, dirty << 12 & 234881024, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            final boolean finalIsBold = isBold;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HtmlTextKt.LinkText$lambda$15(finalModifier, text, underlinedLinkText, linkColor, textStyle, finalIsBold, onInfoClick, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Adapts onInfoClick to return Unit; any exception it throws reaches the caller unchanged.
     */
    private static final Unit LinkText$lambda$13(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit LinkText$lambda$15(Modifier modifier, String text, String underlinedLinkText, long linkColor, TextStyle textStyle, boolean isBold, Function0 function0, int changed, int defaults, Composer composer, int changed2) {
        LinkText(modifier, text, underlinedLinkText, linkColor, textStyle, isBold, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Has no group of its own: it traces under its own key but remembers its Spanned in the
     * caller's current group. It must therefore be called at the same position in each
     * composition.
     */
    public static final AnnotatedString stringHtmlToAnnotatedString(String html, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(html, "html");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(480582131, changed, -1, "com.example.ui.composables.html.stringHtmlToAnnotatedString (HtmlText.kt:153)");
        }
        // Uses the caller's html slot. Example: slot 4 gives 4 ^ 6 = 2, not above 4, but 4 & 6 ==
        // 4, so it reparses. Slot 2 gives 4 and 2, so the cache is reused. Slot 0 gives 6 > 4, so
        // composer.changed(html) decides.
        boolean htmlChanged = (((changed & 14) ^ 6) > 4 && composer.changed(html)) || (changed & 6) == 4;
        Object cached = composer.rememberedValue();
        if (htmlChanged || cached == Composer.Companion.getEmpty()) {
            // Flags 0 equal FROM_HTML_MODE_LEGACY, the same mode HtmlTextWithSpans passes by name.
            cached = HtmlCompat.fromHtml(html, 0);
            composer.updateRememberedValue(cached);
        }
        Spanned spanned = (Spanned) cached;
        Intrinsics.checkNotNull(spanned);
        AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
        // The appended text is exactly the Spanned's characters, so span offsets read from the
        // Spanned index straight into the builder.
        builder.append(spanned.toString());
        URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        Intrinsics.checkNotNull(spans);
        // Only URLSpan objects are copied, so bold, italic or color spans in the HTML are dropped.
        // Each link gets a "URL" annotation holding its target and an underline style over the
        // same range. HTML without links yields text with no annotations.
        for (URLSpan urlSpan : spans) {
            int spanStart = spanned.getSpanStart(urlSpan);
            int spanEnd = spanned.getSpanEnd(urlSpan);
            String url = urlSpan.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            builder.addStringAnnotation("URL", url, spanStart, spanEnd);
            builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(Color.Companion.b(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61438, null), spanStart, spanEnd);
        }
        AnnotatedString result = builder.toAnnotatedString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Copies a Spanned's text and maps four span kinds onto SpanStyles at the same offsets. Spans
     * of any other type, links included, are ignored. The "<this>" check reflects that the Spanned
     * is taken as a receiver.
     */
    public static final AnnotatedString spannedToAnnotatedString(Spanned spanned) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
        builder.append(spanned.toString());
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            int spanStart = spanned.getSpanStart(obj);
            int spanEnd = spanned.getSpanEnd(obj);
            if (obj instanceof StyleSpan) {
                // Values follow Typeface: 1 (bold) adds bold weight, 2 (italic) adds a span that
                // sets only a FontStyle, and 3 (bold italic) adds bold with that same FontStyle. 0
                // and any other value add nothing.
                int style = ((StyleSpan) obj).getStyle();
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), shrunk.androidx.compose.ui.text.font.FontStyle.c(shrunk.androidx.compose.ui.text.font.FontStyle.Companion.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null), spanStart, spanEnd);
                        }
                    } else {
                        builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, null, shrunk.androidx.compose.ui.text.font.FontStyle.c(shrunk.androidx.compose.ui.text.font.FontStyle.Companion.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null), spanStart, spanEnd);
                    }
                } else {
                    builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), spanStart, spanEnd);
                }
            } else if (obj instanceof UnderlineSpan) {
                builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61439, null), spanStart, spanEnd);
            } else if (obj instanceof ForegroundColorSpan) {
                // ColorKt.Color converts the span's packed ARGB int into a Compose color.
                // Overlapping spans are each added as their own style range.
                builder.addStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(ColorKt.Color(((ForegroundColorSpan) obj).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), spanStart, spanEnd);
            }
        }
        return builder.toAnnotatedString();
    }
}
