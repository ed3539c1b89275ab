/*
 * Holds the six composable lambdas that fill the profile rows' text and icon slots. Each static
 * field is created in the static initializer by wrapping a Function2 in composableLambdaInstance.
 * Its key equals the trace key of the private method it forwards to, and each field unboxes the
 * changed flags before calling that method. Three methods draw a label string in the bodyLarge
 * style, and three draw the same trailing-icon drawable. The getters only return the fields, and
 * their names do not always match what the lambdas draw.
 */
package userprofile;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserProfileComposableSingletons {
    /**
     * The single instance exists only so callers can reach the getters. The lambdas themselves
     * live in static fields shared by every caller.
     */
    public static final UserProfileComposableSingletons INSTANCE = new UserProfileComposableSingletons();

    /**
     * Forwards to titleText, which shows the personal info label in the first row's headline slot.
     */
    private static Function2 textWithIconLambda = ComposableLambdaKt.composableLambdaInstance(203857064, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return titleText(composer, iIntValue);
            }
        }
    });

    /**
     * Forwards to dependentsIcon, which draws the trailing-icon drawable rather than anything
     * specific to dependents.
     */
    private static Function2 dependentsIconLambda = ComposableLambdaKt.composableLambdaInstance(574047811, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return dependentsIcon(composer, iIntValue);
            }
        }
    });

    /**
     * Forwards to subtitleText, which shows the bonus label for the second row.
     */
    private static Function2 bonusTextLambda = ComposableLambdaKt.composableLambdaInstance(-1693443503, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return subtitleText(composer, iIntValue);
            }
        }
    });

    /**
     * Forwards to profileIcon, which draws the same trailing-icon drawable used by every row.
     */
    private static Function2 profileIconLambda = ComposableLambdaKt.composableLambdaInstance(1872546092, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return profileIcon(composer, iIntValue);
            }
        }
    });

    /**
     * Forwards to labelText, which shows the dependents label for the third row.
     */
    private static Function2 dependentsTextLambda = ComposableLambdaKt.composableLambdaInstance(599212464, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return labelText(composer, iIntValue);
            }
        }
    });

    /**
     * Forwards to backIcon, which again draws the trailing-icon drawable.
     */
    private static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(-129765237, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return backIcon(composer, iIntValue);
            }
        }
    });

    /**
     * The body is skipped only when the low two bits of i equal 2. For example, i = 2 skips, while
     * i = 3, where the force bit is set, and i = 0 both run.
     */
    private static final Unit profileIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1872546092, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$1872546092.<anonymous> (DalbevanUserProfileScreen.kt:113)");
            }
            // Image mask 124 (binary 1111100) defaults arguments 2 to 6, so only the painter and
            // the null content description are supplied, with no modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.listItemTrailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both return paths give Unit. The early return only ends the trace before
                // leaving.
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the personal info label. Text mask 131070 clears only bit 0 among the first 17
     * arguments, so the string is supplied there and bodyLarge is passed as the style.
     */
    private static final Unit titleText(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(203857064, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$203857064.<anonymous> (DalbevanUserProfileScreen.kt:68)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.personalInfoLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Has the same body and skip rule as profileIcon and draws the same drawable under a different
     * group key.
     */
    private static final Unit dependentsIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(574047811, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$574047811.<anonymous> (DalbevanUserProfileScreen.kt:74)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.listItemTrailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the dependents label with the same argument pattern as titleText.
     */
    private static final Unit labelText(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(599212464, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$599212464.<anonymous> (DalbevanUserProfileScreen.kt:145)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.dependentsLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Is a third copy of the trailing-icon drawing with its own group key.
     */
    private static final Unit backIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-129765237, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$-129765237.<anonymous> (DalbevanUserProfileScreen.kt:151)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.listItemTrailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the bonus label with the same mask and style as the other two text methods.
     */
    private static final Unit subtitleText(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1693443503, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.ComposableSingletons$DalbevanUserProfileScreenKt.lambda$-1693443503.<anonymous> (DalbevanUserProfileScreen.kt:107)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.bonusLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged, so every caller receives the same lambda
     * instance.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getBonusTextLambda() {
        return bonusTextLambda;
    }

    public final Function2 getProfileIconLambda() {
        return profileIconLambda;
    }

    public final Function2 getTextWithIconLambda() {
        return textWithIconLambda;
    }

    public final Function2 getDependentsIconLambda() {
        return dependentsIconLambda;
    }

    public final Function2 getDependentsTextLambda() {
        return dependentsTextLambda;
    }
}
