package com.belsanex.tmbmobile.ui.dalbevan.supports.main

/**
 * The tab the supports screen opens on: DEFAULT shows the card supports as they come, WUS the
 * wallet support (SupportsFragment expands it).
 */
enum class SupportsNavigation {
    DEFAULT,
    WUS
}
