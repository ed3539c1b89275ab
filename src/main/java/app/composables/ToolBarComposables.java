/*
 * Holds fourteen composable lambdas, each created once at class initialization by
 * composableLambdaInstance with a fixed key. Getters on the INSTANCE singleton return them, so
 * callers receive the stored instances instead of lambdas built during composition. The three
 * RowScope lambdas emit nothing apart from optional tracing. Most two-argument lambdas pass the
 * img_back painter and the og_back string to IconKt.d with the icon colour. The others use the
 * disabled colour, the img_search or amtitle drawable, or draw img_logo through Image, and one
 * emits nothing. Every body checks its flags first and calls skipToGroupEnd when it is not
 * executed.
 */
package app.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import animation.DimensionsKt;

import shrunk.androidx.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.resources.DrawableIds;
import app.resources.StringIds;

public final class ToolBarComposables {
    /**
     * The getters are instance methods but read static fields, so any object of this class returns
     * the same lambdas; INSTANCE is the shared one.
     */
    public static final ToolBarComposables INSTANCE = new ToolBarComposables();
    /**
     * RowScope slot: (i & 17) equals 16 only when bit 4 is set and bit 0 is clear, so i = 16 may
     * skip while i = 0 or 17 runs the body. Apart from the trace calls, the body adds no content.
     */
    private static Function3 lambda1710788489 = ComposableLambdaKt.composableLambdaInstance(1710788489, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, i) -> {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1710788489, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$1710788489.<anonymous> (ToolBar.kt:88)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * (i & 3) != 2 holds unless bit 1 is set and bit 0 is clear: i = 2 may skip, while i = 0 or 3
     * runs. The body loads the img_back painter and og_back string through the composer on every
     * run and passes them to IconKt.d with a null modifier and getIconColor().
     */
    private static Function2 lambda330534064 = ComposableLambdaKt.composableLambdaInstance(330534064, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(330534064, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$330534064.<anonymous> (ToolBar.kt:140)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Same empty RowScope body as lambda1710788489; only the key and trace label differ.
     */
    private static Function3 lambda_1200131562 = ComposableLambdaKt.composableLambdaInstance(-1200131562, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, i) -> {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1200131562, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-1200131562.<anonymous> (ToolBar.kt:188)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Same body as lambda330534064, kept as a separate instance by its own key.
     */
    private static Function2 lambda_1187943811 = ComposableLambdaKt.composableLambdaInstance(-1187943811, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1187943811, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-1187943811.<anonymous> (ToolBar.kt:240)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * A third empty RowScope body under its own key.
     */
    private static Function3 lambda_1368899239 = ComposableLambdaKt.composableLambdaInstance(-1368899239, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, i) -> {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1368899239, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-1368899239.<anonymous> (ToolBar.kt:320)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Same img_back painter and og_back string, but coloured with getDisabledColor() instead of
     * getIconColor().
     */
    private static Function2 lambda_27950254 = ComposableLambdaKt.composableLambdaInstance(-27950254, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-27950254, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-27950254.<anonymous> (ToolBar.kt:363)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getDisabledColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Draws img_logo through Image with a description that joins the og_telephone and og_back
     * strings with one space, so "A" and "B" give "A B". The modifier is SizeKt.i applied to
     * Modifier.Companion with getSpacing32(), and the remaining arguments are null or 0.0f.
     */
    private static Function2 lambda_96662198 = ComposableLambdaKt.composableLambdaInstance(-96662198, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96662198, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-96662198.<anonymous> (ToolBar.kt:404)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.img_logo, composer, 0), StringResources_androidKt.stringResource(StringIds.og_telephone, composer, 0) + " " + StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), SizeKt.i(Modifier.Companion, DimensionsKt.getSpacing32()), null, null, 0.0f, null, composer, Painter.$stable, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Passes the amtitle painter to IconKt.d with the same joined og_telephone and og_back
     * description, coloured with getTextColor().
     */
    private static Function2 lambda_1642504022 = ComposableLambdaKt.composableLambdaInstance(-1642504022, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1642504022, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-1642504022.<anonymous> (ToolBar.kt:418)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.amtitle, composer, 0), StringResources_androidKt.stringResource(StringIds.og_telephone, composer, 0) + " " + StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getTextColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Another img_back, og_back and getIconColor() body under its own key.
     */
    private static Function2 lambda1476787295 = ComposableLambdaKt.composableLambdaInstance(1476787295, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1476787295, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$1476787295.<anonymous> (ToolBar.kt:592)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Same img_back body again, kept distinct only by its key.
     */
    private static Function2 lambda973783382 = ComposableLambdaKt.composableLambdaInstance(973783382, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973783382, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$973783382.<anonymous> (ToolBar.kt:686)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Same img_back body, again with getIconColor().
     */
    private static Function2 lambda_468079745 = ComposableLambdaKt.composableLambdaInstance(-468079745, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468079745, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-468079745.<anonymous> (ToolBar.kt:884)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Passes the img_search painter and the og_icon string to IconKt.d with getIconColor().
     */
    private static Function2 lambda2055129138 = ComposableLambdaKt.composableLambdaInstance(2055129138, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2055129138, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$2055129138.<anonymous> (ToolBar.kt:907)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_search, composer, 0), StringResources_androidKt.stringResource(StringIds.og_icon, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Last of the img_back bodies that use getIconColor().
     */
    private static Function2 lambda_1468826909 = ComposableLambdaKt.composableLambdaInstance(-1468826909, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468826909, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$-1468826909.<anonymous> (ToolBar.kt:993)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.img_back, composer, 0), StringResources_androidKt.stringResource(StringIds.og_back, composer, 0), (Modifier) null, ColorTokensKt.getIconColor(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Two-argument counterpart of the empty RowScope lambdas: when executed, it runs only the
     * trace calls.
     */
    private static Function2 lambda699191157 = ComposableLambdaKt.composableLambdaInstance(699191157, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699191157, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$ToolBarKt.lambda$699191157.<anonymous> (ToolBar.kt:1032)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the img_back lambda with key 1476787295.
     */
    public final Function2 getLambda1476787295() {
        return lambda1476787295;
    }

    /**
     * Returns the empty RowScope lambda built first in this class.
     */
    public final Function3 getLambda1710788489() {
        return lambda1710788489;
    }

    /**
     * Returns the img_search lambda, the only one that uses og_icon.
     */
    public final Function2 getLambda2055129138() {
        return lambda2055129138;
    }

    /**
     * Returns the img_back lambda with key 330534064.
     */
    public final Function2 getLambda330534064() {
        return lambda330534064;
    }

    public final Function2 getLambda_1187943811() {
        return lambda_1187943811;
    }

    /**
     * Returns the second empty RowScope lambda.
     */
    public final Function3 getLambda_1200131562() {
        return lambda_1200131562;
    }

    /**
     * Returns the third empty RowScope lambda.
     */
    public final Function3 getLambda_1368899239() {
        return lambda_1368899239;
    }

    public final Function2 getLambda_1468826909() {
        return lambda_1468826909;
    }

    /**
     * Returns the amtitle lambda coloured with getTextColor().
     */
    public final Function2 getLambda_1642504022() {
        return lambda_1642504022;
    }

    /**
     * Returns the img_back lambda coloured with getDisabledColor().
     */
    public final Function2 getLambda_27950254() {
        return lambda_27950254;
    }

    public final Function2 getLambda_468079745() {
        return lambda_468079745;
    }

    /**
     * Returns the img_logo Image lambda, sized through SizeKt.i.
     */
    public final Function2 getLambda_96662198() {
        return lambda_96662198;
    }

    public final Function2 getLambda973783382() {
        return lambda973783382;
    }

    /**
     * Returns the empty two-argument lambda.
     */
    public final Function2 getLambda699191157() {
        return lambda699191157;
    }
}
