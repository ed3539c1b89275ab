/*
 * Backs a screen for editing a customer's personal details. Intents from the view are routed by
 * handleIntent to handlers that keep edited values in private buffers and update the shared state.
 * Load must run first. It fetches the user on the IO dispatcher, publishes it with a display
 * summary, and seeds the buffers and address from it. Each field handler compares the new value
 * with the loaded user to set hasChanges, and a map selection turns coordinates into a replacement
 * address. Save builds a new UserBO from the buffers, the address and the kept fields of the
 * loaded user, then either navigates back or shows an error.
 */
package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.CustomerAddressBO
import com.melnenex.domain.usecase.models.customer.UserBO
import customer.CustomerRepository
import geocoder.GeocoderUseCase
import language.LanguageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import personalinfo.UserPersonalInfo

class ProfilePersonalInfoEditViewModel(
    private val customerUserCase: CustomerRepository,
    private val geocoderUseCase: GeocoderUseCase,
    private val languageUseCase: LanguageUseCase
) : BaseViewModel<ProfilePersonalInfoEditState, ProfilePersonalInfoEditIntent, ProfilePersonalInfoEditEffect>(
    ProfilePersonalInfoEditState()
) {

    /**
     * Loaded user, null until Load succeeds. While it is null, field handlers store values without
     * touching state, and Save ends in an error.
     */
    private var user: UserBO? = null
    /**
     * Address sent on Save. Load sets it to the loaded address or an all-empty one, and a map
     * selection replaces it. Save reads it only when user is set, and Load assigns both in the
     * same step.
     */
    private lateinit var address: CustomerAddressBO

    /**
     * Display summary filled during Load and handed to the state. Later edits do not refresh it.
     */
    private val userPersonalInfo = UserPersonalInfo()

    /**
     * Edit buffers start empty, are seeded from the loaded user on Load, and hold the values Save
     * sends.
     */
    private var name = ""
    private var surname = ""
    private var secondSurname = ""
    private var phoneNumber = ""
    private var documentType = ""
    private var documentNumber = ""

    /**
     * A when used as an expression must be exhaustive, so a new intent type needs a branch here.
     */
    override fun handleIntent(intent: ProfilePersonalInfoEditIntent) = when (intent) {
        ProfilePersonalInfoEditIntent.Load -> loadUser()
        is ProfilePersonalInfoEditIntent.Name -> onNameChanged(intent.value)
        is ProfilePersonalInfoEditIntent.Surname -> onSurnameChanged(intent.value)
        is ProfilePersonalInfoEditIntent.SecondSurname -> onSecondSurnameChanged(intent.value)
        is ProfilePersonalInfoEditIntent.PhoneNumber -> onPhoneNumberChanged(intent.value)
        is ProfilePersonalInfoEditIntent.DocumentType -> onDocumentTypeChanged(intent.value)
        is ProfilePersonalInfoEditIntent.DocumentNumber -> onDocumentNumberChanged(intent.value)
        ProfilePersonalInfoEditIntent.Save -> saveUser()
        is ProfilePersonalInfoEditIntent.LocationSelected -> onLocationSelected(
            intent.latitude,
            intent.longitude
        )
    }

    /**
     * With loaded name "Ana", typing "Anna" stores it and sets hasChanges true, and typing "Ana"
     * gives false. A value equal to the loaded one is not written to the buffer. hasChanges
     * reflects only the field just edited and overwrites what earlier handlers set.
     */
    private fun onNameChanged(name: String) {
        if (user?.name != name) {
            this.name = name
        }

        // State is updated only once a user has been loaded.
        user?.let { updateState { copy(hasChanges = this.user?.name != name) } }
    }

    private fun onSurnameChanged(surname: String) {
        if (user?.surname != surname) {
            this.surname = surname
        }

        user?.let { updateState { copy(hasChanges = this.user?.surname != surname) } }
    }

    private fun onSecondSurnameChanged(secondSurname: String) {
        if (user?.secondSurname != secondSurname) {
            this.secondSurname = secondSurname
        }

        user?.let { updateState { copy(hasChanges = this.user?.secondSurname != secondSurname) } }
    }

    private fun onPhoneNumberChanged(phoneNumber: String) {
        if (user?.phoneNumber != phoneNumber) {
            this.phoneNumber = phoneNumber
        }

        user?.let { updateState { copy(hasChanges = this.user?.phoneNumber != phoneNumber) } }
    }

    private fun onDocumentNumberChanged(documentNumber: String) {
        // The value is also stored when the held number is blank, even if it equals the loaded
        // number.
        if (user?.documentNumber != documentNumber || this.documentNumber.isBlank()) {
            this.documentNumber = documentNumber
        }

        user?.let { updateState { copy(hasChanges = this.user?.documentNumber != documentNumber) } }
    }

    private fun onDocumentTypeChanged(documentType: String) {
        if (user?.documentType != documentType) {
            this.documentType = documentType
            // A new document type starts again from the stored document number
            this.documentNumber = user?.documentNumber.orEmpty()
        }
        // The comparison is against the loaded type, so switching back to the stored type reports
        // no change.
        user?.let { updateState { copy(hasChanges = this.user?.documentType != documentType) } }
    }

    private fun onLocationSelected(latitude: Double, longitude: Double) {
        val address = geocoderUseCase.reverseGeocodeAddress(latitude, longitude)

        // This runs before the user check, so hasChanges becomes true even when no user is loaded
        // and the address is left as it was.
        updateState { copy(hasChanges = true) }

        user?.let {
            // Geocoded fields that are missing become empty strings. subAdminArea fills province,
            // and streetType is kept from the loaded user's address.
            this.address = CustomerAddressBO(
                address = address?.address.orEmpty(),
                number = address?.number.orEmpty(),
                city = address?.city.orEmpty(),
                country = address?.country.orEmpty(),
                postalCode = address?.postalCode.orEmpty(),
                province = address?.subAdminArea.orEmpty(),
                streetType = it.address?.streetType.orEmpty()
            )

            // Uses the same comma-separated layout as the summary built in loadUser, e.g. "Main
            // St, 5, Lyon, 69001, France". Province and streetType are not shown.
            val formattedAddress =
                "${this.address.address}, ${this.address.number}, ${this.address.city}, " +
                        "${this.address.postalCode}, ${this.address.country}"

            updateState { copy(address = formattedAddress) }
        }
    }

    private fun loadUser() {
        updateState { copy(isLoading = true) }

        // The fetch starts on the IO dispatcher and is awaited in a separate coroutine on the view
        // model scope, and all state updates happen there.
        val getUserDeferred = viewModelScope.async(Dispatchers.IO) {
            customerUserCase.getUser(false)
        }

        viewModelScope.launch {
            val state = getUserDeferred.await()
            if (state is AppResultHandler.Success) {
                val userResponse = state.data
                // The fields are joined with a single space between them.
                userPersonalInfo.name = userResponse.name + " " + userResponse.surname
                // Address, phone and document number go into the summary only when present;
                // otherwise the summary keeps its earlier value.
                userResponse.address?.let {
                    userPersonalInfo.address = "${it.address}, ${it.number}, ${it.city}, " +
                            "${it.postalCode}, ${it.country}"
                    address = it
                }
                userResponse.phoneNumber?.let { userPr -> userPersonalInfo.phoneNumber = userPr }
                userResponse.documentNumber?.let { documentNumber ->
                    userPersonalInfo.dni = documentNumber
                }
                // The state receives the user before the buffers below are seeded from it.
                updateState {
                    copy(
                        user = userResponse,
                        userPersonalInfo = this@ProfilePersonalInfoEditViewModel.userPersonalInfo
                    )
                }
                user = userResponse

                name = user?.name.orEmpty()
                surname = user?.surname.orEmpty()
                secondSurname = user?.secondSurname.orEmpty()
                phoneNumber = user?.phoneNumber.orEmpty()
                documentType = user?.documentType.orEmpty()
                documentNumber = user?.documentNumber.orEmpty()
                // A missing address becomes an all-empty one, so Save can always read the lateinit
                // field after a successful load.
                address = user?.address ?: CustomerAddressBO(
                    address = "",
                    number = "",
                    city = "",
                    country = "",
                    postalCode = "",
                    province = "",
                    streetType = ""
                )

                // Loading is cleared once the fetch succeeds.
                updateState { copy(isLoading = false) }
            } else {
                // Any non-Success result stops loading and sends an error effect, and the buffers
                // keep their prior values.
                updateState { copy(isLoading = false) }
                sendEvent(ProfilePersonalInfoEditEffect.ShowError)
            }
        }
    }

    private fun saveUser() {
        updateState { copy(isLoading = true) }

        viewModelScope.launch {
            // Without a loaded user the result is null and an error is shown
            val result = withContext(scope) {
                user?.let {
                    // An empty locale is filled with the current locale. The change is written
                    // back onto the loaded user object before the request is built.
                    if (it.locale.isEmpty()) {
                        it.locale = languageUseCase.currentLocale()
                    }

                    // Copies the held address field by field into a new object.
                    val addressBO = CustomerAddressBO(
                        address = address.address,
                        number = address.number,
                        city = address.city,
                        country = address.country,
                        postalCode = address.postalCode,
                        province = address.province,
                        streetType = address.streetType
                    )

                    // email, uuid, birthday, creationDate and locale come from the loaded user;
                    // the editable fields come from the buffers.
                    val userBO = UserBO(
                        email = it.email,
                        locale = it.locale,
                        name = name,
                        surname = surname,
                        secondSurname = secondSurname,
                        uuid = it.uuid,
                        documentNumber = documentNumber,
                        documentType = documentType,
                        phoneNumber = phoneNumber,
                        birthday = it.birthday,
                        creationDate = it.creationDate,
                        address = addressBO
                    )

                    customerUserCase.updateUser(userBO)
                }
            }

            // GenericError and every other result, including null when no user is loaded, show the
            // same error.
            when (result) {
                is AppResultHandler.Success -> {
                    sendEvent(ProfilePersonalInfoEditEffect.NavigateBack)
                }

                is AppResultHandler.GenericError -> {
                    sendEvent(ProfilePersonalInfoEditEffect.ShowError)
                }

                else -> sendEvent(ProfilePersonalInfoEditEffect.ShowError)
            }
            // Loading is cleared after the effect is sent, whatever the outcome.
            updateState { copy(isLoading = false) }
        }
    }
}
