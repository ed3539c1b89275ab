package app.ui.schedule;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;

import com.belsanex.ui.composables.lines.TextIconType;

import app.ui.lines.TextIconKt;

import e1.ai_2;
import e1.w6_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import app.resources.DrawableIds;

import kotlin.Unit;

import s10.a_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

/**
 * Row for one line's waiting time at a station. It holds the line's text icon, the direction, an
 * info row shown only for non-real-time entries, the waiting time, and a divider when showDivider
 * is set.
 */
public abstract class MetroStationScheduleWaitingTimeItemKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty. lineName sits at bits 1–3, each next
     * parameter three bits higher, and showDivider at bits 22–24. In defaults, 0x20 is position 5
     * (isRealTime) and 0x40 is position 6 (infoText).
     */
    public static final void waitingTimeItem(String lineName, long lineColor, long lineTextColor, String lineDirection,
            String waitingTime, boolean isRealTime, String infoText, boolean showDivider, r_2 composer, int changed,
            int defaults) {
        // Change flags for every parameter, packed into one int
        int dirty = changed;
        r_2 restartComposer = composer.j(-976777219);
        // A slot is probed only when the caller left it zero. The probe stores the upper value (4)
        // or the lower value (2), shifted to that slot's position.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(lineName) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.f(lineColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.f(lineTextColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.W(lineDirection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.W(waitingTime) ? 16384 : 8192;
        }
        int realTimeDefault = defaults & 0x20;
        // A defaulted parameter gets 0x30000 instead of a probe, so the passed isRealTime is never
        // read here.
        if (realTimeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.a(isRealTime) ? 131072 : 65536;
        }
        int infoTextDefault = defaults & 0x40;
        String info;
        if (infoTextDefault != 0) {
            dirty |= 0x180000;
            info = infoText;
        } else {
            info = infoText;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.W(infoText) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.a(showDivider) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the lowest bit of every slot, and 4793490 is 0x492492. The
        // test is false only when bit 0 is clear and every slot has its lowest bit set, for
        // example when all eight slots hold the lower probe value.
        if (restartComposer.q((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Default values: isRealTime = true, infoText = ""
            if (realTimeDefault != 0) {
                isRealTime = true;
            }
            if (infoTextDefault != 0) {
                info = "";
            }
            if (c0_2.j()) {
                c0_2.n(-976777219, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.MetroStationScheduleWaitingTimeItem (MetroStationScheduleWaitingTimeItem.kt:43)");
            }
            o_2.a_2 modifier = o_2.a_5;
            o_2 columnModifier = i_2.d(u3_2.h(modifier, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 columnPolicy = f0_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 localMap = restartComposer.s();
            o_2 materializedModifier = k_2.f(restartComposer, columnModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            // Each J() opened in this method is closed by a later w(). The pairs are 120 with 240,
            // 143 with 230, 172 with 223 and 200 with 218, so moving a block means moving its
            // partner too.
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            r_2 updater = x5_2.c(restartComposer);
            x5_2.i(updater, columnPolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            j0_2 columnScope = j0_2.a;
            o_2 rowModifier = u3_2.h(modifier, 0.0F, 1, null);
            x1.e_2.c_2 verticalAlignment = alignment.i();
            p0_2 rowPolicy = o3_2.b(arrangement.m(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 rowLocalMap = restartComposer.s();
            o_2 rowMaterializedModifier = k_2.f(restartComposer, rowModifier);
            a_2 rowFactory = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(rowFactory);
            } else {
                restartComposer.t();
            }
            r_2 rowUpdater = x5_2.c(restartComposer);
            x5_2.i(rowUpdater, rowPolicy, node.f());
            x5_2.i(rowUpdater, rowLocalMap, node.h());
            x5_2.d(rowUpdater, rowKeyHash, node.c());
            x5_2.g(rowUpdater, node.a());
            x5_2.i(rowUpdater, rowMaterializedModifier, node.g());
            s3_2 rowScope = s3_2.a;
            TextIconType type = TextIconType.SQUARE;
            float verticalPadding = DimensionsKt.getSpacing16();
            o_2 iconModifier = c3_2.r(c3_2.o(modifier, DimensionsKt.getSpacing8(), verticalPadding), 0.0F, 0.0F,
                    DimensionsKt.getSpacing8(), 0.0F, 11, null);
            // Moves slots to TextIcon's argument positions. dirty << 3 & 0x70 shifts lineName from
            // bits 1–3 to 4–6 (argument 1). The << 9 shift moves lineColor from 4–6 to 13–15
            // (argument 4) and lineTextColor from 7–9 to 16–18 (argument 5). 0x180 fills argument
            // 2's slot for the constant SQUARE. 200 = 8 + 64 + 128 sets the bits for positions 3,
            // 6 and 7, where false, 0.0F and null are passed.
            int shiftedDirty = dirty << 9;
            TextIconKt.TextIcon(iconModifier, lineName, type, false, lineColor, lineTextColor, 0.0F, null,
                    restartComposer, dirty << 3 & 0x70 | 0x180 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 200);
            o_2 weightModifier = r3_2.c(rowScope, modifier, 0.6F, false, 2, null);
            p0_2 textColumnPolicy = f0_2.a(arrangement.n(), alignment.k(), restartComposer, 0);
            int textColumnKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 textColumnLocalMap = restartComposer.s();
            o_2 textColumnMaterializedModifier = k_2.f(restartComposer, weightModifier);
            a_2 textColumnFactory = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(textColumnFactory);
            } else {
                restartComposer.t();
            }
            r_2 textColumnUpdater = x5_2.c(restartComposer);
            x5_2.i(textColumnUpdater, textColumnPolicy, node.f());
            x5_2.i(textColumnUpdater, textColumnLocalMap, node.h());
            x5_2.d(textColumnUpdater, textColumnKeyHash, node.c());
            x5_2.g(textColumnUpdater, node.a());
            x5_2.i(textColumnUpdater, textColumnMaterializedModifier, node.g());
            z3_2 directionStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            // dirty >> 9 & 0xe moves lineDirection's slot (bits 10–12) into the first argument's
            // slot.
            ai_2.j(lineDirection, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, directionStyle, restartComposer, dirty >> 9 & 0xe, 0, 131066);
            // The info row is only shown for non-real-time entries
            if (!isRealTime) {
                restartComposer.X(-1476965741);
                o_2 infoRowModifier = c3_2.r(modifier, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
                x1.e_2.c_2 infoAlignment = alignment.i();
                p0_2 infoRowPolicy = o3_2.b(arrangement.m(), infoAlignment, restartComposer, 48);
                int infoRowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
                o0_2 infoRowLocalMap = restartComposer.s();
                o_2 infoRowMaterializedModifier = k_2.f(restartComposer, infoRowModifier);
                a_2 infoRowFactory = node.b();
                if (restartComposer.l() == null) {
                    m_2.d();
                }
                restartComposer.J();
                if (restartComposer.g()) {
                    restartComposer.V(infoRowFactory);
                } else {
                    restartComposer.t();
                }
                r_2 infoRowUpdater = x5_2.c(restartComposer);
                x5_2.i(infoRowUpdater, infoRowPolicy, node.f());
                x5_2.i(infoRowUpdater, infoRowLocalMap, node.h());
                x5_2.d(infoRowUpdater, infoRowKeyHash, node.c());
                x5_2.g(infoRowUpdater, node.a());
                x5_2.i(infoRowUpdater, infoRowMaterializedModifier, node.g());
                z0_2.c(d_2.c(DrawableIds.infoIcon, restartComposer, 0), "",
                        c3_2.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, restartComposer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
                z3_2 infoStyle = TypographyKt.getBodySmall(restartComposer, 0);
                // infoText's slot (bits 19–21) is shifted into the first argument's slot, and
                // 0x180 covers the constant colour argument.
                ai_2.j(info, null, ColorTokensKt.getInfoText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, infoStyle, restartComposer, dirty >> 18 & 0xe | 0x180, 0, 131066);
                restartComposer.w();
            } else {
                restartComposer.X(-1479694795);
            }
            restartComposer.Q();
            restartComposer.w();
            z3_2 waitingTimeStyle = TypographyKt.getHeadlineSmallBold(restartComposer, 0);
            // Real-time entries use the getError colour and scheduled ones use getSecondaryText.
            long waitingTimeColor = isRealTime ? ColorsKt.getError() : ColorsKt.getSecondaryText();
            int textAlign = r3.j_2.b.b();
            // waitingTime's slot (bits 13–15) is forwarded as the first argument's flags.
            ai_2.j(waitingTime, c3_2.r(modifier, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null),
                    waitingTimeColor, null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign), 0L, 0, false, 0, 0,
                    null, waitingTimeStyle, restartComposer, dirty >> 12 & 0xe, 0, 130040);
            restartComposer.w();
            // Both branches call X with their own key and then fall through to the same Q(), so
            // the call sequence has the same shape either way.
            if (showDivider) {
                restartComposer.X(-1419381522);
                w6_2.e(c3_2.r(c3_2.p(modifier, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getSpacing2(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), restartComposer, 0, 0);
            } else {
                restartComposer.X(-1423141605);
            }
            restartComposer.Q();
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // Captured after defaults were applied. The restart call still passes the original
            // defaults, so positions 5 and 6 are reset to their defaults again on the next pass.
            boolean finalIsRealTime = isRealTime;
            String finalInfo = info;
            // Recompose with the same arguments
            scope.a((restartedComposer, ignored) -> waitingTimeItemInternal(lineName, lineColor, lineTextColor,
                    lineDirection, waitingTime, finalIsRealTime, finalInfo, showDivider, changed, defaults,
                    (r_2) restartedComposer, (Integer) ignored));
        }
    }

    /**
     * Restart entry. It sets bit 0 of changed before passing it through h1.o3_2.a, and it keeps
     * defaults unchanged.
     */
    private static final Unit waitingTimeItemInternal(String lineName, long lineColor, long lineTextColor,
            String lineDirection, String waitingTime, boolean isRealTime, String infoText, boolean showDivider,
            int changed, int defaults, r_2 composer, int ignored) {
        waitingTimeItem(lineName, lineColor, lineTextColor, lineDirection, waitingTime, isRealTime, infoText,
                showDivider, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
