/*
 * Holds five composable lambdas for a toolbar: a title, an icon, a back-arrow navigation icon and
 * two button-row contents that take a RowScope. Each is created once in a static initializer with
 * composableLambdaInstance, so every getter call returns the same instance and none is rebuilt on
 * recomposition. The lambdas wrap private static methods that share one pattern: they run their
 * body when the change flags require it and otherwise skip to the group end. The title and icon
 * read their strings and painter from resources, while the two button labels are literal strings.
 */
package ntiu.historic.composables;

import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * INSTANCE is the access point for the getters; the lambda fields are static, so they belong to
 * the class and not to this object.
 */
public final class NtiuHistoricToolbarSingletons {
    public static final NtiuHistoricToolbarSingletons INSTANCE = new NtiuHistoricToolbarSingletons();

    /**
     * Key -1566469632 matches the trace key in title$lambda$0. The instance is created with
     * tracking off and captures no values.
     */
    private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-1566469632, false, (Function2) ($Composer, $changed) -> {
        return title$lambda$0((Composer) $Composer, ((Number) $changed).intValue());
    });
    /**
     * Wraps icon$lambda$1 under key -1707775328 and is created once at class initialization.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1707775328, false, (Function2) ($Composer, $changed) -> {
        return icon$lambda$1((Composer) $Composer, ((Number) $changed).intValue());
    });
    /**
     * Wraps navigationIcon$lambda$2 under key -975377714 and is created once at class
     * initialization.
     */
    private static Function2 navigationIconLambda = ComposableLambdaKt.composableLambdaInstance(-975377714, false, (Function2) ($Composer, $changed) -> {
        return navigationIcon$lambda$2((Composer) $Composer, ((Number) $changed).intValue());
    });
    /**
     * Three-argument form: the RowScope receiver comes first, then the composer and the change
     * flags.
     */
    private static Function3 acceptButtonLambda = ComposableLambdaKt.composableLambdaInstance(133760596, false, (Function3) ($this$TextButton, $Composer, $changed) -> {
        return acceptButton$lambda$5((RowScope) $this$TextButton, (Composer) $Composer, ((Number) $changed).intValue());
    });
    /**
     * Same shape as the accept lambda, wrapping cancelButton$lambda$7 under key -1861542126.
     */
    private static Function3 cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1861542126, false, (Function3) ($this$TextButton, $Composer, $changed) -> {
        return cancelButton$lambda$7((RowScope) $this$TextButton, (Composer) $Composer, ((Number) $changed).intValue());
    });

    /**
     * Returns the shared instance built when the class was initialized; repeated calls return the
     * same object.
     */
    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function2 getNavigationIconLambda() {
        return navigationIconLambda;
    }

    public final Function3 getAcceptButtonLambda() {
        return acceptButtonLambda;
    }

    /**
     * Title content: the toolbar title string from resources, drawn in the toolbar title colour
     * and the large title style.
     */
    private static final Unit title$lambda$0(Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1566469632, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricToolbarKt.lambda$-1566469632.<anonymous> (NtiuHistoricToolbar.kt:99)");
            }

            String text  = StringResources_androidKt.stringResource(ResourceIds2.historicToolbarTitle, $Composer, 0);
            int textAlign = TextAlign.Companion.a();
            long color = ColorTokensKt.getToolbarTitleColor();
            // The typography is read from MaterialTheme through the composer, so it follows the
            // theme in effect where the lambda is invoked.
            TextStyle style = MaterialTheme.INSTANCE.getTypography($Composer, MaterialTheme.$stable).getTitleLarge();
            TextKt.j(
                text, null, color,
                null, 0L, null, null,
                null, 0L, null,
                TextAlign.h(textAlign), 0L,
                0, false, 0, 0, null, style, $Composer, 384, 0, 130042
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon content: the painter and the content description both come from resources, so the
     * description is resolved for the current configuration.
     */
    private static final Unit icon$lambda$1(Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707775328, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricToolbarKt.lambda$-1707775328.<anonymous> (NtiuHistoricToolbar.kt:117)");
            }
            IconKt.d(

                PainterResources_androidKt.painterResource(DrawableIds.toolbarIcon, $Composer, 0)

                , StringResources_androidKt.stringResource(ResourceIds2.toolbarIconDescription, $Composer, 0)
                , null
                , Color.Companion.a()
                , $Composer, Painter.$stable | 0xC00, 4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation icon content: the default ArrowBack vector with a null content description.
     */
    private static final Unit navigationIcon$lambda$2(Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-975377714, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricToolbarKt.lambda$-975377714.<anonymous> (NtiuHistoricToolbar.kt:250)");
            }

            IconKt.e(
                ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault())
                , null
                , null, Color.Companion.d()
                , $Composer, 3120, 4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The mask 0x11 tests the force bit and the low bit of one parameter slot. The label is
     * skipped when that slot reads "same" (16) with no force.
     */
    private static final Unit acceptButton$lambda$5(RowScope $this$TextButton, Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(133760596, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricToolbarKt.lambda$133760596.<anonymous> (NtiuHistoricToolbar.kt:281)");
            }

            // "Aceptar" is a literal label rather than a string resource like the title, and no
            // style is passed with it.
            TextKt.j(
                "Aceptar",
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $Composer, 6, 0, 262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule as the accept content, with the literal label "Cancelar" and no style.
     */
    private static final Unit cancelButton$lambda$7(RowScope $this$TextButton, Composer $Composer, int $changed) {
        if ($Composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1861542126, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricToolbarKt.lambda$-1861542126.<anonymous> (NtiuHistoricToolbar.kt:286)");
            }

            TextKt.j(
                "Cancelar",
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $Composer, 6, 0, 262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $Composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
