@file:JvmName("LineBOExtensions")

package com.melnenex.domain.usecase.models.transportInfo

// The Kotlin (extension) form of LineBOKt's members, which the Kotlin screens import by these names.

fun LineBO.isFavorite(): Boolean = LineBOKt.isFavorite(this)

fun LineBO.isBusLine(): Boolean = LineBOKt.isBusLine(this)

fun LineBO.isMetroLine(): Boolean = LineBOKt.isMetroLine(this)

fun LineBO.getCoreLineElementType(): String = LineBOKt.getCoreLineElementType(this)

fun LineBO.removeSubscription() = LineBOKt.removeSubscription(this)
