package listeners;

import com.belsanex.tmbmobile.model.LineTransfer;

/** Told when a transfer line is tapped. */
public interface TransferClickListener {
    void onTransferClicked(LineTransfer lineTransfer);
}
