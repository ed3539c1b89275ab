package com.melnenex.datamodule.extensions

import java.util.Date

/** Kotlin's name for CommonExtensionsKt.isOlderThanMinutes. */
fun Date.isOlderThanMinutes(current: Date, minutes: Int): Boolean =
    CommonExtensionsKt.isOlderThanMinutes(this, current, minutes)
