/*
 * Static entry points for the Wus device and its pairing with a user, mostly forwarding to the
 * WusWrapper singleton. Subscription product lookups join two sources: DalbeVanManager supplies a
 * product code, and TicketsManager's full catalog is searched for the product with that code. The
 * unpair flows run in steps: an unpair request must return a non-empty pairing string, that string
 * is sent to updatePairing, and only a result of 1 from it counts as success. Those flows replace
 * failure messages with an empty string and report the fixed codes 0 or 100, or the code returned
 * by updatePairing.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.WusWrapper;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariants;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusCardContent;
import com.belsanex.tmbmobile.model.dalbevan.WusVersionState;
import com.belsanex.tmbmobile.model.dalbevan.response.WusCheckPairingResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusSubscriptionProductCodeResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusUnpairResponse;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class WusManager {

    /**
     * Package-private bridge to getSuscriptionProductWithCode; it takes an untyped listener, so
     * whatever is passed receives a CatalogProduct or null.
     */
    static void getSuscriptionProductByCode(String productCode, ApiListener listener) {
        getSuscriptionProductWithCode(productCode, listener);
    }

    public static void checkPairing(String userId, ApiListener<Void> listener) {
        WusWrapper.getInstance().checkPairing(userId, listener);
    }

    public static WusCardContent getActiveVirtualCard() {
        return WusWrapper.getInstance().getActiveVirtualCard();
    }

    public static WusCardContent getMockVirtualCards() {
        return WusWrapper.getInstance().getMockVirtualCards();
    }

    public static void getSusNumber(final ApiListener<Long> listener) {
        WusWrapper.getInstance().getSusNumber(listener);
    }

    /**
     * Two requests in sequence: the product code first, then the catalog search. A null code
     * response ends the call with a null product and skips the catalog fetch.
     */
    public static void getSuscriptionProduct(final ApiListener<CatalogProduct> listener){
        DalbeVanManager.getWusSubscriptionProductCode(new ApiListener<WusSubscriptionProductCodeResponse>() {
            @Override
            public void onResponse(WusSubscriptionProductCodeResponse result) {
                if (result == null) {
                    listener.onResponse(null);
                    return;
                }
                getSuscriptionProductByCode(result.getProductCode(), listener);
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }


    /**
     * Never calls the listener's onFailed: a failed request or a null response both produce an
     * empty string, so callers must treat "" as no code available.
     */
    public static void getSuscriptionProductCode(final ApiListener<String> listener){
        DalbeVanManager.getWusSubscriptionProductCode(new ApiListener<WusSubscriptionProductCodeResponse>() {
            @Override
            public void onResponse(WusSubscriptionProductCodeResponse result) {
                listener.onResponse(result != null ? result.getProductCode() : "");
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onResponse("");
            }
        });
    }

    /**
     * Fetches the whole catalog and delivers the first product whose code equals productCode; the
     * listener is called once, with a product or null.
     */
    private static void getSuscriptionProductWithCode(String productCode, final ApiListener<CatalogProduct> listener){
        TicketsManager.getEntireCatalogList(new ApiListener<List<Product>>() {
            @Override
            public void onResponse(List<Product> catalogList) {
                // A mutable holder is needed because the lambda below cannot assign to a local
                // variable; it records whether the match branch already answered.
                AtomicReference<Boolean> productFound = new AtomicReference<>(false);
                catalogList.stream()
                        .filter(product -> product.getCode().equals(productCode))
                        .findFirst()
                        .ifPresent(product -> {
                            // The zone count is cleared to 0 on the matched catalog object itself
                            // before it is handed over.
                            product.setNumberOfZones(0);
                            // A ProductParentVariants match yields its first child variant, a
                            // plain CatalogProduct is returned as is, and any other type yields
                            // null. In all three cases the flag is set, so the fallback below does
                            // not answer a second time.
                            listener.onResponse(
                                    product instanceof ProductParentVariants ? (CatalogProduct) ((ProductParentVariants) product).getProducts().get(0) :
                                        product instanceof CatalogProduct ? (CatalogProduct) product : null);
                          productFound.set(true);
                        });

                // No match, including an empty catalog, ends with a null product rather than a
                // failure.
                if (!productFound.get()) {
                    listener.onResponse(null);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    public static void getUserPairing(ApiListener<DalbevanUserPairing> listener) {
        WusWrapper.getInstance().getUserPairing(listener);
    }

    public static void getUserWusSuscriptionInfo(ApiListener<DalbeVanWusUser> listener) {
        WusWrapper.getInstance().getUserWusSuscriptionInfo(listener);
    }

    public static void getVirtualCards(ApiListener<WusCardContent> listener) {
        WusWrapper.getInstance().getVirtualCards(listener);
    }

    public static void getWusInfo(ApiListener<Wus> listener) {
        WusWrapper.getInstance().getWusInfo(listener);
    }

    public static void getWusVersion(ApiListener<WusVersionState> listener) {
        WusWrapper.getInstance().getWusVersion(listener);
    }

    /**
     * The pairing request sends the Wus returned by getWusInfo, which shadows the wus argument
     * inside the callback. A failure of that first lookup ends the call before any pairing is
     * attempted.
     */
    public static void pairWus(Wus wus, ApiListener<WusPairingResponse> listener) {
        WusWrapper.getInstance().getWusInfo(new ApiListener<Wus>() {

            @Override
            public void onResponse(Wus wus) {
                WusWrapper.getInstance().setWusPairing(wus, listener);
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    public static void syncWus(ApiListener<WusCardContent> listener) {
        WusWrapper.getInstance().syncWus(listener);
    }

    /**
     * Unpairs the device by wusId and then pushes the returned pairing string for userId through
     * updatePairing. A failed unpair request, or a null or empty pairing string, is reported as
     * code 100 with an empty message.
     */
    public static void unpairWus(String userId, String wusId, ApiListener<Integer> listener) {
        WusWrapper.getInstance().unpairWus(wusId, new ApiListener<WusUnpairResponse>() {

            @Override
            public void onResponse(WusUnpairResponse wusUnpairResponse) {
                if (wusUnpairResponse.getWusPairing() == null || wusUnpairResponse.getWusPairing().isEmpty()) {
                    listener.onFailed("", 100);
                } else {
                    updatePairing(userId, wusUnpairResponse.getWusPairing(), new ApiListener<Integer>() {

                        @Override
                        public void onResponse(Integer wtcError) {
                            // Only 1 counts as success and is passed on as the result; any other
                            // value, for example 3, becomes onFailed("", 3).
                            if (wtcError == 1) {
                                listener.onResponse(wtcError);
                            } else {
                                listener.onFailed("", wtcError);
                            }
                        }

                        @Override
                        public void onFailed(String msg, int code) {
                            // A failed updatePairing request keeps its code but loses its message.
                            listener.onFailed("", code);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed("", 100);
            }
        });
    }

    /**
     * Success is forwarded as is; any failure is reported as code 100 with an empty message.
     */
    public static void unpairWusForced(final ApiListener<Void> listener) {
        WusWrapper.getInstance().unpairWusForced(new ApiListener<Void>() {

            @Override
            public void onResponse(Void result) {
                listener.onResponse(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed("", 100);
            }
        });
    }

    /**
     * Unlike unpairWus, takes no ids: the device id comes from a fresh getWusInfo request and the
     * user id from the pairing info held by WusWrapper. The listener receives null on success.
     */
    public static void unpairWusFromUser(final ApiListener<Void> listener) {
        WusWrapper.getInstance().getWusInfo(new ApiListener<Wus>() {

            @Override
            public void onResponse(Wus wusInfo) {
                // Read synchronously from the WusWrapper singleton rather than requested here, so
                // the result depends on state that object already holds.
                WusCheckPairingResponse wusPairingInfo = WusWrapper.getInstance().getWusPairingInfo();

                if (wusPairingInfo == null) {
                    // Missing pairing info is reported as code 0, the same code used when
                    // getWusInfo itself fails.
                    listener.onFailed("", 0);
                } else {
                    // Both ids must be non-null and non-empty before the unpair request is sent;
                    // otherwise the call ends with code 100.
                    if (wusInfo.getWusId() == null || wusInfo.getWusId().isEmpty() || wusPairingInfo.getUserId() == null || wusPairingInfo.getUserId().isEmpty()) {
                        listener.onFailed("", 100);
                    } else {
                        WusWrapper.getInstance().unpairWusFromUser(wusInfo.getWusId(), wusPairingInfo.getUserId(), new ApiListener<WusUnpairResponse>() {

                            @Override
                            public void onResponse(WusUnpairResponse wusUnpairResponse) {
                                if (wusUnpairResponse.getWusPairing() == null || wusUnpairResponse.getWusPairing().isEmpty()) {
                                    listener.onFailed("", 100);
                                } else {
                                    updatePairing(wusPairingInfo.getUserId(), wusUnpairResponse.getWusPairing(), new ApiListener<Integer>() {

                                        @Override
                                        public void onResponse(Integer wtcError) {
                                            // As in unpairWus, 1 means success; any other value is
                                            // forwarded as the failure code.
                                            if (wtcError == 1) {
                                                listener.onResponse(null);
                                            } else {
                                                listener.onFailed("", wtcError);
                                            }
                                        }

                                        @Override
                                        public void onFailed(String msg, int code) {
                                            // Here a failed updatePairing request is reported as
                                            // 100, whereas unpairWus keeps the original code.
                                            listener.onFailed("", 100);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailed(String msg, int code) {
                                listener.onFailed("", 100);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed("", 0);
            }
        });
    }

    /**
     * Both outcomes pass through unchanged, including the original failure message and code.
     */
    public static void unpairWusPush(final ApiListener<Void> listener) {
        WusWrapper.getInstance().unpairWusPush(new ApiListener<Void>() {

            @Override
            public void onResponse(Void result) {
                listener.onResponse(result);
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    /**
     * Its Integer result is read by the unpair flows above, which treat 1 as success and any other
     * value as a failure code.
     */
    public static void updatePairing(String userId, String wusPairing, ApiListener<Integer> listener) {
        WusWrapper.getInstance().updatePairing(userId, wusPairing, listener);
    }
}
