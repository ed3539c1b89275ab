/*
 * Binds dialog_report to two text views for the vehicle code and bike type and to cancel and
 * confirm buttons, under a LinearLayout root. bind resolves the four ids in order and returns an
 * instance only when all of them exist; otherwise it throws naming the first one missing. inflate
 * builds the layout, attaches it when asked, and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for dialog_report.xml: the views its callers read, looked up once by id.
 */
public final class DialogReportBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvVehicleCode;
  public final TextView tvBikeType;
  public final MaterialButton btnCancel;
  public final MaterialButton btnConfirm;

  /**
   * There are two TextViews and two MaterialButtons. Swapping a same-typed pair here compiles yet
   * puts, for example, the bike type view in tvVehicleCode.
   */
  private DialogReportBinding(LinearLayout rootView, TextView tvVehicleCode, TextView tvBikeType, MaterialButton btnCancel, MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.tvVehicleCode = tvVehicleCode;
    this.tvBikeType = tvBikeType;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_vehicle_code;
      TextView tvVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCode == null) {
        break missingId;
      }

      // Reached only if tv_vehicle_code was found; each check guards all the checks after it.
      id = R.id.tv_bike_type;
      TextView tvBikeType = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeType == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, tvVehicleCode, tvBikeType, btnCancel, btnConfirm);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name, not
    // as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
