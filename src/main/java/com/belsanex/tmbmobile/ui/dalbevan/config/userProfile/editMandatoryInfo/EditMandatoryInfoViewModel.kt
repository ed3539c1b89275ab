/*
 * Backs the screen where a customer edits their mandatory identity data (name, two surnames, birth
 * date, document type and number) and attaches a document image from a camera or content app.
 * handleIntent routes each UI intent to a private handler, and the handlers change the screen
 * state (isLoading, checkChangesAtForm, docPreviews, documentTypes, userEditRequest) or emit
 * one-shot effects. registrationRequest holds the values loaded by initUserEditRequest, which
 * should run first, while the edits live in separate fields and are copied into the request only
 * when it is sent. Sending either registers right away when pica is set or sends the user to a
 * documents step, which returns through SendDocuments. pickDocumentImage must run before the
 * camera preview intent, because it creates the file that the camera preview reads through
 * cameraUri.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.catalog.usecase.FlowCallbacks
import app.catalog2.SubscriptionItem
import app.catalog2.loadFilteredSessionDataAsync
import app.customer2.RegistrationRulesKt
import app.media.DocumentUris
import app.resources.ResourceIds2
import app.text.DateHelper
import app.auth.adapter.AuthService
import app.registration.DocumentPickerCallback
import analytics.AnalyticsTracker
import docs.preview.DocumentTypeMapperKt
import wus2.DalbeVanCustomerApi
import wus2.DalbeVanRegistrationApi
import wus2.WusRepository
import androidx.activity.result.ActivityResultLauncher as ResultCallback

import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * dalbevanSessionData is a var because a successful registration replaces it with the reloaded
 * session data.
 */
