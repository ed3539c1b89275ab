/*
 * Binds line, stop and period codes when constructed; each invoke asks the interactor's lines
 * repository for that stop schedule.
 */
package transit

class StopScheduleFetcher(
    private val interactor: TransitInfoInteractor,
    private val lineCode: String, private val stopCode: String, private val periodCode: String) {
    suspend operator fun invoke() = interactor.transitLinesRepository.getCoreStopSchedule(
        lineCode, stopCode, periodCode
    )
}
