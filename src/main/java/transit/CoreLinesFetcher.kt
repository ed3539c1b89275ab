/*
 * Callable wrapper that returns the core lines from the interactor's lines repository.
 */
package transit

class CoreLinesFetcher(
    private val interactor: TransitInfoInteractor
) { suspend operator fun invoke() = interactor.transitLinesRepository.getCoreLines() }
