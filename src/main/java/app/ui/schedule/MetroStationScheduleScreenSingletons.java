package app.ui.schedule;

import androidx.compose.foundation.layout.c3_2;

import b3.h_2;

import e1.ai_2;

import g3.z3_2;

import h1.c0_2;
import h1.r_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;

import kotlin.Unit;

import p1.m_2;

import s10.q_2;

import x1.o_2;

/**
 * Holds the screen's fixed content lambdas in static fields. They are created once, so each getter
 * returns the same instance on every call.
 */
public final class MetroStationScheduleScreenSingletons {
    public static final MetroStationScheduleScreenSingletons INSTANCE = new MetroStationScheduleScreenSingletons();
    /**
     * Each integer key here is also the key passed to c0_2.n in the matching method, so change
     * both together.
     */
    private static q_2 headerComposable = m_2.c(1251352276, false,
            (q_2) (item, composer, changed) -> headerContent((f0.g_2) item, (r_2) composer, (Integer) changed));
    private static q_2 errorComposable = m_2.c(164694220, false,
            (q_2) (item, composer, changed) -> errorContent((f0.g_2) item, (r_2) composer, (Integer) changed));
    private static q_2 footerComposable = m_2.c(-839732212, false,
            (q_2) (item, composer, changed) -> footerContent((f0.g_2) item, (r_2) composer, (Integer) changed));
    private static q_2 emptyComposable = m_2.c(396411203, false,
            (q_2) (item, composer, changed) -> emptyContent((f0.g_2) item, (r_2) composer, (Integer) changed));

    /**
     * item is never read in any of the four bodies.
     */
    private static final Unit headerContent(f0.g_2 item, r_2 composer, int changed) {
        // 0x11 keeps bits 0 and 4. The value equals 16 only when bit 4 is set and bit 0 is clear,
        // which takes the else branch.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1251352276, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$1251352276.<anonymous> (MetroStationScheduleScreen.kt:129)");
            }
            String title = h_2.b(ResourceIds2.headerTitle, composer, 0);
            z3_2 titleStyle = TypographyKt.getBodyLargeBold(composer, 0);
            long titleColor = ColorsKt.getError();
            o_2.a_2 modifier = o_2.a_5;
            float startPadding = DimensionsKt.getSpacing12();
            float endPadding = DimensionsKt.getSpacing20();
            ai_2.j(title, c3_2.r(modifier, startPadding, DimensionsKt.getSpacing16(), endPadding, 0.0F, 8, null),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the real-time no-results block, while emptyContent shows ScheduledTimeErrorNoResults
     * instead. Both pass 0 as flags.
     */
    private static final Unit errorContent(f0.g_2 item, r_2 composer, int changed) {
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(164694220, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$164694220.<anonymous> (MetroStationScheduleScreen.kt:154)");
            }
            RealTimeScheduleErrorNoResultsKt.realTimeErrorNoResults(composer, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyContent(f0.g_2 item, r_2 composer, int changed) {
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(396411203, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$396411203.<anonymous> (MetroStationScheduleScreen.kt:217)");
            }
            ScheduledTimeErrorNoResultsKt.ScheduledTimeErrorNoResults(composer, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as headerContent except that it uses footerTitle and an end padding of Spacing12
     * instead of Spacing20.
     */
    private static final Unit footerContent(f0.g_2 item, r_2 composer, int changed) {
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-839732212, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$MetroStationScheduleScreenKt.lambda$-839732212.<anonymous> (MetroStationScheduleScreen.kt:175)");
            }
            String title = h_2.b(ResourceIds2.footerTitle, composer, 0);
            z3_2 titleStyle = TypographyKt.getBodyLargeBold(composer, 0);
            long titleColor = ColorsKt.getError();
            o_2.a_2 modifier = o_2.a_5;
            float startPadding = DimensionsKt.getSpacing12();
            float endPadding = DimensionsKt.getSpacing12();
            ai_2.j(title, c3_2.r(modifier, startPadding, DimensionsKt.getSpacing16(), endPadding, 0.0F, 8, null),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final q_2 getFooterComposable() {
        return footerComposable;
    }

    public final q_2 getHeaderComposable() {
        return headerComposable;
    }

    public final q_2 getErrorComposable() {
        return errorComposable;
    }

    public final q_2 getEmptyComposable() {
        return emptyComposable;
    }
}
