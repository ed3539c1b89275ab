package app.telrafen.composables;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.ui.node.c_2;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.k_2;
import e1.o1_2;
import e1.q9_2;
import e1.s1_2;
import e1.w6_2;

import e2.r1_2;

import g3.z3_2;

import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.b0_2;

import p1.m_2;

import s10.a_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.o_2;

import y.l2_2;
import y.z0_2;

/**
 * Composables for the dialog shown after a bike unlock. The four spacing values are converted once
 * and shared by the card layout.
 */
abstract public class TelraFenSuccessDialogKt {
    static private final float HorizontalPadding = i_2.h(36);
    static private final float IconPadding = i_2.h(28);
    static private final float SmallSpacing = i_2.h(10);
    static private final float TinySpacing = i_2.h(3);

    /**
     * Shows the unlock result with the vehicle code and type. The dismiss callback is passed as
     * the first argument of k_2.b, and the two other callbacks go only to the button row.
     */
    static public final void TelraFenUnlockSuccessDialog(final String vehicleCode, final String vehicleType, final a_2 onDismissRequest, final a_2 onSeeCurrentTravelClick, final a_2 onAcceptClick, r_2 $composer, final int $changed) {
        p_2.j(vehicleCode, "vehicleCode");
        p_2.j(vehicleType, "vehicleType");
        p_2.j(onDismissRequest, "onDismissRequest");
        p_2.j(onSeeCurrentTravelClick, "onSeeCurrentTravelClick");
        p_2.j(onAcceptClick, "onAcceptClick");

        r_2 $composer$iv = $composer.j(-1537637861);
        int $dirty$iv = $changed;
        // Each parameter owns three bits of $changed, starting at bit 1. A nonzero slot from the
        // caller is kept. Otherwise it is filled with the higher value (4, 32, 256, 2048, 16384)
        // when the check returns true, or the lower one (2, 16, 128, 1024, 8192) when it returns
        // false.
        if (($changed & 6) == 0) {
            $dirty$iv |= $composer$iv.W(vehicleCode) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty$iv |= $composer$iv.W(vehicleType) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty$iv |= $composer$iv.E(onDismissRequest) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty$iv |= $composer$iv.E(onSeeCurrentTravelClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty$iv |= $composer$iv.E(onAcceptClick) ? 16384 : 8192;
        }

        // 9363 keeps bits 0 and 1 plus the lower bit of each slot. The result equals 9362 only
        // when all five slots hold their lower value and bit 0 is clear, and that is the one case
        // that falls through to N().
        if ($composer$iv.q(($dirty$iv & 9363) != 9362, $dirty$iv & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-1537637861, $dirty$iv, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO (TelraFenSuccessDialog.kt:55)");
            }

            // The flags arriving at k_2.b are built from the slots above. In ">> 6 & 0xe", the
            // dismiss slot at bits 7 to 9 moves to bits 1 to 3, for example 256 >> 6 = 4, which
            // matches its first position. 0x180c30 sets both lower bits of slots 1, 3 and 6, the
            // three content arguments. Mask 16308 has bits 2, 4, 5 and 7 to 13 set, which are
            // exactly the positions passed as null or zero. Keys -1385944365 and -168260050
            // reappear in DialogActions and DialogContent, so keep each pair equal.
            k_2.b(
                    onDismissRequest,
                    m_2.e(-1385944365, true, (s10.p_2) (it, i) -> DialogActions(onSeeCurrentTravelClick, onAcceptClick, (r_2) it, (Integer) i), $composer$iv, 54),
                    null,
                    TelraFenSuccessDialogSingletons.instance.getEmptyContent(),
                    null,
                    null,
                    m_2.e(-168260050, true, (s10.p_2) (it, i) -> DialogContent(vehicleCode, vehicleType, (r_2) it, (Integer) i), $composer$iv, 54),
                    null,
                    0L, 0L, 0L, 0L,
                    0f,
                    null,
                    $composer$iv,
                    $dirty$iv >> 6 & 0xe | 0x180c30, 0, 16308);
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer$iv.N();
        }

        // The restart callback reruns this method with the same five values and with $changed | 1
        // passed through h1.o3_2.a. Bit 0 alone makes the masked value above differ from 9362.
        k4_2 endRestartGroup = $composer$iv.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((it, i) -> {
                TelraFenUnlockSuccessDialog(vehicleCode, vehicleType, onDismissRequest, onSeeCurrentTravelClick, onAcceptClick, (r_2) it, h1.o3_2.a($changed | 1));
                return b0_2.a;
            });
        }
    }

