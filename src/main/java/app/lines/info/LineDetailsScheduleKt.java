/*
 * Draws one schedule entry for a line as a card containing a ListItem. The headline is the given
 * text, the leading slot is an image from the icon drawable id, and the trailing slot holds an
 * optional schedule image. The card's semantics are cleared and replaced with a role plus the text
 * as its content description, so accessibility treats the entry as one element.
 * lineDetailsSchedule tracks four parameters in its changed bits, remembers the semantics lambda
 * per text, and passes text, icon and the resolved showScheduleIcon into nested content lambdas.
 */
package app.lines.info;

import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class LineDetailsScheduleKt {
    /**
     * Bit 1 of i3 means the caller omitted modifier, and bit 8 means it omitted showScheduleIcon, which then
     * becomes true. i2 carries three bits per parameter (modifier at 6, text at 48, icon at 384, showScheduleIcon at
     * 3072), plus bit 1, which forces the body to run.
     */
    public static final void lineDetailsSchedule(Modifier modifier, final String text, final int icon, final boolean showScheduleIcon, Composer composer, final int i2, final int i3) {
        // changed starts as the caller's flags and gains the two-bit results for each parameter as
        // it is checked below.
        int changed = i2;
        boolean z3 = showScheduleIcon;
        Modifier modifier2;
        // A null text throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(1636539667);
        int i4 = i3 & 1;
        if (i4 != 0) {
            changed = i2 | 6;
            modifier2 = modifier;
        } else if ((i2 & 6) == 0) {
            modifier2 = modifier;
            changed = (startRestartGroup.changed(modifier) ? 4 : 2) | i2;
        } else {
            modifier2 = modifier;
        }
        // text and icon have no defaults, so each is compared with its stored slot whenever the
        // caller left its bits empty: changed gives the higher bit, unchanged the lower.
        if ((i2 & 48) == 0) {
            changed |= startRestartGroup.changed(text) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            changed |= startRestartGroup.changed(icon) ? 256 : 128;
        }
        int i5 = i3 & 8;
        // An omitted showScheduleIcon gets both bits (3072) without comparison, since its default
        // is fixed.
        if (i5 != 0) {
            changed |= 3072;
        } else if ((i2 & 3072) == 0) {
            changed |= startRestartGroup.changed(z3) ? 2048 : 1024;
        }
        // 1171 covers the force bit plus the "unchanged" bit of each parameter (1 + 2 + 16 + 128 +
        // 1024). The body is skipped only at 1170, meaning all four are unchanged and nothing
        // forced a run. For example, a changed text sets 32 instead of 16, and the masked value
        // becomes 1154, so the body runs.
        if (startRestartGroup.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i5 != 0) {
                z3 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1636539667, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsScheduleCO (LineDetailsSchedule.kt:27)");
            }
            // z5 is true only when text is known to have changed, with bits 112 equal to 32. Only
            // then is the semantics lambda rebuilt, because it captures text and nothing else.
            boolean z5 = (changed & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The Empty sentinel marks the first composition, when no lambda has been stored yet.
            if (z5 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LineDetailsScheduleKt.lineDetailsSchedule$lambda$0$0(text, (SemanticsPropertyReceiver) obj);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // clearAndSetSemantics drops the children's semantics, so the image and text inside
            // the card are not announced on their own.
            Modifier semantics = SemanticsModifierKt.clearAndSetSemantics(modifier2, (Function1) rememberedValue);
            float dp = Dp.h(0);
            // The resolved default is copied into a final so the content lambda sees true when showScheduleIcon
            // was omitted.
            final boolean z6 = z3;
            // The card and the ListItem container inside it both use
            // ColorTokensKt.getOnSurfaceColor(). The content lambda is remembered by key and
            // captures text, icon and the resolved flag.
            CardsKt.MaterialCard(semantics, Color.j(ColorTokensKt.getOnSurfaceColor()), null, null, Dp.d(dp), null, null, null, ComposableLambdaKt.rememberComposableLambda(-198801621, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineDetailsScheduleKt.lineDetailsSchedule$lambda$4(text, icon, z6, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, startRestartGroup, 54), startRestartGroup, 100687920, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the call with the already resolved modifier and showScheduleIcon. It
            // passes i3 unchanged, so defaults resolve the same way again.
            final Modifier modifier3 = modifier2;
            final boolean z7 = z3;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineDetailsScheduleKt.lineDetailsSchedule$lambda$5(modifier3, text, icon, z7, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Gives the card a role from Role.Companion and makes text its content description. This is
     * the only accessibility label the card exposes.
     */
    private static final Unit lineDetailsSchedule$lambda$0$0(String text, SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.setRole(clearAndSetSemantics, Role.Companion.a());
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, text);
        return Unit.INSTANCE;
    }

    /**
     * Card content. It fills the ListItem headline slot with the text lambda and the leading slot
     * with the icon lambda, leaves overline and supporting empty, and puts the showScheduleIcon
     * lambda in the trailing slot.
     */
    private static final Unit lineDetailsSchedule$lambda$4(final String text, final int icon, final boolean showScheduleIcon, Composer composer, int i2) {
        if (!composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-198801621, i2, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsScheduleCO.<anonymous> (LineDetailsSchedule.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The container color matches the card color set in lineDetailsSchedule, so the list
            // item shows no separate background.
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(ColorTokensKt.getOnSurfaceColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27 | 6, 510);
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(-2124229751, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineDetailsScheduleKt.lineDetailsSchedule$lambda$4$0(text, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), companion, null, null, ComposableLambdaKt.rememberComposableLambda(728898701, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineDetailsScheduleKt.lineDetailsSchedule$lambda$4$1(icon, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), ComposableLambdaKt.rememberComposableLambda(368438990, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineDetailsScheduleKt.lineDetailsSchedule$lambda$4$2(showScheduleIcon, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), colors, 0.0f, 0.0f, composer, 221238, 396);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws text in bodyMedium and leaves every other styling argument at its default.
     */
    private static final Unit lineDetailsSchedule$lambda$4$0(final String text, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124229751, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsScheduleCO.<anonymous>.<anonymous> (LineDetailsSchedule.kt:50)");
            }
            TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Leading image, sized from the gutter dimension, with an empty content description. The
     * card's semantics are cleared anyway.
     */
    private static final Unit lineDetailsSchedule$lambda$4$1(final int icon, Composer composer, int i2) {
        if (!composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(728898701, i2, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsScheduleCO.<anonymous>.<anonymous> (LineDetailsSchedule.kt:42)");
            }
            // icon is passed to painterResource, so it must be a drawable resource id.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), "", SizeKt.t(Modifier.Companion, DimensionsKt.getGutter()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing content. It draws the fixed trailing schedule drawable when showScheduleIcon is
     * true and leaves the slot empty otherwise.
     */
    private static final Unit lineDetailsSchedule$lambda$4$2(final boolean showScheduleIcon, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(368438990, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsScheduleCO.<anonymous>.<anonymous> (LineDetailsSchedule.kt:53)");
            }
            // Each branch opens a group with its own key, so the trailing image's slots never line
            // up with the empty branch when showScheduleIcon flips. Both branches must reach the single
            // endReplaceGroup below.
            if (showScheduleIcon) {
                composer.startReplaceGroup(-1770415138);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_schedule_trailing, composer, 0), "", Modifier.Companion, null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
            } else {
                composer.startReplaceGroup(-1772300620);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Replays the call with bit 1 ORed into changed. The captured showScheduleIcon has already
     * been resolved, and defaults is passed through unchanged.
     */
    private static final Unit lineDetailsSchedule$lambda$5(Modifier modifier, String text, int icon, boolean showScheduleIcon, int changed, int defaults, Composer composer, int force) {
        lineDetailsSchedule(modifier, text, icon, showScheduleIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
