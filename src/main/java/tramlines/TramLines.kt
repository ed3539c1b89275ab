package tramlines

import com.melnenex.domain.usecase.models.transportInfo.LineBO
import lineslist.LineRowsAdapter

/** The tram tab's view model is the line tabs' one (lineslist). */
typealias TramLinesViewModel = lineslist.ILinesViewModel

typealias TramLinesViewModelImpl = lineslist.LinesViewModel

/** The tram tab's rows (Trambaix and Trambesòs). */
class TramLinesAdapter(onLineSelected: (LineBO) -> Unit) : LineRowsAdapter<LineBO>(onLineSelected)
