/*
 * Scan screen state: loading and scanning flags plus the last scanned code.
 */
package com.belsanex.tmbmobile.ui.obriNia.scan

import androidx.annotation.Keep

@Keep
data class ObriNiaScanState(
    val isLoading: Boolean = false,
    val isScanning: Boolean = true,
    val lastScannedCode: String? = null
)
