package app.activation.type

/** The payment screen's name for the payment's outcome (activation.ActivationResult). */
typealias OrderResult = activation.ActivationResult
