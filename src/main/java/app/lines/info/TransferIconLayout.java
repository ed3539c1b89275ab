/*
 * Draws a transfer badge for a line inside one centered box. For LINE it shows a text icon with
 * the line number, whose shape, colors and bad flag come from the transit namespace. For OPERATOR
 * it loads operatorIcon through AsyncImage, with an operator name string chosen from the
 * namespace. content checks the required arguments, builds the dirty bitmask, emits one layout
 * node and fills it from the iconType branch. recompose reruns it with the size resolved on the
 * first pass.
 */
package app.lines.info;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds;
import app.ui.lines.TextIconKt;
import image.AsyncImageKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class TransferIconLayout {
    /**
     * transitNamespace, iconType, number and operatorIcon are checked non-null before the group
     * opens. lineColor and textColor may be null and fall back to theme colors in the LINE branch.
     * Bit 128 of defaults marks size as omitted.
     */
    public static final void content(Modifier modifier, NearbyTransitNamespaceBO transitNamespace, CoreLineTransferIconTypeBO iconType, String number, Color lineColor,
            Color textColor, String operatorIcon, float size, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(transitNamespace, "transitNamespace");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(operatorIcon, "operatorIcon");
        Composer startedComposer = composer.startRestartGroup(-1425744145);
        // Compose changed/default flags, three bits per parameter
        int defaultModifier = defaults & 1;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            // An omitted modifier is recorded as static, so it is never compared.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            // The enum is compared by ordinal, so only a different constant marks this slot
            // changed.
            dirty |= startedComposer.changed(transitNamespace.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(iconType.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changed(number) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changed(lineColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startedComposer.changed(textColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startedComposer.changed(operatorIcon) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // An omitted or unchanged size records the same state (4194304); a changed size
            // records 8388608.
            dirty |= ((defaults & 128) != 0 || !startedComposer.changed(size)) ? 4194304 : 8388608;
        }
        // 4793490 is the low bit of all eight slots, and a changed argument clears its low bit, so
        // the body runs. Example: a new number puts 2048 in the slot at bit 10, bit 10 stays
        // clear, and the masked value no longer equals 4793490.
        if (startedComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            startedComposer.startDefaults();
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, size's slot, because the value comes from a
                    // default rather than the caller.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 128) != 0) {
                    // An omitted size becomes the icon button size token.
                    size = DimensionsKt.getIconButtonSize();
                    dirty &= 0xfe3fffff;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1425744145, dirty, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.LineTransferIconLayoutCO (TransferIconLayout.kt:34)");
            }
            // padded starts from the empty Modifier, not the caller's, so actualModifier and size
            // reach only the outer box. Both branches give padded to their child.
            Modifier padded = PaddingKt.n(Modifier.Companion, shrunk.androidx.compose.ui.unit.Dp.h(0));
            Modifier sized = SizeKt.t(actualModifier, size);
            // Children are centered; false leaves the minimum constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, sized);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The node is created while inserting and reused on later compositions. Everything
            // emitted before endNode becomes its content.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            // The measure policy, composition locals, composite key hash and materialized modifier
            // are each passed with the ComposeUiNode setter named for them.
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each branch sits in its own replace group with a distinct key, so switching iconType
            // replaces the child instead of reusing another branch's slots.
            switch (iconType) {
                case LINE:
                    {
                        startedComposer.startReplaceGroup(-1169918657);
                        TextIconType type;
                        // Example: BUS, BBT or AMB give a circle; FGC or any other namespace gives
                        // a square.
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
                        // Only the BAD namespace sets this flag for TextIcon.
                        boolean isBadNamespace = transitNamespace == NearbyTransitNamespaceBO.BAD;
                        // A null lineColor falls back to the strong border color, and a null
                        // textColor to white.
                        long background = lineColor != null ? shrunk.androidx.compose.ui.graphics.Color.x(lineColor) : ColorsKt.getBorderStrong();
                        // dirty >> 6 & 0x70 moves number's slot from bits 10-12 to bits 4-6,
                        // TextIcon's second parameter, and 6 marks padded as static.
                        TextIconKt.TextIcon(padded, number, type, isBadNamespace, textColor != null ? shrunk.androidx.compose.ui.graphics.Color.x(textColor) : ColorsKt.getWhite(), background,
                                DimensionsKt.getThumbSize(), TypographyKt.getBodySmall(startedComposer, 0), startedComposer, 6 | dirty >> 6 & 0x70, 0);
                        startedComposer.endReplaceGroup();
                        break;
                    }
                case OPERATOR:
                    {
                        startedComposer.startReplaceGroup(-1168953503);
                        String operatorName;
                        // Nested replace groups give each namespace its own key, so a namespace
                        // change does not reuse another case's string slot. TBAIX and TBESOS load
                        // the same tram string under different keys.
                        switch (transitNamespace) {
                            case BUS:
                                startedComposer.startReplaceGroup(-1168239325);
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorBus, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                            case FGC:
                                startedComposer.startReplaceGroup(-1168869152);
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorFgc, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                            case RODALIES:
                                startedComposer.startReplaceGroup(-1168703705);
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorRodalies, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                            case TBAIX:
                                startedComposer.startReplaceGroup(-1168547992);
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorTram, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                            case TBESOS:
                                startedComposer.startReplaceGroup(-1168392248);
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorTram, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                            default:
                                startedComposer.startReplaceGroup(-1168105343);
                                // Every namespace not listed, including BBT, AMB and BAD, gets the
                                // default operator name.
                                operatorName = StringResources_androidKt.stringResource(ResourceIds.operatorDefault, startedComposer, 0);
                                startedComposer.endReplaceGroup();
                                break;
                        }
                        // dirty >> 18 & 0xe moves operatorIcon's slot from bits 19-21 to bits 1-3,
                        // AsyncImage's first parameter. The image uses padded with the thumb size,
                        // not the outer size.
                        AsyncImageKt.AsyncImage(operatorIcon, operatorName, null, null, SizeKt.t(padded, DimensionsKt.getThumbSize()), null, startedComposer,
                                dirty >> 18 & 0xe, 44);
                        startedComposer.endReplaceGroup();
                        break;
                    }
                default:
                    // Reached for any iconType other than LINE and OPERATOR. The empty group keeps
                    // group starts and ends balanced before the throw.
                    startedComposer.startReplaceGroup(-1561760658);
                    startedComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the node opened by startReusableNode; both branches that finish normally
            // reach this line.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // size is captured after defaulting, so a restart passes the resolved size while defaults
        // still has bit 128 set.
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier finalModifier = actualModifier;
            float finalSize = size;
            scopeUpdate.updateScope((nextComposer, nextChanged) -> recompose(finalModifier, transitNamespace, iconType, number, lineColor, textColor, operatorIcon, finalSize,
                    changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit recompose(Modifier modifier, NearbyTransitNamespaceBO transitNamespace, CoreLineTransferIconTypeBO iconType, String number, Color lineColor,
            Color textColor, String operatorIcon, float size, int changed, int defaults, Composer composer, int nextChanged) {
        // The rerun uses the first call's flags plus the force bit; the nextChanged value from the
        // runtime is not used.
        content(modifier, transitNamespace, iconType, number, lineColor, textColor, operatorIcon, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
