package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.belsanex.tmbmobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The fixed content of SimpleScreenWithIconAndButton's card (shown over the screen's image when
 * showCard): the confirmation tick.
 */
public final class SimpleScreenWithIconAndButtonSingletons {
    public static final SimpleScreenWithIconAndButtonSingletons INSTANCE = new SimpleScreenWithIconAndButtonSingletons();

    private static final ComposableLambda cardContent = ComposableLambdaKt.composableLambdaInstance(-1195426430, false,
            (Function2) (composer, changed) -> cardContent((Composer) composer, ((Integer) changed).intValue()));

    private static Unit cardContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.ImageKt.Image(
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_support_activated_check, composer, 0),
                    null, androidx.compose.ui.Modifier.Companion, null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getCardContent() {
        return (Function2) cardContent;
    }
}
