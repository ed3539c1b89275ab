/*
 * Extension helpers on a customer: one joins name, last name and second last name with single
 * spaces, and the other flags a customer who is under 18 or who is managed by a different customer
 * id.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDalbeVanBOKt {
    public static final String getFullName(CustomerDalbeVanBO customerDalbeVanBO) {
        Intrinsics.checkNotNullParameter(customerDalbeVanBO, "<this>");
        return customerDalbeVanBO.getName() + " " + customerDalbeVanBO.getLastName() + " " + customerDalbeVanBO.getSecondLastName();
    }

    public static final boolean isMinorOrDependent(CustomerDalbeVanBO customerDalbeVanBO) {
        Intrinsics.checkNotNullParameter(customerDalbeVanBO, "<this>");
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(customerDalbeVanBO.getBirthday());
        // Age in years, one less if the birthday has not yet come this year
        int i = calendar.get(1) - calendar2.get(1);
        // Calendar field 1 is the year and field 6 the day of year; e.g. born on day 200 of 2008
        // and checked on day 150 of 2026 gives 18, then 17, so the customer counts as a minor.
        if (calendar.get(6) < calendar2.get(6)) {
            i--;
        }
        return i < 18 || (customerDalbeVanBO.getManagerCustomerId() != null && !Intrinsics.areEqual(customerDalbeVanBO.getManagerCustomerId(), customerDalbeVanBO.getCustomerId()));
    }
}
