package cardactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import app.extras.SerializableExtrasKt;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

/**
 * An action on a title of the card held to the phone (make it the active one, or activate the card
 * with a PIN): it opens the card reader with that title or PIN, which writes the card and reads it
 * again. onSuccess takes the card's new data, which the reader hands back as its result; the
 * dialog shows no window of its own and closes once that result is in.
 */
public final class ActionsDialog extends DialogFragment {
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;

    private InstanceBO instance;
    private Integer pin;
    private boolean isFromBuy;
    private Function1 onSuccess;
    private final ActivityResultLauncher<Intent> readerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Serializable susData = result.getData() != null ? SerializableExtrasKt.getSerializableIntentExtra(result.getData(), "result_sus_data") : null;
                // onSuccess is lost when the caller's screen was rebuilt while the reader was open.
                if (result.getResultCode() == Activity.RESULT_OK && susData instanceof SusDataBO && onSuccess != null) {
                    onSuccess.invoke(susData);
                }
                dismissAllowingStateLoss();
            });

    public static final class Companion {
        private Companion() {
        }

        public ActionsDialog newInstance(InstanceBO instance, Integer pin, boolean isFromBuy, Function1 onSuccess) {
            ActionsDialog dialog = new ActionsDialog();
            dialog.instance = instance;
            dialog.pin = pin;
            dialog.isFromBuy = isFromBuy;
            dialog.onSuccess = onSuccess;
            return dialog;
        }

        /** Mask bit 2 drops the pin, bit 4 the isFromBuy flag, as Kotlin's default arguments. */
        public static ActionsDialog newInstance$default(Companion companion, InstanceBO instance, Integer pin, boolean isFromBuy, Function1 onSuccess, int mask, Object marker) {
            return companion.newInstance(instance, (mask & 2) != 0 ? null : pin, (mask & 4) != 0 ? false : isFromBuy, onSuccess);
        }
    }

    public Function1 getOnSuccess() {
        return onSuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
        // A rebuilt dialog has no title or PIN left: the reader it opened is still open.
        if (savedInstanceState == null) {
            readerLauncher.launch(NtiuCardReaderDialogActivity.Companion.createIntent$default(NtiuCardReaderDialogActivity.Companion, requireActivity(), instance, pin, isFromBuy, 0, null));
        }
    }
}
