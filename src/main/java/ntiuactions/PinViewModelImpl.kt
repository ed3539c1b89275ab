package ntiuactions

/** The inactive card screen's name for the one PIN view model, pin.PinViewModelImpl. */
typealias PinViewModelImpl = pin.PinViewModelImpl
