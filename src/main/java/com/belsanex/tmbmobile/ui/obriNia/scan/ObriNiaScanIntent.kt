package com.belsanex.tmbmobile.ui.obriNia.scan

import android.content.Context
import app.lines.navigation.NavigationResult

/**
 * What the scan screen asks of its view model: start scanning (what a found stop leads to) and
 * resolve a scanned tag code.
 */
sealed class ObriNiaScanIntent {
    data class StartScan(val context: Context, val actionType: NavigationResult) : ObriNiaScanIntent()
    data class ProcessScannedCode(val code: String) : ObriNiaScanIntent()
}
