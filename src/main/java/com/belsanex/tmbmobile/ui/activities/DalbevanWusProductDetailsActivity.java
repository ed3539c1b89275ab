/*
 * Shows one T-mobilitat support: onCreate reads the Support extra, finishes when it is missing or
 * not a DalbeVan support, and otherwise fills the views from the first pass instance and its
 * active load. Buying and recharging share the same gate checks and then go asynchronous. Buying
 * checks for pending requests, then fetches user profiles and opens the catalog. Recharging
 * fetches profiles through RechargeProfilesListener, which chains RechargePendingRequestListener
 * and ends in purchaseProduct. Each path copies the support number, id and profiles into
 * mDalbeVanSupport before the next screen opens, because that screen is built from it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.Load;
import com.belsanex.tmbmobile.model.dalbevan.Support;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;

import java.util.Arrays;
import java.util.List;

import utils.ActivityTransitions;
import utils.DateUtils2;
import utils.DialogUtils;
import utils.AccessLandingNavigator;
import qrcode2.QrCodeGenerator;
import utils.ManagedUserHelper;

public class DalbevanWusProductDetailsActivity extends BaseAppActivity {

	/**
	 * Both supports travel as extras under fixed keys; readSupportExtra reads "arg.wus.support"
	 * back, so that key must stay the same in both places.
	 */
	public static Intent createIntent(final Activity context, DalbeVanSupport support, Support wusSupport) {
		final Intent intent = new Intent(context, DalbevanWusProductDetailsActivity.class);
		intent.putExtra("arg.wus.support", wusSupport);
		intent.putExtra("arg.dalbevan.support", support);
		return intent;
	}

	// Views

	@BindView(R.id.rowExpDate) View rowExpDate;
	@BindView(R.id.row_travels) View rowTravels;
	@BindView(R.id.row_date) View rowDate;
	@BindView(R.id.field_row_travels) View fieldRowTravels;
	@BindView(R.id.field_row_regularizations_balance) View fieldRowRegularizationsBalance;
	@BindView(R.id.tv_support_type) TextView tvTitleType;
	@BindView(R.id.tv_exp_date) TextView tvTitleExpDate;
	@BindView(R.id.tv_zones) TextView tvTitleZones;
	@BindView(R.id.tv_id_support_number) TextView tvTitleIdSupportNumber;
	@BindView(R.id.tv_reloads) TextView tvTitleReloads;
	@BindView(R.id.tv_regularizations_balance_travels) TextView tvTitleRegularizationsBalanceTravels;
	@BindView(R.id.tv_title_travels) TextView tvTitleTravels;
	@BindView(R.id.wus_product_name) TextView tvName;
	@BindView(R.id.tv_loads) TextView tvLoads;
	@BindView(R.id.tv_transport_dalbevan_user_name) TextView tvUserName;
	@BindView(R.id.tv_transport_dalbevan_user_dni) TextView tvUserNameDni;
	@BindView(R.id.tv_support_emisor) TextView tvSupportEmisor;
	@BindView(R.id.tv_sensorial_aids) TextView tvSensorialAids;

	@BindView(R.id.tv_travels) TextView tvTravels;
	@BindView(R.id.iv_qr_support) ImageView ivQrSupport;
	@BindView(R.id.tv_wus_product_status) TextView tvStatus;
	@BindView(R.id.tv_wus_product_days_left) TextView tvWusProductDaysLeft;
	@BindView(R.id.tv_wus_product_date) TextView tvDate;
	@BindView(R.id.btn_buy_product) Button btnBuyProduct;
	@BindView(R.id.btn_recharge_product) Button btnRechargeProduct;
	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.row_days_left) View viewRowDaysLeft;
	@BindView(R.id.vAidsSeparator) View vAidsSeparator;
	@BindView(R.id.vAidsRow) View vAidsRow;

	/**
	 * Set once by readSupportExtra; the rest of the class dereferences it without null checks,
	 * which relies on onCreate stopping before setupViews when it is missing.
	 */
	private Support support;
	/**
	 * The support number as text, or "0" when the support has none; it feeds the number label, the
	 * QR code and openHistoric.
	 */
	String susNumber;

	@Override
	protected String getName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dalbevan_wus_product_details);

		TMBApp.getInstance().getAppComponent().inject(this);

		ButterKnife.bind(this);

		readSupportExtra();
		// finish() does not end onCreate by itself, so this return keeps setupViews from running
		// on a null or rejected support.
		if (isFinishing()) return;

		setupViews();
	}

	@SuppressLint("SetTextI18n")
	private void setupViews() {

		susNumber = support.getSusData().getSus().getNumber() != null ? support.getSusData().getSus().getNumber().toString() : "0";
		// One size is used for both width and height, so the QR bitmap is a 100 dp square in
		// pixels.
		final int size = AccessLandingNavigator.dpToPx(this, 100);
        tvTitleIdSupportNumber.setText(susNumber);
		ivQrSupport.setImageBitmap(QrCodeGenerator.createQrBitmap(susNumber, size, size));

		// Only the first instance of the pass is shown and wired to the buttons.
		final List<Instance> instances = support.getSusData().getPasse().getInstances();
		final Instance instance = instances.get(0);

		tvName.setText(instance.getProduct().getSupportDalbevanName(this));
		tvTitleType.setText(instance.getProduct().getSupportDalbevanName(this));
		int zones = instance.getZones();

        // A value of 1 takes the singular string and every other value the plural one, e.g. zones
        // = 3 gives tickets_details_zones formatted with 3.
        if (zones == 1) {
            tvTitleZones.setText(getString(R.string.tickets_details_zone, zones));
        } else if (zones > 1) {
            tvTitleZones.setText(getString(R.string.tickets_details_zones, zones));
        } else {
            tvTitleZones.setText(getString(R.string.tickets_details_zones, zones));
        }

		// An exhausted instance shows the exhausted text in both date labels and skips the load
		// display. Otherwise the first load flagged active fills the dates and the progress bar;
		// with no active load those views keep their layout state.
		if (instance.isExhausted()) {
			tvDate.setText(getString(R.string.dalbevan_support_exhausted_text));
			tvTitleExpDate.setText(getString(R.string.dalbevan_support_exhausted_text));
		} else {
			instance.getLoads().stream().filter(Load::isTheActiveLoad).findFirst().ifPresent(load -> updateLoadDisplay(instance, load));
		}

		// While operations are blocked, both reload labels show the pending-load text instead of
		// the instance's current loads.
		tvTitleReloads.setText(support.isBlockOperations() ? getString(R.string.dalbevan_wus_pending_load_text) : instance.getCurrentLoads());
		tvLoads.setText(support.isBlockOperations() ? getString(R.string.dalbevan_wus_pending_load_text) : instance.getCurrentLoads());

		tvStatus.setVisibility(support.isActiveSus() ? View.VISIBLE : View.GONE);
		// The user's name and document are filled only when mDalbeVanSupport holds a user;
		// otherwise these labels keep their layout text.
		if (mDalbeVanSupport.getDalbevanUser() != null) {
			tvUserName.setText(mDalbeVanSupport.getDalbevanUser().getFullName());
			tvUserNameDni.setText(mDalbeVanSupport.getDalbevanUser().getDocumentNumber());
		}
		tvSupportEmisor.setText(support.getSusData().getSus().getIssuerName());
		// Aids are listed only when the count is above zero and a description exists. The
		// description is split on single spaces and each token is appended on its own line, so "A
		// B" gives two mapped lines.
		if (support.getSusData().getUser().getSensoryAids() != null && support.getSusData().getUser().getSensoryAids() > 0 && support.getSusData().getUser().getSensoryAidsDesc() != null) {
			final List<String> aids = Arrays.asList(support.getSusData().getUser().getSensoryAidsDesc().split(" "));
			aids.forEach(this::appendSensorialAid);
		} else {
			tvSensorialAids.setText(getString(R.string.dalbevan_wus_details_no_aids_text));
		}

		// Unboxed here; a read-only product hides both buttons and gets no click listeners.
		final Boolean readOnly = instance.getProduct().isReadOnly();

		btnBuyProduct.setVisibility(readOnly ? View.GONE : View.VISIBLE);
		btnRechargeProduct.setVisibility(readOnly ? View.GONE : View.VISIBLE);

		if (!readOnly) {
			btnBuyProduct.setOnClickListener(v -> onBuyProductClicked(instance, v));
			btnRechargeProduct.setOnClickListener(v -> onRechargeClicked(instance, v));
		}
	}

	// Actions
	private void onBuyProductClicked(Instance instance, View v) {

		// The analytics event carries the product's localized name, or an empty string when no
		// language variant is found.
		if (instance.getProduct() != null) {
			ParentProductVariantLanguages language = instance.getProduct().productLanguage(this);
			String nom = language != null ? language.getName() : "";
			googleAnalyticsHelper.trackEvent("SolCanviarBitPart_PestanyaMobilDetTit", "PestanyaMobilDetTit", "Sol\u00b7licitar canviar bitllet particular", nom);
		}

		// The gates run in order: blocked operations, then managed user, then canBeLoad. Only when
		// all of them pass does the pending-request call run, behind a loading dialog that both
		// callbacks hide.
		if (support.isBlockOperations()) {
			DialogUtils.showMessage(this, getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
		} else if (mDalbeVanSupport.getDalbevanUser() != null && mDalbeVanSupport.getDalbevanUser().isManagedUser()) {
			ManagedUserHelper.showManagedUserDialog(this);
		} else if (instance.canBeLoad()) {
			DialogUtils.showLoading(this);

			// The medium number is read from mDalbeVanSupport as it stands, before onResponse
			// overwrites it with this support's number.
			DalbeVanManager.hasPendingRequestOnSupport(mDalbeVanSupport.getMediumTM().toString(), new ApiListener<Boolean>() {
				@Override
				public void onResponse(Boolean hasPendingRequestOnSupport) {
					DialogUtils.hideLoading();
					if (hasPendingRequestOnSupport) {
						DialogUtils.showMessage(DalbevanWusProductDetailsActivity.this, getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
					} else {
						// recharge=false marks a new purchase. The support number, id and profiles
						// are copied into mDalbeVanSupport before the catalog opens.
						mDalbeVanSupport.setRecharge(false);
						mDalbeVanSupport.setMediumTM(getSupport(DalbevanWusProductDetailsActivity.this).getSusData().getSus().getNumber());
						mDalbeVanSupport.setSusId(getSupport(DalbevanWusProductDetailsActivity.this).getSusUid());
						mDalbeVanSupport.setSusProfiles(getSupport(DalbevanWusProductDetailsActivity.this).getSusData().getProfiles());
						mDalbeVanSupport.setProduct(instance.getProduct());
						launchCatalog(DalbevanWusProductDetailsActivity.this);
					}
				}

				@Override
				public void onFailed(String error, int errorCode) {
					DialogUtils.hideLoading();
					DialogUtils.showMessage(DalbevanWusProductDetailsActivity.this, getString(R.string.t_mobilitat_support_pending_requests_error));
				}
			});
		} else {
			DialogUtils.showTitledMessage(DalbevanWusProductDetailsActivity.this, R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_cant_be_buyed);
		}
	}

	/**
	 * Static package-level entry points let the listener classes in this package reach the private
	 * catalog, purchase and support members.
	 */
	static void launchCatalog(DalbevanWusProductDetailsActivity activity) {
		activity.openCatalog();
	}

	@OnClick(R.id.iv_historic)
	public void openHistoric() {
		// "0" means the support has no number
		if (susNumber != null && !susNumber.equals("0")) {
			startActivity(DalbevanWusHistoricActivity.createIntent(this, susNumber));
			ActivityTransitions.applyEnterTransition(this);
		}
	}

	private void purchaseProduct(CatalogProduct product) {
		// The order is always for a quantity of one, filled with the T-mobilitat fields from
		// mDalbeVanSupport.
		final TicketsOrder ticketsOrder = new TicketsOrder(product, 1);
		ticketsOrder.setDalbevanFields(mDalbeVanSupport);
		// Checkout receives both the built order and mDalbeVanSupport.
		startActivity(CheckoutActivity.buildIntent(this, ticketsOrder, mDalbeVanSupport));
		ActivityTransitions.applyEnterTransition(this);
	}

	static void launchPurchase(DalbevanWusProductDetailsActivity activity, CatalogProduct product) {
		activity.purchaseProduct(product);
	}

	/**
	 * Gives RechargePendingRequestListener and the buy callback access to the private support
	 * field.
	 */
	static Support getSupport(DalbevanWusProductDetailsActivity activity) {
		return activity.support;
	}

	private void onRechargeClicked(Instance instance, View v) {

		if (instance.getProduct() != null) {
			ParentProductVariantLanguages language = instance.getProduct().productLanguage(this);
			String nom = language != null ? language.getName() : "";
			googleAnalyticsHelper.trackEvent("SolRecarregarBitPart_PestanyaMobilDetTit", "PestanyaMobilDetTit", "Sol\u00b7licitar recarrega bitllet particular", nom);
		}

		// These gates match the buy path except that canBeReload decides. On success the flow
		// continues through RechargeProfilesListener to RechargePendingRequestListener, and each
		// ending branch hides the loading dialog.
		if (support.isBlockOperations()) {
			DialogUtils.showMessage(this, getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
		} else if (mDalbeVanSupport.getDalbevanUser() != null && mDalbeVanSupport.getDalbevanUser().isManagedUser()) {
			ManagedUserHelper.showManagedUserDialog(this);
		} else if (instance.canBeReload()) {
			DialogUtils.showLoading(this);

			DalbeVanManager.getUserAuthorized(mDalbeVanSupport.getDalbevanUser(), new RechargeProfilesListener(this, instance));
			DialogUtils.showLoading(this);
		} else {
			DialogUtils.showTitledMessage(DalbevanWusProductDetailsActivity.this, R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_cant_be_reloaded);
		}
	}

	private void readSupportExtra() {
		// A missing extra gives null, which, like a support that fails isDalbeVanSupport, makes
		// the activity finish.
		support = (Support) getIntent().getSerializableExtra("arg.wus.support");
		if (support == null || !isDalbeVanSupport()) finish();
	}

	private void openCatalog() {
		// The authorized profiles are stored on mDalbeVanSupport so that the catalog screen gets
		// them with the support. On failure, error code 4500 gets its own message and every other
		// code gets the generic one.
		DalbeVanManager.getUserAuthorized(mDalbeVanSupport.getDalbevanUser(), new ApiListener<List<UserProfile>>() {
			@Override
			public void onResponse(List<UserProfile> userProfiles) {
				DialogUtils.hideLoading();
				mDalbeVanSupport.setUserProfiles(userProfiles);
				startActivity(CatalogProductsActivity.createSupportIntent(DalbevanWusProductDetailsActivity.this, mDalbeVanSupport));
				ActivityTransitions.applyEnterTransition(DalbevanWusProductDetailsActivity.this);
			}

			@Override
			public void onFailed(String error, int errorCode) {
				DialogUtils.hideLoading();
				final int message = errorCode == 4500 ? R.string.dalbevan_connection_error_4500_message : R.string.dalbevan_error_remoteconfig_description;
				DialogUtils.showMessage(DalbevanWusProductDetailsActivity.this, getString(message));
			}
		});
	}

	private void updateLoadDisplay(Instance instance, Load activeLoad) {

		// hasBeenValidated returns a Boolean; null is treated the same as not validated.
		if (activeLoad.hasBeenValidated() != null && activeLoad.hasBeenValidated()) {

			if (activeLoad.getInitDate() != null && activeLoad.getEndDate() != null) {
				viewRowDaysLeft.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				// The bar's maximum is the total number of days and its progress the days left,
				// floored at 0. For example, a total of 30 with 12 left shows 12 of 30, while -3
				// left shows 0 together with the out-of-date text.
				final int totalDays = DateUtils2.daysBetween(activeLoad.getInitDate(), activeLoad.getEndDate());
				int daysLeft = DateUtils2.daysUntil(activeLoad.getEndDate());
				if (daysLeft < 1) {
					tvDate.setText(getString(R.string.dalbevan_wus_product_out_of_date));
					tvTitleExpDate.setText(getString(R.string.dalbevan_wus_product_out_of_date));
					daysLeft = 0;
				} else {
					tvDate.setText(activeLoad.getEndDateTxt());
					tvTitleExpDate.setText(activeLoad.getEndDateTxt());
				}

				progressBar.setMax(totalDays);
				progressBar.setProgress(daysLeft);
				tvWusProductDaysLeft.setText(String.valueOf(daysLeft));
			} else {
				viewRowDaysLeft.setVisibility(View.GONE);
				rowExpDate.setVisibility(View.GONE);
				tvDate.setText(getString(R.string.dalbevan_wus_product_date_init));
				// Without validated dates, an instance that is not trip-based gets a full bar of
				// 10 out of 10.
				if (!instance.isTripBased()) {
					progressBar.setMax(10);
					progressBar.setProgress(10);
				}
			}
		} else {
			viewRowDaysLeft.setVisibility(View.GONE);
			rowExpDate.setVisibility(View.GONE);
			tvDate.setText(getString(R.string.dalbevan_wus_product_date_init));
			if (!instance.isTripBased()) {
				progressBar.setMax(10);
				progressBar.setProgress(10);
			}
		}

		// Trip-based instances override the day view: the bar shows remaining trips, capped at the
		// total. For example, 12 remaining against 10 total fills the bar while the label still
		// reads 12. The count is appended to the label's existing text.
		if (instance.isTripBased()) {
			viewRowDaysLeft.setVisibility(View.GONE);
			rowTravels.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setMax(instance.getTotalTravels());
			final int remainingTravels = instance.getActualTripsWithRegularizations();

			progressBar.setProgress(Math.min(remainingTravels, instance.getTotalTravels()));

			if (remainingTravels < 1) {
				tvTravels.setText(tvTravels.getText() + " " + getString(R.string.dalbevan_support_exhausted_text));
			} else {
				tvTravels.setText(tvTravels.getText() + " " + remainingTravels);
			}

			// The title shows trips without regularizations, while the balance label shows the
			// regularizations separately.
			tvTitleTravels.setText(String.valueOf(instance.getActualTripsWithoutRegularizations()));
			tvTitleRegularizationsBalanceTravels.setText(instance.getRegularizationsBalance().toString());

		} else {
			// Non-trip products hide all travel and regularization rows.
			rowTravels.setVisibility(View.GONE);
			fieldRowTravels.setVisibility(View.GONE);
			fieldRowRegularizationsBalance.setVisibility(View.GONE);
		}
	}

	private void appendSensorialAid(String aid) {
		// Each call appends the mapped aid plus a newline after the label's current text, so the
		// label ends with a trailing newline.
		tvSensorialAids.setText(tvSensorialAids.getText().toString() + DalbevanMapper.toSensorialAidTxt(this, aid) + "\n");
	}
}
