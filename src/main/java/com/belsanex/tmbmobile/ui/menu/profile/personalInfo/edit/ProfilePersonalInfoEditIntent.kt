package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

/**
 * What the personal information's edit screen asks of ProfilePersonalInfoEditViewModel: load the
 * user, a changed field's new value, a point picked on a map (its address), and saving.
 */
sealed class ProfilePersonalInfoEditIntent {
    object Load : ProfilePersonalInfoEditIntent()
    data class Name(val value: String) : ProfilePersonalInfoEditIntent()
    data class Surname(val value: String) : ProfilePersonalInfoEditIntent()
    data class SecondSurname(val value: String) : ProfilePersonalInfoEditIntent()
    data class PhoneNumber(val value: String) : ProfilePersonalInfoEditIntent()
    data class DocumentType(val value: String) : ProfilePersonalInfoEditIntent()
    data class DocumentNumber(val value: String) : ProfilePersonalInfoEditIntent()
    object Save : ProfilePersonalInfoEditIntent()
    data class LocationSelected(val latitude: Double, val longitude: Double) : ProfilePersonalInfoEditIntent()
}
