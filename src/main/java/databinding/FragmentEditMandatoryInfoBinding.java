package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_edit_mandatory_info.xml: the views its callers read, looked up once by id.
 */
public final class FragmentEditMandatoryInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentEditMandatoryInfoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditMandatoryInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditMandatoryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_mandatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditMandatoryInfoBinding bind(View rootView) {
    return new FragmentEditMandatoryInfoBinding((LinearLayout) rootView);
  }
}
