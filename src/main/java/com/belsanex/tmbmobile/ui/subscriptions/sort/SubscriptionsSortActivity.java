package com.belsanex.tmbmobile.ui.subscriptions.sort;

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
import alert.SubscriptionAlertViewModel;
import app.subscriptions2.SubscriptionsAdapter;
import databinding.ActivitySubscriptionsSortBinding;
import app.ui.util.AppUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;

import g10.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import t10.h0_2;
import t10.h_2;
import t10.p_2;

/**
 * Lets the user reorder subscriptions by dragging, then passes the new order and element type to
 * the view model on save.
 */
public final class SubscriptionsSortActivity extends BaseActivity {

    private ActivitySubscriptionsSortBinding binding;
    private SubscriptionsAdapter adapter;
    private List subscriptions;
    /**
     * Kept when the intent has no element-type extra of the right type.
     */
    private JotmbeSubscriptionElementTypeBO elementType = JotmbeSubscriptionElementTypeBO.STOP;

    public static final SubscriptionsSortActivity.SortLauncher launcher = new SubscriptionsSortActivity.SortLauncher((h_2) null);

    public static final int stableBits;

    static {
        stableBits = 8;
    }

    public SubscriptionsSortActivity() {
        i40.a_2 parameters = r30.a_2.a(this);
        SortViewModelFactoryProvider factoryProvider = new SortViewModelFactoryProvider(this, (g40.a_2) null, (s10.a_2) null, parameters);
        // The created view model must also be a SubscriptionAlertController, because getViewModel
        // casts to it.
        this.viewModel = new ViewModelLazy(h0_2.b(SubscriptionAlertViewModel.class), new SortViewModelStoreProvider(this), factoryProvider);
    }

    private void setupViews() {
        String title = getString(ResourceIds2.subscriptionsSortTitle);
        p_2.i(title, "getString(...)");
        String helpMessage = getString(ResourceIds2.subscriptionsSortDescription);
        p_2.i(helpMessage, "getString(...)");

        ActivitySubscriptionsSortBinding binding = this.binding;
        if (binding == null) {
            p_2.A("binding");
            binding = null;
        }

        MaterialToolbar toolbar = binding.toolbarLayout.tbWhite;
        p_2.i(toolbar, "tbWhite");

        // mask 8: the last toolbar argument keeps its default value
        BaseActivity.setupToolbar$default(this, toolbar, title, true, null, 8, null);

        binding = this.binding;
        if (binding == null) {
            p_2.A("binding");
            binding = null;
        }
        binding.tvDescription.setText(helpMessage);

        ActivitySubscriptionsSortBinding binding2 = this.binding;
        if (binding2 == null) {
            p_2.A("binding");
            binding2 = null;
        }
        RecyclerView recyclerView = binding2.rvSubscriptions;
        p_2.i(recyclerView, "rvSubscriptions");
        AppUtils.setUpVerticalRecyclerAnimated(this, recyclerView);

        // Null when no list extra was read; s_2.n() then supplies the adapter's list.
        List currentList = this.subscriptions;
        if (currentList == null) {
            currentList = s_2.n();
        }
        this.adapter = new SubscriptionsAdapter(currentList);

        ActivitySubscriptionsSortBinding binding3 = this.binding;
        if (binding3 == null) {
            p_2.A("binding");
            binding3 = null;
        }
        binding3.rvSubscriptions.setAdapter(this.adapter);

        // Drag flags 3 are ItemTouchHelper.UP | DOWN (1 | 2). Swipe flags 0 turn swiping off, so
        // onSwiped has nothing to do.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(3, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                p_2.j(recyclerView, "recyclerView");
                p_2.j(viewHolder, "viewHolder");
                p_2.j(target, "target");

                int fromPosition = viewHolder.k();
                int toPosition = target.k();

                SubscriptionsAdapter currentAdapter = SubscriptionsSortActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.moveItem(fromPosition, toPosition);
                }

                ActivitySubscriptionsSortBinding currentBinding = SubscriptionsSortActivity.this.binding;
                if (currentBinding == null) {
                    p_2.A("binding");
                    currentBinding = null;
                }

