/*
 * Lists customer support items in a RecyclerView using two row layouts, one with an icon and one
 * without. Each item's enum ordinal serves as its view type. onCreateViewHolder maps that type
 * back to the item and picks the holder class from hasIcon. onBindViewHolder uses the same hasIcon
 * test to cast the holder before binding. Both holders show the title, mark external links and
 * pass taps on the row container to the listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import support.CustomerSupportItem;

import java.util.List;

/**
 * Adapter used to show the list of customer support items.
 */

public class CustomerSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Called with no null check when a row is tapped, so it must be non-null by then.
	 */
	private final CustomerSupportListener listener;
	private final List<CustomerSupportItem> items;

	public interface CustomerSupportListener {
		void onItemClick(CustomerSupportItem item);
	}

	public CustomerSupportAdapter(List<CustomerSupportItem> items, CustomerSupportListener listener) {
		this.listener = listener;
		this.items = items;
	}

	/**
	 * ViewHolder class for customer support item with icon
	 */
	class CustomerSupportViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ll_row_customer_support)
		LinearLayout llCustomerSupport;

		@BindView(R.id.tv_row_customer_support)
		TextView tvCustomerSupport;

		@BindView(R.id.iv_row_customer_support)
		ImageView ivCustomerSupport;

		@BindView(R.id.img_external_link)
		ImageView imgExternalLink;

		public CustomerSupportViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		private void onItemClick(CustomerSupportItem item, View view) {
			listener.onItemClick(item);
		}

		public void bind(CustomerSupportItem customerSupportItem) {
			tvCustomerSupport.setText(customerSupportItem.getTitle());
			ivCustomerSupport.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), customerSupportItem.getIconResourceId()));
			llCustomerSupport.setOnClickListener(view -> onItemClick(customerSupportItem, view));
			// The marker is hidden with GONE for items that are not external links and shown
			// otherwise, because holders are reused across items.
			if (customerSupportItem.isExternalLink()) {
				imgExternalLink.setVisibility(View.VISIBLE);
			} else {
				imgExternalLink.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * ViewHolder class for simple customer support
	 */
	class CustomerSupportSimpleViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ll_row_simple_customer_support)
		LinearLayout llSimpleCustomerSupport;

		@BindView(R.id.tv_row_simple_customer_support)
		TextView tvSimpleCustomerSupport;

		@BindView(R.id.img_external_link)
		ImageView imgExternalLink;

		public CustomerSupportSimpleViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		private void onItemClick(CustomerSupportItem item, View view) {
			listener.onItemClick(item);
		}

		public void bind(CustomerSupportItem customerSupportItem) {
			tvSimpleCustomerSupport.setText(customerSupportItem.getTitle());
			llSimpleCustomerSupport.setOnClickListener(view -> onItemClick(customerSupportItem, view));
			if (customerSupportItem.isExternalLink()) {
				imgExternalLink.setVisibility(View.VISIBLE);
			} else {
				imgExternalLink.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Using the ordinal gives each item constant its own view type. For example, ordinals 0
		// and 3 make two types even if both have icons, so holders are only reused between rows of
		// the same item constant.
		return items.get(position).ordinal();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		CustomerSupportItem item = items.get(position);
		// The cast matches the holder built in onCreateViewHolder only because both places decide
		// with hasIcon on the same item constant. A different test in one place would cause a
		// ClassCastException.
		if (item.hasIcon()) {
			CustomerSupportViewHolder holder = (CustomerSupportViewHolder) viewHolder;
			holder.bind(item);
		} else {
			CustomerSupportSimpleViewHolder holder = (CustomerSupportSimpleViewHolder) viewHolder;
			holder.bind(item);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		RecyclerView.ViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The view type is the ordinal of the item
		if (CustomerSupportItem.fromOrdinal(viewType).hasIcon()) {
			view = inflater.inflate(R.layout.row_customer_support, parent, false);
			viewHolder = new CustomerSupportViewHolder(view);
		} else {
			view = inflater.inflate(R.layout.row_simple_customer_support, parent, false);
			viewHolder = new CustomerSupportSimpleViewHolder(view);
		}
		return viewHolder;
	}
}
