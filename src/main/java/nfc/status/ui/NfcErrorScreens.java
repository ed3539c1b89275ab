package nfc.status.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.ScopeUpdateScope;
import h1.UpdateChangedFlagsKt;
import h1.Updater;

import kotlin.Unit;

import r3.TextOverflow;

import s10.Function0;

import u2.ContentScale;
import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;

/**
 * Full-screen messages for a device without NFC and for NFC turned off.
 */
public abstract class NfcErrorScreens {
    /**
     * With no parameters, the body is skipped when changed is 0 and the composer allows it; any
     * nonzero value, such as the forced restart flag, makes it run.
     */
    public static final void deviceWithoutNfcScreen(Composer composer, int changed) {
        Composer screenComposer = composer.j(-440457052);
        if (screenComposer.q(changed != 0, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-440457052, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.composables.SupportDeviceWithoutNfcScreenCO (SupportNfcErrorScreens.kt:100)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier columnModifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, screenComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(screenComposer, 0));
            CompositionLocalMap localMap = screenComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(screenComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (screenComposer.l() == null) {
                ComposablesKt.d();
            }
            screenComposer.J();
            if (screenComposer.g()) {
                screenComposer.V(nodeFactory);
            } else {
                screenComposer.t();
            }
            Composer nodeUpdater = Updater.c(screenComposer);
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.f());
            Updater.i(nodeUpdater, localMap, nodeCompanion.h());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.g(nodeUpdater, nodeCompanion.a());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String message = StringResources_androidKt.b(ResourceIds2.deviceWithoutNfcMessage, screenComposer, 0);
            TextStyle messageStyle = TypographyKt.bodyStyle(screenComposer, 0);
            int messageOverflow = TextOverflow.b.a();
            // Horizontal padding is spacing20 (mask 2 defaults the vertical value), then bottom
            // padding alone is spacing16 (mask 7 defaults start, top and end).
            TextKt.j(message, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextOverflow.h(messageOverflow), 0L, 0, false, 0, 0, null, messageStyle, screenComposer, 0, 0, 130044);
            screenComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            screenComposer.N();
        }
        // A restart is registered after the body so a later invalidation reruns only this screen;
        // a null scope means there is nothing to restart.
        ScopeUpdateScope updateScope = screenComposer.m();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartDeviceWithoutNfcScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Recomposes the screen with the flags it was first called with
    private static final Unit restartDeviceWithoutNfcScreen(int changed, Composer composer, int ignored) {
        // Setting bit 1 forces the body to run: a first call with 0 restarts with 1, so changed !=
        // 0 holds.
        deviceWithoutNfcScreen(composer, UpdateChangedFlagsKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Same skipping rule as the screen above: a changed value of 0 lets the body be skipped.
     */
    public static final void nfcNotActiveScreen(Composer composer, int changed) {
        Composer screenComposer = composer.j(-811346183);
        if (screenComposer.q(changed != 0, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-811346183, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.composables.SupportNfcNotActiveScreenCO (SupportNfcErrorScreens.kt:34)");
            }
            Object context = screenComposer.o(AndroidCompositionLocals_androidKt.d());
            // activity stays null when the local context is not an Activity, and the settings
            // button then does nothing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Modifier.Companion companion = Modifier.a_5;
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, screenComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(screenComposer, 0));
            CompositionLocalMap localMap = screenComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(screenComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (screenComposer.l() == null) {
                ComposablesKt.d();
            }
            // Insert creates the column node from the factory; recomposition reuses the existing
            // one.
            screenComposer.J();
            if (screenComposer.g()) {
                screenComposer.V(nodeFactory);
            } else {
                screenComposer.t();
            }
            Composer nodeUpdater = Updater.c(screenComposer);
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.f());
            Updater.i(nodeUpdater, localMap, nodeCompanion.h());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.g(nodeUpdater, nodeCompanion.a());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // No content description is given, so accessibility services get no text for the
            // image.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.nfcNotActiveImage, screenComposer, 0), null,
                    SizeKt.h(PaddingKt.q(companion, DimensionsKt.getSpacing40(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing40(), DimensionsKt.getSpacing16()), 0.0f, 1, null),
                    null, ContentScale.a.d(), 0.0f, null, screenComposer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x6030, 104);
            String title = StringResources_androidKt.b(ResourceIds2.nfcNotActiveTitle, screenComposer, 0);
            TextStyle titleStyle = TypographyKt.titleStyle(screenComposer, 0);
            TextOverflow.Companion overflowCompanion = TextOverflow.b;
            int titleOverflow = overflowCompanion.a();
            TextKt.j(title, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextOverflow.h(titleOverflow), 0L, 0, false, 0, 0, null, titleStyle, screenComposer, 0, 0, 130044);
            String message = StringResources_androidKt.b(ResourceIds2.nfcNotActiveMessage, screenComposer, 0);
            TextStyle messageStyle = TypographyKt.bodyStyle(screenComposer, 0);
            int messageOverflow = overflowCompanion.a();
            TextKt.j(message, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextOverflow.h(messageOverflow), 0L, 0, false, 0, 0, null, messageStyle, screenComposer, 0, 0, 130044);
            // The weighted spacer takes the height left between the message and the button.
            SpacerKt.a(ColumnScope.c(columnScope, SizeKt.h(companion, 0.0f, 1, null), 1.0f, false, 2, null), screenComposer, 0);
            String buttonText = StringResources_androidKt.b(ResourceIds2.nfcSettingsButton, screenComposer, 0);
            Modifier buttonModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20());
            // The click lambda is cached and rebuilt only when the activity differs, so the button
            // keeps the same callback across recompositions.
            boolean activityChanged = screenComposer.E(activity);
            Object onClick = screenComposer.C();
            if (activityChanged || onClick == Composer.a.a()) {
                onClick = (Function0) () -> openNfcSettings(activity);
                screenComposer.u(onClick);
            }
            ButtonsKt.appRedButtonWhiteText((Function0) onClick, buttonModifier, buttonText, true, screenComposer, 3072, 0);
            screenComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            screenComposer.N();
        }
        ScopeUpdateScope updateScope = screenComposer.m();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> restartNfcNotActiveScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Opens the system NFC settings when an activity is available
    private static final Unit openNfcSettings(Activity activity) {
        // Without an activity there is nothing to start the settings screen from, so the click is
        // ignored.
        if (activity != null) {
            // This is the standard platform action for the NFC settings screen; it is started from
            // an activity, which needs no new-task flag.
            activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
        return Unit.a;
    }

    // Recomposes the screen with the flags it was first called with
    private static final Unit restartNfcNotActiveScreen(int changed, Composer composer, int ignored) {
        // Bit 1 forces the restarted call past the skip check even when changed was 0.
        nfcNotActiveScreen(composer, UpdateChangedFlagsKt.a(changed | 1));
        return Unit.a;
    }
}
