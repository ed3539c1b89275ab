/*
 * Two Compose screens for NFC problems, each built as a restartable group around a hand-emitted
 * column node. deviceWithoutNfcScreen centres a single message. nfcNotActiveScreen stacks an
 * image, a title, a message, a spacer and a button that opens the system NFC settings through the
 * Activity found in the local context. Each screen registers a restart lambda that calls it again
 * with the flags it was first called with, passed through updateChangedFlags.
 */
package nfc.status.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class NfcErrorScreens {
    public static final void deviceWithoutNfcScreen(Composer composer, int changed) {
        // The group key matches the one used for tracing; the group must be closed by
        // endRestartGroup below on both the run and skip paths.
        Composer screenComposer = composer.startRestartGroup(-440457052);
        // With changed = 0 the first argument is false, so the composer may skip the body; the
        // restart lambda sends changed | 1 through updateChangedFlags instead.
        if (screenComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-440457052, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.composables.SupportDeviceWithoutNfcScreenCO (SupportNfcErrorScreens.kt:100)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Center arrangement and centre-horizontal alignment put the single message in the
            // middle of the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, screenComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(screenComposer, 0));
            CompositionLocalMap localMap = screenComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(screenComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (screenComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode after the text; on first insertion the node is created,
            // otherwise the existing one is reused.
            screenComposer.startReusableNode();
            if (screenComposer.getInserting()) {
                screenComposer.createNode(nodeFactory);
            } else {
                screenComposer.useNode();
            }
            Composer nodeUpdater = Updater.c(screenComposer);
            // Measure policy, composition locals, key hash and materialized modifier are each
            // paired here with their ComposeUiNode setter.
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The message text is read from resources on each run, and its style comes from
            // bodyStyle.
            String message = StringResources_androidKt.stringResource(ResourceIds2.deviceWithoutNfcMessage, screenComposer, 0);
            TextStyle messageStyle = TypographyKt.bodyStyle(screenComposer, 0);
            int messageOverflow = TextAlign.Companion.a();
            TextKt.j(message, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(messageOverflow), 0L, 0, false, 0, 0, null, messageStyle, screenComposer, 0, 0, 130044);
            screenComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            screenComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition; only
        // then is no restart lambda registered.
        ScopeUpdateScope updateScope = screenComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda captures the original changed value and drops nextChanged, so every
            // restart starts from the first call's flags.
            updateScope.updateScope((nextComposer, nextChanged) -> restartDeviceWithoutNfcScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Recomposes the screen with the flags it was first called with
    private static final Unit restartDeviceWithoutNfcScreen(int changed, Composer composer, int ignored) {
        // Setting the lowest bit makes the restarted call pass a nonzero value into
        // updateChangedFlags.
        deviceWithoutNfcScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void nfcNotActiveScreen(Composer composer, int changed) {
        // Same restartable-group structure as deviceWithoutNfcScreen, with its own key -811346183.
        Composer screenComposer = composer.startRestartGroup(-811346183);
        if (screenComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-811346183, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.composables.SupportNfcNotActiveScreenCO (SupportNfcErrorScreens.kt:34)");
            }
            // Only an Activity can start the settings screen here; any other Context, such as a
            // ContextWrapper that is not an Activity, leaves activity null and the button does
            // nothing.
            Object context = screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Here the children stack from the top instead of being centred, so the spacer below
            // separates the texts from the button.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, screenComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(screenComposer, 0));
            CompositionLocalMap localMap = screenComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(screenComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (screenComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            screenComposer.startReusableNode();
            if (screenComposer.getInserting()) {
                screenComposer.createNode(nodeFactory);
            } else {
                screenComposer.useNode();
            }
            Composer nodeUpdater = Updater.c(screenComposer);
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image has a null content description and is scaled with ContentScale Fit inside
            // a modifier built from spacing tokens 40, 32, 40 and 16.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.nfcNotActiveImage, screenComposer, 0), null,
                    SizeKt.h(PaddingKt.q(companion, DimensionsKt.getSpacing40(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing40(), DimensionsKt.getSpacing16()), 0.0f, 1, null),
                    null, ContentScale.Companion.getFit(), 0.0f, null, screenComposer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            String title = StringResources_androidKt.stringResource(ResourceIds2.nfcNotActiveTitle, screenComposer, 0);
            TextStyle titleStyle = TypographyKt.titleStyle(screenComposer, 0);
            // One TextAlign companion is read once and reused for the title and the message
            // values.
            TextAlign.Companion overflowCompanion = TextAlign.Companion;
            int titleOverflow = overflowCompanion.a();
            // The title uses titleStyle and spacing token 8 below it, while the message uses
            // bodyStyle and token 16, so the title sits closer to the message.
            TextKt.j(title, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(titleOverflow), 0L, 0, false, 0, 0, null, titleStyle, screenComposer, 0, 0, 130044);
            String message = StringResources_androidKt.stringResource(ResourceIds2.nfcNotActiveMessage, screenComposer, 0);
            TextStyle messageStyle = TypographyKt.bodyStyle(screenComposer, 0);
            int messageOverflow = overflowCompanion.a();
            TextKt.j(message, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(messageOverflow), 0L, 0, false, 0, 0, null, messageStyle, screenComposer, 0, 0, 130044);
            // Spacer between the message and the button, its modifier built through the column
            // scope instance.
            SpacerKt.Spacer(ColumnScope.c(columnScope, SizeKt.h(companion, 0.0f, 1, null), 1.0f, false, 2, null), screenComposer, 0);
            String buttonText = StringResources_androidKt.stringResource(ResourceIds2.nfcSettingsButton, screenComposer, 0);
            Modifier buttonModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20());
            // The click lambda is rebuilt only when a different activity instance is consumed or
            // nothing has been remembered yet, so the button keeps the same lambda across passes.
            boolean activityChanged = screenComposer.changedInstance(activity);
            Object onClick = screenComposer.rememberedValue();
            if (activityChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> openNfcSettings(activity);
                screenComposer.updateRememberedValue(onClick);
            }
            ButtonsKt.AppRedButtonWhiteText((Function0) onClick, buttonModifier, buttonText, true, screenComposer, 3072, 0);
            // Closes the node opened by startReusableNode above; the button is its last child.
            screenComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            screenComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = screenComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, nextChanged) -> restartNfcNotActiveScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Opens the system NFC settings when an activity is available
    private static final Unit openNfcSettings(Activity activity) {
        // With a null activity the click does nothing; otherwise it starts the Android NFC
        // settings action.
        if (activity != null) {
            activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
        return Unit.INSTANCE;
    }

    // Recomposes the screen with the flags it was first called with
    private static final Unit restartNfcNotActiveScreen(int changed, Composer composer, int ignored) {
        // Re-enters the public function, so the restart group and the node are rebuilt the same
        // way as on the first call.
        nfcNotActiveScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
