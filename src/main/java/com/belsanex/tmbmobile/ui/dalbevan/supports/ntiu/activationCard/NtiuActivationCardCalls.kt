package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activationCard

import com.belsanex.tmbmobile.ui.custom.NtiuCardView

/** The activation screen's name for showing the card's face with what was set on it (its active face). */
internal fun NtiuCardView.update() = showActiveCard()
