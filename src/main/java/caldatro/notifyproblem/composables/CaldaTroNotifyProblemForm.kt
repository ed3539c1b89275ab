/*
 * Renders a problem-report form for a rental or bike trip and passes a filled report to
 * onSendClicked. The screen mode chooses the title, the category labels and which lookup in
 * CaldaTroRentalReportIssueBOKt supplies them. A category pick stores the clicked item in
 * selectedDetail. That restarts an effect that loads subcategories and shows a second dropdown,
 * and a second effect turns those subcategories into labels. selectedIndex holds the code to
 * report, and a subcategory pick overwrites it; validateForm runs after every pick or text change
 * and gates the Send button.
 */
package caldatro.notifyproblem.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBOKt
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import app.resources.DrawableIds
import app.resources.ResourceIds2
import animation.spacing40 as footerSpacing
import theme.pDemandComposable
import animation.spacing12
import animation.spacing16
import animation.spacing24
import animation.spacing8
import vehicle.types.VehicleType

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
val stringResId = DrawableIds.formIcon

/**
 * All form state lives in remember blocks, so it survives recomposition but starts over when the
 * composable leaves the composition.
 */
@Composable
fun CaldaTroNotifyProblemFormCO(
    screenMode: VehicleType,
    travel: CaldaTroRentalBO,
    rentalReportIssueList: List<CaldaTroRentalReportIssueDetailBO>,
    onSendClicked: (CaldaTroRentalSendReportBO) -> Unit,
    onPhoneClicked: () -> Unit,
) {
    // -1 means no category has been picked, which is what validateForm checks. Rental mode starts
    // on the preselected category that it shows; after a pick it holds the item's categoryCode,
    // not its position in the list.
    val selectedIndex = remember {
        mutableIntStateOf(
            if (screenMode == VehicleType.RENTAL) {
                // If the preselected list is empty, or its first item has no categoryCode, this
                // falls back to -1, so Send stays disabled until a pick.
                CaldaTroRentalReportIssueBOKt.getRentalCategoriesPreselected(rentalReportIssueList).firstOrNull()?.categoryCode ?: -1
            } else {
                -1
            },
        )
    }
    // This is the top-level item the user clicked, and it stays null until the first click. In
    // rental mode the preselected entry therefore never loads subcategories on its own.
    val selectedDetail = remember { mutableStateOf<CaldaTroRentalReportIssueDetailBO?>(null) }
    val subcategories = remember { mutableStateOf<List<CaldaTroRentalReportIssueDetailBO>>(emptyList()) }
    // Only the effect below sets this flag, so it keeps its last value whenever the effect's guard
    // fails.
    val isExpanded = remember { mutableStateOf(false) }
    // This value is read during composition and used as the effect key. Setting an equal item
    // again leaves the state unchanged, so the effect does not restart.
    val selectedDetailValue = selectedDetail.value

    /**
     * Launch an effect to update **subcategories** when a category is selected.
     */
    androidx.compose.runtime.LaunchedEffect(selectedDetailValue) {
        // When nothing is picked or the issue list is empty, the earlier subcategories and
        // isExpanded are left as they were.
        if (selectedDetail.value != null && rentalReportIssueList.isNotEmpty()) {
            subcategories.value =
                when (screenMode) {
                    // A null categorySub is looked up as an empty string.
                    VehicleType.RENTAL -> CaldaTroRentalReportIssueBOKt.getRentalSubcategories(rentalReportIssueList, selectedDetail.value?.categorySub ?: "")
                    VehicleType.BIKE -> CaldaTroRentalReportIssueBOKt.getBikeSubcategories(rentalReportIssueList, selectedDetail.value?.categorySub ?: "")
                }

            // A category with three subcategories opens the second dropdown; a later pick with
            // none hides it again.
            isExpanded.value = subcategories.value.isNotEmpty()
        }
    }

    val descriptionText = remember { mutableStateOf("") }
    val isSendEnabled = remember { mutableStateOf(false) }

    /**
     * Updates [isSendEnabled]: the description needs at least 20 characters and a category must be selected.
     */
    fun validateForm() {
        // With a category picked, 19 characters leaves Send disabled and 20 enables it. Any length
        // with selectedIndex at -1 stays disabled. In rental mode the preselected code already
        // counts, so typing alone can enable Send.
        isSendEnabled.value = descriptionText.value.length >= 20 && selectedIndex.intValue != -1
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16),
    ) {
        Text(
            text =
                stringResource(
                    when (screenMode) {
                        VehicleType.RENTAL -> ResourceIds2.rentalTitle
                        VehicleType.BIKE -> ResourceIds2.bikeTitle
                    },
                ),
            modifier =
                Modifier
                    .padding(top = spacing24, bottom = spacing8)
                    .fillMaxWidth(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // Rental mode lists descriptions and preselects the first one; bike mode lists subcategory names
        var preselectedValues = listOf<CaldaTroRentalReportIssueDetailBO>()
        // These locals are not remembered; they are recomputed from screenMode on every
        // recomposition.
        var titleResId = 0
        var addDescription = true
        var isRentalMode = false

        when (screenMode) {
            VehicleType.RENTAL -> {
                preselectedValues = CaldaTroRentalReportIssueBOKt.getRentalCategoriesPreselected(rentalReportIssueList)
                titleResId = ResourceIds2.rentalCategoryLabel
                addDescription = true
                isRentalMode = true
            }
            VehicleType.BIKE -> {
                preselectedValues = CaldaTroRentalReportIssueBOKt.getBikeCategoriesPreselected(rentalReportIssueList)
                titleResId = ResourceIds2.bikeCategoryLabel
                addDescription = false
                isRentalMode = false
            }
        }

        // Entries whose label field is null are skipped, so positions in this list can differ from
        // positions in preselectedValues.
        var categorios =
            buildList {
                for (detail in preselectedValues) {
                    if (addDescription) {
                        detail.description?.let { add(it) }
                    } else {
                        detail.categorySub?.let { add(it) }
                    }
                }
            }

        // The click handler filters preselectedValues with the same null check as categorios, so
        // the clicked index lands on the matching item. For example, items A (description "x"), B
        // (no description) and C (description "y") show as x and y, and clicking index 1 picks C.
        // The picked item must carry a categoryCode.
        CaldaTroNotifyProblemDropDownItemKt(
            modifier = Modifier.padding(top = spacing8),
            labelResId = titleResId,
            items = categorios,
            selectedItem =
                if (isRentalMode) {
                    // Rental mode shows the first description as preselected text; selectedIndex
                    // starts on its code, and selectedDetail changes only when an item is clicked.
                    preselectedValues.firstOrNull()?.description
                } else {
                    // Bike mode starts with nothing shown as selected and selectedIndex at -1.
                    null
                },
            onItemClick = { index ->
                val picked = preselectedValues.filter { if (addDescription) it.description != null else it.categorySub != null }[index]
                selectedDetail.value = picked
                selectedIndex.intValue =
                    picked.categoryCode!!.toInt()
                validateForm()
            },
        )

        // The list is rebuilt and assigned as a new reference, so the change triggers a
        // recomposition and the dropdown shows the new entries.
        val descriptions = remember { mutableStateOf<MutableList<String>>(ArrayList()) }
        // Reruns whenever the subcategory list changes and keeps only the items that have a
        // description.
        androidx.compose.runtime.LaunchedEffect(subcategories.value) {
            val labels = ArrayList<String>()
            subcategories.value.forEach { item ->
                item.description?.let { desc ->
                    labels.add(desc)
                }
            }
            descriptions.value = labels
        }

        if (isExpanded.value) {
            // The first description is shown as selected, but selectedIndex keeps the category
            // code until a subcategory is clicked. A click then overwrites it with that
            // subcategory's code, which is what gets sent. selectedDetail is not touched, so the
            // subcategory list stays in place.
            CaldaTroNotifyProblemDropDownItemKt(
                modifier = Modifier.padding(top = spacing8),
                labelResId = ResourceIds2.subcategoryLabel,
                items = descriptions.value,
                selectedItem = descriptions.value.firstOrNull(),
                onItemClick = { detail ->
                    val index = subcategories.value.filter { it.description != null }[detail].categoryCode!!.toInt()

                    selectedIndex.intValue = index
                    validateForm()
                },
            )
        }

        // Each keystroke stores the text and revalidates, so the Send state follows the length as
        // it is typed.
        OutlinedTextField(
            value = descriptionText.value,
            onValueChange = {
                descriptionText.value = it
                validateForm()
            },
            modifier =
                Modifier.fillMaxWidth()
                    .padding(top = spacing8),
            label = { Text(text = stringResource(ResourceIds2.descriptionLabel)) },
            supportingText = { Text(text = stringResource(ResourceIds2.descriptionHint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            minLines = 4,
        )

        // The report carries the current selectedIndex, an empty rentalCode when it is null, and
        // the vehicle code parsed as an Int: "42" gives 42 and a non-numeric code gives 0. The
        // modifier applies the navigation bar inset first, then 16 on every side, then another 16
        // below.
        pDemandComposable(
            label = stringResource(ResourceIds2.sendButton),
            enabled = isSendEnabled.value,
            onClick = {
                onSendClicked(
                    CaldaTroRentalSendReportBO(
                        selectedIndex.intValue,
                        travel.rentalCode ?: "",
                        travel.vehicleCode.toIntOrNull() ?: 0,
                        travel.startPlace,
                        descriptionText.value,
                    ),
                )
            },
            modifier =
                Modifier.fillMaxWidth().navigationBarsPadding()
                    .padding(horizontal = spacing16, vertical = spacing16)
                    .padding(bottom = spacing16),
        )

        Text(
            text = stringResource(ResourceIds2.phoneInfo),
            modifier =
                Modifier.fillMaxWidth()
                    .padding(top = spacing12, bottom = footerSpacing),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        // Only forwards the tap to onPhoneClicked; the button shows the icon alone.
        TextButton(
            onClick = { onPhoneClicked() },
            modifier =
                Modifier.fillMaxWidth()
                    .padding(top = spacing12),
            enabled = true,
        ) {
            Icon(
                painter = painterResource(stringResId),
                contentDescription = null,
            )
        }

        // Closing gap below the phone button.
        Spacer(
            modifier = Modifier.height(spacing24),
        )
    }
}
