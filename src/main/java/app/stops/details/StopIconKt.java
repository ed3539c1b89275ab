/*
 * Draws the badge for a stop. A metro station gets a horizontally centered row with one line icon
 * per line it serves. Any other stop gets a square text icon showing its code. StopIcon first
 * resolves defaults for the modifier, iconSize and style, then branches on
 * LineStopKt.isMetroStation. iconSize and style reach only the text icon, while the one resolved
 * modifier is used for the row and for every LineIcon. stopIconContent re-runs StopIcon on restart
 * with the values already resolved.
 */
package app.stops.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.ui.lines.TextIconKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import ralretro.LinesListKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class StopIconKt {
    public static final void StopIcon(Modifier modifier,
                                      LineStopBO stop,
                                      float iconSize,
                                      TextStyle style,
                                      Composer composer,
                                      int i,
                                      int i2) {
        int i3 = i;
        Modifier modifier2;
        float f = iconSize;
        TextStyle textStyleSpec = style;
        // Throws before any group opens when stop is null.
        Intrinsics.checkNotNullParameter(stop, "stop");
        Composer composerJ = composer.startRestartGroup(-1359209363);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (composerJ.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 48) == 0) {
            // changedInstance compares stop by identity, so a new object with equal content counts
            // as changed (32).
            i3 |= composerJ.changedInstance(stop) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // When default bit 4 is set, iconSize is marked same (128) without a comparison,
            // because its value is computed below anyway.
            i3 |= (i2 & 4) == 0 && composerJ.changed(iconSize) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // When default bit 8 is set, style is marked same (1024) without a comparison, for the
            // same reason.
            i3 |= (i2 & 8) == 0 && composerJ.changed(style) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the low bit of all four slots, and 1170 = 2 + 16 + 128 + 1024
        // means every parameter is the same. For example, a changed style alone gives 2 + 16 + 128
        // + 2048 = 2194, and 2194 & 1171 = 146, so the body runs.
        if (composerJ.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // startDefaults and endDefaults bracket the default computation so the runtime can
            // tell whether earlier defaults are still valid.
            composerJ.startDefaults();
            // On a forced restart with valid defaults, the arguments are already the resolved
            // values captured by the restart lambda, so the group is skipped. Bits of defaulted
            // parameters are still cleared here so the two paths report the same flags.
            if ((i & 1) != 0 && !composerJ.getDefaultsInvalid()) {
                composerJ.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 is ~896, which clears bits 7-9 (iconSize's slot) so its state reads as
                    // uncertain.
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    // -7169 is ~7168, which clears bits 10-12 (style's slot).
                    i3 &= -7169;
                }
            } else {
                // Resolve the default parameter values
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    f = DimensionsKt.getIconButtonSize();
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    textStyleSpec = TypographyKt.getBodyMedium(composerJ, 0);
                    i3 &= -7169;
                }
            }
            composerJ.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1359209363, i3, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopIconCO (StopIcon.kt:26)");
            }
            // The two branches use distinct replace group keys, so switching between a metro
            // station and another stop replaces the whole badge.
            if (LineStopKt.isMetroStation(stop)) {
                composerJ.startReplaceGroup(745757222);
                // Row node holding one icon per line of the station
                Modifier modifierFillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // Line icons are centered horizontally and vertically within the full-width row.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composerJ, 54);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
                CompositionLocalMap localMap = composerJ.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerJ, modifierFillMaxWidth);
                ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = composeUiNodeCompanion.getConstructor();
                if (composerJ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerJ.startReusableNode();
                if (composerJ.getInserting()) {
                    composerJ.createNode(constructor);
                } else {
                    composerJ.useNode();
                }
                Composer updater = Updater.c(composerJ);
                Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(updater, hashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
                Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
                composerJ.startReplaceGroup(133454107);
                // Icons follow the order of getLines(), and an empty list leaves an empty row.
                Iterator<LineBO> it = stop.getLines().iterator();
                while (it.hasNext()) {
                    // i3 & 14 passes the modifier's slot unchanged, because the modifier is
                    // LineIcon's first argument too.
                    LinesListKt.LineIcon(modifier2, it.next(), 0.0f, null, composerJ, i3 & 14, 12);
                }
                composerJ.endReplaceGroup();
                composerJ.endNode();
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(746200739);
                String code = stop.getCode();
                TextIconType textIconType = TextIconType.SQUARE;
                // Shifting by 12 moves iconSize's slot (bits 7-9) to bits 19-21 and style's slot
                // (bits 10-12) to bits 22-24. These are the slots of TextIcon's seventh and eighth
                // arguments, and the masks 3670016 and 29360128 keep exactly them.
                int i7 = i3 << 12;
                TextIconKt.TextIcon(modifier2, code, textIconType, false, ColorsKt.getBlack(), ColorTokensKt.getTextIconColor(), f, textStyleSpec, composerJ, i3 & 14 | 200064 | 3670016 & i7 | i7 & 29360128, 0);
                composerJ.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJ.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            Modifier modifierH = modifier2;
            // These copies hold the resolved iconSize and style, so a restart on the skip-defaults
            // path receives real values.
            float fValue = f;
            TextStyle bodyMedium = textStyleSpec;
            scopeUpdateScopeM.updateScope((given0, given1) -> stopIconContent(modifierH, stop, fValue, bodyMedium, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry. It ORs bit 0 into the caller's flags and passes defaults unchanged.
     */
    private static final Unit stopIconContent(Modifier modifier, LineStopBO stop, float iconSize, TextStyle style, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 lets the restart reach the defaults check above, which then skips
        // recomputing the defaults while they are still valid.
        StopIcon(modifier, stop, iconSize, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
