package pairing

/** The WUS subscription screen's pages under the name the screen imports (app.wus.pairing.FragmentType). */
typealias WusFragmentState = app.wus.pairing.FragmentType
