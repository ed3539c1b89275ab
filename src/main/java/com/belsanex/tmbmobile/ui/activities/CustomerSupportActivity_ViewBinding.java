/*
 * Binds the customer support list to its field by finding the recycler view by id in the given
 * root, or in the window's decor view when only the activity is passed. unbind clears the field
 * and throws if the bindings were already cleared.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class CustomerSupportActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private CustomerSupportActivity target;

    public CustomerSupportActivity_ViewBinding(CustomerSupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerSupportActivity_ViewBinding(CustomerSupportActivity target, View view) {
        super(target, view);

        this.target = target;

        target.rvCustomerSupport = ViewFinder.findRequiredViewAsType(view, R.id.rv_customer_support, "field 'rvCustomerSupport'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerSupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvCustomerSupport = null;
        super.unbind();
    }
}
