/*
 * Builds a PurchasePresenter over a customer API made by a reflection proxy that answers only
 * getCustomerList, then reads the presenter's payment items back as their content descriptions.
 * Any other call on the API throws, so the test also fails if the presenter asks the API for
 * anything else.
 */
package app.dalbevan.purchase

import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemBO
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemTypeBO
import org.junit.Assert.assertEquals
import org.junit.Test
import wus2.DalbeVanCustomerApi
import java.lang.reflect.Proxy

/**
 * The payment methods row of the supports screen: only the customer's methods marked shown, in
 * their order, each with its name.
 */
class PurchasePresenterTest {

    /**
     * getCustomerList returns the given list whatever its arguments; every other method throws
     * UnsupportedOperationException naming the method.
     */
    private fun customerWith(methods: List<PaymentMethodItemBO>): DalbeVanCustomerApi =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DalbeVanCustomerApi::class.java)) { _, method, _ ->
            if (method.name == "getCustomerList") methods else throw UnsupportedOperationException(method.name)
        } as DalbeVanCustomerApi

    @Test
    fun onlyTheShownMethodsAreListed() {
        val presenter = PurchasePresenter(
            customerWith(
                listOf(
                    PaymentMethodItemBO(PaymentMethodItemTypeBO.VISA, true),
                    PaymentMethodItemBO(PaymentMethodItemTypeBO.BIZUM, false),
                    PaymentMethodItemBO(PaymentMethodItemTypeBO.MASTERCARD, true),
                )
            )
        )
        // Each item is cast to PaymentMethodItemVO, so an item of another type fails the test with
        // ClassCastException.
        val shown = presenter.getPaymentMethods().map { (it as PaymentMethodItemVO).contentDescription }
        assertEquals(listOf("Visa", "Mastercard"), shown)
    }
}
