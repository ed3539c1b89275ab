/*
 * Gives typed access to the wus_wallet_to_install_fragment layout, a LinearLayout root holding the
 * open_wallet_button MaterialButton. Inflating passes the root to bind, which finds the button or
 * throws naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for wus_wallet_to_install_fragment.xml: the views its callers read, looked up once by id.
 */
public final class WusWalletToInstallFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton openWalletButton;

  private WusWalletToInstallFragmentBinding(LinearLayout rootView, MaterialButton openWalletButton) {
    this.rootView = rootView;
    this.openWalletButton = openWalletButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WusWalletToInstallFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WusWalletToInstallFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached by the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wus_wallet_to_install_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WusWalletToInstallFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // A null result breaks to the throw with id still set to open_wallet_button, whose resource
      // name the message then shows.
      id = R.id.open_wallet_button;
      MaterialButton openWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (openWalletButton == null) {
        break missingId;
      }

      return new WusWalletToInstallFragmentBinding((LinearLayout) rootView, openWalletButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
