package com.melnenex.domain.usecase.models.orders;

import static org.junit.Assert.assertEquals;

import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrderItem;
import com.google.gson.GsonBuilder;
import com.melnenex.domain.usecase.models.catalog.ApplicationTypeBO;
import com.melnenex.domain.usecase.models.catalog.FamilyBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO;
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;
import com.melnenex.domain.usecase.models.catalog.TaxBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order line prices the product at its current price and splits the tax out of the
 * tax-inclusive amount: amount / (1 + rate) * rate.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTicketsOrderItemTaxTest {

    /** The T-10 at 11.0, tax included, with a 10% tax. */
    private static ProductBO t10() {
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        return new ProductBO("T10", "T-10", null, null, ProductTypeBO.TITOL_TRANSPORT, null,
                1, null, "TMB", null, 1, true, false, null, "T-10", false, false, null, 10,
                Collections.singletonList(new ProductPriceBO(11.0, yesterday, null)),
                Collections.singletonList(new TaxBO("IVA10", "IVA", FamilyBO.IVA, 0.1,
                        ApplicationTypeBO.PERCENTUAL, yesterday, null)),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                false, true, Collections.emptyList(), Collections.emptyList(), false, null);
    }

    @Test
    public void taxIsTheShareOfTheTaxInclusiveAmount() {
        ProductBO product = t10();
        TicketsOrderItemBO item = TicketsOrderItemBO.getNewTicketsOrderItem(product, product, 2, null);

        assertEquals(0, new BigDecimal("22.0").compareTo(item.getFinalAmount()));
        // 22.0 / 1.1 * 0.1 = 2.00 (not 22.0 / (1.1 * 0.1) = 200)
        assertEquals(0, new BigDecimal("2.00").compareTo(item.getTaxAmount()));
        assertEquals("PERCENTUAL", item.getTaxTypeCode());
    }

    /** The one-product order and a line recomputed after a quantity change split the tax the same way. */
    @Test
    public void orderOfOneProductAndRecomputedLineSplitTheSameTax() {
        TicketsOrderItemBO item = new ProductOrderBO(t10(), 2).getItems().get(0);
        assertEquals(0, new BigDecimal("2.00").compareTo(item.getTaxAmount()));
        item.refreshData();
        assertEquals(0, new BigDecimal("2.00").compareTo(item.getTaxAmount()));
    }

    /** A card added to an order that has no total yet splits the tax out of its own amount. */
    @Test
    public void cardAddedToANewOrderSplitsItsOwnTax() {
        ProductOrderBO order = new ProductOrderBO();
        order.setItems(new ArrayList<>());
        ProductOrderKt.addNtiuCardToOrder(order, t10(), "1", Collections.emptyList());
        assertEquals(0, new BigDecimal("1.00").compareTo(order.getItems().get(0).getTaxAmount()));
    }

    /** The old catalogue's order (TicketsOrder) of the same product, as the catalogue service sends it. */
    @Test
    public void catalogueOrderSplitsTheSameTax() {
        String from = "\"activationDatetime\": \"2020-01-01\"";
        CatalogProduct product = new GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson("{\"code\": \"T10\", "
                + "\"prices\": [{\"price\": 11.0, " + from + "}], "
                + "\"taxes\": [{\"value\": 0.1, \"applicationType\": \"PERCENTUAL\", " + from + "}]}", CatalogProduct.class);
        TicketsOrderItem item = new TicketsOrder(product, 2).getItems().get(0);
        assertEquals(0, new BigDecimal("2.00").compareTo(item.getTaxAmount()));
    }
}
