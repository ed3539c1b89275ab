package app.ui.loadcard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The prompt to make a title the card's active one, under the name the card details screen calls
 * it by: the activation dialog (NtiuActivationDialogKt).
 */
public abstract class NtiuActiveCardScreenKt {

    public static final void NtiuActiveCardDialog(Modifier modifier, String titleName, Function0 onAccept, Function0 onCancel, Composer composer, int changed, int defaults) {
        NtiuActivationDialogKt.NtiuActivationDialogCO(modifier, titleName, onAccept, onCancel, composer, changed, defaults);
    }
}
