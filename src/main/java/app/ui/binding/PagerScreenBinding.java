/*
 * Binds the pager_screen layout: four Compose hosts, a nested scroll view and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up the six
 * children in order and throws naming the first id it cannot find. Otherwise it returns a binding
 * through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class PagerScreenBinding {
    /**
     * Top view; bind casts its argument to ConstraintLayout after all six lookups succeed.
     */
    private final ConstraintLayout rootView;

    public final ComposeView toolbarComposeView;

    public final ComposeView tabsComposeView;

    public final ComposeView paymentMethodsComposeView;

    public final ComposeView serviceAlertComposeView;

    public final NestedScrollView scrollView;

    public final ViewPager2 viewPager;

    private PagerScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeFirst, @NonNull ComposeView composeSecond,
            @NonNull ComposeView composeThird, @NonNull ComposeView composeFourth,
            @NonNull NestedScrollView scrollView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        // The constructor's positional compose arguments are stored under descriptive names. The
        // view found under pager_screen_compose_first becomes toolbarComposeView, and second,
        // third and fourth map in the same order onto tabs, payment methods and service alert.
        this.toolbarComposeView = composeFirst;
        this.tabsComposeView = composeSecond;
        this.paymentMethodsComposeView = composeThird;
        this.serviceAlertComposeView = composeFourth;
        this.scrollView = scrollView;
        this.viewPager = pager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching is left to addView below, which requires parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a break id names the missing view and
        // the remaining lookups are skipped.
        missingId: {
            id = ResourceIds.pager_screen_compose_first;
            ComposeView composeFirst = ViewBindings.findChildViewById(rootView, id);
            if (composeFirst == null) {
                break missingId;
            }

            id = ResourceIds.pager_screen_compose_second;
            ComposeView composeSecond = ViewBindings.findChildViewById(rootView, id);
            if (composeSecond == null) {
                break missingId;
            }

            id = ResourceIds.pager_screen_compose_third;
            ComposeView composeThird = ViewBindings.findChildViewById(rootView, id);
            if (composeThird == null) {
                break missingId;
            }

            id = ResourceIds.pager_screen_compose_fourth;
            ComposeView composeFourth = ViewBindings.findChildViewById(rootView, id);
            if (composeFourth == null) {
                break missingId;
            }

            id = ResourceIds.pager_screen_scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.pager_screen_pager;
            // The pager is checked last, so a layout missing both the scroll view and the pager
            // reports pager_screen_scroll.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new PagerScreenBinding((ConstraintLayout) rootView, composeFirst, composeSecond,
                composeThird, composeFourth, scrollView, pager);
        }
        // The failing id is turned into its resource name and thrown as a NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
