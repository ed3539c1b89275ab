/*
 * Derives display values for a travel title instance from its product, its active load and its
 * validation status. Trip-based instances are measured in trips: the product total, and the used
 * count capped by the load's trip balance. Time-based ones are measured in days from the active
 * load's init and end dates through DateHelper. getValidationState is the shared gate: the numeric
 * time-based figures check it first and fall back to fixed defaults (10, 10.0f, 1.0f or 0) when
 * the load is not validated, already expired or missing dates.
 */
package app.customer2;

import android.content.Context;

import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.LoadBO;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import app.resources.ResourceIds;

import app.dalbevan.wus.ValidationStatus;

import app.text.DateHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class InstanceExtensionsKt {

    /**
     * The count shown is never a real number of trips: the chosen slot check is a boolean turned
     * into 1 or 0, so the text reads either "1" or the no-trips text, followed by a space and the
     * trips label.
     */
    public static final String describeAvailableTrips(InstanceBO instanceBO, Context context) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        // Trip-based instances test that no slot is exhausted, and time-based ones that no slot
        // has expired.
        int availableCount = (instanceBO.getIstripbased() ? InstanceBOKt.hasAllSlotsNotExhausted(instanceBO) : InstanceBOKt.hasAllSlotsNotExpired(instanceBO)) ? 1 : 0;
        if (availableCount == 0) {
            string = context.getString(ResourceIds.noTrips);
        } else {
            string = String.valueOf(availableCount);
        }
        Intrinsics.checkNotNull(string);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(string);
        sb2.append(' ');
        sb2.append(context.getString(ResourceIds.tripsLabel));
        return sb2.toString();
    }

    /**
     * For trip-based instances, returns the product's total travels, or 0 without a product. For
     * time-based ones, returns the day span from the active load's init date to its end date. It
     * returns 10 instead when the instance is not validated, the end date is less than one day
     * from today, or either date is missing.
     */
    public static final int getRemainingTrips(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        if (instanceBO.getIstripbased()) {
            ProductBO product = instanceBO.getProduct();
            if (product != null) {
                return product.getTotalTravels();
            }
            return 0;
        }
        ValidationStatus validationState = getValidationState(instanceBO);
        if (validationState == ValidationStatus.NOT_VALIDATED) {
            // A non-validated time-based instance skips all date work and reports the default of
            // 10.
            return 10;
        }
        LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
        Date endDate = null;
        if ((activeLoad != null ? activeLoad.getEndDate() : null) != null) {
            LoadBO expiryLoad = InstanceBOKt.getActiveLoad(instanceBO);
            Date expiryDate;
            Integer daysLeft;
            if (expiryLoad != null && (expiryDate = expiryLoad.getEndDate()) != null) {
                daysLeft = DateHelper.daysFromToday(expiryDate);
            } else {
                daysLeft = null;
            }
            // Relies on getActiveLoad returning the same load on each call, since the outer check
            // already found an end date on it; otherwise this throws.
            Intrinsics.checkNotNull(daysLeft);
            // A daysFromToday result below 1, e.g. 0 for an end date of today, returns 10 before
            // any span is computed.
            if (daysLeft.intValue() < 1) {
                return 10;
            }
        }
        LoadBO initLoad = InstanceBOKt.getActiveLoad(instanceBO);
        if ((initLoad != null ? initLoad.getInitDate() : null) != null) {
            LoadBO endLoad = InstanceBOKt.getActiveLoad(instanceBO);
            if ((endLoad != null ? endLoad.getEndDate() : null) != null) {
                LoadBO initSource = InstanceBOKt.getActiveLoad(instanceBO);
                Date initDate;
                if (initSource != null) {
                    initDate = initSource.getInitDate();
                } else {
                    initDate = null;
                }
                Intrinsics.checkNotNull(initDate);
                LoadBO endSource = InstanceBOKt.getActiveLoad(instanceBO);
                if (endSource != null) {
                    endDate = endSource.getEndDate();
                }
                Intrinsics.checkNotNull(endDate);
                // Reached only with both dates present and the end still at least one day away, so
                // the result is the full load span, not the days left.
                return DateHelper.daysBetween(initDate, endDate);
            }
        }
        return 10;
    }

    /**
     * Float twin of getRemainingTrips with the same branches and defaults, with int results
     * widened; both must change together to keep callers consistent.
     */
    public static final float getRemainingTripsValue(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        if (instanceBO.getIstripbased()) {
            ProductBO product = instanceBO.getProduct();
            return product != null ? product.getTotalTravels() : 0;
        }
        ValidationStatus validationState = getValidationState(instanceBO);
        if (validationState == ValidationStatus.NOT_VALIDATED) {
            return 10.0f;
        }
        LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
        Date endDate = null;
        if ((activeLoad != null ? activeLoad.getEndDate() : null) != null) {
            LoadBO expiryLoad = InstanceBOKt.getActiveLoad(instanceBO);
            Date expiryDate;
            Integer daysLeft;
            if (expiryLoad != null && (expiryDate = expiryLoad.getEndDate()) != null) {
                daysLeft = DateHelper.daysFromToday(expiryDate);
            } else {
                daysLeft = null;
            }
            Intrinsics.checkNotNull(daysLeft);
            if (daysLeft.intValue() < 1) {
                return 10.0f;
            }
        }
        LoadBO initLoad = InstanceBOKt.getActiveLoad(instanceBO);
        if ((initLoad != null ? initLoad.getInitDate() : null) != null) {
            LoadBO endLoad = InstanceBOKt.getActiveLoad(instanceBO);
            if ((endLoad != null ? endLoad.getEndDate() : null) != null) {
                LoadBO initSource = InstanceBOKt.getActiveLoad(instanceBO);
                Date initDate;
                if (initSource != null) {
                    initDate = initSource.getInitDate();
                } else {
                    initDate = null;
                }
                Intrinsics.checkNotNull(initDate);
                LoadBO endSource = InstanceBOKt.getActiveLoad(instanceBO);
                if (endSource != null) {
                    endDate = endSource.getEndDate();
                }
                Intrinsics.checkNotNull(endDate);
                return DateHelper.daysBetween(initDate, endDate);
            }
        }
        return 10.0f;
    }

    /**
     * Prefers the product's original name, then the instance's own product name, and finally an
     * empty string, so the result is never null.
     */
    public static final String getProductDisplayName(InstanceBO instanceBO) {
        String productName;
        String originalProductName;
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        ProductBO product = instanceBO.getProduct();
        if (product != null && (originalProductName = product.getOriginalProductName()) != null) {
            productName = originalProductName;
        } else {
            String productName2 = instanceBO.getProductName();
            productName = productName2 == null ? "" : productName2;
        }
        return productName;
    }

    /**
     * Trip-based: the actual trip count including regularizations, capped at the active load's
     * trip balance, or at 10 when there is no load; e.g. 12 actual trips against a balance of 10
     * gives 10. Time-based: the days from today to the load's end date, 0 when that is below 1,
     * and 10 when the instance is not validated or a date is missing.
     */
    public static final int getUsedTrips(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        if (instanceBO.getIstripbased()) {
            int actualTripsWithRegularizations = InstanceBOKt.getActualTripsWithRegularizations(instanceBO);
            LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
            return RangesKt.coerceAtMost(actualTripsWithRegularizations, activeLoad != null ? activeLoad.getTripBalance() : 10);
        }
        ValidationStatus validationState = getValidationState(instanceBO);
        if (validationState == ValidationStatus.NOT_VALIDATED) {
            return 10;
        }
        LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
        Date endDate = null;
        if ((activeLoad != null ? activeLoad.getEndDate() : null) != null) {
            LoadBO expiryLoad = InstanceBOKt.getActiveLoad(instanceBO);
            Date expiryDate;
            Integer daysLeft;
            if (expiryLoad != null && (expiryDate = expiryLoad.getEndDate()) != null) {
                daysLeft = DateHelper.daysFromToday(expiryDate);
            } else {
                daysLeft = null;
            }
            Intrinsics.checkNotNull(daysLeft);
            if (daysLeft.intValue() < 1) {
                // Unlike the remaining-trip methods, an expired load reports 0 here rather than
                // 10.
                return 0;
            }
        }
        LoadBO initLoad = InstanceBOKt.getActiveLoad(instanceBO);
        if ((initLoad != null ? initLoad.getInitDate() : null) != null) {
            LoadBO endLoad = InstanceBOKt.getActiveLoad(instanceBO);
            if ((endLoad != null ? endLoad.getEndDate() : null) != null) {
                LoadBO endSource = InstanceBOKt.getActiveLoad(instanceBO);
                if (endSource != null) {
                    endDate = endSource.getEndDate();
                }
                Intrinsics.checkNotNull(endDate);
                return DateHelper.daysFromToday(endDate);
            }
        }
        return 10;
    }

    /**
     * Returns a fraction clamped to 0..1. Trip-based: actual trips over the trip balance (10
     * without a load), or 0 when the balance is not positive; e.g. 3 of 10 gives 0.3, and 12 of 10
     * is clamped to 1. Time-based: days left until the end date divided by getRemainingTrips,
     * which is the load span, so 15 days left of a 30-day load gives 0.5. An expired load gives 0,
     * and a non-validated or dateless one gives 1.
     */
    public static final float getUsageRatio(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        float current;
        float tripBalance;
        float ratio;
        if (!instanceBO.getIstripbased()) {
            ValidationStatus validationState = getValidationState(instanceBO);
            if (validationState != ValidationStatus.NOT_VALIDATED) {
                LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
                Date endDate = null;
                if ((activeLoad != null ? activeLoad.getEndDate() : null) != null) {
                    LoadBO expiryLoad = InstanceBOKt.getActiveLoad(instanceBO);
                    Date expiryDate;
                    Integer daysLeft;
                    if (expiryLoad != null && (expiryDate = expiryLoad.getEndDate()) != null) {
                        daysLeft = DateHelper.daysFromToday(expiryDate);
                    } else {
                        daysLeft = null;
                    }
                    Intrinsics.checkNotNull(daysLeft);
                    if (daysLeft.intValue() < 1) {
                        ratio = 0.0f;
                        return RangesKt.coerceIn(ratio, 0.0f, 1.0f);
                    }
                }
                LoadBO initLoad = InstanceBOKt.getActiveLoad(instanceBO);
                if ((initLoad != null ? initLoad.getInitDate() : null) != null) {
                    LoadBO endLoad = InstanceBOKt.getActiveLoad(instanceBO);
                    if ((endLoad != null ? endLoad.getEndDate() : null) != null) {
                        LoadBO endSource = InstanceBOKt.getActiveLoad(instanceBO);
                        if (endSource != null) {
                            endDate = endSource.getEndDate();
                        }
                        Intrinsics.checkNotNull(endDate);
                        current = DateHelper.daysFromToday(endDate);
                        // getRemainingTrips repeats the validation and expiry checks, but they
                        // have already passed on this path, so it returns the init-to-end span.
                        tripBalance = getRemainingTrips(instanceBO);
                        if (tripBalance > 0.0f) {
                            ratio = current / tripBalance;
                        } else {
                            ratio = 0.0f;
                        }
                    } else {
                        ratio = 1.0f;
                    }
                } else {
                    ratio = 1.0f;
                }
            } else {
                ratio = 1.0f;
            }
        } else {
            current = InstanceBOKt.getActualTripsWithRegularizations(instanceBO);
            LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
            if (activeLoad != null) {
                tripBalance = activeLoad.getTripBalance();
            } else {
                tripBalance = 10;
            }
            if (!(tripBalance > 0.0f)) {
                ratio = 0.0f;
            } else {
                ratio = current / tripBalance;
            }
        }
        // The clamp also bounds a days-left value larger than the span, e.g. when today lies
        // before the init date.
        return RangesKt.coerceIn(ratio, 0.0f, 1.0f);
    }

    /**
     * Trip-based instances show the trip count with regularizations, or the exhausted text when
     * that count is 0 or negative; time-based instances always show the fixed time-based text.
     */
    public static final String describeActualTrips(InstanceBO bo, Context context) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (bo.getIstripbased()) {
            int actualTripsWithRegularizations = InstanceBOKt.getActualTripsWithRegularizations(bo);
            if (actualTripsWithRegularizations < 1) {
                String string = context.getString(ResourceIds.exhausted);
                Intrinsics.checkNotNull(string);
                return string;
            }
            return String.valueOf(actualTripsWithRegularizations);
        }
        String string = context.getString(ResourceIds.timeBasedTrips);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Exhaustion takes precedence over any load state. Otherwise an unvalidated load, no active
     * load, or missing dates all give NOT_VALIDATED.
     */
    public static final ValidationStatus getValidationState(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        if (instanceBO.isExhausted()) {
            return ValidationStatus.EXHAUSTED;
        }
        if (InstanceBOKt.getActiveLoad(instanceBO) != null) {
            LoadBO activeLoad = InstanceBOKt.getActiveLoad(instanceBO);
            if (activeLoad == null || activeLoad.getHasBeenValidated()) {
                // Validated only once the load has both an init and an end date
                LoadBO initLoad = InstanceBOKt.getActiveLoad(instanceBO);
                if ((initLoad != null ? initLoad.getInitDate() : null) != null) {
                    LoadBO endLoad = InstanceBOKt.getActiveLoad(instanceBO);
                    if ((endLoad != null ? endLoad.getEndDate() : null) != null) {
                        return ValidationStatus.VALIDATED;
                    }
                }
                return ValidationStatus.NOT_VALIDATED;
            }
        }
        return ValidationStatus.NOT_VALIDATED;
    }

    /**
     * Maps each status to its resource text; the default throws only if ValidationStatus gains a
     * value that is not handled here.
     */
    public static final String describeValidationState(InstanceBO bo, Context context) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ValidationStatus validationState = getValidationState(bo);
        switch (validationState) {
            case EXHAUSTED: {
                String string = context.getString(ResourceIds.exhausted);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case NOT_VALIDATED: {
                String string = context.getString(ResourceIds.notValidated);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case VALIDATED: {
                String string = context.getString(ResourceIds.validated);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // The name the card details screen's activation prompt reads the title's name by
    public static final String getDisplayName(InstanceBO instanceBO) {
        return getProductDisplayName(instanceBO);
    }
}
