/*
 * Registers the current customer with the pairing value from the view model's data, and sends an
 * empty string for either one when it is absent.
 */
package app.customer

import kotlinx.coroutines.coroutineScope

class PairingSyncAction(
    private val viewModel: WusViewModel
) {
    suspend operator fun invoke() = coroutineScope {
        viewModel.getWusUseCase()
            .registerWusUser(viewModel.getWusData().getCustomer()?.customerId
                .orEmpty(), viewModel.getWusData().getWus()?.wusPairing.orEmpty())
    }
}
