package listeners;

/**
 * Told by the payment method list which card pays: a stored card by its tokenized reference, or
 * the Dalbevan payment.
 */
public interface CreditCardSelectionListener {
    void setDalbeVanPayment(boolean dalbeVanPayment);

    void setTokenizedCardReference(String tokenizedCardReference);
}
