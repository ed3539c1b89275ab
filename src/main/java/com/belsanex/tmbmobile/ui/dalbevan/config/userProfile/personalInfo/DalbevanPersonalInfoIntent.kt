package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo

/**
 * What the personal information asks of DalbevanPersonalInfoViewModel: Default loads the session's
 * T-Mobilitat account into the state.
 */
sealed class DalbevanPersonalInfoIntent {
    object Default : DalbevanPersonalInfoIntent()
}
