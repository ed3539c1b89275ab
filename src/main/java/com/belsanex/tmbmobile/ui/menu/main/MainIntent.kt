package com.belsanex.tmbmobile.ui.menu.main

import android.content.Context

/**
 * What the screens ask of the menu's view model (MainViewModel.onIntent): the first load, a full
 * reload, the WUS card check, the account reload, the session reset and the subscriptions load.
 */
sealed class MainIntent {
    class Start(val context: Context) : MainIntent()
    class Reload(val context: Context) : MainIntent()
    class LoadWusCard(val context: Context) : MainIntent()
    class ResetWusInfo(val context: Context) : MainIntent()
    class ResetAccount(val context: Context) : MainIntent()
    object ResetSession : MainIntent()
    object LoadSubscriptions : MainIntent()
}
