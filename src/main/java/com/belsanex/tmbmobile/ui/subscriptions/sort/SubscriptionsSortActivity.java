/*
 * Lets the user reorder a list of subscriptions by dragging and save the new order. A caller
 * builds the Intent with SortLauncher or newIntent, which put the list and element type under two
 * extra keys; onCreate inflates the layout, wires the Save button, reads those extras and then
 * builds the list with a drag helper. Each drag moves the item in the adapter and enables Save; a
 * Save click hands the adapter's current order and the element type to the view model's
 * applyElementFilter, sets RESULT_OK and finishes.
 */
package com.belsanex.tmbmobile.ui.subscriptions.sort;

import mappers.FavouriteStopMapper;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.extras.SerializableExtrasKt;
import app.resources.ResourceIds2;
import app.subscription.alert.SubscriptionAlertController;
import app.subscription.alert.SubscriptionsViewModel;
import app.subscriptions2.SubscriptionsAdapter;
import databinding.ActivitySubscriptionsSortBinding;
import app.ui.util.AppUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsSortActivity extends BaseActivity {

    /**
     * Set once in onCreate; any read before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private ActivitySubscriptionsSortBinding binding;
    /**
     * Null until setupViews builds it, which is why the drag and Save handlers check it for null.
     */
    private SubscriptionsAdapter adapter;
    /**
     * Filled from the subscriptionsArg extra; stays null if that extra is missing or not a List,
     * and then the adapter gets an empty list.
     */
    private List subscriptions;
    /**
     * Defaults to STOP and changes only if the subscriptionsArgType extra holds a
     * JotmbeSubscriptionElementTypeBO.
     */
    private JotmbeSubscriptionElementTypeBO elementType = JotmbeSubscriptionElementTypeBO.STOP;

    public static final SubscriptionsSortActivity.SortLauncher launcher = new SubscriptionsSortActivity.SortLauncher((DefaultConstructorMarker) null);

    public static final int stableBits;

    static {
        stableBits = 8;
    }

    /**
     * The Koin scope is looked up now, while the store and factory providers run only on the first
     * getViewModel call.
     */
    public SubscriptionsSortActivity() {
        org.koin.core.scope.Scope parameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        SortViewModelFactoryProvider factoryProvider = new SortViewModelFactoryProvider(this, (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null, parameters);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class), new SortViewModelStoreProvider(this), factoryProvider);
    }

    private void setupViews() {
        String title = getString(ResourceIds2.subscriptionsSortTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String helpMessage = getString(ResourceIds2.subscriptionsSortDescription);
        Intrinsics.checkNotNullExpressionValue(helpMessage, "getString(...)");

        // Each read of binding repeats the uninitialized check, so calling this before onCreate
        // assigns binding throws.
        ActivitySubscriptionsSortBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        MaterialToolbar toolbar = binding.toolbarLayout.tbWhite;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbWhite");

        setupToolbar(toolbar, title, true);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.tvDescription.setText(helpMessage);

        ActivitySubscriptionsSortBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        RecyclerView recyclerView = binding2.rvSubscriptions;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSubscriptions");
        AppUtils.setUpVerticalRecyclerAnimated(this, recyclerView);

        // The adapter takes the list as it stands now, so readIntentExtras has to run first or the
        // screen starts empty.
        List currentList = this.subscriptions;
        if (currentList == null) {
            currentList = CollectionsKt.emptyList();
        }
        this.adapter = new SubscriptionsAdapter(currentList);

        ActivitySubscriptionsSortBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.rvSubscriptions.setAdapter(this.adapter);

        // In ItemTouchHelper, drag flags 3 are UP (1) plus DOWN (2), allowing vertical reordering,
        // and swipe flags 0 turn swiping off.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(3, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");

                // Both positions come from the binding adapter, so they index the same list that
                // moveItem changes.
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                SubscriptionsAdapter currentAdapter = SubscriptionsSortActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.moveItem(fromPosition, toPosition);
                }

                ActivitySubscriptionsSortBinding currentBinding = SubscriptionsSortActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                // Save is enabled on every move; this is the only place in this class that enables
                // it.
                currentBinding.btnSave.setEnabled(true);
                // Returning true tells ItemTouchHelper the item was moved, so it keeps tracking
                // the drag from the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            }
        };

        ItemTouchHelper simpleItemTouchCallback = new ItemTouchHelper(callback);

        ActivitySubscriptionsSortBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Attaching starts drag handling on the list; without it onMove would never be called.
        simpleItemTouchCallback.attachToRecyclerView(binding4.rvSubscriptions);
    }

    /**
     * Reads both optional extras; a missing or mistyped value is treated as absent and leaves the
     * current field as it was, so a bad extra never clears a list or type already set.
     */
    private void readIntentExtras() {

        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        Object subscriptionsExtra = SerializableExtrasKt.getSerializableIntentExtra(intent, "subscriptionsArg");
        List subscriptionsList;
        if (subscriptionsExtra instanceof List) {
            subscriptionsList = (List) subscriptionsExtra;
        } else {
            subscriptionsList = null;
        }

        Intent intent2 = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");

        Object typeExtra = SerializableExtrasKt.getSerializableIntentExtra(intent2, "subscriptionsArgType");
        JotmbeSubscriptionElementTypeBO type = null;
        if (typeExtra instanceof JotmbeSubscriptionElementTypeBO) {
            type = (JotmbeSubscriptionElementTypeBO) typeExtra;
        }
        if (subscriptionsList != null) {
            this.subscriptions = subscriptionsList;
        }

        if (type != null) {
            this.elementType = type;
        }
    }

    /**
     * The first call creates the view model through ViewModelLazy; later calls return the same
     * instance.
     */
    private SubscriptionAlertController getViewModel() {
        return (SubscriptionAlertController) this.viewModel.getValue();
    }

    public void setupListeners() {
        ActivitySubscriptionsSortBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // The listener reads adapter at click time, so it can be set before setupViews creates the
        // adapter.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SubscriptionsAdapter currentAdapter = SubscriptionsSortActivity.this.adapter;
                if (currentAdapter != null) {
                    List sortedSubscriptions = currentAdapter.getSubscriptions();
                    // If there is no adapter or its list is null, the click does nothing and the
                    // screen stays open.
                    if (sortedSubscriptions != null) {
                        SubscriptionAlertController controller = SubscriptionsSortActivity.this.getViewModel();
                        JotmbeSubscriptionElementTypeBO elementType = SubscriptionsSortActivity.this.elementType;

                        // Passes the order as the user left it, plus the element type read from
                        // the extras or STOP by default.
                        controller.applyElementFilter(sortedSubscriptions, elementType);

                        // RESULT_OK lets the caller tell a save apart from leaving without one,
                        // which keeps the default result.
                        SubscriptionsSortActivity.this.setResult(Activity.RESULT_OK);
                        SubscriptionsSortActivity.this.finish();
                    }

                }
            }
        });
    }

    /**
     * Empty; onCreate still calls it first.
     */
    public void setupCustomViews() {
    }

    @Override
    public List getObservedModels() {
        // Returns a one-item list holding the view model; calling this creates the view model if
        // it does not exist yet.
        return CollectionsKt.listOf(this.getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Reports empty analytics for this screen.
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated and set as content before any setup step, since each of them
        // reads binding.
        ActivitySubscriptionsSortBinding binding1 = ActivitySubscriptionsSortBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding1, "inflate(...)");

        binding = binding1;

        ActivitySubscriptionsSortBinding rootBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        } else {
            rootBinding = binding;
        }

        this.setContentView(rootBinding.getRoot());

        // Order matters: readIntentExtras must run before setupViews, because the adapter is built
        // from subscriptions once and is not reloaded here.
        this.setupCustomViews();
        this.setupListeners();
        this.readIntentExtras();
        this.setupViews();
    }

    /**
     * Holder for the lazily created view model, assigned in the constructor.
     */
    private final Lazy viewModel;

    /** The favourites real-time tab's form: its favourite stops to sort. */
    public static Intent newIntent(Context context, List<? extends ISubscriptionBO> favourites) {
        // Each favourite is mapped to a stop subscription by FavouriteStopMapper, keeping order;
        // an empty input gives an empty list extra.
        ArrayList<IJotmbeSubscriptionBO> subscriptions = new ArrayList<>();
        for (ISubscriptionBO favourite : favourites) {
            subscriptions.add(FavouriteStopMapper.toStopSubscription(favourite));
        }
        // The element type is fixed to STOP for this entry point.
        return launcher.createIntent(context, subscriptions, JotmbeSubscriptionElementTypeBO.STOP);
    }

    public static final class SortLauncher {
        public SortLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Puts the list and type under the same keys that readIntentExtras reads; changing a key
         * on one side means changing the other.
         */
        public final Intent createIntent(Context context, List subscriptions, JotmbeSubscriptionElementTypeBO elementType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
            Intrinsics.checkNotNullParameter(elementType, "elementType");
            Intent intent = new Intent(context, SubscriptionsSortActivity.class);
            // The list is copied into an ArrayList, which is Serializable, so any List passed in
            // can travel as a Serializable extra.
            intent.putExtra("subscriptionsArg", new ArrayList((Collection) subscriptions));
            intent.putExtra("subscriptionsArgType", elementType);
            return intent;
        }

        /**
         * Only reachable through the marker constructor, which is used once for the shared
         * launcher field.
         */
        private SortLauncher() {
        }
    }
}
