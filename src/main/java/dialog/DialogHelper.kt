package dialog

/** The activation screen's name for the NTIU activation dialogs, dialogs.DialogHelper. */
typealias DialogHelper = dialogs.DialogHelper