                // Any move enables saving. It is not disabled again if the items end up in their
                // starting order.
                currentBinding.btnSave.setEnabled(true);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                p_2.j(viewHolder, "viewHolder");
            }
        };

        ItemTouchHelper simpleItemTouchCallback = new ItemTouchHelper(callback);

        ActivitySubscriptionsSortBinding binding4 = this.binding;

        if (binding4 == null) {
            p_2.A("binding");
        }

        simpleItemTouchCallback.attachToRecyclerView(binding4.rvSubscriptions);
    }

    /**
     * Missing or wrongly typed extras leave the fields as they were: subscriptions stays null and
     * elementType stays STOP.
     */
    private void readIntentExtras() {

        Intent intent = this.getIntent();
        p_2.i(intent, "getIntent(...)");

        // Key must match the one used in SortLauncher.createIntent.
        Object subscriptionsExtra = SerializableExtrasKt.getSerializableIntentExtra(intent, "subscriptionsArg");
        List subscriptionsList;
        if (subscriptionsExtra instanceof List) {
            subscriptionsList = (List) subscriptionsExtra;
        } else {
            subscriptionsList = null;
        }

        Intent intent2 = this.getIntent();
        p_2.i(intent2, "getIntent(...)");

        // Key must match the one used in SortLauncher.createIntent.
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

    private SubscriptionAlertController getViewModel() {
        return (SubscriptionAlertController) this.viewModel.getValue();
    }

    public void setupListeners() {
        ActivitySubscriptionsSortBinding binding = this.binding;
        if (binding == null) {
            p_2.A("binding");
            binding = null;
        }

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The adapter is read at click time, so this listener can be registered before
                // setupViews creates it. With no adapter or no list, the click does nothing and
                // the screen stays open.
                SubscriptionsAdapter currentAdapter = SubscriptionsSortActivity.this.adapter;
                if (currentAdapter != null) {
                    List sortedSubscriptions = currentAdapter.getSubscriptions();
                    if (sortedSubscriptions != null) {
                        SubscriptionAlertController controller = SubscriptionsSortActivity.this.getViewModel();
                        JotmbeSubscriptionElementTypeBO elementType = SubscriptionsSortActivity.this.elementType;

                        controller.applyElementFilter(sortedSubscriptions, elementType);

                        // -1 is Activity.RESULT_OK. It is set only after the new order has been
                        // handed to the controller.
                        SubscriptionsSortActivity.this.setResult(-1);
                        SubscriptionsSortActivity.this.finish();
                    }

                }
            }
        });
    }

    public void setupCustomViews() {
    }

    @Override
    public List getObservedModels() {
        return s_2.e(this.getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySubscriptionsSortBinding binding1 = ActivitySubscriptionsSortBinding.inflate(this.getLayoutInflater());
        p_2.i(binding1, "inflate(...)");

        binding = binding1;

        ActivitySubscriptionsSortBinding rootBinding;
        if (binding == null) {
            p_2.A("binding");
            rootBinding = null;
        } else {
            rootBinding = binding;
        }

        this.setContentView(rootBinding.getRoot());

        this.setupCustomViews();
        this.setupListeners();
        // Must run before setupViews, which reads subscriptions when it builds the adapter.
        this.readIntentExtras();
        this.setupViews();
    }

    private final Lazy viewModel;

    public static final class SortLauncher {
        public SortLauncher(h_2 $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context, List subscriptions, JotmbeSubscriptionElementTypeBO elementType) {
            p_2.j(context, "context");
            p_2.j(subscriptions, "subscriptions");
            p_2.j(elementType, "elementType");
            Intent intent = new Intent(context, SubscriptionsSortActivity.class);
            // Copied into an ArrayList because putExtra needs a Serializable and a List in general
            // is not one. The copy also keeps later changes to the caller's list out of the extra.
            intent.putExtra("subscriptionsArg", new ArrayList((Collection) subscriptions));
            intent.putExtra("subscriptionsArgType", elementType);
            return intent;
        }

        private SortLauncher() {
        }
    }
}
