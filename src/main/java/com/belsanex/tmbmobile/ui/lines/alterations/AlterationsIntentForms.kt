package com.belsanex.tmbmobile.ui.lines.alterations

import android.app.Activity
import android.content.Intent
import app.transit.model.TransitInfoType
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO

/**
 * The forms of TransportInfoAlterationsActivity's intent that the middle generation's service
 * status tabs call with Kotlin's named arguments (Kotlin cannot name a Java method's parameters):
 * the activity holds one of each as its static createIntent and newIntent, and each hands on to the
 * activity's intent factory with the line's alerts and the line they are about.
 */
class CreateIntentForm {

    /** The bus tab's form: the bus alerts (dates) and the line (codes). */
    operator fun invoke(
        activity: Activity,
        origin: TransitInfoType,
        code: String,
        name: String,
        dates: ArrayList<BusAlertVO>,
        codes: LineDetailVO?,
    ): Intent = TransportInfoAlterationsActivity.factory.createIntent(activity, origin, code, name, null, dates, codes, null)
}

class NewIntentForm {

    /** The metro tab's form: the metro alerts (alterationsToShow) and the line (futureAlterationsToShow). */
    operator fun invoke(
        activity: Activity,
        origin: TransitInfoType,
        code: String,
        name: String,
        alterationsToShow: ArrayList<MetroAlertVO>,
        futureAlterationsToShow: LineDetailVO?,
    ): Intent = TransportInfoAlterationsActivity.factory.createIntent(activity, origin, code, name, alterationsToShow, null, futureAlterationsToShow, null)

    /** The favourites tab's form: a metro line's alerts (metroLines) or a bus line's (busLines), and the line (alterations). */
    operator fun invoke(
        activity: Activity,
        origin: TransitInfoType,
        code: String,
        name: String,
        metroLines: ArrayList<MetroAlertVO>? = null,
        busLines: ArrayList<BusAlertVO>? = null,
        alterations: LineDetailVO?,
    ): Intent = TransportInfoAlterationsActivity.factory.createIntent(activity, origin, code, name, metroLines, busLines, alterations, null)
}
