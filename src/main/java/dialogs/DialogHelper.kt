package dialogs

/** The inactive card activation screen's name for the view screens' dialogs, helpers.DialogHelper. */
typealias DialogHelper = helpers.DialogHelper
