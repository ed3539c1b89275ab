/*
 * Bridges the stop details screen's Kotlin calls to Java composables. Each wrapper passes its own
 * arguments through unchanged, then the current composer and a changed flag of 0. Where the Java
 * form takes a defaults mask, the wrapper passes that too. Only the toolbar sets a mask bit, so it
 * is the only section that leaves an argument to the Java side's default.
 */
package app.stops.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

// The stop details screen's sections (Java composables) in the Kotlin forms and with the argument
// names the screen calls them by. A defaults mask of 0 passes every argument as given.

/** The toolbar of the stop; its badge is shown while the stop loads. No scroll behaviour: the default one. */
@Composable
fun StopDetailsToolbar(modifier: Modifier, lineStop: LineStopBO?, isLoading: Boolean) =
    StopDetailsToolbarKt.StopDetailsToolbar(modifier, lineStop, null, isLoading, currentComposer, 0, 4)

/**
 * The Java form takes no defaults mask, so the empty click-handler default has to live here
 * instead.
 */
@Composable
fun StopDetailsWaitingTimeLayout(modifier: Modifier, stopDetailState: StopDetailsState, onTimesUpdateClick: () -> Unit = {}) =
    StopDetailsWaitingTimeLayoutKt.StopDetailsWaitingTimeLayout(modifier, stopDetailState, onTimesUpdateClick, currentComposer, 0)

/**
 * Only a modifier is passed, so the schedule content gets no stop data through this call.
 */
@Composable
fun ScheduleContent(modifier: Modifier) = StopDetailsSchedule.ScheduleContent(modifier, currentComposer, 0, 0)

/**
 * Callers use this lower-case name, which is not the name of the Java composable it forwards to.
 */
@Composable
fun transfersTabs(modifier: Modifier, transfers: List<CoreStopTransferBO>, namespace: TransitNamespaceTypeBO) =
    StopDetailsTransfersTabs.StopDetailsTransfersTabsCO(modifier, transfers, namespace, currentComposer, 0, 0)

@Composable
fun StopDetailsAccesLayout(modifier: Modifier, hasEntrances: Boolean) =
    StopDetailsAccesLayoutKt.StopDetailsAccesLayout(modifier, hasEntrances, currentComposer, 0, 0)

/**
 * The bus and station accessibility sections both come from the same Java file, and each takes
 * only a modifier.
 */
@Composable
fun BusAccessibilityLayout(modifier: Modifier) =
    StopDetailsAccessibilityLayoutKt.BusAccessibilityLayout(modifier, currentComposer, 0, 0)

@Composable
fun StationAccessibilityItem(modifier: Modifier) =
    StopDetailsAccessibilityLayoutKt.StationAccessibilityItem(modifier, currentComposer, 0, 0)

/**
 * The elevators section takes a single station object, while the equipment section below takes a
 * list.
 */
@Composable
fun StopDetailsElevatorsLayout(modifier: Modifier, metroStationElevators: MetroStationElevatorsStationBO) =
    StopDetailsElevatorsLayoutKt.StopDetailsElevatorsLayout(modifier, metroStationElevators, currentComposer, 0, 0)

@Composable
fun StationEquipmentLayout(modifier: Modifier, metroEquipments: List<MetroEquipmentsStationEquipmentsBO>) =
    StopDetailsStationEquipmentLayout.StationEquipmentLayout(modifier, metroEquipments, currentComposer, 0, 0)
