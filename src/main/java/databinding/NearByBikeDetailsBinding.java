/*
 * Binds the nearby-bike details layout: three text fields, a header image and four buttons.
 * inflate creates the tree, and bind resolves all eight children in declaration order, throwing a
 * NullPointerException with the resource name of the first one missing. The returned instance
 * keeps fixed references into the tree given by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for near_by_bike_details.xml: the views its callers read, looked up once by id.
 */
public final class NearByBikeDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so other root types cannot be bound.
   */
  private final LinearLayout rootView;
  public final TextView tvVehicleCode;
  public final TextView tvBattery;
  public final TextView tvBikeType;
  /**
   * btnRent, btnClose, btnCancel and btnConfirm are separate required buttons. Every one must be
   * present for bind to succeed.
   */
  public final MaterialButton btnRent;
  public final MaterialButton btnClose;
  public final ImageView ivHeaderBike;
  public final MaterialButton btnCancel;
  public final MaterialButton btnConfirm;

  private NearByBikeDetailsBinding(LinearLayout rootView, TextView tvVehicleCode, TextView tvBattery, TextView tvBikeType, MaterialButton btnRent, MaterialButton btnClose, ImageView ivHeaderBike, MaterialButton btnCancel, MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.tvVehicleCode = tvVehicleCode;
    this.tvBattery = tvBattery;
    this.tvBikeType = tvBikeType;
    this.btnRent = btnRent;
    this.btnClose = btnClose;
    this.ivHeaderBike = ivHeaderBike;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NearByBikeDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching is done afterwards by addView when
   * attachToParent is true, and needs a non-null parent.
   */
  public static NearByBikeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_by_bike_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tv_vehicle_code, tv_battery, tv_bike_type, btn_rent, btn_close, iv_header_bike,
   * btn_cancel, btn_confirm. If btn_close and btn_confirm are both missing, the exception names
   * btn_close, and nothing after it is searched.
   */
  public static NearByBikeDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_vehicle_code;
      TextView tvVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCode == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_bike_type;
      TextView tvBikeType = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeType == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      MaterialButton btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The only ImageView lookup. A view with this id that is not an ImageView is not a null
      // result, so it does not reach the missing-view path.
      id = R.id.iv_header_bike;
      ImageView ivHeaderBike = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBike == null) {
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

      // Constructed only when all eight lookups return non-null. The LinearLayout cast throws
      // ClassCastException for any other root.
      return new NearByBikeDetailsBinding((LinearLayout) rootView, tvVehicleCode, tvBattery, tvBikeType, btnRent, btnClose, ivHeaderBike, btnCancel, btnConfirm);
    }
    // id holds the id of the first failed lookup, resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
