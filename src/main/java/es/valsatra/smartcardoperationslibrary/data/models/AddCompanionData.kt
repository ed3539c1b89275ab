package es.valsatra.smartcardoperationslibrary.data.models

/** What adding a companion to a card needs: the position of the title the companion goes with. */
data class AddCompanionData(val position: Int)
