package com.melnenex.domain.usecase.models.orders;

import static org.junit.Assert.assertEquals;

import com.melnenex.domain.usecase.models.catalog.ApplicationTypeBO;
import com.melnenex.domain.usecase.models.catalog.FamilyBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO;
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;
import com.melnenex.domain.usecase.models.catalog.TaxBO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new order line prices the product at its current price and splits the tax out of the
 * tax-inclusive amount: amount / (1 + rate) * rate.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTicketsOrderItemTaxTest {

    @Test
    public void taxIsTheShareOfTheTaxInclusiveAmount() {
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        ProductBO product = new ProductBO("T10", "T-10", null, null, ProductTypeBO.TITOL_TRANSPORT, null,
                1, null, "TMB", null, 1, true, false, null, "T-10", false, false, null, 10,
                Collections.singletonList(new ProductPriceBO(11.0, yesterday, null)),
                Collections.singletonList(new TaxBO("IVA10", "IVA", FamilyBO.IVA, 0.1,
                        ApplicationTypeBO.PERCENTUAL, yesterday, null)),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                false, true, Collections.emptyList(), Collections.emptyList(), false, null);

        TicketsOrderItemBO item = TicketsOrderItemBO.getNewTicketsOrderItem(product, product, 2, null);

        assertEquals(0, new BigDecimal("22.0").compareTo(item.getFinalAmount()));
        // 22.0 / 1.1 * 0.1 = 2.00 (not 22.0 / (1.1 * 0.1) = 200)
        assertEquals(0, new BigDecimal("2.00").compareTo(item.getTaxAmount()));
        assertEquals("PERCENTUAL", item.getTaxTypeCode());
    }
}
