/*
 * Binds the search_screen layout, a LinearLayout root with two cards, two text inputs with their
 * edit fields, two icons, a flexbox, a map fragment container, a no-result layout, two recycler
 * views, a toolbar and four titles. Callers inflate through one of two overloads or call bind on
 * an existing view. Either path ends in bind, which looks up all eighteen children by id and
 * returns only when each one is found. The result holds final references only, so it reflects the
 * views present at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextInputEditText editOne;

  @NonNull
  public final TextInputEditText editTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final FlexboxLayout layoutOne;

  /**
   * Holds the container view only, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout textInputOne;

  @NonNull
  public final TextInputLayout textInputTwo;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  /**
   * Several parameters come in same-typed pairs, such as editOne and editTwo or titleOne to
   * titleFour. A reordered argument in bind's call would compile and bind the wrong view without
   * error.
   */
  private SearchScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull TextInputEditText editOne,
      @NonNull TextInputEditText editTwo, @NonNull ImageView icon, @NonNull ImageView iconSecond,
      @NonNull FlexboxLayout layoutOne, @NonNull FragmentContainerView mapContainer,
      @NonNull RelativeLayout noResultLayout, @NonNull RecyclerView recyclerViewOne,
      @NonNull RecyclerView recyclerViewTwo, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout textInputOne, @NonNull TextInputLayout textInputTwo,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree,
      @NonNull TextView titleFour) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.icon = icon;
    this.iconSecond = iconSecond;
    this.layoutOne = layoutOne;
    this.mapContainer = mapContainer;
    this.noResultLayout = noResultLayout;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.toolbar = toolbar;
    this.textInputOne = textInputOne;
    this.textInputTwo = textInputTwo;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind receives the layout root rather than
    // the parent an attached inflate would return.
    View root = inflater.inflate(LayoutIds.search_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported. With card_one present but card_two and edit_one
      // both absent, the message names card_two.
      id = ResourceIds.card_one;
      MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ResourceIds.card_two;
      MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ResourceIds.edit_one;
      TextInputEditText editOne = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editOne == null) {
        break missingId;
      }

      id = ResourceIds.edit_two;
      TextInputEditText editTwo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTwo == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.icon_second;
      ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ResourceIds.layout_one;
      FlexboxLayout layoutOne = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = ResourceIds.map_container;
      FragmentContainerView mapContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = ResourceIds.no_result_layout;
      RelativeLayout noResultLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view_one;
      RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view_two;
      RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      // toolbar is looked up before the two TextInputLayouts, although it is declared after them
      // in the field list; only the order of error reporting depends on this.
      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The TextInputLayouts are resolved separately from editOne and editTwo; bind does not check
      // that each edit field sits inside its layout.
      id = ResourceIds.text_input_one;
      TextInputLayout textInputOne = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputOne == null) {
        break missingId;
      }

      id = ResourceIds.text_input_two;
      TextInputLayout textInputTwo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputTwo == null) {
        break missingId;
      }

      id = ResourceIds.title_one;
      TextView titleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = ResourceIds.title_two;
      TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = ResourceIds.title_three;
      TextView titleThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = ResourceIds.title_four;
      TextView titleFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException instead of
      // returning.
      return new SearchScreenBinding((LinearLayout) rootView, cardOne, cardTwo, editOne, editTwo,
          icon, iconSecond, layoutOne, mapContainer, noResultLayout, recyclerViewOne,
          recyclerViewTwo, toolbar, textInputOne, textInputTwo, titleOne, titleTwo, titleThree,
          titleFour);
    }
    // id names the first lookup that came back null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