    // Row with the two dialog buttons.
    static private final b0_2 DialogActions(final a_2 onSeeCurrentTravelClick, final a_2 onAcceptClick, r_2 $composer, final int $changed) {
        // Only bits 0 and 1 are tested here, and the body is skipped when they read exactly 2.
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-1385944365, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous> (TelraFenSuccessDialog.kt:60)");
            }

            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = u3_2.h(modifierCompanion, 0f, 1, null);
            p0_2 measurePolicy = o3_2.b(androidx.compose.foundation.layout.j_2.a.k(), e_2.a.l(), $composer, 6);

            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 modifier2 = x1.k_2.f($composer, modifier);

            c_2.a_2 companion = c_2.l;
            a_2 factory = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            // Every J() in this file must be balanced by one w(). This row is closed by the w()
            // after the second button.
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }

            r_2 $composer$iv2 = x5_2.c($composer);
            x5_2.i($composer$iv2, measurePolicy, companion.f());
            x5_2.i($composer$iv2, localMap, companion.h());
            x5_2.d($composer$iv2, compositeKeyHash, companion.c());
            x5_2.g($composer$iv2, companion.a());
            x5_2.i($composer$iv2, modifier2, companion.g());

            s3_2 rowScope = s3_2.a;
            TelraFenSuccessDialogSingletons singletons = TelraFenSuccessDialogSingletons.instance;
            // 0x30000000 sets bits 28 and 29, the lower pair of slot 9, which holds the button
            // content. Mask 0x1fe (510) flags arguments 1 to 8, all passed as null or false. The
            // second button uses the same values in decimal.
            o1_2.j(
                    onSeeCurrentTravelClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    singletons.getFirstButtonContent(),
                    $composer,
                    0x30000000,
                    0x1fe);

            o_2 modifier3 = u3_2.y(modifierCompanion, DimensionsKt.getSpacing16());
            x3_2.a(modifier3, $composer, 0);

            o1_2.j(onAcceptClick, null, false, null, null, null, null, null, null, singletons.getSecondButtonContent(), $composer, 805306368, 510);
            $composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    // Scrollable column holding the dialog card.
    static private final b0_2 DialogContent(final String vehicleCode, final String vehicleType, r_2 $composer, final int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-168260050, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous> (TelraFenSuccessDialog.kt:89)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Mask 14 leaves the three arguments after the state object at their defaults. The
            // state comes from l2_2.d with its first argument defaulted (mask 1).
            o_2 modifier = l2_2.i(u3_2.h(modifierCompanion, 0.0f, 1, null), l2_2.d(0, $composer, 0, 1), false, null, false, 14, null);
            p0_2 measurePolicy = f0_2.a(androidx.compose.foundation.layout.j_2.a.n(), e_2.a.k(), $composer, 0);

            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 modifier2 = x1.k_2.f($composer, modifier);

            c_2.a_2 companion = c_2.l;
            a_2 factory = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }

            r_2 $composer$iv2 = x5_2.c($composer);
            x5_2.i($composer$iv2, measurePolicy, companion.f());
            x5_2.i($composer$iv2, localMap, companion.h());
            x5_2.d($composer$iv2, compositeKeyHash, companion.c());
            x5_2.g($composer$iv2, companion.a());
            x5_2.i($composer$iv2, modifier2, companion.g());

            j0_2 columnScope = j0_2.a;

            // Mask 2 defaults the second value, so HorizontalPadding is the only value given.
            o_2 modifier3 = c3_2.p(u3_2.h(modifierCompanion, 0.0f, 1, null), HorizontalPadding, 0.0f, 2, null);
            q9_2 materialTheme = q9_2.a;
            int stable = q9_2.b;
            // Flags 0x30000 | 6 cover slot 0, the modifier, and slot 5, the card lambda at bits 16
            // and 17. Mask 24 flags arguments 3 and 4, which are passed as null.
            e1.v1_2.b(
                    modifier3,
                    materialTheme.d($composer, stable).g(),
                    s1_2.a.b(materialTheme.a($composer, stable).Z(), 0L, 0L, 0L, $composer, s1_2.b << 12, 14),
                    null,
                    null,
                    m_2.e(-1507155130, true, (s10.q_2) (scope, it, i) -> DialogCard(vehicleCode, vehicleType, (i0_2) scope, (r_2) it, (Integer) i), $composer, 54),
                    $composer,
                    0x30000 | 6,
                    24);
            $composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    // Header image, title and the inner card with the vehicle details.
    static private final b0_2 DialogCard(final String vehicleCode, final String vehicleType, i0_2 $this$Card, r_2 $composer, final int $changed) {
        p_2.j($this$Card, "$this$Card");
        // 17 tests bit 0 and bit 4. The body is skipped only when bit 4 is set and bit 0 is clear.
        // DialogCardBody uses the same test.
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-1507155130, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous>.<anonymous>.<anonymous> (TelraFenSuccessDialog.kt:101)");
            }

            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = u3_2.h(modifierCompanion, 0.0f, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 measurePolicy = f0_2.a(androidx.compose.foundation.layout.j_2.a.n(), horizontalAlignment, $composer, 48);

            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 modifier2 = x1.k_2.f($composer, modifier);

            c_2.a_2 companion = c_2.l;
            a_2 factory = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }

            r_2 $composer$iv2 = x5_2.c($composer);
            x5_2.i($composer$iv2, measurePolicy, companion.f());
            x5_2.i($composer$iv2, localMap, companion.h());
            x5_2.d($composer$iv2, compositeKeyHash, companion.c());
            x5_2.g($composer$iv2, companion.a());
            x5_2.i($composer$iv2, modifier2, companion.g());

            j0_2 columnScope = j0_2.a;

            // Mask 8 defaults only the fourth value, so the header image gets Spacing40 in the
            // first and third positions and IconPadding in the second.
            o_2 modifier3 = c3_2.r(u3_2.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing40(), IconPadding, DimensionsKt.getSpacing40(), 0.0f, 8, null);
            z0_2.c(d_2.c(DrawableIds.dialog_header_image, $composer, 0), null, modifier3, null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);

            String stringResource = h_2.b(StringIds.successfully_unlocked, $composer, 0);
            o_2 modifier6 = u3_2.h(modifierCompanion, 0.0f, 1, null);
            o_2 modifier7 = c3_2.r(modifier6, DimensionsKt.getSpacing24(), SmallSpacing, DimensionsKt.getSpacing24(), 0.0f, 8, null);
            int textAlign = r3.j_2.b.a();
            // 16777211 is 0xFFFFFB, which is every one of the 24 mask bits except bit 2. Only the
            // third argument therefore replaces a value taken from the medium title style.
            z3_2 styleSpec = z3_2.c(TypographyKt.getTitleMedium($composer, 0), 0L, 0L, k3.r_2.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777211, null);
            q9_2 materialTheme = q9_2.a;
            int stable = q9_2.b;

            // Mask 130040 covers bits 3 to 16 except bit 10, because the text alignment at
            // position 10 is the only argument past the first three that is supplied.
            ai_2.j(stringResource, modifier7, materialTheme.a($composer, stable).I(), null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign), 0L, 0, false, 0, 0,
                    null, styleSpec, $composer, 0, 0, 130040);
            o_2 modifier9 = c3_2.r(u3_2.h(modifierCompanion, 0.0f, 1, null),
                    DimensionsKt.getSpacing16(), SmallSpacing, DimensionsKt.getSpacing16(), 0.0f, 8, null);
            s1_2 cardDefaults = s1_2.a;
            long containerColor = materialTheme.a($composer, stable).i0();
            int cardDefaultsStable = s1_2.b;

            // Mask 18 flags arguments 1 and 4 as null. The call that follows the colors gives only
            // its first value, zero, and mask 62 defaults the other five.
            e1.v1_2.b(modifier9, null,
                    cardDefaults.b(containerColor, 0L, 0L, 0L, $composer, cardDefaultsStable << 12, 14),
                    cardDefaults.c(i_2.h(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, cardDefaultsStable << 18 | 6, 62),
                    null,
                    m_2.e(-912824738, true, (s10.q_2) (scope, it, i) -> DialogCardBody(vehicleCode, vehicleType, (i0_2) scope, (r_2) it, (Integer) i), $composer, 54),
                    $composer, 0x30000, 18);
            $composer.w();

            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    // Two rows (vehicle code and vehicle type) separated by a divider.
    static private final b0_2 DialogCardBody(final String vehicleCode, final String vehicleType, i0_2 $this$Card, r_2 $composer, final int $changed) {
        p_2.j($this$Card, "$this$Card");
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-912824738, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TelraFenSuccessDialog.kt:142)");
            }

            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 modifier = u3_2.h(modifierCompanion, 0.0f, 1, null);
            o_2 modifier2 = c3_2.n(modifier, DimensionsKt.getSpacing16());
            androidx.compose.foundation.layout.j_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.foundation.layout.j_2.m_2 verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = f0_2.a(verticalArrangement, alignment.k(), $composer, 0);

            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 modifier3 = x1.k_2.f($composer, modifier2);

            c_2.a_2 companion = c_2.l;
            a_2 factory = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            // This method nests a column, then a row, then a text column inside that row, each
            // opened with J(). The two w() after the vehicle code close the inner column and the
            // first row. The three at the end close the second row's text column, the second row
            // and this outer column. Adding or removing a level means changing those counts.
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }

            r_2 $composer$iv2 = x5_2.c($composer);
            x5_2.i($composer$iv2, measurePolicy, companion.f());
            x5_2.i($composer$iv2, localMap, companion.h());
            x5_2.d($composer$iv2, compositeKeyHash, companion.c());
            x5_2.g($composer$iv2, companion.a());
            x5_2.i($composer$iv2, modifier3, companion.g());

            j0_2 columnScope = j0_2.a;

            o_2 modifier4 = u3_2.h(modifierCompanion, 0.0f, 1, null);
            p0_2 rowMeasurePolicy = o3_2.b(arrangement.m(), alignment.l(), $composer, 0);

            int compositeKeyHash3 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap2 = $composer.s();
            o_2 modifier5 = x1.k_2.f($composer, modifier4);

            a_2 factory2 = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory2);
            } else {
                $composer.t();
            }

            r_2 composer = x5_2.c($composer);
            x5_2.i(composer, rowMeasurePolicy, companion.f());
            x5_2.i(composer, localMap2, companion.h());
            x5_2.d(composer, compositeKeyHash3, companion.c());
            x5_2.g(composer, companion.a());
            x5_2.i(composer, modifier5, companion.g());

            s3_2 rowScope = s3_2.a;

            androidx.compose.ui.graphics.painter.a_2 painter = d_2.c(DrawableIds.vehicle_code_icon, $composer, 0);
            // Both row icons use this size, so the code row and the type row stay aligned.
            float iconSize = 24;
            o_2 modifier6 = u3_2.t(modifierCompanion, i_2.h(iconSize));
            int painterStable = androidx.compose.ui.graphics.painter.a_2.g;
            // 0x1b0 (432) sets both lower bits of slots 1 and 2, which hold the null description
            // and the modifier.
            z0_2.c(painter, null, modifier6, null, null, 0.0f, null, $composer, painterStable | 0x1b0, 120);

            // Mask 12 defaults the third and fourth padding values, leaving Spacing12 and
            // TinySpacing. The inner call defaults its last argument (mask 2).
            o_2 modifier7 = c3_2.r(
                    r3_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null),
                    DimensionsKt.getSpacing12(), TinySpacing, 0.0f, 0.0f, 12, null);
            p0_2 measurePolicy2 = f0_2.a(arrangement.n(), alignment.k(), $composer, 0);

            int compositeKeyHash5 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap3 = $composer.s();
            o_2 modifier8 = x1.k_2.f($composer, modifier7);

            a_2 factory3 = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory3);
            } else {
                $composer.t();
            }

            r_2 $composer$iv4 = x5_2.c($composer);
            x5_2.i($composer$iv4, measurePolicy2, companion.f());
            x5_2.i($composer$iv4, localMap3, companion.h());
            x5_2.d($composer$iv4, compositeKeyHash5, companion.c());
            x5_2.g($composer$iv4, companion.a());
            x5_2.i($composer$iv4, modifier8, companion.g());

            String stringResource = h_2.b(StringIds.vehicle_collaborative_label, $composer, 0);
            z3_2 labelStyle = TypographyKt.getAzulRegular($composer, 0);
            q9_2 materialTheme = q9_2.a;
            int stable = q9_2.b;

            // The label mask 131066 has bit 1 set because no modifier is passed. The value text
            // below uses 131064, with bit 1 clear, for its modifier.
            ai_2.j(stringResource, null, materialTheme.a($composer, stable).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    $composer, 0, 0, 131066);

            // Mask 13 (bits 0, 2 and 3) defaults every value but the second, so only Spacing4
            // applies.
            o_2 modifier10 = c3_2.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            z3_2 valueStyle = TypographyKt.getBodyMedium($composer, 0);

            ai_2.j(vehicleCode, modifier10, materialTheme.a($composer, stable).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    $composer, 0, 0, 131064);

            // Closes the inner text column first, then the first row.
            $composer.w();
            $composer.w();
            x3_2.a(u3_2.i(modifierCompanion, DimensionsKt.getSpacing12()), $composer, 0);

            long divider = r1_2.b.e();
            float spacing1 = DimensionsKt.getSpacing1();
            o_2 dividerModifier = u3_2.h(modifierCompanion, 0.0f, 1, null);
            // 390 is 6 + 384, which sets the lower pairs of slots 0 and 2: the modifier and the
            // color.
            w6_2.e(dividerModifier, spacing1, divider, $composer, 390, 0);
            x3_2.a(u3_2.i(modifierCompanion, DimensionsKt.getSpacing12()), $composer, 0);

            o_2 modifier12 = u3_2.h(modifierCompanion, 0.0f, 1, null);
            p0_2 rowMeasurePolicy12 = o3_2.b(arrangement.m(), alignment.l(), $composer, 0);

            int compositeKeyHash7 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap7 = $composer.s();
            o_2 modifier13 = x1.k_2.f($composer, modifier12);

            a_2 factory7 = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory7);
            } else {
                $composer.t();
            }

            r_2 $composer$iv7 = x5_2.c($composer);
            x5_2.i($composer$iv7, rowMeasurePolicy12, companion.f());
            x5_2.i($composer$iv7, localMap7, companion.h());
            x5_2.d($composer$iv7, compositeKeyHash7, companion.c());
            x5_2.g($composer$iv7, companion.a());
            x5_2.i($composer$iv7, modifier13, companion.g());

            z0_2.c(d_2.c(DrawableIds.vehicle_type_icon, $composer, 0), null, u3_2.t(modifierCompanion, i_2.h(iconSize)), null, null, 0.0f, null, $composer, painterStable | 0x1b0, 120);

            o_2 modifier17 = c3_2.r(r3_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), DimensionsKt.getSpacing12(), TinySpacing, 0.0f, 0.0f, 12, null);
            p0_2 measurePolicy17 = f0_2.a(arrangement.n(), alignment.k(), $composer, 0);

            int compositeKeyHash17 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap17 = $composer.s();
            o_2 modifier18 = x1.k_2.f($composer, modifier17);

            a_2 factory17 = companion.b();

            if ($composer.l() == null) {
                h1.m_2.d();
            }

            $composer.J();
            if ($composer.g()) {
                $composer.V(factory17);
            } else {
                $composer.t();
            }

            r_2 $composer$iv17 = x5_2.c($composer);
            x5_2.i($composer$iv17, measurePolicy17, companion.f());
            x5_2.i($composer$iv17, localMap17, companion.h());
            x5_2.d($composer$iv17, compositeKeyHash17, companion.c());
            x5_2.g($composer$iv17, companion.a());
            x5_2.i($composer$iv17, modifier18, companion.g());

            String typeLabel = h_2.b(StringIds.vehicle_type_label, $composer, 0);
            z3_2 typeLabelStyle = TypographyKt.getAzulRegular($composer, 0);

            ai_2.j(typeLabel, null, materialTheme.a($composer, stable).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeLabelStyle, $composer, 0, 0, 131066);

            o_2 modifier19 = c3_2.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            z3_2 typeValueStyle = TypographyKt.getBodyMedium($composer, 0);

            ai_2.j(vehicleType, modifier19, materialTheme.a($composer, stable).I(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeValueStyle, $composer, 0, 0, 131064);

            // Closes, in order, the second row's text column, the second row and the outer column.
            $composer.w();
            $composer.w();
            $composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }
}
