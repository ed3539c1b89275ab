/*
 * Shows a screen whose image, description, body text and button label depend on a PicaFilter
 * value, which defaults to WITHOUT_PICA when the caller leaves it out. EditDataConfirmationScreen
 * picks the resource ids and resolves the hosting Activity from the local context. It then hands
 * SimpleScreenWithIconComposableContent two things: a body lambda that calls ConfirmationContent,
 * and a remembered button callback that finishes the activity. For WITH_PICA the body is a
 * clickable text whose click opens a string resource in a custom tab. For WITHOUT_PICA the body is
 * plain text. Both click handlers do nothing when no Activity could be resolved.
 */
package editdata;

import android.app.Activity;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.pica.PicaFilter;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import app.ui.screens.SimpleScreenWithComposableDescriptionKt;

import app.focus.FocusOrderKt;

import kotlin.jvm.internal.Intrinsics;

import ui.composables.text.TextStylesKt;

import app.ui.util.IntentUtils;

import androidx.compose.ui.Modifier;

public abstract class EditDataConfirmationScreen {
    /**
     * Bit 0 of $default set means the caller omitted type, and then WITHOUT_PICA is used.
     */
    public static final void EditDataConfirmationScreen(PicaFilter type, Composer composer, int $changed, int $default) {
        Composer restartComposer = composer.startRestartGroup(2000332669);
        int useDefaultType = $default & 1;
        int $dirty;
        // An omitted type is not compared. ORing 6 marks it as settled so it cannot by itself
        // force a redraw.
        if (useDefaultType != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The type is compared by ordinal, with null mapped to -1, and the result adds 4 for
            // changed or 2 for same.
            $dirty = (restartComposer.changed(type == null ? -1 : type.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The mask 3 with the value 2 means type is unchanged and no forced run was requested, so
        // the screen is skipped.
        if (restartComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (useDefaultType != 0) {
                // The default is applied only when the body runs. On the skip path type keeps the
                // passed value, but the restart carries $default along, so the default is applied
                // again there.
                type = PicaFilter.WITHOUT_PICA;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2000332669, $dirty, -1,
                        "com.example.transitapp.ui.dalbevan.config.userProfile.confirmation.composables.EditDataConfirmationScreenCO (EditDataConfirmationScreen.kt:25)");
            }
            int descriptionId;
            int imageId;
            int buttonTextId;
            // type must be non-null here, because switching on a null enum throws
            // NullPointerException.
            switch (type) {
                case WITH_PICA:
                    imageId = DrawableIds.withPicaImage;
                    descriptionId = ResourceIds2.withPicaDescription;
                    buttonTextId = ResourceIds2.withPicaButton;
                    break;
                case WITHOUT_PICA:
                    imageId = DrawableIds.withoutPicaImage;
                    descriptionId = ResourceIds2.withoutPicaDescription;
                    buttonTextId = ResourceIds2.withoutPicaButton;
                    break;
                // Any constant other than the two handled here throws
                // NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Object localContext = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // activity is null when the local context is not an Activity, and then both click
            // handlers do nothing.
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            int titleId = ResourceIds2.screenTitle;
            Integer contentDescriptionId = descriptionId;
            PicaFilter selectedType = type;
            // The body lambda is remembered with a fixed key and captures the chosen type and the
            // activity for ConfirmationContent.
            ComposableLambda screenContent = ComposableLambdaKt.rememberComposableLambda(905201820, true,
                    (Function6) (scope, topbar, content, bottomBar, contentComposer, contentChanged) -> ConfirmationContent(
                            selectedType, activity, (ColumnScope) scope, (FocusRequester) topbar, (FocusRequester) content, (FocusRequester) bottomBar,
                            (Composer) contentComposer, (Integer) contentChanged),
                    restartComposer, 54);
            // The button callback is rebuilt only when the activity instance changes or nothing
            // has been remembered yet. Otherwise the same Function0 is passed on each
            // recomposition.
            boolean activityChanged = restartComposer.changedInstance(activity);
            Object onClick = restartComposer.rememberedValue();
            if (activityChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> onButtonClick(activity);
                restartComposer.updateRememberedValue(onClick);
            }
            // Passes the title, image, description, body lambda, button text and callback in the
            // order the shared screen composable expects.
            SimpleScreenWithComposableDescriptionKt.SimpleScreenWithIconComposableContent(null, titleId, false, imageId,
                    contentDescriptionId, screenContent, buttonTextId, (Function0) onClick, restartComposer, 196608, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The current type is captured so the restart lambda reruns the screen with it and the
            // original $changed and $default.
            PicaFilter finalType = type;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> recomposeScreen(finalType, $changed, $default,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Body of the screen: a clickable text for WITH_PICA, a centered plain text for WITHOUT_PICA.
    private static final Unit ConfirmationContent(PicaFilter type, Activity activity, ColumnScope scope, FocusRequester topbar,
            FocusRequester content, FocusRequester bottomBar, Composer composer, int $changed) {
        // The receiver and all three focus requesters must be non-null.
        Intrinsics.checkNotNullParameter(scope, "$this$SimpleScreenWithIconComposableContentCO");
        Intrinsics.checkNotNullParameter(topbar, "topbar");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(bottomBar, "bottomBar");
        int $dirty;
        // Each focus requester gets its own bit group. topbar adds 32 or 16, content adds 256 or
        // 128, and bottomBar adds 2048 or 1024, meaning changed or same.
        if (($changed & 0x30) == 0) {
            $dirty = (composer.changed(topbar) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(content) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(bottomBar) ? 2048 : 1024;
        }
        // The mask 0x2491 keeps the three "same" bits, bit 13 and bit 0. The body is skipped only
        // for 9360 (16 + 128 + 1024 + 8192) with bit 0 clear.
        if (composer.shouldExecute(($dirty & 0x2491) != 9360, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905201820, $dirty, -1,
                        "com.example.transitapp.ui.dalbevan.config.userProfile.confirmation.composables.EditDataConfirmationScreenCO.<anonymous> (EditDataConfirmationScreen.kt:52)");
            }
            switch (type) {
                case WITH_PICA:
                    {
                        composer.startReplaceGroup(-1232091935);
                        String withPicaTitle = StringResources_androidKt.stringResource(ResourceIds2.withPicaTitle, composer, 0);
                        String withPicaText = StringResources_androidKt.stringResource(ResourceIds2.withPicaText, composer, 0);
                        String withPicaEmail = StringResources_androidKt.stringResource(ResourceIds2.withPicaEmail, composer, 0);
                        long textPrimary = ColorTokensKt.getTextPrimary();
                        // The padded modifier is passed to focusOrder together with the content,
                        // topbar and bottomBar requesters.
                        Modifier slotModifier = FocusOrderKt.focusOrder(
                                PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8()),
                                content, topbar, bottomBar);
                        TextStyle titleMedium = TypographyKt.getTitleMedium(composer, 0);
                        // The click callback is rebuilt when the activity or the email string
                        // changes. The string comes from resources, so a configuration change can
                        // replace it.
                        boolean changedInputs = composer.changedInstance(activity) | composer.changed(withPicaEmail);
                        Object onClick = composer.rememberedValue();
                        if (changedInputs || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0) () -> onLinkClick(activity, withPicaEmail);
                            composer.updateRememberedValue(onClick);
                        }
                        // The title and text are drawn in the titleMedium style with the primary
                        // text color, and the remembered callback runs on click.
                        TextStylesKt.BoldColoredUnderlinedClickableText(slotModifier, withPicaTitle, titleMedium,
                                withPicaText, textPrimary, (Function0) onClick, composer, 24576, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case WITHOUT_PICA:
                    {
                        composer.startReplaceGroup(-1230885911);
                        String withoutPicaText = StringResources_androidKt.stringResource(ResourceIds2.withoutPicaText, composer, 0);
                        Modifier paddedModifier = PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(),
                                DimensionsKt.getSpacing8());
                        TextStyle titleMedium = TypographyKt.getTitleMedium(composer, 0);
                        TextKt.j(withoutPicaText, paddedModifier, 0L, null, 0L, null, null, null, 0L, null,
                                TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, titleMedium, composer, 0,
                                0, 130044);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // Opens and closes an empty group before throwing, so the group structure
                    // stays balanced.
                    composer.startReplaceGroup(-1979408933);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the given string in a custom tab when an Activity is available, and does nothing
     * otherwise.
     */
    private static final Unit onLinkClick(Activity activity, String link) {
        if (activity != null) {
            IntentUtils.openCustomTab(activity, link);
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishing the resolved Activity is the button's only effect. A null Activity makes the click
     * a no-op.
     */
    private static final Unit onButtonClick(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restarts the screen with bit 0 set in the normalized flags and the original $default, so an
     * omitted type is defaulted again.
     */
    private static final Unit recomposeScreen(PicaFilter type, int $changed, int $default, Composer composer,
            int updatedChanged) {
        EditDataConfirmationScreen(type, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