class EditMandatoryInfoViewModel(
    private val userRegistrationUseCase: DalbeVanRegistrationApi,
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
    private val analyticsUseCase: AnalyticsTracker,
    private val authUseCase: AuthService,
    private val wusUseCase: WusRepository,
    private val catalogUseCase: FlowCallbacks,
    private var dalbevanSessionData: DalbevanSessionData,
    private val documentPicker: DocumentPickerCallback,
) : BaseViewModel<EditMandatoryInfoState, EditMandatoryInfoIntent, EditMandatoryInfoEffect>(EditMandatoryInfoState()) {

    /**
     * Set by createImageFile during each picker launch and read by
     * addLastDocumentPreviewFromCamera. It is null when the file could not be created, and then no
     * camera preview is added.
     */
    private var cameraUri: Uri? = null
    /**
     * Serves both as the comparison baseline for the setters and as the outgoing request. After a
     * send it holds the edited values, so later change checks compare against those values.
     */
    private var registrationRequest: UserRegistrationRequestBO = UserRegistrationRequestBO()
    /**
     * The edited values start empty (and documentType starts as DNI) until initUserEditRequest
     * copies the loaded customer into them.
     */
    private var name = ""
    private var lastName = ""
    private var secondLastName = ""
    private var birthday = ""
    private var documentNumber = ""
    private var documentType: DocumentTypeDalbevanBO = DocumentTypeDalbevanBO.DNI
    private var filePath = ""
    /**
     * Holds the yyyyMMdd_HHmmss text from the latest createImageFile call. It names the camera
     * preview and is the fallback name for content previews.
     */
    private var fileTimestamp = ""
    private val fileExtension = ".jpg"
    private val mimeTypes =
        arrayOf("image/jpeg", "image/png", "image/gif", "application/pdf")

    /**
     * Each intent maps to one handler. CloseClicked is the only one that emits its effect
     * directly, and SendEditRequestWithPicaOrNavigateToDocuments only decides between sending and
     * navigating.
     */
    override fun handleIntent(intent: EditMandatoryInfoIntent) {
        when (intent) {
            is EditMandatoryInfoIntent.SetPica -> setPica(intent.value)
            is EditMandatoryInfoIntent.SetFirstSurname -> setFirstSurname(intent.value)
            is EditMandatoryInfoIntent.SetSecondSurname -> setSecondLastName(intent.value)
            is EditMandatoryInfoIntent.SetName -> setName(intent.value)
            is EditMandatoryInfoIntent.SetDocumentType -> setDocumentType(intent.value)
            is EditMandatoryInfoIntent.SetNumberDocument -> setDocumentNumber(intent.value)
            is EditMandatoryInfoIntent.PickDocumentImage -> pickDocumentImage(
                intent.from,
                intent.launcher,
                intent.title
            )
            is EditMandatoryInfoIntent.AddLastDocumentPreviewFromCamera ->
                addLastDocumentPreviewFromCamera(intent.from)
            is EditMandatoryInfoIntent.AddDocPreviewFromDocuments ->
                addDocPreviewFromDocuments(intent.uri, intent.applicationContext)
            is EditMandatoryInfoIntent.RemoveDocumentFromRequest ->
                removeDocumentFromRequest(intent.index)
            is EditMandatoryInfoIntent.SendEditRequestWithPicaOrNavigateToDocuments ->
                sendEditRequest(intent.activity)
            is EditMandatoryInfoIntent.LoadDocumentTypes -> fetchDocumentTypes()
            is EditMandatoryInfoIntent.CloseClicked -> sendEvent(EditMandatoryInfoEffect.Close)
            is EditMandatoryInfoIntent.InitUserEditRequestAndLoadDocumentTypes -> initUserEditRequest(intent.user)
            is EditMandatoryInfoIntent.SetBirthDate -> setBirthDate(intent.value)
            is EditMandatoryInfoIntent.SendDocuments -> sendDocuments()
        }
    }

    /**
     * The index must be within docPreviews, or removeAt throws. A copy of the list without that
     * entry is emitted.
     */
    private fun removeDocumentFromRequest(index: Int) {
        val previews = ArrayList(stateFlow.value.docPreviews)
        previews.removeAt(index)
        reduceState { state -> state.copy(docPreviews = previews) }
    }

    private fun sendEditRequest(activity: Activity) {
        // With pica set the data is registered right away. Otherwise the documents step takes over
        // and later comes back through SendDocuments.
        if (registrationRequest.pica) {
            sendRegistrationRequest(activity)
        } else {
            sendEvent(EditMandatoryInfoEffect.NavigateToDocuments)
        }
    }

    private fun sendRegistrationRequest(context: Context) {
        viewModelScope.launch {
            reduceState { state -> state.copy(isLoading = true) }
            // The edits reach registrationRequest only at this point, so until a send the request
            // keeps the values loaded by initUserEditRequest.
            registrationRequest.name = name
            registrationRequest.lastName = lastName
            registrationRequest.secondLastName = secondLastName
            registrationRequest.documentNumber = documentNumber
            registrationRequest.documentType = documentType
            registrationRequest.birthday = birthday
            // The use case call runs in the context given by the base class's scope, and the rest
            // of the coroutine then continues in viewModelScope's context.
            val result =
                withContext(scope) { customerDalbeVanUseCase.registerDalbeVanUser(registrationRequest) }

            when (result) {
                is AppResultHandler.Success -> {
                    // The cached account is reset and only the DALBEVAN_CUSTOMER item is
                    // reloaded, so the session data returned here replaces the held copy.
                    // ProfileUpdated is sent before Finish so the update is reported before the
                    // screen closes.
                    dalbevanSessionData.resetDalbevanAccount()
                    dalbevanSessionData = this@EditMandatoryInfoViewModel.loadFilteredSessionDataAsync(
                        authUseCase = authUseCase,
                        customerDalbeVanUseCase = customerDalbeVanUseCase,
                        wusUseCase = wusUseCase,
                        catalogUseCase = catalogUseCase,
                        context = context,
                        dalbevanSessionData = dalbevanSessionData,
                        fields = listOf(SubscriptionItem.DALBEVAN_CUSTOMER)
                    ).await()
                    sendEvent(EditMandatoryInfoEffect.ProfileUpdated)
                    sendEvent(EditMandatoryInfoEffect.Finish)
                }
                is AppResultHandler.EcommerceError -> {
                    // Code 4054 clears pica, so the next send goes to the documents step instead
                    // of trying the same registration again. Code 4003 gets the
                    // registration-specific message, and every other code gets the generic error.
                    when (result.apiEcommerceError.code) {
                        4054 -> {
                            registrationRequest.pica = false
                            sendEvent(EditMandatoryInfoEffect.PicaRejected)
                        }
                        4003 -> {
                            sendEvent(
                                EditMandatoryInfoEffect.ShowErrorMessage(
                                    ResourceIds2.registrationErrorMessage
                                )
                            )
                        }
                        else -> sendEvent(EditMandatoryInfoEffect.ShowGenericError)
                    }
                }
                else -> sendEvent(EditMandatoryInfoEffect.ShowGenericError)
            }
            // Reached after every AppResultHandler outcome, so the loading flag is cleared whether
            // the request succeeded or failed.
            reduceState { state -> state.copy(isLoading = false) }
        }
    }

    /**
     * The documents step's send, once the documents step has handed the picked documents to
     * [documentPicker]: the edited data with those documents, which wait for review (no PICA), then
     * the confirmation. The picker encodes them off the main thread; this one waits for that
     * ([DocumentPickerCallback.awaitDocuments]) before it reads them.
     */
    private fun sendDocuments() {
        viewModelScope.launch(Dispatchers.Main) {
            reduceState { state -> state.copy(isLoading = true) }
            registrationRequest.name = name
            registrationRequest.lastName = lastName
            registrationRequest.secondLastName = secondLastName
            registrationRequest.documentNumber = documentNumber
            registrationRequest.documentType = documentType
            registrationRequest.birthday = birthday
            documentPicker.awaitDocuments()
            // Only the documents are taken from the picker's request. All other fields come from
            // this ViewModel's edited values, copied just above.
            registrationRequest.documents = documentPicker.getRegistrationRequest().documents
            val result =
                withContext(scope) { customerDalbeVanUseCase.registerDalbeVanUser(registrationRequest) }
            // Runs whatever the result was, before the outcome is reported to the screen.
            documentPicker.resetRequest()
            when (result) {
                is AppResultHandler.Success -> sendEvent(EditMandatoryInfoEffect.NavigateToConfirmation)
                else -> sendEvent(EditMandatoryInfoEffect.ShowErrorMessage(ResourceIds2.registrationErrorMessage))
            }
            reduceState { state -> state.copy(isLoading = false) }
        }
    }

    /**
     * Edited values go into the separate fields and registrationRequest keeps the values loaded in
     * initUserEditRequest, so checkChangesAtForm compares the input against that loaded baseline. The
     * same applies to every setter below, and checkChangesAtForm reflects only the field edited last.
     */
    private fun setBirthDate(value: String) {
        birthday = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.birthday != value
            )
        }
    }

    /**
     * Writes directly into registrationRequest and leaves checkChangesAtForm unchanged. The value
     * also decides which document types the next fetchDocumentTypes call removes.
     */
    private fun setPica(value: Boolean) {
        registrationRequest.pica = value
    }

    private fun setFirstSurname(value: String) {
        lastName = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.lastName != value
            )
        }
    }

    private fun setSecondLastName(value: String) {
        secondLastName = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.secondLastName != value
            )
        }
    }

    private fun setName(value: String) {
        name = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.name != value
            )
        }
    }

    private fun setDocumentType(value: DocumentTypeDalbevanBO) {
        documentType = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.documentType != value
            )
        }
    }

    private fun setDocumentNumber(value: String) {
        documentNumber = value
        reduceState { state ->
            state.copy(
                checkChangesAtForm = registrationRequest.documentNumber != value
            )
        }
    }

    /**
     * The captured file is compressed into a cache URI before the preview is built. The result
     * replaces the whole preview list, so only one document preview is kept at a time.
     */
    private fun addLastDocumentPreviewFromCamera(activity: Activity) {
        if (cameraUri != null) {
            val compressUri =
                DocumentUris.buildPreview(DocumentUris.compressToCacheUri(cameraUri!!, activity), activity)
            compressUri.fileName = "$fileTimestamp$fileExtension"
            reduceState { state -> state.copy(docPreviews = arrayListOf(compressUri)) }
        }
    }

    private fun pickDocumentImage(
        from: Activity,
        launcher: ResultCallback<Intent>,
        title: String
    ) {
        val cameraIntents: MutableList<Intent> = ArrayList()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = from.packageManager
        // API 33 and later use the ResolveInfoFlags overload with MATCH_DEFAULT_ONLY. Older
        // versions use the deprecated int overload with no flags.
        val listCam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                captureIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(captureIntent, 0)
        }

        var photoURI: File? = null
        try {
            photoURI = createImageFile(from)
        } catch (ex: IOException) {
            // Error occurred while creating the File
        }
        // When the file exists, camera apps get a content URI from FileProvider to write the
        // full-size photo into. The authority "<package>.provider" has to match a provider
        // declared for the app, or getUriForFile throws.
        if (photoURI != null) {
            captureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    from.applicationContext,
                    "${from.packageName}.provider",
                    photoURI
                )
            )
        }

        // Each camera activity that resolves gets its own explicit copy of the capture intent, and
        // every copy carries the same EXTRA_OUTPUT.
        listCam.forEach { res ->
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            cameraIntents.add(intent)
        }

        // A content picker is offered next to the camera apps. The read-URI grant flag is set so
        // the chosen app's URI can be opened.
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val listGallery =
            packageManager.queryIntentActivities(galleryIntent, 0)
        // Gallery intents go into the same list as the camera intents, after them, so the last
        // entry belongs to a content app whenever at least one resolved.
        listGallery.forEach { res ->
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            cameraIntents.add(intent)
        }

        // The system documents picker, when present, becomes the chooser's main intent. With no
        // camera or content app resolved there is nothing to launch.
        if (cameraIntents.isEmpty()) return
        // Example: with two camera apps and one content app that is not DocumentsActivity, the
        // content app becomes the main intent and the two cameras become the extra chooser
        // entries.
        var mainIntent = cameraIntents[cameraIntents.size - 1]
        for (intent in cameraIntents) {
            // Every entry got a component in the loops above, so the !! here cannot throw.
            if (intent.component!!.className == "com.android.documentsui.DocumentsActivity") {
                mainIntent = intent
                break
            }
        }

        // The main intent is removed so it does not also appear among EXTRA_INITIAL_INTENTS and
        // show twice in the chooser.
        cameraIntents.remove(mainIntent)
        val takePicture = Intent.createChooser(
            mainIntent,
            title
        )
        takePicture.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
        // The chooser's result goes to the caller's launcher callback, not back into this
        // ViewModel.
        launcher.launch(takePicture)
    }


    private fun addDocPreviewFromDocuments(uri: Uri, context: Context) {
        // A content URI is previewed as it is, without the cache compression the camera path uses.
        // A preview with no file name takes fileTimestamp from the last picker launch.
        val compressUri = DocumentUris.buildPreview(uri, context)
        if (compressUri.fileName.isEmpty()) {
            compressUri.fileName = fileTimestamp
        }
        reduceState { state -> state.copy(docPreviews = arrayListOf(compressUri)) }
    }

    /**
     * Every picker launch replaces fileTimestamp, cameraUri and filePath. Any failure returns
     * null and clears cameraUri, and the capture intent then has no EXTRA_OUTPUT.
     */
    private fun createImageFile(context: Activity): File? {
        try {
            val pattern = "yyyyMMdd_HHmmss"
            // Uses the default locale and second resolution, so two launches within one second
            // share the prefix. createTempFile adds random characters between the prefix and the
            // suffix, which keeps the file names distinct.
            fileTimestamp = SimpleDateFormat(pattern).format(Date())
            // getExternalFilesDir can return null, and createTempFile then falls back to the
            // default temporary directory.
            val storageDir: File? =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                fileTimestamp, /* prefix */
                fileExtension, /* suffix */
                storageDir      /* directory */
            ).apply {
                cameraUri = Uri.fromFile(this)
                filePath = absolutePath
            }
        } catch (e: Exception) {
            cameraUri = null
            return null
        }
    }

    /**
     * Sets the baseline used by the setters' checkChangesAtForm checks. pica is forced to false, so the
     * fetchDocumentTypes call at the end keeps PASSPORT and OTHER in the list.
     */
    private fun initUserEditRequest(bo: CustomerDalbeVanBO) {
        reduceState { state -> state.copy(isLoading = true) }
        // A fresh request object drops the documents and values from any earlier send before the
        // loaded customer is copied in.
        registrationRequest = UserRegistrationRequestBO()
        registrationRequest.name = bo.name
        registrationRequest.lastName = bo.lastName
        registrationRequest.secondLastName = bo.secondLastName
        registrationRequest.documentNumber = bo.documentNumber
        RegistrationRulesKt.parseDocumentType(registrationRequest, bo.documentType)
        // The stored birthday is formatted with DateHelper.formatDateMadrid, so setBirthDate
        // compares a value as unchanged only when it arrives in that same format.
        registrationRequest.birthday = DateHelper.formatDateMadrid(bo.birthday)
        registrationRequest.pica = false
        // The edited fields start equal to the baseline, so checkChangesAtForm stays false until a
        // setter receives a differing value.
        name = registrationRequest.name
        lastName = registrationRequest.lastName
        secondLastName = registrationRequest.secondLastName
        birthday = registrationRequest.birthday
        documentNumber = registrationRequest.documentNumber
        documentType = registrationRequest.documentType
        // userEditRequest in state is the same object as registrationRequest, so a later send
        // changes what the state refers to.
        reduceState { it.copy(isLoading = false, userEditRequest = registrationRequest) }
        fetchDocumentTypes()
    }

    private fun fetchDocumentTypes() {
        viewModelScope.launch {
            reduceState { state -> state.copy(isLoading = true) }
            val typesResult = withContext(scope) { userRegistrationUseCase.getDocumentTypes() }
            when (typesResult) {
                is AppResultHandler.Success -> {
                    // The cast list itself is mutated by the removeIf calls below, and the
                    // filtered list is mapped into state.
                    val types = typesResult.data as ArrayList<DocumentTypeDalbevanBO>
                    types.removeIf { t -> t == DocumentTypeDalbevanBO.NIF }
                    types.removeIf { t -> t == DocumentTypeDalbevanBO.FAMILY_BOOK }
                    // pica is read when the fetch runs. Because initUserEditRequest forces it
                    // false, PASSPORT and OTHER are removed only by a later LoadDocumentTypes
                    // after SetPica(true).
                    if (registrationRequest.pica) {
                        types.removeIf { t -> t == DocumentTypeDalbevanBO.PASSPORT }
                        types.removeIf { t -> t == DocumentTypeDalbevanBO.OTHER }
                    }
                    // Types whose mapped id document has code 0 are dropped, so every entry placed
                    // in documentTypes maps to a non-zero code.
                    types.removeIf { t -> DocumentTypeMapperKt.toIdDocType(t).code == 0 }
                    reduceState { state ->
                        state.copy(
                            documentTypes = types.map { t ->
                                DocumentTypeMapperKt.toIdDocType(t)
                            }
                        )
                    }
                }
                else -> sendEvent(EditMandatoryInfoEffect.ShowGenericError)
            }
            // Cleared after success or error. After initUserEditRequest, this is what finally
            // clears the flag that its own fetch set again.
            reduceState { state -> state.copy(isLoading = false) }
        }
    }
}
