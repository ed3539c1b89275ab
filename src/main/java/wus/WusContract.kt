package wus

import ui.base.StateHolder

/**
 * What the WUS success screen (WusSuccessActivity) sees of the WUS tab's view model
 * (app.customer.WusViewModel): its state, observed with the screen's other view models.
 */
interface WusContract : StateHolder
