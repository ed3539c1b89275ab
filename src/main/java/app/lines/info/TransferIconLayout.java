package app.lines.info;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds;
import app.ui.lines.TextIconKt;
import app.ui.operators.OperatorIconKt;

import b3.h_2;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO;

import e2.r1_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import t10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.o_2;

/**
 * Transfer badge: either a text icon for a line or an operator logo, inside a box of the given
 * size.
 */
public abstract class TransferIconLayout {
    /**
     * Only modifier (bit 1) and size (bit 128) have defaults, and size falls back to
     * getIconButtonSize(). lineColor and textColor may be null.
     */
    public static final void content(o_2 modifier, NearbyTransitNamespaceBO transitNamespace, CoreLineTransferIconTypeBO iconType, String number, r1_2 lineColor,
            r1_2 textColor, String operatorIcon, float size, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.j(transitNamespace, "transitNamespace");
        p_2.j(iconType, "iconType");
        p_2.j(number, "number");
        p_2.j(operatorIcon, "operatorIcon");
        r_2 startedComposer = composer.j(-1425744145);
        // Compose changed/default flags, three bits per parameter
        int defaultModifier = defaults & 1;
        o_2 actualModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Enums are compared by ordinal, so any other constant counts as changed.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.e(transitNamespace.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.e(iconType.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.W(number) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.W(lineColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startedComposer.W(textColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startedComposer.W(operatorIcon) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // Slot 7 occupies bits 22-24. A defaulted size is marked unchanged (4194304) until the
            // default is applied.
            dirty |= ((defaults & 128) != 0 || !startedComposer.c(size)) ? 4194304 : 8388608;
        }
        // 4793490 is the unchanged bit of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304). The call is skipped only on an exact match
        // with bit 0 clear.
        if (startedComposer.q((dirty & 4793491) != 4793490, dirty & 1)) {
            startedComposer.H();
            if ((changed & 1) != 0 && !startedComposer.P()) {
                startedComposer.N();
                if ((defaults & 128) != 0) {
                    // 0xfe3fffff clears bits 22-24, the size slot, after a default size was used.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = o_2.a_5;
                }
                if ((defaults & 128) != 0) {
                    size = DimensionsKt.getIconButtonSize();
                    dirty &= 0xfe3fffff;
                }
            }
            startedComposer.x();
            if (c0_2.j()) {
                c0_2.n(-1425744145, dirty, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineTransferIconLayoutCO (TransferIconLayout.kt:34)");
            }
            o_2 padded = PaddingKt.n(o_2.a_5, t3.i_2.h(0));
            o_2 sized = SizeKt.t(actualModifier, size);
            p0_2 measurePolicy = BoxKt.i(e_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(startedComposer, 0));
            o0_2 localMap = startedComposer.s();
            o_2 materialized = x1.k_2.f(startedComposer, sized);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.l;
            s10.a_2 factory = nodeCompanion.b();
            if (startedComposer.l() == null) {
                h1.m_2.d();
            }
            startedComposer.J();
            // While inserting, a new node is created through factory; otherwise the existing node
            // is reused.
            if (startedComposer.g()) {
                startedComposer.V(factory);
            } else {
                startedComposer.t();
            }
            r_2 updater = x5_2.c(startedComposer);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, localMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materialized, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            switch (iconType) {
                case LINE:
                    {
                        startedComposer.X(-1169918657);
                        TextIconType type;
                        // BUS, BBT and AMB render as circles. Every other namespace renders as a
                        // square, including BAD.
                        switch (transitNamespace) {
                            case BUS:
                            case BBT:
                            case AMB:
                                type = TextIconType.CIRCLE;
                                break;
                            default:
                                type = TextIconType.SQUARE;
                                break;
                        }
                        // BAD is flagged separately, on top of the chosen shape.
                        boolean isBadNamespace = transitNamespace == NearbyTransitNamespaceBO.BAD;
                        // Null colors fall back: the line color to getBorderStrong() and the text
                        // color to getWhite().
                        long background = lineColor != null ? lineColor.x() : ColorsKt.getBorderStrong();
                        TextIconKt.TextIcon(padded, number, type, isBadNamespace, textColor != null ? textColor.x() : ColorsKt.getWhite(), background,
                                DimensionsKt.getThumbSize(), TypographyKt.getBodySmall(startedComposer, 0), startedComposer, 6 | dirty >> 6 & 0x70, 0);
                        startedComposer.Q();
                        break;
                    }
                case OPERATOR:
                    {
                        startedComposer.X(-1168953503);
                        String operatorName;
                        switch (transitNamespace) {
                            case BUS:
                                // Each namespace reads its resource inside its own group key, so
                                // switching namespace swaps groups instead of mismatching slots.
                                startedComposer.X(-1168239325);
                                operatorName = h_2.b(ResourceIds.operatorBus, startedComposer, 0);
                                startedComposer.Q();
                                break;
                            case FGC:
                                startedComposer.X(-1168869152);
                                operatorName = h_2.b(ResourceIds.operatorFgc, startedComposer, 0);
                                startedComposer.Q();
                                break;
                            case RODALIES:
                                startedComposer.X(-1168703705);
                                operatorName = h_2.b(ResourceIds.operatorRodalies, startedComposer, 0);
                                startedComposer.Q();
                                break;
                            // TBAIX and TBESOS share operatorTram but keep separate group keys.
                            case TBAIX:
                                startedComposer.X(-1168547992);
                                operatorName = h_2.b(ResourceIds.operatorTram, startedComposer, 0);
                                startedComposer.Q();
                                break;
                            case TBESOS:
                                startedComposer.X(-1168392248);
                                operatorName = h_2.b(ResourceIds.operatorTram, startedComposer, 0);
                                startedComposer.Q();
                                break;
                            default:
                                startedComposer.X(-1168105343);
                                operatorName = h_2.b(ResourceIds.operatorDefault, startedComposer, 0);
                                startedComposer.Q();
                                break;
                        }
                        // dirty >> 18 & 0xe moves operatorIcon's bits 19-21 down to 1-3, the first
                        // parameter slot (524288 >> 18 = 2).
                        OperatorIconKt.OperatorIcon(operatorIcon, operatorName, null, null, SizeKt.t(padded, DimensionsKt.getThumbSize()), null, startedComposer,
                                dirty >> 18 & 0xe, 44);
                        startedComposer.Q();
                        break;
                    }
                // Any iconType other than LINE or OPERATOR closes its group and then throws
                // NoWhenBranchMatchedException.
                default:
                    startedComposer.X(-1561760658);
                    startedComposer.Q();
                    throw new NoWhenBranchMatchedException();
            }
            startedComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            startedComposer.N();
        }
        k4_2 scopeUpdate = startedComposer.m();
        if (scopeUpdate != null) {
            o_2 finalModifier = actualModifier;
            float finalSize = size;
            // The restart reuses the resolved modifier and size. The other parameters are captured
            // as they were passed.
            scopeUpdate.a((nextComposer, nextChanged) -> recompose(finalModifier, transitNamespace, iconType, number, lineColor, textColor, operatorIcon, finalSize,
                    changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry: bit 0 of the original flags is set, and defaults is passed through unchanged.
     */
    private static final Unit recompose(o_2 modifier, NearbyTransitNamespaceBO transitNamespace, CoreLineTransferIconTypeBO iconType, String number, r1_2 lineColor,
            r1_2 textColor, String operatorIcon, float size, int changed, int defaults, r_2 composer, int nextChanged) {
        content(modifier, transitNamespace, iconType, number, lineColor, textColor, operatorIcon, size, composer, o3_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
