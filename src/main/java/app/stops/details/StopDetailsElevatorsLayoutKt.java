/*
 * Shows one list item with the elevator status of a metro station. StopDetailsElevatorsLayout
 * picks a drawable id and a status string from the station, testing for an incident first, then
 * for partial service, and otherwise using available. elevatorsLabel puts the status string on the
 * fixed title text as its content description, and elevatorsIcon draws the chosen id. A bitmap
 * painter built from a default drawable is remembered and drawn when the id is 0, which only the
 * partial case produces. The sixth list item argument comes from StopDetailsElevatorsSingletons,
 * and elevatorsLayoutContent re-enters the entry point on restart.
 */
package app.stops.details;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO;

import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import androidx.core.graphics.drawable.DrawableKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import animation.ColorsKt;
import animation.TypographyKt;

public abstract class StopDetailsElevatorsLayoutKt {
    public static final void StopDetailsElevatorsLayout(Modifier modifier,
                                                        MetroStationElevatorsStationBO metroStationElevators,
                                                        Composer composer,
                                                        int i,
                                                        int i2) {
        int i3;
        Modifier modifier2 = modifier;
        String strB;
        int i4;
        // Throws before the restart group opens when the station is null, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(metroStationElevators, "metroStationElevators");
        Composer composerJ = composer.startRestartGroup(1584484311);
        int i6 = i2 & 1;
        if (i6 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerJ.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        // The station has no default bit. changedInstance compares by identity, so a new but equal
        // station object counts as changed (32).
        if ((i & 48) == 0) {
            i3 |= composerJ.changedInstance(metroStationElevators) ? 32 : 16;
        }
        // The body is skipped only when modifier and station both read as same and nothing forces
        // a run. For example, a new station instance with the same modifier gives 2 | 32 = 34, and
        // 34 & 19 = 2, not 18, so the body runs.
        if (composerJ.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1584484311, i3, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsElevatorsLayoutCO (StopDetailsElevatorsLayout.kt:32)");
            }
            // The drawable is looked up from the local Android context on every executing pass,
            // but only the first pass converts it, because the remembered slot is empty only then.
            Drawable drawableE = ContextCompat.getDrawable((Context) composerJ.consume(AndroidCompositionLocals_androidKt.getLocalContext()), DrawableIds.elevatorsDefaultIcon);
            // Throws NullPointerException if the resource could not be loaded.
            Intrinsics.checkNotNull(drawableE);
            // The bitmap painter is remembered across recompositions
            Object objC = composerJ.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objC == companion.getEmpty()) {
                // The bitmap has the drawable's intrinsic width and height. No key is passed to
                // remember, so a later context does not rebuild it.
                objC = shrunk.androidx.compose.ui.graphics.painter.BitmapPainter.BitmapPainter(AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(drawableE, drawableE.getIntrinsicWidth(), drawableE.getIntrinsicHeight(), null)), 0L, 0L, 6, null);
                composerJ.updateRememberedValue(objC);
            }
            BitmapPainter bitmapPainter = (BitmapPainter) objC;
            // The order sets the priority: a station that passes both the incident test and the
            // partial test is shown as an incident.
            if (MetroStationElevatorsKt.hasIncidentOnElevators(metroStationElevators)) {
                // Each branch reads its string inside its own replace group key, so the slot
                // positions of the branches stay apart.
                composerJ.startReplaceGroup(1682058574);
                int i7 = DrawableIds.elevatorsIncidentIcon;
                strB = StringResources_androidKt.stringResource(StringIds.elevatorsIncident, composerJ, 0);
                composerJ.endReplaceGroup();
                i4 = i7;
            } else if (MetroStationElevatorsKt.hasElevatorsPartialOK(metroStationElevators)) {
                composerJ.startReplaceGroup(1682303815);
                strB = StringResources_androidKt.stringResource(StringIds.elevatorsPartial, composerJ, 0);
                composerJ.endReplaceGroup();
                // Partial service has no icon id of its own; 0 selects the remembered default
                // bitmap in elevatorsIcon.
                i4 = 0;
            } else {
                composerJ.startReplaceGroup(1682485041);
                int i8 = DrawableIds.elevatorsAvailableIcon;
                strB = StringResources_androidKt.stringResource(StringIds.elevatorsAvailable, composerJ, 0);
                composerJ.endReplaceGroup();
                i4 = i8;
            }
            // Column node holding the list item
            Modifier modifierFillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerJ, 0);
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
            ListItemColors listItemColors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerJ, ListItemDefaults.$stable << 27, 510);
            // strB and i4 are effectively final for this pass, so each lambda captures this pass's
            // status. rememberComposableLambda keeps the same instance and swaps in the new block.
            ComposableLambda composableLambdaE = ComposableLambdaKt.rememberComposableLambda(29491755, true, (Function2<Composer, Integer, Unit>) (given0, given1) -> elevatorsLabel(strB, (Composer) given0, (Integer) given1), composerJ, 54);
            ComposableLambda composableLambdaE2 = ComposableLambdaKt.rememberComposableLambda(977279279, true, (Function2<Composer, Integer, Unit>) (given0, given1) -> elevatorsIcon(i4, bitmapPainter, (Composer) given0, (Integer) given1), composerJ, 54);
            // The headline comes from elevatorsLabel, the fifth argument from elevatorsIcon and
            // the sixth from the shared singleton lambda.
            ListItemKt.f(composableLambdaE, null, null, null, composableLambdaE2, StopDetailsElevatorsSingletons.instance.getContent(), listItemColors, 0.0f, 0.0f, composerJ, 221190, 398);
            composerJ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJ.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            // Captures the resolved modifier, so a restart reuses the one this pass settled on.
            Modifier modifierH = modifier2;
            scopeUpdateScopeM.updateScope((given0, given1) -> elevatorsLayoutContent(modifierH, metroStationElevators, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Shows the fixed elevator title. contentDescription holds the status string the caller chose,
     * not the title, so accessibility services receive the status.
     */
    private static final Unit elevatorsLabel(String contentDescription, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(29491755, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsElevatorsLayoutCO.<anonymous>.<anonymous> (StopDetailsElevatorsLayout.kt:63)");
            }
            String stringResource = StringResources_androidKt.stringResource(StringIds.elevatorsTitle, composer, 0);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The semantics lambda is rebuilt only on the first run or when the status string
            // changes. Otherwise the remembered instance is reused, so the modifier built from it
            // stays equal across passes.
            boolean z = composer.changed(contentDescription);
            Object objC = composer.rememberedValue();
            if (z || objC == Composer.Companion.getEmpty()) {
                objC = (Function1) given0 -> applySemantics(contentDescription, (SemanticsPropertyReceiver) given0);
                composer.updateRememberedValue(objC);
            }
            // The remembered lambda goes to SemanticsModifierKt.d on a fresh Modifier chain, and
            // that result is the text's modifier.
            TextKt.j(stringResource, SemanticsModifierKt.d(modifierCompanion, false, (Function1) objC, 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only sets the content description on the receiver to the captured status string; no other
     * property is touched.
     */
    private static final Unit applySemantics(String contentDescription, SemanticsPropertyReceiver semantics) {
        // Throws if the receiver is null, before any property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    /**
     * i is either a drawable resource id or 0, and bitmapPainter is the default image remembered
     * by the caller.
     */
    private static final Unit elevatorsIcon(int i, BitmapPainter bitmapPainter, Composer composer, int i2) {
        Painter painterC;
        Painter painter = bitmapPainter;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(977279279, i2, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsElevatorsLayoutCO.<anonymous>.<anonymous> (StopDetailsElevatorsLayout.kt:72)");
            }
            // A zero resource id falls back to the remembered bitmap painter
            if (i != 0) {
                // Separate group keys for the two branches keep painterResource's slots apart from
                // the branch that reads none.
                composer.startReplaceGroup(-1432448043);
                painterC = PainterResources_androidKt.painterResource(i, composer, 0);
            } else {
                composer.startReplaceGroup(-1432446666);
                painterC = painter;
            }
            composer.endReplaceGroup();
            // The content description is null, so the icon is decorative; the status is announced
            // through the title's semantics instead.
            ImageKt.Image(painterC, null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It ORs bit 0 into changed and passes defaults unchanged.
     */
    private static final Unit elevatorsLayoutContent(Modifier modifier, MetroStationElevatorsStationBO metroStationElevatorsStationBO, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 makes the restarted pass run the body even when the station and modifier
        // read as unchanged.
        StopDetailsElevatorsLayout(modifier, metroStationElevatorsStationBO, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
