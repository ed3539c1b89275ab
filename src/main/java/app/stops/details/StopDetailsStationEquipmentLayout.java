/*
 * Renders a station's equipment section. It is a full-width column whose first child is a bold
 * title in the error color, followed by one list row per equipment entry in list order.
 * StationEquipmentLayout builds the column node by hand and calls StationEquipmentItem for each
 * entry. Each row shows the equipment name as its headline and, in its leading slot, an icon
 * chosen by equipmentCodeToIcon from the equipment code. Each public composable opens a restart
 * group and, when the composer keeps a scope, registers a lambda that re-enters through a private
 * helper with the force bit set.
 */
package app.stops.details;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

public abstract class StopDetailsStationEquipmentLayout {
    /**
     * The scope registered in StationEquipmentItem calls this. The runtime's trailing int is
     * unused.
     */
    public static Unit restartEquipmentItem(MetroEquipmentsStationEquipmentsBO $metroEquipment, int $changed, Composer composer, int i) {
        return equipmentItemAt($metroEquipment, $changed, composer, i);
    }

    /**
     * The remembered headline lambda calls this, passing the captured entry through to
     * EquipmentNameText.
     */
    public static Unit invokeEquipmentNameText(MetroEquipmentsStationEquipmentsBO $metroEquipment, Composer composer2, int $changed) {
        return EquipmentNameText($metroEquipment, composer2, $changed);
    }

    /**
     * The scope registered in StationEquipmentLayout calls this, passing the same modifier, list,
     * flags and defaults again.
     */
    public static Unit restartEquipmentLayout(Modifier $modifier, List $metroEquipments, int $changed, int $default, Composer composer, int i) {
        return stationEquipmentLayoutAt($modifier, $metroEquipments, $changed, $default, composer, i);
    }

    /**
     * The remembered leading-slot lambda calls this, passing the captured entry through to
     * EquipmentIcon.
     */
    public static Unit invokeEquipmentIcon(MetroEquipmentsStationEquipmentsBO $metroEquipment, Composer composer2, int $changed) {
        return EquipmentIcon($metroEquipment, composer2, $changed);
    }

