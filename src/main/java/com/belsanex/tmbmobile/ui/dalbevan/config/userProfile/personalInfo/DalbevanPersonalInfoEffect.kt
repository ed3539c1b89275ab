package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo

/**
 * The personal information's one-off effects: Default when the session holds no T-Mobilitat
 * account to show.
 */
sealed class DalbevanPersonalInfoEffect {
    object Default : DalbevanPersonalInfoEffect()
}
