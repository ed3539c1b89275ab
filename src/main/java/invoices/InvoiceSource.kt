package invoices

/** Where the invoice screen is opened from (the purchases, the CaldaTro orders): the invoice screen's OrderType. */
typealias InvoiceSource = app.invoice.OrderType