    /**
     * Draws one equipment row. A null metroEquipment is rejected by the check before any group
     * opens.
     */
    public static final void StationEquipmentItem(MetroEquipmentsStationEquipmentsBO metroEquipment, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(metroEquipment, "metroEquipment");
        Composer startRestartGroup = composer.startRestartGroup(-347072612);
        if ((changed & 6) == 0) {
            // changedInstance compares by identity, so a new but equal entry object counts as
            // changed. The result is 4 for changed and 2 for the same instance.
            dirty = changed | (startRestartGroup.changedInstance(metroEquipment) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (!startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-347072612, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationEquipmentItemCO (StopDetailsStationEquipmentLayout.kt:46)");
            }
            // Only the container color is given, set to the unspecified color. Default mask 510
            // sets bits 1 to 8, so the eight other colors keep their defaults.
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(ColorsKt.getUnspecified(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27, 510);
            // Both slot lambdas are remembered under fixed keys with tracking on. When
            // metroEquipment changes, the same lambda objects are updated rather than recreated.
            // The name goes in the headline slot and the icon in the leading slot.
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(941672830, true, (Function2) (given0, given1) -> invokeEquipmentNameText(metroEquipment, (Composer) given0, (Integer) given1), startRestartGroup, 54), null, null, null, ComposableLambdaKt.rememberComposableLambda(1375636474, true, (Function2) (given0, given1) -> invokeEquipmentIcon(metroEquipment, (Composer) given0, (Integer) given1), startRestartGroup, 54), null, colors, 0.0f, 0.0f, startRestartGroup, 24582, 430);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original changed value, not dirty, so the restart recomputes flags from
            // scratch.
            endRestartGroup.updateScope((given0, given1) -> restartEquipmentItem(metroEquipment, changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit equipmentItemAt(MetroEquipmentsStationEquipmentsBO $metroEquipment, int $changed, Composer composer, int $changed2) {
        // Sets the force bit so the restarted row always runs its body.
        StationEquipmentItem($metroEquipment, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the titled column of equipment rows. A null metroEquipments is rejected before any
     * group opens. The modifier is optional and is controlled by bit 0 of defaults.
     */
    public static final void StationEquipmentLayout(Modifier modifier, List<MetroEquipmentsStationEquipmentsBO> metroEquipments, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(metroEquipments, "metroEquipments");
        Composer startRestartGroup = composer.startRestartGroup(674685188);
        int changed2 = defaults & 1;
        if (changed2 != 0) {
            // An omitted modifier is marked static (6), so only the list or the force bit can make
            // the body run.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The list's flags sit in bits 4 to 5: 32 means a different list instance and 16 the same
        // one. The comparison is by identity, so a list changed in place still reports the same.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(metroEquipments) ? 32 : 16;
        }
        // Mask 19 picks bit 0 and the low "same" bit of each parameter. The body skips only when
        // dirty & 19 equals 18, meaning both parameters reported same (2 and 16) with no force.
        // Example: dirty 18 skips, while 19 or 20 runs.
        if (!startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(674685188, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationEquipmentLayoutCO (StopDetailsStationEquipmentLayout.kt:26)");
            }
            // The column fills the width, stacks its children from the top and aligns them to the
            // start.
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            // The key hash, the current locals and the materialized modifier are read before the
            // node opens, then written into it through the updater.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Emits the column node that holds the title
            if (startRestartGroup.getApplier() == null) {
                // Fails when the composer has no applier, since no node can be emitted without
                // one.
                ComposablesKt.invalidApplier();
            }
            // Must be paired with endNode after the children. A node is created only while
            // inserting; otherwise the existing node is reused.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Each setImpl writes a property only when it is new or differs from the stored value.
            // initImpl runs only for a new node.
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setIntImpl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // padding with mask 5 (bits 0 and 2) leaves start and end at their defaults, so only
            // top gets spacing16 and bottom gets spacing8.
            Modifier titleModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.stationEquipmentTitle, startRestartGroup, 0);
            TextStyle titleMediumBold = TypographyKt.getTitleMediumBold(startRestartGroup, 0);
            TextKt.Text(stringResource, titleModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMediumBold, startRestartGroup, 0, 0, 131064);
            // Emits one row per entry in list order, and an empty list leaves only the title. The
            // rows have no keys, so their position in the column identifies them across
            // recompositions.
            for (MetroEquipmentsStationEquipmentsBO metroEquipment : metroEquipments) {
                StationEquipmentItem(metroEquipment, startRestartGroup, 0);
            }
            // Closes the column node opened above. It must come after every child.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // The captured modifier is the resolved one, but defaults is passed again, so the next
            // call resolves it afresh.
            endRestartGroup.updateScope((given0, given1) -> restartEquipmentLayout(modifier3, metroEquipments, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Body of the headline slot. It shows the entry's name in the body-medium style and follows
     * the same skip rule as the lambdas above.
     */
    private static final Unit EquipmentNameText(MetroEquipmentsStationEquipmentsBO $metroEquipment, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(941672830, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationEquipmentItemCO.<anonymous> (StopDetailsStationEquipmentLayout.kt:52)");
            }
            TextKt.Text($metroEquipment.getEquipmentName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($composer, 0), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the leading slot. It shows the drawable picked from the equipment code, with a null
     * content description.
     */
    private static final Unit EquipmentIcon(MetroEquipmentsStationEquipmentsBO $metroEquipment, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1375636474, $changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationEquipmentItemCO.<anonymous> (StopDetailsStationEquipmentLayout.kt:58)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(equipmentCodeToIcon($metroEquipment), $composer, 0), null, null, null, null, 0.0f, null, $composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit stationEquipmentLayoutAt(Modifier $modifier, List $metroEquipments, int $changed, int $default, Composer composer, int $changed2) {
        // Sets the force bit so the restarted layout always runs its body.
        StationEquipmentLayout($modifier, $metroEquipments, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Maps six known codes to their drawables by exact, case-sensitive match. Any other code falls
     * back to the same drawable as "MIC_FOTO". A null receiver fails the check, and a null code
     * would make the string switch throw NullPointerException.
     */
    public static final int equipmentCodeToIcon(MetroEquipmentsStationEquipmentsBO $this$equipmentCodeToIcon) {
        Intrinsics.checkNotNullParameter($this$equipmentCodeToIcon, "<this>");
        switch ($this$equipmentCodeToIcon.getEquipmentCode()) {
            case "MIC_ALIM":
                return DrawableIds.equipmentMicAlim;
            case "MIC_BANC":
                return DrawableIds.equipmentMicBanc;
            case "MIC_FOTO":
                return DrawableIds.equipmentMicFoto;
            case "MIC_LCOM":
                return DrawableIds.equipmentMicLcom;
            case "MIC_PAQ":
                return DrawableIds.equipmentMicPaq;
            case "MIC_TEC":
                return DrawableIds.equipmentMicTec;
            default:
                break;
        }
        return DrawableIds.equipmentMicFoto;
    }
}
