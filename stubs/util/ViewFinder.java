// Stands in for androidx.viewbinding.ViewBindings under the shrunk name the hand-written view
// bindings in app/ui/binding call: findChild is findChildViewById (a direct child, or a view
// inside one, with that id).
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
  private ViewFinder() {
  }

  public static View findChild(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      View view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
