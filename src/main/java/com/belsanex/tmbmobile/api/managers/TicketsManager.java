/*
 * Fetches ticket orders, vouchers, the product catalog, bonus entitlements and technical
 * parameters through singleton wrappers, then links or filters the results before handing them to
 * callback listeners. Orders and vouchers are fetched first and the product catalog second; each
 * item's product code is matched to a catalog entry and that entry is attached to the item. A
 * failed catalog fetch still delivers the orders, without products attached. Catalog listings are
 * built by merging parents without variants and the variants of parents that have them, filtering
 * by bonus availability or by the DalbeVan support's type and profiles, then keeping only sellable
 * TITOL_TRANSPORT products in display order. Every method is static and the class has no fields,
 * but the profile checks set flags on the Product profiles they inspect, and some helpers change
 * the lists they are given.
 */
package com.belsanex.tmbmobile.api.managers;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.wrappers.CatalogWrapper;
import com.belsanex.tmbmobile.api.wrappers.CreditCardsWrapper;
import com.belsanex.tmbmobile.api.wrappers.InvoicesWrapper;
import com.belsanex.tmbmobile.api.wrappers.OrderWrapper;
import com.belsanex.tmbmobile.api.wrappers.ParametersWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.model.api.TicketOrderPaginationResponse;
import com.belsanex.tmbmobile.model.api.Voucher;
import com.belsanex.tmbmobile.model.api.portlet.JournalResponse;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariantsResponse;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentWithVariants;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TechnicalParameter;
import com.belsanex.tmbmobile.model.api.ticket.TicketOrderItemDiscount;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrderItem;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrderVouchersItem;
import com.belsanex.tmbmobile.model.api.ticket.VoucherData;
import com.belsanex.tmbmobile.model.dalbevan.ProductProfile;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class TicketsManager {

    /**
     * Package-level entry points that pass their arguments straight to the matching private
     * implementation. The asynchronous callbacks below use them to finish each fetch chain.
     */
    static void attachProductToOrder(TicketsOrder order, List<CatalogProduct> catalogProductList, ApiListener<TicketsOrder> listener) {
        attachProductToTicketOrder(order, catalogProductList, listener);
    }

    static void attachProductsToOrders(List<TicketsOrder> ticketsOrderList, List<CatalogProduct> catalogProductList, ApiListener<List<TicketsOrder>> listener) {
        attachProductsToTicketOrders(ticketsOrderList, catalogProductList, listener);
    }

    static void attachProductsToVouchers(List<Voucher> voucherList, List<CatalogProduct> catalogProductList, ApiListener<List<Voucher>> listener) {
        attachProductsToVoucherOrders(voucherList, catalogProductList, listener);
    }

    static void filterDalbeVanCatalog(ProductParentVariantsResponse catalog, DalbeVanSupport dalbeVanSupport, ApiListener<List<Product>> listener) {
        filterDalbeVanProductsCatalog(catalog, dalbeVanSupport, listener);
    }

    static void attachBonusesToCatalog(ProductParentVariantsResponse catalogProductList, List<AuthorizedActiveProduct> bonusProductsList, ApiListener<List<Product>> listener) {
        attachBonusToProductsCatalog(catalogProductList, bonusProductsList, listener);
    }

    /**
     * Attaches to each item the first catalog product whose code matches and that may be sold. A
     * product with a matching code but no sale permission is skipped and the search goes on
     * through the catalog. The listener always gets the same order object, even when the order or
     * the catalog is null, so it arrives unlinked in that case.
     */
    private static void attachProductToTicketOrder(TicketsOrder ticketsOrder, List<CatalogProduct> catalogProductList, ApiListener<TicketsOrder> listener) {
        if (ticketsOrder != null && catalogProductList != null) {
            for (TicketsOrderItem ticketsOrderItem : ticketsOrder.getItems()) {
                for (CatalogProduct catalogProduct : catalogProductList) {
                    if (ticketsOrderItem.getProductCode().equals(catalogProduct.getCode())) {
                        if (catalogProduct.withPermissionToSell()) {
                            ticketsOrderItem.setProduct(catalogProduct);
                            break;
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onResponse(ticketsOrder);
        }
    }

    /**
     * Unlike the single-order variant, this attaches a matching product without checking sale
     * permission. It also records the match as the order's digital product, so for an order with
     * several matched items the last item's product is the one kept. A null catalog leaves every
     * order untouched, and the listener still receives the list it was given.
     */
    private static void attachProductsToTicketOrders(List<TicketsOrder> ticketsOrderList, List<CatalogProduct> catalogProductList, ApiListener<List<TicketsOrder>> listener) {
        if (ticketsOrderList != null) {
            for (TicketsOrder ticketsOrder : ticketsOrderList) {
                if (catalogProductList != null) {
                    for (TicketsOrderItem ticketsOrderItem : ticketsOrder.getItems()) {
                        for (CatalogProduct catalogProduct : catalogProductList) {
                            if (ticketsOrderItem.getProductCode().equals(catalogProduct.getCode())) {
                                ticketsOrderItem.setProduct(catalogProduct);
                                ticketsOrder.setDigitalProduct(catalogProduct);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onResponse(ticketsOrderList);
        }
    }

    /**
     * Builds and returns a new filtered list instead of the input list. Only a non-voucher entry
     * or a voucher in the PendentBescanvi status survives the first pass, and the second pass
     * fills in catalog products. If either input list is null, the listener gets the original list
     * back unfiltered.
     */
    private static void attachProductsToVoucherOrders(List<Voucher> ticketsOrderList, List<CatalogProduct> catalogProductList, ApiListener<List<Voucher>> listener) {
        if (ticketsOrderList != null && catalogProductList != null) {
            List<Voucher> temporalVoucherList = new ArrayList<>();
            for (Voucher v : ticketsOrderList) {
                if (v.isVoucher()) {
                    if (v.getVoucherData().getStatus().equals(TicketsOrder.TicketsOrderStatus.TicketsOrderStatusPendentBescanvi)) {
                        temporalVoucherList.add(v);
                    }
                } else {
                    temporalVoucherList.add(v);
                }
            }

            // An explicit Iterator is needed so that vouchers with no item list can be dropped
            // during the walk without a ConcurrentModificationException.
            Iterator<Voucher> iterator = temporalVoucherList.iterator();
            while (iterator.hasNext()) {
                Voucher voucher = iterator.next();
                if (voucher.isVoucher()) {
                    VoucherData voucherData = voucher.getVoucherData();
                    if (voucherData.getStatus() != TicketsOrder.TicketsOrderStatus.TicketsOrderStatusNull && voucherData.getVoucherItems() != null) {
                        // Each voucher item gets the first catalog product with an equal code.
                        // Items with no match keep whatever catalog product they already had.
                        for (TicketsOrderVouchersItem ticketsVouchersOrderItem : voucherData.getVoucherItems()) {
                            for (CatalogProduct catalogProduct : catalogProductList) {
                                if (ticketsVouchersOrderItem.getProductCode().equals(catalogProduct.getCode())) {
                                    ticketsVouchersOrderItem.setCatalogProduct(catalogProduct);
                                    break;
                                }
                            }
                        }
                    } else {
                        iterator.remove();
                    }
                } else {
                    // Entries that are not vouchers carry a single product code in their digital
                    // data, so one catalog lookup covers them.
                    DigitalVoucherData digitalVoucherData = voucher.getDigitalVoucherData();
                    for (CatalogProduct catalogProduct : catalogProductList) {
                        if (digitalVoucherData.getProductCode().equals(catalogProduct.getCode())) {
                            digitalVoucherData.setCatalogProduct(catalogProduct);
                            break;
                        }
                    }
                }
            }
            if (listener != null) {
                listener.onResponse(temporalVoucherList);
            }
        } else if (listener != null) {
            listener.onResponse(ticketsOrderList);
        }
    }

    /**
     * Mutates and returns the same list. It first drops products without sale permission and any
     * product whose type is not TITOL_TRANSPORT, then sorts ascending by orderOfAppearance and
     * breaks ties by the product name in the app's current language. For example, orders 2 and 5
     * sort 2 first; two products both at 3 are ordered by comparing their names alphabetically.
     */
    private static List<Product> filterAndSortCatalogList(List<Product> catalogProductList) {
        catalogProductList.removeIf(product -> !product.withPermissionToSell());
        catalogProductList.removeIf(product -> !product.getProductType().equals("TITOL_TRANSPORT"));
        catalogProductList.sort((o1, o2) -> {
            if (o1.orderOfAppearance() > o2.orderOfAppearance())
                return 1;
            else if (o1.orderOfAppearance() < o2.orderOfAppearance())
                return -1;
            else
                return o1.productLanguage(TMBApp.getAppContext()).getName().compareTo(o2.productLanguage(TMBApp.getAppContext()).getName());
        });
        return catalogProductList;
    }

    /**
     * Merges the products without variants with every variant of the parents that have them, then
     * keeps the products the support type allows. A support type other than NTIU or WUS yields an
     * empty list. The listener is called without a null check, so callers must pass one.
     */
    private static void filterDalbeVanProductsCatalog(ProductParentVariantsResponse catalog, DalbeVanSupport dalbeVanSupport, ApiListener<List<Product>> listener) {
        ArrayList<Product> productsList = new ArrayList<>(catalog.getProductsWithoutVariants());
        for (ProductParentWithVariants productsWithVariants : catalog.getProductsWithVariants()) {
            productsList.addAll(productsWithVariants.getProductParentVariants());
        }

        ArrayList<Product> filteredProducts = new ArrayList<>();
        switch (dalbeVanSupport.getCurrentType()) {

            case NTIU:
                // For NTIU, products allowed for DalbeVan with no profiles are kept first, and
                // only if the support's allowed product code accepts them. Profiled products are
                // added afterwards, so this list holds the unprofiled ones before any profiled
                // ones.
                filteredProducts.addAll(productsList.stream().filter(product -> product.isAllowedForDalbeVan() && product.getProfiles().isEmpty() && isNtiuProductAvailableForSupport(product, dalbeVanSupport, dalbeVanSupport.getProductAllowedCode())).collect(Collectors.toList()));
                if (dalbeVanSupport.getSusProfiles() != null && !dalbeVanSupport.getSusProfiles().isEmpty()) { // fem aixo nomes si tenim perfils al SUS, sino no tindra sentit getSusProfiles nomes son els perfils del ntiu
                    productsList.stream().filter(product -> product.isAllowedForDalbeVan() && !product.getProfiles().isEmpty()).forEach(product -> {
                        // The contains check stops a product from being added twice. This matters
                        // only when a product appears more than once in the merged list.
                        if (isNtiuProductAvailableForSupport(product, dalbeVanSupport, dalbeVanSupport.getProductAllowedCode()) && !filteredProducts.contains(product)) {
                            filteredProducts.add(product);
                        }
                    });
                }
                break;

            case WUS:
                // For WUS, allowed products with no profiles are kept without any support-code
                // check. Unlike NTIU, this branch passes no allowed code to check.
                filteredProducts.addAll(productsList.stream().filter(product -> product.isAllowedForDalbeVan() && product.getProfiles().isEmpty()).collect(Collectors.toList()));
                List<UserProfile> userProfiles = dalbeVanSupport.getUserProfiles();
                if (userProfiles != null && !userProfiles.isEmpty()) { // fem aixo nomes si tenim perfils, sino no tindra sentit getUserProfiles nomes son els perfils del user
                    productsList.stream().filter(product -> product.isAllowedForDalbeVan() && !product.getProfiles().isEmpty()).forEach(product -> {
                        if (isWusProductAvailableForUser(product, userProfiles) && !filteredProducts.contains(product)) {
                            filteredProducts.add(product);
                        }
                    });
                }
                break;

            default:
                break;
        }

        listener.onResponse(filterAndSortCatalogList(filteredProducts));
    }

    /**
     * A product first has to pass the allowed-code check. If it has no profiles it is available;
     * otherwise every one of its profiles has to match some SUS profile on agency id and profile
     * code, within a validity window where the start is before now and the end is after now.
     * Example: product profiles A/1 and A/2 against a single valid SUS profile A/1 gives A/1
     * flagged and A/2 not, so the result is false.
     */
    public static boolean isNtiuProductAvailableForSupport(Product product, DalbeVanSupport dalbeVanSupport, String supportAllowedCode) {
        if (!product.isTransportTicketProductsAllowed(supportAllowedCode)) return false;
        if (product.getProfiles() == null || product.getProfiles().isEmpty()) return true;

        product.getProfiles().forEach(productProfile -> {
            dalbeVanSupport.getSusProfiles().forEach(susProfile -> {
                // A profile already flagged is never re-evaluated, and the flag is stored on the
                // profile object itself. This means a match from an earlier call or an earlier SUS
                // profile stays true for later checks on the same Product instance.
                if (!productProfile.isOnSusProfile()) {
                    productProfile.setOnSusProfile(productProfile.getAgencyId().equals(susProfile.getAgencyId())
                            && productProfile.getProfileCode().equals(susProfile.getProfileCode())
                            && susProfile.getInitValDate().before(new Date()) && susProfile.getEndValDate().after(new Date()));
                }
            });
        });
        return product.getProfiles().stream().allMatch(ProductProfile::isOnSusProfile);
    }

    /**
     * Works like the NTIU check, but against the user's profiles and with no allowed-code step.
     * Agency id and profile code are unboxed with intValue for the comparison. Flags set on the
     * profiles stay true across calls in the same way.
     */
    public static boolean isWusProductAvailableForUser(Product product, List<UserProfile> userProfiles) {
        if (product.getProfiles() == null || product.getProfiles().isEmpty()) return true;
        product.getProfiles().forEach(productProfile -> userProfiles.forEach(userProfile -> {
            if (!productProfile.isOnUserProfile()) {
                productProfile.setOnUserProfile(productProfile.getAgencyId().intValue() == userProfile.getAgencyId()
                        && productProfile.getProfileCode().intValue() == userProfile.getProfileCode()
                        && userProfile.getStartValidityDate().before(new Date()) && userProfile.getEndValidityDate().after(new Date()));
            }
        }));
        return product.getProfiles().stream().allMatch(ProductProfile::isOnUserProfile);
    }

    /**
     * Merges the catalog, drops products not allowed without a DalbeVan support, then settles
     * bonuses. A product whose bonification type is anything but SENSE_BONIFICACIO (compared
     * ignoring case) stays only if some active bonus has the same subsidy type. When the bonus
     * list is null, as after a failed bonus fetch, no product is removed for lacking a bonus and
     * none gets one attached.
     */
    private static void attachBonusToProductsCatalog(ProductParentVariantsResponse catalog, List<AuthorizedActiveProduct> bonusProductsList, ApiListener<List<Product>> listener) {
        ArrayList<Product> productsList = new ArrayList<>(catalog.getProductsWithoutVariants());
        for (ProductParentWithVariants productsWithVariants : catalog.getProductsWithVariants()) {
            productsList.addAll(productsWithVariants.getProductParentVariants());
        }
        productsList.removeIf(product -> !product.isProductAllowedWithoutDalbeVan());

        if (bonusProductsList != null) {
            Iterator<Product> productIterator = productsList.iterator();
            while (productIterator.hasNext()) {
                Product product = productIterator.next();
                if (!product.getBonificationType().equalsIgnoreCase("SENSE_BONIFICACIO")) {
                    boolean productAvailable = false;
                    for (int i = 0; i < bonusProductsList.size(); i++) {
                        AuthorizedActiveProduct authorizedActiveProduct = bonusProductsList.get(i);
                        // The first bonus whose subsidy type matches, ignoring case, is attached.
                        // Setting i to the list size ends the for loop at that first match.
                        if (authorizedActiveProduct.getSubsidyType().equalsIgnoreCase(product.getBonificationType())) {
                            product.setAuthorizedActiveBonus(authorizedActiveProduct);
                            productAvailable = true;
                            i = bonusProductsList.size();
                        }
                    }
                    if (!productAvailable) {
                        productIterator.remove();
                    }
                }
            }
        }
        listener.onResponse(filterAndSortCatalogList(productsList));
    }

    public static void initParentVariantsCatalog() {
        CatalogWrapper.getInstance().initParentVariantsCatalog();
    }

    /**
     * Fetches one page of orders and, only if it has any, the product catalog to link to them. A
     * null response or an empty page delivers null, not an empty list. The WeakCallback is handed
     * on where an ApiListener is expected, so it has to be a subtype of ApiListener.
     */
    public static void getOrdersPagination(int page, WeakCallback<List<TicketsOrder>> listener) {
        OrderWrapper.getInstance().getOrdersPagination(page, new ApiListener<TicketOrderPaginationResponse>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TicketOrderPaginationResponse response) {
                if (response != null && response.getTicketsOrderList().size() > 0) {
                    CatalogWrapper.getInstance().getProductsCatalog(new ApiListener<List<CatalogProduct>>() {
                        @Override
                        public void onFailed(String message, int status) {
                            // A catalog failure still delivers the orders. Passing a null catalog
                            // makes the attach step skip linking.
                            attachProductsToOrders(response.getTicketsOrderList(), null, listener);
                        }

                        @Override
                        public void onResponse(List<CatalogProduct> catalogProductList) {
                            attachProductsToOrders(response.getTicketsOrderList(), catalogProductList, listener);
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                }
            }
        });
    }

    /**
     * A null voucher response delivers null. An empty list still goes through the catalog fetch
     * and comes back as an empty filtered list.
     */
    public static void getOrdersWithProducts(int page, WeakCallback<List<Voucher>> listener) {
        OrderWrapper.getInstance().getOrders(page, new ApiListener<List<Voucher>>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(List<Voucher> response) {
                if (response != null) {
                    CatalogWrapper.getInstance().getProductsCatalog(new ApiListener<List<CatalogProduct>>() {
                        @Override
                        public void onFailed(String message, int status) {
                            attachProductsToVouchers(response, null, listener);
                        }

                        @Override
                        public void onResponse(List<CatalogProduct> catalogProductList) {
                            attachProductsToVouchers(response, catalogProductList, listener);
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                }
            }
        });
    }


    /**
     * Fetches the parent/variant catalog and then the currently active bonuses, and delivers the
     * bonus-filtered, sorted product list. A failed bonus fetch falls back to a null bonus list,
     * so bonificated products are kept without a bonus attached. If the listener is null, the
     * fetched catalog is dropped without further calls.
     */
    public static void getCatalogList(ApiListener<List<Product>> listener) {
        CatalogWrapper.getInstance().getParentVariantsCatalog(new ApiListener<ProductParentVariantsResponse>() {
            @Override
            public void onFailed(String message, int status) {
                listener.onFailed(message, status);
            }

            @Override
            public void onResponse(ProductParentVariantsResponse catalogProductList) {
                if (listener != null) {
                    if (catalogProductList != null) {
                        TicketsManager.getAuthorizedActiveProduct(new ApiListener<List<AuthorizedActiveProduct>>() {
                            @Override
                            public void onFailed(String message, int status) {
                                TicketsManager.attachBonusesToCatalog(catalogProductList, null, listener);
                            }

                            @Override
                            public void onResponse(List<AuthorizedActiveProduct> bonusProductsList) {
                                TicketsManager.attachBonusesToCatalog(catalogProductList, bonusProductsList, listener);
                            }
                        });
                    } else {
                        listener.onResponse(null);
                    }

                }
            }
        });
    }

    /**
     * Delivers the merged catalog with no permission, type, bonus or sort step applied: products
     * without variants come first, then each parent's variants in catalog order.
     */
    public static void getEntireCatalogList(ApiListener<List<Product>> listener) {
        CatalogWrapper.getInstance().getParentVariantsCatalog(new ApiListener<ProductParentVariantsResponse>() {
            @Override
            public void onFailed(String message, int status) {
                listener.onFailed(message, status);
            }

            @Override
            public void onResponse(ProductParentVariantsResponse catalogProductList) {
                if (listener != null) {
                    if (catalogProductList != null) {
                        List<Product> productsList = new ArrayList<>(catalogProductList.getProductsWithoutVariants());
                        for (ProductParentWithVariants productsWithVariants : catalogProductList.getProductsWithVariants()) {
                            productsList.addAll(productsWithVariants.getProductParentVariants());
                        }

                        listener.onResponse(productsList);
                    } else {
                        listener.onResponse(null);
                    }
                }
            }
        });
    }

    /**
     * Keeps only bonuses active right now, meaning the start date is strictly before now and the
     * end date strictly after. A bonus that starts at exactly the current instant is dropped. The
     * list from the wrapper is trimmed in place and the same list instance is delivered.
     */
    public static void getAuthorizedActiveProduct(ApiListener<List<AuthorizedActiveProduct>> listener) {
        CatalogWrapper.getInstance().getBonusProductsList(new ApiListener<List<AuthorizedActiveProduct>>() {
            @Override
            public void onFailed(String message, int status) {
                listener.onFailed(message, status);
            }

            @Override
            public void onResponse(List<AuthorizedActiveProduct> bonusProductsList) {
                Iterator<AuthorizedActiveProduct> iterator = bonusProductsList.iterator();
                // Now is read once, so every bonus is tested against the same instant.
                Date now = Calendar.getInstance().getTime();
                while (iterator.hasNext()) {
                    AuthorizedActiveProduct authorizedActiveProduct = iterator.next();
                    if (!authorizedActiveProduct.getStartDate().before(now) || !authorizedActiveProduct.getEndDate().after(now)) {
                        iterator.remove();
                    }
                }
                listener.onResponse(bonusProductsList);
            }
        });
    }

    public static void getOrderFromCode(String ticketOrderCode, ApiListener<TicketsOrder> listener) {
        OrderWrapper.getInstance().getOrderFromCode(ticketOrderCode, listener);
    }


    /**
     * Fire-and-forget: no listener is passed, so the caller learns nothing about the result.
     */
    public static void registerPaymentError(String orderCode, String errorCode, String errorMessage) {
        OrderWrapper.getInstance().registerPaymentError(orderCode, errorCode, errorMessage);
    }


    /**
     * Fetches the latest order and then the catalog. If the catalog fetch fails, the order is
     * delivered without products attached. Only catalog entries with sale permission are linked
     * here.
     */
    public static void getLastOrder(WeakCallback<TicketsOrder> listener) {
        OrderWrapper.getInstance().getLastOrder(new ApiListener<TicketsOrder>() {
            @Override
            public void onFailed(String message, int status) {
                listener.onFailed(message, status);
            }

            @Override
            public void onResponse(TicketsOrder response) {
                CatalogWrapper.getInstance().getProductsCatalog(new ApiListener<List<CatalogProduct>>() {
                    @Override
                    public void onFailed(String message, int status) {
                        listener.onResponse(response);
                    }

                    @Override
                    public void onResponse(List<CatalogProduct> catalogPartnerProductList) {
                        attachProductToOrder(response, catalogPartnerProductList, listener);
                    }
                });
            }
        });
    }

    /**
     * Reads the maximum order amount as a decimal technical parameter. A missing parameter is
     * reported through onFailed with an empty message and status 1, the same convention the other
     * parameter getters use.
     */
    public static void getMaxAmountOrder(WeakCallback<Float> listener) {
        ParametersWrapper.getInstance().getTechnicalParameter("ECR_IMPORT_MAXIM_ORDRE_VENDA", new ApiListener<TechnicalParameter>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TechnicalParameter value) {
                if (listener != null) {
                    if (value != null) {
                        listener.onResponse(value.getDecimalValue());
                    } else {
                        listener.onFailed("", 1);
                    }
                }
            }
        });
    }

    /**
     * Reads the numeric day-count parameter named in the call. A null parameter is reported as a
     * failure with status 1 instead of a value.
     */
    public static void getNumDaysPeriodProduct(WeakCallback<Integer> listener) {
        ParametersWrapper.getInstance().getTechnicalParameter("ECR_NUMERO_DIES_REVISIO_COMPRA_POSTVENDA", new ApiListener<TechnicalParameter>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TechnicalParameter value) {
                if (listener != null) {
                    if (value != null) {
                        listener.onResponse(value.getIntValue());
                    } else {
                        listener.onFailed("", 1);
                    }
                }
            }
        });
    }

    /**
     * Reads the maximum article count per order as an integer parameter. It fails with status 1
     * when the parameter comes back null.
     */
    public static void getMaxQuantityProduct(WeakCallback<Integer> listener) {
        ParametersWrapper.getInstance().getTechnicalParameter("ECR_NUMERO_MAXIM_ARTICLES_ORDRE_VENDA", new ApiListener<TechnicalParameter>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TechnicalParameter value) {
                if (listener != null) {
                    if (value != null) {
                        listener.onResponse(value.getIntValue());
                    } else {
                        listener.onFailed("", 1);
                    }
                }
            }
        });
    }

    /**
     * Delivers the raw string value of the ECR_URL_HPP technical parameter. It fails with status 1
     * when the parameter is missing.
     */
    public static void getHPPUrl(WeakCallback<String> listener) {
        ParametersWrapper.getInstance().getTechnicalParameter("ECR_URL_HPP", new ApiListener<TechnicalParameter>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TechnicalParameter value) {
                if (listener != null) {
                    if (value != null) {
                        listener.onResponse(value.getValue());
                    } else {
                        listener.onFailed("", 1);
                    }
                }
            }
        });
    }

    /**
     * Delivers the GLB_DA_PUBLIC_KEY parameter's raw string value unchanged. Any parsing is left
     * to the caller.
     */
    public static void getRSAPublicKey(WeakCallback<String> listener) {
        ParametersWrapper.getInstance().getTechnicalParameter("GLB_DA_PUBLIC_KEY", new ApiListener<TechnicalParameter>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(TechnicalParameter value) {
                if (listener != null) {
                    if (value != null) {
                        listener.onResponse(value.getValue());
                    } else {
                        listener.onFailed("", 1);
                    }
                }
            }
        });
    }

    public static void getStatusSalesChannel(WeakCallback<StatusSalesChannelResponse> listener) {
        OrderWrapper.getInstance().getStatusSalesChannel(listener);
    }

    /**
     * The annotation only silences Android lint's MissingPermission check for this call. The
     * variant below calls a separate wrapper method whose name marks it as the one without
     * permission.
     */
    @SuppressLint("MissingPermission")
    public static void downloadInvoiceDocument(String invoiceCode, WeakCallback<String> listener) {
        InvoicesWrapper.getInstance().downloadInvoiceDocumentWithInvoiceCodeOnCache(invoiceCode, listener);
    }

    public static void downloadInvoiceDocumentWithoutPermission(String invoiceCode, WeakCallback<String> listener) {
        InvoicesWrapper.getInstance().downloadInvoiceDocumentWithInvoiceCodeOnCacheWithoutPermission(invoiceCode, listener);
    }

    public static void requestInvoice(TicketsInvoice invoice, String orderCode, WeakCallback<List<TicketsInvoice>> listener) {
        InvoicesWrapper.getInstance().requestInvoice(invoice, orderCode, listener);
    }

    public static void getInvoices(String orderCode, WeakCallback<List<TicketsInvoice>> listener) {
        InvoicesWrapper.getInstance().getInvoicesWithOrderCode(orderCode, listener);
    }

    public static void createOrder(TicketsOrder ticketsOrder, WeakCallback<TicketsOrder> listener) {
        OrderWrapper.getInstance().createOrder(ticketsOrder, listener);
    }

    /**
     * Builds a DEVOLUCIO order that mirrors the given order with amounts negated, then submits it
     * through the same createOrder path as a normal order. The order code is left null and the
     * original's code is kept in originalOrderCode, which links the return to its source.
     */
    public static void createRefoundOrder(TicketsOrder ticketsOrder, WeakCallback<TicketsOrder> listener) {
        TicketsOrder returnOrder = new TicketsOrder();

        returnOrder.setOrderCode(null);
        returnOrder.setPaymentModeCode(ticketsOrder.getPaymentModeCode());
        returnOrder.setOrderType("DEVOLUCIO");
        returnOrder.setOrderDatetime(new Date());
        // Amounts are BigDecimal-style values negated with negate(). For example, a final amount
        // of 12.50 becomes -12.50 on the return order.
        returnOrder.setProductAmount(ticketsOrder.getProductAmount().negate());
        returnOrder.setFinalAmount(ticketsOrder.getFinalAmount().negate());
        returnOrder.setDiscountAmount(ticketsOrder.getDiscountAmount().negate());
        returnOrder.setOriginalOrderCode(ticketsOrder.getOrderCode());

        List<TicketsOrderItem> newItems = new ArrayList<>();
        for (TicketsOrderItem ticketsOrderItem : ticketsOrder.getItems()) {
            TicketsOrderItem newItem = new TicketsOrderItem();
            newItem.setProductAmount(ticketsOrderItem.getProductAmount().negate());
            newItem.setProductCode(ticketsOrderItem.getProductCode());
            // Quantity and product price are negated as primitives. A quantity of 3 becomes -3.
            newItem.setQuantity(-ticketsOrderItem.getQuantity().intValue());
            newItem.setFinalAmount(ticketsOrderItem.getFinalAmount().negate());
            newItem.setDiscountAmount(ticketsOrderItem.getDiscountAmount().negate());
            // Tax amount, tax type, fabrication device code and physical support code are copied
            // as they are.
            newItem.setTaxAmount(ticketsOrderItem.getTaxAmount());
            newItem.setTaxTypeCode(ticketsOrderItem.getTaxTypeCode());
            newItem.setFabricationTitleDeviceCode(ticketsOrderItem.getFabricationTitleDeviceCode());
            newItem.setPhysicalTitleSupportCode(ticketsOrderItem.getPhysicalTitleSupportCode());
            newItem.setProductPrice(-ticketsOrderItem.getProductPrice());

            List<TicketOrderItemDiscount> newDiscounts = new ArrayList<>();
            // Each item discount is rebuilt with its quantity, final amount and discount value
            // negated, and its discount code is kept the same.
            for (TicketOrderItemDiscount discount : ticketsOrderItem.getItemDiscounts()) {
                TicketOrderItemDiscount newDiscount = new TicketOrderItemDiscount();
                newDiscount.setQuantity(-discount.getQuantity());
                newDiscount.setDiscountCode(discount.getDiscountCode());
                newDiscount.setFinalAmount(-discount.getFinalAmount());
                newDiscount.setDiscountValue(-discount.getDiscountValue());
                newDiscounts.add(newDiscount);
            }
            newItem.setItemDiscounts(newDiscounts);
            newItems.add(newItem);
        }
        returnOrder.setItems(newItems);

        OrderWrapper.getInstance().createOrder(returnOrder, listener);
    }

    public static void getCreditCards(WeakCallback<List<CreditCard>> listener) {
        CreditCardsWrapper.getInstance().getCreditCards(listener);
    }

    public static void deleteCreditCard(CreditCard creditCard, WeakCallback<CreditCard> listener) {
        CreditCardsWrapper.getInstance().deleteCreditCard(creditCard, listener);
    }

    /**
     * Splits a ticket code into chunks of 4, 4 and the remainder; for example, 123456789012 gives
     * 1234, 5678 and 9012. A code shorter than 8 characters stops at the failing substring call,
     * and the exception is caught. So 12345 yields only 1234, and a null code yields an empty
     * list.
     */
    public static List<String> getPartsTicketCodeList(String ticketCode) {
        List<String> result = new ArrayList<>();

        try {
            String ticketCodeParte1 = ticketCode.substring(0, 4);
            result.add(ticketCodeParte1);
            String ticketCodeParte2 = ticketCode.substring(4, 8);
            result.add(ticketCodeParte2);
            String ticketCodeParte3 = ticketCode.substring(8);
            result.add(ticketCodeParte3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mutates the caller's list by first dropping products with no DalbeVan ticket code. It then
     * returns the code of the first SUPORT_FISIC product whose agency code equals the support's
     * issuer and whose ticket code equals the template id as text. For example, issuer 5 and
     * template 42 need agency code 5 and ticket code 42. If nothing matches, the initial empty
     * value is returned.
     */
    public static String getSupportAllowedCode(List<Product> products, DalbeVanSupport dalbeVanSupport) {
        products.removeIf(product -> product.getDalbevanTicketCode() == null || product.getDalbevanTicketCode().isEmpty());
        // An AtomicReference holds the result because the lambda below cannot assign to a local
        // variable.
        AtomicReference<String> productAllowedCode = new AtomicReference<>("");
        products.stream().filter(product -> product.getDalbeVanAgencyCode() == dalbeVanSupport.getIssuer().longValue() && product.getDalbevanTicketCode().equals("" + dalbeVanSupport.getTemplateId()) && product.getProductType().equals("SUPORT_FISIC")).findFirst().ifPresent(product -> {
            productAllowedCode.set(product.getCode());
        });
        return productAllowedCode.get();
    }

    /**
     * Fetches the parent/variant catalog and filters it for the given support. A null catalog
     * delivers null, and a null listener makes the response do nothing.
     */
    public static void getDalbeVanCatalogList(DalbeVanSupport dalbeVanSupport, ApiListener<List<Product>> listener) {
        CatalogWrapper.getInstance().getParentVariantsCatalog(new ApiListener<ProductParentVariantsResponse>() {
            @Override
            public void onFailed(String message, int status) {
                listener.onFailed(message, status);
            }

            @Override
            public void onResponse(ProductParentVariantsResponse catalogProductList) {
                if (listener != null) {
                    if (catalogProductList != null) {
                        TicketsManager.filterDalbeVanCatalog(catalogProductList, dalbeVanSupport, listener);
                    } else {
                        listener.onResponse(null);
                    }

                }
            }
        });
    }

    /**
     * Maps the app language to a path language and a locale tag, testing ca first, then es, then
     * en. Any other language leaves the path language empty and falls back to en_US for the
     * locale.
     */
    public static void getUrlDetallAbonament(String ticketCode, ApiListener<String> listener) {
        String languageUnknown = LocaleManager.getLanguage(TMBApp.getAppContext());
        String language = "";
        String localizationDate;

        if (languageUnknown.contains("ca")) {
            language = "ca";
            localizationDate = "ca_ES";
        } else if (languageUnknown.contains("es")) {
            language = "es";
            localizationDate = "es_ES";
        } else if (languageUnknown.contains("en")) {
            language = "en";
            localizationDate = "en_US";
        } else {
            localizationDate = "en_US";
        }

        // Effectively final copies are needed so the anonymous callback below can capture them.
        String finalLanguage = language;
        String finalLocalizationDate = localizationDate;

        // Strips leading zeros from numeric codes
        try {
            // A numeric code such as 00123 becomes 123. A non-numeric code, or one too large for
            // an int, stays as it is because the NumberFormatException is ignored.
            ticketCode = "" + Integer.parseInt(ticketCode);
        } catch (NumberFormatException ignored) {
        }

        CatalogWrapper.getInstance().getTicketDetailWeb(finalLocalizationDate, ticketCode, new ApiListener<List<JournalResponse>>() {
            @Override
            public void onFailed(String message, int status) {
                if (listener != null) {
                    listener.onFailed(message, status);
                }
            }

            @Override
            public void onResponse(List<JournalResponse> dalbeVanTicketDetail) {
                if (listener != null) {
                    // Only the first journal entry is used. Its detail path is appended to a fixed
                    // site base after the language segment. A missing list, an empty list or an
                    // empty path fails with status -1.
                    if (dalbeVanTicketDetail != null && dalbeVanTicketDetail.size() > 0 && !TextUtils.isEmpty(dalbeVanTicketDetail.get(0).getUrlDetallAbonament())) {
                        listener.onResponse("https://www.transit.example/" + finalLanguage + dalbeVanTicketDetail.get(0).getUrlDetallAbonament());
                    } else {
                        listener.onFailed("", -1);
                    }
                }
            }
        });
    }

    /**
     * Passes the movement code, voucher code and listener straight to the order wrapper's
     * validation call.
     */
    public static void validateDigitalVoucher(String ticketOrderMovementCode, String voucherCode, ApiListener<DigitalVoucherData> listener) {
        OrderWrapper.getInstance().validateDigitalVoucher(ticketOrderMovementCode, voucherCode, listener);
    }
}
