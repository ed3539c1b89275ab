package com.belsanex.tmbmobile.ui.lines.alterations

import androidx.annotation.Keep

/**
 * Locale stays empty until a LoadAlterations intent fills it from LanguageUseCase.
 */
@Keep
data class TransportInfoAlterationsState(
    val isLoading: Boolean = false,
    val locale: String = "",
)
